/*
 * Opens the 分店会员 outlet list as a signed-in merchant through the 我的 menu entry coded "2", then
 * adds and edits outlets. AreaLists.store loads the area lists into the application first, so the
 * city picker and the city name have data. Each test goes from list row to started screen to built
 * activity to save and backend.settle, then reads the saved outlet back from backend.records.
 * Popups, dialogs and pickers are reached through Robolectric's latest-popup and latest-dialog
 * shadows.
 */
package net.t1234.tbo2.life;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import net.t1234.tbo2.AreaLists;
import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.R;
import net.t1234.tbo2.ViewTexts;
import net.t1234.tbo2.activity.FendianHuiyuanActivity;
import net.t1234.tbo2.activity.LifeAddNewActivity;
import net.t1234.tbo2.activity.LifeEditAddressActivity;
import net.t1234.tbo2.activity.LifeStationWorkerActivity;
import net.t1234.tbo2.activity.LifeUpdateActivity;
import net.t1234.tbo2.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** 分店会员: the merchant's outlets, each opening its staff; the merchant adds an outlet and edits one. */
@RunWith(RobolectricTestRunner.class)
public class OutletsTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void listsTheOutletsAndAddsOne() {
        backend.signIn("13800000006", "pw123456", 5);
        AreaLists.store(RuntimeEnvironment.getApplication());
        backend.put("/api/life/list.json", "{\"id\":41,\"stationName\":\"老街小吃\",\"type\":1,\"subType\":1,\"delStatus\":0,"
                + "\"subAccount\":\"13800000006001\",\"url\":\"\",\"pic1\":\"\"}");
        FendianHuiyuanActivity list = outlets();

        RecyclerView rows = list.findViewById(R.id.rv_fendianzhanghu);
        View row = rows.getChildAt(0);
        assertEquals("老街小吃", ((TextView) row.findViewById(R.id.tv_stationName)).getText().toString());
        assertEquals("停业", ((TextView) row.findViewById(R.id.bt_status)).getText().toString());
        // The row shows the sub-account with the signed-in mobile number stripped from its front,
        // leaving only the suffix.
        assertEquals("001", ((TextView) row.findViewById(R.id.tv_subAccount)).getText().toString());
        row.findViewById(R.id.bt_add).performClick();
        // LifeScreens.started skips any permission requests the list started and returns the
        // worker screen's intent, which must carry the outlet id 41.
        assertEquals(41, LifeScreens.started(list, LifeStationWorkerActivity.class).getIntExtra("id", 0));
        // Drains the main looper so nothing posted by the worker tap runs into the add flow below.
        shadowOf(Looper.getMainLooper()).idle();

