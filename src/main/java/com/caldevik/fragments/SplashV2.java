/*
 * Builds a welcome sign-in screen: it inflates the layout, sets up the Facebook login button with
 * read permissions from a resource array, and routes email login, email sign-in and
 * Facebook-benefit clicks to the host activity's SplashObserver. It also fills a horizontal strip
 * with ten drawable images that auto-scroll once layout gives the content a width. Decoded bitmaps
 * are cached as weak references keyed by resource id, reused when the strip is rebuilt, and
 * recycled when the fragment is destroyed or detached. Touches, clicks on the strip and swipe
 * callbacks stop the auto-scroll. The observer must be set before the view is created, because the
 * click handlers and the drawer call use it without a null check.
 */
package com.caldevik.fragments;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.caldevik.R;
import com.caldevik.analytics.Tracker;
import com.caldevik.facebook.widget.LoginButton;
import com.caldevik.util.ImageUtils;
import com.caldevik.view.SplashView;
import com.facebook.Settings;
import com.google.api.client.util.Lists;
import com.google.inject.Inject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import roboguice.fragment.RoboFragment;

public class SplashV2 extends RoboFragment implements Swipe,LoginButton.TrackerFragment {
	public static final String TAG = "SPLASHV2";
	SplashHorizontalView splashHorizontalView;
	ViewFlipper flipper;
	LinearLayout indexCount;
	int indexItems;
	List<SplashView> flipperViews;
	/**
	 * Makes the auto-scroll start only once, on the first layout pass that reports a nonzero
	 * content width. The SplashHorizontalView constructor resets it to false.
	 */
	boolean animationSet;
	public List<Integer> images;
	View view;
	/**
	 * Maps a drawable resource id to a weak reference to its decoded bitmap. cleanSplashImages
	 * sets entries to null rather than removing them, so the keys stay.
	 */
	Map<Integer,WeakReference<Bitmap>> references = new HashMap<Integer, WeakReference<Bitmap>>();
	@Inject Tracker tracker;
	/**
	 * Set in onAttach only when the activity implements SplashObserver, and cleared in onDetach.
	 */
	private SplashObserver mCallback;
	
	public void setAnimationSet(boolean animationSet) {
		this.animationSet = animationSet;
	}

	public void setFlipper(ViewFlipper flipper) {
		this.flipper = flipper;
	}

	public void setFlipperViews(List<SplashView> flipperViews) {
		this.flipperViews = flipperViews;
	}

	public void setImages(List<Integer> images) {
		this.images = images;
	}

	public void setIndexCount(LinearLayout indexCount) {
		this.indexCount = indexCount;
	}

	public void setIndexItems(int indexItems) {
		this.indexItems = indexItems;
	}

	public void setMCallback(SplashObserver mCallback) {
		this.mCallback = mCallback;
	}

	public void setReferences(Map<Integer, WeakReference<Bitmap>> references) {
		this.references = references;
	}

	public void setSplashHorizontalView(SplashHorizontalView splashHorizontalView) {
		this.splashHorizontalView = splashHorizontalView;
	}

	public void setTracker(Tracker tracker) {
		this.tracker = tracker;
	}

	public void setView(View view) {
		this.view = view;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		view = setupView(inflater,container,savedInstanceState);
		// This is the only place that checks the observer for null before using it.
		if (mCallback != null){
			mCallback.logoutIfSessionIsActive();
		}
		TextView textView = (TextView) view.findViewById(R.id.facebookBenefit);
		SpannableString content = new SpannableString(getString(R.string.splash_facebook_benefit));
		// The UnderlineSpan covers the whole string, from 0 to its length.
		content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
		textView.setText(content);
		return view;
	}
	
	private View setupView(final LayoutInflater inflater,final ViewGroup container, final Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.login_splash_v2, container,false);
		Settings.setPlatformCompatibilityEnabled(true);
		
		LoginButton authButton = (LoginButton) view.findViewById(R.id.fbLoginButton);
		// The permissions come from a string-array resource, in resource order.
		List<String> permissions = Arrays.asList(getResources().getStringArray(R.array.fbPermissions));
		authButton.setReadPermissions(permissions);
		// Lets the login button call back into trackFacebookButtonClicks.
		authButton.setTrackerFragment(this);

		// The images must be set up before the strip is built, because setSplashImages inflates
		// one item per image.
		images = setupImages();
		splashHorizontalView = new SplashHorizontalView(view);
		splashHorizontalView.setSplashImages(images);
		
