/*
 * Holds a paged list of entries: an int limit plus a list of ListsBean records, each with author,
 * text, counters and a list of strings. Every member is a plain getter/setter pair with no
 * validation, so values are whatever was last set. Until set, ints read 0 and the list fields read
 * null.
 */
package com.nornevel.juduo.model;

import java.util.List;

public class CkDongTaiModel {

    /**
     * Plain int with no range check, so it reads 0 until setLimit is called.
     */
    private int limit;
    /**
     * Kept by reference: setLists stores the caller's list and getLists hands back that same
     * object, so changes made through either are seen by both.
     */
    private List<ListsBean> lists;

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public List<ListsBean> getLists() {
        return lists;
    }

    public void setLists(List<ListsBean> lists) {
        this.lists = lists;
    }

    /**
     * Static nested class, so a ListsBean can be created on its own without an enclosing
     * CkDongTaiModel.
     */
    public static class ListsBean {

        /**
         * The field is named with a capital I, while its accessors are getId and setId; anything
         * that reads fields by name sees Id, not id.
         */
        private int Id;
        private int articleid;
        private String realname;
        private String userface;
        /**
         * An int rather than a boolean, so any whole number can be stored, not just two states.
         */
        private int ishide;
        private String content;
        /**
         * Held as raw text; nothing here parses or checks the format, so callers must convert it
         * before comparing dates.
         */
        private String date;
        private int hit;
        private int zancount;
        private int commentcount;
        /**
         * Like ishide, an int flag with no restriction on its value.
         */
        private int iszan;
        private String htopic;
        private int htopicid;
        /**
         * Null until setAtlas is called, so callers should check before iterating.
         */
        private List<String> atlas;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public int getArticleid() {
            return articleid;
        }

        public void setArticleid(int articleid) {
            this.articleid = articleid;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getUserface() {
            return userface;
        }

        public void setUserface(String userface) {
            this.userface = userface;
        }

        public int getIshide() {
            return ishide;
        }

        public void setIshide(int ishide) {
            this.ishide = ishide;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public int getHit() {
            return hit;
        }

        public void setHit(int hit) {
            this.hit = hit;
        }

        public int getZancount() {
            return zancount;
        }

        public void setZancount(int zancount) {
            this.zancount = zancount;
        }

        public int getCommentcount() {
            return commentcount;
        }

        public void setCommentcount(int commentcount) {
            this.commentcount = commentcount;
        }

        public int getIszan() {
            return iszan;
        }

        public void setIszan(int iszan) {
            this.iszan = iszan;
        }

        public String getHtopic() {
            return htopic;
        }

        public void setHtopic(String htopic) {
            this.htopic = htopic;
        }

        public int getHtopicid() {
            return htopicid;
        }

        public void setHtopicid(int htopicid) {
            this.htopicid = htopicid;
        }

        /**
         * Returns the stored list itself, not a copy, so adding to it changes this record.
         */
        public List<String> getAtlas() {
            return atlas;
        }

        public void setAtlas(List<String> atlas) {
            this.atlas = atlas;
        }
    }
}
