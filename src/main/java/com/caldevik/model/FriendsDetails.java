/*
 * Normalises one friend's birthday string and derives display values from it. The constructor
 * rewrites the passed CBFriend's birthday to a full MM/dd/yyyy date, a bare MM/dd date or an empty
 * string, then picks matching parse and display patterns. It then parses the birthday into
 * parsedDate and computes birthdayWithCurrentYear; both steps read the pattern fields, so they
 * must run after them. The other methods re-read the friend's birthday or parsedDate to produce
 * the age, the countdown text and formatted labels. Callers see the cleaned birthday on their own
 * CBFriend afterwards.
 */
package com.caldevik.model;

import com.appspot.caldevik_staging.friends.model.CBFriend;
import com.caldevik.util.Logger;

import lombok.Getter;
import lombok.experimental.Accessors;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.LocalDate;
import org.joda.time.Years;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Lombok generates fluent getters named after the fields, such as parsedDate(), which the
 * list-building code calls.
 */
@Getter
@Accessors(fluent = true)
public class FriendsDetails {
    final CBFriend friend;
    private final DateTime parsedDate;

    private final String rawBirthdayFormat;
    private final String friendsListDisplayFormat;
    /**
     * True only when the stored birthday is longer than five characters, that is, when it carries
     * a year, so age() can be computed.
     */
    private final Boolean ageAvailable;
    /**
     * Next occurrence of the birthday as MM/dd/yyyy, or null when parsedDate is null;
     * upcomingDaysTillBirthday returns an empty string in that case.
     */
    private final String birthdayWithCurrentYear;

    @Override
    public String toString() {
        return "[FriendsDetails:friend=" + friend + ", parsedDate=" + parsedDate + ", rawBirthdayFormat="
                + rawBirthdayFormat + ", friendsListDisplayFormat=" + friendsListDisplayFormat
                + ", birthdayWithCurrentYear=" + birthdayWithCurrentYear + ", ageAvailable=" + ageAvailable + "]";
    }

    public FriendsDetails(final CBFriend friend) {
        this.friend = friend;
        String fb = this.friend.getBirthday();
        boolean isValid = checkDateValidity(fb);
        // Keep only the MM/dd part if the full date is not valid

        if (!isValid && fb != null && !fb.equals("")) {
            // An invalid value such as "02/14xyz" is cut to "02/14". It is kept if that parses as
            // MM/dd, and otherwise replaced by an empty string.
            if (fb.length() > 5) {
                fb = fb.substring(0, 5);
            }
            if (checkDateValidity(fb)) {
                this.friend.setBirthday(fb);
            } else {
                this.friend.setBirthday("");
            }
        }
        // Length decides the pattern: more than five characters means MM/dd/yyyy with the age
        // available, and anything else, including the empty string, means MM/dd without an age.
        if (this.friend.getBirthday() != null) {
            if (this.friend.getBirthday().length() > 5) {
                this.rawBirthdayFormat = "MM/dd/yyyy";
                this.friendsListDisplayFormat = "d MMM yyyy";
                this.ageAvailable = true ;
            } else {
                this.rawBirthdayFormat = "MM/dd";
                this.friendsListDisplayFormat = "d MMM";
                this.ageAvailable = false;
            }
        } else {
            this.rawBirthdayFormat = "MM/dd";
            this.friendsListDisplayFormat = "d MMM";
            this.ageAvailable = false;
            // A null birthday becomes an empty string, so the empty-string check in
            // birthdayObjectCreator returns null without parsing.
            this.friend.setBirthday("");
        }

        parsedDate = birthdayObjectCreator();

        if (parsedDate == null) {
            birthdayWithCurrentYear = null;
        } else {
            birthdayWithCurrentYear = setBirthdayWithCurrentYear();
        }

    }

    /**
     * Parses the current birthday with rawBirthdayFormat. It returns null for an empty string, and
     * also when parsing throws, after logging the error; a value without a year takes Joda's
     * default year.
     */
    public DateTime birthdayObjectCreator(){
        DateTime parsedDate = null;
        if("".equals(friend.getBirthday())) {
            parsedDate = null;
        } else {

            try
            {
                parsedDate = DateTime.parse(friend.getBirthday(), DateTimeFormat.forPattern(rawBirthdayFormat));
            }
            catch (Exception e)
            {
                Logger.error(e.getMessage(), e);
            }
        }
        return parsedDate;
    }

    /**
     * Accepts a value when it parses as MM/dd/yyyy or, failing that, as MM/dd; any exception,
     * including one caused by null, just counts as invalid.
     */
    public boolean checkDateValidity(final String date) {
        boolean isValid = false;
        try {
            DateTime.parse(date, DateTimeFormat.forPattern("MM/dd/yyyy"));
            isValid = true;
        } catch (Exception e) {
        }

        if (!isValid) {
            isValid = false;
            try {
                DateTime.parse(date, DateTimeFormat.forPattern("MM/dd"));
                isValid = true;
            } catch (Exception e) {
            }
        }
        return isValid;
    }

