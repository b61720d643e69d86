package com.nornevel.juduo.model;

import java.util.List;

/**
 * Holds three independent lists (cateList, banner and lists), each of its own nested bean type,
 * and no method links entries across them. All three lists are null until set and are stored by
 * reference.
 */
public class IntentApplyModel {

    private List<CateListBean> cateList;
    private List<BannerBean> banner;
    private List<ListsBean> lists;

    public List<CateListBean> getCateList() {
        return cateList;
    }

    public void setCateList(List<CateListBean> cateList) {
        this.cateList = cateList;
    }

    public List<BannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public List<ListsBean> getLists() {
        return lists;
    }

    public void setLists(List<ListsBean> lists) {
        this.lists = lists;
    }

    /**
     * BannerBean has only a pic String, unlike HomePageModel.BannerBean, which also carries link
     * and jump fields. The two are separate types and not interchangeable.
     */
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

    /**
     * This ListsBean has no Id. daterange is one String rather than separate start and end fields
     * as in IntentApplyManagerModel.ListsBean, so no method splits or validates it.
     */
    public static class ListsBean {
        private String pic;
        private String topic;
        private String daterange;
        private String weburl;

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

        public String getDaterange() {
            return daterange;
        }

        public void setDaterange(String daterange) {
            this.daterange = daterange;
        }

        public String getWeburl() {
            return weburl;
        }

        public void setWeburl(String weburl) {
            this.weburl = weburl;
        }
    }
}
