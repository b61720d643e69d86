/*
 * Wraps one DataBean behind getData holding text fields, string counters, two int flags and two
 * lists. The options list holds OptionsBean entries of name, rate and Id, and atlas is a list of
 * plain strings. Counts such as answercount and hit are strings while isattent and isattentart are
 * ints, so absent counts read as null and absent flags as 0.
 */
package com.nornevel.juduo.model;

import java.util.List;

public class QuestionDetailModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String topic;
        private int Id;
        private String userface;
        private String realname;
        private String date;
        private String content;
        /**
         * answercount and hit are strings, so incrementing either needs a parse and a write back
         * through the setter; a null or non-numeric value makes Integer.parseInt throw.
         */
        private String answercount;
        private String hit;
        /**
         * Two int fields with nothing limiting them to 0 and 1; any int the setter receives is
         * kept.
         */
        private int isattent;
        private int isattentart;
        /**
         * Both lists are null until set, and an empty list is a different state from null, so
         * loops over options or atlas must check for null first.
         */
        private List<OptionsBean> options;
        private String htopic;
        private String job;
        private List<String> atlas;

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

        public String getUserface() {
            return userface;
        }

        public void setUserface(String userface) {
            this.userface = userface;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getAnswercount() {
            return answercount;
        }

        public void setAnswercount(String answercount) {
            this.answercount = answercount;
        }

        public String getHit() {
            return hit;
        }

        public void setHit(String hit) {
            this.hit = hit;
        }

        public int getIsattent() {
            return isattent;
        }

        public void setIsattent(int isattent) {
            this.isattent = isattent;
        }

        public int getIsattentart() {
            return isattentart;
        }

        public void setIsattentart(int isattentart) {
            this.isattentart = isattentart;
        }

        public List<OptionsBean> getOptions() {
            return options;
        }

        public void setOptions(List<OptionsBean> options) {
            this.options = options;
        }

        public String getHtopic() {
            return htopic;
        }

        public void setHtopic(String htopic) {
            this.htopic = htopic;
        }

        public String getJob() {
            return job;
        }

        public void setJob(String job) {
            this.job = job;
        }

        public List<String> getAtlas() {
            return atlas;
        }

        public void setAtlas(List<String> atlas) {
            this.atlas = atlas;
        }

        public static class OptionsBean {
            /**
             * rate is a string with no format enforced, so numeric use of it requires parsing,
             * which fails on non-numeric text.
             */
            private String rate;
            private String name;
            /**
             * Option Id defaults to 0 when unset, the same value a real Id of 0 would have.
             */
            private int Id;

            public String getRate() {
                return rate;
            }

            public void setRate(String rate) {
                this.rate = rate;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }
        }
    }
}
