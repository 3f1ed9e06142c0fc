package com.appspot.caldevik_staging.card.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for Text.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP.
 * </p>
 *
 */
public final class Text extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private String editable1;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String editable10;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String editable11;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String editable12;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String editable13;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String editable14;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String editable15;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String editable16;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String editable17;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String editable18;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String editable2;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String editable3;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String editable4;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String editable5;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String editable6;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String editable7;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String editable8;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String editable9;

  /**
   * The value may be {@code null}.
   */
  @Key("__EDITABLE_1__")
  private String eDITABLE1;

  /**
   * The value may be {@code null}.
   */
  @Key("__EDITABLE_10__")
  private String eDITABLE10;

  /**
   * The value may be {@code null}.
   */
  @Key("__EDITABLE_11__")
  private String eDITABLE11;

  /**
   * The value may be {@code null}.
   */
  @Key("__EDITABLE_12__")
  private String eDITABLE12;

  /**
   * The value may be {@code null}.
   */
  @Key("__EDITABLE_13__")
  private String eDITABLE13;

  /**
   * The value may be {@code null}.
   */
  @Key("__EDITABLE_14__")
  private String eDITABLE14;

  /**
   * The value may be {@code null}.
   */
  @Key("__EDITABLE_15__")
  private String eDITABLE15;

  /**
   * The value may be {@code null}.
   */
  @Key("__EDITABLE_16__")
  private String eDITABLE16;

  /**
   * The value may be {@code null}.
   */
  @Key("__EDITABLE_17__")
  private String eDITABLE17;

  /**
   * The value may be {@code null}.
   */
  @Key("__EDITABLE_18__")
  private String eDITABLE18;

  /**
   * The value may be {@code null}.
   */
  @Key("__EDITABLE_2__")
  private String eDITABLE2;

  /**
   * The value may be {@code null}.
   */
  @Key("__EDITABLE_3__")
  private String eDITABLE3;

  /**
   * The value may be {@code null}.
   */
  @Key("__EDITABLE_4__")
  private String eDITABLE4;

  /**
   * The value may be {@code null}.
   */
  @Key("__EDITABLE_5__")
  private String eDITABLE5;

  /**
   * The value may be {@code null}.
   */
  @Key("__EDITABLE_6__")
  private String eDITABLE6;

  /**
   * The value may be {@code null}.
   */
  @Key("__EDITABLE_7__")
  private String eDITABLE7;

  /**
   * The value may be {@code null}.
   */
  @Key("__EDITABLE_8__")
  private String eDITABLE8;

  /**
   * The value may be {@code null}.
   */
  @Key("__EDITABLE_9__")
  private String eDITABLE9;

  /**
   * @return value or {@code null} for none
   */
  public String getEDITABLE10() {
    // The eDITABLE fields are read from the keys "__EDITABLE_1__" through "__EDITABLE_18__", this
    // one from "__EDITABLE_10__". They are separate from the editableN fields that carry the same
    // number.
    return eDITABLE10;
  }

  /**
   * @param eDITABLE10 eDITABLE10 or {@code null} for none
   */
  public Text setEDITABLE10(String eDITABLE10) {
    // Writing here changes only the "__EDITABLE_10__" key; editable10 keeps its own value.
    this.eDITABLE10 = eDITABLE10;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getEDITABLE11() {
    return eDITABLE11;
  }

  /**
   * @param eDITABLE11 eDITABLE11 or {@code null} for none
   */
  public Text setEDITABLE11(String eDITABLE11) {
    this.eDITABLE11 = eDITABLE11;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getEDITABLE12() {
    return eDITABLE12;
  }

  /**
   * @param eDITABLE12 eDITABLE12 or {@code null} for none
   */
  public Text setEDITABLE12(String eDITABLE12) {
    this.eDITABLE12 = eDITABLE12;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getEDITABLE13() {
    return eDITABLE13;
  }

  /**
   * @param eDITABLE13 eDITABLE13 or {@code null} for none
   */
  public Text setEDITABLE13(String eDITABLE13) {
    this.eDITABLE13 = eDITABLE13;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getEDITABLE14() {
    return eDITABLE14;
  }

  /**
   * @param eDITABLE14 eDITABLE14 or {@code null} for none
   */
  public Text setEDITABLE14(String eDITABLE14) {
    this.eDITABLE14 = eDITABLE14;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getEDITABLE15() {
    return eDITABLE15;
  }

  /**
   * @param eDITABLE15 eDITABLE15 or {@code null} for none
   */
  public Text setEDITABLE15(String eDITABLE15) {
    this.eDITABLE15 = eDITABLE15;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getEDITABLE16() {
    return eDITABLE16;
  }

  /**
   * @param eDITABLE16 eDITABLE16 or {@code null} for none
   */
  public Text setEDITABLE16(String eDITABLE16) {
    this.eDITABLE16 = eDITABLE16;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getEDITABLE17() {
    return eDITABLE17;
  }

  /**
   * @param eDITABLE17 eDITABLE17 or {@code null} for none
   */
  public Text setEDITABLE17(String eDITABLE17) {
    this.eDITABLE17 = eDITABLE17;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getEDITABLE18() {
    // Eighteen is the highest slot in either family. A key such as "__EDITABLE_19__" has no field
    // and is kept among the unknown keys.
    return eDITABLE18;
  }

  /**
   * @param eDITABLE18 eDITABLE18 or {@code null} for none
   */
  public Text setEDITABLE18(String eDITABLE18) {
    this.eDITABLE18 = eDITABLE18;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getEDITABLE1() {
    // The accessors run in string order, so slot 1 comes after slots 10 through 18.
    return eDITABLE1;
  }

  /**
   * @param eDITABLE1 eDITABLE1 or {@code null} for none
   */
  public Text setEDITABLE1(String eDITABLE1) {
    // Null clears the slot and drops its key from the written JSON. An empty string is kept and
    // written as "".
    this.eDITABLE1 = eDITABLE1;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getEDITABLE2() {
    return eDITABLE2;
  }

  /**
   * @param eDITABLE2 eDITABLE2 or {@code null} for none
   */
  public Text setEDITABLE2(String eDITABLE2) {
    this.eDITABLE2 = eDITABLE2;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getEDITABLE3() {
    return eDITABLE3;
  }

  /**
   * @param eDITABLE3 eDITABLE3 or {@code null} for none
   */
  public Text setEDITABLE3(String eDITABLE3) {
    this.eDITABLE3 = eDITABLE3;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getEDITABLE4() {
    return eDITABLE4;
  }

  /**
   * @param eDITABLE4 eDITABLE4 or {@code null} for none
   */
  public Text setEDITABLE4(String eDITABLE4) {
    this.eDITABLE4 = eDITABLE4;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getEDITABLE5() {
    return eDITABLE5;
  }

  /**
   * @param eDITABLE5 eDITABLE5 or {@code null} for none
   */
  public Text setEDITABLE5(String eDITABLE5) {
    this.eDITABLE5 = eDITABLE5;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getEDITABLE6() {
    return eDITABLE6;
  }

  /**
   * @param eDITABLE6 eDITABLE6 or {@code null} for none
   */
  public Text setEDITABLE6(String eDITABLE6) {
    this.eDITABLE6 = eDITABLE6;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getEDITABLE7() {
    return eDITABLE7;
  }

  /**
   * @param eDITABLE7 eDITABLE7 or {@code null} for none
   */
  public Text setEDITABLE7(String eDITABLE7) {
    this.eDITABLE7 = eDITABLE7;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getEDITABLE8() {
    return eDITABLE8;
  }

  /**
   * @param eDITABLE8 eDITABLE8 or {@code null} for none
   */
  public Text setEDITABLE8(String eDITABLE8) {
    this.eDITABLE8 = eDITABLE8;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getEDITABLE9() {
    return eDITABLE9;
  }

  /**
   * @param eDITABLE9 eDITABLE9 or {@code null} for none
   */
  public Text setEDITABLE9(String eDITABLE9) {
    this.eDITABLE9 = eDITABLE9;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getEditable1() {
    // The editableN fields use their Java names as JSON keys, "editable1" through "editable18".
    return editable1;
  }

  /**
   * @param editable1 editable1 or {@code null} for none
   */
  public Text setEditable1(String editable1) {
    // This is independent of setEDITABLE1. Setting both sends two distinct keys, "editable1" and
    // "__EDITABLE_1__".
    this.editable1 = editable1;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getEditable10() {
    return editable10;
  }

  /**
   * @param editable10 editable10 or {@code null} for none
   */
  public Text setEditable10(String editable10) {
    this.editable10 = editable10;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getEditable11() {
    return editable11;
  }

  /**
   * @param editable11 editable11 or {@code null} for none
   */
  public Text setEditable11(String editable11) {
    this.editable11 = editable11;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getEditable12() {
    return editable12;
  }

  /**
   * @param editable12 editable12 or {@code null} for none
   */
  public Text setEditable12(String editable12) {
    this.editable12 = editable12;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getEditable13() {
    return editable13;
  }

  /**
   * @param editable13 editable13 or {@code null} for none
   */
  public Text setEditable13(String editable13) {
    this.editable13 = editable13;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getEditable14() {
    return editable14;
  }

  /**
   * @param editable14 editable14 or {@code null} for none
   */
  public Text setEditable14(String editable14) {
    this.editable14 = editable14;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getEditable15() {
    return editable15;
  }

  /**
   * @param editable15 editable15 or {@code null} for none
   */
  public Text setEditable15(String editable15) {
    this.editable15 = editable15;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getEditable16() {
    return editable16;
  }

  /**
   * @param editable16 editable16 or {@code null} for none
   */
  public Text setEditable16(String editable16) {
    this.editable16 = editable16;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getEditable17() {
    return editable17;
  }

  /**
   * @param editable17 editable17 or {@code null} for none
   */
  public Text setEditable17(String editable17) {
    this.editable17 = editable17;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getEditable18() {
    return editable18;
  }

  /**
   * @param editable18 editable18 or {@code null} for none
   */
  public Text setEditable18(String editable18) {
    this.editable18 = editable18;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getEditable2() {
    return editable2;
  }

  /**
   * @param editable2 editable2 or {@code null} for none
   */
  public Text setEditable2(String editable2) {
    this.editable2 = editable2;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getEditable3() {
    return editable3;
  }

  /**
   * @param editable3 editable3 or {@code null} for none
   */
  public Text setEditable3(String editable3) {
    this.editable3 = editable3;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getEditable4() {
    return editable4;
  }

  /**
   * @param editable4 editable4 or {@code null} for none
   */
  public Text setEditable4(String editable4) {
    this.editable4 = editable4;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getEditable5() {
    return editable5;
  }

  /**
   * @param editable5 editable5 or {@code null} for none
   */
  public Text setEditable5(String editable5) {
    this.editable5 = editable5;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getEditable6() {
    return editable6;
  }

  /**
   * @param editable6 editable6 or {@code null} for none
   */
  public Text setEditable6(String editable6) {
    this.editable6 = editable6;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getEditable7() {
    return editable7;
  }

  /**
   * @param editable7 editable7 or {@code null} for none
   */
  public Text setEditable7(String editable7) {
    this.editable7 = editable7;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getEditable8() {
    return editable8;
  }

  /**
   * @param editable8 editable8 or {@code null} for none
   */
  public Text setEditable8(String editable8) {
    this.editable8 = editable8;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getEditable9() {
    return editable9;
  }

  /**
   * @param editable9 editable9 or {@code null} for none
   */
  public Text setEditable9(String editable9) {
    this.editable9 = editable9;
    return this;
  }

  /**
   * @see GenericJson#set(String, Object)
   * @param fieldName field name to set
   * @param value value or {@code null} for none
   */
  @Override
  public Text set(String fieldName, Object value) {
    // Names are JSON keys. set("editable3", v) fills editable3, and set("__EDITABLE_3__", v) fills
    // eDITABLE3. set("eDITABLE3", v) matches neither and adds an unknown key, leaving both fields
    // unchanged.
    return (Text)super.set(fieldName, value);
  }

  /**
   * @see GenericJson#clone()
   */
  @Override
  public Text clone() {
    // Overridden to return Text, so callers need no cast.
    return (Text)super.clone();
  }

}
