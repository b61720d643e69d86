// Stand-in for the Tencent location SDK (com.tencent.map.geolocation), written for this project.
package com.tencent.map.geolocation;

/** Options of a location request; none are needed here, and the app passes null. */
public class TencentLocationRequest {
}
