// Stand-in for the Tencent map SDK (com.tencent.tencentmap), written for this project.
package com.tencent.tencentmap.mapsdk.maps.model;

/** A point in degrees. */
public class LatLng {

    public LatLng(double latitude, double longitude) {
    }
}
