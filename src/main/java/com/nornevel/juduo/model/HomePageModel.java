/*
 * Aggregates five independent lists (banner, hotposition, famous, special and companys), each
 * typed by its own nested bean class. The lists share no state, and no method links an entry in
 * one list to an entry in another. Each list is null until its setter runs and is stored by
 * reference. In every nested bean, int fields read 0 and String fields read null until set, and no
 * method validates or converts any value.
 */
package com.nornevel.juduo.model;

import java.util.List;

public class HomePageModel {

    /**
     * Each list setter keeps the caller's list object, so later changes to that list appear
     * through the matching getter; passing null clears it.
     */
    private List<BannerBean> banner;
    private List<HotpositionBean> hotposition;
    private List<FamousBean> famous;
    private List<SpecialBean> special;
    private List<CompanysBean> companys;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public List<HotpositionBean> getHotposition() {
        return hotposition;
    }

    public void setHotposition(List<HotpositionBean> hotposition) {
        this.hotposition = hotposition;
    }

    public List<FamousBean> getFamous() {
        return famous;
    }

    public void setFamous(List<FamousBean> famous) {
        this.famous = famous;
    }

    public List<SpecialBean> getSpecial() {
        return special;
    }

    public void setSpecial(List<SpecialBean> special) {
        this.special = special;
    }

    public List<CompanysBean> getCompanys() {
        return companys;
    }

    public void setCompanys(List<CompanysBean> companys) {
        this.companys = companys;
    }

    /**
     * BannerBean carries an image, a linkurl, a topic and two ints, jumptype and jumpid. The class
     * attaches no meaning to jumptype values and never reads linkurl and jumpid together.
     */
    public static class BannerBean {
        private String pic;
        private String linkurl;
        private String topic;
        /**
         * jumptype and jumpid default to 0, which cannot be told apart from an explicit 0.
         */
        private int jumptype;
        private int jumpid;

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getLinkurl() {
            return linkurl;
        }

        public void setLinkurl(String linkurl) {
            this.linkurl = linkurl;
        }

        public String getTopic() {
            return topic;
        }

        public void setTopic(String topic) {
            this.topic = topic;
        }

        public int getJumptype() {
            return jumptype;
        }

        public void setJumptype(int jumptype) {
            this.jumptype = jumptype;
        }

        public int getJumpid() {
            return jumpid;
        }

        public void setJumpid(int jumpid) {
            this.jumpid = jumpid;
        }
    }

    /**
     * CompanysBean mixes descriptive Strings with an int count and an int Id. scale and position
     * are Strings, so any numeric use needs parsing by the reader.
     */
    public static class CompanysBean {
        private String pic;
        private String topic;
        private String qyxzname;
        private String scale;
        private String industryname;
        private String position;
        /**
         * count is stored as given with no bound and is not computed from any other field.
         */
        private int count;
        private int Id;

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

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }
    }

    public static class FamousBean {
        private String topic;
        private String pic;
        private int Id;

        public String getTopic() {
            return topic;
        }

        public void setTopic(String topic) {
            this.topic = topic;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }
    }

    /**
     * HotpositionBean is the only nested bean here with constructors. bgColor and textColor are
     * Strings that no method parses or checks.
     */
    public static class HotpositionBean {
        private String topic;
        private String bgColor;
        private String textColor;
        private int Id;

        /**
         * Declaring this keeps a no-argument constructor available, because once the two-argument
         * constructor exists Java no longer supplies one implicitly.
         */
        public HotpositionBean() {
        }

        /**
         * Sets only Id and topic, so bgColor and textColor stay null. For example, new
         * HotpositionBean(3, "x") has null colors until the setters run.
         */
        public HotpositionBean(int Id, String topic) {
            this.Id = Id;
            this.topic = topic;
        }

        public String getTopic() {
            return topic;
        }

        public void setTopic(String topic) {
            this.topic = topic;
        }

        public String getBgColor() {
            return bgColor;
        }

        public void setBgColor(String bgColor) {
            this.bgColor = bgColor;
        }

        public String getTextColor() {
            return textColor;
        }

        public void setTextColor(String textColor) {
            this.textColor = textColor;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }
    }

    /**
     * SpecialBean pairs display fields with a weburl String, and nothing here checks that weburl
     * is well formed.
     */
    public static class SpecialBean {
        private String pic;
        private String topic;
        private String remark;
        private String weburl;
        private int Id;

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

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getWeburl() {
            return weburl;
        }

        public void setWeburl(String weburl) {
            this.weburl = weburl;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }
    }
}
