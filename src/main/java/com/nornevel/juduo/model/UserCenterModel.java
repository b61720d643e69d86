/*
 * Wraps one DataBean under data, which holds userface and realname strings, four int counters, and
 * the jobstatus, authstatus and integral strings. data is null until setData runs, so callers must
 * check it before reading any field. The bean only stores values: it neither computes the counters
 * nor validates the status strings.
 */
package com.nornevel.juduo.model;

public class UserCenterModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String userface;
        private String realname;
        /**
         * clockin, yaoqing, toujianli and ganxingqu are ints that start at 0, so a missing value
         * reads as 0.
         */
        private int clockin;
        private int yaoqing;
        private int toujianli;
        private int ganxingqu;
        private String jobstatus;
        /**
         * jobstatus and authstatus are Strings here, while UserAuthModel.DataBean keeps its status
         * as an int, so comparing the two needs a conversion.
         */
        private String authstatus;
        /**
         * integral is a String, so numeric use needs parsing; for example Integer.parseInt("200")
         * gives 200.
         */
        private String integral;

        public String getUserface() {
            return userface;
        }

        public void setUserface(String userface) {
            this.userface = userface;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public int getClockin() {
            return clockin;
        }

        public void setClockin(int clockin) {
            this.clockin = clockin;
        }

        public int getYaoqing() {
            return yaoqing;
        }

        public void setYaoqing(int yaoqing) {
            this.yaoqing = yaoqing;
        }

        public int getToujianli() {
            return toujianli;
        }

        public void setToujianli(int toujianli) {
            this.toujianli = toujianli;
        }

        public int getGanxingqu() {
            return ganxingqu;
        }

        public void setGanxingqu(int ganxingqu) {
            this.ganxingqu = ganxingqu;
        }

        public String getJobstatus() {
            return jobstatus;
        }

        public void setJobstatus(String jobstatus) {
            this.jobstatus = jobstatus;
        }

        public String getAuthstatus() {
            return authstatus;
        }

        public void setAuthstatus(String authstatus) {
            this.authstatus = authstatus;
        }

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }
    }
}
