/*
 * Wraps a list of person entries, each a group of text fields plus an int Id that its accessors
 * store and return unchanged; the list is null until setLists is called.
 */
package com.nornevel.juduo.model;

import java.util.List;

public class NewTalentsModel {

    private List<ListsBean> lists;

    public List<ListsBean> getLists() {
        return lists;
    }

    public void setLists(List<ListsBean> lists) {
        this.lists = lists;
    }

    public static class ListsBean {
        private String userface;
        private String username;
        /**
         * age, exp and salary are strings, so filtering or sorting by them numerically needs
         * parsing, and an unset value is null rather than 0.
         */
        private String age;
        private String exp;
        private String xueli;
        private String zhiwei;
        private String salary;
        private String sex;
        /**
         * The only int here, 0 when missing; its accessors are getId and setId while the field is
         * spelled Id.
         */
        private int Id;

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

        public String getZhiwei() {
            return zhiwei;
        }

        public void setZhiwei(String zhiwei) {
            this.zhiwei = zhiwei;
        }

        public String getSalary() {
            return salary;
        }

        public void setSalary(String salary) {
            this.salary = salary;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }
    }
}
