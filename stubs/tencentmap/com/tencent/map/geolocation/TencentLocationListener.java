// Stand-in for the Tencent location SDK (com.tencent.map.geolocation), written for this project.
package com.tencent.map.geolocation;

/** Receives location fixes (error is TencentLocation.ERROR_OK on success) and status changes. */
public interface TencentLocationListener {

    void onLocationChanged(TencentLocation location, int error, String reason);

    void onStatusUpdate(String name, int status, String desc);
}
