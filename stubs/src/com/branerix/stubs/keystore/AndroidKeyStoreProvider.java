// Stand-in for the device's Android key store, which Robolectric does not have: a JCA provider
// registered under the name "AndroidKeyStore". It offers the key store and the AES key and RSA key
// pair generators that the app's encryption code and androidx.security.crypto ask for. Keys are
// kept in memory for the life of the process and are plain JDK keys, so the JVM's own Cipher
// providers encrypt with them. The start and the tests call install() before the app needs a key.
package com.branerix.stubs.keystore;

import java.security.Provider;
import java.security.Security;

public final class AndroidKeyStoreProvider extends Provider {

    public static final String NAME = "AndroidKeyStore";

    private AndroidKeyStoreProvider() {
        super(NAME, "1.0", "In-memory stand-in for the Android key store");
        put("KeyStore." + NAME, InMemoryKeyStoreSpi.class.getName());
        put("KeyGenerator.AES", AesKeyGeneratorSpi.class.getName());
        put("KeyPairGenerator.RSA", RsaKeyPairGeneratorSpi.class.getName());
    }

    /**
     * Registers the provider once. A provider of that name registered by another class loader (a
     * previous Robolectric sandbox) is replaced, so the classes it checks against are this loader's.
     */
    public static synchronized void install() {
        Provider registered = Security.getProvider(NAME);
        if (registered instanceof AndroidKeyStoreProvider) {
            return;
        }
        if (registered != null) {
            Security.removeProvider(NAME);
        }
        Security.addProvider(new AndroidKeyStoreProvider());
    }
}
