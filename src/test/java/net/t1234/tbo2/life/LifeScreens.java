package net.t1234.tbo2.life;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;

import androidx.recyclerview.widget.RecyclerView;

import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.MainActivity;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** What the life-service tests share: a device that may locate itself, and waiting out the screens' delays. */
final class LifeScreens {
    private LifeScreens() {
    }

    /** The user allows location (and the other permissions the start asks for), GPS is on, and the device is here. */
    static void locateAt(double lat, double lng, String city) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        BDLocation here = new BDLocation();
        here.setLatitude(lat);
        here.setLongitude(lng);
        here.setCity(city);
        LocationClient.setLocation(here);
    }

    /**
     * Taps the 我的 tab's menu entry that the server lists under the code (menu.json's android.more), as the menu of
     * a user who has that entry; returns what it opens.
     */
    static Intent openMenuEntry(BackendRule backend, MainActivity main, String name, String code) {
        backend.put("/api/member/menu.json", "{\"menus\":[{\"appName\":\"我的服务\",\"children\":[{\"appName\":\"" + name
                + "\",\"flag\":1,\"android\":{\"more\":\"" + code + "\"}}]}]}");
        main.findViewById(R.id.huiyuan).performClick();
        settle(backend);
        RecyclerView groups = main.findViewById(R.id.rv_menu);
        RecyclerView entries = groups.getChildAt(0).findViewById(R.id.rv_menu_item);
        entries.getChildAt(0).findViewById(R.id.ll_btn_item).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    /** The last screen the activity started of the class (skipping the permission requests it made on the way). */
    static Intent started(Activity from, Class<?> screen) {
        for (Intent next = shadowOf(from).getNextStartedActivity(); next != null; next = shadowOf(from).getNextStartedActivity())
            if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) return next;
        throw new AssertionError(screen.getSimpleName() + " was not started");
    }

    /** Answers the requests, then lets the posted delays and a layout pass run, then answers what they sent. */
    static void settle(BackendRule backend) {
        backend.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        backend.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
