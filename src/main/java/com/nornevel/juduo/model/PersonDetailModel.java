/*
 * Wraps a single DataBean reached through getData, with no list at the top level. DataBean mixes
 * three int fields, jobid, resumeid and status, with string fields, so an absent numeric value
 * reads as 0 while an absent string reads as null. statustxt and status are separate fields with
 * nothing linking them, so setting one leaves the other unchanged.
 */
package com.nornevel.juduo.model;

public class PersonDetailModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String ryaccount;
        /**
         * Primitive ints default to 0, so a zero here cannot be told apart from a value that was
         * never set.
         */
        private int jobid;
        private int resumeid;
        private String statustxt;
        private String userface;
        private String username;
        /**
         * age is text as well, so any numeric use needs a parse that fails on empty or non-digit
         * input.
         */
        private String age;
        private String exp;
        private String xueli;
        /**
         * Kept as a plain string, so no date format is enforced and comparing two values compares
         * text, not time.
         */
        private String audate;
        private String zhiwei;
        private String address;
        /**
         * Nothing keeps status in step with statustxt; each setter writes only its own field.
         */
        private int status;

        public String getRyaccount() {
            return ryaccount;
        }

        public void setRyaccount(String ryaccount) {
            this.ryaccount = ryaccount;
        }

        public int getJobid() {
            return jobid;
        }

        public void setJobid(int jobid) {
            this.jobid = jobid;
        }

        public int getResumeid() {
            return resumeid;
        }

        public void setResumeid(int resumeid) {
            this.resumeid = resumeid;
        }

        public String getStatustxt() {
            return statustxt;
        }

        public void setStatustxt(String statustxt) {
            this.statustxt = statustxt;
        }

        public String getUserface() {
            return userface;
        }

        public void setUserface(String userface) {
            this.userface = userface;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getExp() {
            return exp;
        }

        public void setExp(String exp) {
            this.exp = exp;
        }

        public String getXueli() {
            return xueli;
        }

        public void setXueli(String xueli) {
            this.xueli = xueli;
        }

        public String getAudate() {
            return audate;
        }

        public void setAudate(String audate) {
            this.audate = audate;
        }

        public String getZhiwei() {
            return zhiwei;
        }

        public void setZhiwei(String zhiwei) {
            this.zhiwei = zhiwei;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
