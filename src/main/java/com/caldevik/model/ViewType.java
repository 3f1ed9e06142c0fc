/*
 * Enum with two view kinds, FRIEND and SEPARATOR.
 */
package com.caldevik.model;

public enum ViewType {
    FRIEND, SEPARATOR;
}
