/*
 * Holds the shared encrypt and decrypt logic for ciphers backed by the Android KeyStore, while
 * subclasses supply key creation, cipher setup and the IV policy through createKey, prepareCipher
 * and usesDefaultIv. The byte, char and string overloads all reach encrypt(ByteArray) or
 * decryptRaw, which keep the IV inline at the start of the ciphertext, and the stream methods
 * write and read that same layout. The keyed overloads instead keep each IV in a private shared
 * preferences file under the caller's key, so a keyed decrypt only works after a matching keyed
 * encrypt has stored its IV. deleteKeys removes the keystore entry and clears that preferences
 * file together.
 */
package com.branerix.android.commonui.core.encryption

import android.content.Context
import android.util.Base64
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.charset.Charset
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableEntryException
import java.security.cert.CertificateException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.CipherOutputStream
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.ShortBufferException
import javax.crypto.spec.IvParameterSpec

abstract class CUIAndroidKeyStoreEncryptionBase
constructor(protected val mContext: Context)
    : CUIIEncryption {

    // The keystore is loaded in init with a null parameter, which is how the AndroidKeyStore
    // provider is opened. No password or stream is needed.
    protected val mKeyStore: KeyStore = KeyStore.getInstance("AndroidKeyStore")
    // Names the keystore entry that deleteKeys removes. Subclasses supply it, and the base
    // constructor never reads it.
    protected abstract val mAlias: String

    abstract val version: Int

    init {
        mKeyStore.load(null)
    }

    @Throws(InvalidAlgorithmParameterException::class, NoSuchAlgorithmException::class, NoSuchProviderException::class)
    abstract fun createKey()

    @Throws(KeyStoreException::class, NoSuchPaddingException::class, NoSuchAlgorithmException::class, CertificateException::class, UnrecoverableEntryException::class, InvalidKeyException::class, IOException::class, InvalidAlgorithmParameterException::class)
    abstract fun prepareCipher(mode: Int, iv: IvParameterSpec?): Cipher

    abstract fun usesDefaultIv(): Boolean

    // When usesDefaultIv is false, every cipher gets a fresh random IV. Returning null lets
    // prepareCipher initialise without an IV, and callers then read the chosen IV back from
    // cipher.iv.
    private fun generateIVIfNecessary(): IvParameterSpec? {
        return if (!usesDefaultIv()) {
            IvParameterSpec(CUIEncryptionGeneralUtils.generateIV())
        } else {
            null
        }
    }

    // After this, data encrypted under the old key can no longer be decrypted. The subclass
    // prepareCipher has no key to use until createKey runs again, which is what recreateKeys does.
    fun deleteKeys() {
        mKeyStore.deleteEntry(mAlias)
        deleteIVsFromSharedPreferences()
    }

    override fun recreateKeys() {
        deleteKeys()
        createKey()
    }

    override fun deleteIVsFromSharedPreferences() {
        // clear() wipes every keyed IV in this file at once, for all aliases, because the file
        // name is a shared constant. apply() writes to disk asynchronously.
        mContext.getSharedPreferences(ENCRYPTION_IV_SHARED_PREFERENCES, Context.MODE_PRIVATE).edit().clear().apply()
    }

    // The IV is prepended to the ciphertext
    override fun encrypt(data: ByteArray): ByteArray {
        // The output is the IV followed by the ciphertext. For example, a 16-byte IV and 32 bytes
        // of ciphertext give 48 bytes, which decryptRaw splits at IV_LENGTH.
        val encryptCipher = prepareCipher(Cipher.ENCRYPT_MODE, generateIVIfNecessary())
        try {
            val iv = encryptCipher.iv
            val encryptedAES = encryptCipher.doFinal(data)
            return iv + encryptedAES
        } catch (e: BadPaddingException) {
            // Failures are printed and then rethrown, so callers of encrypt still see the
            // exception, unlike decryptRaw.
            e.printStackTrace()
            throw e
        } catch (e: IllegalBlockSizeException) {
            e.printStackTrace()
            throw e
        } catch (e: ShortBufferException) {
            e.printStackTrace()
            throw e
        }
    }

    override fun encrypt(data: CharArray): ByteArray {
        // The chars go through a String to get their UTF-8 bytes, so a non-ASCII character can
        // take several bytes.
        return encrypt(String(data).toByteArray(Charset.forName("UTF-8")))
    }

    override fun encrypt(data: String): ByteArray {
        return encrypt(data.toByteArray(Charset.forName("UTF-8")))
    }

    // The first 16 bytes of the data hold the IV
    override fun decryptRaw(data: ByteArray): ByteArray {
        val ivBytes = ByteArray(CUIEncryptionGeneralUtils.IV_LENGTH)
        // Input shorter than IV_LENGTH makes arraycopy throw before any cipher is built.
        System.arraycopy(data, 0, ivBytes, 0, CUIEncryptionGeneralUtils.IV_LENGTH)
        val decryptCipher = prepareCipher(Cipher.DECRYPT_MODE, IvParameterSpec(ivBytes))
        try {
            // Only the bytes after the IV are decrypted. For example, 48 input bytes with
            // IV_LENGTH 16 decrypt bytes 16 to 47.
            return decryptCipher.doFinal(data, CUIEncryptionGeneralUtils.IV_LENGTH, data.size - CUIEncryptionGeneralUtils.IV_LENGTH)
        } catch (e: BadPaddingException) {
            e.printStackTrace()
        } catch (e: IllegalBlockSizeException) {
            e.printStackTrace()
        }

        // On a padding or block-size error, the error is printed and an empty array is returned. A
        // wrong key or corrupted input therefore reads as empty plaintext rather than as an
        // exception.
        return kotlin.ByteArray(0)
    }

    override fun <E> decrypt(data: ByteArray, conversion: (Byte) -> E): List<E> {
        val list = mutableListOf<E>()
        // Each decrypted byte is mapped on its own, so conversion sees raw bytes, not decoded
        // characters.
        decryptRaw(data).forEach { list.add(conversion(it)) }
        return list
    }

    override fun decrypt(data: ByteArray): CharArray {
        return String(decryptRaw(data), Charset.forName("UTF-8")).toCharArray()
    }

    override fun decrypt(data: CharArray): CharArray {
        // toByte narrows each char to its low 8 bits, so the input is expected to carry one byte
        // value per char.
        return decrypt(ByteArray(data.size) { data[it].toByte() })
    }

    override fun decrypt(data: String): CharArray {
        // The string's UTF-8 bytes are treated directly as IV plus ciphertext. No Base64 or other
        // decoding happens here.
        return decrypt(data.toByteArray(Charset.forName("UTF-8")))
    }

    override fun insertIVAndCreateCipherOutputStream(file: File): CipherOutputStream {
        // If writing the IV or building the cipher fails, the file stream is closed before the
        // exception is rethrown. On success the returned CipherOutputStream owns the stream, and
        // closing it closes the file.
        val outputStream = BufferedOutputStream(FileOutputStream(file))
        try {
            return insertIVAndCreateCipherOutputStream(outputStream)
        } catch (e: Exception) {
            outputStream.close()
            throw e
        }
    }

    override fun insertIVAndCreateCipherOutputStream(outputStream: OutputStream): CipherOutputStream {
        val encryptCipher = prepareCipher(Cipher.ENCRYPT_MODE, generateIVIfNecessary())
        val iv = encryptCipher.iv
        // The IV is written in the clear ahead of the encrypted bytes, matching the layout of
        // encrypt(ByteArray), so that readIVAndCreateCipherInputStream can take it first.
        outputStream.write(iv)
        val ivParameterSpec = IvParameterSpec(iv)
        return CipherOutputStream(outputStream, encryptCipher)
    }

    override fun readIVAndCreateCipherInputStream(file: File): CipherInputStream {
        val inputStream = BufferedInputStream(FileInputStream(file))
        try {
            return readIVAndCreateCipherInputStream(inputStream)
        } catch (e: Exception) {
            inputStream.close()
            throw e
        }
    }

    override fun readIVAndCreateCipherInputStream(inputStream: InputStream): CipherInputStream {
        // The IV is taken from the stream before the cipher wraps it. The stream must therefore
        // start at data written by insertIVAndCreateCipherOutputStream.
        val iv = CUIEncryptionGeneralUtils.getIVFromInputStream(inputStream)
        return CipherInputStream(
                inputStream,
                prepareCipher(
                        Cipher.DECRYPT_MODE,
                        IvParameterSpec(iv)
                )
        )
    }

    @Throws(NoSuchAlgorithmException::class, InvalidAlgorithmParameterException::class, NoSuchPaddingException::class, NoSuchProviderException::class, UnrecoverableEntryException::class, KeyStoreException::class, InvalidKeyException::class, IOException::class, BadPaddingException::class, IllegalBlockSizeException::class)
    override fun encrypt(key: String, data: ByteArray): ByteArray {
        // Unlike encrypt(ByteArray), the result holds no IV, because the IV goes to preferences
        // under key. A later encryption with the same key overwrites it, so only the latest
        // ciphertext for that key can be decrypted.
        return prepareEncryptCipherAndSaveIv(key).doFinal(data)
    }

    @Throws(NoSuchAlgorithmException::class, InvalidAlgorithmParameterException::class, NoSuchPaddingException::class, NoSuchProviderException::class, UnrecoverableEntryException::class, KeyStoreException::class, InvalidKeyException::class, IOException::class, BadPaddingException::class, IllegalBlockSizeException::class)
    override fun encrypt(key: String, data: CharArray): ByteArray {
        // Chars in the 0..127 range round-trip through this narrowing and the toChar mapping in
        // decrypt(key, ByteArray).
        return encrypt(key, ByteArray(data.size) { data[it].toByte() })
    }

    @Throws(NoSuchAlgorithmException::class, InvalidAlgorithmParameterException::class, NoSuchPaddingException::class, NoSuchProviderException::class, UnrecoverableEntryException::class, KeyStoreException::class, InvalidKeyException::class, IOException::class, BadPaddingException::class, IllegalBlockSizeException::class)
    override fun encrypt(key: String, data: String): ByteArray {
        return encrypt(key, data.toByteArray(Charset.forName("UTF-8")))
    }

    override fun <E> decrypt(key: String, data: ByteArray, conversion: (Byte) -> E): List<E> {
        val decryptCipher = prepareDecryptCipher(key)
        val list = mutableListOf<E>()
        decryptCipher.doFinal(data).forEach {
            list.add(conversion(it))
        }
        return list
    }

    @Throws(NoSuchAlgorithmException::class, InvalidAlgorithmParameterException::class, NoSuchPaddingException::class, NoSuchProviderException::class, UnrecoverableEntryException::class, KeyStoreException::class, InvalidKeyException::class, IOException::class, BadPaddingException::class, IllegalBlockSizeException::class)
    override fun decrypt(key: String, data: ByteArray): CharArray {
        // Bytes map one-to-one to chars rather than being UTF-8 decoded. This differs from
        // decrypt(ByteArray), which decodes UTF-8.
        return decrypt(key, data) {it.toChar()}.toCharArray()
    }

    override fun decrypt(key: String, data: CharArray): CharArray {
        return decrypt(key, ByteArray(data.size) { data[it].toByte() }) {it.toChar()}.toCharArray()
    }

    override fun decrypt(key: String, data: String): CharArray {
        // The string's UTF-8 bytes are taken as raw ciphertext, with no IV prefix, because the IV
        // comes from preferences.
        return decrypt(key, data.toByteArray(Charset.forName("UTF-8"))) { it.toChar() }.toCharArray()
    }

    @Throws(NoSuchAlgorithmException::class, InvalidAlgorithmParameterException::class, InvalidKeyException::class, IOException::class, NoSuchProviderException::class, NoSuchPaddingException::class, UnrecoverableEntryException::class, KeyStoreException::class)
    override fun createCipherInputStream(key: String, inputStream: InputStream): CipherInputStream {
        return CipherInputStream(inputStream, prepareDecryptCipher(key))
    }

    @Throws(NoSuchAlgorithmException::class, InvalidAlgorithmParameterException::class, InvalidKeyException::class, NoSuchProviderException::class, NoSuchPaddingException::class, UnrecoverableEntryException::class, IOException::class, KeyStoreException::class)
    override fun createCipherOutputStream(key: String, outputStream: OutputStream): CipherOutputStream {
        // Each call overwrites the IV stored for key, so createCipherInputStream can read back
        // only the latest stream written under that key.
        return CipherOutputStream(outputStream, prepareEncryptCipherAndSaveIv(key))
    }

    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class, CertificateException::class, UnrecoverableEntryException::class, InvalidKeyException::class, KeyStoreException::class, IOException::class, InvalidAlgorithmParameterException::class)
    @Deprecated("Do not use keys for retrieving IVs anymore.")
    private fun prepareEncryptCipherAndSaveIv(key: String): Cipher {
        val encryptCipher = prepareCipher(Cipher.ENCRYPT_MODE, generateIVIfNecessary())
        // The IV is stored as Base64 text under the caller's key. apply() updates memory at once
        // and writes to disk later.
        mContext.getSharedPreferences(ENCRYPTION_IV_SHARED_PREFERENCES, Context.MODE_PRIVATE).edit().putString(key, Base64.encodeToString(encryptCipher.getIV(), Base64.DEFAULT)).apply()
        return encryptCipher
    }

    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class, InvalidKeyException::class, CertificateException::class, UnrecoverableEntryException::class, IOException::class, KeyStoreException::class, InvalidAlgorithmParameterException::class)
    @Deprecated("Do not use keys for retrieving IVs anymore.")
    private fun prepareDecryptCipher(key: String): Cipher {
        // Reads the IV back from the same preferences file. The key must have been written by a
        // keyed encrypt and not cleared since by deleteIVsFromSharedPreferences.
        return prepareCipher(
                Cipher.DECRYPT_MODE,
                IvParameterSpec(Base64.decode(mContext.getSharedPreferences(ENCRYPTION_IV_SHARED_PREFERENCES, Context.MODE_PRIVATE).getString(key, null), Base64.DEFAULT))
        )
    }

    companion object {
        /**
         * This preferences file name is shared by every instance of every subclass.
         */
        private val ENCRYPTION_IV_SHARED_PREFERENCES = "Symmetric encryption IV"
    }
}
