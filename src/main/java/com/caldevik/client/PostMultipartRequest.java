package com.caldevik.client;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore.MediaColumns;
import android.util.Log;

import com.caldevik.util.Utils;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

/**
 * Builds a multipart/form-data POST: parts are collected first, then streamed in order by finish,
 * with progress reported to the observer.
 */
public class PostMultipartRequest {
	private final String BOUNDARY;
	private static final String LINE_FEED = "\r\n";

	private ArrayList<Part> mParts;
	private URL mUrl;
	/**
	 * CRLF, "--boundary--", CRLF; it ends the body after the last part.
	 */
	private final String CLOSING_STATEMENT;
	private long mDataSize;
	private Api.RequestObserver mObserver;
	private boolean mSupportFixedLengthStreamingMode = true;
	private String mCharSet;


	public PostMultipartRequest(String requestURL, String charset,
			Api.RequestObserver observer) throws IOException {
		mCharSet = charset;
		mObserver = observer;
		// creates a unique boundary based on time stamp
		BOUNDARY = "===" + System.currentTimeMillis() + "===";

		mUrl = new URL(requestURL);
		mParts = new ArrayList<Part>();

		StringBuilder params = new StringBuilder(LINE_FEED);
		params.append("--" + BOUNDARY + "--").append(LINE_FEED);
		CLOSING_STATEMENT = params.toString();
		// The progress total starts with the closing delimiter's bytes; every added part adds its
		// own size.
		mDataSize = CLOSING_STATEMENT.getBytes().length;
	}

	/**
	 * Adds a form field to the request.
	 * 
	 */
	public void addFormField(String name, String value) {
		StringPart part = new StringPart(name, value, BOUNDARY, mCharSet);
		addPart(part);
	}

	/**
	 * The size is added together with the part so the total always matches the list.
	 */
	private void addPart(Part part) {
		mDataSize += part.size();
		mParts.add(part);
	}

	/**
	 * Reads the DATA column of the first row; returns null when there is no row, column or value.
	 */
	private String getFilePathFromContentUri(Uri selectedVideoUri,
			ContentResolver contentResolver) {
		String filePath;
		String[] filePathColumn = { MediaColumns.DATA };

		Cursor cursor = contentResolver.query(selectedVideoUri, filePathColumn,
				null, null, null);
		if (cursor == null) {
			return null;
		}
		try {
			int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
			filePath = cursor.moveToFirst() && columnIndex >= 0 ? cursor.getString(columnIndex) : null;
		} finally {
			cursor.close();
		}
		return filePath;
	}

	/**
	 * Adds a upload file section to the request
	 * 
	 */
	public void addFilePart(String fieldName, Uri uri,
			ContentResolver contentResolver) throws IOException {

		// Only content: and file: URIs are handled; any other scheme adds no part and raises no
		// error.
		if ("content".equalsIgnoreCase(uri.getScheme())
				|| "file".equalsIgnoreCase(uri.getScheme())) {

			// For these providers the length is unknown, so 0 is passed and the part's size counts
			// only its header bytes and closing CRLF.
			if ("com.google.android.apps.photos.content".equalsIgnoreCase(uri
					.getAuthority())) {
				InputStream inputStream = contentResolver.openInputStream(uri);
				String mimeType = contentResolver.getType(uri);

				// use the current time as the file name
				String fileName = String.valueOf(System.currentTimeMillis());

				addFilePart(fieldName, fileName, 0l, inputStream, mimeType);

			} else if ("com.google.android.gallery3d.provider"
					.equalsIgnoreCase(uri.getAuthority())) {
				InputStream inputStream = contentResolver.openInputStream(uri);
				String mimeType = contentResolver.getType(uri);

				// use the current time as the file name
				String fileName = String.valueOf(System.currentTimeMillis());

				addFilePart(fieldName, fileName, 0l, inputStream, mimeType);

			} else if ("content".equalsIgnoreCase(uri.getScheme())) {
				// Other content URIs resolve to a file path for name and length, but the bytes are
				// still read through the resolver.
				String filePath = getFilePathFromContentUri(uri,
						contentResolver);
				if (filePath == null) {
					throw new FileNotFoundException("No file path for " + uri);
				}
				File fileToUpload = new File(filePath);

				// get just the file name from the url
				String fileName = fileToUpload.getName();

				// determine the mime type from resource name
				String mimeType = URLConnection
						.guessContentTypeFromName(fileName);

				InputStream inputStream = contentResolver.openInputStream(uri);

				addFilePart(fieldName, fileName,
						fileToUpload.length(), inputStream, mimeType);
			} else if ("file".equalsIgnoreCase(uri.getScheme())) {
				// Falls back to the whole URI string when the URI has no path.
				File fileToUpload = new File(uri.getPath() != null ? uri.getPath() : uri.toString());
				long size = fileToUpload.length();

				// get just the file name from the url
				String fileName = fileToUpload.getName();

				// determine the mime type from resource name
				String mimeType = URLConnection
						.guessContentTypeFromName(fileName);

				InputStream inputStream = contentResolver.openInputStream(uri);

				addFilePart(fieldName, fileName, size, inputStream,
						mimeType);
			}
		}// eof if

	}

