/*
 * Holds a list of ListsBean entries, each pairing pic and topic Strings with a count and an int
 * articleid.
 */
package com.nornevel.juduo.model;

import java.util.List;

public class HuaTiModel {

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
        /**
         * count is a String rather than an int, so it must be parsed before numeric use and may be
         * null. articleid, by contrast, reads 0 until set.
         */
        private String count;
        private int articleid;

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

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public int getArticleid() {
            return articleid;
        }

        public void setArticleid(int articleid) {
            this.articleid = articleid;
        }
    }
}
