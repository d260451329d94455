// Stand-in for the device's Android key store (see AndroidKeyStoreProvider): the RSA key pair
// generator. It reads the alias and key size from android.security.KeyPairGeneratorSpec or
// android.security.keystore.KeyGenParameterSpec, makes the pair with the JDK's own generator and
// stores it under that alias with a certificate that carries the public key.
package com.branerix.stubs.keystore;

import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.ProviderException;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;

public final class RsaKeyPairGeneratorSpi extends KeyPairGeneratorSpi {

    /** The device's default RSA key size when the spec sets none. */
    private static final int DEFAULT_KEY_SIZE = 2048;
    /** The JDK's own RSA provider, so the keys are the JDK's and not this provider's. */
    private static final String JDK_RSA_PROVIDER = "SunRsaSign";

    private String alias;
    private int keySize;
    private SecureRandom random;

    @Override
    public void initialize(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
        int size;
        if (params instanceof KeyPairGeneratorSpec) {
            alias = ((KeyPairGeneratorSpec) params).getKeystoreAlias();
            size = ((KeyPairGeneratorSpec) params).getKeySize();
        } else if (params instanceof KeyGenParameterSpec) {
            alias = ((KeyGenParameterSpec) params).getKeystoreAlias();
            size = ((KeyGenParameterSpec) params).getKeySize();
        } else {
            throw new InvalidAlgorithmParameterException("Expected a KeyPairGeneratorSpec or KeyGenParameterSpec, got " + params);
        }
        this.keySize = size > 0 ? size : DEFAULT_KEY_SIZE;
        this.random = random != null ? random : new SecureRandom();
    }

    @Override
    public void initialize(int keysize, SecureRandom random) {
        throw new IllegalStateException("The AndroidKeyStore key pair generator needs a KeyPairGeneratorSpec or KeyGenParameterSpec");
    }

    @Override
    public KeyPair generateKeyPair() {
        if (alias == null) {
            throw new IllegalStateException("Not initialized");
        }
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", JDK_RSA_PROVIDER);
            generator.initialize(keySize, random);
            KeyPair pair = generator.generateKeyPair();
            InMemoryKeyStoreSpi.put(alias, pair.getPrivate(), new Certificate[]{new PublicKeyCertificate(pair.getPublic())});
            return pair;
        } catch (GeneralSecurityException e) {
            throw new ProviderException(e);
        }
    }
}
