/*
 * Tests password recovery. open() reaches GetBackPasswordActivity through the R.id.tv_wangjimima
 * link on LoginActivity. The tests fill fields with type and press buttons with click. One test
 * takes the SMS code the backend issued for the phone and checks that the stored password changes.
 * The other leaves the code out and expects a prompt, with the screen still open.
 */
package net.t1234.tbo2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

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

/** Job: recover a forgotten password with an SMS code. */
@RunWith(RobolectricTestRunner.class)
public class GetBackPasswordActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void allowClicks() {
        ViewTexts.allowClicks();
    }

    private static void type(GetBackPasswordActivity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Idling the main looper first runs any UI work the click posted; only then is the backend
     * settled, so the toast and finishing state are final.
     */
    private void click(GetBackPasswordActivity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        backend.settle();
    }

    @Test
    public void theSmsCodeSetsANewPassword() {
        // The user starts with password "old", so the later record can show it turned into "new".
        backend.addUser("13800000001", "old", 1);
        GetBackPasswordActivity screen = open();
        type(screen, R.id.et_getbackpw_phone, "13800000001");
        click(screen, R.id.bt_getbackpw_getcode);
        // The code is read only after getcode was clicked, since that click is what asks the
        // backend to issue one for this phone.
        type(screen, R.id.et_getbackpw_code, backend.smsCode("13800000001"));
        type(screen, R.id.et_getbackpw_newpw, "new");
        type(screen, R.id.et_getbackpw_confirmpw, "new");
        click(screen, R.id.bt_getbackpw_confirm);

        // The first /user/login record must now hold the new password.
        assertEquals("new", backend.records("/user/login").get(0).get("password").getAsString());
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aMissingCodeIsAskedFor() {
        GetBackPasswordActivity screen = open();
        type(screen, R.id.et_getbackpw_phone, "13800000001");
        type(screen, R.id.et_getbackpw_newpw, "new");
        type(screen, R.id.et_getbackpw_confirmpw, "new");
        // Phone and both passwords are filled, so the only thing missing is the code, and the
        // toast must ask for it.
        click(screen, R.id.bt_getbackpw_confirm);

        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    /** The login screen's link opens it. */
    private GetBackPasswordActivity open() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        net.t1234.tbo2.Screens.tap(net.t1234.tbo2.Screens.root(login), R.id.tv_wangjimima);
        return net.t1234.tbo2.Screens.follow(login, GetBackPasswordActivity.class, backend);
    }
}
