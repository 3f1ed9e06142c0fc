/*
 * Turns horizontal fling gestures into page changes on the given ViewFlipper: a leftward fling
 * shows the next view and a rightward fling shows the previous one.
 */
package com.caldevik.util;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ViewFlipper;

/**
 * Class to handle touch gestures:
 * it checks for left and right swipes
 * and on swipe flips the viewFlipper
 */
public class CustomGestureDetector extends GestureDetector.SimpleOnGestureListener {

    /**
     * Distances are in pixels and velocity is in pixels per second, as onFling reports them.
     */
    private static final int SWIPE_MIN_DISTANCE = 120;
    private static final int SWIPE_THRESHOLD_VELOCITY = 200;
    private static final int SWIPE_MAX_OFF_PATH = 250;

    private final ViewFlipper viewFlipper;

    public CustomGestureDetector(ViewFlipper vFlipper) {
        this.viewFlipper = vFlipper;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (e1 == null)
            return false;
        try {
            // Flings that drift more than 250 pixels vertically are ignored. For example, a start
            // x of 400, an end x of 250, a vertical drift of 40 and a velocityX of -800 give 150 >
            // 120 and 800 > 200, so showNext runs.
            if (Math.abs(e1.getY() - e2.getY()) > SWIPE_MAX_OFF_PATH)
                return false;

            // right to left swipe
            if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                viewFlipper.showNext();

            } else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {

                viewFlipper.showPrevious();

            }
        } catch (Exception e) {
            throw new ClassCastException(e.getMessage() + " Gesture error");

        }
        // Returns true for any fling that passes the vertical check, even one too short or too
        // slow to flip.
        return true;
    }

}
