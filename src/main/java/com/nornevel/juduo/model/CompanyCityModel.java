/*
 * Holds a tree of named nodes. The top list holds DataBean entries, and each entry can hold child
 * entries of the same type to any depth.
 */
package com.nornevel.juduo.model;

import java.util.List;

public class CompanyCityModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String name;
        /**
         * A recursive field where null or empty marks a leaf. Code walking the tree must check for
         * null before descending.
         */
        private List<DataBean> childs;
        private int Id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<DataBean> getChilds() {
            return childs;
        }

        public void setChilds(List<DataBean> childs) {
            this.childs = childs;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }
    }
}
