/*
 * Checks the retailer's cabinet list screen and its settings screen against canned outlet and
 * equipment responses. The first test signs in, opens the list and checks the texts built from one
 * cabinet record, then taps sync and checks the one request at /vege/goods/toupdate and its toast.
 * The second reaches the list through the 设备管理 menu entry, opens 设置 for the cabinet, confirms each
 * picker as it opens, and checks what the save request carries. The third drives a pull-to-refresh
 * with raw touch events and destroys the screen while that work is still pending.
 */
package net.t1234.tbo2.vege;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;
import java.util.List;

import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.R;
import net.t1234.tbo2.Screens;
import net.t1234.tbo2.ViewTexts;
import net.t1234.tbo2.activity.EquipmentListActivity;
import net.t1234.tbo2.activity.EquipmentSetActivity;
import net.t1234.tbo2.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonObject;

/** The retailer's cabinets, a tab per outlet: each cabinet with its place and temperature; syncing its prices; its settings. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class CabinetsTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void cabinetsOfAnOutletAreListedAndTheirPricesSynced() {
        backend.signIn("13800000007", "abc123", 7);
        backend.put("/vege/dot/business/dotList", "{\"id\":5,\"placeName\":\"东门网点\"}");
        backend.put("/vege/equipment/list", "{\"dotId\":5,\"equSn\":\"EQ01\",\"placeName\":\"东门\",\"commName\":\"一号柜\","
                + "\"placeType\":1,\"placeProvince\":\"江苏\",\"placeCity\":\"南京\",\"placeDistrict\":\"玄武\",\"placeAddress\":\"中山路1号\","
                + "\"doors\":[{\"temp\":6,\"presetTemp\":4}]}");

        EquipmentListActivity screen = Screens.open(EquipmentListActivity.class, backend);

        List<String> texts = Screens.texts(Screens.root(screen));
        assertTrue(texts.toString(), texts.contains("东门网点"));
        // The title joins placeName 东门 and commName 一号柜, and placeType 1 is shown as [住宅小区].
        // Province, city, district and address are joined with no separator.
        assertTrue(texts.toString(), texts.contains("东门一号柜"));
        assertTrue(texts.toString(), texts.contains("[住宅小区]"));
        assertTrue(texts.toString(), texts.contains("江苏南京玄武中山路1号"));
        // temp 6 and presetTemp 4 come from the cabinet's only door.
        assertTrue(texts.toString(), texts.contains("当前温度：6℃，预设温度：4℃"));

        Screens.tap(Screens.root(screen), R.id.bt_sysn);
        Screens.settle(backend);
        List<JsonObject> sent = backend.records("/vege/goods/toupdate");
        assertEquals(1, sent.size());
        assertEquals("EQ01", sent.get(0).get("equSn").getAsString());
        assertEquals("同步价格成功", ShadowToast.getTextOfLatestToast());
    }

    /** 我的 → 设备管理 → 设置 on a cabinet whose record has no region: a site type and a place picked go with the save. */
    @Test
    public void aCabinetsSiteTypeAndPlaceArePickedAndSaved() {
        MainActivity main = net.t1234.tbo2.gasstation.Screens.openMain(backend, 7);
        backend.put("/vege/dot/business/dotList", "{\"id\":5,\"placeName\":\"东门网点\"}");
        // This record has placeType 2 and no province, city or district, so the saved values
        // checked below come from the pickers, not from the record.
        backend.put("/vege/equipment/list", "{\"id\":9,\"dotId\":5,\"equSn\":\"EQ01\",\"placeName\":\"东门\",\"commName\":\"一号柜\","
                + "\"placeType\":2,\"placeAddress\":\"中山路1号\",\"doors\":[{\"doorLimit\":10},{\"doorLimit\":20}]}");
        EquipmentListActivity cabinets = Screens.open(EquipmentListActivity.class,
                net.t1234.tbo2.gasstation.Screens.openMenuScreen(backend, main, "设备管理", EquipmentListActivity.class), backend);
        Screens.tap(Screens.root(cabinets), "设置");
        EquipmentSetActivity settings = Screens.follow(cabinets, EquipmentSetActivity.class, backend);

        Screens.tap(Screens.root(settings), R.id.ll_type);
        // Each picker is confirmed as it opens, without scrolling. The save then carries placeType
        // 1 instead of the record's 2, plus the region codes the place picker held.
        ViewTexts.confirmPicker("确定");
        Screens.tap(Screens.root(settings), R.id.ll_place);
        ViewTexts.confirmPicker("确定");
        Screens.tap(Screens.root(settings), R.id.bt_save);
        Screens.settle(backend);

        JsonObject saved = backend.records("/vege/equipment/list").get(0);
        assertEquals(1, saved.get("placeType").getAsInt());
        assertEquals("110000", saved.get("placeProvince").getAsString());
        assertEquals("110100", saved.get("placeCity").getAsString());
        assertEquals("110101", saved.get("placeDistrict").getAsString());
    }

    /** Pulling the cabinets down to refresh, then going back before the refresh starts (1.5 s). */
    @Test
    public void leavingWhileTheCabinetsRefresh() {
        backend.signIn("13800000007", "abc123", 7);
        backend.put("/vege/dot/business/dotList", "{\"id\":5,\"placeName\":\"东门网点\"}");
        backend.put("/vege/equipment/list", "{\"dotId\":5,\"equSn\":\"EQ01\",\"placeName\":\"东门\",\"commName\":\"一号柜\","
                + "\"doors\":[{\"temp\":6,\"presetTemp\":4}]}");
        ActivityController<EquipmentListActivity> screen = Robolectric.buildActivity(EquipmentListActivity.class).setup();
        Screens.settle(backend);

        View frame = screen.get().findViewById(R.id.ptr_frame);
        long t = SystemClock.uptimeMillis();
        // Touch times are offset from t by the same number as the y coordinate. The drag moves
        // from y 100 to 150 and then 700 over 700 ms, and lifts at t + 800.
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        for (int y : new int[]{150, 700}) frame.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t + 800, MotionEvent.ACTION_UP, 100, 700, 0));
        // Right after the release, back is pressed and the activity is taken through pause, stop
        // and destroy, before the 1.5 s delay has passed.
        screen.get().onBackPressed();
        screen.pause().stop().destroy();
        // Idling 2 s lets anything posted with the 1.5 s delay run after destroy. An exception
        // there, or in the settle that follows, fails the test before the assertion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Screens.settle(backend);
        assertTrue(screen.get().isDestroyed());
    }
}
