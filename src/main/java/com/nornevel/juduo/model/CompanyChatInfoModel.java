/*
 * Wraps a single nested object that carries one phone string. Data stays null until setData is
 * called, so calling getData().getPhone() on an unset instance throws a NullPointerException.
 */
package com.nornevel.juduo.model;

public class CompanyChatInfoModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String phone;

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
