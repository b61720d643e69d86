/*
 * Holds a list of IndustryBean entries, each a topic string with an int Id that reads 0 until set.
 * The list is stored and returned by reference and is null until setIndustry runs.
 */
package com.nornevel.juduo.model;

import java.util.List;

public class AllRankModel {

    private List<IndustryBean> industry;

    public List<IndustryBean> getIndustry() {
        return industry;
    }

    public void setIndustry(List<IndustryBean> industry) {
        this.industry = industry;
    }

    public static class IndustryBean {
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
