package com.caldevik.facebook.model;

/**
 * Model definition for CategorizedFacebookType.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class CategorizedFacebookType extends com.google.api.client.json.GenericJson {

    /**
     * Value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private java.lang.String category;

    /**
     * Value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private java.lang.String id;

    /**
     * The returned identity object or {@code null} for none.
     */
    @com.google.api.client.util.Key
    private Metadata metadata;

    /**
     * Value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private java.lang.String name;

    /**
     * Value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private java.lang.String type;

    /**
     * Value may be {@code null}.
     *
     * @return value or {@code null} for none
     */
    public java.lang.String getCategory() {
        // Every field uses @Key without a name, so the JSON property name is the field name
        // itself. Renaming a field here changes which JSON property it reads and writes.
        return category;
    }

    /**
     * Value may be {@code null}.
     *
     * @param category category or {@code null} for none
     */
    public CategorizedFacebookType setCategory(java.lang.String category) {
        // Setters store the value as given and return this so calls can be chained. A field left
        // null is omitted from the serialized JSON.
        this.category = category;
        return this;
    }

    /**
     * Value may be {@code null}.
     *
     * @return value or {@code null} for none
     */
    public java.lang.String getId() {
        return id;
    }

    /**
     * Value may be {@code null}.
     *
     * @param id id or {@code null} for none
     */
    public CategorizedFacebookType setId(java.lang.String id) {
        this.id = id;
        return this;
    }

    /**
     * The returned identity object or {@code null} for none.
     *
     * @return value or {@code null} for none
     */
    public Metadata getMetadata() {
        return metadata;
    }

    /**
     * The returned identity object or {@code null} for none.
     *
     * @param metadata metadata or {@code null} for none
     */
    public CategorizedFacebookType setMetadata(Metadata metadata) {
        this.metadata = metadata;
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
    public CategorizedFacebookType setName(java.lang.String name) {
        this.name = name;
        return this;
    }

    /**
     * Value may be {@code null}.
     *
     * @return value or {@code null} for none
     */
    public java.lang.String getType() {
        return type;
    }

    /**
     * Value may be {@code null}.
     *
     * @param type type or {@code null} for none
     */
    public CategorizedFacebookType setType(java.lang.String type) {
        this.type = type;
        return this;
    }

    @Override
    public CategorizedFacebookType set(String fieldName, Object value) {
        return (CategorizedFacebookType) super.set(fieldName, value);
    }

    /**
     * The cast cannot fail, because the inherited clone keeps the runtime class of this object.
     */
    @Override
    public CategorizedFacebookType clone() {
        return (CategorizedFacebookType) super.clone();
    }

}
