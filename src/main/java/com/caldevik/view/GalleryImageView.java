package com.caldevik.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The square image at the root of a photo-grid cell.
 */
public class GalleryImageView extends ImageView {

    public GalleryImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Resets a recycled cell to the placeholder.
     */
    public void clearImage(int placeholderRes) {
        setImageResource(placeholderRes);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Square cells: the height follows the column width.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
