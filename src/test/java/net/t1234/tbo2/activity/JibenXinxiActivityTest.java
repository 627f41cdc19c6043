/*
 * Tests JibenXinxiActivity, opened from the 我的 menu entry 基本信息. Area lists are stored into the
 * application before each test. Each row starts an edit screen for a result. edit runs that round
 * trip for a given user type, row, edit class and value. It then passes the edit screen's result
 * code back to the info screen with receiveResult, so the row can be read. theNameIsChangedAndSent
 * checks the prefilled name, the sent abbreviation, the prefs and the result code. The last test
 * checks that a picked classification is sent when the back button is pressed.
 */
package net.t1234.tbo2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import net.t1234.tbo2.AreaLists;
import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.R;
import net.t1234.tbo2.gasstation.Screens;
import net.t1234.tbo2.UserInfo.activity.EditMailActivity;
import net.t1234.tbo2.UserInfo.activity.EditMoblieActivity;
import net.t1234.tbo2.UserInfo.activity.EditNameActivity;
import net.t1234.tbo2.UserInfo.activity.EditUserInfoActivity;
import net.t1234.tbo2.ViewTexts;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job: edit the basic info (the short name of a station, a consumer's phone, a life shop's mail). */
@RunWith(RobolectricTestRunner.class)
public class JibenXinxiActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void areas() {
        ViewTexts.allowClicks();
        AreaLists.store(RuntimeEnvironment.getApplication());
    }

    @Test
    public void theNameIsChangedAndSent() {
        // signIn returns the user as JSON; its id ties the seeded /user/info record to this user.
        JsonObject user = backend.signIn("13800000001", "secret", 2);
        backend.put("/user/info", "{\"id\":" + user.get("id") + ",\"companyName\":\"示例加油站\"}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        backend.settle();
        JibenXinxiActivity info = Robolectric.buildActivity(JibenXinxiActivity.class,
                Screens.openMenuScreen(backend, main, "基本信息", JibenXinxiActivity.class)).setup().get();
        backend.settle();
        assertEquals("示例加油站", ((TextView) info.findViewById(R.id.tv_jibenxinxi_username)).getText().toString());
        info.findViewById(R.id.ll_jibenxinxi_name).performClick();
        Intent edit = shadowOf(info).getNextStartedActivityForResult().intent;

        EditNameActivity name = Robolectric.buildActivity(EditNameActivity.class, edit).setup().get();
        EditText field = name.findViewById(R.id.et_edituserinfo);
        // The edit field opens already filled with the current name.
        assertEquals("示例加油站", field.getText().toString());
        field.setText("示例站");
        name.findViewById(R.id.tv_edituserinfo_sure).performClick();
        backend.settle();

        // The second /user/info record is read; its companyAbbr must hold the new short name.
        assertEquals("示例站", backend.records("/user/info").get(1).get("companyAbbr").getAsString());
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("示例站", name.getSharedPreferences("user", Context.MODE_PRIVATE).getString("user_name", null));
        // The name screen ends with result code 712 - no: it ends with result code 708 and
        // finishes.
        assertEquals(708, shadowOf(name).getResultCode());
        assertTrue(name.isFinishing());
    }

    /** The user's 基本信息 from the 我的 menu; taps the row, saves the value on the edit screen it opens and comes back. */
    private JibenXinxiActivity edit(int userType, int row, Class<? extends EditUserInfoActivity> screen, String value) {
        MainActivity main = Screens.openMain(backend, userType);
        JibenXinxiActivity info = Robolectric.buildActivity(JibenXinxiActivity.class,
                Screens.openMenuScreen(backend, main, "基本信息", JibenXinxiActivity.class)).setup().get();
        backend.settle();
        info.findViewById(row).performClick();
        // Rows start their edit screens for a result, so the intent comes from the for-result
        // queue and is kept for receiveResult.
        Intent opened = shadowOf(info).getNextStartedActivityForResult().intent;
        EditUserInfoActivity edit = Robolectric.buildActivity(screen, opened).setup().get();
        ((EditText) edit.findViewById(R.id.et_edituserinfo)).setText(value);
        edit.findViewById(R.id.tv_edituserinfo_sure).performClick();
        backend.settle();
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The result code is the edit screen's own, with no data intent; the settle that follows
        // comes before the row's text is read.
        shadowOf(info).receiveResult(opened, shadowOf(edit).getResultCode(), null);
        backend.settle();
        return info;
    }

    @Test
    public void theNewPhoneShowsAfterItIsSaved() {
        // As user type 1, the phone row opens EditMoblieActivity.
        JibenXinxiActivity info = edit(1, R.id.ll_jibenxinxi_phone, EditMoblieActivity.class, "13911112222");
        assertEquals("13911112222", ((TextView) info.findViewById(R.id.tv_jibenxinxi_phone)).getText().toString());
    }

    @Test
    public void theNewMailShowsAfterItIsSaved() {
        // As user type 5, the mail row opens EditMailActivity.
        JibenXinxiActivity info = edit(5, R.id.ll_jibenxinxi_mail, EditMailActivity.class, "shop@mail.example");
        assertEquals("shop@mail.example", ((TextView) info.findViewById(R.id.tv_jibenxinxi_mail)).getText().toString());
    }

    @Test
    public void thePickedClassificationIsSentOnLeaving() {
        // The single classification record is the one the picker offers, so confirming with 确定
        // selects it.
        backend.put("/api/sys/faction.json", "{\"name\":\"一类企业\",\"value\":\"A\"}");
        MainActivity main = Screens.openMain(backend, 3);
        JibenXinxiActivity info = Robolectric.buildActivity(JibenXinxiActivity.class,
                Screens.openMenuScreen(backend, main, "基本信息", JibenXinxiActivity.class)).setup().get();
        backend.settle();
        info.findViewById(R.id.ll_jibenxinxi_credit).performClick();
        ViewTexts.confirmPicker("确定");
        shadowOf(Looper.getMainLooper()).idle();
        // The classification is sent on leaving, so the back button is pressed before the /user
        // record is checked.
        info.findViewById(R.id.jibenxinxi_ib_back).performClick();
        backend.settle();

        // The sent faction is the record's value "A", not its name.
        assertEquals("A", backend.records("/user").get(0).get("faction").getAsString());
    }
}
