/*
 * Hashes a string with MD5 and returns the digest as lowercase hexadecimal.
 */
package ru.ok.android.sdk.util

import java.security.MessageDigest
import java.util.Locale

object Utils {
    fun toMD5(toEncrypt: String): String {
        return try {
            val digest = MessageDigest.getInstance("md5")
            digest.update(toEncrypt.toByteArray())
            val messageDigest = digest.digest()
            val hexString = StringBuilder()
            for (aMessageDigest in messageDigest) {
                // %02X prints each signed byte as two unsigned hex digits; for example, -1 becomes
                // "FF" and 10 becomes "0A".
                hexString.append(String.format("%02X", aMessageDigest))
            }
            hexString.toString().lowercase(Locale.getDefault())
        } catch (e: Exception) {
            // Any failure is rethrown as an unchecked IllegalStateException.
            throw IllegalStateException(e)
        }
    }
}
