package com.caldevik.facebook.model;

/**
 * Model definition for Chronology.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class Chronology extends com.google.api.client.json.GenericJson {

    /**
     * Value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private DateTimeZone zone;

    /**
     * Value may be {@code null}.
     *
     * @return value or {@code null} for none
     */
    public DateTimeZone getZone() {
        // Null when the zone property is absent, so callers must check before use.
        return zone;
    }

    /**
     * Value may be {@code null}.
     *
     * @param zone zone or {@code null} for none
     */
    public Chronology setZone(DateTimeZone zone) {
        this.zone = zone;
        return this;
    }

    /**
     * Overridden only so that chained set calls keep the Chronology type.
     */
    @Override
    public Chronology set(String fieldName, Object value) {
        return (Chronology) super.set(fieldName, value);
    }

    @Override
    public Chronology clone() {
        return (Chronology) super.clone();
    }

}
