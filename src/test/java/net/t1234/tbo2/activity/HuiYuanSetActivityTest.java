/*
 * Tests the settings screen reached from ib_huiyuan_set on the 我的 tab. openSettings signs in with
 * password "old" and the given user type, and stores user_bulkPurchase as "0". It then opens the
 * tab, drains the started intents and follows the settings button. click presses a view, idles,
 * settles and returns the next activity the settings screen started, or null if none.
 * changePassword opens XiugaiMimaActivity through ll_set_xiugaimima and submits an old password
 * and a new one typed twice. The tests check backend records, prefs, toasts, dialogs and finishing
 * state.
 */
package net.t1234.tbo2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.R;
import net.t1234.tbo2.ViewTexts;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs on 我的→设置: change the password; the 大宗采购 switch, logging out and the about pages. */
@RunWith(RobolectricTestRunner.class)
public class HuiYuanSetActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void allowClicks() {
        ViewTexts.allowClicks();
    }

    private HuiYuanSetActivity openSettings(int userType) {
        backend.signIn("13800000001", "old", userType);
        // as the login stores it for a user without bulk purchase
        RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).edit()
                .putString("user_bulkPurchase", "0").commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        backend.settle();
        main.findViewById(R.id.huiyuan).performClick();
        backend.settle();
        while (shadowOf(main).getNextStartedActivity() != null) ;
        // The drain just above empties the queue, so the only intent left afterwards is the one
        // the settings button starts.
        main.findViewById(R.id.ib_huiyuan_set).performClick();
        return net.t1234.tbo2.Screens.follow(main, HuiYuanSetActivity.class, backend);
    }

    private Intent click(HuiYuanSetActivity set, int id) {
        set.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        backend.settle();
        // Robolectric returns null here when the click started nothing.
        return shadowOf(set).getNextStartedActivity();
    }

    private XiugaiMimaActivity changePassword(String old, String pwd) {
        Intent next = click(openSettings(1), R.id.ll_set_xiugaimima);
        XiugaiMimaActivity change = Robolectric.buildActivity(XiugaiMimaActivity.class, next).setup().get();
        ((EditText) change.findViewById(R.id.oldpsw)).setText(old);
        ((EditText) change.findViewById(R.id.newpwd)).setText(pwd);
        ((EditText) change.findViewById(R.id.newpwdagain)).setText(pwd);
        // Settling after confirm lets the change request be answered before the caller checks the
        // record and the toast.
        change.findViewById(R.id.confirmrevise).performClick();
        backend.settle();
        return change;
    }

    @Test
    public void thePasswordChanges() {
        XiugaiMimaActivity change = changePassword("old", "new");

        // The first /user/login record now holds the new password.
        assertEquals("new", backend.records("/user/login").get(0).get("password").getAsString());
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(change.isFinishing());
    }

    @Test
    public void aWrongOldPasswordChangesNothing() {
        XiugaiMimaActivity change = changePassword("wrong", "new");

        // With a wrong old password, the stored password stays "old" and the screen stays open.
        assertEquals("old", backend.records("/user/login").get(0).get("password").getAsString());
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(change.isFinishing());
    }

    @Test
    public void anEnterpriseSwitchesBulkPurchaseOn() {
        // User type 6 is shown the bulk-purchase row; it must be visible before the switch is
        // tapped.
        HuiYuanSetActivity set = openSettings(6);
        assertEquals(View.VISIBLE, set.findViewById(R.id.ll_set_dazongcaigou).getVisibility());
        // The switch starts from the "0" stored by openSettings, so one tap turns it on: the pref
        // becomes "1" and the switch.json record carries status 1.
        click(set, R.id.sw_set_dazongcaigou);

        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", set.getSharedPreferences("user", Context.MODE_PRIVATE).getString("user_bulkPurchase", null));
        assertEquals(1, backend.records("/api/user/function/switch.json").get(0).get("status").getAsInt());
    }

    @Test
    public void loggingOutForgetsTheUser() {
        HuiYuanSetActivity set = openSettings(1);
        click(set, R.id.confirmrevise);
        // Logging out asks first; only the dialog's positive button goes on with it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // After logging out, user_type is no longer in the "user" prefs and LoginActivity is
        // started.
        assertNull(set.getSharedPreferences("user", Context.MODE_PRIVATE).getString("user_type", null));
        assertEquals(LoginActivity.class.getName(), shadowOf(set).getNextStartedActivity().getComponent().getClassName());
        assertTrue(set.isFinishing());
    }

    @Test
    public void theAboutPagesOpen() {
        HuiYuanSetActivity set = openSettings(1);
        // The user agreement row opens YonghuXieyiActivity; only the about page is built and read.
        assertEquals(YonghuXieyiActivity.class.getName(), click(set, R.id.ll_set_yonghuxieyi).getComponent().getClassName());
        Intent about = click(set, R.id.ll_set_abouttbo);
        GuanyuWomenActivity page = Robolectric.buildActivity(GuanyuWomenActivity.class, about).setup().get();
        assertEquals("关于我们", ((TextView) page.findViewById(R.id.tv_aboutus_title)).getText().toString());
        // The about page shows its title and the version text "采驿 1.0".
        assertEquals("采驿 1.0", ((TextView) page.findViewById(R.id.tv_aboutus_version)).getText().toString());
    }
}
