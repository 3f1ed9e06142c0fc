/*
 * Marker interface that declares no methods for implementers to provide.
 */
package com.caldevik.model;

public interface IUser {
}
