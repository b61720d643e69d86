/*
 * Groups three lists from one payload: lists rows with a company name, a region and an int Id,
 * banner entries holding only a picture, and menus entries pairing a picture and topic with an int
 * Id. Each list is stored by reference, is null until set, and no list refers into another.
 */
package com.nornevel.juduo.model;

import java.util.List;

public class ZhiPeiModel {

    private List<ListsBean> lists;
    private List<BannerBean> banner;
    private List<MenusBean> menus;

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

    public List<MenusBean> getMenus() {
        return menus;
    }

    public void setMenus(List<MenusBean> menus) {
        this.menus = menus;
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

    public static class ListsBean {
        private String pic;
        private String topic;
        /**
         * region is one string, not a name-and-Id pair like the RegionBean entries that
         * ZhiPeiV2Model keeps in its region list.
         */
        private String region;
        private String companyname;
        /**
         * Id is a primitive int, so a row built without it reads 0.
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

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public String getCompanyname() {
            return companyname;
        }

        public void setCompanyname(String companyname) {
            this.companyname = companyname;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }
    }

    /**
     * MenusBean repeats BannerBean's pic but is a separate type; it adds topic and an Id that
     * reads 0 when never set.
     */
    public static class MenusBean {
        private String pic;
        private String topic;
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

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }
    }
}
