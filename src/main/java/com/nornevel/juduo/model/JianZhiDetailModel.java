/*
 * Bundles three independent parts into one mutable object: a DataBean describing a single posting,
 * a CompanyBean for the company, and a list of RecommendBean summaries. Each part has its own
 * setter and starts null, so any of them may be missing while the others are present. The nested
 * classes only hold fields; nothing links a RecommendBean back to the DataBean or the CompanyBean,
 * and no method derives one value from another.
 */
package com.nornevel.juduo.model;

import java.util.List;

public class JianZhiDetailModel {

    private DataBean data;
    private CompanyBean company;
    /**
     * Kept by the reference passed to the setter and returned as-is by the getter, so changes made
     * through the returned list show up here; it is null, not empty, until set.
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
     * Holds a company's int Id and text details; Id is 0 until set, so an unset Id and an Id of 0
     * look the same.
     */
    public static class CompanyBean {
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

    public static class DataBean {
        private String ryaccount;
        private String position;
        /**
         * salary and salaryunit are separate strings and nothing here joins them, so showing a
         * figure with its unit means reading both and handling either being null.
         */
        private String salary;
        private String salaryunit;
        /**
         * Every date or time in this class (date, workdate, worktime, clumpdatetime,
         * signupendtime) is a plain string, so comparing them as times needs the caller's own
         * parsing and null checks.
         */
        private String date;
        private String pic;
        private String username;
        private String companyname;
        /**
         * neednum is text, so arithmetic on it needs parsing, and a null or non-numeric value has
         * to be handled by the caller.
         */
        private String neednum;
        private String sexlimit;
        private String workdate;
        private String worktime;
        private String posdescribe;
        private String posdemand;
        private String clumpdatetime;
        private String address;
        private String signupendtime;
        /**
         * isfav is an int that starts at 0; the class offers no boolean view, so readers compare
         * the raw number.
         */
        private int isfav;
        /**
         * lat and lng are doubles that default to 0.0, so a posting whose coordinates were never
         * set reads as the valid point 0.0, 0.0; code that places it on a map has to decide how to
         * spot that case.
         */
        private double lat;
        private double lng;

        public String getRyaccount() {
            return ryaccount;
        }

        public void setRyaccount(String ryaccount) {
            this.ryaccount = ryaccount;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getSalary() {
            return salary;
        }

        public void setSalary(String salary) {
            this.salary = salary;
        }

        public String getSalaryunit() {
            return salaryunit;
        }

        public void setSalaryunit(String salaryunit) {
            this.salaryunit = salaryunit;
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

        public String getNeednum() {
            return neednum;
        }

        public void setNeednum(String neednum) {
            this.neednum = neednum;
        }

        public String getSexlimit() {
            return sexlimit;
        }

        public void setSexlimit(String sexlimit) {
            this.sexlimit = sexlimit;
        }

        public String getWorkdate() {
            return workdate;
        }

        public void setWorkdate(String workdate) {
            this.workdate = workdate;
        }

        public String getWorktime() {
            return worktime;
        }

        public void setWorktime(String worktime) {
            this.worktime = worktime;
        }

        public String getPosdescribe() {
            return posdescribe;
        }

        public void setPosdescribe(String posdescribe) {
            this.posdescribe = posdescribe;
        }

        public String getPosdemand() {
            return posdemand;
        }

        public void setPosdemand(String posdemand) {
            this.posdemand = posdemand;
        }

        public String getClumpdatetime() {
            return clumpdatetime;
        }

        public void setClumpdatetime(String clumpdatetime) {
            this.clumpdatetime = clumpdatetime;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getSignupendtime() {
            return signupendtime;
        }

        public void setSignupendtime(String signupendtime) {
            this.signupendtime = signupendtime;
        }

        public int getIsfav() {
            return isfav;
        }

        public void setIsfav(int isfav) {
            this.isfav = isfav;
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

    /**
     * Has exactly the fields of JianZhiModel.ListsBean but is a separate, unrelated type, so a
     * list of one cannot be used where the other is expected without copying field by field.
     */
    public static class RecommendBean {
        private String position;
        private String region;
        private String salary;
        private String salaryunit;
        private String pic;
        private String username;
        private String companyname;
        /**
         * The only int here, 0 when unset; the field is spelled Id while the accessors are getId
         * and setId.
         */
        private int Id;

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public String getSalary() {
            return salary;
        }

        public void setSalary(String salary) {
            this.salary = salary;
        }

        public String getSalaryunit() {
            return salaryunit;
        }

        public void setSalaryunit(String salaryunit) {
            this.salaryunit = salaryunit;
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

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }
    }
}
