/*
 * Holds one person's editable profile as a mutable object graph: the outer class only wraps a
 * single DataBean, and DataBean holds personal details, a city given both as text and as a number,
 * a list of YxzwListBean entries, a yxhy name and id pair, and two salary strings. No method
 * validates, converts or copies anything, so whoever fills the object decides which fields are
 * present and whether they agree.
 */
package com.nornevel.juduo.model;

import java.util.List;

public class JianLiEditModel {

    /**
     * Stays null until setData is called, so a caller must check getData() before reading any
     * profile field through it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String userface;
        private String username;
        private String sex;
        private String birthday;
        private String phone;
        private String email;
        private String exp;
        /**
         * enabled and mode are plain ints that start at 0, so a value that was never set looks the
         * same as an explicit 0.
         */
        private int enabled;
        private int mode;
        /**
         * cityname and city are set separately and nothing keeps them in step; changing one leaves
         * the other as it was.
         */
        private String cityname;
        private int city;
        /**
         * The setter keeps the caller's list and the getter returns that same list, so changes
         * made through it alter this bean; it is null, not empty, until set.
         */
        private List<YxzwListBean> yxzwList;
        private String yxhyname;
        private String yxhyid;
        /**
         * Both salary values are text, so comparing them needs the caller to parse them and handle
         * null or non-numeric input.
         */
        private String salary1;
        private String salary2;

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

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getExp() {
            return exp;
        }

        public void setExp(String exp) {
            this.exp = exp;
        }

        public int getEnabled() {
            return enabled;
        }

        public void setEnabled(int enabled) {
            this.enabled = enabled;
        }

        public int getMode() {
            return mode;
        }

        public void setMode(int mode) {
            this.mode = mode;
        }

        public String getCityname() {
            return cityname;
        }

        public void setCityname(String cityname) {
            this.cityname = cityname;
        }

        public int getCity() {
            return city;
        }

        public void setCity(int city) {
            this.city = city;
        }

        public List<YxzwListBean> getYxzwList() {
            return yxzwList;
        }

        public void setYxzwList(List<YxzwListBean> yxzwList) {
            this.yxzwList = yxzwList;
        }

        public String getYxhyname() {
            return yxhyname;
        }

        public void setYxhyname(String yxhyname) {
            this.yxhyname = yxhyname;
        }

        public String getYxhyid() {
            return yxhyid;
        }

        public void setYxhyid(String yxhyid) {
            this.yxhyid = yxhyid;
        }

        public String getSalary1() {
            return salary1;
        }

        public void setSalary1(String salary1) {
            this.salary1 = salary1;
        }

        public String getSalary2() {
            return salary2;
        }

        public void setSalary2(String salary2) {
            this.salary2 = salary2;
        }

        public static class YxzwListBean {
            private String topic;
            /**
             * The field is spelled Id while its accessors are getId and setId, so mapping by field
             * name and mapping by JavaBeans property name see different keys.
             */
            private int Id;

            public String getTopic() {
                return topic;
            }

            public void setTopic(String topic) {
                this.topic = topic;
            }

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }
        }
    }
}
