/*
 * Combines region and category selector lists with a page of lists rows in one payload. RegionBean
 * and CategoryBean both reduce to a name with an int Id. ListsBean rows carry a picture, topic,
 * region text, companyname and an Id. Each list is held by reference and is null until set.
 */
package com.nornevel.juduo.model;

import java.util.List;

public class ZhiPeiV2Model {

    private List<RegionBean> region;
    private List<CategoryBean> category;
    private List<ListsBean> lists;

    public List<RegionBean> getRegion() {
        return region;
    }

    public void setRegion(List<RegionBean> region) {
        this.region = region;
    }

    public List<CategoryBean> getCategory() {
        return category;
    }

    public void setCategory(List<CategoryBean> category) {
        this.category = category;
    }

    public List<ListsBean> getLists() {
        return lists;
    }

    public void setLists(List<ListsBean> lists) {
        this.lists = lists;
    }

    /**
     * CategoryBean here is flat, holding only name and Id, without the count and childs that
     * ZhiPeiPublicModel's CategoryBean has.
     */
    public static class CategoryBean {
        private String name;
        private int Id;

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

    /**
     * ListsBean has the same fields as ZhiPeiModel.ListsBean but is a separate type, so moving
     * rows between the two needs a field-by-field copy.
     */
    public static class ListsBean {
        private String pic;
        private String topic;
        /**
         * region on a row is plain text; no field links it to a RegionBean Id.
         */
        private String region;
        private String companyname;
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

    public static class RegionBean {
        private String name;
        private int Id;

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
