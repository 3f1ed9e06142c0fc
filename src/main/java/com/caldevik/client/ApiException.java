/*
 * Checked exception that carries another exception as its cause.
 */
package com.caldevik.client;

public class ApiException extends Exception{

	public ApiException(Exception e) {
		super(e);
	}


}
