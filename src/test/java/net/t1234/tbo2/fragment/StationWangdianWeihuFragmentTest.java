/*
 * Walks an operator through the outlet list: the rows bound from the station list, opening the map
 * and staff screens, switching an outlet's status, and editing it. A user of type 2 signs in
 * through Screens.openMain and reaches the outlet screen from the menu entry served with code "2".
 * Each step reads the row again through Screens.shown, because a tap or reply rebinds it. The edit
 * step builds the edit screen from the Intent the row started and checks the body it saved.
 */
package net.t1234.tbo2.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.R;
import net.t1234.tbo2.ViewTexts;
import net.t1234.tbo2.activity.BaiduMapActivity;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.activity.StationFendianHuiyuanActivity;
import net.t1234.tbo2.activity.StationUpdateActivity;
import net.t1234.tbo2.activity.StationWorkerActivity;
import net.t1234.tbo2.gasstation.Screens;
import net.t1234.tbo2.util.SpUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job: an operator manages the outlets (我的 "2"): the list, editing one, its place on the map, its staff screen. */
@RunWith(RobolectricTestRunner.class)
public class StationWangdianWeihuFragmentTest {
    /**
     * Serves the station list and records what the screens send to it.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Runs before every test, so the first tap in each test is accepted.
     */
    @Before
    public void allowClicks() {
        ViewTexts.allowClicks();
    }

    /** The area names by code, as the outlet screens read them (codes as text). */
    private static void areaNames() {
        // The outlet screens look names up by these codes as strings, so keys are text such as
        // "33" for the record's provinceCode 33.
        Context c = RuntimeEnvironment.getApplication();
        SpUtil.putMap(c, "areaMap", Map.of("1", "华东"));
        SpUtil.putMap(c, "provinceMap", Map.of("33", "浙江省"));
        SpUtil.putMap(c, "cityMap", Map.of("3301", "杭州市"));
    }

    @Test
    public void outletsAreListedEditedAndPlaced() {
        // The single outlet: id 5, with gas 0 and charging 1, both photos set, and delStatus 0.
        backend.put("/api/station/list.json", "{\"id\":5,\"stationName\":\"东湖加油站\",\"brand\":1,\"subAccount\":\"13800000002001\","
                + "\"subPassword\":\"111111\",\"joinNo\":\"A1\",\"address\":\"东湖路1号\",\"url\":\"\",\"pic1\":\"p1.png\",\"pic2\":\"p2.png\",\"gas\":0,"
                + "\"charging\":1,\"areaId\":1,\"provinceCode\":33,\"cityCode\":3301,\"latitude\":\"30.26\",\"longitude\":\"120.17\",\"delStatus\":0}");
        areaNames();
        MainActivity main = Screens.openMain(backend, 2);
        // The menu is served with this entry, and the Intent it starts is returned to build the
        // outlet screen.
        Intent outlets = Screens.openMenuEntry(backend, main, "分店会员", "2");
        StationFendianHuiyuanActivity screen = Robolectric.buildActivity(StationFendianHuiyuanActivity.class, outlets).setup().get();
        // The screen requests its list during setup, and this delivers the reply before the list
        // is read.
        backend.settle();
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        // Lays the list out first, so the row's buttons are attached and can be tapped.
        View outlet = Screens.shown(list, 0);
        assertEquals("东湖加油站", Screens.text(outlet, R.id.tv_stationName));
        assertEquals("东湖路1号", Screens.text(outlet, R.id.tv_address));
        // The status button reads 停业 before it is tapped.
        assertEquals("停业", Screens.text(outlet, R.id.bt_status));

        // place: the map opens at the outlet
        outlet.findViewById(R.id.bt_location).performClick();
        // The map's lat extra is the outlet's latitude string, passed unchanged.
        Intent map = Screens.started(screen, BaiduMapActivity.class);
        assertEquals("30.26", map.getStringExtra("lat"));
        // staff: the outlet's staff screen opens for it
        ViewTexts.allowClicks();
        Screens.shown(list, 0).findViewById(R.id.bt_add).performClick();
        // The staff screen gets the outlet id 5.
        assertEquals(5, Screens.started(screen, StationWorkerActivity.class).getIntExtra("id", 0));

        // status: the closed outlet opens (营业)
        ViewTexts.allowClicks();
        Screens.shown(list, 0).findViewById(R.id.bt_status).performClick();
        backend.settle();
        // The row is taken again, since the reply rebinds it, and the button now reads 营业.
        assertEquals("营业", Screens.text(Screens.shown(list, 0), R.id.bt_status));

        // edit: the outlet now sells gas (加气), saved; both photos stay
        ViewTexts.allowClicks();
        Screens.shown(list, 0).findViewById(R.id.bt_update).performClick();
        Intent edit = Screens.started(screen, StationUpdateActivity.class);
        // The edit screen is built from the Intent the update button started, so it receives the
        // outlet's data.
        StationUpdateActivity update = Robolectric.buildActivity(StationUpdateActivity.class, edit).setup().get();
        update.findViewById(R.id.ll_gas).performClick();
        // Lets the tap's posted work run so the popup is shown before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ListView choices = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_pop);
        assertEquals(List.of("无", "有"), Screens.rows(choices, android.R.id.text1));
        // Position 1 is 有, which saves gas as 1.
        choices.performItemClick(null, 1, 1);
        update.findViewById(R.id.bt_save).performClick();
        backend.settle();
        assertTrue(ShadowToast.showedToast("修改成功"));
        // Records on this path hold the saved outlet as their first body.
        JsonObject saved = backend.records("/api/station/list.json").get(0);
        assertEquals(1, saved.get("gas").getAsInt());
        // Fields the edit did not touch, such as cityCode and both photos, are sent back as
        // loaded.
        assertEquals(3301, saved.get("cityCode").getAsInt());
        assertEquals("p1.png", saved.get("pic1").getAsString());
        assertEquals("p2.png", saved.get("pic2").getAsString());
        // The edit screen finishes with result code 610 once saved.
        assertEquals(610, shadowOf(update).getResultCode());
    }
}
