package com.prinerix.ailover.friend

import com.zenlenix.lib.base.BaseBean

/**
 * Friend 信息项：键与值。
 */
data class FriendInfoBean(
    val key: String,
    val value: String
) : BaseBean
