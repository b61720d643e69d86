/*
 * Holds one detail payload in two parts. data is a DataBean for the posting, with text fields, a
 * phone and an atlas list of strings. company is a CompanyBean with a picture, topic and
 * descriptive text fields. The two beans share no field, and either may be null regardless of the
 * other.
 */
package com.nornevel.juduo.model;

import java.util.List;

public class ZhiPeiDetailModel {

    /**
     * Both fields are null until set, so calling getData().getTopic() on an unset model throws
     * NullPointerException.
     */
    private DataBean data;
    private CompanyBean company;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public CompanyBean getCompany() {
        return company;
    }

    public void setCompany(CompanyBean company) {
        this.company = company;
    }

    public static class CompanyBean {
        private String pic;
        private String topic;
        private String qyxzname;
        /**
         * scale is stored as a string, so any numeric comparison needs parsing first.
         */
        private String scale;
        private String industryname;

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

        public String getQyxzname() {
            return qyxzname;
        }

        public void setQyxzname(String qyxzname) {
            this.qyxzname = qyxzname;
        }

        public String getScale() {
            return scale;
        }

        public void setScale(String scale) {
            this.scale = scale;
        }

        public String getIndustryname() {
            return industryname;
        }

        public void setIndustryname(String industryname) {
            this.industryname = industryname;
        }
    }

    public static class DataBean {
        /**
         * ryaccount is passed through as stored; nothing here checks its format or that it is
         * non-null.
         */
        private String ryaccount;
        private String topic;
        private String username;
        private String address;
        private String content;
        /**
         * atlas may be null or empty, so code reading it should handle both cases; setAtlas stores
         * the caller's list itself rather than a copy.
         */
        private List<String> atlas;
        /**
         * phone is free text with no validation.
         */
        private String phone;

        public String getRyaccount() {
            return ryaccount;
        }

        public void setRyaccount(String ryaccount) {
            this.ryaccount = ryaccount;
        }

        public String getTopic() {
            return topic;
        }

        public void setTopic(String topic) {
            this.topic = topic;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public List<String> getAtlas() {
            return atlas;
        }

        public void setAtlas(List<String> atlas) {
            this.atlas = atlas;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
