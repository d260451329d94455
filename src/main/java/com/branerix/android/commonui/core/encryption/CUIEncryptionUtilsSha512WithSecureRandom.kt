package com.branerix.android.commonui.core.encryption

import java.math.BigInteger
import java.nio.CharBuffer
import java.security.MessageDigest
import java.security.SecureRandom

/**
 * Utility for hashing data using SHA-512 and generating salts by using [SecureRandom].
 *
 */
class CUIEncryptionUtilsSha512WithSecureRandom : CUIIEncryptionUtils {

    /**
     * Hashes data (and salt) using SHA-512.
     * @param salt Random bytes that will be added to data before being hashed
     * @param data Data (eg. password) which should be hashed.
     */
    override fun hash(salt: ByteArray, data: CharArray): String {
        val md = MessageDigest.getInstance("SHA-512")
        // UTF-8 keeps every character whole. ASCII characters, such as the digits of a PIN, give
        // one byte each, as before.
        val dataBytes = Charsets.UTF_8.encode(CharBuffer.wrap(data)).let { ByteArray(it.remaining()).apply { it.get(this) } }
        val headerIsSalt = 0 until salt.size
        val headerIsData = salt.size until salt.size + dataBytes.size
        val input = ByteArray(salt.size + dataBytes.size) {
            if (it in headerIsSalt) {
                salt[it]
            } else {
                dataBytes[it-headerIsData.first]
            }
        }
        val hash = md.digest(input)
        // A 64-byte digest gives 64 shl 1 = 128 hex digits. The zero padding keeps leading zero
        // bytes that BigInteger would drop.
        return String.format("%0" + (hash.size shl 1) + "x", BigInteger(1, hash))
    }

    /**
     * Generates salt which can be used in hashing function. [SecureRandom] is used for generating
     * the salt bytes.
     *
     * @param sizeInBytes Number of bytes in the random byte array.
     * @return ByteArray containing random bytes which can be used as salt.
     */
    override fun generateSalt(sizeInBytes: Int): ByteArray {
        // A negative size throws. A size of zero gives an empty salt.
        val salt = ByteArray(sizeInBytes)
        SecureRandom().nextBytes(salt)

        return salt
    }
}
