/*
 * Holds three lists side by side, one each of ListsBean, BannerBean and CateListBean entries, as
 * plain mutable fields with no logic between them. Every accessor only reads or replaces a
 * reference, so nothing checks, copies or orders the lists, and each stays null until its setter
 * runs.
 */
package com.nornevel.juduo.model;

import java.util.List;

public class NoticeModel {

    /**
     * Stored as given: the list passed to setLists is the same object getLists returns, so a
     * caller that edits it changes the model for every other holder of that list.
     */
    private List<ListsBean> lists;
    private List<BannerBean> banner;
    private List<CateListBean> cateList;

    public List<ListsBean> getLists() {
        return lists;
    }

    public void setLists(List<ListsBean> lists) {
        this.lists = lists;
    }

    public List<BannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public List<CateListBean> getCateList() {
        return cateList;
    }

    public void setCateList(List<CateListBean> cateList) {
        this.cateList = cateList;
    }

    public static class BannerBean {
        private String pic;

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }
    }

    public static class CateListBean {
        private String topic;
        /**
         * The capitalised field name differs from the bean property id that getId and setId
         * expose, so code matching on field names must use Id; an unset value reads as 0.
         */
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

    public static class ListsBean {
        private String topic;
        private String date;
        private String hit;
        private String pic;
        private String weburl;

        public String getTopic() {
            return topic;
        }

        public void setTopic(String topic) {
            this.topic = topic;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getHit() {
            return hit;
        }

        public void setHit(String hit) {
            this.hit = hit;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getWeburl() {
            return weburl;
        }

        public void setWeburl(String weburl) {
            this.weburl = weburl;
        }
    }
}
