/*
 * Facebook id and token accessors that CaldevikUser reads from user details.
 */
package com.caldevik.model;

public interface Details {

    public String getFbUserId();
    public String getFbAccessToken();
}
