/*
 * Signals a missing user. It extends Throwable directly, so catch (Exception) blocks do not catch
 * it.
 */
package com.caldevik.model;

public class UserNotFoundException extends Throwable {

    public UserNotFoundException() {
        super();
    }

    public UserNotFoundException(Throwable throwable) {
        super(throwable);
    }
}
