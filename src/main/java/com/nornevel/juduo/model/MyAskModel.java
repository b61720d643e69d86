/*
 * Wraps a list of entries, each holding several text fields and an int Id, all reached through
 * direct getters and setters; the list is null until set.
 */
package com.nornevel.juduo.model;

import java.util.List;

public class MyAskModel {

    private List<ListsBean> lists;

    public List<ListsBean> getLists() {
        return lists;
    }

    public void setLists(List<ListsBean> lists) {
        this.lists = lists;
    }

    public static class ListsBean {
        private String userface;
        private String realname;
        private String date;
        private String topic;
        /**
         * answercount is text, so adding, comparing or sorting counts needs parsing and a null
         * check first.
         */
        private String answercount;
        /**
         * Defaults to 0 when not set.
         */
        private int Id;

        public String getUserface() {
            return userface;
        }

        public void setUserface(String userface) {
            this.userface = userface;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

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

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }
    }
}
