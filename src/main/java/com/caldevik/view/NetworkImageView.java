package com.caldevik.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.caldevik.util.ImageLoaderV2;
import com.google.inject.Inject;

import roboguice.RoboGuice;

/**
 * An ImageView that shows the image at a URL, loaded through the shared ImageLoaderV2.
 */
public class NetworkImageView extends ImageView implements ImageLoaderV2.ImageLoaderObserver {

    public interface ImageObserver {
        void onImageLoaded(NetworkImageView view, boolean success);
    }

    @Inject ImageLoaderV2 mImageLoader;
    private String mUrl;
    private ImageObserver mImageObserver;

    public NetworkImageView(Context context) {
        super(context);
        init();
    }

    public NetworkImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        if (!isInEditMode()) {
            RoboGuice.getInjector(getContext()).injectMembers(this);
        }
    }

    public void setImageObserver(ImageObserver observer) {
        mImageObserver = observer;
    }

    public void setImageUrl(String url) {
        setImageUrl(url, 0, 0, 0);
    }

    public void setImageUrl(String url, int placeholderRes) {
        setImageUrl(url, 0, 0, placeholderRes);
    }

    /**
     * A width or height of 0 leaves that side unbounded; a placeholder of 0 or -1 keeps the
     * current image until the new one arrives.
     */
    public void setImageUrl(String url, int maxWidth, int maxHeight, int placeholderRes) {
        mUrl = url;
        if (placeholderRes > 0) {
            setImageResource(placeholderRes);
        }
        if (TextUtils.isEmpty(url)) {
            notifyObserver(false);
        } else {
            mImageLoader.loadImage(url, maxWidth, maxHeight, this);
        }
    }

    @Override
    public void onImageLoaded(String imageUrl, Bitmap bitmap) {
        // A late result for a URL this view no longer shows is dropped.
        if (!TextUtils.equals(imageUrl, mUrl)) {
            return;
        }
        if (bitmap != null) {
            setImageBitmap(bitmap);
        }
        notifyObserver(bitmap != null);
    }

    private void notifyObserver(boolean success) {
        if (mImageObserver != null) {
            mImageObserver.onImageLoaded(this, success);
        }
    }
}
