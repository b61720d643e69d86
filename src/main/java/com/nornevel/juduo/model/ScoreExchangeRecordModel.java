/*
 * Holds a list of record entries, each a ListsBean with a pic, topic, date and price, all kept as
 * strings. The outer object only wraps the list, so getLists returns null until setLists has been
 * called.
 */
package com.nornevel.juduo.model;

import java.util.List;

public class ScoreExchangeRecordModel {

    private List<ListsBean> lists;

    public List<ListsBean> getLists() {
        return lists;
    }

    public void setLists(List<ListsBean> lists) {
        this.lists = lists;
    }

    public static class ListsBean {
        private String pic;
        private String topic;
        private String date;
        /**
         * price is a String, so any sum or comparison needs parsing first; for example "30"
         * becomes 30 through Integer.parseInt.
         */
        private String price;

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getTopic() {
            return topic;
        }

        public void setTopic(String topic) {
            this.topic = topic;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
