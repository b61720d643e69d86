/*
 * Wraps one DataBean holding a single int srid, so getData().getSrid() throws NullPointerException
 * while data is unset, and srid reads 0 until set.
 */
package com.nornevel.juduo.model;

public class RegionModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int srid;

        public int getSrid() {
            return srid;
        }

        public void setSrid(int srid) {
            this.srid = srid;
        }
    }
}
