// Stand-in for the Tencent LBS search SDK (com.tencent.lbssearch), written for this project.
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

/** A public-transport route request from one point to another. */
public class TransitParam {

    public enum Policy {
        LEAST_WALKING
    }

    public enum Preference {
        NO_SUBWAY
    }

    public TransitParam(LatLng from, LatLng to) {
    }

    public TransitParam policy(Policy policy, Preference... preferences) {
        return this;
    }
}
