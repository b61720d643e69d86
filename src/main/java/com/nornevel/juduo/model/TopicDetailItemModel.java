/*
 * Holds a list of entries. Each has userface, realname, date, topic and content strings, an htopic
 * string with its int htopicid, counters, int flags and an atlas list of strings. The item shape
 * matches SportDetailItemModel.ListsBean plus topic, iszan, Id and htopicid, but the two classes
 * share no code. Unlike that class, this one has an outer lists field with a getter and a setter.
 */
package com.nornevel.juduo.model;

import java.util.List;

public class TopicDetailItemModel {

    private List<ListsBean> lists;

    public List<ListsBean> getLists() {
        return lists;
    }

    public void setLists(List<ListsBean> lists) {
        this.lists = lists;
    }

    public static class ListsBean {
        private String userface;
        /**
         * isattent and iszan are ints that start at 0; nothing here limits them to any particular
         * set of values.
         */
        private int isattent;
        private String realname;
        private String date;
        private String topic;
        private int commentcount;
        private String content;
        /**
         * htopic and htopicid are filled by separate setters, so nothing keeps the string and the
         * numeric id consistent with each other.
         */
        private String htopic;
        /**
         * zancount is an int here, while WenDaCommentModel.ListsBean keeps its zancount as a
         * String, so code that moves counts between the two needs a conversion.
         */
        private int zancount;
        private int iszan;
        /**
         * atlas is null until it is set, so reading its size without a check throws a
         * NullPointerException.
         */
        private List<String> atlas;
        private int Id;
        private int htopicid;

        public String getUserface() {
            return userface;
        }

        public void setUserface(String userface) {
            this.userface = userface;
        }

        public int getIsattent() {
            return isattent;
        }

        public void setIsattent(int isattent) {
            this.isattent = isattent;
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

        public int getCommentcount() {
            return commentcount;
        }

        public void setCommentcount(int commentcount) {
            this.commentcount = commentcount;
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

        public int getZancount() {
            return zancount;
        }

        public void setZancount(int zancount) {
            this.zancount = zancount;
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

        public int getHtopicid() {
            return htopicid;
        }

        public void setHtopicid(int htopicid) {
            this.htopicid = htopicid;
        }
    }
}
