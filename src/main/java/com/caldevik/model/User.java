/*
 * OrmLite table row for a user, with user_id as the primary key. Lombok generates the accessors,
 * equals, hashCode and toString.
 */
package com.caldevik.model;

import com.facebook.model.GraphUser;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import lombok.Data;

@Data
@DatabaseTable
public class User {

    @DatabaseField(id = true)
    Integer user_id;
    @DatabaseField
    Integer fb_id;
    @DatabaseField
    String fb_access_token;
    @DatabaseField
    String user_access_token;
    @DatabaseField
    String name;
    @DatabaseField
    String first_name;
    @DatabaseField
    String last_name;
    @DatabaseField
    String email;
    @DatabaseField
    String birthday;
    @DatabaseField
    String location;
    @DatabaseField
    String gender;
    /**
     * These two fields have no DatabaseField annotation, so they are not stored.
     */
    String country_code;
    Integer logins;

    public User(GraphUser user) {

    }

    public User() {
    }
}
