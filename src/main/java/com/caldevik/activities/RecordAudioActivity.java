/*
 * Records microphone audio to one file, then lets the user play it back, retake it or return it to
 * the caller as the activity result. One click listener drives both the record and play buttons.
 * Each button has a boolean flag that says whether the next click starts or stops, and the flag
 * flips only after a start succeeds, which the listener detects by whether the recorder or player
 * field is still null. While recording, a main-thread Timer updates the progress bar and elapsed
 * text, and at the maximum duration it stops the recorder and switches the screen to review mode.
 * The file URI comes from the launch intent or, when that is absent, from a new timestamped file
 * on external storage.
 */
package com.caldevik.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.caldevik.R;
import com.caldevik.analytics.Tracker;
import com.google.inject.Inject;

import java.io.File;
import java.io.IOException;

import roboguice.activity.RoboFragmentActivity;

public class RecordAudioActivity extends RoboFragmentActivity {

	/**
	 * Extra key for the maximum recording length in seconds; startRecording falls back to 30 when
	 * the extra is absent.
	 */
	private static final String EXTRA_MAX_DURATION = "max_duration";
	private static final String LOG_TAG = "RecordAudioActivity";
	private RecordButton mRecordButton = null;
	private MediaRecorder mRecorder = null;
	private ProgressBar mProgress = null;
	private PlayButton   mPlayButton = null;
	private MediaPlayer   mPlayer = null;
	private TextView mElapsed;
	/**
	 * Created anew by each startRecording; stopRecording stops it only when it has been set.
	 */
	private Timer mTimer;
	private Button mRetake;
	private Button mUse;
	
	@Inject
	Tracker tracker;

	/**
	 * Shared by all four buttons and dispatched by view id; the player's completion callback also
	 * calls it with the play button to reset the play toggle.
	 */
	private View.OnClickListener mClickListener = new View.OnClickListener() {
		
		  @Override
	      public void onClick(View v) {
			  
	    	  if( v.getId() == mPlayButton.getId() ) {
	    		  onPlay(mStartPlaying);
	    		  // a start that failed leaves the button and flag as they were
	    		  if( mStartPlaying && mPlayer == null ) {
	    			  return;
	    		  }
	    		  // clicked(true) shows the stop icon while playback runs and clicked(false)
	    		  // restores the play icon; the flag then flips so the next click does the
	    		  // opposite.
	    		  mPlayButton.clicked(mStartPlaying);
	    		  mStartPlaying = mStartPlaying ? false : true;
	    	  } 
	    	  else if( v.getId() == mRecordButton.getId() ) {
	    		  // Logged on every record click, whether that click starts or stops a recording.
	    		  tracker.trackEvent("audio-recorder-record-btn-click", false);
	    		  onRecord(mStartRecording);
	    		  // a start that failed leaves the button and flag as they were
	    		  if( mStartRecording && mRecorder == null ) {
	    			  return;
	    		  }
	    		  mRecordButton.clicked(mStartRecording);
	    		  mStartRecording = mStartRecording ? false : true;
	    	  } 
	    	  else if( v.getId() == mRetake.getId()) {
	    		  // Back to record mode: playback is released and the play toggle is reset, and
	    		  // the next record click records to the same mFileUri again.
	    		  stopPlaying();
	    		  mStartPlaying = true;
	    		  mPlayButton.clicked(false);
	    		  mRetake.setVisibility(View.GONE);	
	    		  mUse.setVisibility(View.GONE);
	    		  mPlayButton.setVisibility(View.GONE);
	    		  mRecordButton.setVisibility(View.VISIBLE);
	    	  }
	    	  else if( v.getId() == mUse.getId() ) {
	    		  // user decided to use this recording as result of the activity
	    		  stopRecording();
	    		  // stopRecording also stops the timer if one exists; both calls skip a recorder
	    		  // or player that is already null.
	    		  stopPlaying();
	    		  
	    		  // send the result back to the caller
	    		  final Intent intent = new Intent();
				  // The caller receives either the URI passed to getLaunchIntent or the generated
				  // file from onCreate.
				  intent.setData(mFileUri);
				  setResult(RESULT_OK, intent);
	    		  finish();
	    	  }
	      }
	};

