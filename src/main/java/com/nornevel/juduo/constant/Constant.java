package com.nornevel.juduo.constant;

/**
 * App-wide constants.
 */
public class Constant {

    /**
     * App key handed to the IM client at start-up.
     */
    public static final String RONGYUNKEY = "juduo-im";

    /**
     * Reverse-geocoder prefix, used as mapUrl + lat + "," + lng + "&key=" + TenKey and fetched
     * through Api.getAllCityName. It is relative, so Retrofit resolves it against the current
     * backend base URL (HttpService).
     */
    public static final String mapUrl = "geocoder/?location=";

    /**
     * Key sent with each geocoder request.
     */
    public static final String TenKey = "juduo-geocoder";
}
