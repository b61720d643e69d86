/*
 * Describes a list of comments, each with author text, counts, a flag and a nested list of replies
 * of a smaller shape. Data flows one way: the outer object holds ListsBean entries, and each entry
 * holds its own ReplysBean entries with no link back up. Nothing is validated or derived, so unset
 * lists stay null and unset ints read 0.
 */
package com.nornevel.juduo.model;

import java.util.List;

public class CommentModel {

    private List<ListsBean> lists;

    public List<ListsBean> getLists() {
        return lists;
    }

    public void setLists(List<ListsBean> lists) {
        this.lists = lists;
    }

    public static class ListsBean {
        private String realname;
        private String date;
        private String userface;
        /**
         * An int, not a boolean, defaulting to 0. Any caller that treats it as a flag must decide
         * which values count as set.
         */
        private int iszan;
        private String content;
        /**
         * Held as a String while replycount is an int, so the two counts need different handling,
         * and this one must be parsed before comparing or adding.
         */
        private String zancount;
        /**
         * Set independently of replys, and nothing keeps it equal to that list's size, so it can
         * differ from replys.size().
         */
        private int replycount;
        /**
         * Null when no replies were set. The reference given to setReplys is stored directly.
         */
        private List<ReplysBean> replys;
        /**
         * The only boolean in the entry, read through isChecked and defaulting to false.
         * ReplysBean has no counterpart field.
         */
        private boolean checked;
        private int Id;

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getUserface() {
            return userface;
        }

        public void setUserface(String userface) {
            this.userface = userface;
        }

        public int getIszan() {
            return iszan;
        }

        public void setIszan(int iszan) {
            this.iszan = iszan;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getZancount() {
            return zancount;
        }

        public void setZancount(String zancount) {
            this.zancount = zancount;
        }

        public int getReplycount() {
            return replycount;
        }

        public void setReplycount(int replycount) {
            this.replycount = replycount;
        }

        public List<ReplysBean> getReplys() {
            return replys;
        }

        public void setReplys(List<ReplysBean> replys) {
            this.replys = replys;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        /**
         * The reply shape has only four text fields, with no id, counts or nested replies, so
         * replies cannot themselves hold replies in this model.
         */
        public static class ReplysBean {
            private String realname;
            private String date;
            private String userface;
            private String content;

            public String getRealname() {
                return realname;
            }

            public void setRealname(String realname) {
                this.realname = realname;
            }

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getUserface() {
                return userface;
            }

            public void setUserface(String userface) {
                this.userface = userface;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
