/*
 * A flat company record with no nested types, holding text fields and int codes for qyxz,
 * industry, province, city and region. Unlike CompanyInfoModel.DataBean, it has no name strings
 * beside those codes and keeps welfare only as welfareIds. Moving data between the two therefore
 * needs field-by-field mapping.
 */
package com.nornevel.juduo.model;

public class CompanyModel {

    /**
     * Two picture strings, pic and upPicUrl, are stored separately, and setting one does not
     * change the other.
     */
    private String pic;
    private String upPicUrl;
    private String companyName;
    private String companyShortName;
    private int qyxz;
    private int industry;
    private String scale;
    private String username;
    private String phone;
    private String email;
    private String pagehome;
    /**
     * Ints default to 0, so an unset province, city or region reads the same as an explicit 0.
     */
    private int province;
    private int city;
    private int region;
    private String address;
    /**
     * Named introduce here but intro in CompanyInfoModel.DataBean and CompanyDetailModel.DataBean,
     * so copying code must map the name.
     */
    private String introduce;
    /**
     * A single String whose format, such as how several ids are joined, is neither defined nor
     * checked here.
     */
    private String welfareIds;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getUpPicUrl() {
        return upPicUrl;
    }

    public void setUpPicUrl(String upPicUrl) {
        this.upPicUrl = upPicUrl;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyShortName() {
        return companyShortName;
    }

    public void setCompanyShortName(String companyShortName) {
        this.companyShortName = companyShortName;
    }

    public int getQyxz() {
        return qyxz;
    }

    public void setQyxz(int qyxz) {
        this.qyxz = qyxz;
    }

    public int getIndustry() {
        return industry;
    }

    public void setIndustry(int industry) {
        this.industry = industry;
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

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getWelfareIds() {
        return welfareIds;
    }

    public void setWelfareIds(String welfareIds) {
        this.welfareIds = welfareIds;
    }
}
