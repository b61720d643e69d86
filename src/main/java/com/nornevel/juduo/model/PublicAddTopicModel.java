/*
 * Holds one list of entries, each pairing a topic string with an int Id, as plain mutable fields.
 */
package com.nornevel.juduo.model;

import java.util.List;

public class PublicAddTopicModel {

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
         * The int default is 0, so an entry whose Id was never set reads as 0.
         */
        private int Id;

        public String getTopic() {
            return topic;
        }

        public void setTopic(String topic) {
            this.topic = topic;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }
    }
}
