/*
 * Groups two independent lists from one payload. lists holds flat ListsBean rows with a picture,
 * topic, schoolname, daterange and weburl. schools is a two-level tree in which each SchoolsBean
 * names an entry and holds ChildsBean leaves, each a name with an int Id. No field references one
 * list from the other, and every type only stores and returns what it is given.
 */
package com.nornevel.juduo.model;

import java.util.List;

public class XuanJianModel {

    /**
     * Either list is null until its setter runs, so check for null before iterating.
     */
    private List<ListsBean> lists;
    private List<SchoolsBean> schools;

    public List<ListsBean> getLists() {
        return lists;
    }

    public void setLists(List<ListsBean> lists) {
        this.lists = lists;
    }

    public List<SchoolsBean> getSchools() {
        return schools;
    }

    public void setSchools(List<SchoolsBean> schools) {
        this.schools = schools;
    }

    public static class ListsBean {
        private String pic;
        private String topic;
        private String schoolname;
        private String daterange;
        private String weburl;

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getTopic() {
            return topic;
        }

        public void setTopic(String topic) {
            this.topic = topic;
        }

        public String getSchoolname() {
            return schoolname;
        }

        public void setSchoolname(String schoolname) {
            this.schoolname = schoolname;
        }

        public String getDaterange() {
            return daterange;
        }

        public void setDaterange(String daterange) {
            this.daterange = daterange;
        }

        public String getWeburl() {
            return weburl;
        }

        public void setWeburl(String weburl) {
            this.weburl = weburl;
        }
    }

    public static class SchoolsBean {
        private String name;
        /**
         * Fixed at two levels: ChildsBean holds no list of its own, so deeper nesting cannot be
         * represented here.
         */
        private List<ChildsBean> childs;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ChildsBean> getChilds() {
            return childs;
        }

        public void setChilds(List<ChildsBean> childs) {
            this.childs = childs;
        }

        public static class ChildsBean {
            private String name;
            /**
             * Id defaults to 0 when never set, so 0 cannot be told apart from a missing value.
             */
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
}
