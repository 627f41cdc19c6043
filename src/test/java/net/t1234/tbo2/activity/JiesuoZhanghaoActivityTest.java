/*
 * Tests JiesuoZhanghaoActivity. open() builds the main screen as user type 3, seeds a member info
 * record with status 1 for the signed-in user id, and opens 绑卡 from the 我的 menu. There it taps
 * 解锁修改 and follows to the unlock screen. It keeps main in a field so the first test can reopen 绑卡
 * after unlocking. One test requests an SMS code for MOBILE, types it and confirms; the other
 * confirms with no code.
 */
package net.t1234.tbo2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.R;
import net.t1234.tbo2.gasstation.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Unlock the locked settlement-account data for editing, with an SMS code. */
@RunWith(RobolectricTestRunner.class)
public class JiesuoZhanghaoActivityTest {
    /**
     * The SMS code is looked up under this number after getcode.
     */
    private static final String MOBILE = "13800000003";

    @Rule
    public BackendRule backend = new BackendRule();
    /**
     * Set by open(), and used after unlocking to reach 绑卡 again.
     */
    private MainActivity main;

    @Test
    public void unlocksWithTheCodeSentToMyPhone() {
        JiesuoZhanghaoActivity screen = open();

        WalletScreens.click(screen.findViewById(R.id.bt_jiesuozhanghu_getcode));
        backend.settle();
        String code = backend.smsCode(MOBILE);
        // A code must exist for MOBILE once getcode has been clicked and settled.
        assertNotNull(code);
        assertEquals("获取验证码成功", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.et_jiesuozhanghu_code)).setText(code);
        WalletScreens.click(screen.findViewById(R.id.bt_jiesuozhanghu_confirm));
        backend.settle();

        assertEquals("解锁成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());

        // 绑卡 again: the unlocked (3) accounts are open for editing and upload
        BangBankActivity cards = net.t1234.tbo2.Screens.open(BangBankActivity.class,
                Screens.openMenuScreen(backend, main, "绑卡", BangBankActivity.class), backend);
        // After unlocking, the 绑卡 confirm button reads 上传, and a toast asks for the data to be
        // changed and resubmitted.
        assertEquals("上传", ((TextView) cards.findViewById(R.id.bt_tiedcard_confrim)).getText().toString());
        assertTrue(ShadowToast.showedToast("解锁状态，请修改后，重新提交审核"));
    }

    @Test
    public void asksForTheCodeBeforeUnlocking() {
        JiesuoZhanghaoActivity screen = open();
        // Confirm is pressed with the code field empty, so the screen must ask for the code.
        WalletScreens.click(screen.findViewById(R.id.bt_jiesuozhanghu_confirm));
        backend.settle();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
    }

    /** 绑卡 (from the 我的 menu) of the member's reviewed accounts offers 解锁修改, which opens it. */
    private JiesuoZhanghaoActivity open() {
        main = Screens.openMain(backend, 3);
        // The member record's userId is the user_id that openMain stored in the prefs, read with 0
        // as the default.
        backend.put("/api/user/member/info.json", "{\"userId\":" + main.getSharedPreferences("user", Context.MODE_PRIVATE).getInt("user_id", 0)
                + ",\"status\":1,\"companyName\":\"顺达石化有限公司\"}");
        BangBankActivity cards = net.t1234.tbo2.Screens.open(BangBankActivity.class,
                Screens.openMenuScreen(backend, main, "绑卡", BangBankActivity.class), backend);
        net.t1234.tbo2.Screens.tap(net.t1234.tbo2.Screens.root(cards), "解锁修改");
        return net.t1234.tbo2.Screens.follow(cards, JiesuoZhanghaoActivity.class, backend);
    }
}
