/*
 * Exercises one outlet's staff screen and the employee picker it launches. The staff screen is
 * opened with an intent extra "id" naming the outlet, 5 here. Staff are seeded under
 * /api/station/workers/5 and candidates under /api/station/employees. The backend rule's records
 * for the workers path are read afterwards to see what was sent. Tests cover listing a worker and
 * adding an employee, checkbox state after scrolling a long picker, setting and revoking the
 * cashier role when reached from the outlet list, and deleting a worker.
 */
package net.t1234.tbo2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.util.List;

import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.R;
import net.t1234.tbo2.ViewTexts;
import net.t1234.tbo2.gasstation.Screens;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Job: an operator manages an outlet's staff (opened from the outlet list): who works there, adding an employee. */
@RunWith(RobolectricTestRunner.class)
public class StationWorkerActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void allowClicks() {
        ViewTexts.allowClicks();
    }

    @Test
    public void staffIsListedAndAnEmployeeAdded() {
        // Three tests sign in as user type 2 without opening the main screen, because they build
        // the staff screen directly from an intent.
        backend.signIn("13800000002", "pw123456", 2);
        // A cashier with inCharge "1" shows 取消 on its button; the third test seeds inCharge "0"
        // and expects 设置.
        backend.put("/api/station/workers/5", "{\"id\":40,\"employeeId\":20,\"employeeName\":\"王芳\",\"deptName\":\"前庭\",\"roleNames\":[\"收银员\"],\"inCharge\":\"1\"}");
        backend.put("/api/station/employees", "{\"employeeId\":21,\"employeeName\":\"赵强\",\"deptName\":\"前庭\",\"roleNames\":[\"加油员\"]}");
        // as the outlet list opens it for outlet 5
        StationWorkerActivity staff = Robolectric.buildActivity(StationWorkerActivity.class, new Intent().putExtra("id", 5)).setup().get();
        backend.settle();

        // Screens.shown gives the view shown for position 0 of the staff list.
        View worker = Screens.shown((RecyclerView) staff.findViewById(R.id.rv_worker_list), 0);
        assertEquals("王芳", Screens.text(worker, R.id.tv_name));
        assertEquals("收银员", Screens.text(worker, R.id.tv_juese));
        assertEquals("取消", Screens.text(worker, R.id.tv_btn)); // a cashier already

        // The picker started from ll_btn must receive the same outlet id, 5, that the staff screen
        // was opened with.
        staff.findViewById(R.id.ll_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent add = Screens.started(staff, AddStationWorkerActivity.class);
        assertEquals(5, add.getIntExtra("id", 0));
        AddStationWorkerActivity pick = Robolectric.buildActivity(AddStationWorkerActivity.class, add).setup().get();
        backend.settle();
        View employee = Screens.shown((RecyclerView) pick.findViewById(R.id.rv_worker_list), 0);
        assertEquals("赵强", Screens.text(employee, R.id.tv_name));
        // The first candidate is ticked with cb_btn and then sent with bt_fabu.
        employee.findViewById(R.id.cb_btn).performClick();
        pick.findViewById(R.id.bt_fabu).performClick();
        backend.settle();

        List<JsonObject> workers = backend.records("/api/station/workers/5");
        // The last record under the workers path is the one the picker sent, not the seeded 王芳
        // stored there earlier.
        JsonObject sent = workers.get(workers.size() - 1);
        assertEquals(5, sent.get("stationId").getAsInt());
        assertEquals("赵强", sent.get("employeeName").getAsString());
        assertTrue(ShadowToast.showedToast("添加成功"));
        // After a successful add, the picker finishes itself.
        assertTrue(pick.isFinishing());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void onlyTheCheckedEmployeeShowsCheckedAfterScrolling() {
        backend.signIn("13800000002", "pw123456", 2);
        // Forty candidates with employee ids 100 to 139, named 职员0 to 职员39.
        for (int i = 0; i < 40; i++)
            backend.put("/api/station/employees", "{\"employeeId\":" + (100 + i) + ",\"employeeName\":\"职员" + i + "\",\"roleNames\":[\"加油员\"]}");
        StationWorkerActivity staff = Robolectric.buildActivity(StationWorkerActivity.class, new Intent().putExtra("id", 5)).setup().get();
        backend.settle();
        staff.findViewById(R.id.ll_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AddStationWorkerActivity pick = Robolectric.buildActivity(AddStationWorkerActivity.class,
                Screens.started(staff, AddStationWorkerActivity.class)).setup().get();
        backend.settle();
        RecyclerView list = pick.findViewById(R.id.rv_worker_list);
        Screens.shown(list, 0).findViewById(R.id.cb_btn).performClick();

        // Scrolling by 100000 px moves to the end of the list. Row 0, the only ticked one, is then
        // off screen, so a checked box among the visible children would be state carried over from
        // it.
        list.scrollBy(0, 100000);
        for (int i = 0; i < list.getChildCount(); i++)
            assertFalse(Screens.text(list.getChildAt(i), R.id.tv_name), ((CheckBox) list.getChildAt(i).findViewById(R.id.cb_btn)).isChecked());
    }

    @Test
    public void aCashierIsSetAndRevokedFromTheOutletsStaff() {
        // Outlet 5 is listed with delStatus 0; its worker starts with inCharge "0", hence the 设置
        // button.
        backend.put("/api/station/list.json", "{\"id\":5,\"stationName\":\"东湖加油站\",\"address\":\"东湖路1号\",\"delStatus\":0}");
        backend.put("/api/station/workers/5", "{\"id\":40,\"employeeId\":20,\"employeeName\":\"王芳\",\"roleNames\":[\"收银员\"],\"inCharge\":\"0\"}");
        MainActivity main = Screens.openMain(backend, 2);
        // The outlet list is reached through menu entry "2" of 分店会员 as user type 2.
        StationFendianHuiyuanActivity outlets = Robolectric.buildActivity(StationFendianHuiyuanActivity.class,
                Screens.openMenuEntry(backend, main, "分店会员", "2")).setup().get();
        backend.settle();
        // bt_add on the outlet's row starts the staff screen for that outlet.
        Screens.shown((RecyclerView) outlets.findViewById(R.id.recyclerview), 0).findViewById(R.id.bt_add).performClick();
        StationWorkerActivity staff = Robolectric.buildActivity(StationWorkerActivity.class,
                Screens.started(outlets, StationWorkerActivity.class)).setup().get();
        backend.settle();

        RecyclerView list = staff.findViewById(R.id.rv_worker_list);
        assertEquals("设置", Screens.text(Screens.shown(list, 0), R.id.tv_btn));
        Screens.shown(list, 0).findViewById(R.id.tv_btn).performClick();
        backend.settle();
        assertTrue(ShadowToast.showedToast("设置成功"));
        assertEquals("取消", Screens.text(Screens.shown(list, 0), R.id.tv_btn)); // a cashier now
        // Clicks are allowed again before the same button is tapped a second time.
        ViewTexts.allowClicks();
        Screens.shown(list, 0).findViewById(R.id.tv_btn).performClick();
        backend.settle();
        // Revoking the role turns the button back to 设置.
        assertEquals("设置", Screens.text(Screens.shown(list, 0), R.id.tv_btn));
    }

    @Test
    public void aRemovedEmployeeLeavesTheStaffList() {
        backend.signIn("13800000002", "pw123456", 2);
        backend.put("/api/station/workers/5", "{\"id\":40,\"employeeId\":20,\"employeeName\":\"王芳\",\"roleNames\":[\"收银员\"]}");
        backend.put("/api/station/workers/5", "{\"id\":41,\"employeeId\":22,\"employeeName\":\"李雷\",\"roleNames\":[\"加油员\"]}");
        StationWorkerActivity staff = Robolectric.buildActivity(StationWorkerActivity.class, new Intent().putExtra("id", 5)).setup().get();
        backend.settle();

        // tv_del on the first row removes 王芳; after settling, only 李雷 is left and the count is 1.
        Screens.shown((RecyclerView) staff.findViewById(R.id.rv_worker_list), 0).findViewById(R.id.tv_del).performClick();
        backend.settle();
        assertTrue(ShadowToast.showedToast("删除成功"));
        RecyclerView list = staff.findViewById(R.id.rv_worker_list);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("李雷", Screens.text(Screens.shown(list, 0), R.id.tv_name));
    }
}
