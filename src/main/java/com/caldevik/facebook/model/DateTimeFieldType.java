package com.caldevik.facebook.model;

/**
 * Model definition for DateTimeFieldType.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class DateTimeFieldType extends com.google.api.client.json.GenericJson {

    /**
     * The returned identity object or {@code null} for none.
     */
    @com.google.api.client.util.Key
    private DurationFieldType durationType;

    /**
     * Value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private java.lang.String name;

    /**
     * The returned identity object or {@code null} for none.
     */
    @com.google.api.client.util.Key
    private DurationFieldType rangeDurationType;

    /**
     * The returned identity object or {@code null} for none.
     *
     * @return value or {@code null} for none
     */
    public DurationFieldType getDurationType() {
        // durationType and rangeDurationType share a type but are set independently. Either one
        // can be null on its own.
        return durationType;
    }

    /**
     * The returned identity object or {@code null} for none.
     *
     * @param durationType durationType or {@code null} for none
     */
    public DateTimeFieldType setDurationType(DurationFieldType durationType) {
        this.durationType = durationType;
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
    public DateTimeFieldType setName(java.lang.String name) {
        this.name = name;
        return this;
    }

    /**
     * The returned identity object or {@code null} for none.
     *
     * @return value or {@code null} for none
     */
    public DurationFieldType getRangeDurationType() {
        return rangeDurationType;
    }

    /**
     * The returned identity object or {@code null} for none.
     *
     * @param rangeDurationType rangeDurationType or {@code null} for none
     */
    public DateTimeFieldType setRangeDurationType(DurationFieldType rangeDurationType) {
        // Stores the reference as given. The argument is not copied.
        this.rangeDurationType = rangeDurationType;
        return this;
    }

    /**
     * Overridden only so that chained calls keep the DateTimeFieldType type.
     */
    @Override
    public DateTimeFieldType set(String fieldName, Object value) {
        return (DateTimeFieldType) super.set(fieldName, value);
    }

    @Override
    public DateTimeFieldType clone() {
        return (DateTimeFieldType) super.clone();
    }

}
