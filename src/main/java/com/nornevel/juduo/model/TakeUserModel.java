/*
 * Holds a list of user entries, each with userface, realname, intro and an int Id. The class only
 * stores and returns data: the list is null until setLists runs, and it is shared by reference
 * with whatever code set it.
 */
package com.nornevel.juduo.model;

import java.util.List;

public class TakeUserModel {

    private List<ListsBean> lists;

    public List<ListsBean> getLists() {
        return lists;
    }

    public void setLists(List<ListsBean> lists) {
        this.lists = lists;
    }

    public static class ListsBean {
        private String userface;
        private String realname;
        private String intro;
        /**
         * Id defaults to 0, so an entry whose Id was never set cannot be told apart from one whose
         * Id really is 0.
         */
        private int Id;

        public String getUserface() {
            return userface;
        }

        public void setUserface(String userface) {
            this.userface = userface;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }
    }
}
