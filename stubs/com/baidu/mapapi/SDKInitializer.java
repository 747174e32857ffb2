// Stand-in for Baidu map SDK's SDKInitializer: no map engine; it checks the location settings at start-up.
package com.baidu.mapapi;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.search.geocode.GeoCoder;

/**
 * Settings of the Baidu stand-ins (system properties):
 *   velrorex.location = "lat,lng"  the device fix LocationClient delivers (default 23.1573,113.2735, Guangzhou)
 *   velrorex.address  = "province,city,district,street,streetNumber"  what GeoCoder reverse-geocodes to
 *                       (default 广东省,广州市,白云区,机场路,1号, matching the default fix)
 */
public class SDKInitializer {
    public static void initialize(Context context) {
        // Parsing both settings here makes a malformed one fail at start-up rather than on first use.
        double[] fix = LocationClient.configuredFix();
        String[] addr = GeoCoder.configuredAddress();
        Log.i("SDKInitializer", "location stand-in: " + fix[0] + "," + fix[1] + " -> " + TextUtils.join("", addr));
    }
}
