/*
 * Holds the top three ranked entries, and any of the three may be null.
 */
package com.prinerix.ailover.home.model

import com.zenlenix.lib.base.BaseBean

data class RankBean3(
    val ranksNo1: RankBean?,
    val ranksNo2: RankBean?,
    val ranksNo3: RankBean?
) : BaseBean
