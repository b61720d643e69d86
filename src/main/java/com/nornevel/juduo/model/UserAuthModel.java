/*
 * Wraps one DataBean under data, which holds username, idcard, positive, negative and tips strings
 * and an int status. Nothing here checks the format of the strings or ties status to the other
 * fields, and getData stays null until setData is called.
 */
package com.nornevel.juduo.model;

public class UserAuthModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String username;
        /**
         * idcard is kept as a String, which keeps any leading zeros or letters that a numeric type
         * would lose.
         */
        private String idcard;
        private String positive;
        private String negative;
        private String tips;
        /**
         * status defaults to 0 when it is never set, so an unset status cannot be told apart from
         * an explicit 0.
         */
        private int status;

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getIdcard() {
            return idcard;
        }

        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }

        public String getPositive() {
            return positive;
        }

        public void setPositive(String positive) {
            this.positive = positive;
        }

        public String getNegative() {
            return negative;
        }

        public void setNegative(String negative) {
            this.negative = negative;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
