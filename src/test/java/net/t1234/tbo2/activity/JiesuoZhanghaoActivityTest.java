package net.t1234.tbo2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Unlock the locked settlement-account data for editing, with an SMS code. */
@RunWith(RobolectricTestRunner.class)
public class JiesuoZhanghaoActivityTest {
    private static final String MOBILE = "13800000007";

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void unlocksWithTheCodeSentToMyPhone() {
        backend.signIn(MOBILE, "pw123456", 3);
        JiesuoZhanghaoActivity screen = Robolectric.buildActivity(JiesuoZhanghaoActivity.class).setup().get();

        WalletScreens.click(screen.findViewById(R.id.bt_jiesuozhanghu_getcode));
        backend.settle();
        String code = backend.smsCode(MOBILE);
        assertNotNull(code);
        assertEquals("获取验证码成功", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.et_jiesuozhanghu_code)).setText(code);
        WalletScreens.click(screen.findViewById(R.id.bt_jiesuozhanghu_confirm));
        backend.settle();

        assertEquals("解锁成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void asksForTheCodeBeforeUnlocking() {
        backend.signIn(MOBILE, "pw123456", 3);
        JiesuoZhanghaoActivity screen = Robolectric.buildActivity(JiesuoZhanghaoActivity.class).setup().get();
        WalletScreens.click(screen.findViewById(R.id.bt_jiesuozhanghu_confirm));
        backend.settle();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
    }
}
