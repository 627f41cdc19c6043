/*
 * Covers 资产余额 for a consumer (type 1) and a station (type 2): balances, a fan-coupon refund, a
 * withdrawal capped by the available balance, and the jump to the annual-fee top-up. Before each
 * test the backend gets a server time and an account with 88.5 balance, 320 yoyi balance and 300
 * available. It also gets one fan-coupon outlet row with balance 45, of which 40 is refundable.
 * open builds the screen from the menu intent and settles, so all of these are loaded.
 */
package net.t1234.tbo2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.R;
import net.t1234.tbo2.gasstation.Screens;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** 资产余额: see balances; refund a fan-coupon balance; withdraw (出金) the quick-pay balance; open the annual-fee top-up. */
@RunWith(RobolectricTestRunner.class)
public class ZijinYueActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void consumerWithACouponBalance() {
        backend.put("/api/sys/time.json", "{\"time\":1714521600000}");
        backend.put("/finance/account", "{\"balance\":88.5,\"yoyiBalance\":320,\"yoyiAvaBalance\":300}");
        backend.put("/vege/equ/query/balance", "{\"businessId\":3,\"dotId\":9,\"equCode\":\"E1\",\"placeNames\":\"幸福小区\","
                + "\"balance\":45,\"enableRefund\":40}");
    }

    @Test
    public void showsTheCouponBalanceAndTheFanCouponsByOutlet() {
        ZijinYueActivity screen = open(1);

        List<String> texts = WalletScreens.texts(screen);
        assertTrue(texts.toString(), texts.contains("88.50"));
        // The outlet's balance is expected as the text right after its place name in view order,
        // 45 shown as "45.00".
        assertEquals("45.00", texts.get(texts.indexOf("幸福小区") + 1));
    }

    @Test
    public void refundsPartOfAFanCouponBalance() {
        ZijinYueActivity screen = open(1);
        // The texts call is made for its layout pass, so the RecyclerView has a child 0 to click.
        WalletScreens.texts(screen);
        RecyclerView balances = screen.findViewById(R.id.rv_zijinyue_zyyp_fans_balance);
        balances.getChildAt(0).findViewById(R.id.tv_userticket_back).performClick();

        Dialog popup = ShadowDialog.getLatestDialog();
        // The popup offers the outlet's enableRefund, 40, not its full balance of 45.
        assertTrue(WalletScreens.texts(popup).contains("您可退金额为40.0元"));
        ((EditText) popup.findViewById(R.id.edt_bcd)).setText("20");
        popup.findViewById(R.id.btn_sure_bcd).performClick();
        backend.settle();

        List<JsonObject> refunds = backend.records("/ticket/refund");
        assertEquals(1, refunds.size());
        assertEquals(20.0, refunds.get(0).get("refundAmt").getAsDouble(), 0);
        // The refund names the outlet's businessId 3 from the balance row, read as a string.
        assertEquals("3", refunds.get(0).get("businessId").getAsString());
        assertTrue(ShadowToast.showedToast("退款已提交！"));
    }

    @Test
    public void aStationWithdrawsItsAvailableBalanceButNoMore() {
        ZijinYueActivity screen = open(2);
        List<String> texts = WalletScreens.texts(screen);
        // The available 300 (yoyiAvaBalance), not the 320 total, is the text just before 出金.
        assertEquals("300.00", texts.get(texts.indexOf("出金") - 1));

        WalletScreens.click(screen.findViewById(R.id.by_huiyuan_chujin));
        Dialog popup = ShadowDialog.getLatestDialog();
        ((EditText) popup.findViewById(R.id.edt_bcd)).setText("400");
        // 400 is over the 300 available, so the error toast is expected, and the same popup is
        // reused for the second try.
        WalletScreens.click(popup.findViewById(R.id.btn_sure_bcd));
        assertEquals("金额不能大于余额！", ShadowToast.getTextOfLatestToast());
        ((EditText) popup.findViewById(R.id.edt_bcd)).setText("100");
        WalletScreens.click(popup.findViewById(R.id.btn_sure_bcd));
        backend.settle();

        List<JsonObject> withdrawals = backend.records("/finance/account/withdraw");
        // Only records carrying orderAmt are kept, so other requests on the withdraw path are not
        // counted; exactly one, for 100, is expected.
        withdrawals.removeIf(r -> !r.has("orderAmt"));
        assertEquals(1, withdrawals.size());
        assertEquals(100.0, withdrawals.get(0).get("orderAmt").getAsDouble(), 0);
        assertTrue(ShadowToast.showedToast("出金成功"));
    }

    @Test
    public void opensTheAnnualFeeTopUpForTheVegetableCard() {
        ZijinYueActivity screen = open(1);
        WalletScreens.click(screen.findViewById(R.id.tv_shucai_caozuo));

        // The click is expected to start the top-up screen; its intent is read from the shadow and
        // built so that the screen's texts can be checked.
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(NianFeiChongZhiActivity.class.getName(), started.getComponent().getClassName());
        NianFeiChongZhiActivity topUp = Robolectric.buildActivity(NianFeiChongZhiActivity.class, started).setup().get();
        assertTrue(WalletScreens.texts(topUp).contains("[垄上蔬菜]"));
    }

    /** 资产余额 from the 我的 menu of a user of the type. */
    private ZijinYueActivity open(int userType) {
        MainActivity main = Screens.openMain(backend, userType);
        ZijinYueActivity screen = Robolectric.buildActivity(ZijinYueActivity.class,
                Screens.openMenuScreen(backend, main, "资产余额", ZijinYueActivity.class)).setup().get();
        backend.settle();
        return screen;
    }
}
