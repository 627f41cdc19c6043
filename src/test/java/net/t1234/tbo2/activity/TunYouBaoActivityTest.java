/*
 * Tests the 囤油宝 product screen, opened for a consumer from the 车祖 tab, and the buy, rules and sell
 * screens it starts. openBao keeps the controller in bao so the @After method can destroy the
 * activity after each test. Buying checks that price times quantity is shown and that the order is
 * sent. Redeeming checks the position id sent, the reloaded list, and that a second redemption
 * names only its own position.
 */
package net.t1234.tbo2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** 囤油宝: view the product, buy litres of it, redeem a position. */
@RunWith(RobolectricTestRunner.class)
public class TunYouBaoActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();
    /**
     * Set by openBao; it stays null in a test that never reaches it.
     */
    private ActivityController<TunYouBaoActivity> bao;

    @After
    public void stopTheRefreshTimer() {
        // The null check covers a test that failed before openBao assigned the controller.
        if (bao != null) bao.destroy();
    }

    /** The 车祖 tab's 囤油宝 button, as a consumer. */
    private void openBao() {
        MainActivity main = net.t1234.tbo2.gasstation.Screens.openMain(backend, 1);
        WalletScreens.click(main.findViewById(R.id.chezu));
        WalletScreens.click(main.findViewById(R.id.tunyou_btn));
        bao = Robolectric.buildActivity(TunYouBaoActivity.class, net.t1234.tbo2.gasstation.Screens.started(main, TunYouBaoActivity.class)).setup();
        backend.settle();
    }

    @Test
    public void showsTheProductAndBuysLitresOfIt() {
        // At a price of 6.5 per litre, the amount 5000 is expected to show as 可购额度：5,000.00元.
        backend.put("/api/fin/goods/G0001", "{\"id\":7,\"name\":\"囤油宝一号\",\"label\":\"可购额度\",\"amount\":5000,\"price\":6.5}");

        openBao();
        List<String> texts = WalletScreens.texts(bao.get());
        assertTrue(texts.toString(), texts.contains("囤油宝一号") && texts.contains("可购额度：5,000.00元"));

        WalletScreens.click(bao.get().findViewById(R.id.tv_tun_buy));
        Intent started = shadowOf(bao.get()).getNextStartedActivity();
        assertEquals(TunYouBuyActivity.class.getName(), started.getComponent().getClassName());
        TunYouBuyActivity buy = Robolectric.buildActivity(TunYouBuyActivity.class, started).setup().get();
        ((EditText) buy.findViewById(R.id.et_quantity)).setText("100");
        // 100 litres × 6.5 = 650, shown as "650.00元" before the order is sent.
        assertTrue(WalletScreens.texts(buy).contains("650.00元"));
        WalletScreens.click(buy.findViewById(R.id.tv_ok));
        backend.settle();

        List<JsonObject> orders = backend.records("/api/fin/purchase/buy");
        assertEquals(1, orders.size());
        // Both fields are compared as strings: the quantity typed, and the product's id 7.
        assertEquals("100", orders.get(0).get("quantity").getAsString());
        assertEquals("7", orders.get(0).get("goodsId").getAsString());
        assertEquals("买入成功", ShadowToast.getTextOfLatestToast());
        assertTrue(buy.isFinishing());
    }

    @Test
    public void opensTheRules() {
        openBao();
        WalletScreens.click(bao.get().findViewById(R.id.tv_introduction));
        Intent started = shadowOf(bao.get()).getNextStartedActivity();
        assertEquals(TunYouRuleActivity.class.getName(), started.getComponent().getClassName());
        TunYouRuleActivity rules = Robolectric.buildActivity(TunYouRuleActivity.class, started).setup().get();
        assertEquals("囤油宝规则", ((TextView) rules.findViewById(R.id.title)).getText().toString());
        // The rules page's WebView must have loaded a URL ending in /囤油宝规则.html.
        assertTrue(shadowOf((WebView) rules.findViewById(R.id.Wv_huiyuan_czzn)).getLastLoadedUrl().endsWith("/囤油宝规则.html"));
    }

    @Test
    public void redeemsTheChosenPosition() {
        // The returned record's id is compared later with the ids the redemption sends.
        JsonObject chosen = backend.put("/api/fin/position/", "{\"createTime\":\"2024-04-01\",\"quantity\":200,\"profit\":12.3}");
        backend.put("/api/fin/position/", "{\"createTime\":\"2024-05-01\",\"quantity\":300,\"profit\":4.5}");

        openBao();
        WalletScreens.click(bao.get().findViewById(R.id.tv_tun_sell));
        TunYouSellActivity sell = net.t1234.tbo2.Screens.follow(bao.get(), TunYouSellActivity.class, backend);
        List<String> texts = WalletScreens.texts(sell);
        // Quantity 200 shows as "200.0" and profit 12.3 as "12.30".
        assertTrue(texts.toString(), texts.contains("2024-04-01") && texts.contains("200.0") && texts.contains("12.30"));

        RecyclerView list = sell.findViewById(R.id.rv_sell_list);
        // Child 0 is the 2024-04-01 position, the one kept as chosen.
        WalletScreens.click(list.getChildAt(0).findViewById(R.id.cb_sell_select));
        WalletScreens.click(sell.findViewById(R.id.tv_ok));
        backend.settle();
        assertTrue(WalletScreens.texts(ShadowDialog.getLatestDialog()).contains("赎回成功"));
        // the reloaded list keeps only the position not redeemed; the redemption names the one that was
        texts = WalletScreens.texts(sell);
        assertTrue(texts.toString(), !texts.contains("2024-04-01") && texts.contains("2024-05-01"));
        // The row now at child 0 is the 2024-05-01 position, and its box must be clear after the
        // reload.
        assertFalse(((CheckBox) list.getChildAt(0).findViewById(R.id.cb_sell_select)).isChecked());
        assertEquals(chosen.get("id").getAsString(), backend.records("/api/fin/redeem/").get(0).get("ids").getAsString());
    }

    /** A second redemption names only the position ticked then, not the one redeemed before. */
    @Test
    public void aSecondRedemptionNamesOnlyItsOwnPosition() {
        backend.put("/api/fin/position/", "{\"createTime\":\"2024-04-01\",\"quantity\":200,\"profit\":12.3}");
        JsonObject second = backend.put("/api/fin/position/", "{\"createTime\":\"2024-05-01\",\"quantity\":300,\"profit\":4.5}");
        openBao();
        WalletScreens.click(bao.get().findViewById(R.id.tv_tun_sell));
        TunYouSellActivity sell = net.t1234.tbo2.Screens.follow(bao.get(), TunYouSellActivity.class, backend);
        RecyclerView list = sell.findViewById(R.id.rv_sell_list);
        // Each pass ticks whichever row is first and redeems it; in the second pass that row is
        // the 2024-05-01 position.
        for (int redeemed = 0; redeemed < 2; redeemed++) {
            WalletScreens.click(list.getChildAt(0).findViewById(R.id.cb_sell_select));
            WalletScreens.click(sell.findViewById(R.id.tv_ok));
            backend.settle();
        }
        // The second request's ids must be exactly the second position's id as a single JSON
        // string, with no trace of the first.
        assertEquals(new JsonPrimitive(second.get("id").getAsString()), backend.records("/api/fin/redeem/").get(1).get("ids"));
    }
}
