/*
 * Holds an int success value beside a DataBean that wraps a list of TalentsBean entries. Each
 * entry describes one person with text fields, an int age and an int resumeid. success and data
 * are set independently, so no value of success guarantees that data is present, and nothing stops
 * data from being set when success is 0.
 */
package com.nornevel.juduo.model;

import java.util.List;

public class IntestingBeanModel {

    /**
     * success is an int that reads 0 until set, and the class gives no meaning to any particular
     * value.
     */
    private int success;
    private DataBean data;

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * talents is null until set and keeps the caller's list reference without copying it.
         */
        private List<TalentsBean> talents;

        public List<TalentsBean> getTalents() {
            return talents;
        }

        public void setTalents(List<TalentsBean> talents) {
            this.talents = talents;
        }

        public static class TalentsBean {
            private String userface;
            private String username;
            private String date;
            /**
             * age is an int here, while InviteModel.ListsBean stores age as a String, so values
             * moving between the two need conversion.
             */
            private int age;
            private String exp;
            private String xueli;
            private String zhiwei;
            /**
             * salary and sex are Strings, with no format or allowed set of values enforced here.
             */
            private String salary;
            private String sex;
            /**
             * resumeid reads 0 until set, which cannot be told apart from an explicit 0.
             */
            private int resumeid;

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

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public int getAge() {
                return age;
            }

            public void setAge(int age) {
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

            public int getResumeid() {
                return resumeid;
            }

            public void setResumeid(int resumeid) {
                this.resumeid = resumeid;
            }
        }
    }
}
