package com.branerix.android.commonui.core.encryption

import android.util.Log
import java.io.IOException
import java.io.InputStream
import java.security.SecureRandom

/**
 * Contains general information about encryption.
 *
 */
internal object CUIEncryptionGeneralUtils {
    /** @suppress */
    const val IV_LENGTH = 16
    /** @suppress */
    const val TAG = "CUI Encryption"

    /**
     * Retrieves IV from beginning of InputStream.
     *
     * @param inputStream [InputStream] containing IV followed by encrypted data
     * @return ByteArray containing IV
     */
    @Throws(IOException::class)
    fun getIVFromInputStream(inputStream: InputStream): ByteArray {
        val byteArray = ByteArray(IV_LENGTH)
        var offset = 0

        // A single read may return fewer bytes than asked, so reading repeats until 16 bytes
        // arrive. On end of stream or IOException, an IOException is thrown instead of
        // returning a partly filled array.
        while (offset < IV_LENGTH) {
            val bytesToRead = IV_LENGTH - offset
            try {
                val bytesRead = inputStream.read(byteArray, offset, bytesToRead)
                when (bytesRead) {
                    -1 -> {
                        /* End of file reached */
                        Log.e(TAG, "End of InputStream reached while retrieving IV.")
                        throw IOException("End of InputStream reached while retrieving IV.")
                    }
                    else -> offset += bytesRead
                }
            } catch (e: IOException) {
                Log.e(TAG, "IV could not be retrieved from the given input stream.", e)
                throw e
            }
        }

        return byteArray
    }

    /**
     * Generates random initial values (IV) for cipher.
     *
     * @return ByteArray containing IV.
     */
    fun generateIV(): ByteArray {
        // 16 bytes matches the AES block size, which CBC needs as the IV length.
        val secureRandom = SecureRandom()
        val iv = ByteArray(IV_LENGTH)
        secureRandom.nextBytes(iv)
        return iv
    }
}
