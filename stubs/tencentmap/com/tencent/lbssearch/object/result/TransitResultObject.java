// Stand-in for the Tencent LBS search SDK (com.tencent.lbssearch), written for this project.
package com.tencent.lbssearch.object.result;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.List;

/** A public-transport route answer: routes made of walking and transit segments. */
public class TransitResultObject {

    public Result result;

    public static class Result {
        public List<Route> routes;
    }

    public static class Route {
        /** Metres. */
        public float distance;
        public List<Segment> steps;
    }

    public static class Segment {
    }

    public static class Walking extends Segment {
        public List<LatLng> polyline;
    }

    public static class Transit extends Segment {
        public List<Line> lines;
    }

    public static class Line {
        public List<LatLng> polyline;
    }
}
