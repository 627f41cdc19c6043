/*
 * Drives the colleague screens the way a user reaches them: openList opens the main screen with 4
 * and follows the 我的 entry 添加同事 to the list, and openAdd taps 添加 there and builds the form from
 * the intent the list started. Tests seed backend replies with put before opening a screen and
 * call settle after each step that talks to the backend. They then check the visible row texts, a
 * toast, or the JSON the form posted to /api/member/employee/save together with its result intent.
 * A second tap in the same test is preceded by allowClicks so ButterKnife's one-tap switch is back
 * on.
 */
package net.t1234.tbo2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;

import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.R;
import net.t1234.tbo2.gasstation.Screens;
import net.t1234.tbo2.ViewTexts;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job: manage the colleagues (list them; add one with department and role). */
@RunWith(RobolectricTestRunner.class)
public class AddNewWorkerActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void signIn() {
        ViewTexts.allowClicks();
    }

    @Test
    public void theColleaguesAreListed() {
        // This one record must come out as the three row texts asserted below: name and mobile
        // joined by a full-width space, status 0 shown as 在职, and department and role joined by a
        // full-width space plus a normal one.
        backend.put("/api/member/employee", "{\"employeeName\":\"李四\",\"mobile\":\"13900000003\",\"status\":0,"
                + "\"deptName\":\"车队\",\"roleNames\":[\"司机\"]}");
        AddNewWorkerActivity list = openList();

        assertTrue(ViewTexts.of(list.findViewById(R.id.rv_add_list)).containsAll(
                java.util.Arrays.asList("李四　13900000003", "在职", "车队　 司机")));
        list.findViewById(R.id.tv_add_new).performClick();
        // The list must start the form for a result; a plain start would leave
        // getNextStartedActivityForResult returning null here.
        assertEquals(AddTheWorkerActivity.class.getName(), shadowOf(list).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void aColleagueIsAddedWithDepartmentAndRole() {
        // The role id is the number 5 and the department id the string "3"; the save body is
        // checked with the same types, deptId as "3" and roleIds as the int 5.
        backend.put("/api/member/role", "{\"id\":5,\"name\":\"站长\"}");
        backend.put("/api/member/dept", "{\"id\":\"3\",\"name\":\"销售部\"}");
        AddTheWorkerActivity add = openAdd();
        // Settle before the taps so the replies the form asks for on opening are handled before
        // the department list and role picker are built from them.
        backend.settle();

        add.findViewById(R.id.ll_bumen).performClick();
        // Runs what the tap queued on the main looper, so the department popup exists before
        // getLatestPopupWindow reads it.
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow departments = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((View) ViewTexts.find(departments.getContentView(), "销售部").getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("销售部", ((TextView) add.findViewById(R.id.tv_bumen)).getText().toString());
        // The department tap just turned ButterKnife's switch off and nothing has turned it back
        // on, so without this the role tap would be ignored.
        ViewTexts.allowClicks();
        add.findViewById(R.id.ll_role).performClick();
        // The picker confirms its first option; with a single seeded role that is 站长 with id 5,
        // which the save body and result must carry.
        ViewTexts.confirmPicker("确定");
        ((EditText) add.findViewById(R.id.et_name)).setText("王五");
        ((EditText) add.findViewById(R.id.et_phone)).setText("13900000004");
        ViewTexts.allowClicks();
        add.findViewById(R.id.bt_ok).performClick();
        backend.settle();

        // Index 0 is the first save posted to this path during the test.
        JsonObject sent = backend.records("/api/member/employee/save").get(0);
        assertEquals("王五", sent.get("employeeName").getAsString());
        assertEquals("13900000004", sent.get("mobile").getAsString());
        assertEquals("3", sent.get("deptId").getAsString());
        assertEquals(5, sent.get("roleIds").getAsInt());
        // The form hands the chosen names back in its result intent under the dept and role
        // extras.
        assertEquals("销售部", shadowOf(add).getResultIntent().getStringExtra("dept"));
        assertEquals("站长", shadowOf(add).getResultIntent().getStringExtra("role"));
    }

    @Test
    public void aColleagueNeedsADepartment() {
        AddTheWorkerActivity add = openAdd();
        add.findViewById(R.id.bt_ok).performClick();

        assertEquals("请先选择部门", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theRolePickerWithNoRolesOnFileCanBeConfirmed() {
        AddTheWorkerActivity add = openAdd();
        // No role reply was seeded here, so after settling the picker opens with nothing in it.
        backend.settle();
        ViewTexts.allowClicks();
        add.findViewById(R.id.ll_role).performClick();
        ViewTexts.confirmPicker("确定");

        // Confirming an empty picker must leave the role text blank rather than fail.
        assertEquals("", ((TextView) add.findViewById(R.id.tv_role)).getText().toString());
    }

    /** 我的—会员信息—添加同事 (a 我的 menu entry naming the screen), as a logistics user. */
    private AddNewWorkerActivity openList() {
        MainActivity main = Screens.openMain(backend, 4);
        AddNewWorkerActivity list = Robolectric.buildActivity(AddNewWorkerActivity.class,
                Screens.openMenuScreen(backend, main, "添加同事", AddNewWorkerActivity.class)).setup().get();
        backend.settle();
        return list;
    }

    /** The list's 添加 opens the form. */
    private AddTheWorkerActivity openAdd() {
        AddNewWorkerActivity list = openList();
        ViewTexts.allowClicks();
        list.findViewById(R.id.tv_add_new).performClick();
        Intent next = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(AddTheWorkerActivity.class.getName(), next.getComponent().getClassName());
        // Building the form from the very intent the list started gives it the same extras it
        // would get on a device.
        return Robolectric.buildActivity(AddTheWorkerActivity.class, next).setup().get();
    }
}
