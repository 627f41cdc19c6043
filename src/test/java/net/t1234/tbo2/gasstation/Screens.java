package net.t1234.tbo2.gasstation;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;

import java.util.ArrayList;
import java.util.List;

import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the gas-station tests share: the main screen of a signed-in user, and reading what a screen shows. */
public final class Screens {
    private Screens() {
    }

    /** Signs in a user of the type (mobile 1380000000 + type) and opens the main screen at a device location. */
    public static MainActivity openMain(BackendRule backend, int userType) {
        backend.signIn("1380000000" + userType, "pw123456", userType);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        BDLocation here = new BDLocation();
        here.setLatitude(30.25);
        here.setLongitude(120.16);
        here.setCity("杭州市");
        LocationClient.setLocation(here);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        backend.settle();
        return main;
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text view id shows in each row of a list. */
    public static List<String> rows(AdapterView<?> list, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++)
            out.add(text(list.getAdapter().getView(i, null, list), id));
        return out;
    }

    /** Row position of a RecyclerView, bound to a new holder. */
    @SuppressWarnings("unchecked")
    public static View row(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> a = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder holder = a.createViewHolder(list, a.getItemViewType(position));
        a.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** The text view id shows in each row of a RecyclerView. */
    public static List<String> rows(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) out.add(text(row(list, i), id));
        return out;
    }

    /** Row position of a RecyclerView as the screen lays it out (on a 1080x1920 screen), so taps in it reach the adapter. */
    public static View shown(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Taps the entry of the 我的 tab's menu that the server lists under the code (menu.json's android.more), as the
     * menu of a user who has that entry; returns what it opens.
     */
    public static Intent openMenuEntry(BackendRule backend, MainActivity main, String name, String code) {
        return openMenu(backend, main, name, "{\"more\":\"" + code + "\"}");
    }

    /** Taps the 我的 menu entry that names a screen by class (android.more "-1"); returns what it opens. */
    public static Intent openMenuScreen(BackendRule backend, MainActivity main, String name, Class<?> screen) {
        return openMenu(backend, main, name, "{\"more\":\"-1\",\"activity\":\"" + screen.getName() + "\",\"param\":\"\"}");
    }

    private static Intent openMenu(BackendRule backend, MainActivity main, String name, String android) {
        backend.put("/api/member/menu.json", "{\"menus\":[{\"appName\":\"我的服务\",\"children\":[{\"appName\":\"" + name
                + "\",\"flag\":1,\"android\":" + android + "}]}]}");
        main.findViewById(R.id.huiyuan).performClick();
        backend.settle();
        View group = shown((RecyclerView) main.findViewById(R.id.rv_menu), 0);
        View entry = shown((RecyclerView) group.findViewById(R.id.rv_menu_item), 0);
        if (!name.equals(text(entry, R.id.tv_btn_name))) throw new AssertionError("menu shows " + text(entry, R.id.tv_btn_name));
        entry.findViewById(R.id.ll_btn_item).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        return next != null ? next : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The screen the activity started last, which must be of the class. */
    public static Intent started(Activity from, Class<?> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !next.getComponent().getClassName().equals(screen.getName()))
            throw new AssertionError("expected " + screen.getSimpleName() + " to start, got " + next);
        return next;
    }
}
