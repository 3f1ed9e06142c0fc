/*
 * Plays the video named by the EXTRA_PATH string extra in a VideoView with standard media
 * controls, starting as soon as the screen is created. Remove returns RESULT_OK and finishes. Keep
 * pops the fragment back stack and opens GoPremiumActivity for a result with REQUEST_CODE_PREMIUM.
 */
package com.caldevik.activities;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import com.caldevik.R;

/**
 * Lets the user watch a recorded video and decide whether to remove it
 * or keep it (keeping leads to the premium screen).
 */
public class ReviewVideoActivity extends Activity {

	public static final String EXTRA_PATH = "extra_ path";

	private static final String LOG_TAG = ReviewVideoActivity.class.getName();
	private MediaPlayer mPlayer;
	private VideoView vvVideo;
	private boolean isPlaying = false;

	public static final int REQUEST_CODE_PREMIUM = 101;

	@Override
	public void onCreate(Bundle state) {
		super.onCreate(state);
		setTitle(R.string.review_video_keep);
		setContentView(R.layout.activity_review_video);

		vvVideo = (VideoView) findViewById(R.id.vv_review_video);
		final Button bRemove = (Button) findViewById(R.id.b_review_video_remove);
		final Button bKeep = (Button) findViewById(R.id.b_review_video_keep);
		final TextView view = (TextView) findViewById(R.id.tv_review_video_cant_access);

		bRemove.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				setResult(RESULT_OK);
				finish();
			}

		});
		
		bKeep.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				final Intent intent = new Intent();
				
				getFragmentManager().popBackStack();
				intent.setClass(ReviewVideoActivity.this, GoPremiumActivity.class);
				ReviewVideoActivity.this.startActivityForResult(intent, REQUEST_CODE_PREMIUM);
			}
		});

		prepareVideo();
	}

	private void prepareVideo() {

		// get the file to preview from the intent
		final Intent intent = getIntent();
		final String path = intent.getStringExtra(EXTRA_PATH);
		final Uri uri = Uri.parse(path);

		MediaController mc = new MediaController(this);
		// Anchoring to the VideoView places the control bar over the video, and the controller
		// drives playback through that view.
		mc.setAnchorView(vvVideo);
		mc.setMediaPlayer(vvVideo);
		vvVideo.setMediaController(mc);
		vvVideo.setVideoURI(uri);
		vvVideo.requestFocus();
		// Calling start() right after setVideoURI is allowed; VideoView begins playback once the
		// source is prepared.
		vvVideo.start();
	}
}
