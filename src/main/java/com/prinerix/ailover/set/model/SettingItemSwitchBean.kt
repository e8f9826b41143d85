/*
 * Holds a switch row's title, its mutable on state and a three-argument callback.
 */
package com.prinerix.ailover.set.model

import com.zenlenix.lib.base.BaseModel

data class SettingItemSwitchBean(
    val title: String,
    var isOn: Boolean = false,
    val block: (Int, SettingItemSwitchBean, Boolean) -> Unit
) : BaseModel
