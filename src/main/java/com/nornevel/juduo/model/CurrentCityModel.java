/*
 * Wraps a flat list of name-and-Id entries. Unlike CompanyCityModel.DataBean, the entries have no
 * childs field, so there is only one level.
 */
package com.nornevel.juduo.model;

import java.util.List;

public class CurrentCityModel {

    private List<ListsBean> lists;

    public List<ListsBean> getLists() {
        return lists;
    }

    public void setLists(List<ListsBean> lists) {
        this.lists = lists;
    }

    public static class ListsBean {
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
}
