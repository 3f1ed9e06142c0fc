package com.caldevik.photos.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class Album extends GenericJson {

	/**
	 * Boxed type, so this is null when the key is absent, and unboxing it to boolean then throws.
	 */
	@Key("can_upload")
	private Boolean canUpload;

	@Key
	private Integer count;

	@Key("cover_photo")
	private String coverPhoto;

	/**
	 * Kept as the raw JSON string; no date parsing happens here.
	 */
	@Key("created_time")
	private String createdTime;

	@Key
	private Person from;

	@Key
	private String id;

	@Key
	private String link;

	@Key
	private String name;

	@Key
	private String type;

	@Key("updated_time")
	private String updatedTime;

	/**
	 * 
	 * @return value of {@link #canUpload}
	 */
	public Boolean getCanUpload() {
		return canUpload;
	}

	/**
	 * 
	 * @param canUpload
	 *            New value for {@link #canUpload}
	 */
	public Album setCanUpload(Boolean canUpload) {
		this.canUpload = canUpload;
		return this;
	}

	/**
	 * 
	 * @return value of {@link #count}
	 */
	public Integer getCount() {
		return count;
	}

	/**
	 * 
	 * @param count
	 *            New value for {@link #count}
	 */
	public Album setCount(Integer count) {
		this.count = count;
		return this;
	}

	/**
	 * 
	 * @return value of {@link #coverPhoto}
	 */
	public String getCoverPhoto() {
		return coverPhoto;
	}

	/**
	 * 
	 * @param coverPhoto
	 *            New value for {@link #coverPhoto}
	 */
	public Album setCoverPhoto(String coverPhoto) {
		this.coverPhoto = coverPhoto;
		return this;
	}

	/**
	 * 
	 * @return value of {@link #createdTime}
	 */
	public String getCreatedTime() {
		return createdTime;
	}

	/**
	 * 
	 * @param createdTime
	 *            New value for {@link #createdTime}
	 */
	public Album setCreatedTime(String createdTime) {
		this.createdTime = createdTime;
		return this;
	}

	/**
	 * 
	 * @return value of {@link #from}
	 */
	public Person getFrom() {
		return from;
	}

	/**
	 * 
	 * @param from
	 *            New value for {@link #from}
	 */
	public Album setFrom(Person from) {
		this.from = from;
		return this;
	}

	/**
	 * 
	 * @return value of {@link #id}
	 */
	public String getId() {
		return id;
	}

	/**
	 * 
	 * @param id
	 *            New value for {@link #id}
	 */
	public Album setId(String id) {
		this.id = id;
		return this;
	}

	/**
	 * 
	 * @return value of {@link #link}
	 */
	public String getLink() {
		return link;
	}

	/**
	 * 
	 * @param link
	 *            New value for {@link #link}
	 */
	public Album setLink(String link) {
		this.link = link;
		return this;
	}

	/**
	 * 
	 * @return value of {@link #name}
	 */
	public String getName() {
		return name;
	}

	/**
	 * 
	 * @param name
	 *            New value for {@link #name}
	 */
	public Album setName(String name) {
		this.name = name;
		return this;
	}

	/**
	 * 
	 * @return value of {@link #type}
	 */
	public String getType() {
		return type;
	}

	/**
	 * 
	 * @param type
	 *            New value for {@link #type}
	 */
	public Album setType(String type) {
		this.type = type;
		return this;
	}

	/**
	 * 
	 * @return value of {@link #updatedTime}
	 */
	public String getUpdatedTime() {
		return updatedTime;
	}

	/**
	 * 
	 * @param updatedTime
	 *            New value for {@link #updatedTime}
	 */
	public Album setUpdatedTime(String updatedTime) {
		this.updatedTime = updatedTime;
		return this;
	}

	/**
	 * fieldName is the JSON key, such as "cover_photo", not the Java field name. The narrowed
	 * return type keeps chained calls typed as Album.
	 */
	@Override
	public Album set(String fieldName, Object value) {
		return (Album) super.set(fieldName, value);
	}

	/**
	 * super.clone keeps the runtime class, so the cast holds.
	 */
	@Override
	public Album clone() {
		return (Album) super.clone();
	}

}
