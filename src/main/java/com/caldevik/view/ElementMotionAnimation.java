package com.caldevik.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

/**
 * Slides a view open or shut by animating its height.
 */
public class ElementMotionAnimation {

    private static final long DURATION = 300;

    /**
     * Grows the view from nothing to its natural height and leaves it visible.
     */
    public static void expand(View view) {
        View parent = (View) view.getParent();
        int widthSpec = parent != null && parent.getWidth() > 0
                ? View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.AT_MOST)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.setVisibility(View.VISIBLE);
        animateHeight(view, 0, view.getMeasuredHeight(), View.VISIBLE);
    }

    /**
     * Shrinks the view to nothing, then hides it (GONE); without animate it is hidden at once.
     */
    public static void collapse(View view, boolean animate) {
        if (!animate || view.getHeight() == 0) {
            view.setVisibility(View.GONE);
            return;
        }
        animateHeight(view, view.getHeight(), 0, View.GONE);
    }

    private static void animateHeight(final View view, int from, int to, final int endVisibility) {
        // The layout's own height is put back at the end, so the view can expand again.
        final int layoutHeight = view.getLayoutParams().height;
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                view.getLayoutParams().height = (Integer) animation.getAnimatedValue();
                view.requestLayout();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.getLayoutParams().height = layoutHeight;
                view.setVisibility(endVisibility);
                view.requestLayout();
            }
        });
        animator.start();
    }
}
