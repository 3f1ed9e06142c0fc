/*
 * Date pattern strings for birthdays, raw MM/dd input and display forms, shared as interface
 * constants.
 */
package com.caldevik.model;

public interface DateFormats {

    String RAW_BDAY_SMALL = "MM/dd";
    String RAW_BDAY_LONG = "MM/dd/yyyy";
    String DISPLAY_BDAY_SMALL = "d MMM";
    String DISPLAY_BDAY_LONG = "d MMM yyyy";
    String DISPLAY_NEXT_CLOSE_FRIEND = "MMMM d";

}
