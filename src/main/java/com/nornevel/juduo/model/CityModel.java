/*
 * Holds two city lists: area groups ListsBean entries under a group name, while hotcity is a flat
 * list. Both lists are kept by reference and are null until set.
 */
package com.nornevel.juduo.model;

import java.util.List;

public class CityModel {

    private List<AreaBean> area;
    private List<HotcityBean> hotcity;

    public List<AreaBean> getArea() {
        return area;
    }

    public void setArea(List<AreaBean> area) {
        this.area = area;
    }

    public List<HotcityBean> getHotcity() {
        return hotcity;
    }

    public void setHotcity(List<HotcityBean> hotcity) {
        this.hotcity = hotcity;
    }

    public static class AreaBean {
        private String name;
        /**
         * Null until setLists runs, separately from name, so a group may have a name and no
         * entries.
         */
        private List<ListsBean> lists;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ListsBean> getLists() {
            return lists;
        }

        public void setLists(List<ListsBean> lists) {
            this.lists = lists;
        }

        public static class ListsBean {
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

    /**
     * Same name and Id shape as AreaBean.ListsBean but a distinct type, so moving a hot city into
     * an area group needs a new ListsBean with copied fields.
     */
    public static class HotcityBean {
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
