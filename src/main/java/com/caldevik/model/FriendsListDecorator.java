/*
 * Turns a FriendsList and saved cards into one ordered list of ListItem rows. The constructor
 * copies the birthday entries through Gson into CBFriend objects and indexes them by id or user
 * id. orderItems then wraps each entry in FriendsDetails and sorts it into the upcoming, past or
 * no-birthday group under month headers. It also collects close-friend reminders and joins the
 * groups behind section headers taken from the Context's string resources. orderItems sets
 * friendsCount and appends to friendsReminders, so read those after calling it.
 */
package com.caldevik.model;

import android.content.Context;

import com.appspot.caldevik_staging.friends.model.CBFriend;
import com.appspot.caldevik_staging.friends.model.FriendsList;
import com.appspot.caldevik_staging.friends.model.Occassion;
import com.caldevik.R;
import com.caldevik.storage.CardSession;
import com.caldevik.storage.OrmLiteSession;
import com.google.api.client.util.Lists;
import com.google.api.client.util.Maps;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

import lombok.Data;
import lombok.experimental.Accessors;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.Interval;

@Data
@Accessors(fluent = true)
public class FriendsListDecorator {
    private final Context activity;
    private int friendsCount;

    /**
     * Close friends added to the reminder section; this class never clears it, so it accumulates
     * across orderItems calls.
     */
    public List<FriendsDetails> friendsReminders = Lists.newArrayList();
    private final FriendsList friends;
    private List<CardSession> cards;
    private List<CBFriend> birthdays;
    /**
     * Friends keyed by id; an entry with both an id and a user id goes only into this map.
     */
    private Map<String, CBFriend> fbMap = Maps.newHashMap();
    /**
     * Friends without an id, keyed by user id; entries with neither key are in no map.
     */
    private Map<String, CBFriend> userMap = Maps.newHashMap();

    public FriendsListDecorator(final FriendsList friends,
                                final List<CardSession> cards,
                                final Context activity) {
        this.cards = cards;
        // A null list becomes an empty FriendsList, so the later getBirthdays and getCustom calls
        // need no null check on friends.
        this.friends = friends != null ? friends : new FriendsList();
        this.activity = activity;
        birthdays = retrieveBirthdays(this.friends);
        for(CBFriend f : birthdays) {
            if(f.getId() != null) {
                fbMap.put(f.getId(),f);
            } else if(f.getUserId() != null) {
                userMap.put(f.getUserId(), f);
            }
        }
    }

    /**
     * Round-trips the birthday entries through JSON so that CBFriendDeserializer builds the
     * CBFriend objects, with longs written as strings. A null result, such as one from null
     * birthdays, becomes an empty list.
     */
    private List<CBFriend> retrieveBirthdays(FriendsList friends) {
        Gson gson = new GsonBuilder().setLongSerializationPolicy(LongSerializationPolicy.STRING)
          .registerTypeAdapter(CBFriend.class, new OrmLiteSession.CBFriendDeserializer())
          .create();
        String json = gson.toJson(friends.getBirthdays());
        List < CBFriend > fList = gson.fromJson(json, new TypeToken < List < CBFriend >> () { }.getType());
        return fList != null ? fList : Lists.<CBFriend>newArrayList();
    }

