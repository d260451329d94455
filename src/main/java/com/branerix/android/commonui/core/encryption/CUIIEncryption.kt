package com.branerix.android.commonui.core.encryption

import java.io.File
import java.io.InputStream
import java.io.OutputStream
import javax.crypto.BadPaddingException
import javax.crypto.CipherInputStream
import javax.crypto.CipherOutputStream
import javax.crypto.IllegalBlockSizeException

/**
 * Encrypts/decrypts data. Deprecated methods keep the initial values used during encryption in
 * [SharedPreferences].
 *
 */
interface CUIIEncryption {
	/**
	 * Deletes keys saved in Android KeyStore and creates new keys. New keys will later be used
	 * when calling [encrypt] and [decrypt] method.
	 */
	fun recreateKeys()

	/**
	 * Encrypts [data] using AES/CBC/PKCS7Padding encryption and returns the encrypted [ByteArray].
	 * Implementations of this function will automatically prepend the used IV to the returned
	 * [ByteArray] and can then retrieve it again when [decrypt] is called.
	 *
	 * @param data Data (String) which should be encrypted
	 * @return Encrypted data. [ByteArray] can be saved to local storage and will later be decrypted
	 * by calling [decrypt].
	 */
	fun encrypt(data: String): ByteArray

	/**
	 * Encrypts [data] using AES/CBC/PKCS7Padding encryption and returns the encrypted [ByteArray].
	 * Implementations of this function will automatically prepend the used IV to the returned
	 * [ByteArray] and can then retrieve it again when [decrypt] is called.
	 *
	 * @param data Data (CharArray) which should be encrypted
	 * @return Encrypted data. [ByteArray] can be saved to local storage and will later be decrypted
	 * by calling [decrypt].
	 */
	fun encrypt(data: CharArray): ByteArray

	/**
	 * Encrypts [data] using AES/CBC/PKCS7Padding encryption and returns the encrypted [ByteArray].
	 * Implementations of this function will automatically prepend the used IV to the returned
	 * [ByteArray] and can then retrieve it again when [decrypt] is called.
	 *
	 * @param data Data (ByteArray) which should be encrypted
	 * @return Encrypted data. [ByteArray] can be saved to local storage and will later be decrypted
	 * by calling [decrypt].
	 */
	fun encrypt(data: ByteArray): ByteArray

	/**
	 * Decrypts [data] using AES/CBC/PKCS7Padding encryption and returns the decrypted [CharArray].
	 * Implementations of this function will automatically read the used IV from the given bytes and
	 * can then use it for decryption.
	 *
	 * @param data Encrypted data which will be decrypted.
	 * @return Decrypted data. [data] can be saved to local storage and will later be decrypted by
	 * calling [decrypt].
	 */
	fun decrypt(data: ByteArray): CharArray

	/**
	 * Decrypts [data] using AES/CBC/PKCS7Padding encryption and returns the decrypted [CharArray].
	 * Implementations of this function will automatically read the used IV from the given bytes and
	 * can then use it for decryption.
	 *
	 * @param data Encrypted data (in Base64) which will be decrypted.
	 * @return Decrypted data. [data] can be saved to local storage and will later be decrypted by
	 * calling [decrypt].
	 */
	fun decrypt(data: String): CharArray

	/**
	 * Decrypts [data] using AES/CBC/PKCS7Padding encryption and returns the decrypted [CharArray].
	 * Implementations of this function will automatically read the used IV from the given bytes and
	 * can then use it for decryption.
	 *
	 * @param data Encrypted data which will be decrypted.
	 * @return Decrypted data. [data] can be saved to local storage and will later be decrypted by
	 * calling [decrypt].
	 */
	fun decrypt(data: CharArray): CharArray

