/*
 * Wraps one list of ListsBean rows, each holding pic, topic, remark, weburl and an int Id. The
 * accessors store and return references with no copying or checks.
 */
package com.nornevel.juduo.model;

import java.util.List;

public class ZhuangChangZhaoPinModel {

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
        private String remark;
        /**
         * weburl is stored as given; nothing checks that it is a well-formed URL or non-empty.
         */
        private String weburl;
        /**
         * Id is a primitive int, so a row built without it reads 0 rather than null.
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

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getWeburl() {
            return weburl;
        }

        public void setWeburl(String weburl) {
            this.weburl = weburl;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }
    }
}