    /**
     * Rows come in this order: a saved-cards header plus the whole card list as one item, upcoming
     * occasions, reminders, upcoming birthdays, past birthdays, friends without a birthday, then
     * an "add_friend" marker. A month header is added whenever an entry's month differs from the
     * previous entry's, so input in date order gives one header per month.
     */
    public List<ListItem<?>> orderItems(final DateTime now) {
        List<ListItem<?>> items = Lists.newArrayList();
        List<ListItem<?>> after = Lists.newArrayList();
        List<ListItem<?>> before = Lists.newArrayList();
        List<Occassion> occassions = Lists.newArrayList();
        if (friends.getCustom() != null) {
            occassions = friends.getCustom();
        }
        List<ListItem<?>> reminders = Lists.newArrayList();
        List<CBFriend> birthdays = Lists.newArrayList();
        if (friends.getBirthdays() != null) {
            birthdays = this.birthdays;
        }
        final List<ListItem<?>> noBirthDays = Lists.newArrayList();
        final List<ListItem<?>> upcomingOccassions = Lists.newArrayList();
        int currentMonth = 0;
        boolean open = true;
        // Each group starts with its header item, so a size of 1 later means the group is empty
        // and is skipped.
        reminders.add(new ListItem<>(new ListSection(activity.getString(R.string.friends_list_dont_forget))));
        noBirthDays.add(new ListItem<>(new ListSection(activity.getString(R.string.friends_list_header_no_birthdays))));
        if (occassions.size() > 0) {
            upcomingOccassions.add(new ListItem<>(new ListSection(activity.getString(R.string.friends_list_header_upcoming))));
            for (Occassion occ : occassions) {
                // Occasions without a background are left out of the list.
                if (occ.getBackground() != null) {
                    OccasionDetails occassionDetails = new OccasionDetails(occ);
                    upcomingOccassions.add(new ListItem<>(occassionDetails));
                }
            }
        }
        // Covers all of today, so a birthday at midnight today still counts as upcoming after that
        // moment has passed.
        final Interval today = new Interval(now.withTimeAtStartOfDay(), Days.ONE);

        friendsCount = birthdays.size();
        for (CBFriend f : birthdays) {
            final FriendsDetails details = new FriendsDetails(f);
            if (details.parsedDate() != null) {
                DateTime birthday = details.parsedDate();
                birthday = birthday.withYear(now.getYear());

                // Example: at 15:00 on 03/05, a 03/05 birthday at midnight is before now but
                // inside today, so it goes to the upcoming group.
                if (birthday.isEqual(now) || birthday.isAfter(now) || today.contains(birthday.getMillis())) {
                    // Restart the month sections for the upcoming birthdays
                    if (open) {
                        open = false;
                        currentMonth = 0;
                    }

                    int monthOfYear = birthday.getMonthOfYear();
                    if (monthOfYear != currentMonth) {
                        currentMonth = monthOfYear;
                        after.add(new ListItem<>(new ListSection(getSectionName(currentMonth))));
                    }

                    after.add(new ListItem<>(details));
                } else {
                    int monthOfYear = birthday.getMonthOfYear();
                    if (monthOfYear != currentMonth) {
                        currentMonth = monthOfYear;
                        before.add(new ListItem<>(new ListSection(getSectionName(currentMonth))));
                    }

                    before.add(new ListItem<>(details));
                }
            } else {
                noBirthDays.add(new ListItem<>(details));
            }

            // Only close friends with a non-null card-sent value and a parsed date are offered to
            // the reminder section.
            if (f.getCloseFriend() != null && f.getCardSent() != null) {
                if (details.parsedDate() != null) {
                    reminders(now, reminders, details);
                }
            }
        
        }



        if (cards != null) {
            if(cards.size() > 0) {
                items.add(new ListItem<>(new ListSection("Saved Cards")));
                items.add(new ListItem<>(cards));
            }
        }
        
        if (occassions.size() > 0) {
            items.addAll(upcomingOccassions);
        }
      
        if(reminders.size() >1) {
        	items.addAll(reminders);
        }
    items.addAll(after);
    items.addAll(before);
  
    if(noBirthDays.size() > 1){
    	 items.addAll(noBirthDays);     
    }
    // The add_friend marker is a plain string item, added when there are two or fewer birthday
    // entries and at least one row already exists.
    if (birthdays.size() <= 2 && items.size() > 0) {
        items.add(new ListItem<>("add_friend"));
    }
    return items;
    
    }

    public int getFriendsCount() {
       return (this.friendsCount);
    }

    /**
     * Maps 1 to 12 to English month names; any other value gives January.
     */
    private String getSectionName(final int monthOfYear) {
        String sectionName;

        switch (monthOfYear) {
            case 1:
                sectionName = "January";
                break;
            case 2:
                sectionName = "February";
                break;
            case 3:
                sectionName = "March";
                break;
            case 4:
                sectionName = "April";
                break;
            case 5:
                sectionName = "May";
                break;
            case 6:
                sectionName = "June";
                break;
            case 7:
                sectionName = "July";
                break;
            case 8:
                sectionName = "August";
                break;
            case 9:
                sectionName = "September";
                break;
            case 10:
                sectionName = "October";
                break;
            case 11:
                sectionName = "November";
                break;
            case 12:
                sectionName = "December";
                break;
            default:
                sectionName = "January";
        }

        return sectionName;
    }

    /**
     * Adds details while the list, header included, has fewer than five items, so at most four
     * friends are shown. isBirthdayUpcoming compares against midnight, so a birthday today is
     * added only when now is exactly midnight.
     */
    public void reminders(final DateTime now, final List<ListItem<?>> reminders, final FriendsDetails details) {
        int maxSize = 5;
        if (maxSize > reminders.size()) {
            if (details.isBirthdayUpcoming(now)) {
                reminders.add(new ListItem<>(details));
                friendsReminders.add(details);
            }
        }

    }
}
