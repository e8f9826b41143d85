package com.zenlenix.lib.network.encrypt

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NetEncryptUtilTest {

    @Test
    fun paramsEncryptedWithTheNonceKeyDecryptOnlyWithThatKey() {
        val key = NetEncryptUtil.deriveKey(NetEncryptUtil.randomNonce())
        val sealed = NetEncryptUtil.encryptParams(key, linkedMapOf("uid" to "7", "empty" to "", "name" to "Ann"))

        assertNotEquals("uid=7&name=Ann", sealed)
        assertEquals("uid=7&name=Ann", NetEncryptUtil.aesDecrypt(key, sealed))
        assertEquals("uid=7&name=Ann", NetEncryptUtil.aesDecryptBytes(key, sealed.toByteArray()))
        assertNotEquals("uid=7&name=Ann", NetEncryptUtil.aesDecrypt(NetEncryptUtil.deriveKey("000000abcdef"), sealed))
        assertNull(NetEncryptUtil.aesDecrypt(key, "not base64 at all"))
    }

    @Test
    fun keyIsThePrefixAndTheNonceTailReversed() {
        val key = NetEncryptUtil.deriveKey("xyz123456")
        assertTrue(key.endsWith("654321"))
        assertEquals(NetEncryptUtil.deriveKey("qq123456"), key)
    }

    @Test
    fun onlyTheListedPathsGoUnencrypted() {
        assertTrue(NetEncryptUtil.isNoEncryptPath("https://host/v1/im/sendMsg?x=1"))
        assertFalse(NetEncryptUtil.isNoEncryptPath("https://host/v1/app/getConfig"))
    }
}
