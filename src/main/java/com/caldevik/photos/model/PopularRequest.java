package com.caldevik.photos.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Request body keyed by both user_id and user_fb_id. Null fields are left out of the serialized
 * JSON, so a value is sent only after its setter is called with a non-null argument.
 */
public final class PopularRequest extends GenericJson {

	@Key("access_token")
	private String accessToken;

	@Key("app_version")
	private String appVersion;

	@Key
	private String device;

	/**
	 * Sent as "friend_fb_id", unlike the "friend_id" key of FbAlbumsRequest.
	 */
	@Key("friend_fb_id")
	private String friendFbId;

	@Key("ip_address")
	private String ipAddress;

	@Key
	private String platform;

	@Key("user_access_token")
	private String userAccessToken;

	@Key("user_fb_id")
	private String userFbId;

	/**
	 * A separate key from user_fb_id; setting one does not fill the other.
	 */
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
	public PopularRequest setAccessToken(String accessToken) {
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
	public PopularRequest setAppVersion(String appVersion) {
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
	public PopularRequest setDevice(String device) {
		this.device = device;
		return this;
	}

	/**
	 * 
	 * @return value of {@link #friendFbId}
	 */
	public String getFriendFbId() {
		return friendFbId;
	}

	/**
	 * 
	 * @param friendFbId
	 *            New value for {@link #friendFbId}
	 */
	public PopularRequest setFriendFbId(String friendFbId) {
		this.friendFbId = friendFbId;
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
	public PopularRequest setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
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
	public PopularRequest setPlatform(String platform) {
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
	public PopularRequest setUserAccessToken(String userAccessToken) {
		this.userAccessToken = userAccessToken;
		return this;
	}

	/**
	 * 
	 * @return value of {@link #userFbId}
	 */
	public String getUserFbId() {
		return userFbId;
	}

	/**
	 * 
	 * @param userFbId
	 *            New value for {@link #userFbId}
	 */
	public PopularRequest setUserFbId(String userFbId) {
		this.userFbId = userFbId;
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
	public PopularRequest setUserId(String userId) {
		this.userId = userId;
		return this;
	}

	/**
	 * fieldName is the JSON key, such as "user_fb_id". A name that matches no field becomes an
	 * extra key in the body.
	 */
	@Override
	public PopularRequest set(String fieldName, Object value) {
		return (PopularRequest) super.set(fieldName, value);
	}

	/**
	 * super.clone keeps the runtime class, so the cast holds.
	 */
	@Override
	public PopularRequest clone() {
		return (PopularRequest) super.clone();
	}

}
