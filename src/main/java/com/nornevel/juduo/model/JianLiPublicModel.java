/*
 * Pairs an int status with a text description; the no-argument constructor leaves them at 0 and
 * null, while the two-argument one fills both at once.
 */
package com.nornevel.juduo.model;

public class JianLiPublicModel {

    private int status;
    private String desc;

    public JianLiPublicModel() {
    }

    public JianLiPublicModel(int status, String desc) {
        this.status = status;
        this.desc = desc;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
