/*
 * Holds a list of ListsBean entries, each combining text fields, int counters and flags, and a
 * list of Strings in atlas. Every int reads 0 and every String or list reads null until its setter
 * runs. No method derives one field from another, so a counter is never kept in step with a flag.
 */
package com.nornevel.juduo.model;

import java.util.List;

public class FindCkModel {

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
        private String content;
        private String htopic;
        /**
         * commentcount and zancount are plain ints with no bounds check, so a negative value is
         * stored as given.
         */
        private int commentcount;
        private int zancount;
        /**
         * isattent and iszan are ints rather than booleans, so any int value is accepted and only
         * readers decide what a value means.
         */
        private int isattent;
        private int iszan;
        /**
         * atlas may be null or empty, and the setter keeps the given list reference without
         * copying it.
         */
        private List<String> atlas;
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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getHtopic() {
            return htopic;
        }

        public void setHtopic(String htopic) {
            this.htopic = htopic;
        }

        public int getCommentcount() {
            return commentcount;
        }

        public void setCommentcount(int commentcount) {
            this.commentcount = commentcount;
        }

        public int getZancount() {
            return zancount;
        }

        public void setZancount(int zancount) {
            this.zancount = zancount;
        }

        public int getIsattent() {
            return isattent;
        }

        public void setIsattent(int isattent) {
            this.isattent = isattent;
        }

        public int getIszan() {
            return iszan;
        }

        public void setIszan(int iszan) {
            this.iszan = iszan;
        }

        public List<String> getAtlas() {
            return atlas;
        }

        public void setAtlas(List<String> atlas) {
            this.atlas = atlas;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }
    }
}
