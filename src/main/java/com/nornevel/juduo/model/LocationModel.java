/*
 * Holds a position as two strings together with an int scid and province, city and address text;
 * every accessor is a direct field read or write.
 */
package com.nornevel.juduo.model;

public class LocationModel {

    /**
     * slat and slng are text, unlike the double lat and lng in other models here, so moving values
     * between them needs parsing and formatting.
     */
    private String slat;
    private String slng;
    /**
     * Starts at 0 when never set.
     */
    private int scid;
    private String province;
    private String city;
    private String address;

    public String getSlat() {
        return slat;
    }

    public void setSlat(String slat) {
        this.slat = slat;
    }

    public String getSlng() {
        return slng;
    }

    public void setSlng(String slng) {
        this.slng = slng;
    }

    public int getScid() {
        return scid;
    }

    public void setScid(int scid) {
        this.scid = scid;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
