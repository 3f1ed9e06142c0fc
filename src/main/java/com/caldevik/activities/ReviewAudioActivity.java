/*
 * Prepares a MediaPlayer for the file named by the EXTRA_PATH string extra and plays it on demand,
 * showing progress until playback ends. While isPlaying is set, a Handler loop runs every 100 ms
 * and writes elapsed wall time to the text view and the player position to the progress bar. On
 * completion the player is released and nulled, so the next play click prepares a fresh one.
 * Remove returns RESULT_OK and finishes; keep opens GoPremiumActivity with REQUEST_CODE_PREMIUM.
 */
package com.caldevik.activities;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.caldevik.R;

import java.io.IOException;

/**
 * Lets the user play back a recorded audio file and decide whether to
 * remove it or keep it (keeping leads to the premium screen).
 */
public class ReviewAudioActivity extends Activity {

	public static final String EXTRA_PATH = "extra_path";
	private static final int TRIGGER_GET_PROGRESS = 100;
	private static final long TRIGGER_GET_PROGRESS_DELAY_IN_MS = 100;
	
	private static final String LOG_TAG = ReviewAudioActivity.class.getName();
	private boolean isPlaying = false;
	private MediaPlayer mPlayer;
	private ProgressBar pbEllapsed;
	private ImageButton bPlay;
	private TextView tvEllapsed;
	private long initTime = 0;

	public static final int REQUEST_CODE_PREMIUM = 101;

	@Override
	public void onCreate(Bundle state) {
		super.onCreate(state);
		setTitle(R.string.review_audio_title);

		setContentView(R.layout.activity_review_audio);

		tvEllapsed = (TextView) findViewById(R.id.tv_review_audio_time);
		pbEllapsed = (ProgressBar) findViewById(R.id.pb_review_audio);
		bPlay = (ImageButton) findViewById(R.id.ib_review_audio_play);
		final Button bRemove = (Button) findViewById(R.id.b_review_audio_remove);
		final Button bKeep = (Button) findViewById(R.id.b_review_audio_keep);
		final TextView view = (TextView) findViewById(R.id.tv_review_audio_cant_access);

		bPlay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startPlaying();
			}
		});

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
				
				intent.setClass(ReviewAudioActivity.this, GoPremiumActivity.class);
				ReviewAudioActivity.this.startActivityForResult(intent, REQUEST_CODE_PREMIUM);
			}

		});

		// Play starts disabled; only the prepared listener and the completion listener enable it.
		bPlay.setEnabled(false);
		preparePlayer();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		
		// The player is stopped here only while isPlaying is set, and always released.
		if (isPlaying) {
			isPlaying = false;
			if( mPlayer != null ) {
				mPlayer.stop();
			}
		}
		if( mPlayer != null ) {
			mPlayer.release();
			mPlayer = null;
		}
	}

	private void preparePlayer() {

		isPlaying = false;

		// get the file to preview from the intent
		final Intent intent = getIntent();
		final String path = intent.getStringExtra(EXTRA_PATH);
		final Uri uri = Uri.parse(path);

		mPlayer = new MediaPlayer();
		try {
			mPlayer.setDataSource(ReviewAudioActivity.this, uri);
			mPlayer.prepare();
			// The listener sizes the progress bar in milliseconds from getDuration, matching the
			// getCurrentPosition values that updateProgressBar writes.
			mPlayer.setOnPreparedListener( new MediaPlayer.OnPreparedListener() {
				
				@Override
				public void onPrepared(MediaPlayer mp) {
					bPlay.setEnabled(true);
					
					int total = mPlayer.getDuration();
					pbEllapsed.setMax(total);
					pbEllapsed.setProgress(0);
				}			
			});
			
		} catch (IOException e) {
			Log.e(LOG_TAG, "prepare() failed");
			mPlayer.release();
			mPlayer = null;
			// The cant-access text tells the user the file could not be opened, and the play
			// button stays disabled.
			findViewById(R.id.tv_review_audio_cant_access).setVisibility(View.VISIBLE);
		}
	}

	private void startPlaying() {
		// The completion listener nulls the player, so a replay prepares it again from the
		// intent's path; if that fails, mPlayer stays null and the exception from start() is
		// caught below.
		if (mPlayer == null) {
			preparePlayer();
		}
		try {
			pbEllapsed.setProgress(0);
			initTime = System.currentTimeMillis();
			mPlayer.start();
			isPlaying = true;
			// Starts the polling loop, which reschedules itself only while isPlaying is true.
			handler.sendEmptyMessage(TRIGGER_GET_PROGRESS);
			bPlay.setEnabled(false);
			
			mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				
				@Override
				public void onCompletion(MediaPlayer mediaPlayer) {
					pbEllapsed.setProgress(100);
					bPlay.setEnabled(true);
					if( mPlayer != null ) {
						mPlayer.release();
					}
					mPlayer = null;
					// Clearing isPlaying ends the polling loop at its next message.
					isPlaying = false;
				}
			});
		} catch (Exception e) {
			Log.e(LOG_TAG, "play() failed");
		}
	}

	/**
	 * Created without a looper, so it binds to the looper of the thread that constructs the
	 * activity, the main thread.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == TRIGGER_GET_PROGRESS && isPlaying ) {
				updateProgressBar();
				handler.sendEmptyMessageDelayed(TRIGGER_GET_PROGRESS,
						TRIGGER_GET_PROGRESS_DELAY_IN_MS);
			}
		};
	};
	
	private void updateProgressBar() {
		long now = System.currentTimeMillis();
		int currentPosition = mPlayer.getCurrentPosition();
		
		// Seconds of wall time since play started, e.g. 2300 ms shows 00.02.
		tvEllapsed.setText(String.format("00.%02d", (int)((now-initTime) / 1000) ));
		pbEllapsed.setProgress(currentPosition);
	}

}
