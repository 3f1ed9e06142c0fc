/*
 * Shows a product's front image inside a padded, framed container, and layers a centered progress
 * spinner, a centered camera icon and a top-right locked badge over it in a RelativeLayout.
 * setProductImage clears the state when a different product arrives, picks the front URL from the
 * product's rendered state and asks the injected image loader for it. The loader calls back
 * through mLoaderObserver, which routes each bitmap by comparing its URL with mFrontUrl or
 * mBackUrl. When a front bitmap arrives, the view updates the spinner, starts the pulsing camera
 * icon and sets the badge from the card type given to setCardType, the product's premium flag and
 * the user's subscription. The front image view's tag holds a Boolean that records whether a
 * bitmap is set.
 */
package com.caldevik.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.caldevik.R;
import com.caldevik.guice.providers.CaldevikUserProvider;
import com.caldevik.model.CleverCard;
import com.caldevik.model.ProductListItem;
import com.caldevik.util.ImageLoaderV2;
import com.google.inject.Inject;

import roboguice.RoboGuice;

public class ProductImageView extends RelativeLayout {

    private AspectRatioImageView mFrontImageView;
    /**
     * RoboGuice fills these two fields in init, but only outside edit mode, so they stay null in
     * the layout editor.
     */
    @Inject ImageLoaderV2 imageLoaderV2;
    @Inject CaldevikUserProvider userProvider;

    private ProgressBar mLoadingIndicator;
    private ImageView mCameraImage;
    private ImageView mPremiumBadge;


    private String mFrontUrl, mBackUrl;
    private CleverCard.CardType mCardType;
    private ProductListItem mProduct;
    /**
     * Passed to every loadImage call. A callback whose URL matches neither stored URL is ignored,
     * so a result for a front URL that a later setProductImage call replaced is not applied.
     */
    private ImageLoaderV2.ImageLoaderObserver mLoaderObserver = new ImageLoaderV2.ImageLoaderObserver() {
        @Override
        public void onImageLoaded(String aUrl, Bitmap aBitmap) {
            if (TextUtils.equals(mFrontUrl, aUrl)) {
                handleFrontImageAvailable(aBitmap);
            } else if (TextUtils.equals(mBackUrl, aUrl)) {
                handleBackImageAvailable(aBitmap);
            }
        }
    };

