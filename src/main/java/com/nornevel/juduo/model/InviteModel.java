/*
 * Holds a list of ListsBean entries, each with seven String fields and an int Id; the list is null
 * until set.
 */
package com.nornevel.juduo.model;

import java.util.List;

public class InviteModel {

    private List<ListsBean> lists;

    public List<ListsBean> getLists() {
        return lists;
    }

    public void setLists(List<ListsBean> lists) {
        this.lists = lists;
    }

    public static class ListsBean {
        /**
         * audate is a String, and no method parses it or checks its format.
         */
        private String audate;
        private String userface;
        private String username;
        private String sex;
        /**
         * age is a String, so numeric comparisons need parsing first, and parsing fails on null or
         * non-numeric text. TalentsBean in IntestingBeanModel keeps age as an int instead.
         */
        private String age;
        private String exp;
        private String xueli;
        /**
         * The capital-I field Id is accessed through getId and setId and reads 0 until set.
         */
        private int Id;

        public String getAudate() {
            return audate;
        }

        public void setAudate(String audate) {
            this.audate = audate;
        }

        public String getUserface() {
            return userface;
        }

        public void setUserface(String userface) {
            this.userface = userface;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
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

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }
    }
}
