package com.caldevik.facebook.model;

import com.google.api.client.json.JsonString;

/**
 * Model definition for DurationField.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class DurationField extends com.google.api.client.json.GenericJson {

    /**
     * Value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private java.lang.String name;

    /**
     * Value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private java.lang.Boolean precise;

    /**
     * Value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private java.lang.Boolean supported;

    /**
     * The returned identity object or {@code null} for none.
     */
    @com.google.api.client.util.Key
    private DurationFieldType type;

    /**
     * Value may be {@code null}.
     */
    @JsonString
    @com.google.api.client.util.Key
    private java.lang.Long unitMillis;

    /**
     * Value may be {@code null}.
     *
     * @return value or {@code null} for none
     */
    public java.lang.String getName() {
        // A null field is omitted from the serialized JSON.
        return name;
    }

    /**
     * Value may be {@code null}.
     *
     * @param name name or {@code null} for none
     */
    public DurationField setName(java.lang.String name) {
        this.name = name;
        return this;
    }

    /**
     * Value may be {@code null}.
     *
     * @return value or {@code null} for none
     */
    public java.lang.Boolean getPrecise() {
        return precise;
    }

    /**
     * Value may be {@code null}.
     *
     * @param precise precise or {@code null} for none
     */
    public DurationField setPrecise(java.lang.Boolean precise) {
        this.precise = precise;
        return this;
    }

    /**
     * Value may be {@code null}.
     *
     * @return value or {@code null} for none
     */
    public java.lang.Boolean getSupported() {
        return supported;
    }

    /**
     * Value may be {@code null}.
     *
     * @param supported supported or {@code null} for none
     */
    public DurationField setSupported(java.lang.Boolean supported) {
        this.supported = supported;
        return this;
    }

    /**
     * The returned identity object or {@code null} for none.
     *
     * @return value or {@code null} for none
     */
    public DurationFieldType getType() {
        return type;
    }

    /**
     * The returned identity object or {@code null} for none.
     *
     * @param type type or {@code null} for none
     */
    public DurationField setType(DurationFieldType type) {
        this.type = type;
        return this;
    }

    /**
     * Value may be {@code null}.
     *
     * @return value or {@code null} for none
     */
    public java.lang.Long getUnitMillis() {
        // Because of @JsonString, this value is written as a JSON string and read back from one.
        // For example, 3600000 travels as "3600000". This keeps a 64-bit value exact for readers
        // that parse JSON numbers as doubles: 9007199254740993 would otherwise round to
        // 9007199254740992. Removing the annotation changes the wire format.
        return unitMillis;
    }

    /**
     * Value may be {@code null}.
     *
     * @param unitMillis unitMillis or {@code null} for none
     */
    public DurationField setUnitMillis(java.lang.Long unitMillis) {
        // Null stays distinct from 0 and is omitted when serialized.
        this.unitMillis = unitMillis;
        return this;
    }

    /**
     * Overridden only to narrow the return type for chaining.
     */
    @Override
    public DurationField set(String fieldName, Object value) {
        return (DurationField) super.set(fieldName, value);
    }

    @Override
    public DurationField clone() {
        return (DurationField) super.clone();
    }

}
