/*
 * Holds userface, rytoken, ryaccount and realname strings and an int Id in one object. It
 * implements Serializable, and every field is a String or an int, so an instance can be written
 * out and read back with Java serialization.
 */
package com.nornevel.juduo.model;

import java.io.Serializable;

public class UserModel implements Serializable {

    private String userface;
    private String rytoken;
    private String ryaccount;
    private String realname;
    /**
     * Id is 0 until setId is called.
     */
    private int Id;

    public String getUserface() {
        return userface;
    }

    public void setUserface(String userface) {
        this.userface = userface;
    }

    public String getRytoken() {
        return rytoken;
    }

    public void setRytoken(String rytoken) {
        this.rytoken = rytoken;
    }

    public String getRyaccount() {
        return ryaccount;
    }

    public void setRyaccount(String ryaccount) {
        this.ryaccount = ryaccount;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }
}
