package com.caldevik.facebook.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Data;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * Model definition for LocalDateTime.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the facebook.
 * </p>
 *
 */
public final class LocalDateTime extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer centuryOfEra;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Chronology chronology;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer dayOfMonth;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer dayOfWeek;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer dayOfYear;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer era;

  /**
   * The value may be {@code null}.
   */
  @Key
  private List<DateTimeFieldType> fieldTypes;

  /**
   * The value may be {@code null}.
   */
  @Key
  private List<DateTimeField> fields;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer hourOfDay;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer millisOfDay;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer millisOfSecond;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer minuteOfHour;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer monthOfYear;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer secondOfMinute;

  /**
   * The value may be {@code null}.
   */
  @Key
  private List<Integer> values;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer weekOfWeekyear;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer weekyear;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer year;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer yearOfCentury;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer yearOfEra;

  /**
   * @return value or {@code null} for none
   */
  public Integer getCenturyOfEra() {
    return centuryOfEra;
  }

  /**
   * @param centuryOfEra centuryOfEra or {@code null} for none
   */
  public LocalDateTime setCenturyOfEra(Integer centuryOfEra) {
    // Passing null leaves the key out of the serialized JSON. Writing an explicit JSON null needs
    // the Data.nullOf(Integer.class) marker instead.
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
  public LocalDateTime setChronology(Chronology chronology) {
    // Returns this so calls can be chained. The Chronology is stored by reference, so later
    // changes made through the caller's object appear here.
    this.chronology = chronology;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getDayOfMonth() {
    return dayOfMonth;
  }

  /**
   * @param dayOfMonth dayOfMonth or {@code null} for none
   */
  public LocalDateTime setDayOfMonth(Integer dayOfMonth) {
    this.dayOfMonth = dayOfMonth;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getDayOfWeek() {
    return dayOfWeek;
  }

  /**
   * @param dayOfWeek dayOfWeek or {@code null} for none
   */
  public LocalDateTime setDayOfWeek(Integer dayOfWeek) {
    this.dayOfWeek = dayOfWeek;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getDayOfYear() {
    return dayOfYear;
  }

  /**
   * @param dayOfYear dayOfYear or {@code null} for none
   */
  public LocalDateTime setDayOfYear(Integer dayOfYear) {
    this.dayOfYear = dayOfYear;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getEra() {
    return era;
  }

  /**
   * @param era era or {@code null} for none
   */
  public LocalDateTime setEra(Integer era) {
    this.era = era;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public List<DateTimeFieldType> getFieldTypes() {
    // Returns the stored list itself, so adding or removing entries changes this object. It is
    // null when the key was absent from the parsed JSON.
    return fieldTypes;
  }

  /**
   * @param fieldTypes fieldTypes or {@code null} for none
   */
  public LocalDateTime setFieldTypes(List<DateTimeFieldType> fieldTypes) {
    // Keeps the caller's list, not a copy, so later changes to that list show up here and in
    // serialized output.
    this.fieldTypes = fieldTypes;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public List<DateTimeField> getFields() {
    return fields;
  }

  /**
   * @param fields fields or {@code null} for none
   */
  public LocalDateTime setFields(List<DateTimeField> fields) {
    // Like setFieldTypes, this keeps the caller's list as is.
    this.fields = fields;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getHourOfDay() {
    return hourOfDay;
  }

  /**
   * @param hourOfDay hourOfDay or {@code null} for none
   */
  public LocalDateTime setHourOfDay(Integer hourOfDay) {
    this.hourOfDay = hourOfDay;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getMillisOfDay() {
    // A full day is 24 × 3,600,000 = 86,400,000 ms, well under Integer.MAX_VALUE of 2,147,483,647,
    // so an Integer can hold any millisecond of a day.
    return millisOfDay;
  }

  /**
   * @param millisOfDay millisOfDay or {@code null} for none
   */
  public LocalDateTime setMillisOfDay(Integer millisOfDay) {
    this.millisOfDay = millisOfDay;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getMillisOfSecond() {
    return millisOfSecond;
  }

  /**
   * @param millisOfSecond millisOfSecond or {@code null} for none
   */
  public LocalDateTime setMillisOfSecond(Integer millisOfSecond) {
    this.millisOfSecond = millisOfSecond;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getMinuteOfHour() {
    return minuteOfHour;
  }

  /**
   * @param minuteOfHour minuteOfHour or {@code null} for none
   */
  public LocalDateTime setMinuteOfHour(Integer minuteOfHour) {
    this.minuteOfHour = minuteOfHour;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getMonthOfYear() {
    return monthOfYear;
  }

  /**
   * @param monthOfYear monthOfYear or {@code null} for none
   */
  public LocalDateTime setMonthOfYear(Integer monthOfYear) {
    this.monthOfYear = monthOfYear;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getSecondOfMinute() {
    return secondOfMinute;
  }

  /**
   * @param secondOfMinute secondOfMinute or {@code null} for none
   */
  public LocalDateTime setSecondOfMinute(Integer secondOfMinute) {
    this.secondOfMinute = secondOfMinute;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public List<Integer> getValues() {
    return values;
  }

  /**
   * @param values values or {@code null} for none
   */
  public LocalDateTime setValues(List<Integer> values) {
    // Stores the caller's list by reference, so sharing one list between two objects links their
    // values.
    this.values = values;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getWeekOfWeekyear() {
    return weekOfWeekyear;
  }

  /**
   * @param weekOfWeekyear weekOfWeekyear or {@code null} for none
   */
  public LocalDateTime setWeekOfWeekyear(Integer weekOfWeekyear) {
    this.weekOfWeekyear = weekOfWeekyear;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getWeekyear() {
    return weekyear;
  }

  /**
   * @param weekyear weekyear or {@code null} for none
   */
  public LocalDateTime setWeekyear(Integer weekyear) {
    this.weekyear = weekyear;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getYear() {
    return year;
  }

  /**
   * @param year year or {@code null} for none
   */
  public LocalDateTime setYear(Integer year) {
    this.year = year;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getYearOfCentury() {
    return yearOfCentury;
  }

  /**
   * @param yearOfCentury yearOfCentury or {@code null} for none
   */
  public LocalDateTime setYearOfCentury(Integer yearOfCentury) {
    this.yearOfCentury = yearOfCentury;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getYearOfEra() {
    return yearOfEra;
  }

  /**
   * @param yearOfEra yearOfEra or {@code null} for none
   */
  public LocalDateTime setYearOfEra(Integer yearOfEra) {
    this.yearOfEra = yearOfEra;
    return this;
  }

  @Override
  public LocalDateTime set(String fieldName, Object value) {
    // Returns this object as a LocalDateTime so dynamic sets chain like the typed setters. A name
    // that matches a @Key field, such as "year", fills that field. Any other name goes into the
    // unknown-key map and is still written out with the declared fields.
    return (LocalDateTime) super.set(fieldName, value);
  }

  @Override
  public LocalDateTime clone() {
    // GenericData's clone deep-copies the field values, so the fields, fieldTypes and values lists
    // of the copy can be changed without touching this object. The cast holds because cloning
    // keeps the runtime class.
    return (LocalDateTime) super.clone();
  }

  static {
    // preloads Data's null instances for the list element types
    Data.nullOf(DateTimeFieldType.class);
    // The values list holds Integer, which is not a model class, so only DateTimeFieldType and
    // DateTimeField appear in this block. A new list field of another model type would follow the
    // same pattern.
    Data.nullOf(DateTimeField.class);
  }

}
