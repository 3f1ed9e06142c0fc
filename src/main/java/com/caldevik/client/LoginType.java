/*
 * Distinguishes the two ways a user can sign in: Facebook or email.
 */
package com.caldevik.client;

public enum LoginType {
	FACEBOOK, EMAIL

}
