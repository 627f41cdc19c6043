package net.t1234.tbo2.life;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import net.t1234.tbo2.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** 分店会员: the merchant's outlets; the merchant adds one. */
@RunWith(RobolectricTestRunner.class)
public class OutletsTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void listsTheOutletsAndAddsOne() {
        backend.signIn("13800000006", "pw123456", 5);
        AreaLists.store(RuntimeEnvironment.getApplication());
        backend.put("/api/life/list.json", "{\"stationName\":\"老街小吃\",\"type\":1,\"subType\":1,\"delStatus\":0,"
                + "\"subAccount\":\"13800000006001\",\"url\":\"\",\"pic1\":\"\"}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        backend.settle();
        Intent outlets = LifeScreens.openMenuEntry(backend, main, "分店会员", "2");
        assertEquals(FendianHuiyuanActivity.class.getName(), outlets.getComponent().getClassName());
        FendianHuiyuanActivity list = Robolectric.buildActivity(FendianHuiyuanActivity.class, outlets).setup().visible().get();
        LifeScreens.settle(backend);

        RecyclerView rows = list.findViewById(R.id.rv_fendianzhanghu);
        View row = rows.getChildAt(0);
        assertEquals("老街小吃", ((TextView) row.findViewById(R.id.tv_stationName)).getText().toString());
        assertEquals("停业", ((TextView) row.findViewById(R.id.bt_status)).getText().toString());
        assertEquals("001", ((TextView) row.findViewById(R.id.tv_subAccount)).getText().toString());

        ((ViewGroup) rows.getParent()).getChildAt(1).performClick();
        Intent adding = shadowOf(list).getNextStartedActivity();
        assertEquals(LifeAddNewActivity.class.getName(), adding.getComponent().getClassName());
        LifeAddNewActivity add = Robolectric.buildActivity(LifeAddNewActivity.class, adding).setup().get();
        ((EditText) add.findViewById(R.id.et_stationName)).setText("老街小吃(南京店)");
        add.findViewById(R.id.ll_location).performClick();
        ViewTexts.confirmPicker("确定");
        shadowOf(Looper.getMainLooper()).idle();
        add.findViewById(R.id.ll_address).performClick();
        Intent address = LifeScreens.started(add, LifeEditAddressActivity.class);
        shadowOf(add).receiveResult(address, 609, new Intent().putExtra("address", "中山路1号"));
        ((EditText) add.findViewById(R.id.et_min)).setText("30");
        LifeScreens.settle(backend);
        add.findViewById(R.id.bt_saveupdate).performClick();
        backend.settle();

        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        List<JsonObject> stored = backend.records("/api/life/add.json");
        JsonObject outlet = stored.get(stored.size() - 1);
        assertEquals("老街小吃(南京店)", outlet.get("stationName").getAsString());
        assertEquals("3201", outlet.get("cityCode").getAsString());
        assertEquals("中山路1号", outlet.get("address").getAsString());
        assertEquals("30", outlet.get("aveAmount").getAsString());

        shadowOf(list).receiveResult(adding, 610, null);
        LifeScreens.settle(backend);
        assertEquals(2, rows.getAdapter().getItemCount());
    }
}
