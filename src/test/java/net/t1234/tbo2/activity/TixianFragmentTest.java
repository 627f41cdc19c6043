/*
 * Covers the 出入金 screen (ChurujinActivity), reached through 我的 → 资产余额 → 微信直购, and its pages:
 * binding a bank account, the unlock route for reviewed accounts, withdrawing with an SMS code,
 * and two refusals. churujin walks that chain for a user type. page finds one fragment's view
 * among the activity's fragments. openWithdrawal seeds a 500 balance and member info with the
 * given status, then returns the withdrawal page. What the screens sent is checked afterwards
 * through the backend rule's records, and the SMS code through smsCode for MOBILE.
 */
package net.t1234.tbo2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;

import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.R;
import net.t1234.tbo2.ViewTexts;
import net.t1234.tbo2.fragment.GuanlianZhanghuFragment;
import net.t1234.tbo2.gasstation.Screens;
import net.t1234.tbo2.fragment.TixianFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Withdraw cash (出入金 → 提现), confirmed by an SMS code. */
@RunWith(RobolectricTestRunner.class)
public class TixianFragmentTest {
    /**
     * The SMS code is looked up for this number after the get-code tap.
     */
    private static final String MOBILE = "13800000002";

    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * memberStatus 1 lets the withdrawal go through; 0 leads to the not-reviewed toast.
     */
    private View openWithdrawal(int memberStatus) {
        backend.put("/finance/account", "{\"balance\":500}");
        backend.put("/api/user/member/info.json", "{\"status\":" + memberStatus + ",\"companyName\":\"顺达加油站\",\"personalName\":\"张三\"}");
        return page(churujin(2), TixianFragment.class);
    }

    /** 我的 → 资产余额 → 微信直购, for a signed-in user of the type. */
    private ChurujinActivity churujin(int userType) {
        MainActivity main = Screens.openMain(backend, userType);
        ZijinYueActivity wallet = net.t1234.tbo2.Screens.open(ZijinYueActivity.class,
                Screens.openMenuScreen(backend, main, "资产余额", ZijinYueActivity.class), backend);
        net.t1234.tbo2.Screens.tap(net.t1234.tbo2.Screens.root(wallet), "微信直购");
        return net.t1234.tbo2.Screens.follow(wallet, ChurujinActivity.class, backend);
    }

