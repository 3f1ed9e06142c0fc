package com.caldevik.photos.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Data;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * Response envelope holding the "albums" list plus status keys. Every field is null when its key
 * is absent, so a missing success reads as null, not false.
 */
public final class AlbumsResponse extends GenericJson {

	@Key
	private List<Album> albums;

	/**
	 * The key is the camelCase field name, unlike the snake_case keys of the request classes.
	 */
	@Key
	private Integer errorCode;

	@Key
	private String errorMessage;

	@Key
	private List<String> messages;

	@Key
	private Boolean success;

	/**
	 * 
	 * @return value of {@link #albums}
	 */
	public List<Album> getAlbums() {
		return albums;
	}

	/**
	 * 
	 * @param albums
	 *            New value for {@link #albums}
	 */
	public AlbumsResponse setAlbums(List<Album> albums) {
		// Stores the caller's list itself, so later changes to that list show up here.
		this.albums = albums;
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
	public AlbumsResponse setErrorCode(Integer errorCode) {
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
	public AlbumsResponse setErrorMessage(String errorMessage) {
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
	public AlbumsResponse setMessages(List<String> messages) {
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
	public AlbumsResponse setSuccess(Boolean success) {
		this.success = success;
		return this;
	}

	@Override
	public AlbumsResponse set(String fieldName, Object value) {
		return (AlbumsResponse) super.set(fieldName, value);
	}

	@Override
	public AlbumsResponse clone() {
		return (AlbumsResponse) super.clone();
	}

	static {
		// The result is discarded; the call only references Album.class when this class is
		// initialised.
		Data.nullOf(Album.class);
	}

}
