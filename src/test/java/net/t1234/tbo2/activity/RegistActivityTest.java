/*
 * Robolectric tests for registration, reached from the login screen's register link. click
 * performs a tap and then idles the main looper, so posted work runs before assertions. The
 * successful path requests an SMS code and picks a user type. It then types the code the backend
 * issued, matching passwords, and submits. The backend's /user/login records then hold the new
 * account.
 */
package net.t1234.tbo2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.google.gson.JsonObject;

import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.R;
import net.t1234.tbo2.ViewTexts;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job: register as one of the user types, with the SMS code. */
@RunWith(RobolectricTestRunner.class)
public class RegistActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void allowClicks() {
        ViewTexts.allowClicks();
    }

    private static void type(RegistActivity regist, int id, String text) {
        ((EditText) regist.findViewById(id)).setText(text);
    }

    private void click(RegistActivity regist, int id) {
        regist.findViewById(id).performClick();
        // Idling after every tap makes toasts and label changes from posted work visible to the
        // next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aRetailerRegistersWithTheSmsCode() {
        RegistActivity regist = open();
        type(regist, R.id.et_regist_userphone, "13900000002");
        click(regist, R.id.regist_getcode);
        // The code request only yields its success toast once the backend reply is settled.
        backend.settle();
        assertEquals("获取验证码成功", ShadowToast.getTextOfLatestToast());

        // This button labels the choice "零售商", which is saved as userType 2 below.
        click(regist, R.id.ll_btn2);
        assertEquals("零售商", ((android.widget.TextView) regist.findViewById(R.id.tv_regist_chooseusertype)).getText().toString());
        // The code typed is the one the backend issued for this mobile.
        type(regist, R.id.et_regist_code, backend.smsCode("13900000002"));
        type(regist, R.id.et_regist_password, "pw123");
        type(regist, R.id.et_regist_checkpassword, "pw123");
        click(regist, R.id.bt_regist_submit);
        backend.settle();

        // The first record is the registered account, carrying the mobile and type that were sent.
        JsonObject user = backend.records("/user/login").get(0);
        assertEquals("13900000002", user.get("mobile").getAsString());
        assertEquals(2, user.get("userType").getAsInt());
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertTrue(regist.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(regist).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void differingPasswordsAreNotSent() {
        RegistActivity regist = open();
        type(regist, R.id.et_regist_userphone, "13900000002");
        // Any code works here, since the mismatch between pw123 and pw124 stops the submit before
        // a request.
        type(regist, R.id.et_regist_code, "123456");
        type(regist, R.id.et_regist_password, "pw123");
        type(regist, R.id.et_regist_checkpassword, "pw124");
        click(regist, R.id.bt_regist_submit);
        backend.settle();

        assertEquals("两次输入密码不一致", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.records("/user/login").isEmpty());
    }

    /** The login screen's link opens it. */
    private RegistActivity open() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The register link on a freshly built login screen is tapped, and follow builds the
        // screen it started.
        net.t1234.tbo2.Screens.tap(net.t1234.tbo2.Screens.root(login), R.id.tv_logist);
        return net.t1234.tbo2.Screens.follow(login, RegistActivity.class, backend);
    }
}