    /**
     * Only fragments currently held by the activity's manager are searched; with no match the
     * error names the class, e.g. "no TixianFragment".
     */
    private static View page(ChurujinActivity screen, Class<? extends Fragment> page) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments())
            if (page.isInstance(f)) return f.getView();
        throw new AssertionError("no " + page.getSimpleName());
    }

    /** 绑卡: the personal account's opening bank is picked from the banks the server lists, and sent. */
    @Test
    public void bindsAPersonalAccountAtABankPicked() {
        // Two banks are listed in this order, and confirming the picker without moving it gives
        // the first, 中国工商银行.
        backend.put("/api/sys/bank.json", "{name:'中国工商银行'}");
        backend.put("/api/sys/bank.json", "{name:'中国农业银行'}");
        ChurujinActivity screen = churujin(1);
        ((ViewPager) screen.findViewById(R.id.vp_fragment)).setCurrentItem(2);
        backend.settle();
        View page = page(screen, GuanlianZhanghuFragment.class);
        ((EditText) page.findViewById(R.id.et_tiedcard_personalName)).setText("张三");
        ((EditText) page.findViewById(R.id.et_tiedcard_personalBankAccount)).setText("6222021234567894");
        WalletScreens.click(page.findViewById(R.id.ll_tiedcard_personalOpeningBank));
        ViewTexts.confirmPicker("确定");
        assertEquals("中国工商银行", ((TextView) page.findViewById(R.id.tv_tiedcard_personalOpeningBank)).getText().toString());

        WalletScreens.click(page.findViewById(R.id.bt_tiedcard_confrim));
        backend.settle();
        List<JsonObject> saved = backend.records("/api/bank/save.json");
        // The bank label is read from element 1 of the array recorded under the empty key in the
        // first save request.
        assertEquals("中国工商银行", saved.get(0).getAsJsonArray("").get(1).getAsJsonObject().get("bankLabel").getAsString());
    }

    /** 绑卡 of the member's reviewed (locked) accounts offers 解锁修改, which opens the unlock screen. */
    @Test
    public void reviewedAccountsOpenTheUnlockScreen() {
        // Member status 1 marks reviewed accounts, so confirm is expected to start
        // JiesuoZhanghaoActivity.
        backend.put("/api/user/member/info.json", "{\"status\":1,\"companyName\":\"顺达加油站\",\"personalName\":\"张三\"}");
        ChurujinActivity screen = churujin(2);
        ((ViewPager) screen.findViewById(R.id.vp_fragment)).setCurrentItem(2);
        backend.settle();
        WalletScreens.click(page(screen, GuanlianZhanghuFragment.class).findViewById(R.id.bt_tiedcard_confrim));
        Screens.started(screen, JiesuoZhanghaoActivity.class);
    }

    @Test
    public void withdrawsToThePersonalAccountWithTheCodeSent() {
        View page = openWithdrawal(1);
        // The 500 balance shows as "500.00".
        assertTrue(WalletScreens.texts(page).contains("500.00"));

        WalletScreens.click(page.findViewById(R.id.bt_gasstationchujintixian_getcode));
        backend.settle();
        // A code must have been issued for MOBILE once the get-code request settles.
        String code = backend.smsCode(MOBILE);
        assertNotNull(code);
        ((EditText) page.findViewById(R.id.et_gasstationchujintixian_amount)).setText("100");
        ((EditText) page.findViewById(R.id.et_gasstationchujintixian_code)).setText(code);
        // Ticking the personal option is what makes withdrawType "2" in the request checked below.
        WalletScreens.click(page.findViewById(R.id.cb_cjtxfirst_geren));
        WalletScreens.click(page.findViewById(R.id.bt_gasstationchujintixian_confirm));
        backend.settle();

        List<JsonObject> withdrawals = backend.records("/api/account/withdraw/add.json");
        assertEquals(1, withdrawals.size());
        assertEquals(100.0, withdrawals.get(0).get("amount").getAsDouble(), 0);
        assertEquals("2", withdrawals.get(0).get("withdrawType").getAsString());
        // phoneCode is sent as a number equal to the issued code parsed as an int.
        assertEquals(Integer.parseInt(code), withdrawals.get(0).get("phoneCode").getAsInt());
        assertTrue(WalletScreens.texts(ShadowDialog.getLatestDialog()).contains("您的提现申请己受理，工作时间半小时左右支付到绑定帐户！"));
    }

    /** 出金提现 → 个人: an amount of only a decimal point is asked for again, and nothing is sent. */
    @Test
    public void aLoneDecimalPointIsNoAmountToWithdraw() {
        backend.put("/finance/account", "{\"balance\":500}");
        backend.put("/api/user/member/info.json", "{\"status\":1,\"companyName\":\"顺达石化\",\"personalName\":\"张三\"}");
        // User type 3 withdraws in two steps: the first screen picks personal, and the second
        // takes the amount and the code.
        MainActivity main = Screens.openMain(backend, 3);
        RefineryChujinTixianFristActivity first = net.t1234.tbo2.Screens.open(RefineryChujinTixianFristActivity.class,
                Screens.openMenuScreen(backend, main, "出金提现", RefineryChujinTixianFristActivity.class), backend);
        WalletScreens.click(first.findViewById(R.id.cb_cjtxfirst_geren));
        WalletScreens.click(first.findViewById(R.id.bt_cjtxfirst_confirm));
        RefineryChujinTixianSecond1Activity screen = net.t1234.tbo2.Screens.follow(first, RefineryChujinTixianSecond1Activity.class, backend);

        ((EditText) screen.findViewById(R.id.et_gasstationchujintixian_amount)).setText(".");
        ((EditText) screen.findViewById(R.id.et_gasstationchujintixian_code)).setText("123456");
        WalletScreens.click(screen.findViewById(R.id.cb_cjtxfirst_geren));
        WalletScreens.click(screen.findViewById(R.id.bt_gasstationchujintixian_confirm));
        backend.settle();

        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.records("/api/account/withdraw/add.json").isEmpty());
    }

    @Test
    public void aMemberNotYetReviewedCannotWithdraw() {
        View page = openWithdrawal(0);
        ((EditText) page.findViewById(R.id.et_gasstationchujintixian_amount)).setText("100");
        ((EditText) page.findViewById(R.id.et_gasstationchujintixian_code)).setText("123456");
        // The company account is chosen, but status 0 refuses before any withdrawal request is
        // made.
        WalletScreens.click(page.findViewById(R.id.cb_cjtxfirst_gongsi));
        WalletScreens.click(page.findViewById(R.id.bt_gasstationchujintixian_confirm));
        backend.settle();

        assertEquals("诚信会员信息未审核,暂时不能进行此操作", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.records("/api/account/withdraw/add.json").isEmpty());
    }
}
