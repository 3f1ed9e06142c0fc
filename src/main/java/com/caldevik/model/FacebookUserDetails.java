/*
 * Details for Facebook users: the User constructor also copies getFbId into id, and the
 * no-argument constructor lets Gson build one from JSON.
 */
package com.caldevik.model;

import com.caldevik.user.model.User;

import lombok.Data;

@Data
public class FacebookUserDetails extends BasicDetails implements Details {

    public FacebookUserDetails(User u) {
        super(u);
        this.id = u.getFbId();
    }

    // needed by Gson to parse facebook user details
    public FacebookUserDetails() {
        super();
    }

    String id;

    /**
     * Returns the inherited fb_id value, not the id field set from getFbId.
     */
    public String getFbUserId() {
        return getFb_id();
    }
    public String getFbAccessToken() {
        return getFb_access_token();
    }
}
