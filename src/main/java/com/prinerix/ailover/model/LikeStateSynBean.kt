/*
 * Like count and like flag for the item identified by mid, typed as a BaseBean.
 */
package com.prinerix.ailover.model

import androidx.annotation.Keep

import com.zenlenix.lib.base.BaseBean

@Keep
data class LikeStateSynBean(
    val mid:Long,
    val likeNum: Int,
    val isLike: Boolean,
) : BaseBean
