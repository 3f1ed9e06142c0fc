/*
 * Persists a FriendsList as one JSON text column in an ORMLite table, keyed by a primary-key id
 * that starts at 1 unless setId changes it.
 */
package com.caldevik.model.entity;

import com.appspot.caldevik_staging.friends.model.FriendsList;
import com.google.gson.Gson;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable
public class Friends {
    @DatabaseField(id = true)
    private Integer id = 1;
    @DatabaseField
    private String friendsList;

    public Friends() {
    }

    public void setFriendsList(String friendsList) {
        this.friendsList = friendsList;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Serializes the list with the caller's Gson, so the stored string can be turned back into a
     * FriendsList with that Gson's fromJson.
     */
    public Friends(FriendsList friendsList, Gson gson) {
        this.friendsList = gson.toJson (friendsList);
    }

    public Integer getId() {
        return id;
    }

    public String getFriendsList() {
        return friendsList;
    }
}
