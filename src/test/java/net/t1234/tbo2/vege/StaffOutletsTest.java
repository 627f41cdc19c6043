/*
 * Robolectric tests that open the colleague list, tap a worker's outlet button, and then tap the
 * one outlet on the outlet screen that opens. With isSelect 0, the tap must send an add naming
 * worker 9 and outlet 5. With isSelect 1, only the success toast is checked.
 */
package net.t1234.tbo2.vege;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;

import java.util.List;

import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.R;
import net.t1234.tbo2.Screens;
import net.t1234.tbo2.activity.AddNewWorkerActivity;
import net.t1234.tbo2.activity.SelectWebsiteActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** From the colleague list, a worker's outlets: the retailer's outlets listed and one assigned to the worker. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class StaffOutletsTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void aWorkerIsAssignedToAnOutlet() {
        backend.signIn("13800000007", "abc123", 7);
        backend.put("/api/member/employee", "{\"id\":9,\"employeeName\":\"张三\",\"mobile\":\"13900000009\",\"status\":0,\"deptName\":\"理货\"}");
        backend.put("/vege/dot/employee/getDotList", "{\"dotId\":\"5\",\"placeName\":\"东门网点\",\"isSelect\":0}");
        // The app reads this list whole though it sends a page number, and the add's answer as an object.

        AddNewWorkerActivity workers = Screens.open(AddNewWorkerActivity.class, backend);
        // The row text joins employeeName and mobile with a full-width space (U+3000), and it must
        // match exactly for the row to be found.
        View row = (View) Screens.withText(Screens.root(workers), "张三　13900000009").getParent();
        Screens.tap(row, R.id.tv_dot);
        SelectWebsiteActivity outlets = Screens.follow(workers, SelectWebsiteActivity.class, backend);

        Screens.tap(Screens.root(outlets), "东门网点");
        Screens.settle(backend);

        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        boolean assigned = false;
        List<JsonObject> sent = backend.records("/vege/dot/employee/add");
        // Any one recorded add with employeeId "9" and dotId "5" passes. getAsString reads JSON
        // numbers and strings alike, so 9 sent as a number or as "9" both match.
        for (JsonObject r : sent)
            assigned |= r.has("employeeId") && "9".equals(r.get("employeeId").getAsString()) && "5".equals(r.get("dotId").getAsString());
        // The sent records go into the failure message, so a miss shows what was actually sent.
        assertTrue(sent.toString(), assigned);
    }

    @Test
    public void aWorkerIsTakenOffItsOutlet() {
        backend.signIn("13800000007", "abc123", 7);
        backend.put("/api/member/employee", "{\"id\":9,\"employeeName\":\"张三\",\"mobile\":\"13900000009\",\"status\":0,\"deptName\":\"理货\"}");
        // This is the same outlet as above but with isSelect 1; the tap must still end in the
        // success toast, and no add record is checked.
        backend.put("/vege/dot/employee/getDotList", "{\"dotId\":\"5\",\"placeName\":\"东门网点\",\"isSelect\":1}");

        AddNewWorkerActivity workers = Screens.open(AddNewWorkerActivity.class, backend);
        Screens.tap((View) Screens.withText(Screens.root(workers), "张三　13900000009").getParent(), R.id.tv_dot);
        SelectWebsiteActivity outlets = Screens.follow(workers, SelectWebsiteActivity.class, backend);
        Screens.tap(Screens.root(outlets), "东门网点");
        Screens.settle(backend);

        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
    }
}