	/**
	 * Decrypts [data] using AES/CBC/PKCS7Padding encryption and returns the decrypted data in form
	 * of a [List]<[E]>s. Implementations of this function will automatically read the used IV from
	 * the given bytes and can then use it for decryption.
	 *
	 * @param data Encrypted data which will be decrypted.
	 * @param conversion Contains the code necessary for converting [Byte]s to [E]s.
	 * @return Decrypted data. [data] can be saved to local storage and will later be decrypted by
	 * calling [decrypt].
	 */
	fun <E> decrypt(data: ByteArray, conversion: (Byte) -> E) : List<E>

	/**
	 * Decrypts [data] using AES/CBC/PKCS7Padding encryption and returns the decrypted bytes.
	 * Implementations of this function will automatically read the used IV from the given bytes
	 * and can then use it for decryption.
	 *
	 * @param data Encrypted data (IV first followed by encrypted bytes) which will be decrypted.
	 * @return Decrypted data as [ByteArray].
	 */
	fun decryptRaw(
		data: ByteArray
	): ByteArray

	/**
	 * Encrypts [data] using AES/CBC/PKCS7Padding encryption and returns the encrypted [ByteArray].
	 * The used IV is saved to SharedPreferences under an entry named using [key].
	 *
	 * @param key [key] used for retrieving IV from SharedPreferences during decryption
	 * @param data Data (ByteArray) which should be encrypted
	 * @return Encrypted data. [ByteArray] can be saved to local storage and will later be decrypted
	 * by calling [decrypt].
	 */
	@Deprecated(
		message = "This method saved IVs to SharedPreferences. It is better to save them" +
				"together with the data.",
		replaceWith = ReplaceWith("encrypt(data)")
	)
	@Throws(BadPaddingException::class, IllegalBlockSizeException::class)
	fun encrypt(key: String, data: ByteArray): ByteArray

	/**
	 * Encrypts [data] using AES/CBC/PKCS7Padding encryption and returns the encrypted [ByteArray].
	 * The used IV is saved to SharedPreferences under an entry named using [key].
	 *
	 * @param key [key] used for retrieving IV from SharedPreferences during decryption
	 * @param data Data (CharArray) which should be encrypted
	 * @return Encrypted data. [ByteArray] can be saved to local storage and will later be decrypted
	 * by calling [decrypt].
	 */
	@Deprecated(
		message = "This method saved IVs to SharedPreferences. It is better to save them" +
				"together with the data.",
		replaceWith = ReplaceWith("encrypt(data)")
	)
	/**
	 * This behaves like the ByteArray variant. The IV is kept only in SharedPreferences under the
	 * entry for key, so the result depends on that entry surviving. After
	 * deleteIVsFromSharedPreferences, the returned bytes can no longer be decrypted.
	 */
	@Throws(BadPaddingException::class, IllegalBlockSizeException::class)
	fun encrypt(key: String, data: CharArray): ByteArray

	/**
	 * Encrypts [data] using AES/CBC/PKCS7Padding encryption and returns the encrypted [ByteArray].
	 * The used IV is saved to SharedPreferences under an entry named using [key].
	 *
	 * @param key [key] used for retrieving IV from SharedPreferences during decryption
	 * @param data Data (String) which should be encrypted
	 * @return Encrypted data. [ByteArray] can be saved to local storage and will later be decrypted
	 * by calling [decrypt].
	 */
	@Deprecated(
		message = "This method saved IVs to SharedPreferences. It is better to save them" +
				"together with the data.",
		replaceWith = ReplaceWith("encrypt(data)")
	)
	/**
	 * This behaves like the ByteArray variant. One IV is stored per key entry, so encrypting new
	 * data under a key already in use replaces the IV that earlier data encrypted under that key
	 * needs.
	 */
	@Throws(BadPaddingException::class, IllegalBlockSizeException::class)
	fun encrypt(key: String, data: String): ByteArray

