/*
 * Loads the PEM public key from a raw resource once and caches the body without header or footer
 * lines.
 */
package com.prinerix.ailover.util

import com.zenlenix.lib.base.BaseApp
import com.torletor.chatbot.R

object PublicKeyLoader {
    private var publicKey: String = ""
    fun readPublicKey(): String {
        // An empty cached value counts as not loaded, so an empty file is re-read on every call.
        if (publicKey.isNotEmpty()){
            return publicKey
        }
        val resources = BaseApp.instance.resources
        resources.openRawResource(R.raw.public_key).use { inputStream ->
            val bytes = ByteArray(inputStream.available())
            inputStream.read(bytes)
            val content = bytes.toString(Charsets.UTF_8)
            publicKey =
                content.replace("-----BEGIN PUBLIC KEY-----|-----END PUBLIC KEY-----".toRegex(), "")
                    .trim {
                        it.code <= ' '.code
                    }
        }
        return publicKey
    }
}
