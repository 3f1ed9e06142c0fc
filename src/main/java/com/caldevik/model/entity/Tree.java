/*
 * Holds an already-serialized tree string in an ORMLite table; no JSON conversion happens here.
 */
package com.caldevik.model.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable
public class Tree {

    @DatabaseField(id = true)
    private Integer id = 1;
    @DatabaseField
    private String tree;

    public Tree() {
    }

    public void setId (Integer id) {
        this.id = id;
    }

    public void setTree (String tree) {
        this.tree = tree;
    }

    public Tree (String tree) {
        this.tree = tree;
    }

    public Integer getId() {
        return id;
    }

    public String getTree() {
        return tree;
    }
}
