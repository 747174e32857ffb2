// Stand-in for Baidu search SDK's GeoCoder: reverse-geocodes to the address set by the velrorex.address setting.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

/**
 * There is no geocoding server: reverseGeoCode posts, on the main looper, a result whose address
 * comes from the system property velrorex.address ("province,city,district,street,streetNumber",
 * default 广东省,广州市,白云区,机场路,1号, the place of LocationClient's default fix).
 */
public class GeoCoder {
    private static final String DEFAULT_ADDRESS = "广东省,广州市,白云区,机场路,1号";
    private OnGetGeoCoderResultListener listener;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    /** False when no point is given; otherwise the result follows on the main looper. */
    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (option == null || option.location == null) return false;
        String[] a = configuredAddress();
        ReverseGeoCodeResult.AddressComponent c = new ReverseGeoCodeResult.AddressComponent();
        c.province = a[0];
        c.city = a[1];
        c.district = a[2];
        c.street = a[3];
        c.streetNumber = a[4];
        final ReverseGeoCodeResult result = new ReverseGeoCodeResult(c);
        final OnGetGeoCoderResultListener target = listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (target != null) target.onGetReverseGeoCodeResult(result);
            }
        });
        return true;
    }

    /** The address from velrorex.address as {province, city, district, street, streetNumber}. */
    private static String[] configuredAddress() {
        String[] p = System.getProperty("velrorex.address", DEFAULT_ADDRESS).split(",", -1);
        if (p.length != 5) {
            throw new IllegalArgumentException("velrorex.address must be \"province,city,district,street,streetNumber\"");
        }
        for (int i = 0; i < 5; i++) p[i] = p[i].trim();
        return p;
    }
}
