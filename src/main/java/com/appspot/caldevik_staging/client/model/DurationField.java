package com.appspot.caldevik_staging.client.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

/**
 * Model definition for DurationField.
 * 
 * <p> This is the Java data model class that specifies how to parse/serialize
 * into the JSON that is transmitted over HTTP when working with the clever-bug.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class DurationField extends GenericJson {

	/**
	 * The value may be {@code null}.
	 */
	@Key
	private java.lang.String name;

	/**
	 * The value may be {@code null}.
	 */
	@Key
	private java.lang.Boolean precise;

	/**
	 * The value may be {@code null}.
	 */
	@Key
	private java.lang.Boolean supported;

	/**
	 * The value may be {@code null}.
	 */
	@Key
	private DurationFieldType type;

	/**
	 * The value may be {@code null}.
	 */
	@JsonString
	@Key
	private java.lang.Long unitMillis;

	/**
	 * @return value or {@code null} for none
	 */
	public java.lang.String getName() {
		return name;
	}

	/**
	 * @param name
	 *            name or {@code null} for none
	 */
	public DurationField setName(java.lang.String name) {
		this.name = name;
		return this;
	}

	/**
	 * @return value or {@code null} for none
	 */
	public java.lang.Boolean getPrecise() {
		// Null when absent, distinct from false; check before unboxing.
		return precise;
	}

	/**
	 * @param precise
	 *            precise or {@code null} for none
	 */
	public DurationField setPrecise(java.lang.Boolean precise) {
		this.precise = precise;
		return this;
	}

	/**
	 * @return value or {@code null} for none
	 */
	public java.lang.Boolean getSupported() {
		return supported;
	}

	/**
	 * @param supported
	 *            supported or {@code null} for none
	 */
	public DurationField setSupported(java.lang.Boolean supported) {
		this.supported = supported;
		return this;
	}

	/**
	 * @return value or {@code null} for none
	 */
	public DurationFieldType getType() {
		// Returns the nested type object itself, so edits through it change this field's JSON.
		return type;
	}

	/**
	 * @param type
	 *            type or {@code null} for none
	 */
	public DurationField setType(DurationFieldType type) {
		this.type = type;
		return this;
	}

	/**
	 * @return value or {@code null} for none
	 */
	public java.lang.Long getUnitMillis() {
		// @JsonString: sent as a quoted number, e.g. "1000" not 1000; a bare JSON number in this
		// key makes parsing throw IllegalArgumentException.
		return unitMillis;
	}

	/**
	 * @param unitMillis
	 *            unitMillis or {@code null} for none
	 */
	public DurationField setUnitMillis(java.lang.Long unitMillis) {
		this.unitMillis = unitMillis;
		return this;
	}

	/**
	 * Returns DurationField so calls chain; the name must match a JSON key exactly, e.g.
	 * "unitMillis".
	 */
	@Override
	public DurationField set(String fieldName, Object value) {
		return (DurationField) super.set(fieldName, value);
	}

	@Override
	public DurationField clone() {
		// The cast holds since cloning keeps the runtime class; the nested type is copied along.
		return (DurationField) super.clone();
	}

}
