/*
 * Encrypts and decrypts request data with AES/ECB/PKCS7Padding and carries the ciphertext as
 * NO_WRAP Base64 text. randomNonce and deriveKey turn a random nonce into a key string. The
 * encrypt and decrypt methods fit that key to 32 characters through buildKeySpec. It also decides
 * which URLs skip encryption: a fixed path list, plus a list read once by reflection from the
 * class named by configClassName, which must be set before isNoEncryptUrl is first called.
 */
package com.zenlenix.lib.network.encrypt

import android.text.TextUtils
import android.util.Base64
import java.nio.charset.StandardCharsets
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * 网络加密工具
 * 使用AES/ECB/PKCS7Padding加密,密钥长度32位
 */
object NetEncryptUtil {
    private val noEncryptUrlList by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val urlList = ArrayList<String>()
        if (!configClassName.isNullOrEmpty()) {
            try {
                Class.forName(configClassName!!).fields.forEach { field ->
                    val ann = field.annotations.find { annotation -> annotation is NoEncrypt }
                    if (ann != null) {
                        val url = field.get(null) as String
                        urlList.add(url)
                    }
                }
            } catch (e: ClassNotFoundException) {
                // A missing class is only logged, which leaves the list empty.
                e.printStackTrace()
            }
        }
        urlList
    }

    /** 声明免加密 URL 常量（以 @NoEncrypt 标记）的类名 */
    var configClassName: String? = null

    /**
     * path 不包含任何 @NoEncrypt 标记的 URL 时返回 true
     */
    fun isNoEncryptUrl(path: String): Boolean {
        // With an empty list, any() is false, so this returns true for every path.
        return !noEncryptUrlList.any { path.contains(it) }
    }

    /**
     * 不需要加密的路径
     */
    val noEncryptPaths = arrayOf(
        "/v1/im/sendMsg"
    )

    /**
     * 判断指定 path 是否为不需要加密的接口
     *
     * 路径匹配使用 contains。
     */
    fun isNoEncryptPath(path: String): Boolean {
        // Substring match: "/api/v1/im/sendMsg?x=1" matches, and so would "/v1/im/sendMsgList".
        return noEncryptPaths.any { noEncPath -> path.contains(noEncPath) }
    }

    /**
     * 检查系统属性中是否设置了 HTTP 代理
     */
    fun isProxySet(): Boolean {
        val proxyHost = System.getProperty("http.proxyHost")
        val proxyPort = System.getProperty("http.proxyPort")
        // Both properties must be non-empty, so a host set without a port counts as no proxy.
        return !TextUtils.isEmpty(proxyHost) && !TextUtils.isEmpty(proxyPort)
    }

    /**
     * 加密
     *
     * @param key 密钥
     * @param value 原始数据
     * @return 加密后的字符串, base64编码
     */
    fun aesEncrypt(key: String?, value: String): String {
        var encData: ByteArray? = null
        return try {
            val cipher = Cipher.getInstance("AES/ECB/PKCS7Padding")
            val secretKeySpec = buildKeySpec(key)
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec)
            encData = cipher.doFinal(value.toByteArray(StandardCharsets.UTF_8))
            Base64.encodeToString(encData, Base64.NO_WRAP)
        } catch (e: Exception) {
            e.printStackTrace()
            Base64.encodeToString(encData, Base64.NO_WRAP)
        }
    }

    /**
     * 解密
     *
     * @param key 密钥
     * @param data 加密后的数据 base64编码
     * @return 解密后的字符串
     */
    fun aesDecrypt(key: String?, data: String?): String? {
        return try {
            // Any failure here, such as bad Base64, a wrong key or bad padding, returns null.
            val decodeBytes = Base64.decode(data, Base64.NO_WRAP)
            val cipher = Cipher.getInstance("AES/ECB/PKCS7Padding")
            val keySpec = buildKeySpec(key)
            cipher.init(Cipher.DECRYPT_MODE, keySpec)
            val decryptedData = cipher.doFinal(decodeBytes)
            String(decryptedData)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 解密
     *
     * @param key 密钥
     * @param data 加密后的数据 byte[]
     * @return 解密后的字符串
     */
    fun aesDecryptBytes(key: String?, data: ByteArray?): String? {
        // The bytes are Base64 text. Decoding happens outside the try, so a malformed input throws
        // instead of returning null.
        val decodeBytes = Base64.decode(data, Base64.NO_WRAP)
        return try {
            val cipher = Cipher.getInstance("AES/ECB/PKCS7Padding")
            val keySpec = buildKeySpec(key)
            cipher.init(Cipher.DECRYPT_MODE, keySpec)
            val decryptedData = cipher.doFinal(decodeBytes)
            String(decryptedData)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 加密参数
     *
     * @param key 密钥
     * @param mParams 待加密的参数
     * @return 拼接为 key=value&... 后加密的字符串, base64编码
     */
    fun encryptParams(key: String?, mParams: Map<String, String>): String {
        val old = StringBuilder()
        for ((key1, value) in mParams) {
            // Entries whose value or key is empty are dropped, and the pair order follows the
            // map's iteration order.
            if (TextUtils.isEmpty(value)) continue
            if (TextUtils.isEmpty(key1)) continue
            old.append(key1).append("=").append(value).append("&")
        }
        // Removes the trailing '&': {a=1, b=2} builds "a=1&b=2&", which becomes "a=1&b=2". With no
        // usable entries, the empty text is encrypted as is.
        if (old.length > 1) {
            old.deleteCharAt(old.length - 1)
        }
        return aesEncrypt(key, old.toString())
    }

    /**
     * 生成密钥
     *
     * @param gJNonceStr 随机字符串
     * @return 密钥
     */
    fun deriveKey(gJNonceStr: String): String {
        // Needs at least six characters or substring throws; randomNonce always gives 10 to 19. A
        // nonce ending in "abc123" contributes "321cba" after the reversal below.
        val lastSix = gJNonceStr.substring(gJNonceStr.length - 6)
        val sb = StringBuilder(lastSix)
        sb.reverse()//倒序
        sb.insert(0, "YOUR_KEY_PREFIX")//开头增字符串
        return sb.toString()
    }

    /**
     * 生成随机字符串,[10-19]个字符长度
     *
     * @return 随机字符串
     */
    fun randomNonce(): String {
        val stringBuilder = StringBuilder()
        val base = "0123456789abcdefghijklmnopqrstuvwxyz"
        val random = SecureRandom()

        // nextInt(10) returns 0..9, so the length is 10..19, drawn from 36 lowercase letters and
        // digits.
        val n = 10 + random.nextInt(10)
        for (i in 0 until n) {
            val ch = base[random.nextInt(base.length)]
            stringBuilder.append(ch)
        }
        return stringBuilder.toString()
    }

    private fun buildKeySpec(key: String?): SecretKeySpec {
        // 把密钥补满 32 位, 超出部分截断
        val keyStrBuf = StringBuilder(32)
        keyStrBuf.append(key)
        // Shorter keys are padded with NUL characters, and longer ones are cut, so a 40-character
        // key keeps its first 32.
        while (keyStrBuf.length < 32) {
            keyStrBuf.append("\u0000")
        }
        if (keyStrBuf.length > 32) keyStrBuf.setLength(32)

        // The limit of 32 counts chars, so only an ASCII key gives exactly 32 bytes, the AES-256
        // key size.
        val keyBytes = keyStrBuf.toString().toByteArray(StandardCharsets.UTF_8)
        val keySpec = SecretKeySpec(keyBytes, "AES")
        return keySpec
    }

}
