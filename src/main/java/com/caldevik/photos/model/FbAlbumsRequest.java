package com.caldevik.photos.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class FbAlbumsRequest extends GenericJson {

	@Key("access_token")
	private String accessToken;

	@Key("app_version")
	private String appVersion;

	@Key
	private String device;

	/**
	 * Sent as "friend_id", while PopularRequest uses "friend_fb_id" for its friend field.
	 */
	@Key("friend_id")
	private String friendId;

	@Key("ip_address")
	private String ipAddress;

	/**
	 * Declared as String, so a value such as "25" is written as a JSON string, not a number.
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
	public FbAlbumsRequest setAccessToken(String accessToken) {
		this.accessToken = accessToken;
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
	public FbAlbumsRequest setAppVersion(String appVersion) {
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
	public FbAlbumsRequest setDevice(String device) {
		this.device = device;
		return this;
	}

	/**
	 * 
	 * @return value of {@link #friendId}
	 */
	public String getFriendId() {
		return friendId;
	}

	/**
	 * 
	 * @param friendId
	 *            New value for {@link #friendId}
	 */
	public FbAlbumsRequest setFriendId(String friendId) {
		this.friendId = friendId;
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
	public FbAlbumsRequest setIpAddress(String ipAddress) {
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
	public FbAlbumsRequest setLimit(String limit) {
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
	public FbAlbumsRequest setPlatform(String platform) {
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
	public FbAlbumsRequest setUserAccessToken(String userAccessToken) {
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
	public FbAlbumsRequest setUserId(String userId) {
		this.userId = userId;
		return this;
	}

	/**
	 * fieldName is the JSON key, such as "user_id". A name that matches no field is stored as an
	 * extra key and sent with the body.
	 */
	@Override
	public FbAlbumsRequest set(String fieldName, Object value) {
		return (FbAlbumsRequest) super.set(fieldName, value);
	}

	/**
	 * super.clone keeps the runtime class, so the cast holds.
	 */
	@Override
	public FbAlbumsRequest clone() {
		return (FbAlbumsRequest) super.clone();
	}

}
