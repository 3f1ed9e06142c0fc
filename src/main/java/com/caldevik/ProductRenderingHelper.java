/*
 * Queues server-side rendering of products for the current user and friend on a thread pool, then
 * reports each outcome to an observer. render creates a RenderTask for an item not already
 * tracked, stores it in a four-entry LRU map and submits it. The task builds a RenderRequest,
 * calls the card service, parses the JSON reply and calls back with RENDER_OK, RENDER_FAILED or
 * RENDER_CANCELED. Any eviction from the map cancels that task's future, so a fifth render, a
 * friend change or cancelAll interrupts older work. setUser and setFriend should come first: run
 * dereferences both, and a null one ends in RENDER_FAILED through the general catch.
 */
package com.caldevik;

import android.content.Context;
import android.os.Build;
import android.support.v4.util.LruCache;
import android.util.DisplayMetrics;
import android.util.Log;

import com.appspot.caldevik_staging.card.Card;
import com.appspot.caldevik_staging.card.model.RenderRequest;
import com.appspot.caldevik_staging.card.model.RenderResult;
import com.appspot.caldevik_staging.card.model.RenderedProduct;
import com.appspot.caldevik_staging.friends.model.CBFriend;
import com.caldevik.model.CleverCard;
import com.caldevik.model.CaldevikUser;
import com.caldevik.model.ProductListItem;
import com.caldevik.util.Utils;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.extensions.android.json.AndroidJsonFactory;
import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpResponse;
import com.google.api.client.json.JsonParser;

import java.io.BufferedInputStream;
import java.io.InterruptedIOException;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/*
 * Pool and control rendering tasks.
 * Push a rendering task for a product, cancel pending taskS.
 * 
*/
public class ProductRenderingHelper {

	/**
	 * Result codes handed to the observer; RENDER_CANCELED covers both an explicit cancel and an
	 * interrupt noticed after the response arrived.
	 */
	public static final int RENDER_OK = 0;
	public static final int RENDER_FAILED = 1;
	public static final int RENDER_CANCELED = 2;

	/**
	 * A cached pool makes a new thread whenever none is idle, so the map's four-entry limit bounds
	 * concurrent renders rather than the pool itself.
	 */
	private ExecutorService executor = Executors.newCachedThreadPool();
	/**
	 * Keyed by the item's own equals and hashCode; all access is synchronized on this map, which
	 * also serves as the lock for every check-then-act step below.
	 */
	private LruCache<ProductListItem, RenderTask> runningRequests;
	private Card cardService;

	private CBFriend friend;
	private CaldevikUser user;
	
	private ProductRenderingObserver observer;


	private class RenderTask implements Runnable {
		private ProductListItem productItem;
		private Future<?> future;

		RenderTask(ProductListItem item){
			this.productItem = item;
		}

		/**
		 * The future is kept so that cancel can interrupt the worker thread; a task evicted before
		 * start has a null future, and cancelling it does nothing.
		 */
		private void start(){
			this.future = executor.submit(this);
		}

		private void cancel(){
			if(future != null)
				future.cancel(true);
		}

		@Override
		public String toString() {
			return String.valueOf(this.productItem.getProductId());
		}

