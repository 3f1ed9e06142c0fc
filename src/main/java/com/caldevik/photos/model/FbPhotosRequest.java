package com.caldevik.photos.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class FbPhotosRequest extends GenericJson {

	@Key("access_token")
	private String accessToken;

	/**
	 * Sent as "album_id"; nothing here checks it for null or empty.
	 */
	@Key("album_id")
	private String albumId;

	@Key("app_version")
	private String appVersion;

	@Key
	private String device;

	@Key("ip_address")
	private String ipAddress;

	/**
	 * Declared as String, so a value such as "50" goes out as a JSON string, not a number.
	 */
	@Key
	private String limit;

	@Key
	private String platform;

	@Key("user_access_token")
	private String userAccessToken;

	@Key("user_id")
	private String userId;

	/**
	 * 
	 * @return value of {@link #accessToken}
	 */
	public String getAccessToken() {
		return accessToken;
	}

	/**
	 * 
	 * @param accessToken
	 *            New value for {@link #accessToken}
	 */
	public FbPhotosRequest setAccessToken(String accessToken) {
		this.accessToken = accessToken;
		return this;
	}

	/**
	 * 
	 * @return value of {@link #albumId}
	 */
	public String getAlbumId() {
		return albumId;
	}

	/**
	 * 
	 * @param albumId
	 *            New value for {@link #albumId}
	 */
	public FbPhotosRequest setAlbumId(String albumId) {
		this.albumId = albumId;
		return this;
	}

	/**
	 * 
	 * @return value of {@link #appVersion}
	 */
	public String getAppVersion() {
		return appVersion;
	}

	/**
	 * 
	 * @param appVersion
	 *            New value for {@link #appVersion}
	 */
	public FbPhotosRequest setAppVersion(String appVersion) {
		this.appVersion = appVersion;
		return this;
	}

	/**
	 * 
	 * @return value of {@link #device}
	 */
	public String getDevice() {
		return device;
	}

	/**
	 * 
	 * @param device
	 *            New value for {@link #device}
	 */
	public FbPhotosRequest setDevice(String device) {
		this.device = device;
		return this;
	}

	/**
	 * 
	 * @return value of {@link #ipAddress}
	 */
	public String getIpAddress() {
		return ipAddress;
	}

	/**
	 * 
	 * @param ipAddress
	 *            New value for {@link #ipAddress}
	 */
	public FbPhotosRequest setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
		return this;
	}

	/**
	 * 
	 * @return value of {@link #limit}
	 */
	public String getLimit() {
		return limit;
	}

	/**
	 * 
	 * @param limit
	 *            New value for {@link #limit}
	 */
	public FbPhotosRequest setLimit(String limit) {
		this.limit = limit;
		return this;
	}

	/**
	 * 
	 * @return value of {@link #platform}
	 */
	public String getPlatform() {
		return platform;
	}

	/**
	 * 
	 * @param platform
	 *            New value for {@link #platform}
	 */
	public FbPhotosRequest setPlatform(String platform) {
		this.platform = platform;
		return this;
	}

	/**
	 * 
	 * @return value of {@link #userAccessToken}
	 */
	public String getUserAccessToken() {
		return userAccessToken;
	}

	/**
	 * 
	 * @param userAccessToken
	 *            New value for {@link #userAccessToken}
	 */
	public FbPhotosRequest setUserAccessToken(String userAccessToken) {
		this.userAccessToken = userAccessToken;
		return this;
	}

	/**
	 * 
	 * @return value of {@link #userId}
	 */
	public String getUserId() {
		return userId;
	}

	/**
	 * 
	 * @param userId
	 *            New value for {@link #userId}
	 */
	public FbPhotosRequest setUserId(String userId) {
		this.userId = userId;
		return this;
	}

	/**
	 * fieldName is the JSON key, such as "album_id". A name that matches no field is stored as an
	 * extra key and sent too.
	 */
	@Override
	public FbPhotosRequest set(String fieldName, Object value) {
		return (FbPhotosRequest) super.set(fieldName, value);
	}

	/**
	 * super.clone keeps the runtime class, so the cast holds.
	 */
	@Override
	public FbPhotosRequest clone() {
		return (FbPhotosRequest) super.clone();
	}

}
