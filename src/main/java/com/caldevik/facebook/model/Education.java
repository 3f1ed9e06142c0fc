package com.caldevik.facebook.model;

import com.google.api.client.util.Data;

/**
 * Model definition for Education.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class Education extends com.google.api.client.json.GenericJson {

    /**
     * Value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private java.util.List<EducationClass> classes;

    /**
     * Value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private java.util.List<NamedFacebookType> concentration;

    /**
     * The returned identity object or {@code null} for none.
     */
    @com.google.api.client.util.Key
    private NamedFacebookType degree;

    /**
     * The returned identity object or {@code null} for none.
     */
    @com.google.api.client.util.Key
    private NamedFacebookType school;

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
     * The returned identity object or {@code null} for none.
     */
    @com.google.api.client.util.Key
    private NamedFacebookType year;

    /**
     * Value may be {@code null}.
     *
     * @return value or {@code null} for none
     */
    public java.util.List<EducationClass> getClasses() {
        // Returns the stored list itself, not a copy, so changes through it alter this object.
        return classes;
    }

    /**
     * Value may be {@code null}.
     *
     * @param classes classes or {@code null} for none
     */
    public Education setClasses(java.util.List<EducationClass> classes) {
        // The list is stored by reference and not copied. Later changes by the caller show up in
        // this object and in its JSON.
        this.classes = classes;
        return this;
    }

    /**
     * Value may be {@code null}.
     *
     * @return value or {@code null} for none
     */
    public java.util.List<NamedFacebookType> getConcentration() {
        return concentration;
    }

    /**
     * Value may be {@code null}.
     *
     * @param concentration concentration or {@code null} for none
     */
    public Education setConcentration(java.util.List<NamedFacebookType> concentration) {
        this.concentration = concentration;
        return this;
    }

    /**
     * The returned identity object or {@code null} for none.
     *
     * @return value or {@code null} for none
     */
    public NamedFacebookType getDegree() {
        // degree, school and year are NamedFacebookType objects, each independently nullable.
        return degree;
    }

    /**
     * The returned identity object or {@code null} for none.
     *
     * @param degree degree or {@code null} for none
     */
    public Education setDegree(NamedFacebookType degree) {
        this.degree = degree;
        return this;
    }

    /**
     * The returned identity object or {@code null} for none.
     *
     * @return value or {@code null} for none
     */
    public NamedFacebookType getSchool() {
        return school;
    }

    /**
     * The returned identity object or {@code null} for none.
     *
     * @param school school or {@code null} for none
     */
    public Education setSchool(NamedFacebookType school) {
        this.school = school;
        return this;
    }

    /**
     * Value may be {@code null}.
     *
     * @return value or {@code null} for none
     */
    public java.lang.String getType() {
        // This field is the plain string type and is unrelated to the typed objects in the other
        // fields.
        return type;
    }

    /**
     * Value may be {@code null}.
     *
     * @param type type or {@code null} for none
     */
    public Education setType(java.lang.String type) {
        this.type = type;
        return this;
    }

    /**
     * Value may be {@code null}.
     *
     * @return value or {@code null} for none
     */
    public java.util.List<NamedFacebookType> getWith() {
        return with;
    }

    /**
     * Value may be {@code null}.
     *
     * @param with with or {@code null} for none
     */
    public Education setWith(java.util.List<NamedFacebookType> with) {
        this.with = with;
        return this;
    }

    /**
     * The returned identity object or {@code null} for none.
     *
     * @return value or {@code null} for none
     */
    public NamedFacebookType getYear() {
        return year;
    }

    /**
     * The returned identity object or {@code null} for none.
     *
     * @param year year or {@code null} for none
     */
    public Education setYear(NamedFacebookType year) {
        this.year = year;
        return this;
    }

    /**
     * A name matching a declared field, such as "with", writes that field. Other names become
     * extra keys.
     */
    @Override
    public Education set(String fieldName, Object value) {
        return (Education) super.set(fieldName, value);
    }

    @Override
    public Education clone() {
        return (Education) super.clone();
    }

    static {
        // references the element classes of the list fields
        Data.nullOf(EducationClass.class);
        // There is one call per list field. concentration and with share the element type
        // NamedFacebookType, so that class appears twice.
        Data.nullOf(NamedFacebookType.class);
        Data.nullOf(NamedFacebookType.class);
    }

}
