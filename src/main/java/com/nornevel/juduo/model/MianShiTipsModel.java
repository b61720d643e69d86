/*
 * Wraps a single DataBean that combines a job reference, a status given both as an int and as
 * text, company and person details, an address and a coordinate pair. The outer class starts with
 * data set to null, so getData() returns null until setData is called. Every accessor is a direct
 * field read or write with no checks.
 */
package com.nornevel.juduo.model;

public class MianShiTipsModel {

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
         * Defaults to 0, so a bean that was never given a job id reports 0.
         */
        private int jobid;
        /**
         * statustxt and status are stored independently; nothing here keeps the text in line with
         * the number, so updating one does not change the other.
         */
        private String statustxt;
        private String pic;
        private String companyname;
        private String sexicon;
        private String username;
        /**
         * audate is plain text; nothing here parses or checks its format.
         */
        private String audate;
        private String zhiwei;
        private String address;
        private int status;
        /**
         * lat and lng default to 0.0, which is a real coordinate, so an unset position looks like
         * a point at latitude 0 and longitude 0.
         */
        private double lat;
        private double lng;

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

        public String getStatustxt() {
            return statustxt;
        }

        public void setStatustxt(String statustxt) {
            this.statustxt = statustxt;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getCompanyname() {
            return companyname;
        }

        public void setCompanyname(String companyname) {
            this.companyname = companyname;
        }

        public String getSexicon() {
            return sexicon;
        }

        public void setSexicon(String sexicon) {
            this.sexicon = sexicon;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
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

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public double getLng() {
            return lng;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }
    }
}
