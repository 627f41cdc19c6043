// Stands in for com.baidu.location.LocationClient (Baidu location SDK, not served; there is no positioning here).
// The device's location is what setLocation gives (a run or a test sets it): a started client reports it to its
// listeners on the main thread when it starts and whenever it is set again, until stop().
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public class LocationClient {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final Set<LocationClient> started = Collections.newSetFromMap(new WeakHashMap<>());
    private static BDLocation location;

    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();

    public LocationClient(Context context) {
    }

    /** Sets the device's location (null: none known) and reports it to every started client. */
    public static synchronized void setLocation(BDLocation location) {
        LocationClient.location = location;
        for (LocationClient client : new ArrayList<>(started)) client.report();
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        synchronized (LocationClient.class) {
            started.add(this);
        }
        report();
    }

    public void stop() {
        synchronized (LocationClient.class) {
            started.remove(this);
        }
    }

    private void report() {
        final BDLocation fix = location;
        if (fix == null) return;
        mainHandler.post(() -> {
            synchronized (LocationClient.class) {
                if (!started.contains(this)) return;
            }
            for (BDLocationListener listener : new ArrayList<>(listeners)) listener.onReceiveLocation(fix);
        });
    }
}
