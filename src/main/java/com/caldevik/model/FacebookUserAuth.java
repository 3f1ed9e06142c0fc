/*
 * Facebook login result with token, numeric user id, expiry and signed request; Lombok adds
 * accessors.
 */
package com.caldevik.model;

import lombok.Data;

@Data
public class FacebookUserAuth {
    String accessToken;
    long userId;
    long expiresIn;
    String signedRequest;
}
