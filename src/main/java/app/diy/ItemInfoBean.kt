/*
 * Row model pairing a title and content with an audit flag and a handler that receives a View and
 * the item itself.
 */
package app.diy

import android.view.View

data class ItemInfoBean(
    val title: String,
    var content: String,
    var isAudit: Boolean = false,
    val block: (View, ItemInfoBean) -> Unit
)
