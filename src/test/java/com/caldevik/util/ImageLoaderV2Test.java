package com.caldevik.util;

import static org.junit.Assert.assertEquals;

import android.graphics.BitmapFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderV2Test {

	@Test
	public void largePhotoIsSampledToNearTheRequestedSize() {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.outWidth = 4000;
		options.outHeight = 3000;
		// 500x375 is the largest power-of-two step within twice the 500x500 pixels asked for
		assertEquals(8, ImageLoaderV2.calculateInSampleSize(options, 500, 500));
	}
}
