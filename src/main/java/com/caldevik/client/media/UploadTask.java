/*
 * Performs one upload on an executor thread in two phases. If the upload has no bucket URL yet, it
 * asks the Api for a destination, using uploadImage for images and uploadMedia otherwise. It then
 * saves the URL on the row and tells the service. Once a URL is known it constructs a
 * GoogleStorageUploader for the transfer. Failures are reported through abnormalTermination, which
 * schedules a retry.
 */
package com.caldevik.client.media;

import android.text.TextUtils;

import com.caldevik.client.Api;
import com.caldevik.content.ClientLoaderBase;
import com.caldevik.media.model.FileLocation;
import com.caldevik.media.model.MediaResponse;

import java.util.concurrent.atomic.AtomicBoolean;

public class UploadTask implements Runnable {

	private Upload mUpload;
	private UploadService mService;
	/**
	 * Atomic because cancel is called from the service while run executes on a pool thread.
	 */
	private AtomicBoolean mCancel;
	Api mApi;
		
	public UploadTask(Upload upload, UploadService service) {
		mUpload = upload;
		mCancel = new AtomicBoolean(false);
		mService = service;
		mApi = mService.mApi;
	}

	public void cancel() {
		mCancel.set(true);
	}
	
	Upload getUpload() {
		return mUpload;
	}
	@Override
	public void run() {
		// Stamped and saved before any network call.
		mUpload.mLastTimeSeen = System.currentTimeMillis();
		mService.store(mUpload);	
		// A row resumed after a retry or restart may already hold a bucket URL, in which case this
		// request is skipped.
		if(TextUtils.isEmpty(mUpload.mBucketUrl)) {
			if("image".equalsIgnoreCase(mUpload.mType)) {
				FileLocation imageLocation = mApi.uploadImage(mUpload.mContentType, mUpload.mType, mUpload.mFileName, mService.mModel.getUser().getUserId(), mUpload.mSize);
				if(ClientLoaderBase.getSuccess(imageLocation)) {
					mUpload.mBucketUrl = imageLocation.getLocation();
					mService.store(mUpload);
					mService.onImageAvailable(mUpload, imageLocation);
				} else {
					mService.abnormalTermination(this);
				}
			} else {
				MediaResponse mediaBucket = mApi.uploadMedia(mUpload.mContentType, mUpload.mType, mUpload.mFileName, mUpload.mSize);
				if(ClientLoaderBase.getSuccess(mediaBucket)) {
					mUpload.mBucketUrl = mediaBucket.getLocation();
					mService.store(mUpload);
					mService.onMediaBucketAvailable(mUpload, mediaBucket);
				} else {
					mService.abnormalTermination(this);
				}
			}
		}
		// The URL is still empty after a failed request, so the transfer phase is skipped.
		if(!TextUtils.isEmpty(mUpload.mBucketUrl)) {
			try {
				new GoogleStorageUploader(this, mService, null);
			} catch(Exception e) {
				e.printStackTrace();
				mService.abnormalTermination(this);
			}
		}
	}
	
	public boolean isCanceled() {
		return mCancel.get();
	}
	
}
