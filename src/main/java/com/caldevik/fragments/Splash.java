/*
 * Shows the welcome screen: a login layout with a Facebook login button, email login and sign-in
 * links, and a swipeable ViewFlipper of captioned pages with a row of index circles.
 * setupViewFlipper builds one page per decodable image, then a final video page. setupIndexCircles
 * then adds one circle per flipper child, so the flipper must be built first. Swipes on the
 * flipper pass through a GestureDetectorCompat and SwipeDetector into onSwipeLeft and
 * onSwipeRight. These animate the flip, start or stop the video and move the active circle. Clicks
 * are forwarded to the host activity when it implements SplashObserver. Decoded bitmaps are held
 * weakly by page index, reused when the flipper is rebuilt and recycled on destroy and detach.
 */
package com.caldevik.fragments;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.GestureDetectorCompat;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;
import android.widget.ViewFlipper;

import com.caldevik.R;
import com.caldevik.analytics.Tracker;
import com.caldevik.facebook.widget.LoginButton;
import com.caldevik.util.ImageUtils;
import com.caldevik.util.SwipeDetector;
import com.caldevik.view.SplashView;
import com.facebook.Settings;
import com.google.api.client.util.Lists;
import com.google.inject.Inject;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import roboguice.fragment.RoboFragment;

public class Splash extends RoboFragment implements Swipe {

	public interface SplashObserver {
		public void logoutIfSessionIsActive();
		public void emailLogin();
		public void emailSignIn();
		public void facebookBenefit();
		public void disableDrawer();
	}
	
	 ViewFlipper flipper;
	 Animation slideInLeft;
	 Animation slideOutLeft;
	 Animation slideInRight;
	 Animation slideOutRight;
	 private SplashObserver mCallback;
	 private GestureDetectorCompat mDetector;
	 private View.OnTouchListener gestureListener;
	 View view;
	 LinearLayout indexCount;
	 
	 /**
	  * Drawable ids in page order; entry i is shown with caption splashTexts i.
	  */
	 public List<Integer> images;
	 public List<SplashText> splashTexts;
	 /**
	  * Keyed by image index, not flipper position; values become null after cleanSplashImages.
	  */
	 Map<Integer, WeakReference<Bitmap>> references = new HashMap<Integer, WeakReference<Bitmap>>();
	 
	 /**
	  * One entry per page added to the flipper, in the same order, so getDisplayedChild() indexes
	  * it.
	  */
	 List<SplashView> flipperViews;
	 
	 /**
	  * Number of circles created by setupIndexCircles, reused by resetIndexCircles.
	  */
	 int indexItems;
	 
	 @Inject Tracker tracker;
	 
	 public static final String TAG = "SPLASH";
	 
	 public static class SplashText {
	    public String smallText;
		public String mainText;
	 }
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		view = setupView(inflater, container, savedInstanceState);
		
		// Loaded after setupView, since they need the inflated view's context.
		slideInLeft = AnimationUtils.loadAnimation(view.getContext(), R.anim.slide_in_left);
		 slideInRight = AnimationUtils.loadAnimation(view.getContext(), R.anim.slide_in_right);
		 slideOutLeft = AnimationUtils.loadAnimation(view.getContext(), R.anim.slide_out_left);
		 slideOutRight = AnimationUtils.loadAnimation(view.getContext(), R.anim.slide_out_right);
		
		if(mCallback != null) mCallback.logoutIfSessionIsActive();
		
		TextView textView = (TextView) view.findViewById(R.id.facebookBenefit);
		SpannableString content = new SpannableString(getString(R.string.splash_facebook_benefit));
		// Spans the whole caption, from 0 to its length, so all of the text is underlined.
		content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
		textView.setText(content);
		
