// Stand-in for the Tencent map SDK (com.tencent.tencentmap), written for this project.
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle;
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions;

/**
 * The map behind a MapView. It accepts camera, marker and line calls; nothing is drawn.
 */
public class TencentMap {

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    TencentMap() {
    }

    public Marker addMarker(MarkerOptions options) {
        return new Marker();
    }

    public void addPolyline(PolylineOptions options) {
    }

    public void clearAllOverlays() {
    }

    public void moveCamera(CameraUpdate update) {
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
    }

    public void setMyLocationStyle(MyLocationStyle style) {
    }
}
