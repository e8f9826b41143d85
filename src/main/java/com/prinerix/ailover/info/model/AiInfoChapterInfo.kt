/*
 * Gson model of one chapter, with its title, content, image string, chapter number and integer
 * status read from same-named JSON keys.
 */
package com.prinerix.ailover.info.model

import com.zenlenix.lib.base.BaseBean

import com.google.gson.annotations.SerializedName

data class AiInfoChapterInfo(

    @SerializedName("content")
    val content: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("chapter")
    val chapter: Int

) : BaseBean
