// Stand-in for Adyen client-side encryption EncrypterException.
package com.adyen.clientencryption;

public class EncrypterException extends Exception {

    public EncrypterException(String message, Throwable cause) {
        super(message, cause);
    }
}
