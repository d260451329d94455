/*
 * Runs the app's CUIEncryption classes, SharedPrefs and the application's PIN storage under
 * Robolectric after HostScreen.installDevice. Keys are checked through the JVM KeyStore API under
 * the AndroidKeyStore type. The Api23 class keeps an AES key under its alias and round-trips text,
 * both before and after recreateKeys. The Api18 class round-trips bytes and removes its alias on
 * deleteKeys. Tokens and a PIN written through the app's storage read back, and a wrong PIN is
 * refused.
 */
package com.branerix.stubs.keystore

import com.branerix.android.commonui.core.encryption.CUIEncryptionAndroidKeyStoreApi18
import com.branerix.android.commonui.core.encryption.CUIEncryptionAndroidKeyStoreApi23
import com.branerix.ln.baseapplication.BaseApplication
import com.branerix.ln.baseapplication.data.sharedpreferences.SharedPrefs
import com.branerix.ln.requisition.host.HostScreen
import java.security.KeyStore
import javax.crypto.spec.SecretKeySpec
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app's own encryption code runs unchanged through the key store stand-in, with the JVM's
 * ciphers.
 */
@RunWith(RobolectricTestRunner::class)
class AndroidKeyStoreStandInTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        HostScreen.installDevice()
    }

    @Test
    fun aesKeysOfTheApi23EncryptionAreStoredAndUsed() {
        val encryption = CUIEncryptionAndroidKeyStoreApi23(app, "Test")
        // load(null) initialises the KeyStore object; any lookup on an unloaded KeyStore throws
        // KeyStoreException.
        val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        // The alias is the class prefix followed by the name given to the constructor, so "Test"
        // becomes Api23.Test.
        assertTrue(keyStore.containsAlias("Api23.Test"))
        assertTrue(keyStore.getKey("Api23.Test", null) is SecretKeySpec)

        val encrypted = encryption.encrypt("secret text")
        assertEquals("secret text", String(encryption.decrypt(encrypted)))

        // After the key is recreated, a fresh encrypt and decrypt must still round-trip with the
        // new key.
        encryption.recreateKeys()
        assertEquals("other", String(encryption.decrypt(encryption.encrypt("other"))))
    }

    @Test
    fun rsaKeyPairOfTheApi18EncryptionWrapsItsAesKey() {
        val encryption = CUIEncryptionAndroidKeyStoreApi18(app, "Test", "Test", "Tests")
        val data = byteArrayOf(1, 2, 3, 4, 5)
        // Bytes go in through encrypt and must come back unchanged through decryptRaw.
        assertArrayEquals(data, encryption.decryptRaw(encryption.encrypt(data)))
        encryption.deleteKeys()
        val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        // deleteKeys must remove the Api18.Test alias from the key store.
        assertFalse(keyStore.containsAlias("Api18.Test"))
    }

    @Test
    fun encryptedSharedPreferencesKeepTheTokens() {
        val prefs = SharedPrefs.getInstance(app)
        prefs.saveToken("access", "refresh", "3600")
        assertEquals("access", prefs.accessToken)
        assertEquals("refresh", prefs.refreshToken)
    }

    @Test
    fun thePinIsHashedAndCheckedThroughTheAppStorage() {
        // storage belongs to BaseApplication, so the cast fails unless the test application is
        // one.
        val storage = (app as BaseApplication).storage
        storage.setCurrentPIN("1234".toCharArray())
        assertTrue(storage.hasPIN())
        assertTrue(storage.isPinCorrect("1234".toCharArray()))
        assertFalse(storage.isPinCorrect("4321".toCharArray()))
    }
}
