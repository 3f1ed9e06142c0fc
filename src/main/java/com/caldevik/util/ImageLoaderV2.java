package com.caldevik.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.util.LruCache;
import android.util.Log;

import com.google.inject.Inject;
import com.google.inject.Singleton;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.net.URLConnection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * A class that handles image loading asynchronously It handles image caching
 * both memory and file but does not provide any config. If you need advanced
 * caching and loading this isn't for you
 */
@Singleton
public class ImageLoaderV2 {

	private static final String LOG_LABEL = "IMAGE";
	
	/** Memory cache of decoded bitmaps, sized in kilobytes */
	private LruCache<String, Bitmap> mMemoryCache;
	private FileCache mFileCache;
	/** A set of pending downloads */
	private HashMap<String, RequestId> mPendingDownloads;

	/**
	 * Identifies one download by URL only; equals and hashCode ignore the future, so two requests
	 * for the same URL compare equal.
	 */
	public static class RequestId {

		private String mUrl;

		/**
		 * The future result of the running download task.
		 */
		private Future<?> mFuture;

		RequestId(String url) {
			this.mUrl = url;
		}

		private void setFuture(Future<?> future) {
			this.mFuture = future;
		}

		public String getUrl() {
			return mUrl;
		}

		/**
		 * cancel(true) interrupts the worker thread, which the task checks before and after
		 * downloading to report REQUEST_CANCEL. Before setFuture has run, this does nothing.
		 */
		private void cancel() {
			if (this.mFuture != null) {
				// set interrupted flag
				this.mFuture.cancel(true);
			}
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) {
				return true;
			}
			if (o == null || getClass() != o.getClass()) {
				return false;
			}

			RequestId request = (RequestId) o;
			return mUrl.equals(request.mUrl);
		}

