/*
 * Turns a horizontal fling into onSwipeLeft or onSwipeRight on the Swipe it was given. A fling
 * counts when its vertical drift is at most 250 px, its horizontal travel is over 120 px and its
 * horizontal speed is over 200 px per second.
 */
package com.caldevik.util;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.caldevik.fragments.Swipe;

public class SwipeDetector extends GestureDetector.SimpleOnGestureListener {

    private static final int SWIPE_MIN_DISTANCE = 120;
    private static final int SWIPE_MAX_OFF_PATH = 250;
    private static final int SWIPE_THRESHOLD_VELOCITY = 200;
    public  Swipe swipe;

    public SwipeDetector(com.caldevik.fragments.Swipe editCardFragment) {
        this.swipe = editCardFragment;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                           float velocityY) {
        boolean result = false;
        try {

                // A fling that drifts more than 250 px vertically returns false, leaving the event
                // to other handlers.
                if (Math.abs(e1.getY() - e2.getY()) > SWIPE_MAX_OFF_PATH)
                    return false;
                // right to left swipe
                if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE
                        && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                    this.swipe.onSwipeLeft();
                } else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE
                        && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                    this.swipe.onSwipeRight();
                }
                // Any fling within the vertical limit is reported as handled, even when neither
                // distance nor speed threshold was met.
                result = true;
        } catch (Exception e) {
            throw new ClassCastException(e.getMessage() + " Gesture error");
        }

        return result;
    }
}
