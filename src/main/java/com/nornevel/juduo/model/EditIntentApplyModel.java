/*
 * Carries one record wrapped in a single nested DataBean: a set of text fields plus three int
 * fields. The ints province, city and inftype read 0 and every String reads null until set.
 * Nothing here validates, converts or links the fields, and each accessor pair only stores and
 * returns one value, so readers must check for null themselves.
 */
package com.nornevel.juduo.model;

public class EditIntentApplyModel {

    /**
     * Null until setData is called. getData returns the same DataBean reference that was stored,
     * so changes made through it are seen by every holder of this model.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String pname;
        private String topic;
        private String cname;
        private String inftname;
        /**
         * province, city and inftype are ints, so an unset value and an explicit 0 look the same
         * to a reader.
         */
        private int province;
        private int city;
        private int inftype;
        private String intro;
        private String content;
        /**
         * start and end are kept as plain Strings; no format or ordering between them is checked
         * here.
         */
        private String start;
        private String end;
        private String pic;

        public String getPname() {
            return pname;
        }

        public void setPname(String pname) {
            this.pname = pname;
        }

        public String getTopic() {
            return topic;
        }

        public void setTopic(String topic) {
            this.topic = topic;
        }

        public String getCname() {
            return cname;
        }

        public void setCname(String cname) {
            this.cname = cname;
        }

        public String getInftname() {
            return inftname;
        }

        public void setInftname(String inftname) {
            this.inftname = inftname;
        }

        public int getProvince() {
            return province;
        }

        public void setProvince(int province) {
            this.province = province;
        }

        public int getCity() {
            return city;
        }

        public void setCity(int city) {
            this.city = city;
        }

        public int getInftype() {
            return inftype;
        }

        public void setInftype(int inftype) {
            this.inftype = inftype;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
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

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }
    }
}
