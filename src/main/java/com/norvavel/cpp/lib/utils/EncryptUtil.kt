/*
 * Helpers for Base64 without line breaks, RSA public-key encryption of UTF-8 text, and lowercase
 * hex digests of UTF-8 text.
 */
package com.norvavel.cpp.lib.utils

import android.util.Base64
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

object EncryptUtil {
    fun encodeBase64(data: ByteArray): String = Base64.encodeToString(data, Base64.NO_WRAP)

    /** RSA (PKCS#1 v1.5) with a Base64 X.509 public key; the result is Base64. */
    fun publicEncrypt(text: String, publicKey: String): String {
        val key = KeyFactory.getInstance("RSA")
            .generatePublic(X509EncodedKeySpec(Base64.decode(publicKey, Base64.NO_WRAP)))
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, key)
        // PKCS#1 v1.5 padding caps the UTF-8 input at the key size in bytes minus 11, for example
        // 245 bytes for a 2048-bit key. Longer text makes doFinal throw.
        return encodeBase64(cipher.doFinal(text.toByteArray(Charsets.UTF_8)))
    }

    fun md5Umeng(text: String): String = digest("MD5", text)

    fun sha1(text: String): String = digest("SHA-1", text)

    /**
     * Each byte becomes two hex digits, so MD5 gives 32 characters and SHA-1 gives 40.
     */
    private fun digest(algorithm: String, text: String): String =
        MessageDigest.getInstance(algorithm).digest(text.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
