package com.appspot.caldevik_staging.client.model;

/**
 * Model definition for LocalDate.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class LocalDate extends com.google.api.client.json.GenericJson {

    /**
     * Inside this package, an unqualified LocalDate names this JSON model and not a library date
     * type. Each key here is the Java field name itself, so renaming a field changes the JSON key
     * it reads and writes.
     */
    @com.google.api.client.util.Key
    private java.lang.Integer centuryOfEra;

    @com.google.api.client.util.Key
    private Chronology chronology;

    @com.google.api.client.util.Key
    private java.lang.Integer dayOfMonth;

    @com.google.api.client.util.Key
    private java.lang.Integer dayOfWeek;

    @com.google.api.client.util.Key
    private java.lang.Integer dayOfYear;

    @com.google.api.client.util.Key
    private java.lang.Integer era;

    @com.google.api.client.util.Key
    private java.util.List<DateTimeFieldType> fieldTypes;

    @com.google.api.client.util.Key
    private java.util.List<DateTimeField> fields;

    @com.google.api.client.util.Key
    private java.lang.Integer monthOfYear;

    @com.google.api.client.util.Key
    private java.util.List<java.lang.Integer> values;

    @com.google.api.client.util.Key
    private java.lang.Integer weekOfWeekyear;

    @com.google.api.client.util.Key
    private java.lang.Integer weekyear;

    @com.google.api.client.util.Key
    private java.lang.Integer year;

    @com.google.api.client.util.Key
    private java.lang.Integer yearOfCentury;

    @com.google.api.client.util.Key
    private java.lang.Integer yearOfEra;

    /**
     * @return value or {@code null} for none
     */
    public java.lang.Integer getCenturyOfEra() {
        return centuryOfEra;
    }

    /**
     * @param centuryOfEra centuryOfEra or {@code null} for none
     */
    public LocalDate setCenturyOfEra(java.lang.Integer centuryOfEra) {
        this.centuryOfEra = centuryOfEra;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public Chronology getChronology() {
        return chronology;
    }

    /**
     * @param chronology chronology or {@code null} for none
     */
    public LocalDate setChronology(Chronology chronology) {
        this.chronology = chronology;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public java.lang.Integer getDayOfMonth() {
        return dayOfMonth;
    }

    /**
     * @param dayOfMonth dayOfMonth or {@code null} for none
     */
    public LocalDate setDayOfMonth(java.lang.Integer dayOfMonth) {
        this.dayOfMonth = dayOfMonth;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public java.lang.Integer getDayOfWeek() {
        return dayOfWeek;
    }

    /**
     * @param dayOfWeek dayOfWeek or {@code null} for none
     */
    public LocalDate setDayOfWeek(java.lang.Integer dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public java.lang.Integer getDayOfYear() {
        return dayOfYear;
    }

    /**
     * @param dayOfYear dayOfYear or {@code null} for none
     */
    public LocalDate setDayOfYear(java.lang.Integer dayOfYear) {
        this.dayOfYear = dayOfYear;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public java.lang.Integer getEra() {
        return era;
    }

    /**
     * @param era era or {@code null} for none
     */
    public LocalDate setEra(java.lang.Integer era) {
        this.era = era;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public java.util.List<DateTimeFieldType> getFieldTypes() {
        return fieldTypes;
    }

    /**
     * @param fieldTypes fieldTypes or {@code null} for none
     */
    public LocalDate setFieldTypes(java.util.List<DateTimeFieldType> fieldTypes) {
        this.fieldTypes = fieldTypes;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public java.util.List<DateTimeField> getFields() {
        return fields;
    }

    /**
     * @param fields fields or {@code null} for none
     */
    public LocalDate setFields(java.util.List<DateTimeField> fields) {
        this.fields = fields;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public java.lang.Integer getMonthOfYear() {
        return monthOfYear;
    }

    /**
     * @param monthOfYear monthOfYear or {@code null} for none
     */
    public LocalDate setMonthOfYear(java.lang.Integer monthOfYear) {
        this.monthOfYear = monthOfYear;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public java.util.List<java.lang.Integer> getValues() {
        return values;
    }

    /**
     * @param values values or {@code null} for none
     */
    public LocalDate setValues(java.util.List<java.lang.Integer> values) {
        // The caller's list is stored as is, not copied. Later edits to that list show up in this
        // object and in what is serialized.
        this.values = values;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public java.lang.Integer getWeekOfWeekyear() {
        return weekOfWeekyear;
    }

    /**
     * @param weekOfWeekyear weekOfWeekyear or {@code null} for none
     */
    public LocalDate setWeekOfWeekyear(java.lang.Integer weekOfWeekyear) {
        this.weekOfWeekyear = weekOfWeekyear;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public java.lang.Integer getWeekyear() {
        return weekyear;
    }

    /**
     * @param weekyear weekyear or {@code null} for none
     */
    public LocalDate setWeekyear(java.lang.Integer weekyear) {
        this.weekyear = weekyear;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public java.lang.Integer getYear() {
        // Every field is stored on its own. No setter derives, checks or clears another, so year,
        // monthOfYear and dayOfMonth may disagree with values or dayOfWeek. An absent key gives
        // null, and unboxing it to int throws NullPointerException.
        return year;
    }

    /**
     * @param year year or {@code null} for none
     */
    public LocalDate setYear(java.lang.Integer year) {
        this.year = year;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public java.lang.Integer getYearOfCentury() {
        return yearOfCentury;
    }

    /**
     * @param yearOfCentury yearOfCentury or {@code null} for none
     */
    public LocalDate setYearOfCentury(java.lang.Integer yearOfCentury) {
        this.yearOfCentury = yearOfCentury;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public java.lang.Integer getYearOfEra() {
        return yearOfEra;
    }

    /**
     * @param yearOfEra yearOfEra or {@code null} for none
     */
    public LocalDate setYearOfEra(java.lang.Integer yearOfEra) {
        this.yearOfEra = yearOfEra;
        return this;
    }

    @Override
    public LocalDate set(String fieldName, Object value) {
        // A name matching a declared key writes that field, so set("year", 2020) equals
        // setYear(2020). Any other name goes to the generic map.
        return (LocalDate) super.set(fieldName, value);
    }

    @Override
    public LocalDate clone() {
        // The cast holds because the copy keeps this object's runtime class.
        return (LocalDate) super.clone();
    }

    static {
        // references the list element types
        com.google.api.client.util.Data.nullOf(DateTimeFieldType.class);
        // Like the call above, this one exists only for its direct reference to a list element
        // class, which parsing otherwise reaches only through the field's generic signature. The
        // returned null placeholder is discarded.
        com.google.api.client.util.Data.nullOf(DateTimeField.class);
    }

}
