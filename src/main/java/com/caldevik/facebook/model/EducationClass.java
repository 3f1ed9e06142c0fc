package com.caldevik.facebook.model;

/**
 * Model definition for EducationClass.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class EducationClass extends com.google.api.client.json.GenericJson {

    /**
     * Value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private java.lang.String description;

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
     */
    @com.google.api.client.util.Key
    private java.util.List<NamedFacebookType> with;

    /**
     * Value may be {@code null}.
     *
     * @return value or {@code null} for none
     */
    public java.lang.String getDescription() {
        // All fields are independently nullable. An object parsed from "{}" has every field null.
        return description;
    }

    /**
     * Value may be {@code null}.
     *
     * @param description description or {@code null} for none
     */
    public EducationClass setDescription(java.lang.String description) {
        this.description = description;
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
    public EducationClass setId(java.lang.String id) {
        // The id is stored as given, and nothing here checks it.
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
    public EducationClass setMetadata(Metadata metadata) {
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
    public EducationClass setName(java.lang.String name) {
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
    public EducationClass setType(java.lang.String type) {
        this.type = type;
        return this;
    }

    /**
     * Value may be {@code null}.
     *
     * @return value or {@code null} for none
     */
    public java.util.List<NamedFacebookType> getWith() {
        // Returns the stored list itself, so changes through it alter this object.
        return with;
    }

    /**
     * Value may be {@code null}.
     *
     * @param with with or {@code null} for none
     */
    public EducationClass setWith(java.util.List<NamedFacebookType> with) {
        // The list is stored by reference and not copied.
        this.with = with;
        return this;
    }

    /**
     * Overridden only to narrow the return type for chaining.
     */
    @Override
    public EducationClass set(String fieldName, Object value) {
        return (EducationClass) super.set(fieldName, value);
    }

    /**
     * The cast holds because the inherited clone keeps the runtime class.
     */
    @Override
    public EducationClass clone() {
        return (EducationClass) super.clone();
    }

}