	/**
	 * Static, so it is shared by all instances of this activity; onCreate overwrites it each time.
	 */
	private static Uri mFileUri = null;

	/**
	 * True means the next click on that button starts; false means it stops.
	 */
	boolean mStartRecording = true;
	boolean mStartPlaying = true;
	
	/**
	 * maxDuration is in seconds; the URI is the file to review, or null or Uri.EMPTY to record a
	 * new one, as onCreate decides.
	 */
	public static final Intent getLaunchIntent(Activity context,
			Uri currentAudioFile, int maxDuration) {
		final Intent intent = new Intent();
		intent.setClass(context, RecordAudioActivity.class);
		intent.setData(currentAudioFile);
		intent.putExtra(EXTRA_MAX_DURATION, maxDuration);
		return intent;
	}

	private void onRecord(boolean start) {
		if (start) {
			startRecording();
		} else {
			stopRecording();
		}
	}

	private void onPlay(boolean start) {
		if (start) {
			startPlaying();
		} else {
			stopPlaying();
		}
	}

	private void startPlaying() {
		// A new player for each start; prepare() runs synchronously, so an unreadable file raises
		// IOException here.
		mPlayer = new MediaPlayer();
		try {
			mPlayer.setDataSource( this, mFileUri);
			mPlayer.prepare();
			mPlayer.start();
			mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mediaPlayer) {
					// Acts as a click on the play button: mStartPlaying is false while playing, so
					// this releases the player and restores the play icon.
					mClickListener.onClick(mPlayButton);
				}
			});
		} catch (IOException e) {
			Log.e(LOG_TAG, "prepare() failed");
			mPlayer.release();
			// Left null so the click listener can tell the start failed and keep its flag
			// unchanged.
			mPlayer = null;
		}
	}
	
	private void stopPlaying() {
		if( mPlayer != null ) {
			mPlayer.release();
			mPlayer = null;
		}
	}

	private void startRecording() {
		// MediaRecorder needs the audio source before the output format, and the format before the
		// encoder, output file and prepare().
		mRecorder = new MediaRecorder();
		mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
		mRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
		mRecorder.setOutputFile(mFileUri.getPath());
		int maxDurationSeconds = getIntent().getIntExtra(EXTRA_MAX_DURATION, 30);
		// Seconds are converted to milliseconds, e.g. the default 30 becomes 30000.
		mRecorder.setMaxDuration(maxDurationSeconds * 1000 );
		mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);

		try {
			mRecorder.setOrientationHint(90);
			mRecorder.prepare();
		} catch (IOException e) {
			Log.e(LOG_TAG, "prepare() failed");
			mRecorder.release();
			// A null recorder tells the click listener the start failed, so the record toggle
			// stays on start.
			mRecorder = null;
			return;
		}

		mRecorder.start();
		
		// The timer gets the same limit in seconds that the recorder was given.
		mTimer = new Timer(maxDurationSeconds, new Timer.TimerObserver() {
			
			@Override
			public void onProgressUpdate(int seconds, int percentage) {
				mProgress.setProgress(percentage);
				// Example: 7 elapsed seconds are shown as 00:07.
				mElapsed.setText(String.format("00:%02d", seconds));
			}
			
			@Override
			public void onProgressFinish() {
				
				// stop recording!
				if (mRecorder != null) {
					// The field is nulled after release so later calls to stopRecording or onPause
					// skip this recorder.
					mRecorder.stop();
					mRecorder.release();
					mRecorder = null;
				}
				
				// next click on the record button starts a new recording
				mStartRecording = true;
				mRecordButton.clicked(false);
				
				// Same review-mode switch as at the end of stopRecording, needed here because the
				// timer, not a click, ended the recording.
				mRecordButton.setVisibility(View.GONE);	
				mPlayButton.setVisibility(View.VISIBLE);
				mRetake.setVisibility(View.VISIBLE);
				mUse.setVisibility(View.VISIBLE);
			}
		});
		mTimer.start();
	}
	
	private void stopRecording() {
		// Stopping the ticks first means no further progress updates arrive once the recorder is
		// gone.
		if( mTimer != null ) {
			mTimer.stop();
		}
		
		if( mRecorder != null ) {
			try {
				mRecorder.stop();
			} catch(Exception ex) {
				// stop() fails when nothing usable was recorded; drop the file
				final File file = new File(mFileUri.getPath());
				if( file.exists() ) {
					file.delete();
				}
				// stay in record mode so a new recording can be made
				mRecorder.release();
				mRecorder = null;
				return;
			}
			mRecorder.release();
			mRecorder = null;
		}
		
		// After any stop that kept the file, switch to review mode: play, retake and use.
		mRecordButton.setVisibility(View.GONE);	
		mPlayButton.setVisibility(View.VISIBLE);
		mRetake.setVisibility(View.VISIBLE);	
		mUse.setVisibility(View.VISIBLE);
	}
	
	@Override
	public void onBackPressed() {
		// Back reports RESULT_CANCELED with no data, unlike the use button, which returns the file
		// URI with RESULT_OK.
		setResult(RESULT_CANCELED);
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.activity_record_audio);
		getActionBar().hide();
		
		mElapsed = (TextView) findViewById(R.id.textElapsed);

		mPlayButton = (PlayButton) findViewById(R.id.button_play_audio);
		mPlayButton.setOnClickListener(mClickListener);
		
		mRecordButton = (RecordButton) findViewById(R.id.button_record_audio);
		mRecordButton.setOnClickListener(mClickListener);
		
		mRetake = (Button) findViewById(R.id.audio_retake);
		mRetake.setOnClickListener(mClickListener);
		
		mUse = (Button) findViewById(R.id.audio_use);
		mUse.setOnClickListener(mClickListener);
		
		mProgress = (ProgressBar) findViewById(R.id.progress_bar);
		
		// A null or Uri.EMPTY URI means a new file is recorded; any other URI opens straight into
		// playback with the record button hidden.
		mFileUri = getIntent().getData();
		
		if( Uri.EMPTY.equals( mFileUri ) || mFileUri == null ) {
			// The name is the current time in milliseconds, e.g. 1234 gives 1234.3gp, placed in
			// the external storage root.
			String temporalName = String.format("%d.3gp", System.currentTimeMillis() );
			File location = Environment.getExternalStorageDirectory();
			File file = new File(location, temporalName );
			mFileUri = Uri.fromFile( file );
			
			mRecordButton.setVisibility(View.VISIBLE);
			mPlayButton.setVisibility(View.GONE);
		} else {
			mRecordButton.setVisibility(View.GONE);
			mPlayButton.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Recording and playback are stopped and the toggle flags reset to match the buttons.
		if (mRecorder != null) {
			// A stop that keeps the file also switches to review mode here, so the recording can
			// be played back when the user returns.
			stopRecording();
			mStartRecording = true;
			mRecordButton.clicked(false);
		}

		if (mPlayer != null) {
			stopPlaying();
			mStartPlaying = true;
			mPlayButton.clicked(false);
		}
	}
	
	/**
	 * Play button that swaps its icon and accessibility description between play and stop; it
	 * keeps no state, so the activity's mStartPlaying flag decides which look clicked applies.
	 */
	static class PlayButton extends Button {

        public void clicked(boolean startPLaying) {
        	if( startPLaying ) {
        		setContentDescription( "Stop playing" );
            	setBackgroundResource( R.drawable.btn_stop );
        	} else {
        		setContentDescription( "Start playing" );
            	setBackgroundResource( R.drawable.btn_play );
        	}
		}

		public PlayButton(Context ctx) {
            super(ctx);
            init();
        }

        public PlayButton(Context context, AttributeSet attrs) {
            super(context, attrs);
            init();
        }

        public PlayButton(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
            init();
        }
        
        /**
         * Every constructor ends here, so the button starts in its idle play look whether it is
         * built in code or inflated from a layout.
         */
        private void init() {
        	setContentDescription( "Start playing" );
        	setBackgroundResource( R.drawable.btn_play );
        }
    }

    /**
     * Record counterpart of PlayButton: clicked(true) shows the stop icon while recording and
     * clicked(false) shows the record icon.
     */
    static class RecordButton extends Button {

        public void clicked(boolean start) {
        	if( start ) {
        		setContentDescription( "Stop recording" );
            	setBackgroundResource( R.drawable.btn_stop );
        	} else {
        		setContentDescription( "Start recording" );
            	setBackgroundResource( R.drawable.btn_record );
        	}
		}

		public RecordButton(Context ctx) {
            super(ctx);
            init();
        }

        /**
         * Shared by all three constructors so an inflated button starts in its record look.
         */
        private void init() {
        	setBackgroundResource( R.drawable.btn_record );
        	setContentDescription( "Start recording" );
        }

        public RecordButton(Context context, AttributeSet attrs) {
            super(context, attrs);
            init();
        }

        public RecordButton(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
            init();
        }
    }
    
    /**
     * A timer that notifies an observer about the elapsed seconds and
     * the progress towards the maximum duration.
     */
    private static class Timer {

    	/**
    	 * Callbacks run on the main thread because the handler is bound to the main looper.
    	 */
    	public interface TimerObserver {
			void onProgressUpdate(int seconds, int percentage);
			void onProgressFinish();
		}
    	
    	/**
    	 * Tick period in milliseconds between MESSAGE_COUNT messages.
    	 */
    	private static int INCREMENTS = 300;
    	
    	/**
    	 * Limit in seconds; the first tick that finds mElapsedSeconds at or above it stops the
    	 * timer.
    	 */
    	private int mMaxDuration = 0;
    	private long mStartTime = 0;
    	private int mElapsedSeconds;
		private boolean mRunning;
		private Handler mHandler;
		TimerObserver mObserver;

		private static final int MESSAGE_START = 1;
		private static final int MESSAGE_COUNT = 2;
		private static final int MESSAGE_STOP = 3;

		public boolean isRunning() {
			return mRunning;
		}
		
		public Timer(int maxDuration, TimerObserver observer) {
			mObserver = observer;
			mMaxDuration = maxDuration;
			// Bound to the main looper, so every message and every field update here runs on the
			// UI thread, whatever thread the caller is on.
			mHandler = new Handler(Looper.getMainLooper()) {

				@Override
				public void handleMessage(Message msg) {
					final int what = msg.what;

					if (MESSAGE_START == what) {
						// The start time is taken when this message is handled, not when start()
						// is called, and every later count and percentage is measured from it.
						mStartTime = System.currentTimeMillis();
						mElapsedSeconds = 0;
						mRunning = true;
						mHandler.sendEmptyMessageDelayed(MESSAGE_COUNT, INCREMENTS );
					} else if (MESSAGE_COUNT == what) {
						// count() schedules the next tick before the limit check; stop() then
						// removes that tick and queues MESSAGE_STOP.
						count();
						if( mElapsedSeconds >= mMaxDuration ) {
							stop();
							mObserver.onProgressFinish();
						}
					} else if (MESSAGE_STOP == what) {
						mHandler.removeCallbacksAndMessages(null);
						mRunning = false;
					}

					// Runs after every message, MESSAGE_STOP included, so the observer also gets a
					// final update.
					notifyProgress();
				}
			};
		}
		
		private void notifyProgress() {
			// Fraction of the limit from wall time, e.g. 4650 ms of a 30 s limit gives 0.155,
			// reported as 15 percent.
			double percent = (System.currentTimeMillis() - mStartTime) / (mMaxDuration * 1000.0);

			if( mObserver != null ) {
				mObserver.onProgressUpdate(mElapsedSeconds, (int)( 100.0 * percent ));
			}
		}

		private void count() {
			// The cast applies to the millisecond difference, then integer division truncates,
			// e.g. 4650 ms gives 4 seconds.
			mElapsedSeconds = (int) (System.currentTimeMillis() - mStartTime) / 1000;
			mHandler.sendEmptyMessageDelayed(MESSAGE_COUNT, INCREMENTS);
		}
		
		public void start() {
			// Clearing pending messages first means a restart never leaves ticks from an earlier
			// run in the queue.
			mHandler.removeCallbacksAndMessages(null);
			mHandler.sendEmptyMessage( MESSAGE_START );
		}
		
		public void stop() {
			// Dropping queued ticks before MESSAGE_STOP means no MESSAGE_COUNT is handled after
			// it.
			mHandler.removeCallbacksAndMessages(null);
			mHandler.sendEmptyMessage( MESSAGE_STOP );
		}
	}
}
