package com.caldevik.client;

/**
 * Receives either the result or the failure of an asynchronous request.
 */
public interface Callback<T> {
	void success(T response);

	<E extends Exception> void failure(E e);
}
