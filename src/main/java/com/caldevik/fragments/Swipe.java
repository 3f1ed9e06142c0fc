/*
 * Callbacks for left and right swipe gestures, implemented by SplashV2.
 */
package com.caldevik.fragments;

public interface Swipe {
	void onSwipeLeft();

	void onSwipeRight();
}
