/*
 * Wraps a file stream so that each read, skip and reset reports the file's path, its length at
 * opening, the bytes skipped and the bytes read to an observer. The observer can also stop
 * reading: array reads ask shouldContinue first and throw InterruptedIOException when it returns
 * false, while the single-byte read does not check.
 */
package com.caldevik.client.media;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;

class FileSizeInputStream extends InputStream
{
  public interface FileReaderObserver
  {
    void onFileDataRead(String file, long total, long skipped, long read);

    boolean shouldContinue();
  }

  private FileReaderObserver mObserver;
  private InputStream mFileInputStream = null;
  private long mSize = 0;
  private long mBytesRead = 0;
  private long mTotalSkippedBytes = 0;
  private String mFileName;

  public FileSizeInputStream(File file, FileReaderObserver observer) throws
                                                              FileNotFoundException
  {
    mFileInputStream = new FileInputStream(file);
    // The length is captured once, so if the file grows or shrinks while it is read, total no
    // longer matches the bytes that can be read.
    mSize = file.length();
    mTotalSkippedBytes = 0;
    mFileName = file.getAbsolutePath();
    mObserver = observer;
  }

  public int available() throws IOException
  {
    return mFileInputStream.available();
  }

  public int read() throws IOException
  {
    int b = mFileInputStream.read();
    // End of stream (-1) adds nothing to the count, but the observer is still notified.
    if (b != -1)
    {
      mBytesRead++;
    }
    notifyObserver();
    return b;
  }

  private void throwsInterrupted() throws InterruptedIOException
  {
    if (mObserver != null && !mObserver.shouldContinue())
    {
      throw new InterruptedIOException("Interrupted by client");
    }
  }

  public int read(byte[] b) throws IOException
  {
    throwsInterrupted();
    int bytes = mFileInputStream.read(b);
    // Only positive counts are added, so the -1 returned at end of stream never lowers the total.
    if (bytes > 0)
    {
      mBytesRead += bytes;
    }
    notifyObserver();
    return bytes;
  }

  public int read(byte[] b, int off, int len) throws IOException
  {
    throwsInterrupted();
    int bytes = mFileInputStream.read(b, off, len);
    if (bytes > 0)
    {
      mBytesRead += bytes;
    }
    notifyObserver();
    return bytes;
  }

  public void close() throws IOException
  {
    mFileInputStream.close();
  }

  public void mark(int readlimit)
  {
    mFileInputStream.mark(readlimit);
  }

  public boolean markSupported()
  {
    return mFileInputStream.markSupported();
  }

  public synchronized void reset() throws IOException
  {
    // Only the skip count is cleared; mBytesRead keeps growing as bytes are read again after the
    // reset.
    mTotalSkippedBytes = 0;
    mFileInputStream.reset();
    notifyObserver();
  }

  public long skip(long byteCount) throws IOException
  {
    long skipped = mFileInputStream.skip(byteCount);
    mTotalSkippedBytes += skipped;
    notifyObserver();
    return skipped;
  }

  private void notifyObserver()
  {
    if (mObserver != null)
    {
      mObserver.onFileDataRead(mFileName, mSize, mTotalSkippedBytes,
                               mBytesRead);
    }
  }


}
