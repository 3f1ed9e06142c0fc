package com.caldevik.model.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable
public class Account {

    /**
     * Defaults to 1, the primary key, so the saved password is always the single row keyed 1.
     */
    @DatabaseField(id = true)
    private Integer id = 1;
    @DatabaseField
    private String password;

    public Account() {
    }

    public Account(String password) {
        this.password = password;
    }

    public String getPassword() {
        return password;
    }
}
