/*
 * Drives a merchant's (account kind 5) staff screens for outlet 41, opened by its id extra. The
 * staff list comes from the outlet's workers path. The add screen lists candidate employees from a
 * separate path, and sends the ticked one to the outlet. Three flows are checked: adding an
 * employee, pressing add with nobody ticked, and deleting a staff row.
 */
package net.t1234.tbo2.life;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.AddLifeWorkerActivity;
import net.t1234.tbo2.activity.LifeStationWorkerActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** An outlet's staff (opened from the outlet's row, with its id): the merchant sees them and adds an employee. */
@RunWith(RobolectricTestRunner.class)
public class ShopStaffTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void showsTheOutletsStaffAndAddsAnEmployee() {
        backend.signIn("13800000006", "pw123456", 5);
        // workers/41 holds outlet 41's current staff, and employees holds the people who can be
        // added. Each seeded record supplies a name and a role list.
        backend.put("/api/life/workers/41", "{\"employeeId\":7,\"employeeName\":\"张三\",\"deptName\":\"前厅\",\"roleNames\":[\"服务员\"]}");
        backend.put("/api/life/employees", "{\"employeeId\":8,\"employeeName\":\"李四\",\"deptName\":\"后厨\",\"roleNames\":[\"厨师\"]}");
        LifeStationWorkerActivity staff = Robolectric.buildActivity(LifeStationWorkerActivity.class,
                new Intent().putExtra("id", 41)).setup().visible().get();
        LifeScreens.settle(backend);
        RecyclerView workers = staff.findViewById(R.id.rv_worker_list);
        assertEquals("张三", ((TextView) workers.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        // The role shown is the employee's single role name from roleNames.
        assertEquals("服务员", ((TextView) workers.getChildAt(0).findViewById(R.id.tv_juese)).getText().toString());

        // ll_btn starts AddLifeWorkerActivity, and LifeScreens.started supplies that intent to
        // build it.
        staff.findViewById(R.id.ll_btn).performClick();
        AddLifeWorkerActivity add = Robolectric.buildActivity(AddLifeWorkerActivity.class,
                LifeScreens.started(staff, AddLifeWorkerActivity.class)).setup().visible().get();
        LifeScreens.settle(backend);
        RecyclerView employees = add.findViewById(R.id.rv_worker_list);
        assertEquals("李四", ((TextView) employees.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        // 李四's checkbox must be ticked before bt_fabu sends anything.
        employees.getChildAt(0).findViewById(R.id.cb_btn).performClick();
        LifeScreens.settle(backend);
        add.findViewById(R.id.bt_fabu).performClick();
        LifeScreens.settle(backend);

        List<JsonObject> added = backend.records("/api/life/workers/41");
        // Index 1 is read because index 0 is the seeded 张三 record. The added record carries the
        // outlet as lifeId 41 and the chosen name.
        assertEquals("41", added.get(1).get("lifeId").getAsString());
        assertEquals("李四", added.get(1).get("employeeName").getAsString());
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
    }

    @Test
    public void addsNobodyUntilAnEmployeeIsChosen() {
        backend.signIn("13800000006", "pw123456", 5);
        backend.put("/api/life/employees", "{\"employeeId\":8,\"employeeName\":\"李四\",\"deptName\":\"后厨\",\"roleNames\":[\"厨师\"]}");
        // The add screen is opened directly with outlet id 41, and no checkbox is ticked before
        // the button is pressed.
        AddLifeWorkerActivity add = Robolectric.buildActivity(AddLifeWorkerActivity.class,
                new Intent().putExtra("id", 41)).setup().visible().get();
        LifeScreens.settle(backend);

        add.findViewById(R.id.bt_fabu).performClick();
        LifeScreens.settle(backend);
        assertEquals("请先选择职员", ShadowToast.getTextOfLatestToast());
        // No record may be stored under worker/add when nobody was chosen.
        assertEquals(0, backend.records("/api/life/worker/add").size());
    }

    @Test
    public void aRemovedEmployeeLeavesTheOutletsStaff() {
        backend.signIn("13800000006", "pw123456", 5);
        backend.put("/api/life/workers/41", "{\"employeeId\":7,\"employeeName\":\"张三\",\"roleNames\":[\"服务员\"]}");
        backend.put("/api/life/workers/41", "{\"employeeId\":9,\"employeeName\":\"王五\",\"roleNames\":[\"厨师\"]}");
        LifeStationWorkerActivity staff = Robolectric.buildActivity(LifeStationWorkerActivity.class,
                new Intent().putExtra("id", 41)).setup().visible().get();
        LifeScreens.settle(backend);

        RecyclerView workers = staff.findViewById(R.id.rv_worker_list);
        // Deleting row 0 (张三) toasts success and shrinks the list from 2 rows to 1, leaving 王五 at
        // row 0.
        workers.getChildAt(0).findViewById(R.id.tv_del).performClick();
        LifeScreens.settle(backend);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, workers.getAdapter().getItemCount());
        assertEquals("王五", ((TextView) workers.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
    }
}
