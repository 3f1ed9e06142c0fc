/*
 * Uploads the file described by an UploadTask's Upload record to its bucket URL with a media
 * uploader whose initiation request is a PUT, and forwards progress and completion to an observer.
 * The constructor does all the work: it opens the file through FileSizeInputStream, starts the
 * upload and returns only after it finishes or throws. Progress arrives two ways, from the stream
 * as bytes are read and from the uploader's state listener, and both reach the observer through
 * onUploadProgress. Cancellation goes the other way: shouldContinue stops the stream once the task
 * is canceled.
 */
package com.caldevik.client.media;

import android.os.Bundle;
import android.util.Log;

import com.caldevik.util.Utils;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.extensions.android.json.AndroidJsonFactory;
import com.google.api.client.googleapis.media.MediaHttpUploader;
import com.google.api.client.http.GenericUrl;
import com.google.api.client.http.HttpResponse;
import com.google.api.client.http.InputStreamContent;
import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonParser;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class GoogleStorageUploader
    implements FileSizeInputStream.FileReaderObserver
{
  private static final String TAG = "G-UPLOAD";
  private static final AndroidJsonFactory sJsonFactory = new AndroidJsonFactory();

  @Override
  public void onFileDataRead(String file, long total, long skipped, long read)
  {
    // Fraction of the file consumed so far: total 1000, skipped 200 and read 300 gives 0.5. An
    // empty file gives 0.0/0.0, which is NaN.
    double progress = ((double) skipped + (double) read) / (double) total;
    onUploadProgress(progress);
    Log.i(TAG,
          "total: " + total + " read: " + read +
          " skipped: " + skipped + " progress " + progress*100.0);
  }

  public static interface GoogleStorageUploaderObserver
  {
    void onUploadProgress(Upload upload, double progress);

    void onUploadCompleted(Upload upload);

    void onUploadInitialized(Upload upload);
  }


  private MediaHttpUploader mUploader;
  private UploadTask mUpload;
  private GoogleStorageUploaderObserver mObserver;
  private GenericUrl mBucketUrl;

  public GoogleStorageUploader(UploadTask upload,
                               GoogleStorageUploaderObserver observer,
                               Bundle state)
      throws Exception
  {
    mUpload = upload;
    mObserver = observer;

    File file = new File(mUpload.getUpload().mFilePath);

    FileSizeInputStream stream = new FileSizeInputStream(file, this);

    InputStreamContent mediaContent = new InputStreamContent(
        mUpload.getUpload().mContentType, stream);

    // Setting the length from the file gives the uploader the content size before it starts
    // sending.
    mediaContent.setLength(file.length());
    mUploader = new MediaHttpUploader(mediaContent,
                                      AndroidHttp.newCompatibleTransport(),
                                      null);
    mUploader.setInitiationRequestMethod("PUT");
    mUploader.setProgressListener(new CustomProgressListener());
    mBucketUrl = new GenericUrl(mUpload.getUpload().mBucketUrl);
    try
    {
      // The upload runs inside the constructor and blocks the calling thread; on failure the
      // stream is closed before the exception is rethrown.
      upload();
    }
    catch (Exception exc)
    {
      Utils.close(stream);
      throw exc;
    }
  }


  @Override
  public boolean shouldContinue()
  {
    // Once the task is canceled, the stream's next array read throws InterruptedIOException, an
    // IOException raised while the upload reads its content.
    return !mUpload.isCanceled();
  }

  public double getProgress()
  {
    // Returns -1.0 when the uploader throws while reporting progress.
    double res = -1.0f;
    try
    {
      res = mUploader.getProgress();
    }
    catch (Exception exc)
    {

    }
    return res;
  }

  public MediaHttpUploader.UploadState getUploadState()
  {
    return mUploader.getUploadState();
  }

  private void upload() throws IOException
  {
    InputStream stream = null;
    try
    {
      HttpResponse response = mUploader.upload(mBucketUrl);
      // The response body is parsed as JSON; finally then closes the buffered stream, which is
      // still null if the upload threw before a response arrived.
      stream = new BufferedInputStream(response.getContent());
      JsonParser parser = sJsonFactory.createJsonParser(stream);
      GenericJson res = new GenericJson();
      parser.parseAndClose(res);
    }
    catch (Exception exc)
    {
      throw exc;
    }
    finally
    {
      Utils.close(stream);
    }
  }

  /**
   * Receives upload state changes and forwards them to the observer.
   */
  class CustomProgressListener
      implements com.google.api.client.googleapis.media.MediaHttpUploaderProgressListener
  {

    @Override
    public void progressChanged(MediaHttpUploader uploader)
        throws IOException
    {
      switch (uploader.getUploadState())
      {
        case INITIATION_STARTED:
          Log.i(TAG, "Initiation has started!");
          onInitiationStarted();
          break;
        // Initiation complete reports the upload as initialized, then sends the uploader's current
        // progress.
        case INITIATION_COMPLETE:
          Log.i(TAG, "Initiation is complete!");
          onInitiationComplete();
          break;
        case MEDIA_IN_PROGRESS:
          double progress = uploader.getProgress();
          Log.i(TAG, " progress " + progress);
          onUploadProgress(progress);
          break;
        case MEDIA_COMPLETE:
          Log.i(TAG, "Upload is complete!");
          onUploadCompleted();
          break;
        // Other states, such as not started, are ignored.
        default:
          break;
      }

    }
  }

  private void onInitiationStarted()
  {
  }

  private void onInitiationComplete()
  {
    mObserver.onUploadInitialized(mUpload.getUpload());
    mObserver.onUploadProgress(mUpload.getUpload(), getProgress());

  }

  private void onUploadCompleted()
  {
    mObserver.onUploadCompleted(mUpload.getUpload());
  }

  private void onUploadProgress(double progress)
  {
    mObserver.onUploadProgress(mUpload.getUpload(), progress);
  }
}
