/*
 * Empty class with no fields or methods, so it carries no data.
 */
package com.caldevik.model;

public class GooglePlusProfile {
}