    /**
     * Without a year, the current year is appended, so "02/14" in 2024 becomes "02/14/2024". A
     * 02/29 that fails in a non-leap year becomes 02/28, and any other failure falls back to
     * today. With a year, age() years are added to the birth date.
     */
    public String setBirthdayWithCurrentYear() {
        DateTime newBirthdayWithCurrentYear;
        if (!ageAvailable) {
            String currentYearBirthday = friend.getBirthday() + "/" + String.valueOf(LocalDate.now().getYear());
            try {
                newBirthdayWithCurrentYear = DateTime.parse(currentYearBirthday, DateTimeFormat.forPattern("MM/dd/yyyy"));
            } catch (Exception e) {
                if (currentYearBirthday.contains("02/29")) {
                    currentYearBirthday =currentYearBirthday.replace("/29/", "/28/");
                    newBirthdayWithCurrentYear = DateTime.parse(currentYearBirthday, DateTimeFormat.forPattern("MM/dd/yyyy"));
                } else {
                    newBirthdayWithCurrentYear = DateTime.now();
                }
            }
        } else {
            if (isBirthdayUpcoming(DateTime.now())) {
                // Example: born 06/01/1990 and today 03/01/2024 gives age() 34, so 06/01/2024; on
                // 07/01/2024 age() is 35, giving 06/01/2025.
                newBirthdayWithCurrentYear = parsedDate.plusYears(age().getYears());

            } else {
                newBirthdayWithCurrentYear = parsedDate.plusYears(age().getYears());
            }
        }
        return formatDate(newBirthdayWithCurrentYear, "MM/dd/yyyy");
    }

    public String formatDate(final DateTime dateObj, final String format) {
        DateTimeFormatter formatToDisplay = DateTimeFormat.forPattern(format);
        return dateObj.toString(formatToDisplay);
    }

    /**
     * Returns whole years from the birth date to today, plus one. Born 06/01/1990, on 03/01/2024
     * yearsBetween is 33, so 34 is returned.
     */
    public Years age() {
        LocalDate birthday = LocalDate.parse(friend.getBirthday(), DateTimeFormat.forPattern(rawBirthdayFormat));
        LocalDate now = LocalDate.now();
        return Years.yearsBetween(birthday, now).plus(1);
    }

    /**
     * True when birthday is today or later, that is, when daysBetween is zero or more.
     */
    public Boolean isBirthdayUpcoming(final LocalDate now, final LocalDate birthday) {
        Days days = Days.daysBetween(now, birthday);
        Boolean isUpcoming;
        if (days.getDays() < 0) {
            isUpcoming = false;
        } else {
            isUpcoming = true;
        }

        return isUpcoming;
    }

    /**
     * Moves parsedDate into now's year and checks that now is not after it. parsedDate holds a
     * midnight time, so at any later time on the birthday itself this returns false.
     */
    public Boolean isBirthdayUpcoming(final DateTime now) {
        DateTime date = parsedDate.withYear(now.getYear());
        if (now.isBefore(date) || now.isEqual(date)) {
            return true;
        }
        return false;
    }

    /**
     * Counts days from today to birthdayWithCurrentYear and returns a label only for 1 to 29 days,
     * e.g. "Birthday in 12 days"; 0 days, or 30 and more, give an empty string.
     */
    public String upcomingDaysTillBirthday() {
        if (birthdayWithCurrentYear == null) {
            return "";
        }
        LocalDate birthday = LocalDate.parse(birthdayWithCurrentYear, DateTimeFormat.forPattern("MM/dd/yyyy"));
        LocalDate now = LocalDate.now();
        Days days = Days.daysBetween(now, birthday);
        String part1 = "in";
        String part2 = "days";
        String age = String.valueOf("Birthday ");
        String upcoming;

        if (days.getDays() > 0 && days.getDays() < 30 && isBirthdayUpcoming(now, birthday)) {
            upcoming = age + part1 + " " + days.getDays() + " " + part2;
        } else {
            upcoming = "";
        }
        return upcoming;
    }

    /**
     * Returns null without a parsed date and "Today" when day and month match the current date,
     * whatever the year. Otherwise it returns a label such as "14 Feb".
     */
    public String friendsListFormattedDate() {
        final String result;
        if (parsedDate() == null) {
            result = null;
        } else {
            DateTime b = birthdayObjectCreator();
            DateTime today = DateTime.now();
            if (today.dayOfMonth().get() == b.dayOfMonth().get() && today.monthOfYear().get() == b.monthOfYear().get()) {
                result = "Today";
            } else {
                result = formatDate(b, "d MMM");
            }
        }

        return result;
    }

    /**
     * Returns the English suffix for i, prefixed with i when returnDay is true. Values of 11, 12
     * and 13 modulo 100 always take "th", so 112 gives "th", while 22 gives "nd" from the
     * last-digit table.
     */
    public static String ordinal(final int i, final boolean returnDay) {
        String[] sufixes = new String[]{"th", "st", "nd", "rd", "th", "th", "th", "th", "th", "th"};
        String ordinal;
        switch (i % 100) {
            case 11:
            case 12:
            case 13:
                ordinal = returnDay ? i + "th" : "th";
                break;
            default:
                ordinal = returnDay ? i + sufixes[i % 10] : sufixes[i % 10];
        }
        return ordinal;
    }

    /**
     * Formats the birth date as full month and day with an ordinal suffix, e.g. "February 14th";
     * returns null when there is no parsed date.
     */
    public String nextCloseFriendFormattedDate() {
        final String result;

        if (parsedDate() == null) {
            result = null;
        } else {
            DateTime b = birthdayObjectCreator();
            int day = b.getDayOfMonth();
            String formattedDate = formatDate(b, "MMMM d");
            result = formattedDate + ordinal(day, false);
        }

        return result;
    }
}