		view.findViewById(R.id.emailLogin).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				tracker.trackEvent("email-login-click", "welcome-signin-screen", 1, false);
				mCallback.emailLogin();
			}
		});

		view.findViewById(R.id.emailSignIn).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				mCallback.emailSignIn();
			}
		});
		
		view.findViewById(R.id.facebookBenefit).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				mCallback.facebookBenefit();
			}
		});

		// Activity.runOnUiThread runs the task at once when called on the UI thread, which is
		// where onCreateView runs.
		getActivity().runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				mCallback.disableDrawer();
			}
		});
		// The screen view is recorded every time the view is built, not once per fragment.
		tracker.trackScreenView("/welcome");
		return view;
	}

	@Override
	public void trackFacebookButtonClicks() {
		tracker.trackEvent("facebook-login-click", "welcome-signin-screen", 1, false);
	}
	
	/**
	 * Assigns the images field as well as returning it. The order of the list is the left-to-right
	 * order of the strip.
	 */
	private List<Integer> setupImages(){
		images = Lists.newArrayList();
		images.add(R.drawable.a_001_birthday);
		images.add(R.drawable.a_002_occasion);
		images.add(R.drawable.a_003_halloween);
		images.add(R.drawable.a_004_invitations);
		images.add(R.drawable.a_005_everyday);
		images.add(R.drawable.a_006_congrats);
		images.add(R.drawable.a_007_thankyous);
		images.add(R.drawable.a_008_wedding);
		images.add(R.drawable.a_009_baby);
		images.add(R.drawable.a_010_sympathy);
		return images;
	}

	/**
	 * Wraps the horizontal scroll view and its LinearLayout of image items, and owns one
	 * AnimatorSet for the auto-scroll.
	 */
	private class SplashHorizontalView{
		private LinearLayout container;
		private View mainView;
		final AnimatorSet animatorSet = new AnimatorSet();
		HorizontalScrollView splashHorizontalScrollView;
		RelativeLayout relativeContainer;
		// constant for default splash svg ratio
		float svgRatio = 0.7256386f;
		int height;
		boolean heightSet;

		private View.OnClickListener clickListener = new View.OnClickListener() {
			@Override
			public void onClick(final View view) {
				cancelAnimations();
			}
		};
		
		private SplashHorizontalView(View view) {
			mainView = view;
			// Resets the outer flag so that a freshly built view gets its own auto-scroll.
			animationSet = false;
			relativeContainer = (RelativeLayout) mainView.findViewById(R.id.scroll_container); 
			splashHorizontalScrollView = (HorizontalScrollView) mainView.findViewById(R.id.splashHorizontalScrollView);
			container = (LinearLayout) mainView.findViewById(R.id.splashHorizontalView);
			// Returning false leaves the touch to the scroll view, so manual scrolling still works
			// after the animation stops.
			splashHorizontalScrollView.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					cancelAnimations();
					return false;
				}
			});
			final ViewTreeObserver vto = container.getViewTreeObserver();
			// The listener is never removed, so it fires on every layout pass; the animationSet
			// flag stops the scroll from restarting.
			vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

				@Override
				public void onGlobalLayout() {
					container.getViewTreeObserver();
					int fullContainerWidth = splashHorizontalScrollView.getChildAt(0).getMeasuredWidth();
					// start the auto-scroll once, when the content width is known
					if (!animationSet && fullContainerWidth > 0) {
						splashHorizontalView.setAnimation(fullContainerWidth);
						animationSet = true;
					}

				}
			});
			// The strip stays hidden until setSplashImages receives a non-empty list.
			mainView.setVisibility(View.GONE);
		}
		
		/**
		 * Sizes one strip item from the screen height scaled by the scroll container's layout
		 * weight.
		 */
		private void setImageSize(View productLayout) {
			Resources resources = getActivity().getResources();
			DisplayMetrics metrics = resources.getDisplayMetrics();
			LinearLayout.LayoutParams relative_params =(LinearLayout.LayoutParams) relativeContainer.getLayoutParams();
			//This is to set the parent frame dimensions
			height = (int) (metrics.heightPixels/metrics.density);
			height = (int)(height * relative_params.weight);
			height = ImageUtils.dpToPx(height, getActivity());
			int width = (int) (height * svgRatio);
			ImageView imageView = (ImageView) productLayout.findViewById(R.id.splash_image_view);
			RelativeLayout frame = (RelativeLayout) productLayout.findViewById(R.id.splash_image_frame);
			productLayout.getLayoutParams().height = height;
			productLayout.getLayoutParams().width = width;
			//setting height and width of the frame
			LinearLayout.LayoutParams frameParams = new LinearLayout.LayoutParams(width,height);
			frame.setLayoutParams(frameParams);
			// set the width and height of the image
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width,height);
			imageView.setLayoutParams(params);
		}

		
		/**
		 * getIdentifier returns 0 when the platform has no status_bar_height dimension, and the
		 * method then returns 0.
		 */
		public int getStatusBarHeight() { 
		      int result = 0;
		      int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
		      if (resourceId > 0) {
		          result = getResources().getDimensionPixelSize(resourceId);
		      } 
		      return result;
		}		
		
		/**
		 * Cancelling the AnimatorSet leaves the strip at its current scroll offset. The null check
		 * covers a call before the views are found.
		 */
		private void cancelAnimations() {
			if (container != null && splashHorizontalScrollView != null) {
				animatorSet.cancel();
				container.clearAnimation();
				splashHorizontalScrollView.clearAnimation();
			}
		}

		private void setAnimation(int measuredWidth) {
			List<Animator> animations = new ArrayList<Animator>();
			// Animates scrollX from its current value to the full content width over 25 seconds.
			// HorizontalScrollView limits the offset to what the content allows.
			animations.add(ObjectAnimator.ofInt(splashHorizontalScrollView, "scrollX", measuredWidth).setDuration(25000));
			animatorSet.playTogether(animations);
			animatorSet.start();
		}
		
		public void setSplashImages(List<Integer> products) {
			// A null or empty list hides the strip and leaves the existing items in place.
			if(products == null || products.size() == 0) {
				mainView.setVisibility(View.GONE);
				return;
			}

			// Clearing first keeps a rebuild from adding the items twice.
			container.removeAllViews();
			for (int img : products) {
				Bitmap splashImage = null;
				// A weak reference that has been cleared returns null, and that image is then
				// decoded again. A null entry left by cleanSplashImages
				// leads to a fresh decode.
				if (references.size() > 0 && references.get(img) != null) {
					splashImage = references.get(img).get();
				}
				if (splashImage == null) {
					splashImage = ImageUtils.decodeSampledBitmapFromResource(getResources(),img, 1);
					// The cache entry is stored even when decoding returns null, so that image is
					// tried again on the next build.
					references.put(img,new WeakReference<Bitmap>(splashImage));
				}

				// An image that fails to decode is left out of the strip, and the loop goes on
				// with the next one.
				if (splashImage != null) {
					View productLayout = LayoutInflater.from(container.getContext()).inflate(R.layout.list_item_splash_image, container, false);
					ImageView imageView = (ImageView) productLayout.findViewById(R.id.splash_image_view);
					imageView.setImageBitmap(splashImage);
					setImageSize(productLayout);
					container.addView(productLayout);
				}
		}
		// The strip is shown once the list is non-empty, even if no image decoded.
		mainView.setVisibility(View.VISIBLE);
		container.setOnClickListener(clickListener);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}


	@Override
	public void onSwipeLeft() {
		// Both swipe directions record the same event and stop the auto-scroll. Both need the view
		// to have been created already.
		tracker.trackEvent("splash-swipe", false);
		splashHorizontalView.cancelAnimations();
	}

	@Override
	public void onSwipeRight() {
		tracker.trackEvent("splash-swipe", false);
		splashHorizontalView.cancelAnimations();
	}

	/**
	 * Recycles every cached bitmap and nulls its entry. Exceptions are swallowed, which covers
	 * entries that were already cleared or null.
	 */
	private void cleanSplashImages(){
		for (Integer reference : references.keySet()) {
			WeakReference<Bitmap> bitmapWeakReference = references.get(reference);
			try {
				bitmapWeakReference.get().recycle();
			} catch (Exception e) {
			}finally{
				try {
					bitmapWeakReference.clear();
				}catch(Exception e){}
				// Replacing the value of an existing key is not a structural change, so the keySet
				// iteration continues without a ConcurrentModificationException.
				references.put(reference, null);
			}
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}


	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
			if (activity instanceof SplashObserver) {
			mCallback = (SplashObserver) activity;
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// onDestroy runs before onDetach, so cleanup runs twice; the second pass finds only null
		// entries.
		cleanSplashImages();
	}

	@Override
	public void onDetach() {
		super.onDetach();
		cleanSplashImages();
		mCallback = null;
	};

	@Override
	public void onStart() {
		super.onStart();
	}
	@Override
	public void onResume() {
		super.onResume();
	}
	
    /**
     * Implemented by the host activity. Its methods are called from onCreateView, setupView and
     * the click listeners.
     */
    public interface SplashObserver {
    	void logoutIfSessionIsActive();
    	void emailLogin();
    	void emailSignIn();
    	void facebookBenefit();
    	void disableDrawer();
    }
}
