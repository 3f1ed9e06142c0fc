/*
 * Details for email sign-ups, built from a User through BasicDetails and returning the inherited
 * fb_id and fb_access_token values through the Details accessors.
 */
package com.caldevik.model;

import com.caldevik.user.model.User;

import lombok.Data;

@Data
public class EmailUSerDetails extends BasicDetails implements Details {

    public EmailUSerDetails(User user) {
        super(user);
    }

    public String getFbUserId() {
        return getFb_id();
    }
    public String getFbAccessToken() {
        return getFb_access_token();
    }
}
