/*
 * Holds a list of entries, each with mark, date and price strings and an int type.
 */
package com.nornevel.juduo.model;

import java.util.List;

public class ScoreDetailModel {

    private List<ListsBean> lists;

    public List<ListsBean> getLists() {
        return lists;
    }

    public void setLists(List<ListsBean> lists) {
        this.lists = lists;
    }

    public static class ListsBean {
        private String mark;
        private String date;
        /**
         * type is an int with no range limits, so any value the setter gets is stored, and an
         * unset one reads as 0.
         */
        private int type;
        /**
         * price is a string; arithmetic on it needs an explicit parse that fails on null or
         * non-numeric text.
         */
        private String price;

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
