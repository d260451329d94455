// Stand-in for the device's Android key store (see AndroidKeyStoreProvider): the certificate kept
// with a generated key pair. The device makes a self-signed X.509 certificate; the app only reads
// its public key, so this one carries the public key and nothing else.
package com.branerix.stubs.keystore;

import java.security.PublicKey;
import java.security.SignatureException;
import java.security.cert.Certificate;

public final class PublicKeyCertificate extends Certificate {

    private final PublicKey publicKey;

    PublicKeyCertificate(PublicKey publicKey) {
        super("AndroidKeyStoreStandIn");
        this.publicKey = publicKey;
    }

    @Override
    public byte[] getEncoded() {
        return publicKey.getEncoded();
    }

    @Override
    public void verify(PublicKey key) throws SignatureException {
        throw new SignatureException("The key store stand-in's certificate is not signed");
    }

    @Override
    public void verify(PublicKey key, String sigProvider) throws SignatureException {
        verify(key);
    }

    @Override
    public String toString() {
        return "Key store stand-in certificate for " + publicKey.getAlgorithm() + " key";
    }

    @Override
    public PublicKey getPublicKey() {
        return publicKey;
    }
}
