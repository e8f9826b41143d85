/*
 * Pairs an optional reason string with an integer code kept in the field tyep, which defaults to
 * 0.
 */
package com.prinerix.ailover.set.model

import com.zenlenix.lib.base.BaseModel

data class ReasonItemBean(
    val string: String? = null,
    val tyep: Int = 0
) : BaseModel
