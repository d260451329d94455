/*
 * Hybrid-encrypts a string for the holder of the embedded RSA public key. A fresh 256-bit AES key
 * and a random 12-byte IV encrypt the text with AES-GCM. The AES key is wrapped with RSA-OAEP. The
 * IV, cipher name, wrapped key and ciphertext are packed into one length-prefixed buffer and
 * returned as unwrapped Base64. Any failure is logged and returns null.
 */
package com.branerix.ln.baseapplication.utilities;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;

public class EncryptionUtils {

    private static final String AES_GCM_NOPADDING = "AES/GCM/NoPadding";
    private static final String AES = "AES";
    private static final int TAG_LENGTH_BIT = 128;
    private static final int BYTE_SIZE = 1;
    private static final String RSA = "RSA";
    private static final String RSA_ECB_OEAP_WITH_SHA1 = "RSA/ECB/OAEPwithSHA-1andMGF1Padding";
    private static final String RSA_ECB_OEAP_WITH_SHA512 = "RSA/ECB/OAEPwithSHA-512andMGF1Padding";
    private static final String PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAtfzyIAz08a/wWQ7vvxWwpRWjGw1ASuF78LrkbOQt3kdprUoReJjMYQMZjBN/HGT3v72wCyZDWokFkZYmXYmChqkqCK1++52Dvhe2iI7gsHFKOlvVS4QwzNKbSm+FOPMbpASiiYFkh4i6D/97CyKNLOqQOHZmR3X2EinpjOg/csGLRHig5Qf8k9Q4KZqZawFYDXw+bJqMnhqwwDx41VthnEyihjecj0laTqpW2Qqrl2Vq8x9Z57K1TYZ3ohTMg0ZKfwbK7iwi++mIUTtCR/PLds7GJSR1kOerjOYwRglfrPLNwZ/S+teNcFYWOKQRHyixEmBrHhU6O8So1zSyDva9cQIDAQAB";
    private static final int IV_LENGTH_BYTE = 12;
    private static final int KEY_SIZE = 256;
    private static final int INT_SIZE = 4;
    private static final String MGF1 = "MGF1";
    private static final String SHA_512 = "SHA-512";

    /**
     * A new key and IV are made on every call, so the same plaintext never produces the same
     * output twice. The text is encoded with the platform default charset.
     */
    public static String encrypt(String plainText){
        byte[] iv = new byte[IV_LENGTH_BYTE];
        new SecureRandom().nextBytes(iv);
        String encrypt = null;
        try {
            KeyGenerator keyGen = KeyGenerator.getInstance(AES);
            keyGen.init(KEY_SIZE);
            SecretKey key = keyGen.generateKey();
            Cipher aesCipher = Cipher.getInstance(AES_GCM_NOPADDING);
            aesCipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(TAG_LENGTH_BIT, iv));
            // The GCM output holds the ciphertext followed by the 128-bit authentication tag, so
            // it is 16 bytes longer than the plaintext bytes.
            byte[] encrypt1 = aesCipher.doFinal(plainText.getBytes());

            KeyFactory keyFactory = KeyFactory.getInstance(RSA);
            X509EncodedKeySpec spec = new X509EncodedKeySpec(Base64.decode(PUBLIC_KEY, Base64.DEFAULT));
            PublicKey publicKey = keyFactory.generatePublic(spec);
            Cipher cipher = Cipher.getInstance(RSA_ECB_OEAP_WITH_SHA512);
            // The OAEP digest is SHA-512, while the MGF1 mask function uses SHA-1. A receiver must
            // unwrap the key with these exact parameters.
            OAEPParameterSpec param = new OAEPParameterSpec(SHA_512, MGF1, MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT);
            cipher.init(Cipher.ENCRYPT_MODE, publicKey, param);
            byte[] secretKey = cipher.doFinal(key.getEncoded());

            // Stores the transformation string, here 37 ASCII bytes, so a receiver can read the
            // wrapping scheme from the payload. It must stay under 256 bytes to fit its one-byte
            // length prefix.
            byte[] rsaName = cipher.getAlgorithm().getBytes();

            // Layout, big-endian: 1 byte IV length, the 12 IV bytes, 1 byte name length, the name,
            // a 4-byte wrapped-key length, the wrapped key, then the ciphertext with its tag. The
            // ciphertext has no length prefix and runs to the end.
            ByteBuffer bb = ByteBuffer.allocate(BYTE_SIZE+IV_LENGTH_BYTE+BYTE_SIZE+rsaName.length+INT_SIZE+secretKey.length+encrypt1.length);
            bb.put((byte) IV_LENGTH_BYTE);
            bb.put(iv);
            bb.put((byte) rsaName.length);
            bb.put(rsaName);
            bb.putInt(secretKey.length);
            bb.put(secretKey);
            bb.put(encrypt1);

            encrypt = Base64.encodeToString(bb.array(), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encrypt;
    }
}
