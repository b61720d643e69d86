/*
 * Wraps a list of entries, each combining text fields, a list of welfare strings and four ints.
 * The outer class only holds the list; nothing here interprets the ints or filters the entries, so
 * the meaning of their values lies with whatever code sets or reads them.
 */
package com.nornevel.juduo.model;

import java.util.List;

public class ManagerOptionModel {

    /**
     * Null, not empty, until setLists runs.
     */
    private List<ListsBean> lists;

    public List<ListsBean> getLists() {
        return lists;
    }

    public void setLists(List<ListsBean> lists) {
        this.lists = lists;
    }

    public static class ListsBean {
        private String position;
        private String stname;
        /**
         * type, status and enabled all start at 0, so an entry whose values were never set reads
         * the same as one set to 0 for each.
         */
        private int type;
        private String region;
        private String explimit;
        private String xueli;
        /**
         * Kept by reference like the outer list and null when unset, so iterating it needs a null
         * check first.
         */
        private List<String> welfare;
        private int status;
        private int enabled;
        private int Id;

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getStname() {
            return stname;
        }

        public void setStname(String stname) {
            this.stname = stname;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public String getExplimit() {
            return explimit;
        }

        public void setExplimit(String explimit) {
            this.explimit = explimit;
        }

        public String getXueli() {
            return xueli;
        }

        public void setXueli(String xueli) {
            this.xueli = xueli;
        }

        public List<String> getWelfare() {
            return welfare;
        }

        public void setWelfare(List<String> welfare) {
            this.welfare = welfare;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getEnabled() {
            return enabled;
        }

        public void setEnabled(int enabled) {
            this.enabled = enabled;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }
    }
}
