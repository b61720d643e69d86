/*
 * Holds one list of ListsBean entries, each a flat record of topic text, content, an answercount
 * and an int Id. No method has logic, so each getter returns exactly what its setter last stored.
 */
package com.nornevel.juduo.model;

import java.util.List;

public class WenDaModel {

    private List<ListsBean> lists;

    public List<ListsBean> getLists() {
        return lists;
    }

    public void setLists(List<ListsBean> lists) {
        this.lists = lists;
    }

    public static class ListsBean {
        private String topic;
        /**
         * answercount is kept as text, so ordering or summing needs parsing first: compared as
         * strings, "10" sorts before "9".
         */
        private String answercount;
        private String content;
        /**
         * Id is a primitive int, so an entry built without it reads 0 rather than null.
         */
        private int Id;

        public String getTopic() {
            return topic;
        }

        public void setTopic(String topic) {
            this.topic = topic;
        }

        public String getAnswercount() {
            return answercount;
        }

        public void setAnswercount(String answercount) {
            this.answercount = answercount;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }
    }
}
