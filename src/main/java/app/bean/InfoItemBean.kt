/*
 * Row data with a drawable resource icon and title and content text.
 */
package app.bean

import androidx.annotation.DrawableRes

data class InfoItemBean(
    @DrawableRes val icon: Int,
    val title: String,
    val content: String
)
