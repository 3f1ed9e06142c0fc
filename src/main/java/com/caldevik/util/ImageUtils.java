package com.caldevik.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.TypedValue;

import com.google.inject.Inject;

/**
 * Size conversion and bitmap decoding helpers.
 */
public class ImageUtils {

    @Inject
    public ImageUtils(Context context) {
    }

    public static int dpToPx(int dp, Context context) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    /**
     * Decodes a drawable resource keeping one pixel in sampleSize along each side (1 is full size).
     */
    public static Bitmap decodeSampledBitmapFromResource(Resources res, int resId, int sampleSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeResource(res, resId, options);
    }
}
