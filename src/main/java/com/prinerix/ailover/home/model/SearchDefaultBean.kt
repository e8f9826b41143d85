/*
 * Carries one default search entry with an id, nickname, picture and flags.
 */
package com.prinerix.ailover.home.model

import com.zenlenix.lib.base.BaseBean

data class SearchDefaultBean(
    val mid: Long,
    val nickname: String,
    var headPic: String,
    var sex: Int,
    var isClothing: Boolean,
): BaseBean
