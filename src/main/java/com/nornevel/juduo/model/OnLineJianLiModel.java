/*
 * Groups one DataBean with two lists, WorksBean and EducationBean entries, into a single mutable
 * object with no behaviour beyond field access. DataBean carries its own nested list of
 * YxzwListBean entries, so the structure is two levels deep inside data. Every value besides the
 * lists is a string, including age, the two salary fields and every date-like field, so nothing
 * here parses numbers or dates and malformed text passes through unchanged. Fields start as null
 * and stay null until set, so readers must check data, works and education before walking them.
 */
package com.nornevel.juduo.model;

import java.util.List;

public class OnLineJianLiModel {

    /**
     * A single nested object rather than a list; while it is null none of the DataBean fields can
     * be reached.
     */
    private DataBean data;
    /**
     * Getter and setter hand back and store this exact list, with no copy and no ordering
     * enforced.
     */
    private List<WorksBean> works;
    private List<EducationBean> education;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public List<WorksBean> getWorks() {
        return works;
    }

    public void setWorks(List<WorksBean> works) {
        this.works = works;
    }

    public List<EducationBean> getEducation() {
        return education;
    }

    public void setEducation(List<EducationBean> education) {
        this.education = education;
    }

    public static class DataBean {
        private String username;
        /**
         * Kept as a string, so an absent value reads as null rather than 0 and any comparison must
         * parse it first.
         */
        private String age;
        private String exp;
        private String xueli;
        private String userface;
        private String content;
        /**
         * Nested list inside DataBean; a caller reaching it goes through getData first, so both
         * levels can be null.
         */
        private List<YxzwListBean> yxzwList;
        private String yxhyname;
        /**
         * The two salary values are separate strings with nothing tying them together, so no check
         * here keeps salary1 below or equal to salary2.
         */
        private String salary1;
        private String salary2;
        private String cityname;
        private String jobstatus;
        /**
         * Stored as a string, so any arithmetic on it needs an explicit parse, which fails on
         * empty or non-numeric text.
         */
        private String points;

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

        public String getUserface() {
            return userface;
        }

        public void setUserface(String userface) {
            this.userface = userface;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public List<YxzwListBean> getYxzwList() {
            return yxzwList;
        }

        public void setYxzwList(List<YxzwListBean> yxzwList) {
            this.yxzwList = yxzwList;
        }

        public String getYxhyname() {
            return yxhyname;
        }

        public void setYxhyname(String yxhyname) {
            this.yxhyname = yxhyname;
        }

        public String getSalary1() {
            return salary1;
        }

        public void setSalary1(String salary1) {
            this.salary1 = salary1;
        }

        public String getSalary2() {
            return salary2;
        }

        public void setSalary2(String salary2) {
            this.salary2 = salary2;
        }

        public String getCityname() {
            return cityname;
        }

        public void setCityname(String cityname) {
            this.cityname = cityname;
        }

        public String getJobstatus() {
            return jobstatus;
        }

        public void setJobstatus(String jobstatus) {
            this.jobstatus = jobstatus;
        }

        public String getPoints() {
            return points;
        }

        public void setPoints(String points) {
            this.points = points;
        }

        /**
         * Nested inside DataBean, so outside code names it
         * OnLineJianLiModel.DataBean.YxzwListBean; it carries only a topic string.
         */
        public static class YxzwListBean {
            private String topic;

            public String getTopic() {
                return topic;
            }

            public void setTopic(String topic) {
                this.topic = topic;
            }
        }
    }

    public static class EducationBean {
        private String schoolname;
        /**
         * Start and end dates are free strings; nothing here orders them or checks that sdate
         * comes before edate.
         */
        private String sdate;
        private String edate;
        private String xueli;
        private String major;

        public String getSchoolname() {
            return schoolname;
        }

        public void setSchoolname(String schoolname) {
            this.schoolname = schoolname;
        }

        public String getSdate() {
            return sdate;
        }

        public void setSdate(String sdate) {
            this.sdate = sdate;
        }

        public String getEdate() {
            return edate;
        }

        public void setEdate(String edate) {
            this.edate = edate;
        }

        public String getXueli() {
            return xueli;
        }

        public void setXueli(String xueli) {
            this.xueli = xueli;
        }

        public String getMajor() {
            return major;
        }

        public void setMajor(String major) {
            this.major = major;
        }
    }

    /**
     * Each entry holds its own start and end strings; the list order is whatever the supplier of
     * the list gave, since nothing here sorts it.
     */
    public static class WorksBean {
        private String companyname;
        private String zhiwei;
        private String starttime;
        private String endtime;
        private String content;

        public String getCompanyname() {
            return companyname;
        }

        public void setCompanyname(String companyname) {
            this.companyname = companyname;
        }

        public String getZhiwei() {
            return zhiwei;
        }

        public void setZhiwei(String zhiwei) {
            this.zhiwei = zhiwei;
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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
