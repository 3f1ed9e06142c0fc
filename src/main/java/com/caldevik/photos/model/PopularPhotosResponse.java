package com.caldevik.photos.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Data;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * Response envelope with its list under "photos" and the same status keys as the other responses.
 * Fields are null when their key is absent, so check for null before unboxing.
 */
public final class PopularPhotosResponse extends GenericJson {

	@Key
	private Integer errorCode;

	@Key
	private String errorMessage;

	@Key
	private List<String> messages;

	@Key
	private List<Photo> photos;

	/**
	 * An absent key gives null, not false.
	 */
	@Key
	private Boolean success;

	/**
	 * 
	 * @return value of {@link #errorCode}
	 */
	public Integer getErrorCode() {
		return errorCode;
	}

	/**
	 * 
	 * @param errorCode
	 *            New value for {@link #errorCode}
	 */
	public PopularPhotosResponse setErrorCode(Integer errorCode) {
		this.errorCode = errorCode;
		return this;
	}

	/**
	 * 
	 * @return value of {@link #errorMessage}
	 */
	public String getErrorMessage() {
		return errorMessage;
	}

	/**
	 * 
	 * @param errorMessage
	 *            New value for {@link #errorMessage}
	 */
	public PopularPhotosResponse setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
		return this;
	}

	/**
	 * 
	 * @return value of {@link #messages}
	 */
	public List<String> getMessages() {
		return messages;
	}

	/**
	 * 
	 * @param messages
	 *            New value for {@link #messages}
	 */
	public PopularPhotosResponse setMessages(List<String> messages) {
		this.messages = messages;
		return this;
	}

	/**
	 * 
	 * @return value of {@link #photos}
	 */
	public List<Photo> getPhotos() {
		return photos;
	}

	/**
	 * 
	 * @param photos
	 *            New value for {@link #photos}
	 */
	public PopularPhotosResponse setPhotos(List<Photo> photos) {
		// Keeps the caller's list itself, not a copy.
		this.photos = photos;
		return this;
	}

	/**
	 * 
	 * @return value of {@link #success}
	 */
	public Boolean getSuccess() {
		return success;
	}

	/**
	 * 
	 * @param success
	 *            New value for {@link #success}
	 */
	public PopularPhotosResponse setSuccess(Boolean success) {
		this.success = success;
		return this;
	}

	@Override
	public PopularPhotosResponse set(String fieldName, Object value) {
		return (PopularPhotosResponse) super.set(fieldName, value);
	}

	@Override
	public PopularPhotosResponse clone() {
		return (PopularPhotosResponse) super.clone();
	}

	static {
		// The result is discarded; the call only references Photo.class when this class is
		// initialised.
		Data.nullOf(Photo.class);
	}

}
