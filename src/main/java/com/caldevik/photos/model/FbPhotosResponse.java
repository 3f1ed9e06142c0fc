package com.caldevik.photos.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * Response envelope whose photo list arrives under the JSON key "data". All fields are null when
 * their key is absent, so a missing success is null, not false.
 */
public final class FbPhotosResponse extends GenericJson {

	/**
	 * The same list object is stored and returned, so changes made through getData() alter this
	 * response.
	 */
	@Key
	private List<Photo> data;

	@Key
	private Integer errorCode;

	@Key
	private String errorMessage;

	@Key
	private List<String> messages;

	/**
	 * Boxed type, so unboxing to boolean throws when the key was absent.
	 */
	@Key
	private Boolean success;

	/**
	 * 
	 * @return value of {@link #data}
	 */
	public List<Photo> getData() {
		return data;
	}

	/**
	 * 
	 * @param data
	 *            New value for {@link #data}
	 */
	public FbPhotosResponse setData(List<Photo> data) {
		this.data = data;
		return this;
	}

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
	public FbPhotosResponse setErrorCode(Integer errorCode) {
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
	public FbPhotosResponse setErrorMessage(String errorMessage) {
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
	public FbPhotosResponse setMessages(List<String> messages) {
		this.messages = messages;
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
	public FbPhotosResponse setSuccess(Boolean success) {
		this.success = success;
		return this;
	}

	@Override
	public FbPhotosResponse set(String fieldName, Object value) {
		return (FbPhotosResponse) super.set(fieldName, value);
	}

	@Override
	public FbPhotosResponse clone() {
		return (FbPhotosResponse) super.clone();
	}

}
