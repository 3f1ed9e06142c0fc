/*
 * Checks that upgrading UploadsDbHelper's database from version 1 to 2 drops pending uploads: one
 * stored Upload is counted before onUpgrade and none after.
 */
package com.caldevik.client.media;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UploadsDbHelperTest {

	@Test
	public void upgradeDropsPendingUploads() {
		UploadsDbHelper helper = new UploadsDbHelper(RuntimeEnvironment.getApplication());
		Upload upload = new Upload();
		upload.mFilePath = "/sdcard/audio.3gp";
		helper.getUploadsDao().create(upload);
		assertEquals(1, helper.getUploadsDao().countOf());

		// onUpgrade is called directly, with the helper's own writable database and connection
		// source.
		helper.onUpgrade(helper.getWritableDatabase(), helper.getConnectionSource(), 1, 2);

		assertEquals(0, helper.getUploadsDao().countOf());
		helper.close();
	}
}
