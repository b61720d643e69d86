/*
 * Groups three parts of one record: a DataBean of profile fields, a list of WorksBean entries and
 * a list of EducationBean entries. Each part is set on its own and nothing ties them together, so
 * any of them can be null while the others are filled. Almost every field is a String, including
 * age and salary; only isfav and Id are ints. The nested types only hold values, and no method
 * computes or validates anything.
 */
package com.nornevel.juduo.model;

import java.util.List;

public class TalentDetailModel {

    private DataBean data;
    /**
     * works and education are kept exactly as their setters receive them, so the order of the
     * entries is whatever order the caller supplied.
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

    /**
     * DataBean fields start as null for strings and 0 for ints until their setters run.
     */
    public static class DataBean {
        private String weburl;
        private String username;
        /**
         * age is a String, so a value such as "28" needs Integer.parseInt before any numeric
         * comparison, and a non-numeric value would throw NumberFormatException at that point.
         */
        private String age;
        private String exp;
        private String xueli;
        private String userface;
        private String date;
        private String zhiwei;
        private String hangye;
        /**
         * salary is also a String and is stored exactly as it was set, with no unit or range
         * enforced.
         */
        private String salary;
        private String province;
        private String city;
        private String content;
        private String sex;
        /**
         * isfav is an int that defaults to 0; this class defines and checks no other values for
         * it.
         */
        private int isfav;
        private int Id;
        /**
         * ryaccount is a String stored next to the int Id; the two are independent and neither is
         * derived from the other.
         */
        private String ryaccount;

        public String getWeburl() {
            return weburl;
        }

        public void setWeburl(String weburl) {
            this.weburl = weburl;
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

        public String getUserface() {
            return userface;
        }

        public void setUserface(String userface) {
            this.userface = userface;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getZhiwei() {
            return zhiwei;
        }

        public void setZhiwei(String zhiwei) {
            this.zhiwei = zhiwei;
        }

        public String getHangye() {
            return hangye;
        }

        public void setHangye(String hangye) {
            this.hangye = hangye;
        }

        public String getSalary() {
            return salary;
        }

        public void setSalary(String salary) {
            this.salary = salary;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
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
    }

    /**
     * EducationBean has its own xueli field, as DataBean does; the two are set separately and are
     * not kept in step.
     */
    public static class EducationBean {
        private String schoolname;
        /**
         * sdate and edate are plain strings, so nothing checks that sdate comes before edate or
         * that either one is a valid date.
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
     * WorksBean has its own zhiwei and content fields, separate from the DataBean fields with the
     * same names.
     */
    public static class WorksBean {
        private String companyname;
        private String zhiwei;
        /**
         * starttime and endtime are strings with no check on their order or format, the same way
         * EducationBean stores its dates.
         */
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
