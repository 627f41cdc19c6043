package net.t1234.tbo2.util;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The device's last known position from the system location service. getInstance reads it anew
 * each time; getLocation gives it as "latitude"/"longitude" strings, or null when none is known.
 */
public class LocationUtils {

    private static LocationUtils instance;
    private static Location location;

    private final LocationManager locationManager;

    private LocationUtils(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public static LocationUtils getInstance(Context context) {
        if (instance == null) {
            instance = new LocationUtils(context.getApplicationContext());
        }
        instance.readLastKnown();
        return instance;
    }

    /**
     * Keeps the newest fix over all enabled providers. Without the permission no fix is read.
     */
    private void readLastKnown() {
        if (locationManager == null) {
            return;
        }
        List<String> providers = locationManager.getProviders(true);
        for (String provider : providers) {
            try {
                Location l = locationManager.getLastKnownLocation(provider);
                if (l != null && (location == null || l.getTime() > location.getTime())) {
                    location = l;
                }
            } catch (SecurityException e) {
                // no location permission
            }
        }
    }

    public static Map<String, String> getLocation() {
        if (location == null) {
            return null;
        }
        Map<String, String> map = new HashMap<>();
        map.put("latitude", String.valueOf(location.getLatitude()));
        map.put("longitude", String.valueOf(location.getLongitude()));
        return map;
    }
}
