/*
 * Encrypts a string with an RSA public key and returns the ciphertext as Base64. encrypt gets its
 * key from PublicKeyLoader, while encryptWithKey takes it from the caller.
 */
package com.prinerix.ailover.util;

import android.annotation.SuppressLint;
import android.util.Base64;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class RsaUtils {

    /**
     * 公钥加密处理
     */
    public static String encrypt(String text) throws
            NoSuchPaddingException,
            IllegalBlockSizeException,
            NoSuchAlgorithmException,
            InvalidKeySpecException, BadPaddingException, InvalidKeyException {
        String key = PublicKeyLoader.INSTANCE.readPublicKey();
        return encryptWithKey(key, text);
    }

    /**
     * 公钥加密
     *
     * @param key  Base64 编码的公钥
     * @param data 需要加密的数据
     */
    @SuppressLint({"TrulyRandom", "NewApi"})
    public static String encryptWithKey(String key, String data) throws
            NoSuchAlgorithmException,
            InvalidKeySpecException,
            NoSuchPaddingException,
            InvalidKeyException,
            IllegalBlockSizeException,
            BadPaddingException {
        // 公钥
        X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(Base64.decode(key, Base64.NO_WRAP));
        // The decoded key must be an X.509 SubjectPublicKeyInfo structure.
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PublicKey publicKey = keyFactory.generatePublic(x509KeySpec);
        //用公钥加密
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        // PKCS#1 v1.5 padding is randomized, so the same text gives different output on each call.
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        // One doFinal call encrypts a single block, so the input bytes must fit in the key size
        // minus 11. That is at most 245 bytes for a 2048-bit key; longer input throws
        // IllegalBlockSizeException. getBytes uses the default charset.
        byte[] encrypted = cipher.doFinal(data.getBytes());
        return Base64.encodeToString(encrypted, Base64.NO_WRAP).trim();
    }

}
