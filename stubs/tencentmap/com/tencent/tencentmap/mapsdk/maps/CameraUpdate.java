// Stand-in for the Tencent map SDK (com.tencent.tencentmap), written for this project.
package com.tencent.tencentmap.mapsdk.maps;

/** A camera move, made by CameraUpdateFactory. */
public class CameraUpdate {

    CameraUpdate() {
    }
}
