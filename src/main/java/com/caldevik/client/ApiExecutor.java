/*
 * Runs Google JSON client requests in three ways: blocking on the caller's thread, on a background
 * thread with the outcome posted to the main thread through a Callback, or as an RxJava Observable
 * run on that same background thread. The variants that take a token first set a Bearer
 * authorization header and then delegate. All asynchronous work shares one single-thread executor,
 * so queued requests run one at a time in the order they were submitted.
 */
package com.caldevik.client;

import android.os.Handler;
import android.os.Looper;

import com.caldevik.util.Logger;
import com.caldevik.util.LoginHelper;
import com.google.api.client.googleapis.json.GoogleJsonResponseException;
import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.client.http.HttpHeaders;
import com.google.inject.Inject;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

import rx.Observable;
import rx.Subscriber;
import rx.subscriptions.Subscriptions;

public class ApiExecutor<T> {

	/**
	 * The single worker shared by callback and Observable requests; a slow request delays every
	 * request queued after it.
	 */
	private Executor background;

	/**
	 * Bound to the main looper so callback methods run on the UI thread.
	 */
	private final Handler ui = new Handler(Looper.getMainLooper());
	@Inject private LoginHelper helper;


	public LoginHelper getHelper() {
		return helper;
	}

	public ApiExecutor() {
		this.background = Executors.newSingleThreadExecutor();
	}


	public void execute(final AbstractGoogleJsonClientRequest<T> clientRequest, final Callback<T> run) {
		try {
			background.execute(new Runnable() {
				@Override public void run() {
					try {
						final T result = clientRequest.execute();
						ui.post(new Runnable() {
							@Override public void run() {
								run.success(result);
							}
						});
					} catch (final Exception e) {
						Logger.error(e);
						ui.post(new Runnable() {
							@Override
							public void run() {
								// A 401 response logs the user out instead of reporting failure,
								// so the callback is not called in that case.
								if (e instanceof GoogleJsonResponseException
										&& 401 ==
										((GoogleJsonResponseException) e).getStatusCode()) {
									helper.logout();
								} else
									run.failure(e);
							}
						});
					}
				}
			});
		}
		catch(Exception e){
			// Reached if the executor rejects the task; the callback then gets neither success nor
			// failure.
			Logger.error(e);
		}
	}

	public void execute(AbstractGoogleJsonClientRequest<T> clientRequest, String token, Callback<T> run) {
		authHeader(clientRequest, token);
		execute(clientRequest, run);
	}

	public T execute(AbstractGoogleJsonClientRequest<T> clientRequest, String token) {
		authHeader(clientRequest, token);
		return execute(clientRequest);
	}

	/**
	 * Blocking. Any failure is only logged and null is returned, so callers cannot tell a failure
	 * from a null result.
	 */
	public T execute(AbstractGoogleJsonClientRequest<T> clientRequest){
		T success = null;
		try {
			success = clientRequest.execute();
		} catch (Exception e) {
			Logger.error(e);
		}

		return success;
	}

	public <T> AbstractGoogleJsonClientRequest<T> authHeader(AbstractGoogleJsonClientRequest<T> request,
	                                                         String token) {
		// Replaces the request's headers with a new set holding only the Bearer authorization.
		return request.setRequestHeaders(new HttpHeaders().setAuthorization("Bearer " + token));
	}

	public Observable <T> executeRx(final AbstractGoogleJsonClientRequest<T> request
			, String token) {
		authHeader(request, token);
		return createRequestObservable(request);
	}

	public Observable<T> executeRx(final AbstractGoogleJsonClientRequest<T> request) {
		return createRequestObservable(request);
	}

	private Observable createRequestObservable(final AbstractGoogleJsonClientRequest<T> request) {
		return Observable.create(new rx.Observable.OnSubscribe<T>() {
			@Override
			public void call(final Subscriber<? super T> subscriber) {

				Runnable runnable = getRunnable(subscriber, request);

				// Simply use an already existing executor to asynchronously run the task.
				FutureTask<Void> task = new FutureTask<Void>(runnable, null);
				// Unsubscribing cancels the task, so a request still queued behind others never
				// runs.
				subscriber.add(Subscriptions.from(task));
				background.execute(task);
			}
		});
	}

	private Runnable getRunnable(
			final Subscriber<? super T> subscriber,
			final AbstractGoogleJsonClientRequest<T> request) {
		return new Runnable() {
			@Override
			public void run() {
				try {
					// Checked only once, before executing; an unsubscribe during the request still
					// lets onNext and onCompleted be called.
					if (!subscriber.isUnsubscribed()) {

						T result = request.execute();

						// Emit the response of the request.
						subscriber.onNext(result);
						subscriber.onCompleted();
					}
				} catch (Exception exception) {
					// Pass any error to the Observer.
					subscriber.onError(exception);
				}
			}
		};
	}

}
