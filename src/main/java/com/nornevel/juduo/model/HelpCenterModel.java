/*
 * Holds a two-level list: each ListsBean has a topic and a list of ChildsBean entries, and each
 * child has its own topic and a weburl String. Both lists are null until set and are stored by
 * reference without copying.
 */
package com.nornevel.juduo.model;

import java.util.List;

public class HelpCenterModel {

    private List<ListsBean> lists;

    public List<ListsBean> getLists() {
        return lists;
    }

    public void setLists(List<ListsBean> lists) {
        this.lists = lists;
    }

    public static class ListsBean {
        private String topic;
        private List<ChildsBean> childs;

        public String getTopic() {
            return topic;
        }

        public void setTopic(String topic) {
            this.topic = topic;
        }

        public List<ChildsBean> getChilds() {
            return childs;
        }

        public void setChilds(List<ChildsBean> childs) {
            this.childs = childs;
        }

        public static class ChildsBean {
            /**
             * This topic is a separate field from the parent ListsBean's topic, so setting one
             * does not change the other.
             */
            private String topic;
            private String weburl;

            public String getTopic() {
                return topic;
            }

            public void setTopic(String topic) {
                this.topic = topic;
            }

            public String getWeburl() {
                return weburl;
            }

            public void setWeburl(String weburl) {
                this.weburl = weburl;
            }
        }
    }
}
