/*
 * Declares an empty class in the analytics package, with no members.
 */
package com.caldevik.analytics;

public class Kahuna {

}
