/*
 * BaseBean payload carrying a single integer strategyStatus value.
 */
package com.prinerix.ailover.msg.beans

import com.zenlenix.lib.base.BaseBean

data class ChatStrategyBean(
    val strategyStatus: Int
):BaseBean
