/*
 * Holds two int fields and four string fields set through plain accessors. Nothing checks the
 * values or links them to each other.
 */
package com.nornevel.juduo.model;

public class QiuZhiModel {
    /**
     * Any int is accepted; 0 until setMode is called.
     */
    private int mode;
    private int city;
    /**
     * Kept as a string while city is an int, so the two are read and compared differently.
     */
    private String yxhyid;
    private String yxzwids;
    /**
     * The two salary bounds are separate strings with no check that salary1 is not above salary2;
     * for example "8000" and "3000" are both stored as given.
     */
    private String salary1;
    private String salary2;

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getCity() {
        return city;
    }

    public void setCity(int city) {
        this.city = city;
    }

    public String getYxhyid() {
        return yxhyid;
    }

    public void setYxhyid(String yxhyid) {
        this.yxhyid = yxhyid;
    }

    public String getYxzwids() {
        return yxzwids;
    }

    public void setYxzwids(String yxzwids) {
        this.yxzwids = yxzwids;
    }

    public String getSalary1() {
        return salary1;
    }

    public void setSalary1(String salary1) {
        this.salary1 = salary1;
    }

    public String getSalary2() {
        return salary2;
    }

    public void setSalary2(String salary2) {
        this.salary2 = salary2;
    }
}