	/**
	 * Decrypts [data] using AES/CBC/PKCS7Padding encryption and returns the decrypted [CharArray].
	 * The used IV is retrieved from SharedPreferences using [key].
	 *
	 * @param key [key] used for retrieving IV from SharedPreferences during decryption
	 * @param data Encrypted data which will be decrypted.
	 * @return Decrypted data. [data] can be saved to local storage and will later be decrypted by
	 * calling [decrypt].
	 */
	@Deprecated(
		message = "This method retrieved IVs from SharedPreferences. It is better to save" +
				"and retrieve them from the beginning of the data. NOTE: data encrypted with deprecated" +
				"encrypt methods can only be decrypted by this method. To start using the new decrypt" +
				"method with old data it is necessary to reencrypt them with the new encrypt method.",
		replaceWith = ReplaceWith("decrypt(data, conversion)")
	)
	/**
	 * data must be the output of a key-based encrypt with the same key. Output of encrypt(data)
	 * starts with its IV, which this method would treat as ciphertext. It also fails once the IV
	 * entry has been deleted.
	 */
	fun decrypt(key: String, data: ByteArray): CharArray

	/**
	 * Decrypts [data] using AES/CBC/PKCS7Padding encryption and returns the decrypted data in form
	 * of a [List]<[E]>s. The used IV is retrieved from SharedPreferences using [key].
	 *
	 * @param key [key] used for retrieving IV from SharedPreferences during decryption
	 * @param data Encrypted data which will be decrypted.
	 * @param conversion Contains the code necessary for converting [Byte]s to [E]s.
	 * @return Decrypted data. [data] can be saved to local storage and will later be decrypted by
	 * calling [decrypt].
	 */
	@Deprecated(
			message = "This method retrieved IVs from SharedPreferences. It is better to save" +
				"and retrieve them from the beginning of the data. NOTE: data encrypted with deprecated" +
				"encrypt methods can only be decrypted by this method. To start using the new decrypt" +
				"method with old data it is necessary to reencrypt them with the new encrypt method.",
		replaceWith = ReplaceWith("decrypt(data, conversion)")
	)
	/**
	 * This is the same contract as decrypt(key, data), with each decrypted Byte passed through
	 * conversion. The list has one element per decrypted byte, in order.
	 */
	fun <E> decrypt(key: String, data: ByteArray, conversion: (Byte) -> E) : List<E>

	/**
	 * Decrypts [data] using AES/CBC/PKCS7Padding encryption and returns the decrypted [CharArray].
	 * The used IV is retrieved from SharedPreferences using [key].
	 *
	 * @param key [key] used for retrieving IV from SharedPreferences during decryption
	 * @param data Encrypted data (in Base64) which will be decrypted.
	 * @return Decrypted data. [data] can be saved to local storage and will later be decrypted by
	 * calling [decrypt].
	 */
	@Deprecated(
			message = "This method retrieved IVs from SharedPreferences. It is better to save" +
				"and retrieve them from the beginning of the data. NOTE: data encrypted with deprecated" +
				"encrypt methods can only be decrypted by this method. To start using the new decrypt" +
				"method with old data it is necessary to reencrypt them with the new encrypt method.",
		replaceWith = ReplaceWith("decrypt(data, conversion)")
	)
	/**
	 * The String is Base64 text of bytes from a key-based encrypt. It needs the same key and a
	 * still-present IV entry.
	 */
	fun decrypt(key: String, data: String): CharArray

	/**
	 * Decrypts [data] using AES/CBC/PKCS7Padding encryption and returns the decrypted [CharArray].
	 * The used IV is retrieved from SharedPreferences using [key].
	 *
	 * @param key [key] used for retrieving IV from SharedPreferences during decryption
	 * @param data Encrypted data which will be decrypted.
	 * @return Decrypted data. [data] can be saved to local storage and will later be decrypted by
	 * calling [decrypt].
	 */
	@Deprecated(
			message = "This method retrieved IVs from SharedPreferences. It is better to save" +
				"and retrieve them from the beginning of the data. NOTE: data encrypted with deprecated" +
				"encrypt methods can only be decrypted by this method. To start using the new decrypt" +
				"method with old data it is necessary to reencrypt them with the new encrypt method.",
		replaceWith = ReplaceWith("decrypt(data, conversion)")
	)
	/**
	 * This is the same contract as the other key-based decrypts. data must come from a key-based
	 * encrypt with the same key.
	 */
	fun decrypt(key: String, data: CharArray): CharArray

