package com.branerix.android.commonui.core.encryption

/**
 * Used for hashing data using SHA.
 *
 */
interface CUIIEncryptionUtils {
    /**
     * Hashes data (and salt) using SHA.
     * @param salt Random bytes that will be added to data before being hashed
     * @param data Data (eg. password) which should be hashed.
     */
    fun hash(salt: ByteArray, data: CharArray): String

    /**
     * Generates salt which can be used in hashing function.
     *
     * @param sizeInBytes Number of bytes in the random byte array.
     * @return ByteArray containing random bytes which can be used as salt.
     */
    fun generateSalt(sizeInBytes: Int): ByteArray
}
