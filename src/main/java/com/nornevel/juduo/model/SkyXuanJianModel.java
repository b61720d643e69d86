/*
 * Carries two independent lists: lists, whose entries have a pic, topic, company name, date, count
 * and Id, and cateList, made of name and Id pairs. Both lists are only stored and returned, so
 * either may be null if it was never set, and nothing here links an entry to a category.
 */
package com.nornevel.juduo.model;

import java.util.List;

public class SkyXuanJianModel {

    private List<ListsBean> lists;
    /**
     * The setters and getters pass the same List reference through, so changes a caller makes to a
     * returned list also change this object's data.
     */
    private List<CateListBean> cateList;

    public List<ListsBean> getLists() {
        return lists;
    }

    public void setLists(List<ListsBean> lists) {
        this.lists = lists;
    }

    public List<CateListBean> getCateList() {
        return cateList;
    }

    public void setCateList(List<CateListBean> cateList) {
        this.cateList = cateList;
    }

    /**
     * CateListBean has the same name and int Id shape as SelectCityModel, but the two are separate
     * types and cannot be used in place of each other.
     */
    public static class CateListBean {
        private String name;
        private int Id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }
    }

    public static class ListsBean {
        private String pic;
        private String topic;
        private String companyname;
        private String date;
        /**
         * count is a String rather than an int, so a value like "15" must be parsed before
         * arithmetic, and a non-numeric value would make Integer.parseInt throw
         * NumberFormatException.
         */
        private String count;
        private int Id;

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

        public String getCompanyname() {
            return companyname;
        }

        public void setCompanyname(String companyname) {
            this.companyname = companyname;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }
    }
}
