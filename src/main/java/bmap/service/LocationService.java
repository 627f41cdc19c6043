package bmap.service;

import android.content.Context;

import com.baidu.location.LocationClient;

/**
 * The app's location service, over Baidu's LocationClient. The screens only stop it.
 */
public class LocationService {
    private final LocationClient client;

    public LocationService(Context context) {
        client = new LocationClient(context);
    }

    public void stop() {
        client.stop();
    }
}