	private void addFilePart(String fieldName, String fileName, long fileSize,
			InputStream inputStream, String mimeType) throws IOException {

		// A missing stream fails here when the part is added, not later during finish.
		if (inputStream == null) {
			throw new FileNotFoundException(" No input stream for " + fieldName);
		}
		// Stays true only while every file part has a positive length, since a part of unknown
		// length leaves the body's size unknown; once false it never becomes true again.
		mSupportFixedLengthStreamingMode = mSupportFixedLengthStreamingMode && fileSize > 0;
		FilePart part = new FilePart(fieldName, fileName, fileSize,
				inputStream, mimeType, BOUNDARY);

		addPart(part);
	}

	/**
	 * Blocking network call: writes every part, throws IOException on any status but 200, and
	 * parses the body as JSON into template.
	 */
	public <T> T finish(Class<T> template) throws IOException {
		// open connection
		HttpURLConnection httpConn = (HttpURLConnection) mUrl.openConnection();
		httpConn.setRequestMethod("POST");

		httpConn.setUseCaches(false); // no caching
		httpConn.setDoOutput(true); // indicates POST method
		httpConn.setDoInput(true); // tells we want to read response
		httpConn.setRequestProperty("Content-Type",
				"multipart/form-data; boundary=" + BOUNDARY);
		httpConn.setRequestProperty("User-Agent", "CaldeVik Android app");
		// With every size known, the body streams as it is written rather than being buffered
		// whole first.
		if (mSupportFixedLengthStreamingMode) {
			httpConn.setFixedLengthStreamingMode((int) mDataSize);
		}
		try {
		// send the form data
		OutputStream out = httpConn.getOutputStream();

		PrintWriter writer = new PrintWriter(new OutputStreamWriter(out,
				mCharSet), true);

		long sent = 0;
		Log.d("POST", "--->>>>>> sending " + mParts.size() + " parts , total size " + mDataSize + " Bytes");

		for (Part part : mParts) {
			Log.d("POST","sending " + part.getClass() + " { " + part.size() + " } {" + sent + "}");
			writer.write(part.getData());
			// Flushes the text writer before raw bytes go to out, otherwise buffered header text
			// would land after the file bytes.
			writer.flush();

			// write file bytes
			if(part instanceof FilePart) {
				InputStream inputStream = ((FilePart) part).getInputStream();
				byte[] buffer = new byte[4096];
				int bytesRead = -1;
				try {
					while ((bytesRead = inputStream.read(buffer)) != -1) {
						out.write(buffer, 0, bytesRead);
						out.flush();
						// File parts count only content bytes, not header bytes, so progress can
						// stay below 100 until the final report.
						sent += bytesRead;
						if (mObserver != null) {
							mObserver.onRequestProgress(getProgress(sent));
						}
					}
				} finally {
					Utils.close(inputStream);
				}
				// CRLF ends the file content before the next boundary line.
				writer.append(LINE_FEED);
				writer.flush();
			} else {
				// String parts are written at once, so their whole size counts immediately.
				sent += part.size();
				if (mObserver != null) {
					mObserver.onRequestProgress(getProgress(sent));
				}
			}
		}

		writer.append(CLOSING_STATEMENT).flush();
		writer.close();

		if (mObserver != null) {
			// 100 is always reported once the closing delimiter is written, whatever the computed
			// value was.
			mObserver.onRequestProgress(100);
		}

		StringBuilder response = new StringBuilder();
		int status = httpConn.getResponseCode();

		if (status == HttpURLConnection.HTTP_OK) {
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					httpConn.getInputStream()));

			String line = null;
			// readLine drops line breaks, so the lines are joined without them before JSON
			// parsing.
			while ((line = reader.readLine()) != null) {
				response.append(line);
			}

			reader.close();
			httpConn.disconnect();
		} else {
			throw new IOException("Server returned non-OK status: " + status);
		}

