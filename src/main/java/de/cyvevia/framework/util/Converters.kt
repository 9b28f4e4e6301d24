/*
 * Builds random alphanumeric strings and hex-encoded SHA-1 digests.
 */
package de.cyvevia.framework.util

import java.security.MessageDigest
import java.security.SecureRandom

/**
 * String conversions for request signatures: random salts and SHA-1 digests as lower-case hex.
 */
object Converters {

    /**
     * Holds 62 characters; randomString(0) and negative lengths both give "" because the range is
     * empty.
     */
    private const val RANDOM_CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"

    /**
     * One shared SecureRandom serves all calls; each character is picked independently and
     * uniformly.
     */
    private val random = SecureRandom()

    /**
     * Letters and digits only, so the result can travel in a URL or form field unescaped.
     */
    @JvmStatic
    fun randomString(length: Int): String =
        (0 until length).map { RANDOM_CHARS[random.nextInt(RANDOM_CHARS.length)] }.joinToString("")

    /**
     * SHA-1 of the UTF-8 bytes, 40 hex characters.
     */
    @JvmStatic
    fun SHA1(text: String): String =
        MessageDigest.getInstance("SHA-1").digest(text.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
