/*
 * Holds a list of DataBean entries, each carrying three strings: ryaccount, name and userface.
 */
package com.nornevel.juduo.model;

import java.util.List;

public class RongYunModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * All three fields are strings with no checks, so an entry may lack ryaccount or repeat
         * another entry's value; nothing here enforces uniqueness.
         */
        private String ryaccount;
        private String name;
        private String userface;

        public String getRyaccount() {
            return ryaccount;
        }

        public void setRyaccount(String ryaccount) {
            this.ryaccount = ryaccount;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUserface() {
            return userface;
        }

        public void setUserface(String userface) {
            this.userface = userface;
        }
    }
}
