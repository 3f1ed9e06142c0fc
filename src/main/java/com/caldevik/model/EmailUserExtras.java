/*
 * Extras for email users, two flags that Gson writes into extrasJson.
 */
package com.caldevik.model;

public class EmailUserExtras implements Extras {
    boolean update_available;
    boolean purchased;
}
