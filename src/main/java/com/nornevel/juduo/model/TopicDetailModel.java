/*
 * Wraps one DataBean under data with a topic, two counts kept as strings and an int isattent. It
 * has the same fields as SportDetailModel.DataBean without pic and intro, yet the two types are
 * not related in code. getData is null until setData runs.
 */
package com.nornevel.juduo.model;

public class TopicDetailModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String topic;
        private String infocount;
        private String browsecount;
        /**
         * isattent starts at 0 if it is never set.
         */
        private int isattent;

        public String getTopic() {
            return topic;
        }

        public void setTopic(String topic) {
            this.topic = topic;
        }

        public String getInfocount() {
            return infocount;
        }

        public void setInfocount(String infocount) {
            this.infocount = infocount;
        }

        public String getBrowsecount() {
            return browsecount;
        }

        public void setBrowsecount(String browsecount) {
            this.browsecount = browsecount;
        }

        public int getIsattent() {
            return isattent;
        }

        public void setIsattent(int isattent) {
            this.isattent = isattent;
        }
    }
}
