/*
 * Opens the shop's queue desk as the shop sub-account through the 我的 entry coded "11". The tests
 * check the booking list on the first page and the daily settings on the third page of the desk's
 * ViewPager. openDesk writes the sub-account id 41 to the "user" preferences before MainActivity
 * is built, so the desk asks for that shop's data. Settings are loaded from and saved to
 * /api/life/number/param.json, and each save is checked through backend.records of that endpoint.
 */
package net.t1234.tbo2.life;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;

import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.R;
import net.t1234.tbo2.ViewTexts;
import net.t1234.tbo2.aajhf.activity.PaiHaoChuLiActivity;
import net.t1234.tbo2.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The shop's queue desk (我的 → 订单处理): the customers who booked, and the daily numbers and hours. */
@RunWith(RobolectricTestRunner.class)
public class QueueDeskTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /** The shop's sub-account (shop 41) opens the desk from its 我的 menu. */
    private PaiHaoChuLiActivity openDesk() {
        backend.signIn("13800000006", "pw123456", 5);
        // commit() rather than apply() writes the preference at once, before any screen reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).edit()
                .putString("user_subAccountId", "41").commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        backend.settle();
        Intent desk = LifeScreens.openMenuEntry(backend, main, "订单处理", "11");
        assertEquals(PaiHaoChuLiActivity.class.getName(), desk.getComponent().getClassName());
        PaiHaoChuLiActivity chuli = Robolectric.buildActivity(PaiHaoChuLiActivity.class, desk).setup().visible().get();
        // The desk's requests and its posted delays are answered before the test looks at its
        // pages.
        LifeScreens.settle(backend);
        return chuli;
    }

    @Test
    public void setsTheDailyNumbersAndHours() {
        backend.put("/api/life/number/param.json", "{\"lifeId\":41,\"total\":20,\"startTime\":\"09:00:00\","
                + "\"endTime\":\"21:00:00\"}");
        PaiHaoChuLiActivity desk = openDesk();
        ((ViewPager) desk.findViewById(R.id.viewPage)).setCurrentItem(2);
        // Paging to the settings page triggers its own load, which needs another settle.
        LifeScreens.settle(backend);

        EditText total = desk.findViewById(R.id.ren_number);
        assertEquals("20", total.getText().toString());
        // The stored times carry seconds (09:00:00) while the field shows only hours and minutes;
        // a save sends the seconds back, as asserted below.
        assertEquals("09:00", ((TextView) desk.findViewById(R.id.begin)).getText().toString());
        assertEquals("21:00", ((TextView) desk.findViewById(R.id.end)).getText().toString());
        total.setText("30");
        desk.findViewById(R.id.bt_confirm).performClick();
        backend.settle();
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        JsonObject set = backend.records("/api/life/number/param.json").get(0);
        assertEquals("30", set.get("total").getAsString());
        assertEquals("09:00:00", set.get("startTime").getAsString());
    }

    @Test
    public void anEmptyDailyNumberIsAskedForAndNothingIsSet() {
        // With no param record seeded, the settings page starts without stored values.
        PaiHaoChuLiActivity desk = openDesk();
        ((ViewPager) desk.findViewById(R.id.viewPage)).setCurrentItem(2);
        LifeScreens.settle(backend);
        ((EditText) desk.findViewById(R.id.ren_number)).setText("");
        desk.findViewById(R.id.bt_confirm).performClick();
        backend.settle();
        assertEquals("请输入等待人数", ShadowToast.getTextOfLatestToast());
        // An empty count is refused locally: the toast appears and no request is recorded.
        assertEquals(0, backend.records("/api/life/number/param.json").size());
    }

    @Test
    public void theHoursSetShowWhenTheSettingsAreOpenedAgain() {
        // The unquoted keys rely on the backend reading this JSON leniently; the entry seeds
        // current-number data for shop 41.
        backend.put("/api/life/number/next.json", "{lifeId:41,current:3,total:20,use:3}");
        PaiHaoChuLiActivity desk = openDesk();
        ((ViewPager) desk.findViewById(R.id.viewPage)).setCurrentItem(2);
        LifeScreens.settle(backend);
        ((EditText) desk.findViewById(R.id.ren_number)).setText("20");
        pickTime(desk, R.id.begin, 8, 30);
        pickTime(desk, R.id.end, 22, 0);
        shadowOf(Looper.getMainLooper()).idle();
        desk.findViewById(R.id.bt_confirm).performClick();
        backend.settle();
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());

        // A fresh desk built from the same intent must load the saved hours back from the backend,
        // since nothing is carried over from the old activity.
        desk = Robolectric.buildActivity(PaiHaoChuLiActivity.class, desk.getIntent()).setup().visible().get();
        ((ViewPager) desk.findViewById(R.id.viewPage)).setCurrentItem(2);
        LifeScreens.settle(backend);
        assertEquals("08:30", ((TextView) desk.findViewById(R.id.begin)).getText().toString());
        assertEquals("22:00", ((TextView) desk.findViewById(R.id.end)).getText().toString());
    }

    /** Taps the time field and picks the hour and minute on its wheels. */
    private static void pickTime(PaiHaoChuLiActivity desk, int field, int hour, int minute) {
        // Drains pending work so the field's tap opens a fresh dialog, which is then the latest
        // dialog.
        shadowOf(Looper.getMainLooper()).idle();
        desk.findViewById(field).performClick();
        List<NumberPicker> wheels = new ArrayList<>();
        // The dialog's wheels are collected in tree order; the first is taken as hours and the
        // second as minutes.
        wheels(ShadowDialog.getLatestDialog().getWindow().getDecorView(), wheels);
        wheels.get(0).setValue(hour);
        wheels.get(1).setValue(minute);
        ViewTexts.confirmPicker("确定");
    }

    /**
     * Collects every NumberPicker under v, depth first; the children of a picker are not searched.
     */
    private static void wheels(View v, List<NumberPicker> into) {
        if (v instanceof NumberPicker) into.add((NumberPicker) v);
        else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) wheels(((ViewGroup) v).getChildAt(i), into);
    }

    @Test
    public void listsTheCustomersWhoBooked() {
        // Two bookings for shop 41 made a minute apart, one with status 1 and one with status 2.
        backend.put("/api/life/number/list.json", "{\"lifeId\":41,\"mobile\":\"13900000001\",\"name\":\"王五\",\"time\":\"1700000000000\",\"status\":1}");
        backend.put("/api/life/number/list.json", "{\"lifeId\":41,\"mobile\":\"13900000002\",\"name\":\"赵六\",\"time\":\"1700000060000\",\"status\":2}");
        PaiHaoChuLiActivity desk = openDesk();

        ListView customers = desk.findViewById(R.id.list);
        // Rows are built directly through the adapter's getView, so no layout pass is needed.
        assertEquals(2, customers.getAdapter().getCount());
        TextView first = customers.getAdapter().getView(0, null, customers).findViewById(R.id.name);
        assertEquals("王五", first.getText().toString());
        // Status 1 is shown as 受理 and status 2 as 取消.
        assertEquals("受理", ((TextView) customers.getAdapter().getView(0, null, customers).findViewById(R.id.status)).getText().toString());
        assertEquals("取消", ((TextView) customers.getAdapter().getView(1, null, customers).findViewById(R.id.status)).getText().toString());
    }
}
