/*
 * Checks the distributor's 配送区域 screen. The first test lists one applied area with its borough
 * code and status. The second opens the apply form, picks an area and a borough, submits, and
 * checks both the request at /vege/rceorders/add and that the form closes. Both tests open the
 * screen through areas(), which settles the backend and idles the looper before returning.
 */
package net.t1234.tbo2.vege;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.List;

import net.t1234.tbo2.AreaLists;
import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.R;
import net.t1234.tbo2.ViewTexts;
import net.t1234.tbo2.activity.ApplyRangeActivity;
import net.t1234.tbo2.activity.DistributorOrderActivity;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.gasstation.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The distributor's delivery-area applications: each area with its codes and review status; applying for one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class DeliveryAreaTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void appliedAreasAreListedWithTheirStatus() {
        backend.put("/vege/rceorders/findlist",
                "{\"areaId\":\"A7\",\"provinceCode\":\"32\",\"cityCode\":\"3201\",\"boroughCode\":\"320102\",\"status\":1}");

        DistributorOrderActivity screen = areas();

        List<String> texts = ViewTexts.of(screen.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("320102"));
        // status 1 is shown as 可抢单, and the area is shown by its boroughCode.
        assertTrue(texts.toString(), texts.contains("可抢单"));
    }

    @Test
    public void anAreaAppliedForIsSentAndTheFormCloses() {
        // AreaLists.store runs on the test application before the screen opens, ahead of the
        // pickers used below.
        AreaLists.store(RuntimeEnvironment.getApplication());
        backend.put("/vege//borough/findList", "{\"name\":\"鼓楼区\",\"code\":\"320106\"}");
        DistributorOrderActivity screen = areas();
        screen.findViewById(R.id.tv_set_ok).performClick();
        ApplyRangeActivity apply = net.t1234.tbo2.Screens.follow(screen, ApplyRangeActivity.class, backend);
        apply.findViewById(R.id.ll_area).performClick();
        ViewTexts.confirmPicker("确定");
        backend.settle();
        apply.findViewById(R.id.ll_kehuqvyu).performClick();
        // The settle comes between the tap and the picker's confirm, so whatever the tap requested
        // is answered before 确定 is pressed.
        backend.settle();
        ViewTexts.confirmPicker("确定");
        backend.settle();
        apply.findViewById(R.id.tv_set_ok).performClick();
        backend.settle();

        assertTrue(apply.isFinishing());
        JsonObject sent = backend.records("/vege/rceorders/add").get(0);
        assertEquals("3201", sent.get("cityCode").getAsString());
        // boroughCode 320106 is the one borough given for the borough list, while cityCode 3201
        // comes from the area picker.
        assertEquals("320106", sent.get("boroughCode").getAsString());
    }

    /** 配送区域, opened from the 我的 menu of a distributor (type 8). */
    private DistributorOrderActivity areas() {
        MainActivity main = Screens.openMain(backend, 8);
        Intent open = Screens.openMenuScreen(backend, main, "配送区域", DistributorOrderActivity.class);
        // The activity is built from the menu's intent and set up here instead of through
        // Screens.open.
        DistributorOrderActivity screen = Robolectric.buildActivity(DistributorOrderActivity.class, open).setup().get();
        backend.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return screen;
    }
}
