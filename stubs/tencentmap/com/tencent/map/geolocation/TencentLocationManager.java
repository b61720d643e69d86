// Stand-in for the Tencent location SDK (com.tencent.map.geolocation), written for this project.
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Location source. A request is answered with one fix read from the system property
 * "juduo.location" ("lat,lng,province,city,district,address"; by default central Beijing), posted
 * to the given looper (the main looper when null). removeUpdates cancels a fix not yet delivered.
 */
public class TencentLocationManager {

    public static final String LOCATION_PROPERTY = "juduo.location";
    private static final String DEFAULT_LOCATION = "39.9042,116.4074,北京市,北京市,东城区,北京市东城区";

    private static TencentLocationManager instance;

    private final List<Pending> pending = new ArrayList<>();

    private TencentLocationManager() {
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) {
            instance = new TencentLocationManager();
        }
        return instance;
    }

    /** Asks for one fix; returns 0 when the request was accepted. */
    public int requestSingleFreshLocation(TencentLocationRequest request, TencentLocationListener listener,
                                          Looper looper) {
        if (listener == null) {
            return 1;
        }
        Handler handler = new Handler(looper != null ? looper : Looper.getMainLooper());
        final Pending task = new Pending(handler, listener);
        synchronized (pending) {
            pending.add(task);
        }
        handler.post(task);
        return 0;
    }

    /** Stops delivering to this listener. */
    public void removeUpdates(TencentLocationListener listener) {
        synchronized (pending) {
            for (int i = pending.size() - 1; i >= 0; i--) {
                Pending task = pending.get(i);
                if (task.listener == listener) {
                    task.handler.removeCallbacks(task);
                    pending.remove(i);
                }
            }
        }
    }

    private class Pending implements Runnable {
        final Handler handler;
        final TencentLocationListener listener;

        Pending(Handler handler, TencentLocationListener listener) {
            this.handler = handler;
            this.listener = listener;
        }

        @Override
        public void run() {
            synchronized (pending) {
                if (!pending.remove(this)) {
                    return;
                }
            }
            // The fix comes from this system property, or the Beijing default, not from the
            // device's positioning as in the Tencent SDK. The property is read again for each
            // delivery, so changing it changes later fixes, and without a change every request
            // gets the same place.
            Fix fix = Fix.parse(System.getProperty(LOCATION_PROPERTY, DEFAULT_LOCATION));
            if (fix == null) {
                listener.onLocationChanged(null, 404, "bad " + LOCATION_PROPERTY + " setting");
            } else {
                listener.onLocationChanged(fix, TencentLocation.ERROR_OK, "OK");
            }
        }
    }

    /** A fix parsed from "lat,lng,province,city,district,address". */
    private static class Fix implements TencentLocation {
        private final double latitude;
        private final double longitude;
        private final String province;
        private final String city;
        private final String address;

        private Fix(double latitude, double longitude, String province, String city, String address) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.province = province;
            this.city = city;
            this.address = address;
        }

        static Fix parse(String value) {
            if (value == null) {
                return null;
            }
            // The address is the last field and may itself contain commas.
            String[] parts = value.split(",", 6);
            if (parts.length < 2) {
                return null;
            }
            try {
                return new Fix(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()),
                        part(parts, 2), part(parts, 3), part(parts, 5)); // the district is not asked for
            } catch (NumberFormatException e) {
                return null;
            }
        }

        private static String part(String[] parts, int index) {
            return index < parts.length ? parts[index].trim() : "";
        }

        @Override
        public double getLatitude() {
            return latitude;
        }

        @Override
        public double getLongitude() {
            return longitude;
        }

        @Override
        public String getProvince() {
            return province;
        }

        @Override
        public String getCity() {
            return city;
        }

        @Override
        public String getAddress() {
            return address;
        }
    }
}
