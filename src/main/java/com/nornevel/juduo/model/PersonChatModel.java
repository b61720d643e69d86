/*
 * Flat mutable holder of seven strings and one list of strings, with no nested types and no logic
 * beyond get and set. Every scalar value is text, so salaryrange and explimit are kept as written
 * and nothing here parses or checks them.
 */
package com.nornevel.juduo.model;

import java.util.List;

public class PersonChatModel {

    private String position;
    private String username;
    private String pic;
    private String salaryrange;
    private String explimit;
    private String xueli;
    private String region;
    /**
     * The only collection field; the setter keeps the caller's list itself, so later edits to that
     * list show through getWelfare, and it is null until set.
     */
    private List<String> welfare;

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getSalaryrange() {
        return salaryrange;
    }

    public void setSalaryrange(String salaryrange) {
        this.salaryrange = salaryrange;
    }

    public String getExplimit() {
        return explimit;
    }

    public void setExplimit(String explimit) {
        this.explimit = explimit;
    }

    public String getXueli() {
        return xueli;
    }

    public void setXueli(String xueli) {
        this.xueli = xueli;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public List<String> getWelfare() {
        return welfare;
    }

    public void setWelfare(List<String> welfare) {
        this.welfare = welfare;
    }
}
