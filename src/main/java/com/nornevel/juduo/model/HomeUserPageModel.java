/*
 * Holds one DataBean with six String fields, three of which are counts; data is null until set.
 */
package com.nornevel.juduo.model;

public class HomeUserPageModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String userface;
        private String realname;
        private String intro;
        /**
         * attentcount, fanscount and zancount are Strings here, unlike the int zancount in
         * FindCkModel and HomePageDongDynicModel. A reader must parse them before doing
         * arithmetic, and Integer.parseInt throws on null or non-numeric text.
         */
        private String attentcount;
        private String fanscount;
        private String zancount;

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

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getAttentcount() {
            return attentcount;
        }

        public void setAttentcount(String attentcount) {
            this.attentcount = attentcount;
        }

        public String getFanscount() {
            return fanscount;
        }

        public void setFanscount(String fanscount) {
            this.fanscount = fanscount;
        }

        public String getZancount() {
            return zancount;
        }

        public void setZancount(String zancount) {
            this.zancount = zancount;
        }
    }
}
