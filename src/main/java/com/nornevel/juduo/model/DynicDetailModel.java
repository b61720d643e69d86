/*
 * Holds one post record in a nested data object, with an image list, text fields and several int
 * counters and markers. Compared with DongDynicModel.ListsBean, it adds atlas, htopic, hit,
 * zancount, isattent and isattentart, and keeps commentcount as an int rather than text. Every int
 * reads 0 when unset, and no setter here updates one field when another changes.
 */
package com.nornevel.juduo.model;

import java.util.List;

public class DynicDetailModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * A list of strings stored as passed. It is null when unset, so check it before reading
         * its size.
         */
        private List<String> atlas;
        private String userface;
        private String realname;
        private String date;
        private String content;
        private String htopic;
        /**
         * Commentcount, hit and zancount are independent ints. Setting iszan does not adjust
         * zancount, so a caller that needs the count to follow must change it too.
         */
        private int commentcount;
        /**
         * Isattent and isattentart are two separate ints, each defaulting to 0, and neither setter
         * touches the other.
         */
        private int isattent;
        private int isattentart;
        private int iszan;
        private int hit;
        private int zancount;
        private int Id;

        public List<String> getAtlas() {
            return atlas;
        }

        public void setAtlas(List<String> atlas) {
            this.atlas = atlas;
        }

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

        public int getIsattent() {
            return isattent;
        }

        public void setIsattent(int isattent) {
            this.isattent = isattent;
        }

        public int getIsattentart() {
            return isattentart;
        }

        public void setIsattentart(int isattentart) {
            this.isattentart = isattentart;
        }

        public int getIszan() {
            return iszan;
        }

        public void setIszan(int iszan) {
            this.iszan = iszan;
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

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }
    }
}
