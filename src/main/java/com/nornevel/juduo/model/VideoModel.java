/*
 * Wraps one DataBean under data, which holds two URL strings, weburl and liveurl. They are set
 * independently, so either one can be null while the other is filled, and getData is null until
 * setData runs.
 */
package com.nornevel.juduo.model;

public class VideoModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String weburl;
        private String liveurl;

        public String getWeburl() {
            return weburl;
        }

        public void setWeburl(String weburl) {
            this.weburl = weburl;
        }

        public String getLiveurl() {
            return liveurl;
        }

        public void setLiveurl(String liveurl) {
            this.liveurl = liveurl;
        }
    }
}
