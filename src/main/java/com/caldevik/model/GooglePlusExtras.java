/*
 * Extras implementation holding a Google+ auth object and profile, both with package access.
 */
package com.caldevik.model;

public class GooglePlusExtras implements Extras {
  GooglePlusUserAuth auth;
  GooglePlusProfile profile;
}
