/*
 * Builds a tree of PositionBean nodes under one top-level list, where each node may hold its own
 * childs list of further PositionBean nodes and a list of FamousBean entries. Every class here
 * implements Serializable, which Java serialization needs for each object it reaches through the
 * tree.
 */
package com.nornevel.juduo.model;

import java.io.Serializable;
import java.util.List;

public class OptionItemModel implements Serializable {

    private List<PositionBean> position;

    public List<PositionBean> getPosition() {
        return position;
    }

    public void setPosition(List<PositionBean> position) {
        this.position = position;
    }

    public static class PositionBean implements Serializable {
        private String topic;
        /**
         * Self-referencing list that makes the structure recursive; a null or empty childs marks a
         * node with no children, and code walking the tree must handle both.
         */
        private List<PositionBean> childs;
        private int Id;
        private List<FamousBean> famous;

        public String getTopic() {
            return topic;
        }

        public void setTopic(String topic) {
            this.topic = topic;
        }

        public List<PositionBean> getChilds() {
            return childs;
        }

        public void setChilds(List<PositionBean> childs) {
            this.childs = childs;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public List<FamousBean> getFamous() {
            return famous;
        }

        public void setFamous(List<FamousBean> famous) {
            this.famous = famous;
        }

        public static class FamousBean implements Serializable {
            private String pic;

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }
        }
    }
}
