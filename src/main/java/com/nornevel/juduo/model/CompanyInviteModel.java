/*
 * Holds a paged list of ListsBean entries next to an int limit. Each entry holds an int Id and six
 * text fields, set and read through plain accessors. Nothing is validated, so unset strings and
 * the list read null and ints read 0.
 */
package com.nornevel.juduo.model;

import java.util.List;

public class CompanyInviteModel {

    /**
     * Any int is accepted; 0 until set.
     */
    private int limit;
    private List<ListsBean> lists;

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public List<ListsBean> getLists() {
        return lists;
    }

    public void setLists(List<ListsBean> lists) {
        this.lists = lists;
    }

    /**
     * Static nested record, usable without an outer instance.
     */
    public static class ListsBean {

        private int Id;
        private String audate;
        private String zhiwei;
        private String content;
        /**
         * Stored as text, not as two numbers, so any range must be parsed out by the caller.
         */
        private String salaryrange;
        private String companyname;
        /**
         * A plain string; this class does not check that it is a usable path or address.
         */
        private String pic;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getSalaryrange() {
            return salaryrange;
        }

        public void setSalaryrange(String salaryrange) {
            this.salaryrange = salaryrange;
        }

        public String getCompanyname() {
            return companyname;
        }

        public void setCompanyname(String companyname) {
            this.companyname = companyname;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }
    }
}
