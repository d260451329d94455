// Stand-in for the device's Android key store (see AndroidKeyStoreProvider): the key store itself.
// Entries live in one map per process; nothing is written to disk and passwords are ignored.
package com.branerix.stubs.keystore;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.SecretKey;

/**
 * Unlike the Android key store, whose keys keep their material inside the device, this returns the
 * very JDK key objects stored under each alias, so a caller can read their bytes.
 */
public final class InMemoryKeyStoreSpi extends KeyStoreSpi {

    static final class Entry {
        final Key key;
        final Certificate[] chain;
        final Date created = new Date();

        Entry(Key key, Certificate[] chain) {
            this.key = key;
            this.chain = chain;
        }
    }

    private static final Map<String, Entry> ENTRIES = new ConcurrentHashMap<>();

    static void put(String alias, Key key, Certificate[] chain) {
        ENTRIES.put(alias, new Entry(key, chain));
    }

    @Override
    public Key engineGetKey(String alias, char[] password) {
        Entry entry = ENTRIES.get(alias);
        return entry == null ? null : entry.key;
    }

    @Override
    public Certificate[] engineGetCertificateChain(String alias) {
        Entry entry = ENTRIES.get(alias);
        return entry == null || entry.chain == null ? null : entry.chain.clone();
    }

    @Override
    public Certificate engineGetCertificate(String alias) {
        Certificate[] chain = engineGetCertificateChain(alias);
        return chain == null ? null : chain[0];
    }

    @Override
    public Date engineGetCreationDate(String alias) {
        Entry entry = ENTRIES.get(alias);
        return entry == null ? null : new Date(entry.created.getTime());
    }

    @Override
    public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
        // Takes any key, with or without a chain, and ignores the password, whereas the Android
        // key store refuses a password and refuses a private key without a certificate chain.
        put(alias, key, chain == null ? null : chain.clone());
    }

    @Override
    public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
        throw new UnsupportedOperationException("Encoded keys cannot be imported into the key store stand-in");
    }

    @Override
    public void engineSetCertificateEntry(String alias, Certificate cert) {
        put(alias, null, new Certificate[]{cert});
    }

    @Override
    public void engineDeleteEntry(String alias) {
        ENTRIES.remove(alias);
    }

    @Override
    public Enumeration<String> engineAliases() {
        return Collections.enumeration(ENTRIES.keySet());
    }

    @Override
    public boolean engineContainsAlias(String alias) {
        return ENTRIES.containsKey(alias);
    }

    @Override
    public int engineSize() {
        return ENTRIES.size();
    }

    @Override
    public boolean engineIsKeyEntry(String alias) {
        Entry entry = ENTRIES.get(alias);
        return entry != null && entry.key != null;
    }

    @Override
    public boolean engineIsCertificateEntry(String alias) {
        Entry entry = ENTRIES.get(alias);
        return entry != null && entry.key == null;
    }

    @Override
    public String engineGetCertificateAlias(Certificate cert) {
        for (Map.Entry<String, Entry> e : ENTRIES.entrySet()) {
            if (e.getValue().chain != null && e.getValue().chain[0].equals(cert)) {
                return e.getKey();
            }
        }
        return null;
    }

    /**
     * Like the device's key store, entries are read without a password.
     */
    @Override
    public KeyStore.Entry engineGetEntry(String alias, KeyStore.ProtectionParameter protParam) {
        Entry entry = ENTRIES.get(alias);
        if (entry == null) {
            return null;
        }
        if (entry.key instanceof SecretKey) {
            return new KeyStore.SecretKeyEntry((SecretKey) entry.key);
        }
        if (entry.key instanceof PrivateKey) {
            return new KeyStore.PrivateKeyEntry((PrivateKey) entry.key, entry.chain.clone());
        }
        return new KeyStore.TrustedCertificateEntry(entry.chain[0]);
    }

    @Override
    public void engineStore(OutputStream stream, char[] password) {
        throw new UnsupportedOperationException("The key store stand-in is not stored");
    }

    /**
     * The device's key store is loaded with null; there is nothing to read.
     */
    @Override
    public void engineLoad(InputStream stream, char[] password) {
    }
}
