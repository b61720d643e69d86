/*
 * Holds one payload made of four parts: lists of ListsBeanX rows, banner entries, category
 * entries, and companys. companys is a single CompanysBean object that itself wraps a list of
 * CompanysBean.ListsBean entries. ListsBeanX is the richest row type, with several text fields, a
 * welfare list of strings and two ints. Each part is stored by reference, is null until set, and
 * refers to no other part.
 */
package com.nornevel.juduo.model;

import java.util.List;

public class ZhuangChangZhaoPinItemModel {

    /**
     * ListsBeanX is a separate nested type from CompanysBean.ListsBean; the two share only pic and
     * Id and are not interchangeable.
     */
    private List<ListsBeanX> lists;
    private List<BannerBean> banner;
    private List<CategoryBean> category;
    /**
     * companys is one object, not a list, so reaching its entries takes getCompanys().getLists(),
     * and both steps can return null.
     */
    private CompanysBean companys;

    public List<ListsBeanX> getLists() {
        return lists;
    }

    public void setLists(List<ListsBeanX> lists) {
        this.lists = lists;
    }

    public List<BannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public List<CategoryBean> getCategory() {
        return category;
    }

    public void setCategory(List<CategoryBean> category) {
        this.category = category;
    }

    public CompanysBean getCompanys() {
        return companys;
    }

    public void setCompanys(CompanysBean companys) {
        this.companys = companys;
    }

    public static class BannerBean {
        private String pic;
        /**
         * linkurl is stored as given, with no check that it is a well-formed URL.
         */
        private String linkurl;
        private String topic;
        /**
         * jumptype and jumpid are ints that read 0 when never set, so 0 cannot be told apart from
         * absent; nothing here checks them against linkurl.
         */
        private int jumptype;
        private int jumpid;

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getLinkurl() {
            return linkurl;
        }

        public void setLinkurl(String linkurl) {
            this.linkurl = linkurl;
        }

        public String getTopic() {
            return topic;
        }

        public void setTopic(String topic) {
            this.topic = topic;
        }

        public int getJumptype() {
            return jumptype;
        }

        public void setJumptype(int jumptype) {
            this.jumptype = jumptype;
        }

        public int getJumpid() {
            return jumpid;
        }

        public void setJumpid(int jumpid) {
            this.jumpid = jumpid;
        }
    }

    /**
     * CategoryBean carries no Id, so its entries can be told apart only by pic or topic.
     */
    public static class CategoryBean {
        private String pic;
        private String topic;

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
    }

    public static class CompanysBean {
        /**
         * This inner list is null until setLists runs on the CompanysBean, regardless of whether
         * companys itself has been set.
         */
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
             * count is a string, so numeric use needs parsing: as text, "10" orders before "9".
             */
            private String count;
            /**
             * Id reads 0 when never set.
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

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }
        }
    }

    public static class ListsBeanX {
        private String position;
        /**
         * salaryrange is stored as a single string, so any lower and upper bound must be parsed
         * out of it.
         */
        private String salaryrange;
        private String pic;
        private String username;
        private String companyname;
        private String region;
        /**
         * explimit and xueli are plain text; nothing here checks them against a list of allowed
         * values.
         */
        private String explimit;
        private String xueli;
        /**
         * welfare may be null or empty, and setWelfare keeps the caller's list itself, so later
         * changes to that list show through getWelfare.
         */
        private List<String> welfare;
        /**
         * authstatus is an int that reads 0 when never set; nothing here gives its values any
         * meaning.
         */
        private int authstatus;
        /**
         * Id reads 0 when never set, just like authstatus.
         */
        private int Id;

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getSalaryrange() {
            return salaryrange;
        }

        public void setSalaryrange(String salaryrange) {
            this.salaryrange = salaryrange;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getCompanyname() {
            return companyname;
        }

        public void setCompanyname(String companyname) {
            this.companyname = companyname;
        }

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public String getExplimit() {
            return explimit;
        }

        public void setExplimit(String explimit) {
            this.explimit = explimit;
        }

        public String getXueli() {
            return xueli;
        }

        public void setXueli(String xueli) {
            this.xueli = xueli;
        }

        public List<String> getWelfare() {
            return welfare;
        }

        public void setWelfare(List<String> welfare) {
            this.welfare = welfare;
        }

        public int getAuthstatus() {
            return authstatus;
        }

        public void setAuthstatus(int authstatus) {
            this.authstatus = authstatus;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }
    }
}
