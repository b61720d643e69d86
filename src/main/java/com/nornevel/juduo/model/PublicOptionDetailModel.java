/*
 * Holds one DataBean under data, which carries a full set of fields for a single position entry.
 * The outer class only wraps it, and DataBean is a flat set of getter/setter pairs with no checks.
 * Numeric ids and their matching names are separate fields, so nothing keeps them in step. Unset
 * strings and the welfare list read null, ints read 0.
 */
package com.nornevel.juduo.model;

import java.util.List;

public class PublicOptionDetailModel {


    /**
     * Null until setData is called, so every read through getData needs a null check first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested record; can be built and filled without an outer PublicOptionDetailModel.
     */
    public static class DataBean {

        private int Id;
        /**
         * ctag, mtag and stag each have a separate name field (ctagname, mtagname, stagname);
         * setting an int does not change its name, e.g. setCtag(5) leaves ctagname unchanged.
         */
        private int ctag;
        private int mtag;
        private int stag;
        private String position;
        private int neednum;
        private String xueli;
        private String explimit;
        /**
         * Start and end times are plain strings; nothing enforces that endtime comes after
         * starttime or that either is parseable.
         */
        private String starttime;
        private String endtime;
        /**
         * Coordinates are strings, so they must be parsed before any numeric use, and a
         * non-numeric value only fails at that point.
         */
        private String lng;
        private String lat;
        private String address;
        /**
         * An int id with no check that it matches the address text.
         */
        private int region;
        private String salaryrange;
        private String posdescribe;
        /**
         * An int rather than a boolean, so any value can be stored.
         */
        private int enabled;
        private String companyname;
        private String ctagname;
        private String mtagname;
        private String stagname;
        /**
         * Stored and returned as the same list object; null until set.
         */
        private List<String> welfare;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public int getCtag() {
            return ctag;
        }

        public void setCtag(int ctag) {
            this.ctag = ctag;
        }

        public int getMtag() {
            return mtag;
        }

        public void setMtag(int mtag) {
            this.mtag = mtag;
        }

        public int getStag() {
            return stag;
        }

        public void setStag(int stag) {
            this.stag = stag;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        /**
         * Any int is accepted here, including 0 or a negative number.
         */
        public int getNeednum() {
            return neednum;
        }

        public void setNeednum(int neednum) {
            this.neednum = neednum;
        }

        public String getXueli() {
            return xueli;
        }

        public void setXueli(String xueli) {
            this.xueli = xueli;
        }

        public String getExplimit() {
            return explimit;
        }

        public void setExplimit(String explimit) {
            this.explimit = explimit;
        }

        public String getStarttime() {
            return starttime;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }

        public String getEndtime() {
            return endtime;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getRegion() {
            return region;
        }

        public void setRegion(int region) {
            this.region = region;
        }

        public String getSalaryrange() {
            return salaryrange;
        }

        public void setSalaryrange(String salaryrange) {
            this.salaryrange = salaryrange;
        }

        public String getPosdescribe() {
            return posdescribe;
        }

        public void setPosdescribe(String posdescribe) {
            this.posdescribe = posdescribe;
        }

        public int getEnabled() {
            return enabled;
        }

        public void setEnabled(int enabled) {
            this.enabled = enabled;
        }

        public String getCompanyname() {
            return companyname;
        }

        public void setCompanyname(String companyname) {
            this.companyname = companyname;
        }

        public String getCtagname() {
            return ctagname;
        }

        public void setCtagname(String ctagname) {
            this.ctagname = ctagname;
        }

        public String getMtagname() {
            return mtagname;
        }

        public void setMtagname(String mtagname) {
            this.mtagname = mtagname;
        }

        public String getStagname() {
            return stagname;
        }

        public void setStagname(String stagname) {
            this.stagname = stagname;
        }

        public List<String> getWelfare() {
            return welfare;
        }

        public void setWelfare(List<String> welfare) {
            this.welfare = welfare;
        }
    }
}
