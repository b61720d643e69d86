/*
 * Holds two lookup lists. region is flat, with each entry pairing a name and an int Id. category
 * is a two-level tree in which each CategoryBean has a topic, a count, an Id and a childs list of
 * ChildsBean leaves. Those leaves have the same three fields but no further children. Everything
 * is plain storage with no logic.
 */
package com.nornevel.juduo.model;

import java.util.List;

public class ZhiPeiPublicModel {

    private List<RegionBean> region;
    private List<CategoryBean> category;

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

    public static class CategoryBean {
        private String topic;
        /**
         * count is a string, so summing the childs counts or comparing them with the parent's
         * count needs parsing; as text, "10" orders before "9".
         */
        private String count;
        private int Id;
        /**
         * childs is null until set, so a category without children may hold either null or an
         * empty list; check for both.
         */
        private List<ChildsBean> childs;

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

        public List<ChildsBean> getChilds() {
            return childs;
        }

        public void setChilds(List<ChildsBean> childs) {
            this.childs = childs;
        }

        public static class ChildsBean {
            private String topic;
            private String count;
            private int Id;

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

    /**
     * RegionBean here and RegionBean in ZhiPeiV2Model share their fields but are distinct types,
     * so a list of one cannot be assigned to the other.
     */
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
