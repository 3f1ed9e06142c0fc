package com.caldevik.facebook.model;

/**
 * Model definition for DateTimeField.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class DateTimeField extends com.google.api.client.json.GenericJson {

    /**
     * The returned identity object or {@code null} for none.
     */
    @com.google.api.client.util.Key
    private DurationField durationField;

    /**
     * The returned identity object or {@code null} for none.
     */
    @com.google.api.client.util.Key
    private DurationField leapDurationField;

    /**
     * Value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private java.lang.Boolean lenient;

    /**
     * Value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private java.lang.Integer maximumValue;

    /**
     * Value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private java.lang.Integer minimumValue;

    /**
     * Value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private java.lang.String name;

    /**
     * The returned identity object or {@code null} for none.
     */
    @com.google.api.client.util.Key
    private DurationField rangeDurationField;

    /**
     * Value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private java.lang.Boolean supported;

    /**
     * The returned identity object or {@code null} for none.
     */
    @com.google.api.client.util.Key
    private DateTimeFieldType type;

    /**
     * The returned identity object or {@code null} for none.
     *
     * @return value or {@code null} for none
     */
    public DurationField getDurationField() {
        // The three DurationField references are independent. Any of them may be null while the
        // others are set, and they may hold the same object or different ones.
        return durationField;
    }

    /**
     * The returned identity object or {@code null} for none.
     *
     * @param durationField durationField or {@code null} for none
     */
    public DateTimeField setDurationField(DurationField durationField) {
        this.durationField = durationField;
        return this;
    }

    /**
     * The returned identity object or {@code null} for none.
     *
     * @return value or {@code null} for none
     */
    public DurationField getLeapDurationField() {
        return leapDurationField;
    }

    /**
     * The returned identity object or {@code null} for none.
     *
     * @param leapDurationField leapDurationField or {@code null} for none
     */
    public DateTimeField setLeapDurationField(DurationField leapDurationField) {
        this.leapDurationField = leapDurationField;
        return this;
    }

    /**
     * Value may be {@code null}.
     *
     * @return value or {@code null} for none
     */
    public java.lang.Boolean getLenient() {
        // As a Boolean wrapper this field has three states: null (absent), true and false.
        // Unboxing a null value throws NullPointerException.
        return lenient;
    }

    /**
     * Value may be {@code null}.
     *
     * @param lenient lenient or {@code null} for none
     */
    public DateTimeField setLenient(java.lang.Boolean lenient) {
        this.lenient = lenient;
        return this;
    }

    /**
     * Value may be {@code null}.
     *
     * @return value or {@code null} for none
     */
    public java.lang.Integer getMaximumValue() {
        // No check ties maximumValue to minimumValue. A pair such as minimum 10 and maximum 5 is
        // stored as given.
        return maximumValue;
    }

    /**
     * Value may be {@code null}.
     *
     * @param maximumValue maximumValue or {@code null} for none
     */
    public DateTimeField setMaximumValue(java.lang.Integer maximumValue) {
        // Integer rather than int, so null (absent) stays distinct from 0. Unboxing a null value
        // throws.
        this.maximumValue = maximumValue;
        return this;
    }

    /**
     * Value may be {@code null}.
     *
     * @return value or {@code null} for none
     */
    public java.lang.Integer getMinimumValue() {
        return minimumValue;
    }

    /**
     * Value may be {@code null}.
     *
     * @param minimumValue minimumValue or {@code null} for none
     */
    public DateTimeField setMinimumValue(java.lang.Integer minimumValue) {
        this.minimumValue = minimumValue;
        return this;
    }

    /**
     * Value may be {@code null}.
     *
     * @return value or {@code null} for none
     */
    public java.lang.String getName() {
        return name;
    }

    /**
     * Value may be {@code null}.
     *
     * @param name name or {@code null} for none
     */
    public DateTimeField setName(java.lang.String name) {
        this.name = name;
        return this;
    }

    /**
     * The returned identity object or {@code null} for none.
     *
     * @return value or {@code null} for none
     */
    public DurationField getRangeDurationField() {
        // Null here only means the property was absent from the JSON.
        return rangeDurationField;
    }

    /**
     * The returned identity object or {@code null} for none.
     *
     * @param rangeDurationField rangeDurationField or {@code null} for none
     */
    public DateTimeField setRangeDurationField(DurationField rangeDurationField) {
        this.rangeDurationField = rangeDurationField;
        return this;
    }

    /**
     * Value may be {@code null}.
     *
     * @return value or {@code null} for none
     */
    public java.lang.Boolean getSupported() {
        // Null means absent, which is not the same as false.
        return supported;
    }

    /**
     * Value may be {@code null}.
     *
     * @param supported supported or {@code null} for none
     */
    public DateTimeField setSupported(java.lang.Boolean supported) {
        this.supported = supported;
        return this;
    }

    /**
     * The returned identity object or {@code null} for none.
     *
     * @return value or {@code null} for none
     */
    public DateTimeFieldType getType() {
        return type;
    }

    /**
     * The returned identity object or {@code null} for none.
     *
     * @param type type or {@code null} for none
     */
    public DateTimeField setType(DateTimeFieldType type) {
        this.type = type;
        return this;
    }

    @Override
    public DateTimeField set(String fieldName, Object value) {
        return (DateTimeField) super.set(fieldName, value);
    }

    @Override
    public DateTimeField clone() {
        return (DateTimeField) super.clone();
    }

}
