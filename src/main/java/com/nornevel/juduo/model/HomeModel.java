/*
 * Holds a title, an int resource id and a description, and offers four constructors that fill
 * progressively more of them.
 */
package com.nornevel.juduo.model;

public class HomeModel {

    private String title;
    private int resId;
    private String desc;

    public HomeModel() {
    }

    /**
     * Fields that a constructor does not take keep their defaults: resId reads 0 and title or desc
     * read null. For example, HomeModel("A") has resId 0 and desc null.
     */
    public HomeModel(String title) {
        this.title = title;
    }

    public HomeModel(int resId, String title) {
        this.resId = resId;
        this.title = title;
    }

    public HomeModel(int resId, String title, String desc) {
        this.resId = resId;
        this.title = title;
        this.desc = desc;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
