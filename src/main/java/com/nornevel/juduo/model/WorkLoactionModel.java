/*
 * Holds an address with lng and lat kept as strings, so they need parsing before any math; being
 * Serializable with no declared serialVersionUID, its serial form follows the field set.
 */
package com.nornevel.juduo.model;

import java.io.Serializable;

public class WorkLoactionModel implements Serializable {

    private String address;
    private String lng;
    private String lat;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }
}
