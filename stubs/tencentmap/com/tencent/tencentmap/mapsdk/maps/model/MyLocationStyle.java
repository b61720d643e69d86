// Stand-in for the Tencent map SDK (com.tencent.tencentmap), written for this project.
package com.tencent.tencentmap.mapsdk.maps.model;

/** How the user's own location would be drawn; nothing is drawn here. */
public class MyLocationStyle {

    public MyLocationStyle() {
    }

    public MyLocationStyle icon(BitmapDescriptor icon) {
        return this;
    }

    public MyLocationStyle strokeWidth(int strokeWidth) {
        return this;
    }

    public MyLocationStyle fillColor(int fillColor) {
        return this;
    }
}
