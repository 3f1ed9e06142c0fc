// Stand-in for Adyen client-side encryption Encrypter: an opaque, unencrypted wrapping of the input and the key.
package com.adyen.clientencryption;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class Encrypter {

    private final String publicKey;

    public Encrypter(String publicKey) throws EncrypterException {
        if (publicKey == null || publicKey.isEmpty()) {
            throw new EncrypterException("No public key", new IllegalArgumentException("publicKey"));
        }
        this.publicKey = publicKey;
    }

    public String encrypt(String plainText) throws EncrypterException {
        if (plainText == null) {
            throw new EncrypterException("Nothing to encrypt", new IllegalArgumentException("plainText"));
        }
        Base64.Encoder base64 = Base64.getEncoder();
        // Adyen's Encrypter encrypts the text with the RSA public key, but here both the key and
        // the text are only Base64-encoded, so either can be read back.
        return "standin_0_1_1$" + base64.encodeToString(publicKey.getBytes(StandardCharsets.UTF_8)) + "$"
                + base64.encodeToString(plainText.getBytes(StandardCharsets.UTF_8));
    }
}
