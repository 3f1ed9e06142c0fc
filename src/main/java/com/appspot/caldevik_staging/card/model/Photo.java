/*
 * Binds a JSON object holding up to 32 photo slots to typed fields through the Google HTTP
 * client's GenericJson data binding, so each slot parses into, or serializes from, a PhotoData
 * value. Every slot exists twice: one field under a lower-case key such as "photo7" and one under
 * an upper-case key such as "PHOTO7", and the two are stored and read apart. Callers read a slot
 * with its getter and fill it with its setter, which returns this so calls can be chained. A slot
 * that is absent from the parsed JSON and never set stays null. The set and clone overrides only
 * narrow their return type to Photo.
 */
package com.appspot.caldevik_staging.card.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Card definition photos.
 */
public final class Photo extends GenericJson {

  @Key
  private PhotoData photo1;
 
  /**
   * Fields are listed in the string order of their keys, not in numeric order: after photo1 come
   * photo10 to photo19, then photo2, then photo20 to photo29, and so on. Declaration order plays
   * no part in which key a field binds to.
   */
  @Key
  private PhotoData photo10;
 
  @Key
  private PhotoData photo11;
  
  @Key
  private PhotoData photo12;

  @Key
  private PhotoData photo13;
  
  @Key
  private PhotoData photo14;

  @Key
  private PhotoData photo15;
  
  @Key
  private PhotoData photo16;

  @Key
  private PhotoData photo17;
  
  @Key
  private PhotoData photo18;
  
  @Key
  private PhotoData photo19;
  
  /**
   * photo2 sits after photo19 only because "photo2" sorts after "photo19" as a string; keep this
   * order when looking up a slot by eye.
   */
  @Key
  private PhotoData photo2;
  
  @Key
  private PhotoData photo20;
  
  @Key
  private PhotoData photo21;
  
  @Key
  private PhotoData photo22;
  
  @Key
  private PhotoData photo23;

  @Key
  private PhotoData photo24;

  @Key
  private PhotoData photo25;
  
  @Key
  private PhotoData photo26;
  
  @Key
  private PhotoData photo27;
  
  @Key
  private PhotoData photo28;
  
  @Key
  private PhotoData photo29;

  @Key
  private PhotoData photo3;

  @Key
  private PhotoData photo30;
  
  @Key
  private PhotoData photo31;
  
  /**
   * photo32 is the highest lower-case slot. A key such as "photo33" has no field here, so
   * GenericJson keeps it in its map of unknown keys instead of a typed field.
   */
  @Key
  private PhotoData photo32;
  
  @Key
  private PhotoData photo4;

  @Key
  private PhotoData photo5;
  
  @Key
  private PhotoData photo6;
  
  @Key
  private PhotoData photo7;
  
  @Key
  private PhotoData photo8;
  
  @Key
  private PhotoData photo9;  
  
  @Key("PHOTO1")
  private PhotoData pHOTO1;

  @Key("PHOTO10")
  private PhotoData pHOTO10;

  @Key("PHOTO11")
  private PhotoData pHOTO11;
  
  @Key("PHOTO12")
  private PhotoData pHOTO12;

  @Key("PHOTO13")
  private PhotoData pHOTO13;
  
  @Key("PHOTO14")
  private PhotoData pHOTO14;

  @Key("PHOTO15")
  private PhotoData pHOTO15;
  
  @Key("PHOTO16")
  private PhotoData pHOTO16;

  @Key("PHOTO17")
  private PhotoData pHOTO17;
  
  @Key("PHOTO18")
  private PhotoData pHOTO18;
  
  @Key("PHOTO19")
  private PhotoData pHOTO19;
  
  @Key("PHOTO2")
  private PhotoData pHOTO2;
  
  @Key("PHOTO20")
  private PhotoData pHOTO20;
  
  @Key("PHOTO21")
  private PhotoData pHOTO21;
  
  @Key("PHOTO22")
  private PhotoData pHOTO22;
  
