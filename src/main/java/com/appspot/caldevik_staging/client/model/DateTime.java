package com.appspot.caldevik_staging.client.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

/**
 * Model definition for DateTime.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the clever-bug.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class DateTime extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private Boolean afterNow;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Boolean beforeNow;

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
  private Boolean equalNow;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer era;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer hourOfDay;

  /**
   * The value may be {@code null}.
   */
  @JsonString
  @Key
  private Long millis;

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
  private Integer minuteOfDay;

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
  private Integer secondOfDay;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer secondOfMinute;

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
   * The value may be {@code null}.
   */
  @Key
  private DateTimeZone zone;

  /**
   * @return value or {@code null} for none
   */
  public Boolean getAfterNow() {
    // Stored as received; nothing in this class compares it with the current time, so it never
    // changes on its own.
    return afterNow;
  }

  /**
   * @param afterNow afterNow or {@code null} for none
   */
  public DateTime setAfterNow(Boolean afterNow) {
    this.afterNow = afterNow;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Boolean getBeforeNow() {
    return beforeNow;
  }

  /**
   * @param beforeNow beforeNow or {@code null} for none
   */
  public DateTime setBeforeNow(Boolean beforeNow) {
    this.beforeNow = beforeNow;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getCenturyOfEra() {
    return centuryOfEra;
  }

  /**
   * @param centuryOfEra centuryOfEra or {@code null} for none
   */
  public DateTime setCenturyOfEra(Integer centuryOfEra) {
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
  public DateTime setChronology(Chronology chronology) {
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
  public DateTime setDayOfMonth(Integer dayOfMonth) {
    // Stored as given with no range check; 0 or 32 would be kept and serialized.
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
  public DateTime setDayOfWeek(Integer dayOfWeek) {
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
  public DateTime setDayOfYear(Integer dayOfYear) {
    this.dayOfYear = dayOfYear;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Boolean getEqualNow() {
    return equalNow;
  }

  /**
   * @param equalNow equalNow or {@code null} for none
   */
  public DateTime setEqualNow(Boolean equalNow) {
    this.equalNow = equalNow;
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
  public DateTime setEra(Integer era) {
    this.era = era;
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
  public DateTime setHourOfDay(Integer hourOfDay) {
    this.hourOfDay = hourOfDay;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Long getMillis() {
    // @JsonString: written as a quoted number, e.g. "1234" not 1234; parsing a bare JSON number
    // into this key throws IllegalArgumentException.
    return millis;
  }

  /**
   * @param millis millis or {@code null} for none
   */
  public DateTime setMillis(Long millis) {
    // Setting millis leaves every calendar field, such as year or hourOfDay, unchanged; nothing
    // here keeps them in step.
    this.millis = millis;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getMillisOfDay() {
    // An int is wide enough here: a day holds 86,400,000 ms, far below the int limit of
    // 2,147,483,647.
    return millisOfDay;
  }

  /**
   * @param millisOfDay millisOfDay or {@code null} for none
   */
  public DateTime setMillisOfDay(Integer millisOfDay) {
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
  public DateTime setMillisOfSecond(Integer millisOfSecond) {
    this.millisOfSecond = millisOfSecond;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getMinuteOfDay() {
    return minuteOfDay;
  }

  /**
   * @param minuteOfDay minuteOfDay or {@code null} for none
   */
  public DateTime setMinuteOfDay(Integer minuteOfDay) {
    this.minuteOfDay = minuteOfDay;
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
  public DateTime setMinuteOfHour(Integer minuteOfHour) {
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
  public DateTime setMonthOfYear(Integer monthOfYear) {
    this.monthOfYear = monthOfYear;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getSecondOfDay() {
    return secondOfDay;
  }

  /**
   * @param secondOfDay secondOfDay or {@code null} for none
   */
  public DateTime setSecondOfDay(Integer secondOfDay) {
    this.secondOfDay = secondOfDay;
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
  public DateTime setSecondOfMinute(Integer secondOfMinute) {
    this.secondOfMinute = secondOfMinute;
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
  public DateTime setWeekOfWeekyear(Integer weekOfWeekyear) {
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
  public DateTime setWeekyear(Integer weekyear) {
    this.weekyear = weekyear;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getYear() {
    // Boxed, so an absent key reads as null; unboxing into an int without a check throws
    // NullPointerException.
    return year;
  }

  /**
   * @param year year or {@code null} for none
   */
  public DateTime setYear(Integer year) {
    // Not checked against era, yearOfEra or weekyear; each field is set on its own.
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
  public DateTime setYearOfCentury(Integer yearOfCentury) {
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
  public DateTime setYearOfEra(Integer yearOfEra) {
    this.yearOfEra = yearOfEra;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public DateTimeZone getZone() {
    // Returns the nested zone object itself, so edits through it change this DateTime's serialized
    // form.
    return zone;
  }

  /**
   * @param zone zone or {@code null} for none
   */
  public DateTime setZone(DateTimeZone zone) {
    this.zone = zone;
    return this;
  }

  /**
   * Returns DateTime so calls chain. The name must match the JSON key exactly, e.g. "hourOfDay",
   * or the value goes among the unknown keys.
   */
  @Override
  public DateTime set(String fieldName, Object value) {
    return (DateTime) super.set(fieldName, value);
  }

  /**
   * The cast holds since cloning keeps the runtime class; zone and chronology are copied along, so
   * the clone is independent.
   */
  @Override
  public DateTime clone() {
    return (DateTime) super.clone();
  }

}
