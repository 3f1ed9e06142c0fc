/*
 * Runs queued file uploads in the background and reports their progress. Each upload is saved as
 * an Upload row through UploadsDbHelper and then run by an UploadTask on a cached thread pool. The
 * task calls back into this service to save the row, record the bucket location on the card
 * session, and report progress, completion or failure. Image uploads are reported through local
 * broadcasts and other media through status-bar notifications. Rows survive restarts: onCreate
 * restarts every stored upload, and after a failure the upload is cancelled and stored uploads are
 * started again twenty seconds later.
 */
package com.caldevik.client.media;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.LocalBroadcastManager;

import com.appspot.caldevik_staging.card.model.Product;
import com.appspot.caldevik_staging.friends.model.CBFriend;
import com.caldevik.R;
import com.caldevik.client.Api;
import com.caldevik.media.model.FileLocation;
import com.caldevik.media.model.MediaResponse;
import com.caldevik.model.CaldevikUser;
import com.caldevik.model.Model;
import com.caldevik.storage.CardSession;
import com.caldevik.storage.CardSessionFactory;
import com.google.inject.Inject;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.QueryBuilder;

import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import roboguice.service.RoboService;

public class UploadService extends RoboService implements GoogleStorageUploader.GoogleStorageUploaderObserver {

	/**
	 * Action of the local broadcast sent when an image upload finishes; its extras carry progress
	 * 100 and the remote and local locations.
	 */
	public static final String BROADCAST_UPLOAD_SUCCESS = UploadService.class.getName() + "/upload-finish";
	public static final String BROADCAST_UPLOAD_PROGRESS = UploadService.class.getName() + "/upload-progress";
	public static final String EXTRA_BROADCAST_PROGRESS = "status";
	public static final String EXTRA_BROADCAST_LOCAL_URL = "local_url";
	public static final String EXTRA_BROADCAST_REMOTE_URL = "remote_url";

	private UploadsDbHelper mUploadsDbHelper;

	@Inject
	Api mApi;
	
	@Inject
	Model mModel;
	
	@Inject
	CardSessionFactory mSessionFactory;

	/**
	 * Delay in milliseconds before stored uploads are restarted after a failure: 20 000 ms, or
	 * twenty seconds.
	 */
	private static final int RETRY_ON_FAILURE = 20 * 1000;
	private NotificationManager mNotifyManager;
	/**
	 * Next notification id to hand out. It starts at 0 and grows by one for each upload that first
	 * asks for an id.
	 */
	private int mNotificationId;