  @Key("PHOTO23")
  private PhotoData pHOTO23;

  @Key("PHOTO24")
  private PhotoData pHOTO24;

  @Key("PHOTO25")
  private PhotoData pHOTO25;
  
  @Key("PHOTO26")
  private PhotoData pHOTO26;
  
  @Key("PHOTO27")
  private PhotoData pHOTO27;
  
  @Key("PHOTO28")
  private PhotoData pHOTO28;
  
  @Key("PHOTO29")
  private PhotoData pHOTO29;

  @Key("PHOTO3")
  private PhotoData pHOTO3;

  @Key("PHOTO30")
  private PhotoData pHOTO30;
  
  @Key("PHOTO31")
  private PhotoData pHOTO31;
  
  /**
   * PHOTO32 closes the upper-case set, giving 32 slots per spelling and 64 PhotoData fields in
   * all.
   */
  @Key("PHOTO32")
  private PhotoData pHOTO32;
  
  @Key("PHOTO4")
  private PhotoData pHOTO4;

  @Key("PHOTO5")
  private PhotoData pHOTO5;
  
  @Key("PHOTO6")
  private PhotoData pHOTO6;
  
  @Key("PHOTO7")
  private PhotoData pHOTO7;
  
  @Key("PHOTO8")
  private PhotoData pHOTO8;
  
  @Key("PHOTO9")
  private PhotoData pHOTO9;

  /**
   * Returns the PHOTO1 slot only and never falls back to photo1, so code that may receive either
   * spelling has to check both getters.
   */
  public PhotoData getPHOTO1() {
    return pHOTO1;
  }

  /**
   * Writes only the upper-case slot and returns this, so setPHOTO1(a).setPHOTO2(b) fills two slots
   * on the same object. Passing null empties the slot again.
   */
  public Photo setPHOTO1(PhotoData pHOTO1) {
    this.pHOTO1 = pHOTO1;
    return this;
  }

  public PhotoData getPHOTO10() {
    return pHOTO10;
  }

  public Photo setPHOTO10(PhotoData pHOTO10) {
    this.pHOTO10 = pHOTO10;
    return this;
  }

  public PhotoData getPHOTO11() {
    return pHOTO11;
  }

  public Photo setPHOTO11(PhotoData pHOTO11) {
    this.pHOTO11 = pHOTO11;
    return this;
  }

  public PhotoData getPHOTO12() {
    return pHOTO12;
  }

  public Photo setPHOTO12(PhotoData pHOTO12) {
    this.pHOTO12 = pHOTO12;
    return this;
  }

  public PhotoData getPHOTO13() {
    return pHOTO13;
  }

  public Photo setPHOTO13(PhotoData pHOTO13) {
    this.pHOTO13 = pHOTO13;
    return this;
  }

  public PhotoData getPHOTO14() {
    return pHOTO14;
  }

  public Photo setPHOTO14(PhotoData pHOTO14) {
    this.pHOTO14 = pHOTO14;
    return this;
  }

  public PhotoData getPHOTO15() {
    return pHOTO15;
  }

  public Photo setPHOTO15(PhotoData pHOTO15) {
    this.pHOTO15 = pHOTO15;
    return this;
  }

  public PhotoData getPHOTO16() {
    return pHOTO16;
  }

  public Photo setPHOTO16(PhotoData pHOTO16) {
    this.pHOTO16 = pHOTO16;
    return this;
  }

  public PhotoData getPHOTO17() {
    return pHOTO17;
  }

  public Photo setPHOTO17(PhotoData pHOTO17) {
    this.pHOTO17 = pHOTO17;
    return this;
  }

  public PhotoData getPHOTO18() {
    return pHOTO18;
  }

  public Photo setPHOTO18(PhotoData pHOTO18) {
    this.pHOTO18 = pHOTO18;
    return this;
  }

  public PhotoData getPHOTO19() {
    return pHOTO19;
  }

