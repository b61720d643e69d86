/*
 * Holds a list of DataBean entries under data, each a topic string with an int Id.
 */
package com.nornevel.juduo.model;

import java.util.List;

public class ReportModel {

    /**
     * Unlike models whose data is one object, data here is a list, stored and returned by
     * reference and null until set.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String topic;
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
