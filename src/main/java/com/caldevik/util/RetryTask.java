package com.caldevik.util;

import com.google.api.client.http.HttpResponseException;

import java.util.concurrent.Callable;

/**
 * Runs a call up to MAX_ATTEMPTS times, pausing a little longer after each failure, and rethrows
 * the last failure unchanged. An HTTP answer below 500 (such as 401) is final and is not retried.
 */
public class RetryTask<T> {

	private static final int MAX_ATTEMPTS = 3;
	private static final long PAUSE_MILLIS = 20;
	private final Callable<T> mTask;

	public RetryTask(Callable<T> task) {
		mTask = task;
	}

	public T execute() throws Exception {
		for (int attempt = 1; ; attempt++) {
			try {
				return mTask.call();
			} catch (Exception e) {
				boolean clientError = e instanceof HttpResponseException
						&& ((HttpResponseException) e).getStatusCode() < 500;
				if (clientError || attempt >= MAX_ATTEMPTS || Thread.currentThread().isInterrupted()) {
					throw e;
				}
				Thread.sleep(PAUSE_MILLIS * attempt);
			}
		}
	}
}
