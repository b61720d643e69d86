/*
 * Holds a list of ListsBean entries, each with pic, topic, start, end and stname Strings and an
 * int Id, all unset until their setters run.
 */
package com.nornevel.juduo.model;

import java.util.List;

public class IntentApplyManagerModel {

    private List<ListsBean> lists;

    public List<ListsBean> getLists() {
        return lists;
    }

    public void setLists(List<ListsBean> lists) {
        this.lists = lists;
    }

    public static class ListsBean {
        private String pic;
        private String topic;
        /**
         * start and end are separate free-form Strings; no method parses them or checks that start
         * comes before end.
         */
        private String start;
        private String end;
        private String stname;
        private int Id;

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getTopic() {
            return topic;
        }

        public void setTopic(String topic) {
            this.topic = topic;
        }

        public String getStart() {
            return start;
        }

        public void setStart(String start) {
            this.start = start;
        }

        public String getEnd() {
            return end;
        }

        public void setEnd(String end) {
            this.end = end;
        }

        public String getStname() {
            return stname;
        }

        public void setStname(String stname) {
            this.stname = stname;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }
    }
}
