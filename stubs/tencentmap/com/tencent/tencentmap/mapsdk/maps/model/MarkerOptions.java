// Stand-in for the Tencent map SDK (com.tencent.tencentmap), written for this project.
package com.tencent.tencentmap.mapsdk.maps.model;

public class MarkerOptions {

    public MarkerOptions() {
    }

    public MarkerOptions position(LatLng position) {
        return this;
    }
}
