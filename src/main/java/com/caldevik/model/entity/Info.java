/*
 * Stores a LoginInfo as a Gson-produced JSON string in an ORMLite table whose primary key id
 * defaults to 1.
 */
package com.caldevik.model.entity;

import com.caldevik.user.model.LoginInfo;
import com.google.gson.Gson;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable
public class Info {
    @DatabaseField(id = true)
    private Integer id = 1;
    @DatabaseField
    private String info;

    public void setId (Integer id) {
        this.id = id;
    }

    public void setInfo (String info) {
        this.info = info;
    }

    public Info() {
    }

    /**
     * ORMLite builds rows through the no-arg constructor and setters; this constructor converts a
     * LoginInfo to JSON.
     */
    public Info(LoginInfo info, Gson gson) {
        this.info = gson.toJson (info);
    }

    public Integer getId() {
        return id;
    }

    public String getInfo() {
        return info;
    }
}
