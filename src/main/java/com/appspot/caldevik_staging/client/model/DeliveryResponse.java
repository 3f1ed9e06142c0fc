package com.appspot.caldevik_staging.client.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for DeliveryResponse.
 * 
 * <p> This is the Java data model class that specifies how to parse/serialize
 * into the JSON that is transmitted over HTTP when working with the clever-bug.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class DeliveryResponse extends GenericJson {

	/**
	 * The value may be {@code null}.
	 */
	@Key
	private java.lang.Integer errorCode;

	/**
	 * The value may be {@code null}.
	 */
	@Key
	private java.lang.String errorMessage;

	/**
	 * The value may be {@code null}.
	 */
	@Key
	private java.lang.String from;

	/**
	 * The value may be {@code null}.
	 */
	@Key
	private java.util.List<String> messages;

	/**
	 * The value may be {@code null}.
	 */
	@Key
	private java.lang.Boolean success;

	/**
	 * The value may be {@code null}.
	 */
	@Key
	private java.lang.String to;

	/**
	 * @return value or {@code null} for none
	 */
	public java.lang.Integer getErrorCode() {
		// Boxed, so a missing error code reads as null, not 0; unboxing without a check throws
		// NullPointerException.
		return errorCode;
	}

	/**
	 * @param errorCode
	 *            errorCode or {@code null} for none
	 */
	public DeliveryResponse setErrorCode(java.lang.Integer errorCode) {
		this.errorCode = errorCode;
		return this;
	}

	/**
	 * @return value or {@code null} for none
	 */
	public java.lang.String getErrorMessage() {
		return errorMessage;
	}

	/**
	 * @param errorMessage
	 *            errorMessage or {@code null} for none
	 */
	public DeliveryResponse setErrorMessage(java.lang.String errorMessage) {
		this.errorMessage = errorMessage;
		return this;
	}

	/**
	 * @return value or {@code null} for none
	 */
	public java.lang.String getFrom() {
		return from;
	}

	/**
	 * @param from
	 *            from or {@code null} for none
	 */
	public DeliveryResponse setFrom(java.lang.String from) {
		this.from = from;
		return this;
	}

	/**
	 * @return value or {@code null} for none
	 */
	public java.util.List<String> getMessages() {
		// Returns the stored list itself; null means no "messages" key, which differs from an
		// empty list.
		return messages;
	}

	/**
	 * @param messages
	 *            messages or {@code null} for none
	 */
	public DeliveryResponse setMessages(java.util.List<String> messages) {
		this.messages = messages;
		return this;
	}

	/**
	 * @return value or {@code null} for none
	 */
	public java.lang.Boolean getSuccess() {
		// Null when the key was absent, distinct from false. Nothing here ties success to
		// errorCode or errorMessage, so check each one.
		return success;
	}

	/**
	 * @param success
	 *            success or {@code null} for none
	 */
	public DeliveryResponse setSuccess(java.lang.Boolean success) {
		this.success = success;
		return this;
	}

	/**
	 * @return value or {@code null} for none
	 */
	public java.lang.String getTo() {
		return to;
	}

	/**
	 * @param to
	 *            to or {@code null} for none
	 */
	public DeliveryResponse setTo(java.lang.String to) {
		this.to = to;
		return this;
	}

	/**
	 * Returns DeliveryResponse so calls chain; keys not declared here, e.g. "foo", are kept among
	 * the unknown keys.
	 */
	@Override
	public DeliveryResponse set(String fieldName, Object value) {
		return (DeliveryResponse) super.set(fieldName, value);
	}

	/**
	 * The cast holds since cloning keeps the runtime class; the messages list is copied along.
	 */
	@Override
	public DeliveryResponse clone() {
		return (DeliveryResponse) super.clone();
	}

}
