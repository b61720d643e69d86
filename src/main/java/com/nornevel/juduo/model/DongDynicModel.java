/*
 * Wraps a list of post entries, each a set of text fields plus the ints iszan and Id, with no
 * nested lists. Unset fields stay null or 0, and nothing is parsed or checked.
 */
package com.nornevel.juduo.model;

import java.util.List;

public class DongDynicModel {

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
        private String content;
        /**
         * A String here, while DynicDetailModel.DataBean holds commentcount as an int. Code
         * carrying the value from a list entry to the detail view must parse or format it.
         */
        private String commentcount;
        /**
         * An int defaulting to 0 rather than a boolean, so callers choose which values they treat
         * as set.
         */
        private int iszan;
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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCommentcount() {
            return commentcount;
        }

        public void setCommentcount(String commentcount) {
            this.commentcount = commentcount;
        }

        public int getIszan() {
            return iszan;
        }

        public void setIszan(int iszan) {
            this.iszan = iszan;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }
    }
}