    /**
     * Acts only on touches of the front image and removes itself on the first one, so it runs at
     * most once. It returns false, so the touch is not consumed.
     */
    private View.OnTouchListener mTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (mFrontImageView == view) {
                mFrontImageView.setOnTouchListener(null);
                final Animation myFadeAnimation = new AlphaAnimation(1.0f, 0.0f);
                myFadeAnimation.setInterpolator(new AccelerateInterpolator());
                myFadeAnimation.setStartOffset(0);
                myFadeAnimation.setDuration(1000);
                myFadeAnimation.setRepeatCount(0);
            }
            return false;
        }
    };

    public ProductImageView(Context context) {
        super(context);
        init();
    }

    public ProductImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ProductImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Shared by all three constructors. Injection comes first because later callbacks use
     * imageLoaderV2 and userProvider. Children are added in the order container, spinner, badge,
     * camera, so each later one draws over the earlier ones.
     */
    private void init() {
        if (!isInEditMode()) {
            RoboGuice.getInjector(getContext()).injectMembers(this);
        }

        // Starts as Unknown, so the badge cannot show until setCardType supplies eCard.
        mCardType = CleverCard.CardType.Unknown;

        FrameLayout frContainer = new FrameLayout(getContext());

        LayoutParams containerLayoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        int shadowPadding = (int) getResources().getDimension(R.dimen.dip_10);
        containerLayoutParams.setMargins(10, 10, 10, 10);

        frContainer.setLayoutParams(containerLayoutParams);

        frContainer.setBackgroundResource(R.drawable.menu_dropdown_panel_main_theme);
        mFrontImageView = new AspectRatioImageView(getContext());
        mFrontImageView.setScaleType(android.widget.ImageView.ScaleType.CENTER_CROP);
        FrameLayout.LayoutParams imageLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mFrontImageView.setLayoutParams(imageLayoutParams);
        // The tag starts as false, meaning no bitmap. updateProgressVisibility unboxes it as a
        // Boolean, so it must never be left null.
        mFrontImageView.setTag(false);

        frContainer.addView(mFrontImageView);
        frContainer.setPadding(10, 10, 10, 10);
        addView(frContainer);

        mLoadingIndicator = new ProgressBar(getContext());
        LayoutParams progressLayoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT , ViewGroup.LayoutParams.WRAP_CONTENT);
        progressLayoutParams.addRule(CENTER_IN_PARENT);
        mLoadingIndicator.setLayoutParams(progressLayoutParams);
        addView(mLoadingIndicator);

        mPremiumBadge = new ImageView(getContext());

        mPremiumBadge.setImageResource(R.drawable.locked_card);

        LayoutParams mPremiumBadgeparams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        mPremiumBadgeparams.addRule(ALIGN_PARENT_RIGHT, frContainer.getId());
        mPremiumBadgeparams.addRule(ALIGN_PARENT_TOP);
        mPremiumBadge.setLayoutParams(mPremiumBadgeparams);

        addView(mPremiumBadge);

        mCameraImage = new ImageView(getContext());
        mCameraImage.setImageResource(android.R.drawable.ic_menu_camera);
        LayoutParams cameraParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        cameraParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        mCameraImage.setLayoutParams(cameraParams);
        addView(mCameraImage);

        // The layout editor has no injector or loader, so it gets a static placeholder image
        // instead.
        if (isInEditMode()) {
            mFrontImageView.setImageResource(R.drawable.front);
        }
    }

    /**
     * A null bitmap is ignored, which leaves the spinner, camera icon and badge as they were.
     */
    private void handleFrontImageAvailable(Bitmap aBitmap) {
        if (aBitmap != null) {
            setFrontImageBitmap(aBitmap);
            updateProgressVisibility();
            startCameraIconAnimation();

            mFrontImageView.setVisibility(View.VISIBLE);
            // Example: a premium eCard for an unsubscribed user shows the badge, and the same card
            // for a subscriber hides it. mProduct must already be set by setProductImage before a
            // callback arrives.
            if (mCardType == CleverCard.CardType.eCard && mProduct.isPremium() && !userProvider.get().isSubscribed()) {
                mPremiumBadge.setVisibility(View.VISIBLE);
            } else {
                mPremiumBadge.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The icon waits 1s, fades from opaque to transparent over 2s, then reverses back. It repeats
     * indefinitely until another animation replaces it.
     */
    private void startCameraIconAnimation() {

        final Animation myFadeAnimation = new AlphaAnimation(1.0f, 0.0f);
        myFadeAnimation.setInterpolator(new AccelerateInterpolator());
        myFadeAnimation.setStartOffset(1000);
        myFadeAnimation.setDuration(2000);
        myFadeAnimation.setRepeatCount(Animation.INFINITE);
        myFadeAnimation.setRepeatMode(Animation.REVERSE);
        mCameraImage.setAnimation(myFadeAnimation);
        mCameraImage.startAnimation(myFadeAnimation);
    }

    /**
     * The tag mirrors whether a bitmap is present, so passing null both clears the image and marks
     * it absent for updateProgressVisibility.
     */
    private void setFrontImageBitmap(Bitmap aBitmap) {
        mFrontImageView.setImageBitmap(aBitmap);
        mFrontImageView.setTag(aBitmap != null);
    }

    /**
     * Trace: with a bitmap set and rendered 2, the spinner is hidden. With a bitmap set and
     * rendered 1, or with no bitmap, it stays visible.
     */
    private void updateProgressVisibility() {
        // progress stays visible until a front image is set and the product is not in rendering state 1
        boolean shouldShowProgress = !((Boolean) mFrontImageView.getTag() && mProduct.getRendered() != 1);
        mLoadingIndicator.setVisibility(shouldShowProgress ? View.VISIBLE : View.GONE);
    }

    private void handleBackImageAvailable(Bitmap aBitmap) {
    }

    public void setPremiumBadgeClickListener(OnClickListener aListener) {
        mPremiumBadge.setOnClickListener(aListener);
    }

    /**
     * aProduct must be non-null because equals is called on it. Passing the same product again
     * keeps the current bitmap and badge, and only a different product clears them.
     */
    public void setProductImage(ProductListItem aProduct) {
        if (!aProduct.equals(mProduct)) {
            mPremiumBadge.setVisibility(GONE);
            mProduct = aProduct;
            setFrontImageBitmap(null);
        }

        updateProgressVisibility();
        // Gives the image view the product's own width and height so it can size itself before the
        // bitmap loads.
        mFrontImageView.setImageSize(mProduct.getWidth(), mProduct.getHeight());

        // Rendered state 2 selects the rendered front URL. Any other state uses the plain front
        // URL.
        String renderedFrontUrl = mProduct.getRendered() == 2 ?
                mProduct.getRenderedUrlFront() :
                mProduct.getFrontUrl();

        // A load is requested only when the chosen URL changes, so repeated calls for an unchanged
        // product do not reload. The measured size can be 0 if the view has not been laid out yet.
        if (!TextUtils.equals(mFrontUrl, renderedFrontUrl)) {
            mFrontUrl = renderedFrontUrl;
            imageLoaderV2.loadImage(mFrontUrl, mFrontImageView.getMeasuredWidth(), mFrontImageView.getMeasuredHeight(), mLoaderObserver);
        }
    }

    public void setCardType(CleverCard.CardType aType) {
        mCardType = aType;
    }
}
