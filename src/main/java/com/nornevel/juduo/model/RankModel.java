/*
 * Pairs a name string with an int Id; an unset Id reads as 0 and an unset name as null.
 */
package com.nornevel.juduo.model;

public class RankModel {

    private String name;
    private int Id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }
}
