// Stand-in for the Tencent location SDK (com.tencent.map.geolocation), written for this project.
package com.tencent.map.geolocation;

/** One location fix. */
public interface TencentLocation {

    int ERROR_OK = 0;

    double getLatitude();

    double getLongitude();

    String getProvince();

    String getCity();

    String getAddress();
}
