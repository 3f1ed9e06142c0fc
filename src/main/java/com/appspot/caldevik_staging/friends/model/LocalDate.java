package com.appspot.caldevik_staging.friends.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Data;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * Model definition for LocalDate.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that
 * is transmitted over HTTP.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class LocalDate extends GenericJson {

  static {
    // references the list element classes
    Data.nullOf(DateTimeFieldType.class);
    // As in FriendsList, both calls instantiate their class when LocalDate is first initialized,
    // so DateTimeFieldType and DateTimeField need no-argument constructors.
    Data.nullOf(DateTimeField.class);
  }

  /**
   * This holds date fields as they are sent over JSON and does no date arithmetic. Each field is
   * stored on its own, so setting year does not update dayOfYear, dayOfWeek, weekyear or any other
   * field. Any consistency between them rests on whoever fills them in.
   */
  @Key
  private Integer centuryOfEra;

  @Key
  private Chronology chronology;

  @Key
  private Integer dayOfMonth;

  @Key
  private Integer dayOfWeek;

  @Key
  private Integer dayOfYear;

  @Key
  private Integer era;

  /**
   * fieldTypes, fields and values are three separate lists. Nothing here checks that they have the
   * same length or line up by index.
   */
  @Key
  private List<DateTimeFieldType> fieldTypes;

  @Key
  private List<DateTimeField> fields;

  @Key
  private Integer monthOfYear;

  @Key
  private List<Integer> values;

  @Key
  private Integer weekOfWeekyear;

  @Key
  private Integer weekyear;

  /**
   * All the numeric fields are boxed Integers, so a missing key gives null rather than 0, and
   * unboxing it throws NullPointerException.
   */
  @Key
  private Integer year;

  @Key
  private Integer yearOfCentury;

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
  public LocalDate setCenturyOfEra(Integer centuryOfEra) {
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
  public Integer getDayOfMonth() {
    return dayOfMonth;
  }

  /**
   * @param dayOfMonth dayOfMonth or {@code null} for none
   */
  public LocalDate setDayOfMonth(Integer dayOfMonth) {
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
  public LocalDate setDayOfWeek(Integer dayOfWeek) {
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
  public LocalDate setDayOfYear(Integer dayOfYear) {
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
  public LocalDate setEra(Integer era) {
    this.era = era;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public List<DateTimeFieldType> getFieldTypes() {
    return fieldTypes;
  }

  /**
   * @param fieldTypes fieldTypes or {@code null} for none
   */
  public LocalDate setFieldTypes(List<DateTimeFieldType> fieldTypes) {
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
  public LocalDate setFields(List<DateTimeField> fields) {
    this.fields = fields;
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
  public LocalDate setMonthOfYear(Integer monthOfYear) {
    this.monthOfYear = monthOfYear;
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
  public LocalDate setValues(List<Integer> values) {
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
  public LocalDate setWeekOfWeekyear(Integer weekOfWeekyear) {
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
  public LocalDate setWeekyear(Integer weekyear) {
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
  public LocalDate setYear(Integer year) {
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
  public LocalDate setYearOfCentury(Integer yearOfCentury) {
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
  public LocalDate setYearOfEra(Integer yearOfEra) {
    this.yearOfEra = yearOfEra;
    return this;
  }

  /**
   * The key is matched by JSON name, and here every key equals its field name.
   */
  @Override
  public LocalDate set(String fieldName, Object value) {
    return (LocalDate) super.set(fieldName, value);
  }

  /**
   * The cast holds because clone keeps the runtime class.
   */
  @Override
  public LocalDate clone() {
    return (LocalDate) super.clone();
  }

}