		return view;
	}
	
	private View setupView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.login_splash, container, false);

		Settings.setPlatformCompatibilityEnabled(true);
		
		LoginButton authButton = (LoginButton) view.findViewById(R.id.fbLoginButton);
		// Read permissions come from a string array resource, so changing them needs no code
		// change.
		List<String> permissions = Arrays.asList(getResources().getStringArray(R.array.fbPermissions));
		authButton.setReadPermissions(permissions);
		
		setupViewFlipper();
		setupIndexCircles();
		
		view.findViewById(R.id.emailLogin).setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				mCallback.emailLogin();
			}
		});
		
		view.findViewById(R.id.emailSignIn).setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				mCallback.emailSignIn();
			}
		});
		
		view.findViewById(R.id.facebookBenefit).setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				mCallback.facebookBenefit();
			}
		});
		
		// to disable the action drawer
		getActivity().runOnUiThread(new Runnable() {
		    public void run() {
		    	mCallback.disableDrawer();
		    }
		});
		
		tracker.trackScreenView("/welcome");
		return view;
	}
	
	/**
	 * Builds four captions: the first three go with the image pages and the fourth with the video
	 * page.
	 */
	private void setupText() {
		splashTexts = Lists.newArrayList();
		
		SplashText caption1 = new SplashText();
		caption1.mainText = getString(R.string.splash_main_text_1);
		caption1.smallText = getString(R.string.splash_small_text_1);
		
		SplashText caption2 = new SplashText();
		caption2.mainText = getString(R.string.splash_main_text_2);
		caption2.smallText = getString(R.string.splash_small_text_2);

		SplashText caption3 = new SplashText();
		caption3.mainText = getString(R.string.splash_main_text_3);
		caption3.smallText = getString(R.string.splash_small_text_3);
		
		SplashText caption4 = new SplashText();
		caption4.mainText = getString(R.string.splash_main_text_4);
		caption4.smallText = getString(R.string.splash_small_text_4);
		
		splashTexts.add(caption1);
		splashTexts.add(caption2);
		splashTexts.add(caption3);
		splashTexts.add(caption4);
		
	}
	
	
	/**
	 * With three images and the video appended, a full build gives four flipper pages, numbered 0
	 * to 3.
	 */
	private void setupImages() {
		images = Lists.newArrayList();
		images.add(R.drawable.splash_image_1);
		images.add(R.drawable.splash_image_2);
		images.add(R.drawable.splash_image_3);
	}

	
	/**
	 * Must run after view is inflated, since it looks up the flipper there.
	 */
	public void setupViewFlipper() {
		setupText();
		setupImages();
		
		flipperViews = Lists.newArrayList();
		flipper = (ViewFlipper) view.findViewById(R.id.loginFlipper);
		flipper.setAutoStart(false);
		flipper.setAnimationCacheEnabled(true);
		flipper.setVisibility(View.VISIBLE);
		flipper.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

		int img;
		for(int i=0; i< images.size(); i++) {
		    img = images.get(i);

		    ImageView imgView = new ImageView(view.getContext());
		    Bitmap splashImage = null;
		    
		    // reuse a cached bitmap if one is still held, otherwise decode it
		    if((references.size() > 0) && (references.get(i) != null)) {
		    	// The bitmap may already have been collected, giving null. It is then decoded
		    	// again below.
		    	splashImage = references.get(i).get();
		    }
		    if (splashImage == null) {
		    	// If decoding yields null, no page is added for this image, and later pages shift
		    	// down one position.
		    	splashImage = ImageUtils.decodeSampledBitmapFromResource(getResources(), img, 1);
		    	// A weak reference lets the bitmap be collected when memory is short; a later
		    	// rebuild then decodes it again.
		    	references.put(i, new WeakReference<Bitmap>(splashImage));
		    }

		    if (splashImage != null) {

		    		imgView.setImageBitmap(splashImage);
		    		imgView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		    		imgView.setVisibility(View.VISIBLE);
		        
		        SplashView image = new SplashView(imgView, splashTexts.get(i));

		        flipperViews.add(image);
		        
		        
		        flipper.addView(image.getLayout());
		    }
		}
		
		// Builds an android.resource URI from the package name and a numeric resource id.
		String path = "android.resource://" + view.getContext().getPackageName() + "/" + 2131099649;
		 
        Uri uri = Uri.parse(path);
        VideoView video = new VideoView(view.getContext());
        video.setVideoURI(uri);
        video.setVisibility(View.VISIBLE);
        // The video page always takes the last caption and is always the last child, as
        // manageVideo expects.
        SplashView flipperView = new SplashView(video, splashTexts.get(splashTexts.size() - 1));
        
        flipperViews.add(flipperView);
        
        flipper.addView(flipperView.getLayout());
        
		mDetector = new GestureDetectorCompat(view.getContext(), new SwipeDetector(this));
		
		// Returning true consumes every touch, so the detector receives the full down-move-up
		// sequence it needs to recognise a fling.
		gestureListener = new View.OnTouchListener() {
		    public boolean onTouch(View view, MotionEvent motionEvent) {
		    	mDetector.onTouchEvent(motionEvent);
				return true;
		    }
		};
		
		flipper.setOnTouchListener(gestureListener);
		
	}
	
	/**
	 * removeAllViews keeps circles from piling up if this runs again; at least one flipper child
	 * is needed for the active-circle lookup below.
	 */
	public void setupIndexCircles() {
		indexCount = (LinearLayout) view.findViewById(R.id.indexCount);
		indexCount.removeAllViews();
		
		indexItems = flipper.getChildCount();
		for(int i = 0; i < indexItems; i++)
		{
		    ImageView icon = new ImageView(view.getContext());
		    icon.setImageResource(R.drawable.index_circle);
		    icon.setPadding(10, 0, 10, 0);
		    indexCount.addView(icon);
		}
		
		int currentIndex = flipper.getDisplayedChild();
		ImageView current = (ImageView) indexCount.getChildAt(currentIndex);
		current.setImageDrawable(getResources().getDrawable(R.drawable.index_circle_active));
	}
	
	/**
	 * Uses indexItems from the last setupIndexCircles, so it matches the flipper only if no pages
	 * were added since.
	 */
	public void resetIndexCircles() {
		for(int i = 0; i < indexItems; i++)
		{
			ImageView i2 = (ImageView) indexCount.getChildAt(i);
			i2.setImageResource(R.drawable.index_circle);
		}
	}
	
	public void manageIndexItems() {
		resetIndexCircles();
		
		int currentIndex = flipper.getDisplayedChild();
		ImageView current = (ImageView) indexCount.getChildAt(currentIndex);
		current.setImageDrawable(getResources().getDrawable(R.drawable.index_circle_active));
	}
	
	/**
	 * The call after showNext decides the final state. For example, going from image page 2 to
	 * video page 3 first stops the video, then plays it. Going from page 3, showNext wraps to page
	 * 0; the first call plays the video, then the second stops it.
	 */
	@Override
	public void onSwipeLeft() {
		tracker.trackEvent("splash-swipe", false);
		manageVideo();
		flipper.setInAnimation(slideInLeft);
		flipper.setOutAnimation(slideOutLeft);
		flipper.showNext();
		manageVideo();
		manageIndexItems();
	}
	@Override
	public void onSwipeRight() {
		tracker.trackEvent("splash-swipe", false);
		manageVideo();
		flipper.setInAnimation(slideInRight);
		flipper.setOutAnimation(slideOutRight);
		flipper.showPrevious();
		manageVideo();
		manageIndexItems();
	}

	/**
	 * Assumes the video page is the flipper's last child; only that page's view is played or
	 * stopped.
	 */
	public void manageVideo() {
		SplashView current = flipperViews.get(flipper.getDisplayedChild());
		SplashView last = flipperViews.get(flipper.getChildCount() - 1);
		if(current.isVideo()) {
			last.playVideo();
		} else {
			last.stopVideo();
		}
	}
	
	/**
	 * Recycles each bitmap still held, then clears and nulls its entry. Both onDestroy and
	 * onDetach call this; on a second run the null entries throw inside the try blocks, and those
	 * exceptions are swallowed.
	 */
	private void cleanSplashImages() {
		for(Integer key: references.keySet()) {
			WeakReference<Bitmap> bmp =  references.get(key);
			
			try {
				bmp.get().recycle();
			} catch(Exception ex) {} finally {
				try {
					bmp.clear();
				} catch(Exception ret) {}
				// Replacing the value of an existing key is not a structural change, so the keySet
				// iteration continues.
				references.put(key, null);
			}
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

	@Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        
        // A host that is not a SplashObserver leaves mCallback null, so the listeners set in
        // setupView cannot run for that host.
        if( activity instanceof SplashObserver ){
            mCallback = (SplashObserver) activity;
        }
    }
	
	@Override
    public void onDestroy()
    {
        super.onDestroy();
        cleanSplashImages();
    }

	@Override
    public void onDetach() {
        super.onDetach();
        cleanSplashImages();
        // Dropped on detach so the fragment no longer refers to the departed activity.
        mCallback = null;
    }

	@Override
	public void onStart() {
			super.onStart();
	}
	
	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * Setters replace fields directly and do not rebuild views or listeners that already use the
	 * old values.
	 */
	public void setFlipper(ViewFlipper flipper) {
		this.flipper = flipper;
	}

	public void setFlipperViews(List<SplashView> flipperViews) {
		this.flipperViews = flipperViews;
	}

	public void setGestureListener(View.OnTouchListener gestureListener) {
		this.gestureListener = gestureListener;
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

	public void setMDetector(GestureDetectorCompat mDetector) {
		this.mDetector = mDetector;
	}

	public void setReferences(Map<Integer, WeakReference<Bitmap>> references) {
		this.references = references;
	}

	public void setSlideInLeft(Animation slideInLeft) {
		this.slideInLeft = slideInLeft;
	}

	public void setSlideInRight(Animation slideInRight) {
		this.slideInRight = slideInRight;
	}

	public void setSlideOutLeft(Animation slideOutLeft) {
		this.slideOutLeft = slideOutLeft;
	}

	public void setSlideOutRight(Animation slideOutRight) {
		this.slideOutRight = slideOutRight;
	}

	public void setSplashTexts(List<SplashText> splashTexts) {
		this.splashTexts = splashTexts;
	}

	public void setTracker(Tracker tracker) {
		this.tracker = tracker;
	}

	public void setView(View view) {
		this.view = view;
	}
	
	
}
