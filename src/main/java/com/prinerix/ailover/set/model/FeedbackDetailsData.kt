/*
 * Describes one feedback message entry: its text content, an optional image URL, a date string, an
 * isMe flag and an integer type that defaults to 0.
 */
package com.prinerix.ailover.set.model

import com.zenlenix.lib.base.BaseModel

class FeedbackDetailsData(
    val content: String,
    val imgUrl: String? = null,
    val date: String,
    val isMe: Boolean,
    val type: Int = 0
) : BaseModel