  public Photo setPHOTO19(PhotoData pHOTO19) {
    this.pHOTO19 = pHOTO19;
    return this;
  }

  /**
   * Accessors follow the same string order as the fields, so the PHOTO2 pair comes after PHOTO19
   * and before PHOTO20.
   */
  public PhotoData getPHOTO2() {
    return pHOTO2;
  }

  public Photo setPHOTO2(PhotoData pHOTO2) {
    this.pHOTO2 = pHOTO2;
    return this;
  }

  public PhotoData getPHOTO20() {
    return pHOTO20;
  }

  public Photo setPHOTO20(PhotoData pHOTO20) {
    this.pHOTO20 = pHOTO20;
    return this;
  }

  public PhotoData getPHOTO21() {
    return pHOTO21;
  }

  public Photo setPHOTO21(PhotoData pHOTO21) {
    this.pHOTO21 = pHOTO21;
    return this;
  }

  public PhotoData getPHOTO22() {
    return pHOTO22;
  }

  public Photo setPHOTO22(PhotoData pHOTO22) {
    this.pHOTO22 = pHOTO22;
    return this;
  }

  public PhotoData getPHOTO23() {
    return pHOTO23;
  }

  public Photo setPHOTO23(PhotoData pHOTO23) {
    this.pHOTO23 = pHOTO23;
    return this;
  }

  public PhotoData getPHOTO24() {
    return pHOTO24;
  }

  public Photo setPHOTO24(PhotoData pHOTO24) {
    this.pHOTO24 = pHOTO24;
    return this;
  }

  public PhotoData getPHOTO25() {
    return pHOTO25;
  }

  public Photo setPHOTO25(PhotoData pHOTO25) {
    this.pHOTO25 = pHOTO25;
    return this;
  }

  public PhotoData getPHOTO26() {
    return pHOTO26;
  }

  public Photo setPHOTO26(PhotoData pHOTO26) {
    this.pHOTO26 = pHOTO26;
    return this;
  }

  public PhotoData getPHOTO27() {
    return pHOTO27;
  }

  public Photo setPHOTO27(PhotoData pHOTO27) {
    this.pHOTO27 = pHOTO27;
    return this;
  }

  public PhotoData getPHOTO28() {
    return pHOTO28;
  }

  public Photo setPHOTO28(PhotoData pHOTO28) {
    this.pHOTO28 = pHOTO28;
    return this;
  }

  public PhotoData getPHOTO29() {
    return pHOTO29;
  }

  public Photo setPHOTO29(PhotoData pHOTO29) {
    this.pHOTO29 = pHOTO29;
    return this;
  }

  public PhotoData getPHOTO3() {
    return pHOTO3;
  }

  public Photo setPHOTO3(PhotoData pHOTO3) {
    this.pHOTO3 = pHOTO3;
    return this;
  }

  public PhotoData getPHOTO30() {
    return pHOTO30;
  }

  public Photo setPHOTO30(PhotoData pHOTO30) {
    this.pHOTO30 = pHOTO30;
    return this;
  }

  public PhotoData getPHOTO31() {
    return pHOTO31;
  }

  public Photo setPHOTO31(PhotoData pHOTO31) {
    this.pHOTO31 = pHOTO31;
    return this;
  }

  /**
   * PHOTO32 is the last upper-case getter; no accessor exists for a higher number.
   */
  public PhotoData getPHOTO32() {
    return pHOTO32;
  }

  /**
   * Like every setter here, it stores the reference it is given, with no check on its contents.
   */
  public Photo setPHOTO32(PhotoData pHOTO32) {
    this.pHOTO32 = pHOTO32;
    return this;
  }

  public PhotoData getPHOTO4() {
    return pHOTO4;
  }

  public Photo setPHOTO4(PhotoData pHOTO4) {
    this.pHOTO4 = pHOTO4;
    return this;
  }

  public PhotoData getPHOTO5() {
    return pHOTO5;
  }

