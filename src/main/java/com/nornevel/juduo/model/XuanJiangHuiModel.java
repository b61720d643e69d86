/*
 * Pairs one DataBean record with a list of SchoolsBean nodes. DataBean is a flat set of text
 * fields plus an int schoolid. SchoolsBean refers to itself, since its childs list holds more
 * SchoolsBean, so the schools form a tree of any depth. The two parts sit side by side, and
 * nothing here connects schoolid to a node's Id.
 */
package com.nornevel.juduo.model;

import java.util.List;

public class XuanJiangHuiModel {

    private List<SchoolsBean> schools;
    private DataBean data;

    public List<SchoolsBean> getSchools() {
        return schools;
    }

    public void setSchools(List<SchoolsBean> schools) {
        this.schools = schools;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String topic;
        private String pname;
        private String schoolname;
        private String pic;
        private String content;
        /**
         * start and end are plain strings, with no check that start comes before end.
         */
        private String start;
        private String end;
        /**
         * schoolid is an int, so an absent value reads as 0.
         */
        private int schoolid;

        public String getTopic() {
            return topic;
        }

        public void setTopic(String topic) {
            this.topic = topic;
        }

        public String getPname() {
            return pname;
        }

        public void setPname(String pname) {
            this.pname = pname;
        }

        public String getSchoolname() {
            return schoolname;
        }

        public void setSchoolname(String schoolname) {
            this.schoolname = schoolname;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getStart() {
            return start;
        }

        public void setStart(String start) {
            this.start = start;
        }

        public String getEnd() {
            return end;
        }

        public void setEnd(String end) {
            this.end = end;
        }

        public int getSchoolid() {
            return schoolid;
        }

        public void setSchoolid(int schoolid) {
            this.schoolid = schoolid;
        }
    }

    public static class SchoolsBean {
        private String name;
        /**
         * Walking this tree needs a null check on childs at every node, because childs stays null
         * when never set; a recursive walk also has no depth guard here.
         */
        private List<SchoolsBean> childs;
        private int Id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<SchoolsBean> getChilds() {
            return childs;
        }

        public void setChilds(List<SchoolsBean> childs) {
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
