// Stand-in for the Tencent map SDK (com.tencent.tencentmap), written for this project.
package com.tencent.tencentmap.mapsdk.maps.model;

/** An icon for the map, made by BitmapDescriptorFactory. */
public class BitmapDescriptor {

    BitmapDescriptor() {
    }
}