		Gson gson = new Gson();

		T ret = gson.fromJson(response.toString(), template);
		return ret;
		} catch (IOException e) {
			httpConn.disconnect();
			for (Part part : mParts) {
				if (part instanceof FilePart) {
					Utils.close(((FilePart) part).getInputStream());
				}
			}
			throw e;
		}
	}

	/**
	 * Double division avoids integer truncation; for example 512 sent of 2048 total gives 25.
	 */
	private int getProgress(double sent) {
		return (int) Math.min(100, (sent / mDataSize) * 100);
	}

	/**
	 * Pre-rendered header text plus the byte size that counts toward progress.
	 */
	private static abstract class Part {
		private String mData;
		private long mSize;

		protected void setPartDetails(String data, long size) {
			mData = data;
			mSize = size;
		}

		public String getData() {
			return mData;
		}

		public long size() {
			return mSize;
		}
	}

	private static class StringPart extends Part {
		StringPart(String name, String value, String boundary, String charset) {

			StringBuilder data = new StringBuilder();
			data.append("--" + boundary).append(LINE_FEED);
			data.append("Content-Disposition: form-data; name=\"" + name + "\"")
					.append(LINE_FEED);
			data.append("Content-Type: text/plain; charset=" + charset)
					.append(LINE_FEED);
			// empty line to separate headers and content
			data.append(LINE_FEED);
			// the data
			data.append(value).append(LINE_FEED);
			String temp = data.toString();
			setPartDetails(temp, temp.getBytes().length);
		}
	}

	private static class FilePart extends Part {

		private InputStream mInputStream;

		FilePart(String name, String filename, long filesize,
				InputStream inputStream, String contentType, String boundary) {
			StringBuilder fileSection = new StringBuilder();
			fileSection.append("--" + boundary).append(LINE_FEED);
			fileSection
					.append(
							"Content-Disposition: form-data; name=\"" + name
							+ "\"; filename=\"" + filename + "\"")
					.append(LINE_FEED);
			fileSection.append("Content-Type: " + contentType)
					.append(LINE_FEED);
			fileSection.append("Content-Transfer-Encoding: binary").append(
					LINE_FEED);
			// empty line to separate headers and content
			fileSection.append(LINE_FEED);
			String temp = fileSection.toString();
			// Size is header bytes, the declared file length and the CRLF written after the file;
			// with length 0 the file's bytes do not count.
			setPartDetails(temp, temp.getBytes().length + filesize + LINE_FEED.length());
			mInputStream = inputStream;
		}

		public InputStream getInputStream() {
			return mInputStream;
		}
		
	}
}
