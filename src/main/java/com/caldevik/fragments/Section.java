/*
 * Constants for calendar sections and their English labels. Months are numbered 1 to 12 from
 * January, unlike the zero-based months of java.util.Calendar. Values 13 to 15 name sections that
 * are not months, and 0 means none.
 */
package com.caldevik.fragments;

public interface Section
{
    public static final int NONE = 0;
    public static final int JAN = 1;
    public static final int FEB = 2;
    public static final int MAR = 3;
    public static final int APR = 4;
    public static final int MAY = 5;
    public static final int JUN = 6;
    public static final int JUL = 7;
    public static final int AUG = 8;
    public static final int SEP = 9;
    public static final int OCT = 10;
    public static final int NOV = 11;
    public static final int DEC = 12;
    /**
     * Non-month sections follow directly after December.
     */
    public static final int OCCASIONS = 13;
    public static final int REMINDERS = 14;
    public static final int THIS_WEEK = 15;

    /**
     * Display names, in English, for the months and the reminders section.
     */
    public static final String JANUARY = "January";
    public static final String FEBRUARY = "February";
    public static final String MARCH = "March";
    public static final String APRIL = "April";
    public static final String MAY_STRING = "May";
    public static final String JUNE = "June";
    public static final String JULY = "July";
    public static final String AUGUST = "August";
    public static final String SEPTEMBER = "September";
    public static final String OCTOBER = "October";
    public static final String NOVEMBER = "November";
    public static final String DECEMBER = "December";
    public static final String REMINDERS_TEXT = "Reminders";
}
