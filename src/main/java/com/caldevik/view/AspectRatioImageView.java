package com.caldevik.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

/**
 * A NetworkImageView whose height follows its width at the ratio given by setImageSize, or at
 * the ratio of its drawable while no size is set.
 */
public class AspectRatioImageView extends NetworkImageView {

    private int mImageWidth;
    private int mImageHeight;

    public AspectRatioImageView(Context context) {
        super(context);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageSize(int width, int height) {
        mImageWidth = width;
        mImageHeight = height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int w = mImageWidth;
        int h = mImageHeight;
        Drawable drawable = getDrawable();
        if ((w <= 0 || h <= 0) && drawable != null) {
            w = drawable.getIntrinsicWidth();
            h = drawable.getIntrinsicHeight();
        }
        if (w > 0 && h > 0) {
            int width = getMeasuredWidth();
            setMeasuredDimension(width, width * h / w);
        }
    }
}