  public Photo setPHOTO5(PhotoData pHOTO5) {
    this.pHOTO5 = pHOTO5;
    return this;
  }

  public PhotoData getPHOTO6() {
    return pHOTO6;
  }

  public Photo setPHOTO6(PhotoData pHOTO6) {
    this.pHOTO6 = pHOTO6;
    return this;
  }

  public PhotoData getPHOTO7() {
    return pHOTO7;
  }

  public Photo setPHOTO7(PhotoData pHOTO7) {
    this.pHOTO7 = pHOTO7;
    return this;
  }

  public PhotoData getPHOTO8() {
    return pHOTO8;
  }

  public Photo setPHOTO8(PhotoData pHOTO8) {
    this.pHOTO8 = pHOTO8;
    return this;
  }

  public PhotoData getPHOTO9() {
    return pHOTO9;
  }

  public Photo setPHOTO9(PhotoData pHOTO9) {
    this.pHOTO9 = pHOTO9;
    return this;
  }

  /**
   * The lower-case accessor pairs begin here. getPhoto1 and getPHOTO1 differ only in the case of
   * their names and read separate fields, so a misplaced capital silently reads the other slot.
   */
  public PhotoData getPhoto1() {
    return photo1;
  }

  /**
   * Touches only photo1; a value set here does not show up through getPHOTO1.
   */
  public Photo setPhoto1(PhotoData photo1) {
    this.photo1 = photo1;
    return this;
  }

  public PhotoData getPhoto10() {
    return photo10;
  }

  public Photo setPhoto10(PhotoData photo10) {
    this.photo10 = photo10;
    return this;
  }

  public PhotoData getPhoto11() {
    return photo11;
  }

  public Photo setPhoto11(PhotoData photo11) {
    this.photo11 = photo11;
    return this;
  }

  public PhotoData getPhoto12() {
    return photo12;
  }

  public Photo setPhoto12(PhotoData photo12) {
    this.photo12 = photo12;
    return this;
  }

  public PhotoData getPhoto13() {
    return photo13;
  }

  public Photo setPhoto13(PhotoData photo13) {
    this.photo13 = photo13;
    return this;
  }

  public PhotoData getPhoto14() {
    return photo14;
  }

  public Photo setPhoto14(PhotoData photo14) {
    this.photo14 = photo14;
    return this;
  }

  public PhotoData getPhoto15() {
    return photo15;
  }

  public Photo setPhoto15(PhotoData photo15) {
    this.photo15 = photo15;
    return this;
  }

  public PhotoData getPhoto16() {
    return photo16;
  }

  public Photo setPhoto16(PhotoData photo16) {
    this.photo16 = photo16;
    return this;
  }

  public PhotoData getPhoto17() {
    return photo17;
  }

  public Photo setPhoto17(PhotoData photo17) {
    this.photo17 = photo17;
    return this;
  }

  public PhotoData getPhoto18() {
    return photo18;
  }

  public Photo setPhoto18(PhotoData photo18) {
    this.photo18 = photo18;
    return this;
  }

  public PhotoData getPhoto19() {
    return photo19;
  }

  public Photo setPhoto19(PhotoData photo19) {
    this.photo19 = photo19;
    return this;
  }

  /**
   * Same string ordering as the fields: photo2 follows photo19 here too.
   */
  public PhotoData getPhoto2() {
    return photo2;
  }

  public Photo setPhoto2(PhotoData photo2) {
    this.photo2 = photo2;
    return this;
  }

  public PhotoData getPhoto20() {
    return photo20;
  }

  public Photo setPhoto20(PhotoData photo20) {
    this.photo20 = photo20;
    return this;
  }

  public PhotoData getPhoto21() {
    return photo21;
  }

  public Photo setPhoto21(PhotoData photo21) {
    this.photo21 = photo21;
    return this;
  }

  public PhotoData getPhoto22() {
    return photo22;
  }

  public Photo setPhoto22(PhotoData photo22) {
    this.photo22 = photo22;
    return this;
  }