		@Override
		public void run() {
			BufferedInputStream bis = null;
			boolean serviceResponseSuccess = false;
			HttpRequest request;

			RenderedProduct product = null;
			Exception error = null;
			int resultCode = RENDER_OK;
			// Catches a cancel that arrived before the thread began, so no network call is made
			// for it.
			try {
				// check interrupted state
				if(Thread.currentThread().isInterrupted())
					throw new InterruptedIOException("canceled by client");

				RenderRequest renderRequest = new RenderRequest();
				renderRequest.setDpi(DisplayMetrics.DENSITY_DEFAULT);
				renderRequest.setUserId(String.valueOf(user.getUser_id()));
				renderRequest.setUserAccessToken(user.getUser_access_token());
				renderRequest.setFriendId(friend.getId());
				renderRequest.setUserFriendId(friend.getUserId());
				renderRequest.setId(productItem.getProductId());
				renderRequest.setDevice(Build.MANUFACTURER);
				renderRequest.setFriendBirthday(friend.getBirthday());
				renderRequest.setFriendGender(friend.getGender());
				renderRequest.setFriendName(friend.getName());
				renderRequest.setPlatform("android");
				
				request = cardService.render(renderRequest).buildHttpRequest();

				// make request and wait for response
				HttpResponse http = request.execute();

				// check interrupted state
				if(Thread.currentThread().isInterrupted()){
					http.disconnect();
					throw new InterruptedIOException("canceled by client");
				}

				bis = new BufferedInputStream(http.getContent());

				// read the whole body, then parse it
				String jsonResult = Utils.readStream(bis);
				JsonParser parser = cardService.getJsonFactory().createJsonParser(jsonResult);
				RenderResult renderedResult = parser.parseAndClose(RenderResult.class);

				//  Parse the serviceResponse result.
				if(renderedResult != null) {
					serviceResponseSuccess = renderedResult.getSuccess();
				}
				// A reply with success false is still RENDER_FAILED even if it carries products,
				// yet the first product is still passed on below.
				if(!serviceResponseSuccess)
					resultCode = RENDER_FAILED;


				// return rendered cards
				List<RenderedProduct> products = renderedResult.getProducts();
				// Only the first rendered product is used; a null or empty list fails the render
				// even when success was true.
				if(products != null && !products.isEmpty()){
					product = products.get(0);
				} else {
					resultCode = RENDER_FAILED;
				}					

				http.disconnect();
			} catch (InterruptedIOException e) {
				error = e;
				resultCode = RENDER_CANCELED;
			} catch (Exception e) {
				error = e;
				resultCode = RENDER_FAILED;
			} finally {
				// Runs on every path so the response stream is closed even after a parse error or
				// a cancel.
				Utils.close(bis);	
			}	

			// print exceptions
			if(error != null) error.printStackTrace();
			// a task cancelled while its response was being read is not reported as a render
			if(resultCode != RENDER_CANCELED && Thread.currentThread().isInterrupted()){
				resultCode = RENDER_CANCELED;
				product = null;
			}
			// Runs on the pool thread, not the UI thread, so observers must switch threads
			// themselves before touching views.
			onProductRenderingComplete(productItem, resultCode, product);		
		}
	}

	/**
	 * The service is built with no request initializer; its root URL comes from CleverCard for the
	 * given context.
	 */
	public ProductRenderingHelper(Context context, ProductRenderingObserver observer){
		this.observer = observer;
		cardService = 
				new Card.Builder(AndroidHttp.newCompatibleTransport(),
						new AndroidJsonFactory(), null)
				.setRootUrl(CleverCard.getRootUrl(context))
				.build();

		// Holds four entries: with products A to D tracked, rendering E evicts whichever was used
		// least recently, and its task is cancelled. evictAll also reports evicted as true, so
		// cancelAll and setFriend cancel every tracked task.
		runningRequests = new LruCache<ProductListItem, RenderTask>(4) {
			@Override
			protected void entryRemoved(boolean evicted, ProductListItem key, 
					RenderTask oldValue, RenderTask newValue) {
				if(evicted) Log.i("RENDER", "evicting render for product: " + oldValue);
				if(evicted && oldValue != null){					
					oldValue.cancel();
				}
			}
		};
	}

	public ProductRenderingHelper setUser(CaldevikUser user) {
		this.user = user;
		return this;
	}
	
	/**
	 * get and put under one lock keep two callers from starting the same item twice, and get also
	 * refreshes recency. An entry leaves only by eviction, so an item whose task has finished is
	 * not rendered again while it stays in the map.
	 */
	public void render(ProductListItem item){
		synchronized (runningRequests) {
			if(runningRequests.get(item) == null){	
				RenderTask task = new RenderTask(item);
				add(task);
				task.start();
			}
		}
	}

	/**
	 * A put on an existing key would replace the entry without cancelling the old task, since
	 * entryRemoved then sees evicted as false; render only calls this after confirming the key is
	 * absent.
	 */
	private void add(RenderTask renderTask) {
		synchronized (runningRequests) {
			runningRequests.put(renderTask.productItem, renderTask);
		}
	}

	public CBFriend getFriend() {
		return friend;
	}
	
	/**
	 * A null friend, or one equal to the current friend, changes nothing; a different friend first
	 * cancels every tracked task, so their results report RENDER_CANCELED or RENDER_FAILED rather
	 * than belonging to the new friend.
	 */
	public ProductRenderingHelper setFriend(CBFriend friend) {
		if(friend != null && !friend.equals(this.friend)){
			synchronized (runningRequests) {
				runningRequests.evictAll();
			}
			this.friend = friend;
		}
		return this;
	}

	/**
	 * With no observer set, the result is dropped.
	 */
	void onProductRenderingComplete(ProductListItem productRendered, int resultCode,
			RenderedProduct render) {
		if(observer != null) 
			observer.onProductRenderingComplete(productRendered, resultCode, render);
	}

	public void cancelAll() {
		synchronized (runningRequests) {
			runningRequests.evictAll();
		}
	}

	public interface ProductRenderingObserver {
		void onProductRenderingComplete(ProductListItem productRendered, int resultCode,
				RenderedProduct render);
	}
}
