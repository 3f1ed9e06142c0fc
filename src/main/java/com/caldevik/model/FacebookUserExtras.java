/*
 * Facebook extras: auth data, profile, publishing flag and the raw granted-permissions JSON, all
 * saved through Gson.
 */
package com.caldevik.model;

import com.google.gson.JsonObject;

import lombok.Data;

@Data
public class FacebookUserExtras implements Extras {

    FacebookUserAuth auth;
    FacebookUserProfile profile;
    boolean hasPublishingPermission;
    JsonObject grantedPermissions;
}
