/*
 * Wraps one list of flat ListsBean rows, each holding text fields and an int Id. No field nests
 * further, and every accessor just stores or returns the reference.
 */
package com.nornevel.juduo.model;

import java.util.List;

public class ZhiPeiManagerModel {

    private List<ListsBean> lists;

    public List<ListsBean> getLists() {
        return lists;
    }

    public void setLists(List<ListsBean> lists) {
        this.lists = lists;
    }

    public static class ListsBean {
        private String topic;
        /**
         * regionname holds the region as text only; there is no numeric region field here to match
         * on.
         */
        private String regionname;
        private String address;
        private String stname;
        /**
         * Id reads 0 when never set.
         */
        private int Id;

        public String getTopic() {
            return topic;
        }

        public void setTopic(String topic) {
            this.topic = topic;
        }

        public String getRegionname() {
            return regionname;
        }

        public void setRegionname(String regionname) {
            this.regionname = regionname;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getStname() {
            return stname;
        }

        public void setStname(String stname) {
            this.stname = stname;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }
    }
}
