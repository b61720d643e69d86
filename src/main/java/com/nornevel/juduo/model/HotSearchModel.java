/*
 * Holds one list of Strings, null until setLists stores the caller's list reference.
 */
package com.nornevel.juduo.model;

import java.util.List;

public class HotSearchModel {

    private List<String> lists;

    public List<String> getLists() {
        return lists;
    }

    public void setLists(List<String> lists) {
        this.lists = lists;
    }
}
