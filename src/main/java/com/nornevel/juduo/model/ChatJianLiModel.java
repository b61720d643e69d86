/*
 * Wraps one DataBean holding an int Id and a phone string. data is null until setData runs, so
 * getData().getPhone() must be guarded; Id reads 0 when unset.
 */
package com.nornevel.juduo.model;

public class ChatJianLiModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int Id;
        private String phone;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
