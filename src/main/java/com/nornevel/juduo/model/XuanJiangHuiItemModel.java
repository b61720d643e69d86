/*
 * Wraps one list of flat ListsBean rows, each with text fields and an int Id. The getters hand
 * back the stored references, so a caller changing the returned list changes the model.
 */
package com.nornevel.juduo.model;

import java.util.List;

public class XuanJiangHuiItemModel {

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
        private String schoolname;
        /**
         * date is kept as text in whatever format it arrived, so comparing two values orders them
         * character by character rather than by time.
         */
        private String date;
        private String stname;
        /**
         * Id is a primitive int, reading 0 when never set.
         */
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

        public String getSchoolname() {
            return schoolname;
        }

        public void setSchoolname(String schoolname) {
            this.schoolname = schoolname;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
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
