/*
 * Holds one detail record in three parts: data describes the item itself, company describes the
 * company, and recommend lists shorter related entries. Every class here is a plain holder whose
 * setters store what they get and whose getters return it, with no checks or copies. Object fields
 * read null and numeric fields read zero until their setter runs.
 */
package com.nornevel.juduo.model;

import java.util.List;

public class AllOptionDetailModel {

    /**
     * Null until setData runs, so reading through getData() needs a null check first.
     */
    private DataBean data;
    /**
     * Null until setCompany runs; a record can exist with data set and company still null.
     */
    private CompanyBean company;
    /**
     * Kept by reference: a list passed to setRecommend and later changed by its owner changes what
     * getRecommend returns, and the reverse.
     */
    private List<RecommendBean> recommend;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public CompanyBean getCompany() {
        return company;
    }

    public void setCompany(CompanyBean company) {
        this.company = company;
    }

    public List<RecommendBean> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<RecommendBean> recommend) {
        this.recommend = recommend;
    }

    /**
     * Carries the fields a short entry needs: the same text fields as DataBean minus date,
     * posdescribe, ryaccount, address and the coordinates, and no isfav. It is a separate class,
     * so a RecommendBean cannot be passed where a DataBean is expected.
     */
    public static class RecommendBean {
        private String pic;
        private String position;
        private String salaryrange;
        private String username;
        private String companyname;
        private String region;
        private String explimit;
        private String xueli;
        /**
         * Null until set; an empty list and a missing list are different states for callers to
         * check.
         */
        private List<String> welfare;
        /**
         * Spelled Id while its accessors are getId and setId; bean introspection names the
         * property id, so tools that map by field name and tools that map by accessor see
         * different names.
         */
        private int Id;

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getSalaryrange() {
            return salaryrange;
        }

        public void setSalaryrange(String salaryrange) {
            this.salaryrange = salaryrange;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getCompanyname() {
            return companyname;
        }

        public void setCompanyname(String companyname) {
            this.companyname = companyname;
        }

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public String getExplimit() {
            return explimit;
        }

        public void setExplimit(String explimit) {
            this.explimit = explimit;
        }

        public String getXueli() {
            return xueli;
        }

        public void setXueli(String xueli) {
            this.xueli = xueli;
        }

        public List<String> getWelfare() {
            return welfare;
        }

        public void setWelfare(List<String> welfare) {
            this.welfare = welfare;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }
    }

    /**
     * Company facts held as strings except Id; scale is text, so any numeric use needs parsing
     * that can fail on non-numeric input.
     */
    public static class CompanyBean {
        /**
         * Reads 0 when never set, like the other Id fields in this file.
         */
        private int Id;
        private String pic;
        private String topic;
        private String qyxzname;
        private String scale;
        private String industryname;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getTopic() {
            return topic;
        }

        public void setTopic(String topic) {
            this.topic = topic;
        }

        public String getQyxzname() {
            return qyxzname;
        }

        public void setQyxzname(String qyxzname) {
            this.qyxzname = qyxzname;
        }

        public String getScale() {
            return scale;
        }

        public void setScale(String scale) {
            this.scale = scale;
        }

        public String getIndustryname() {
            return industryname;
        }

        public void setIndustryname(String industryname) {
            this.industryname = industryname;
        }
    }

    /**
     * The full record: it adds date, posdescribe, isfav, ryaccount, address and lat/lng to the
     * fields RecommendBean also has.
     */
    public static class DataBean {
        private String position;
        private String salaryrange;
        private String date;
        private String pic;
        private String username;
        private String companyname;
        private String posdescribe;
        private String region;
        private String explimit;
        private String xueli;
        private List<String> welfare;
        /**
         * An int, so it reads 0 both when never set and when set to 0; nothing here limits it to
         * particular values.
         */
        private int isfav;
        private int Id;
        private String ryaccount;
        /**
         * lat and lng are doubles defaulting to 0.0, so an unset coordinate reads the same as a
         * real 0.0 and cannot be told apart from these fields alone.
         */
        private double lat;
        private double lng;
        /**
         * Stored separately from lat and lng; nothing here keeps the text address and the
         * coordinates in agreement.
         */
        private String address;

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getSalaryrange() {
            return salaryrange;
        }

        public void setSalaryrange(String salaryrange) {
            this.salaryrange = salaryrange;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getCompanyname() {
            return companyname;
        }

        public void setCompanyname(String companyname) {
            this.companyname = companyname;
        }

        public String getPosdescribe() {
            return posdescribe;
        }

        public void setPosdescribe(String posdescribe) {
            this.posdescribe = posdescribe;
        }

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public String getExplimit() {
            return explimit;
        }

        public void setExplimit(String explimit) {
            this.explimit = explimit;
        }

        public String getXueli() {
            return xueli;
        }

        public void setXueli(String xueli) {
            this.xueli = xueli;
        }

        /**
         * Returns the stored list itself, so adding to it changes this record.
         */
        public List<String> getWelfare() {
            return welfare;
        }

        public void setWelfare(List<String> welfare) {
            this.welfare = welfare;
        }

        public int getIsfav() {
            return isfav;
        }

        public void setIsfav(int isfav) {
            this.isfav = isfav;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getRyaccount() {
            return ryaccount;
        }

        public void setRyaccount(String ryaccount) {
            this.ryaccount = ryaccount;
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

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
