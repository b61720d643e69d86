/*
 * Holds a list of ListsBean entries, each a topic string, an answercount string and an int
 * articleid; the list is null until set.
 */
package com.nornevel.juduo.model;

import java.util.List;

public class AnswerModel {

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
         * A String, not a number: null until set, and Integer.parseInt on it throws
         * NumberFormatException for null or non-numeric text.
         */
        private String answercount;
        private int articleid;

        public String getTopic() {
            return topic;
        }

        public void setTopic(String topic) {
            this.topic = topic;
        }

        public String getAnswercount() {
            return answercount;
        }

        public void setAnswercount(String answercount) {
            this.answercount = answercount;
        }

        public int getArticleid() {
            return articleid;
        }

        public void setArticleid(int articleid) {
            this.articleid = articleid;
        }
    }
}
