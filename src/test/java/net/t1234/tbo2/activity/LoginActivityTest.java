/*
 * Robolectric tests for the login screen. logIn builds a fresh screen, types the mobile and
 * password, taps submit and settles the backend. Accounts are seeded with backend.addUser under a
 * user type. The assertions cover the "user" shared preferences, the next started activity, the
 * LitePal table of remembered accounts, and the area tree that later pickers read.
 */
package net.t1234.tbo2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.TextView;

import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.R;
import net.t1234.tbo2.Screens;
import net.t1234.tbo2.ViewTexts;
import net.t1234.tbo2.model.LoginUsers;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job: log in (the app remembers the accounts that logged in). */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void allowClicks() {
        ViewTexts.allowClicks();
    }

    private LoginActivity logIn(String mobile, String password) {
        // Each call builds a new LoginActivity, so preferences and the started-activity queue are
        // read from that instance.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_login_username)).setText(mobile);
        ((EditText) login.findViewById(R.id.et_login_pwd)).setText(password);
        login.findViewById(R.id.bt_login_submit).performClick();
        // Settling applies the backend's login reply, without which no preference or started
        // activity would exist yet.
        backend.settle();
        return login;
    }

    @Test
    public void loggingInStoresTheUserAndOpensTheMainScreen() {
        backend.addUser("13800000001", "secret", 2);
        LoginActivity login = logIn("13800000001", "secret");

        SharedPreferences user = login.getSharedPreferences("user", Context.MODE_PRIVATE);
        assertEquals("2", user.getString("user_type", null));
        assertEquals("13800000001", user.getString("user_mobile", null));
        // The token the backend holds for this account must be the one saved as "user_token".
        assertEquals(backend.records("/user/login").get(0).get("token").getAsString(), user.getString("user_token", null));
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The main screen is started with the extra "login" set to 3825; 0 is the default when the
        // extra is missing.
        assertEquals(3825, next.getIntExtra("login", 0));
        assertTrue(login.isFinishing());
        // the account is remembered for the account list of the next login
        assertEquals("13800000001", LitePal.findAll(LoginUsers.class).get(0).getUsers());
        // A second, fresh login screen pre-fills the username from the remembered account.
        assertEquals("13800000001", ((EditText) Robolectric.buildActivity(LoginActivity.class).setup().get()
                .findViewById(R.id.et_login_username)).getText().toString());
    }

    @Test
    public void loggingInStoresTheAreaTreeTheAreaPickersRead() {
        backend.addUser("13800000001", "secret", 1);
        // A one-branch tree is served, with province 33, city 3301 and district 330106, so the
        // picker's default selection is that single path.
        backend.put("/info/area/findBagList", "{\"code\":\"33\",\"name\":\"浙江\",\"children\":[{\"code\":\"3301\","
                + "\"name\":\"杭州\",\"children\":[{\"code\":\"330106\",\"name\":\"西湖区\"}]}]}");
        logIn("13800000001", "secret");

        GuangGaoNewActivity post = Screens.open(GuangGaoNewActivity.class, backend);
        Screens.tap(Screens.root(post), R.id.ll_area);
        ViewTexts.confirmPicker("确定");
        // After confirming the picker, the ad screen shows the three area names the login stored,
        // joined by two spaces.
        assertEquals("浙江  杭州  西湖区", ((TextView) post.findViewById(R.id.tv_range_area)).getText().toString());
    }

    @Test
    public void aWrongPasswordIsRefused() {
        backend.addUser("13800000001", "secret", 2);
        LoginActivity login = logIn("13800000001", "wrong");

        assertEquals("账号或密码错误,请重新输入密码", ShadowToast.getTextOfLatestToast());
        // A refused login leaves "user_type" unset and starts no other screen.
        assertNull(login.getSharedPreferences("user", Context.MODE_PRIVATE).getString("user_type", null));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void anEmptyPasswordIsNotSent() {
        backend.addUser("13800000001", "secret", 2);
        LoginActivity login = logIn("13800000001", "");

        assertEquals("账户或密码为空", ShadowToast.getTextOfLatestToast());
        // The first /user/login record is the account made by addUser, whose token is "token"
        // followed by the mobile. The unset preferences show no login was applied.
        assertEquals("token13800000001", backend.records("/user/login").get(0).get("token").getAsString());
        assertNull(login.getSharedPreferences("user", Context.MODE_PRIVATE).getString("user_type", null));
        assertFalse(login.isFinishing());
    }
}
