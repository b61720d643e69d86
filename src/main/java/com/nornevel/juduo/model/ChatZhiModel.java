/*
 * Holds a list of ListsBean entries with exactly the fields of AllOptionModel.ListsBean, but as a
 * separate class, so code written for one cannot take the other without copying each field.
 * Setters store what they get without checks, and getters return it unchanged.
 */
package com.nornevel.juduo.model;

import java.util.List;

public class ChatZhiModel {

    private List<ListsBean> lists;

    /**
     * Returns the stored list itself, or null if setLists was never called.
     */
    public List<ListsBean> getLists() {
        return lists;
    }

    public void setLists(List<ListsBean> lists) {
        this.lists = lists;
    }

    public static class ListsBean {
        private String pic;
        private String position;
        private String salaryrange;
        private String username;
        private String companyname;
        private String region;
        private String explimit;
        /**
         * Like the other text fields, null until its setter runs; no value is trimmed or checked.
         */
        private String xueli;
        /**
         * An int reading 0 until set; nothing here limits which values it takes.
         */
        private int authstatus;
        /**
         * Null until set; getWelfare gives back this same list, so edits through it change the
         * entry.
         */
        private List<String> welfare;
        /**
         * The field is spelled Id while the accessors are getId and setId.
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
