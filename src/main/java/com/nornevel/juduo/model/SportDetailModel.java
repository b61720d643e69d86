/*
 * Wraps a single DataBean under data, which holds a pic, topic and intro text, two counts kept as
 * strings, and an int isattent. getData returns null until setData runs, so any read of a field
 * has to check data first.
 */
package com.nornevel.juduo.model;

public class SportDetailModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String pic;
        private String topic;
        /**
         * infocount and browsecount are Strings, so a value like "120" must be parsed before it
         * can be added to or compared as a number.
         */
        private String infocount;
        private String browsecount;
        private String intro;
        /**
         * isattent defaults to 0 when it is never set.
         */
        private int isattent;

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

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public int getIsattent() {
            return isattent;
        }

        public void setIsattent(int isattent) {
            this.isattent = isattent;
        }
    }
}
