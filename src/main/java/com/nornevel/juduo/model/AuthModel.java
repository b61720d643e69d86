/*
 * Wraps one DataBean with two strings, topic and license. Both data and each string are null until
 * their setters run, so readers must check two levels before using a value.
 */
package com.nornevel.juduo.model;

public class AuthModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String topic;
        private String license;

        public String getTopic() {
            return topic;
        }

        public void setTopic(String topic) {
            this.topic = topic;
        }

        public String getLicense() {
            return license;
        }

        public void setLicense(String license) {
            this.license = license;
        }
    }
}
