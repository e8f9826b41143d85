/*
 * Stand-in for Tencent X5's Md5Utils: the lower-case hex MD5 of a string.
 */
package com.tencent.smtt.utils

import java.security.MessageDigest

object Md5Utils {
    @JvmStatic
    fun getMD5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray())
            .joinToString("") { "%02x".format(it) }
}
