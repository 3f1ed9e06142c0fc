/*
 * Defines the database row for one file upload: its local path, remote name, bucket URL, content
 * type and the card it belongs to. GoogleStorageUploader reads these package-private fields
 * directly.
 */
package com.caldevik.client.media;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable
public class Upload
{

  @DatabaseField(generatedId = true)
  int mId;

  //path on filesystem
  @DatabaseField
  String mFilePath;

  @DatabaseField
  String mFileName;

  @DatabaseField
  long mSize;

  @DatabaseField
  long mLastTimeSeen;

  @DatabaseField
  String mType;
  @DatabaseField
  String mRemoteFileName;
  @DatabaseField
  String mDescription;
  @DatabaseField
  String mBucketUrl;

  @DatabaseField
  String mContentType;

  @DatabaseField
  int mCardId;

  @DatabaseField
  boolean mDeleteFileWhenDone;

  /**
   * Equality and hash use only the database-generated id, so two records not yet saved, both with
   * id 0, compare equal.
   */
  @Override public boolean equals(Object o)
  {
    if (this == o)
    {
      return true;
    }
    if (o == null || getClass() != o.getClass())
    {
      return false;
    }

    Upload upload = (Upload) o;

    if (mId != upload.mId)
    {
      return false;
    }

    return true;
  }

  @Override public int hashCode()
  {
    return mId;
  }

  /**
   * The text leaves out the file path, size and description.
   */
  @Override public String toString()
  {
    return "Upload{" +
           "mId=" + mId +
           ", mFileName='" + mFileName + '\'' +
           ", mType='" + mType + '\'' +
           ", mCardId=" + mCardId +
           ", mBucketUrl='" + mBucketUrl + '\'' +
           '}';
  }
}