	/**
	 * Inserts IV into beginning of FileOutputStream and returns CipherOutputStream for encrypting
	 * data.
	 *
	 * @param file Output file which will contain IV and encrypted data
	 * @return CipherOutputStream used for encrypting data
	 */
	fun insertIVAndCreateCipherOutputStream(file: File): CipherOutputStream

	/**
	 * Inserts IV into beginning of OutputStream and returns CipherOutputStream for encrypting data.
	 *
	 * @param outputStream Output stream which will contain IV and encrypted data
	 * @return CipherOutputStream used for encrypting data
	 */
	fun insertIVAndCreateCipherOutputStream(outputStream: OutputStream): CipherOutputStream

	/**
	 * Saves IV to SharedPreferences under an entry named using [key] and returns
	 * CipherOutputStream for encrypting data.
	 *
	 * @param key used to create name of entry saved in SharedPreferences
	 * @param outputStream Output stream which will receive encrypted data
	 * @return CipherOutputStream used for encrypting data
	 */
	@Deprecated(
		message = "This method saved IVs to SharedPreferences. It is better to save them" +
				"together with the data.",
		replaceWith = ReplaceWith("insertIVAndCreateCipherOutputStream(data)")
	)
	/**
	 * The stream receives only ciphertext, with no IV prefix. Only createCipherInputStream with
	 * the same key can read it back, and only while the IV entry exists.
	 */
	fun createCipherOutputStream(key: String, outputStream: OutputStream): CipherOutputStream

	/**
	 * Reads IV from beginning of file and returns CipherInputStream which can be used to decrypt
	 * data in the file.
	 *
	 * @param file File containing IV and encrypted data
	 * @return CipherInputStream which can be used for decrypting data in the file
	 */
	fun readIVAndCreateCipherInputStream(file: File): CipherInputStream

	/**
	 * Reads IV from beginning of InputStream and returns CipherInputStream which can be used to
	 * decrypt data in the inputStream.
	 *
	 * @param inputStream Input stream containing IV and encrypted data
	 * @return CipherInputStream which can be used for decrypting data in the InputStream
	 */
	fun readIVAndCreateCipherInputStream(inputStream: InputStream): CipherInputStream

	/**
	 * Retrieves IV from SharedPreferences and returns CipherInputStream which can be used to decrypt
	 * data in the inputStream.
	 *
	 * @param key used to retrieve IV from SharedPreferences
	 * @param inputStream Input stream containing encrypted data
	 * @return CipherInputStream which can be used for decrypting data in the InputStream
	 */
	@Deprecated(
		message = "This method retrieved IVs from SharedPreferences. It is better to save" +
				"and retrieve them from the beginning of the data. NOTE: data encrypted with deprecated" +
				"encrypt methods can only be decrypted by this method. To start using the new decrypt" +
				"method with old data it is necessary to reencrypt them with the new encrypt method.",
		replaceWith = ReplaceWith("readIVAndCreateCipherInputStream(inputStream)")
	)
	/**
	 * inputStream must hold ciphertext only, as written by createCipherOutputStream with the same
	 * key. Streams from insertIVAndCreateCipherOutputStream begin with an IV and need
	 * readIVAndCreateCipherInputStream instead.
	 */
	fun createCipherInputStream(key: String, inputStream: InputStream): CipherInputStream

	/**
	 * Deletes IV entries saved in SharedPreferences.
	 */
	fun deleteIVsFromSharedPreferences()
}
