package com.caldevik.photos.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Photo entry whose camelCase JSON keys come straight from the field names, so renaming a field
 * changes the key it reads and writes. Each field is null when its key is absent.
 */
public final class PhotoV2 extends GenericJson {

	@Key
	private String imageUrl;

	@Key
	private String photoId;

	@Key
	private String thumbUrl;

	/**
	 * 
	 * @return value of {@link #imageUrl}
	 */
	public String getImageUrl() {
		return imageUrl;
	}

	/**
	 * 
	 * @param imageUrl
	 *            New value for {@link #imageUrl}
	 */
	public PhotoV2 setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
		return this;
	}

	/**
	 * 
	 * @return value of {@link #photoId}
	 */
	public String getPhotoId() {
		return photoId;
	}

	/**
	 * 
	 * @param photoId
	 *            New value for {@link #photoId}
	 */
	public PhotoV2 setPhotoId(String photoId) {
		this.photoId = photoId;
		return this;
	}

	/**
	 * 
	 * @return value of {@link #thumbUrl}
	 */
	public String getThumbUrl() {
		return thumbUrl;
	}

	/**
	 * 
	 * @param thumbUrl
	 *            New value for {@link #thumbUrl}
	 */
	public PhotoV2 setThumbUrl(String thumbUrl) {
		this.thumbUrl = thumbUrl;
		return this;
	}

	/**
	 * fieldName is the JSON key, such as "thumbUrl".
	 */
	@Override
	public PhotoV2 set(String fieldName, Object value) {
		return (PhotoV2) super.set(fieldName, value);
	}

	@Override
	public PhotoV2 clone() {
		return (PhotoV2) super.clone();
	}

}
