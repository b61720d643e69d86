/*
 * Holds a list of job-listing entries, each a flat set of text, int and string-list fields with
 * plain getters and setters. The outer object only wraps the list, and every entry is independent.
 * Nothing is computed, checked or defaulted beyond Java's own defaults, so an unset list stays
 * null and an unset int reads 0.
 */
package com.nornevel.juduo.model;

import java.util.List;

public class CollectedZhiWeiModel {

    /**
     * Stays null until setLists is called, so code iterating it must check for null first.
     */
    private List<ListsBean> lists;

    /**
     * Returns the stored list itself rather than a copy, so any change a caller makes to it is
     * seen by every later reader of this object.
     */
    public List<ListsBean> getLists() {
        return lists;
    }

    public void setLists(List<ListsBean> lists) {
        this.lists = lists;
    }

    public static class ListsBean {
        private String position;
        private int type;
        private String salaryrange;
        /**
         * Kept as text beside salaryrange and salaryunit. Nothing here combines or parses the
         * three, so any arithmetic needs the caller to convert first.
         */
        private String salary;
        private String salaryunit;
        private String pic;
        private String username;
        private String region;
        private String explimit;
        private String xueli;
        /**
         * May be null or empty, and the list passed to setWelfare is kept as given, not copied.
         */
        private List<String> welfare;
        private int Id;
        /**
         * A second int identifier next to Id. Both default to 0 when unset, so a 0 cannot be told
         * apart from a missing value.
         */
        private int jobid;

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getSalaryrange() {
            return salaryrange;
        }

        public void setSalaryrange(String salaryrange) {
            this.salaryrange = salaryrange;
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

        public int getJobid() {
            return jobid;
        }

        public void setJobid(int jobid) {
            this.jobid = jobid;
        }
    }
}
