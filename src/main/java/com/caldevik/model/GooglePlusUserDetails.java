/*
 * Wraps a User entity through BasicDetails as a Details implementation, answering the Fb user id
 * and access token lookups with the inherited getFb_id and getFb_access_token values.
 */
package com.caldevik.model;

import com.caldevik.user.model.User;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class GooglePlusUserDetails extends BasicDetails implements Details {
  public GooglePlusUserDetails(final User entity) {
    super(entity);
  }

  @Override
  public String getFbUserId() {
    return getFb_id();
  }

  @Override
  public String getFbAccessToken() {
    return getFb_access_token();
  }
}
