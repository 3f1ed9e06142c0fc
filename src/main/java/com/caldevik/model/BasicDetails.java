/*
 * Holds a flat copy of a user's profile fields, with Lombok @Data generating accessors and
 * value-based equals and hashCode. The no-argument constructor leaves every field null, while the
 * User constructor copies each field from the matching User getter.
 */
package com.caldevik.model;

import com.caldevik.user.model.Location;
import com.caldevik.user.model.User;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Basic User data.
 * 
 * {@link BasicDetails} is an object that contains very basic information about the {@link User}.
 * 
 */
@Data
@EqualsAndHashCode()
public class BasicDetails {
	String fb_id;
	String fb_access_token;
	String user_access_token;
	String user_id;
	String name;
	String first_name;
	String last_name;
	String email;
	String birthday;
	Location location;
	String gender;
	String country_code;
	/**
	 * Boxed Long so that logins can stay null when nothing was copied.
	 */
	Long logins;

	public BasicDetails() {
	}

	public BasicDetails(User user) {
		// A null user is accepted and gives the same all-null object as the no-argument
		// constructor.
		if (user != null) {
			this.fb_id = user.getFbId();
			this.fb_access_token = user.getFbAccessToken();
			this.user_access_token = user.getUserAccessToken();
			this.user_id = user.getUserId();
			this.name = user.getName();
			this.first_name = user.getFirstName();
			this.last_name = user.getLastName();
			this.email = user.getEmail();
			this.birthday = user.getBirthday();
			this.location = user.getLocation();
			this.gender = user.getGender();
			this.country_code = user.getCountryCode();
			this.logins = user.getLogins();
		}
	}

}
