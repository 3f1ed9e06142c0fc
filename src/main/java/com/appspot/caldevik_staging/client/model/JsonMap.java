package com.appspot.caldevik_staging.client.model;

/**
 * Model definition for JsonMap.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class JsonMap extends com.google.api.client.json.GenericJson {


    /**
     * No fields are declared here, so every key set by name lands in the generic map. The override
     * only narrows the return type for chaining.
     */
    @Override
    public JsonMap set(String fieldName, Object value) {
        return (JsonMap) super.set(fieldName, value);
    }

    @Override
    public JsonMap clone() {
        return (JsonMap) super.clone();
    }

}
