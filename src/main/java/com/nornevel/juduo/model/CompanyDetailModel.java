/*
 * Carries one company record in data and a separate list of job entries in jobs, each filled
 * through its own setter. No field links the two parts: JobsBean has its own companyname and pic
 * rather than a reference to DataBean, so the two can hold different values. Lists and nested
 * objects stay null when unset, and ints read 0.
 */
package com.nornevel.juduo.model;

import java.util.List;

public class CompanyDetailModel {

    /**
     * A single nested record that is null until setData is called, so callers must check it before
     * reading its fields.
     */
    private DataBean data;
    /**
     * Kept apart from data. When unset it is null, not an empty list.
     */
    private List<JobsBean> jobs;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public List<JobsBean> getJobs() {
        return jobs;
    }

    public void setJobs(List<JobsBean> jobs) {
        this.jobs = jobs;
    }

    public static class DataBean {
        private String pic;
        private String background;
        private String topic;
        private String qyxzname;
        private String scale;
        private String industryname;
        private String date;
        /**
         * A list of strings here, while CompanyInfoModel.DataBean keeps welfare as a single
         * String, so code moving values between the two must convert them.
         */
        private List<String> welfare;
        private String intro;
        /**
         * Separate from pic and background. Its entries are plain strings, and the list is stored
         * as passed.
         */
        private List<String> piclist;
        private String homepage;
        private String email;
        /**
         * Also exists in each JobsBean. The two are set separately, so nothing forces a job's
         * value to match the company's.
         */
        private int authstatus;
        private String address;

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getBackground() {
            return background;
        }

        public void setBackground(String background) {
            this.background = background;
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

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public List<String> getWelfare() {
            return welfare;
        }

        public void setWelfare(List<String> welfare) {
            this.welfare = welfare;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public List<String> getPiclist() {
            return piclist;
        }

        public void setPiclist(List<String> piclist) {
            this.piclist = piclist;
        }

        public String getHomepage() {
            return homepage;
        }

        public void setHomepage(String homepage) {
            this.homepage = homepage;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public int getAuthstatus() {
            return authstatus;
        }

        public void setAuthstatus(int authstatus) {
            this.authstatus = authstatus;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }

    /**
     * A job entry close to CollectedZhiWeiModel.ListsBean, but it adds companyname and authstatus
     * and lacks salary, salaryunit, type and jobid. The two types therefore cannot stand in for
     * each other without field-by-field mapping.
     */
    public static class JobsBean {
        private String pic;
        private String position;
        private String salaryrange;
        private String username;
        private String companyname;
        private String region;
        private String explimit;
        private String xueli;
        private int authstatus;
        private List<String> welfare;
        /**
         * A capital-I field with getId and setId accessors, as in the other models here. It
         * defaults to 0.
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

        public int getAuthstatus() {
            return authstatus;
        }

        public void setAuthstatus(int authstatus) {
            this.authstatus = authstatus;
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
}