  public PhotoData getPhoto23() {
    return photo23;
  }

  public Photo setPhoto23(PhotoData photo23) {
    this.photo23 = photo23;
    return this;
  }

  public PhotoData getPhoto24() {
    return photo24;
  }

  public Photo setPhoto24(PhotoData photo24) {
    this.photo24 = photo24;
    return this;
  }

  public PhotoData getPhoto25() {
    return photo25;
  }

  public Photo setPhoto25(PhotoData photo25) {
    this.photo25 = photo25;
    return this;
  }

  public PhotoData getPhoto26() {
    return photo26;
  }

  public Photo setPhoto26(PhotoData photo26) {
    this.photo26 = photo26;
    return this;
  }

  public PhotoData getPhoto27() {
    return photo27;
  }

  public Photo setPhoto27(PhotoData photo27) {
    this.photo27 = photo27;
    return this;
  }

  public PhotoData getPhoto28() {
    return photo28;
  }

  public Photo setPhoto28(PhotoData photo28) {
    this.photo28 = photo28;
    return this;
  }

  public PhotoData getPhoto29() {
    return photo29;
  }

  public Photo setPhoto29(PhotoData photo29) {
    this.photo29 = photo29;
    return this;
  }

  public PhotoData getPhoto3() {
    return photo3;
  }

  public Photo setPhoto3(PhotoData photo3) {
    this.photo3 = photo3;
    return this;
  }

  public PhotoData getPhoto30() {
    return photo30;
  }

  public Photo setPhoto30(PhotoData photo30) {
    this.photo30 = photo30;
    return this;
  }

  public PhotoData getPhoto31() {
    return photo31;
  }

  public Photo setPhoto31(PhotoData photo31) {
    this.photo31 = photo31;
    return this;
  }

  /**
   * photo32 is the last lower-case slot with a getter.
   */
  public PhotoData getPhoto32() {
    return photo32;
  }

  public Photo setPhoto32(PhotoData photo32) {
    this.photo32 = photo32;
    return this;
  }

  public PhotoData getPhoto4() {
    return photo4;
  }

  public Photo setPhoto4(PhotoData photo4) {
    this.photo4 = photo4;
    return this;
  }

  public PhotoData getPhoto5() {
    return photo5;
  }

  public Photo setPhoto5(PhotoData photo5) {
    this.photo5 = photo5;
    return this;
  }

  public PhotoData getPhoto6() {
    return photo6;
  }

  public Photo setPhoto6(PhotoData photo6) {
    this.photo6 = photo6;
    return this;
  }

  public PhotoData getPhoto7() {
    return photo7;
  }

  public Photo setPhoto7(PhotoData photo7) {
    this.photo7 = photo7;
    return this;
  }

  public PhotoData getPhoto8() {
    return photo8;
  }

  public Photo setPhoto8(PhotoData photo8) {
    this.photo8 = photo8;
    return this;
  }

  public PhotoData getPhoto9() {
    return photo9;
  }

  /**
   * This last setter mirrors the others: it assigns photo9 alone and returns this for chaining.
   */
  public Photo setPhoto9(PhotoData photo9) {
    this.photo9 = photo9;
    return this;
  }

  /**
   * Delegates to GenericData.set. It assigns to the declared field whose key equals fieldName, for
   * instance "photo3" to photo3 and "PHOTO3" to pHOTO3, and it keeps any other name as an unknown
   * key.
   */
  @Override
  public Photo set(String fieldName, Object value) {
    // The cast cannot fail because super.set returns this, whose runtime class is Photo. It only
    // lets chained calls keep the Photo type.
    return (Photo) super.set(fieldName, value);
  }

  /**
   * Overridden so callers get a Photo back without casting.
   */
  @Override
  public Photo clone() {
    // super.clone ends in Object.clone, so the copy's runtime class is Photo and this cast holds.
    return (Photo) super.clone();
  }

}
