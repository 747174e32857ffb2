// Stand-in for Baidu location SDK's LocationClient: delivers the fix set by the velrorex.location setting.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * There is no device to locate: each start() posts one fix, read from the system property
 * velrorex.location ("lat,lng", default 23.1573,113.2735 in Guangzhou), to every registered
 * listener on the main looper (one fix per start(), whatever the scan span), unless stop() comes
 * first. GPS on gives a 10 m radius, network location 40 m.
 */
public class LocationClient {
    private static final String DEFAULT_FIX = "23.1573,113.2735";
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
        // The fix does not depend on the device, so the context is not needed.
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        double[] fix = configuredFix();
        final BDLocation location = new BDLocation(fix[0], fix[1], option.openGps ? 10f : 40f);
        final List<BDLocationListener> targets = new ArrayList<>(listeners);
        started = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (BDLocationListener l : targets) if (started) l.onReceiveLocation(location);
            }
        });
    }

    /** Stops locating: no fix is delivered until the next start(). */
    public void stop() {
        started = false;
    }

    /** The fix from velrorex.location as {lat, lng}. */
    private static double[] configuredFix() {
        String[] p = System.getProperty("velrorex.location", DEFAULT_FIX).split(",");
        if (p.length != 2) throw new IllegalArgumentException("velrorex.location must be \"lat,lng\"");
        return new double[]{Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())};
    }
}
