/*
 * Holds a list of short entries, each a group of text fields with an int Id; the outer class only
 * wraps the list, and both levels are read and written directly through getters and setters.
 */
package com.nornevel.juduo.model;

import java.util.List;

public class JianZhiModel {

    /**
     * Null until setLists is called, and stored by reference, so a caller adding to the returned
     * list changes this object's list.
     */
    private List<ListsBean> lists;

    public List<ListsBean> getLists() {
        return lists;
    }

    public void setLists(List<ListsBean> lists) {
        this.lists = lists;
    }

    /**
     * Has the same fields as JianZhiDetailModel.RecommendBean, yet the two types are unrelated, so
     * converting between them means copying each field.
     */
    public static class ListsBean {
        private String position;
        private String region;
        private String salary;
        private String salaryunit;
        private String pic;
        private String username;
        private String companyname;
        /**
         * Defaults to 0 when not set, so an unset Id looks the same as an Id of 0.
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
