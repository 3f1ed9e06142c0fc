/*
 * Has no fields, so Gson writes it as an empty JSON object.
 */
package com.caldevik.model;

import lombok.Data;

@Data
public class FacebookUserProfile {
}