	final UploadServiceBinder mBinder = new UploadServiceBinder();
	/**
	 * Bound to the looper of the thread that creates the service. Any message it receives restarts
	 * the stored uploads, which is how abnormalTermination schedules a retry.
	 */
	private Handler mProcessFailed = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			uploadPending();
		}
	};

	public class UploadServiceBinder extends Binder {

		public UploadService getService() {
			return UploadService.this;
		}
	}

	/**
	 * Together these maps hold, for each upload, its notification builder, its notification id and
	 * its running task; cancel clears all three.
	 */
	private HashMap<Upload, NotificationCompat.Builder> mNotifications = new HashMap<Upload, NotificationCompat.Builder>();
	private HashMap<Upload, Integer> mNotificationIds = new HashMap<Upload, Integer>();
	private HashMap<Upload, UploadTask> mRunningTasks = new HashMap<Upload, UploadTask>();
	private ExecutorService mExecutor = Executors.newCachedThreadPool();

	/**
	 * Returns every stored upload, or an empty list if the query throws.
	 */
	private List<Upload> getUploads() {
		List<Upload> result = new ArrayList<Upload>();
		RuntimeExceptionDao<Upload, Integer> uploadsDao = mUploadsDbHelper.getUploadsDao();
		try {
			result = uploadsDao.queryForAll();
		} catch (Exception e) {

		}
		return result;
	}

	private List<Upload> getUploadsForCard(CardSession card) {
		List<Upload> result = new ArrayList<Upload>();
		RuntimeExceptionDao<Upload, Integer> dao = mUploadsDbHelper.getUploadsDao();
		QueryBuilder<Upload, Integer> builder = dao.queryBuilder();
		try {
			// Matches the card id column; on SQLException an empty list is returned.
			builder.where().eq("mCardId", new Integer(card.getId()));
			result = dao.query(builder.prepare());
		} catch (SQLException e) {
			
		}
		return result;
	}

	/**
	 * Inserts the row, or updates it when one with the same Integer id exists; returns true when
	 * either happened.
	 */
	public boolean store(Upload upload) {
		RuntimeExceptionDao<Upload, Integer> dao = mUploadsDbHelper.getUploadsDao();
		Dao.CreateOrUpdateStatus status = dao.createOrUpdate(upload);
		return (status.isCreated() || status.isUpdated());
	}

	/**
	 * Does nothing after onDestroy has nulled the helper. Otherwise it first deletes the local
	 * file when the upload is marked to remove it, then deletes the row.
	 */
	public void delete(Upload upload) {
		if (mUploadsDbHelper == null) {
			return;
		}
		if (upload.mDeleteFileWhenDone) {
			File file = new File(upload.mFilePath);
			file.delete();
		}
		RuntimeExceptionDao<Upload, Integer> dao = mUploadsDbHelper.getUploadsDao();
		dao.delete(upload);
	}

	@Override
	public IBinder onBind(Intent intent) {
		return mBinder;
	}

	/**
	 * A canceled task is ignored. Otherwise the upload is cancelled but its row is kept, and a
	 * retry message is queued unless one is already waiting. Several failures within twenty
	 * seconds therefore lead to a single uploadPending call.
	 */
	public void abnormalTermination(UploadTask uploadTask) {
		if (!uploadTask.isCanceled()) {
			cancel(uploadTask.getUpload());
			if (!mProcessFailed.hasMessages(1)) {
				mProcessFailed.sendEmptyMessageDelayed(1, RETRY_ON_FAILURE);
			}
		}
	}

	/**
	 * Saves the media id from the server response on the card session that the upload belongs to.
	 */
	public void onMediaBucketAvailable(Upload upload, MediaResponse mediaResponse) {
		CardSession card = mSessionFactory.getSession(upload.mCardId);
		card.setMediaId(mediaResponse.getMediaId());
		mSessionFactory.store(card);
	}

	public void onImageAvailable(Upload upload, FileLocation imageLocation) {
		CardSession card = mSessionFactory.getSession(upload.mCardId);
		mSessionFactory.store(card);
	}

	/**
	 * Example: prefix "video", user "u1", friend "f2", product "p3", time 1000 and extension "mp4"
	 * give "video_u1_f2_p3_1000.mp4". Without a friend the friend part is empty, giving
	 * "video_u1__p3_1000.mp4".
	 */
	public String getRemoteFileName(String prefix, CaldevikUser user, CardSession card, String extension) {
		CBFriend f = card.getFriend();
		String userId = "";
		if (f != null) {
			userId = f.getUserId();
		}
		Product p = card.getProduct();
		String product_id = p.getId();
		return prefix + "_" + user.getUserId() + "_" + userId + "_" + product_id + "_" + new Date().getTime() + "." + extension;
	}

	/**
	 * Earlier uploads for the card are cancelled and deleted first. This happens even when the
	 * card's media type is 0 and no new upload is created.
	 */
	public void requestDownload(CardSession card, CaldevikUser user, String filePath, String type, String contentType, boolean deleteAfter) {
		cancelCardDownload(card);
		if (card.getMediaType() != 0) {
			Upload upload = new Upload();
			upload.mDeleteFileWhenDone = deleteAfter;
			upload.mCardId = card.getId();
			upload.mType = type;
			upload.mContentType = contentType;
			upload.mFilePath = filePath;
			String extension = getExtension(filePath);
			upload.mRemoteFileName = getRemoteFileName(type, user, card, extension);
			File file = new File(filePath);
			upload.mFileName = file.getName();
			upload.mSize = file.length();
			// 0 marks an upload that no task has run yet; UploadTask.run stamps the current time
			// here.
			upload.mLastTimeSeen = 0;
			CBFriend friend = card.getFriend();
			if (friend != null) {
				String name = friend.getName();
				upload.mDescription = capitalize(upload.mType) + " for " + name;
			} else {
				upload.mDescription = capitalize(upload.mType) + " for your friend!";
			}

			// The row is saved before the task starts, so uploadPending can pick it up again if
			// the task fails or the service restarts.
			store(upload);
			startUpload(upload);
		}

	}

	/**
	 * Returns the text after the last dot, so "/sdcard/a.mp4" gives "mp4". A path with no dot, or
	 * with a dot only at index 0, gives an empty string.
	 */
	private String getExtension(String path) {
		String extension = "";
		int i = path.lastIndexOf('.');
		if (i > 0) {
			extension = path.substring(i + 1);
		}
		return extension;
	}

	/**
	 * Uppercases the first character, so "image" becomes "Image". The string must not be empty, or
	 * charAt throws.
	 */
	private String capitalize(String line) {
		return Character.toUpperCase(line.charAt(0)) + line.substring(1);
	}

	/**
	 * Flags any running task to stop, removes its notification and forgets its per-upload state.
	 * The stored row stays, so delete is needed to drop it.
	 */
	public void cancel(Upload upload) {

		UploadTask task = mRunningTasks.get(upload);
		if (task != null) {
			task.cancel();
		}

		// getNotificationId assigns a fresh id when none is recorded, so this call runs even for
		// uploads that never showed a notification.
		mNotifyManager.cancel(getNotificationId(upload));

		mNotificationIds.remove(upload);
		mNotifications.remove(upload);
		mRunningTasks.remove(upload);
	}

	public void cancelCardDownload(CardSession card) {
		List<Upload> uploads = getUploadsForCard(card);
		for(Upload upload : uploads) {
			cancel(upload);
			delete(upload);
		}
	}

	@Override
	public void onUploadInitialized(Upload upload) {

	}

	@Override
	public void onUploadCompleted(Upload upload) {
		// Images are announced through a local broadcast, other media through a completed
		// notification. In both cases the task entry is removed and then the row is deleted.
		if("image".equalsIgnoreCase(upload.mType)) {
			sendUploadSuccessNotification(upload);
			mRunningTasks.remove(upload);
		} else {
			NotificationCompat.Builder builder = getNotificationForUpload(upload, getString(R.string.upload_completed));
			mNotifyManager.notify(getNotificationId(upload), builder.build());
			mRunningTasks.remove(upload);
		}
		delete(upload);
	}

	private void sendUploadSuccessNotification(Upload upload) {
		Intent intent = new Intent(BROADCAST_UPLOAD_SUCCESS);
		intent.putExtra(EXTRA_BROADCAST_PROGRESS, 100);
		intent.putExtra(EXTRA_BROADCAST_REMOTE_URL, upload.mBucketUrl);
		intent.putExtra(EXTRA_BROADCAST_LOCAL_URL, upload.mFilePath);
		LocalBroadcastManager bc = LocalBroadcastManager.getInstance(getApplicationContext());
		// sendBroadcastSync delivers to the registered receivers before it returns, on the calling
		// thread.
		bc.sendBroadcastSync(intent);
	}

	@Override
	public void onUploadProgress(Upload upload, double progress) {
		// Negative progress is ignored. Progress is a fraction, so 0.42 becomes 42 on the 0 to 100
		// bar.
		if(progress<0) {
			return;
		}
		if("image".equalsIgnoreCase(upload.mType)) {
			sendUploadProgressNotification(upload, progress);
		} else {
			NotificationCompat.Builder builder = getNotificationForUpload(upload, getString(R.string.uploading_progress)).setProgress(100, (int) (100 * progress), false);
			mNotifyManager.notify(getNotificationId(upload), builder.build());
		}
	}

	private void sendUploadProgressNotification(Upload upload, double progress) {
		Intent intent = new Intent(BROADCAST_UPLOAD_PROGRESS);
		intent.putExtra(EXTRA_BROADCAST_PROGRESS, progress);
		intent.putExtra(EXTRA_BROADCAST_REMOTE_URL, upload.mBucketUrl);
		intent.putExtra(EXTRA_BROADCAST_LOCAL_URL, upload.mFilePath);
		LocalBroadcastManager bc = LocalBroadcastManager.getInstance(getApplicationContext());
		bc.sendBroadcastSync(intent);
	}

	private NotificationCompat.Builder getNotificationForUpload(Upload upload, String message) {
		// Reuses a builder held in mNotifications when there is one; otherwise it makes a new
		// builder titled with the upload's description.
		NotificationCompat.Builder builder = mNotifications.get(upload);
		if (builder == null) {
			builder = new NotificationCompat.Builder(this);
			builder.setContentTitle(upload.mDescription).setContentText(message).setSmallIcon(R.drawable.clevercards);
		}
		return builder;
	}

	/**
	 * The first call for an upload takes the current mNotificationId and advances it. Later calls
	 * return the same id until cancel removes it.
	 */
	private Integer getNotificationId(Upload file) {
		Integer id = mNotificationIds.get(file);
		if (id == null) {
			id = mNotificationId++;
			mNotificationIds.put(file, id);
		}
		return id;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		mUploadsDbHelper = new UploadsDbHelper(this);
		mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		// Resumes uploads saved by earlier runs of the service.
		uploadPending();
	}

	/**
	 * Starts a task for each stored upload; startUpload skips any upload that already has one.
	 * Errors are swallowed.
	 */
	public void uploadPending() {
		try {
			List<Upload> pending = getUploads();
			for (Upload u : pending) {
				startUpload(u);
			}
		} catch (Exception e) {

		}
	}

	public void startUpload(Upload upload) {
		UploadTask task = mRunningTasks.get(upload);
		// Only one task runs per upload; an entry already in mRunningTasks means the upload is in
		// progress.
		if (task == null) {
			task = new UploadTask(upload, this);
			mRunningTasks.put(upload, task);
			mExecutor.submit(task);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Pending retry messages are dropped before the database closes, since uploadPending would
		// query it. shutdownNow then interrupts running tasks.
		mProcessFailed.removeCallbacksAndMessages(null);
		mExecutor.shutdownNow();
		mUploadsDbHelper.close();
		// Nulled so that later delete calls return early.
		mUploadsDbHelper = null;
	}
}
