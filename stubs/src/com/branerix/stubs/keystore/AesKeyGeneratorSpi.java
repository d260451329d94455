// Stand-in for the device's Android key store (see AndroidKeyStoreProvider): the AES key generator.
// It reads the alias and key size from the android.security.keystore.KeyGenParameterSpec and stores
// a plain SecretKeySpec under that alias.
package com.branerix.stubs.keystore;

import android.security.keystore.KeyGenParameterSpec;

import java.security.InvalidAlgorithmParameterException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * Unlike the Android key store, whose secret keys keep their material inside and give null from
 * getEncoded, this makes a plain SecretKeySpec with readable bytes and ignores the spec's
 * purposes, block modes and paddings.
 */
public final class AesKeyGeneratorSpi extends KeyGeneratorSpi {

    /** The device's default AES key size when the spec sets none. */
    private static final int DEFAULT_KEY_SIZE = 128;

    private KeyGenParameterSpec spec;
    private SecureRandom random;

    @Override
    protected void engineInit(SecureRandom random) {
        throw new IllegalStateException("The AndroidKeyStore key generator needs a KeyGenParameterSpec");
    }

    @Override
    protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
        if (!(params instanceof KeyGenParameterSpec)) {
            throw new InvalidAlgorithmParameterException("Expected a KeyGenParameterSpec, got " + params);
        }
        int keySize = ((KeyGenParameterSpec) params).getKeySize();
        if (keySize != -1 && keySize != 128 && keySize != 192 && keySize != 256) {
            throw new InvalidAlgorithmParameterException("Unsupported AES key size: " + keySize);
        }
        this.spec = (KeyGenParameterSpec) params;
        this.random = random != null ? random : new SecureRandom();
    }

    @Override
    protected void engineInit(int keySize, SecureRandom random) {
        throw new IllegalStateException("The AndroidKeyStore key generator needs a KeyGenParameterSpec");
    }

    @Override
    protected SecretKey engineGenerateKey() {
        if (spec == null) {
            throw new IllegalStateException("Not initialized");
        }
        int keySize = spec.getKeySize() == -1 ? DEFAULT_KEY_SIZE : spec.getKeySize();
        byte[] material = new byte[keySize / 8];
        random.nextBytes(material);
        SecretKey key = new SecretKeySpec(material, "AES");
        InMemoryKeyStoreSpi.put(spec.getKeystoreAlias(), key, null);
        return key;
    }
}