		@Override
		public int hashCode() {
			return mUrl.hashCode();
		}
	}

	/**
	 * Holds one observer per URL: a later loadImage for the same URL replaces the earlier
	 * observer, so only the latest one is notified. Weak references do not keep observers alive.
	 */
	private HashMap<String, WeakReference<ImageLoaderObserver>> mObservers;
	/**
	 * Each observer's current request. The WeakHashMap drops an entry once its observer is
	 * collected.
	 */
	WeakHashMap<ImageLoaderObserver, RequestId> mObserversRequestMap;
	private Handler mMainThreadHandler;

	private ExecutorService mExecutor;

	private static final int REQUEST_OK = 1;
	private static final int REQUEST_CANCEL = 2;
	private static final int REQUEST_ERROR = 3;

	/**
	 * Bitmaps removed from the memory cache and kept for reuse as inBitmap. It stays null before
	 * Honeycomb, so every use checks for null or for Honeycomb.
	 */
	private Set<SoftReference<Bitmap>> mReusableBitmaps;

	public static interface ImageLoaderObserver {

		void onImageLoaded(String imageUrl, Bitmap bitmap);

	}

	/**
	 * Returns a power of two. For example, a 4000x3000 image with a 500x500 request: the halves
	 * are 2000x1500, and the first loop stops at 4 (500 is not > 500). Sampling by 4 leaves
	 * 12,000,000/16 = 750,000 pixels against a cap of 500,000, so it doubles once to 8 (187,500).
	 * The result is 8.
	 */
	public static int calculateInSampleSize(BitmapFactory.Options options,
			int reqWidth, int reqHeight) {
		// Raw height and width of image
		final int height = options.outHeight;
		final int width = options.outWidth;
		int inSampleSize = 1;
		// An image that already fits both requested sizes gets 1.
		if (height > reqHeight || width > reqWidth) {
			// Calculate ratios of height and width to requested height and
			// width
			int halfHeight = height / 2;
			int halfWidth = width / 2;

			// Calculate the largest inSampleSize value that is a power of 2 and
			// keeps both
			// height and width larger than the requested height and width.
			while (((halfHeight / inSampleSize) > reqHeight)
					&& ((halfWidth / inSampleSize) > reqWidth)) {
				inSampleSize *= 2;
			}
			// This offers some additional logic in case the image has a strange
			// aspect ratio. For example, a panorama may have a much larger
			// width than height. In these cases the total pixels might still
			// end up being too large to fit into the memory of the device.
			// For that reason, we keep recalculating until the amount of pixels
			// in the loaded image is less than the maximum number of pixels the
			// cache can hold.
			if (reqWidth > 0 && reqHeight > 0) {
				long totalPixels = width * height / (inSampleSize * inSampleSize);
				final long totalReqPixelsCap = reqWidth * reqHeight * 2;

				while (totalPixels > totalReqPixelsCap) {
					inSampleSize *= 2;
					totalPixels /= 4;
				}
			}

		}

		return inSampleSize;
	}

	@Inject
	public ImageLoaderV2(Context context) {
		this.mFileCache = new FileCache(context);
		this.mMainThreadHandler = new Handler(Looper.getMainLooper());
		this.mObservers = new HashMap<String, WeakReference<ImageLoaderObserver>>();
		this.mPendingDownloads = new HashMap<String, RequestId>();
		this.mObserversRequestMap = new WeakHashMap<ImageLoaderObserver, RequestId>();
		this.mExecutor = Executors.newCachedThreadPool();
		if (Utils.hasHoneycomb()) {
			mReusableBitmaps = Collections
					.synchronizedSet(new HashSet<SoftReference<Bitmap>>());
		}
		// The size is in kilobytes because sizeOf also returns kilobytes; the two units must
		// match.
		int cacheSize = getMemCacheSizePercent(0.3f); // Set memory cache to 30% of
												// app memory

		mMemoryCache = new LruCache<String, Bitmap>(cacheSize) {
			// Called on eviction and also on explicit remove or replacement by put. Soft
			// references let the collector reclaim these bitmaps under memory pressure.
			@Override
			protected void entryRemoved(boolean evicted, String key,
					Bitmap oldValue, Bitmap newValue) {
				if (Utils.hasHoneycomb()) {
					// We're running on Honeycomb or later, so add the bitmap
					// to a SoftReference set for possible use with inBitmap
					// later
					mReusableBitmaps.add(new SoftReference<Bitmap>(oldValue));
				}
			}

			/**
			 * Measure item size in kilobytes rather than units which is more
			 * practical for a bitmap cache
			 */
			@Override
			protected int sizeOf(String key, Bitmap bitmap) {
				// A bitmap under 1 KB still counts as 1, so every entry takes up room in the
				// cache.
				final int bitmapSize = ImageLoaderV2.getBitmapSize(bitmap) / 1024;
				return bitmapSize == 0 ? 1 : bitmapSize;
			}
		};
	}
	
	/**
	 * Computes the memory cache size based on a percentage of the max available VM memory.
	 * Eg. a percent of 0.2 gives one fifth of the available
	 * memory. Throws {@link IllegalArgumentException} if percent is < 0.01 or > 0.8.
	 * The size is returned in kilobytes instead of bytes as it is passed
	 * to construct a LruCache which takes an int in its constructor.
	 *
	 * @param percent Percent of available app memory to use to size memory cache
	 */
	public int getMemCacheSizePercent(float percent) {
		int cacheSize = 0;
		if (percent < 0.01f || percent > 0.8f) {
			throw new IllegalArgumentException("setMemCacheSizePercent - percent must be "
					+ "between 0.01 and 0.8 (inclusive)");
		}
		// Example: maxMemory of 67,108,864 bytes at 0.3 gives 20,132,659 bytes, which is about
		// 19,661 KB.
		cacheSize = Math.round(percent * Runtime.getRuntime().maxMemory() / 1024);
		return cacheSize;
	}

	/**
	 * On KitKat and later this is the allocation size, which can exceed the bytes in use after
	 * inBitmap reuse.
	 */
	@TargetApi(Build.VERSION_CODES.KITKAT)
	public static int getBitmapSize(Bitmap bitmap) {
		// KitKat and later
		if (Utils.hasKitKat()) {
			return bitmap.getAllocationByteCount();
		}
		// HC-MR1
		else if (Utils.hasHoneycombMR1()) {
			return bitmap.getByteCount();
		}
		// Pre HC-MR1
		else {
			return bitmap.getRowBytes() * bitmap.getHeight();
		}
	}

	
	private File getFile(String url){
		return this.mFileCache.getFile(url);
	}

	/**
	 * The key includes the requested bounds, so one URL at different maximum sizes is cached
	 * separately, e.g. "url_w200_h100".
	 */
	private String getKeyForImage(String imageUrl, int maxImageWidth,
			int maxImageHieght) {
		return String.format("%s_w%d_h%d", imageUrl, maxImageWidth,
				maxImageHieght);
	}

	/**
	 * The request maps are plain HashMaps that imageLoadedImpl also changes on the main thread, so
	 * calls must come from the main thread. On a cache hit the observer is called synchronously
	 * and no earlier request is cancelled.
	 */
	public void loadImage(final String imageUrl, final int imageMaxWidth, final int imageMaxHeight,
			ImageLoaderObserver imageLoaderObserver) {
		
		Bitmap cachedBitmap = mMemoryCache.get(getKeyForImage(imageUrl, imageMaxWidth,imageMaxHeight));

		
		if (cachedBitmap != null) {
			// if we have the image let's notify the observer
			imageLoaderObserver.onImageLoaded(imageUrl, cachedBitmap);
		} else {
			// remove the current map if already exists 
			// this means an onImageLoaded will not be called for the cancelled request
			RequestId observerCurrentRequestId = mObserversRequestMap.remove(imageLoaderObserver);
			// cancel the current asynchronous task request for the observer 
			if(observerCurrentRequestId !=null){
				observerCurrentRequestId.cancel();
				// a task cancelled before it starts never reports back, so clear its pending entry
				String cancelledUrl = observerCurrentRequestId.getUrl();
				if (this.mPendingDownloads.get(cancelledUrl) == observerCurrentRequestId) {
					this.mPendingDownloads.remove(cancelledUrl);
				}
			}
			//setup request for the new URL
			this.mObservers.put(imageUrl,
					new WeakReference<ImageLoaderObserver>(imageLoaderObserver));
			// check for pending download request
			RequestId pendingRequest = this.mPendingDownloads.get(imageUrl);
			// If a download for this URL is already pending, no task is started; the observer
			// stored above is notified when that download finishes.
			if (pendingRequest == null) {
				/*
				 * no pending request, so start a new download
				 */
				// Add the current REQUEST to the pending downloads
				RequestId newRequest = new RequestId(imageUrl);
				this.mPendingDownloads.put(imageUrl, newRequest);
				this.mObserversRequestMap.put(imageLoaderObserver, newRequest);
				Log.i("IMAGE", "downloading " + imageUrl);
				Future<?> runningTask = mExecutor.submit(new ImageLoaderTask(
						this, imageUrl,imageMaxWidth,imageMaxHeight));
				newRequest.setFuture(runningTask);
			}
		}
	}

	/**
	 * Moves the result to the main thread, so the cache, the maps and the observer callback are
	 * only touched there.
	 */
	private void imageLoaded(final String url,final int result,final Bitmap image,final int imageMaxWidth, final int imageMaxHeight) {
		this.mMainThreadHandler.post(new Runnable() {
			public void run() {
				ImageLoaderV2.this.imageLoadedImpl(url,result,image,imageMaxWidth,imageMaxHeight);
			}
		});
	}

	/**
	 * The image is null on cancel or error, and the observer still receives the call. The pending
	 * entry is removed so a later loadImage can start a fresh download.
	 */
	private void imageLoadedImpl(final String url,final int result,final Bitmap image,final int imageMaxWidth, final int imageMaxHeight) {
		if(image !=null){
		//Cache the image into memory cache for future quick loading.
			String imageKey = getKeyForImage(url, imageMaxWidth, imageMaxHeight);
			mMemoryCache.put(imageKey, image);
		}
		WeakReference<ImageLoaderObserver> ref = this.mObservers.remove(url);
		if (ref != null) {
			ImageLoaderObserver imageLoaderObserver = ref.get();
			RequestId currentRequest = imageLoaderObserver == null ? null
					: mObserversRequestMap.get(imageLoaderObserver);
			// an observer that has since moved to another URL is not notified
			if (imageLoaderObserver != null
					&& (currentRequest == null || url.equals(currentRequest.getUrl()))) {
				mObserversRequestMap.remove(imageLoaderObserver);
				imageLoaderObserver.onImageLoaded(url, image);
			}
		}
		// remove the current pending request
		this.mPendingDownloads.remove(url);
	}

	/**
	 * @param options - BitmapFactory.Options with out* options populated
	 * @return Bitmap that case be used for inBitmap
	 */
	protected Bitmap getBitmapFromReusableSet(BitmapFactory.Options options) {
		// Runs on a worker thread. A synchronized set still needs its lock held for iteration; the
		// isEmpty check outside the lock only skips the common empty case.
		Bitmap bitmap = null;

		if (mReusableBitmaps != null && !mReusableBitmaps.isEmpty()) {
			synchronized (mReusableBitmaps) {
				final Iterator<SoftReference<Bitmap>> iterator = mReusableBitmaps
						.iterator();
				Bitmap item;

				while (iterator.hasNext()) {
					item = iterator.next().get();

					// Immutable or collected bitmaps cannot serve as inBitmap, so they are dropped
					// from the set.
					if (null != item && item.isMutable()) {
						// Check to see it the item can be used for inBitmap
						if (canUseForInBitmap(item, options)) {
							bitmap = item;

							// Remove from reusable set so it can't be used
							// again
							iterator.remove();
							break;
						}
					} else {
						// Remove from the set if the reference has been
						// cleared.
						iterator.remove();
					}
				}
			}
		}

		return bitmap;
	}

	/**
	 * @param candidate
	 *            - Bitmap to check
	 * @param targetOptions
	 *            - Options that have the out* value populated
	 */
	@TargetApi(Build.VERSION_CODES.KITKAT)
	private static boolean canUseForInBitmap(Bitmap candidate,
			BitmapFactory.Options targetOptions) {
		boolean useForInBitmap = true;
		if (!Utils.hasKitKat()) {
			// On earlier versions, the dimensions must match exactly and the
			// inSampleSize must be 1
			useForInBitmap = candidate.getWidth() == targetOptions.outWidth
					&& candidate.getHeight() == targetOptions.outHeight
					&& targetOptions.inSampleSize == 1;
		} else {
			// From Android 4.4 (KitKat) onward we can re-use if the byte size
			// of
			// the new bitmap is smaller than the reusable bitmap candidate
			// allocation byte count.
			int width = targetOptions.outWidth
					/ (targetOptions.inSampleSize != 0 ? targetOptions.inSampleSize
							: 1);
			int height = targetOptions.outHeight
					/ (targetOptions.inSampleSize != 0 ? targetOptions.inSampleSize
							: 1);
			int byteCount = width
					* height
					* ImageLoaderV2.getBytesPerPixel(candidate
							.getConfig());
			useForInBitmap = byteCount <= candidate.getAllocationByteCount();
		}

		return useForInBitmap;
	}

	/**
	 * Return the byte usage per pixel of a bitmap based on its configuration.
	 * 
	 * @param config
	 *            The bitmap configuration.
	 * @return The byte usage per pixel.
	 */
	private static int getBytesPerPixel(Config config) {
		if (config == Config.ARGB_8888) {
			return 4;
		} else if (config == Config.RGB_565) {
			return 2;
		} else if (config == Config.ARGB_4444) {
			return 2;
		} else if (config == Config.ALPHA_8) {
			return 1;
		}
		// Any other config counts as 1 byte per pixel.
		return 1;
	}

	/**
	 * Runs on an executor thread. It always ends in imageLoaded, even on cancel or error, so the
	 * pending entry is cleared.
	 */
	private static class ImageLoaderTask implements Runnable {

		private String mImageUrl;
		private ImageLoaderV2 mLoader;
		private int mMaxWidth;
		private int mMaxHeight;

		ImageLoaderTask(ImageLoaderV2 loader, String url, final int imageMaxWidth, final int imageMaxHeight) {
			this.mImageUrl = url;
			this.mMaxWidth = imageMaxWidth;
			this.mMaxHeight = imageMaxHeight;
			this.mLoader = loader;
		}

		public void run() {
			int result = REQUEST_OK;
			if (Thread.currentThread().isInterrupted()) {
				Log.d(LOG_LABEL, " Cancel " + this.mImageUrl);
				result = REQUEST_CANCEL;
			}
			File imageFile = this.mLoader.getFile(this.mImageUrl);
			
			// A file already on disk is decoded without downloading again.
			if (result == REQUEST_OK && !imageFile.exists()) {
				InputStream in = null;
				OutputStream os = null;
				try {
					URL url = new URL(this.mImageUrl);
					URLConnection connection = Utils
							.openHttpConnection(mImageUrl);
					in = connection.getInputStream();
					in = new BufferedInputStream(in);
					os = new FileOutputStream(imageFile);
					Utils.copyStream(in, os);
				} catch (InterruptedIOException e) {
					result = REQUEST_CANCEL;
				} catch (Exception e) {
					result = REQUEST_ERROR;
					e.printStackTrace();
					// Deleting the partial file makes the next request download again rather than
					// decode a truncated file.
					imageFile.delete();
				} finally {
					Utils.close(os);
					Utils.close(in);
				}
			}
			// Catches a cancel that arrived during the download.
			if(Thread.currentThread().isInterrupted()){
				Log.d(LOG_LABEL, " Cancel " + this.mImageUrl);
				result = REQUEST_CANCEL;
			}
			Bitmap image = null;

			if (result == REQUEST_OK) {
				// Scale the image while decoding to limit memory use
				FileInputStream fis = null;
				try {
					BitmapFactory.Options options = new BitmapFactory.Options();
					options.inPreferredConfig = Bitmap.Config.ARGB_8888;
				
					fis = new FileInputStream(imageFile);
					// A bounds-only decode always runs; the sample size is computed when either
					// limit is positive, otherwise the image is decoded at full size.
					options.inJustDecodeBounds = true;
					BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
					if(mMaxHeight > 0 || mMaxWidth > 0){
						final int originalImageHeight = options.outHeight;
						final int originalImageWidth = options.outWidth;
						options.inSampleSize = calculateInSampleSize(options,mMaxWidth, mMaxHeight);
					}
					if (Utils.hasHoneycomb()) {
						// Running on Honeycomb+ devices, declare the "inMutable"
						// option
						addInBitmapOptions(options,mLoader);
					}
					// Must be reset before the real decode, or decodeFile returns no bitmap.
					options.inJustDecodeBounds = false;
					image = BitmapFactory.decodeFile(imageFile.getAbsolutePath(),options);
					// An undecodable file is deleted so the next request downloads it again.
					if(image==null){
						imageFile.delete();
					}
				} catch (Exception e) {
					result = REQUEST_ERROR;
					image = null;
				} catch (OutOfMemoryError e) {
					result = REQUEST_ERROR;
					image = null;
				}
				Utils.close(fis);

			}
			
			this.mLoader.imageLoaded(this.mImageUrl, result, image,mMaxWidth, mMaxHeight);
		}
		
		/**
		 * The decoder only fills inBitmap when inMutable is set.
		 */
		@TargetApi(Build.VERSION_CODES.HONEYCOMB)
		private static void addInBitmapOptions(BitmapFactory.Options options,
				ImageLoaderV2 cache) {
			// inBitmap only works with mutable bitmaps so force the decoder to
			// return mutable bitmaps.
			options.inMutable = true;

			if (cache != null) {
				// Try to find a bitmap to use for inBitmap
				Bitmap inBitmap = cache.getBitmapFromReusableSet(options);

				if (inBitmap != null) {
					options.inBitmap = inBitmap;
				}
			}
		}
	}

}
