/*
 * JSON helper: any object to its JSON text with Gson.
 */
package com.zenlenix.lib.ext.util

import com.google.gson.Gson

object JsonConverter {
    private val gson = Gson()

    fun toJson(any: Any?): String = gson.toJson(any)
}

fun Any?.toJson(): String = JsonConverter.toJson(this)
