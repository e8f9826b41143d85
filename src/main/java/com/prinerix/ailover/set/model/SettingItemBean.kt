/*
 * Pairs a settings row title with a no-argument block. Data class equality compares the block by
 * reference.
 */
package com.prinerix.ailover.set.model

import com.zenlenix.lib.base.BaseModel

data class SettingItemBean(
    val title: String,
    val block: () -> Unit
) : BaseModel