        ((ViewGroup) rows.getParent()).getChildAt(1).performClick();
        // The add button is the second child of the RecyclerView's parent, and its tap must start
        // the add screen.
        Intent adding = shadowOf(list).getNextStartedActivity();
        assertEquals(LifeAddNewActivity.class.getName(), adding.getComponent().getClassName());
        LifeAddNewActivity add = Robolectric.buildActivity(LifeAddNewActivity.class, adding).setup().get();
        ((EditText) add.findViewById(R.id.et_stationName)).setText("老街小吃(南京店)");
        add.findViewById(R.id.ll_location).performClick();
        // The city picker is confirmed at its initial selection; the saved request is expected to
        // carry city code 3201 from it.
        ViewTexts.confirmPicker("确定");
        shadowOf(Looper.getMainLooper()).idle();
        add.findViewById(R.id.ll_address).performClick();
        Intent address = LifeScreens.started(add, LifeEditAddressActivity.class);
        // The address screen is never built; its result is delivered against the intent that
        // started it, with result code 609 and the address as an extra.
        shadowOf(add).receiveResult(address, 609, new Intent().putExtra("address", "中山路1号"));
        ((EditText) add.findViewById(R.id.et_min)).setText("30");
        // 店铺, then its 服饰店
        add.findViewById(R.id.ll_type).performClick();
        // The type list opens as a popup window, so it is found through the application's latest
        // popup rather than among the activity's views.
        ListView types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_pop);
        // Position 6 is clicked by building its view through the adapter and passing it with the
        // same position and id.
        types.performItemClick(types.getAdapter().getView(6, null, types), 6, 6);
        add.findViewById(R.id.ll_subtype).performClick();
        // The subtype choice is a NumberPicker inside the latest dialog; wheel finds it by walking
        // the dialog's view tree.
        wheel(ShadowDialog.getLatestDialog().getWindow().getDecorView()).setValue(9);
        ViewTexts.confirmPicker("确定");
        // Lets the picker confirmation and any posted work finish before saving.
        LifeScreens.settle(backend);
        add.findViewById(R.id.bt_saveupdate).performClick();
        backend.settle();

        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        List<JsonObject> stored = backend.records("/api/life/add.json");
        JsonObject outlet = stored.get(stored.size() - 1);
        assertEquals("老街小吃(南京店)", outlet.get("stationName").getAsString());
        // Values are compared as strings, so a number or a string in the stored JSON both pass.
        assertEquals("3201", outlet.get("cityCode").getAsString());
        assertEquals("中山路1号", outlet.get("address").getAsString());
        assertEquals("30", outlet.get("aveAmount").getAsString());
        // The type sent is the popup position plus one: position 6 gives "7" here, and position 1
        // gives "2" in the last test.
        assertEquals("7", outlet.get("type").getAsString());
        assertEquals("20", outlet.get("subType").getAsString());

        // Returning to the list with result code 610 makes it reload, and the outlet stored by the
        // add request then shows as a second row.
        shadowOf(list).receiveResult(adding, 610, null);
        LifeScreens.settle(backend);
        assertEquals(2, rows.getAdapter().getItemCount());
    }

    @Test
    public void editsAnOutletFromItsRow() {
        backend.signIn("13800000006", "pw123456", 5);
        AreaLists.store(RuntimeEnvironment.getApplication());
        backend.put("/api/life/list.json", "{\"id\":41,\"stationName\":\"老街小吃\",\"type\":1,\"subType\":1,\"delStatus\":0,\"url\":\"\","
                + "\"pic1\":\"\",\"pic2\":\"\",\"pic3\":\"\",\"pic4\":\"\",\"pic5\":\"\",\"pic6\":\"\",\"areaId\":1,\"provinceCode\":32,\"cityCode\":3201,\"address\":\"中山路1号\",\"aveAmount\":30}");
        FendianHuiyuanActivity list = outlets();

        ((RecyclerView) list.findViewById(R.id.rv_fendianzhanghu)).getChildAt(0).findViewById(R.id.bt_update).performClick();
        // The edit screen is built from the intent the row's update button started, so it receives
        // the outlet as the list passed it.
        LifeUpdateActivity edit = Robolectric.buildActivity(LifeUpdateActivity.class,
                LifeScreens.started(list, LifeUpdateActivity.class)).setup().get();
        // The seeded cityCode 3201 is shown as a city name, which needs the area lists stored
        // above.
        assertEquals("南京市", ((TextView) edit.findViewById(R.id.tv_city)).getText().toString());
        ((EditText) edit.findViewById(R.id.et_stationName)).setText("老街小吃总店");
        edit.findViewById(R.id.bt_saveupdate).performClick();
        backend.settle();

        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The update is read back from the list endpoint's first record, so the save must change
        // the seeded outlet itself rather than store a new one.
        JsonObject outlet = backend.records("/api/life/list.json").get(0);
        assertEquals("老街小吃总店", outlet.get("stationName").getAsString());
        assertEquals("3201", outlet.get("cityCode").getAsString());
    }

    @Test
    public void anotherTypeTakesOneOfItsOwnSubTypes() {
        backend.signIn("13800000006", "pw123456", 5);
        AreaLists.store(RuntimeEnvironment.getApplication());
        backend.put("/api/life/list.json", "{\"id\":41,\"stationName\":\"老街烧烤\",\"type\":1,\"subType\":2,\"delStatus\":0,\"url\":\"\","
                + "\"pic1\":\"\",\"pic2\":\"\",\"pic3\":\"\",\"pic4\":\"\",\"pic5\":\"\",\"pic6\":\"\",\"areaId\":1,\"provinceCode\":32,\"cityCode\":3201,\"address\":\"中山路1号\",\"aveAmount\":30}");
        FendianHuiyuanActivity list = outlets();

        ((RecyclerView) list.findViewById(R.id.rv_fendianzhanghu)).getChildAt(0).findViewById(R.id.bt_update).performClick();
        LifeUpdateActivity edit = Robolectric.buildActivity(LifeUpdateActivity.class,
                LifeScreens.started(list, LifeUpdateActivity.class)).setup().get();
        edit.findViewById(R.id.ll_type).performClick();
        ListView types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_pop);
        // Choosing another type replaces the subtype with the first of that type's own list, shown
        // as 家庭旅馆 and sent as subType "1", without the subtype wheel being opened.
        types.performItemClick(types.getAdapter().getView(1, null, types), 1, 1);
        edit.findViewById(R.id.bt_saveupdate).performClick();
        backend.settle();

        assertEquals("家庭旅馆", ((TextView) edit.findViewById(R.id.tv_subType)).getText().toString());
        JsonObject outlet = backend.records("/api/life/list.json").get(0);
        assertEquals("2", outlet.get("type").getAsString());
        assertEquals("1", outlet.get("subType").getAsString());
    }

    /**
     * Depth-first search of a view tree for the first NumberPicker; it returns null when there is
     * none, and the caller then fails with a NullPointerException.
     */
    private static NumberPicker wheel(View v) {
        if (v instanceof NumberPicker) return (NumberPicker) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            NumberPicker found = wheel(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** A life operator opens 分店会员 (code "2") from the 我的 menu. */
    private FendianHuiyuanActivity outlets() {
        // visible() attaches the window so the menu's RecyclerViews lay out children that
        // openMenuEntry can click.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        backend.settle();
        Intent outlets = LifeScreens.openMenuEntry(backend, main, "分店会员", "2");
        assertEquals(FendianHuiyuanActivity.class.getName(), outlets.getComponent().getClassName());
        FendianHuiyuanActivity list = Robolectric.buildActivity(FendianHuiyuanActivity.class, outlets).setup().visible().get();
        LifeScreens.settle(backend);
        return list;
    }
}
