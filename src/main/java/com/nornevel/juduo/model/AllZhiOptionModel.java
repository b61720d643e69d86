/*
 * Holds a tree: position is the top level, and each PositionBean and ChildsBeanX carries a topic,
 * an int Id and a childs list. The top level uses PositionBean while every deeper level uses
 * ChildsBeanX, which nests itself, so the depth is set only by the data.
 */
package com.nornevel.juduo.model;

import java.util.List;

public class AllZhiOptionModel {

    private List<PositionBean> position;

    public List<PositionBean> getPosition() {
        return position;
    }

    public void setPosition(List<PositionBean> position) {
        this.position = position;
    }

    public static class PositionBean {
        private String topic;
        /**
         * Holds the second level.
         */
        private List<ChildsBeanX> childs;
        private int Id;

        public String getTopic() {
            return topic;
        }

        public void setTopic(String topic) {
            this.topic = topic;
        }

        public List<ChildsBeanX> getChilds() {
            return childs;
        }

        public void setChilds(List<ChildsBeanX> childs) {
            this.childs = childs;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public static class ChildsBeanX {
            private String topic;
            /**
             * Null until set; a walk down the tree has to treat both null and empty childs as a
             * leaf, or it throws NullPointerException.
             */
            private List<ChildsBeanX> childs;
            private int Id;

            public String getTopic() {
                return topic;
            }

            public void setTopic(String topic) {
                this.topic = topic;
            }

            public List<ChildsBeanX> getChilds() {
                return childs;
            }

            public void setChilds(List<ChildsBeanX> childs) {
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
}
