/*
 * Combines one company record with option lists sent beside it: nature and industry as
 * Id-and-topic pairs, and scale and welfare as plain strings. DataBean keeps int codes (qyxz,
 * industry, province, city, region) and text fields (qyxzname, industryname, pname, cname, rname)
 * side by side. Setting an int code through its setter changes no text field, and the reverse is
 * also true. All fields are plain storage with no checks.
 */
package com.nornevel.juduo.model;

import java.util.List;

public class CompanyInfoModel {

    /**
     * Each element has the same shape as an IndustryBean: an int Id and a topic string.
     */
    private List<NatureBean> nature;
    private List<IndustryBean> industry;
    /**
     * Plain strings, while DataBean.scale is a single String. Nothing here checks that DataBean's
     * value is one of these entries.
     */
    private List<String> scale;
    /**
     * A list at this level but a single String inside DataBean, so neither can be assigned to the
     * other directly.
     */
    private List<String> welfare;
    private DataBean data;

    public List<NatureBean> getNature() {
        return nature;
    }

    public void setNature(List<NatureBean> nature) {
        this.nature = nature;
    }

    public List<IndustryBean> getIndustry() {
        return industry;
    }

    public void setIndustry(List<IndustryBean> industry) {
        this.industry = industry;
    }

    public List<String> getScale() {
        return scale;
    }

    public void setScale(List<String> scale) {
        this.scale = scale;
    }

    public List<String> getWelfare() {
        return welfare;
    }

    public void setWelfare(List<String> welfare) {
        this.welfare = welfare;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String pic;
        private String topic;
        private String subtopic;
        /**
         * Stored as an int with a separate qyxzname string. Changing one through its setter leaves
         * the other as it was.
         */
        private int qyxz;
        private String qyxzname;
        /**
         * Shares its name with the top-level industry list but is a single int here. The outer
         * getIndustry and DataBean.getIndustry therefore return different types.
         */
        private int industry;
        private String industryname;
        private String scale;
        private String username;
        private String phone;
        private String email;
        /**
         * Named pagehome here and in CompanyModel, while CompanyDetailModel.DataBean has a
         * homepage field instead. Code copying between them must map the names by hand.
         */
        private String pagehome;
        private String pname;
        private String cname;
        private String rname;
        /**
         * Province, city and region are ints, and pname, cname and rname are held separately as
         * strings. No code here derives any of these from the others.
         */
        private int province;
        private int city;
        private int region;
        private String address;
        private String intro;
        private String background;
        /**
         * A single String, not a list as at the top level and in CompanyDetailModel. Any separator
         * inside it is not handled here.
         */
        private String welfare;
        private List<String> piclist;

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

        public String getSubtopic() {
            return subtopic;
        }

        public void setSubtopic(String subtopic) {
            this.subtopic = subtopic;
        }

        public int getQyxz() {
            return qyxz;
        }

        public void setQyxz(int qyxz) {
            this.qyxz = qyxz;
        }

        public String getQyxzname() {
            return qyxzname;
        }

        public void setQyxzname(String qyxzname) {
            this.qyxzname = qyxzname;
        }

        public int getIndustry() {
            return industry;
        }

        public void setIndustry(int industry) {
            this.industry = industry;
        }

        public String getIndustryname() {
            return industryname;
        }

        public void setIndustryname(String industryname) {
            this.industryname = industryname;
        }

        public String getScale() {
            return scale;
        }

        public void setScale(String scale) {
            this.scale = scale;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getPagehome() {
            return pagehome;
        }

        public void setPagehome(String pagehome) {
            this.pagehome = pagehome;
        }

        public String getPname() {
            return pname;
        }

        public void setPname(String pname) {
            this.pname = pname;
        }

        public String getCname() {
            return cname;
        }

        public void setCname(String cname) {
            this.cname = cname;
        }

        public String getRname() {
            return rname;
        }

        public void setRname(String rname) {
            this.rname = rname;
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

        public int getRegion() {
            return region;
        }

        public void setRegion(int region) {
            this.region = region;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getBackground() {
            return background;
        }

        public void setBackground(String background) {
            this.background = background;
        }

        public String getWelfare() {
            return welfare;
        }

        public void setWelfare(String welfare) {
            this.welfare = welfare;
        }

        public List<String> getPiclist() {
            return piclist;
        }

        public void setPiclist(List<String> piclist) {
            this.piclist = piclist;
        }
    }

    /**
     * IndustryBean and NatureBean have identical fields but are separate types, so a list of one
     * cannot be passed where the other is expected.
     */
    public static class IndustryBean {
        private int Id;
        private String topic;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getTopic() {
            return topic;
        }

        public void setTopic(String topic) {
            this.topic = topic;
        }
    }

    public static class NatureBean {
        private int Id;
        private String topic;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getTopic() {
            return topic;
        }

        public void setTopic(String topic) {
            this.topic = topic;
        }
    }
}
