/*
 * Wraps a single int, scid, inside a nested DataBean; data is null until set, and scid reads 0
 * until set.
 */
package com.nornevel.juduo.model;

public class ExchangeModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int scid;

        public int getScid() {
            return scid;
        }

        public void setScid(int scid) {
            this.scid = scid;
        }
    }
}
