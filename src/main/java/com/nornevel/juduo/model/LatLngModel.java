/*
 * Holds a coordinate pair and an address, all as strings, so a caller needing numbers must parse
 * lat and lng and handle null or malformed text itself.
 */
package com.nornevel.juduo.model;

public class LatLngModel {

    private String lat;
    private String lng;
    private String address;

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
