/*
 * Exercises the quick-pay card flows around one shared piece of state, the card list at
 * /finance/yoyi/bank/list: a test seeds it with UNSIGNED or SIGNED through put, or leaves it
 * empty, and afterwards reads the same path back through records to see what the screens changed.
 * Every path starts at the coupon purchase. openCouponPurchase goes through 资产余额, the 东门柜 row and
 * its 充值, caching the price screen in prices; openWallet taps the purchase's card choice into the
 * wallet, and openCard taps the first card into its details. Each tap that talks to the backend is
 * followed by settle before results are read.
 */
package net.t1234.tbo2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.R;
import net.t1234.tbo2.gasstation.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** 采驿钱包: my quick-pay (甬易) bank cards; bind one, sign it for small password-free pay, make it the default, unsign
 * it with the SMS code, delete it. */
@RunWith(RobolectricTestRunner.class)
public class CaiyiQianBaoActivityTest {
    /**
     * The same path is seeded with a card and read back through records after binding, deleting or
     * unsigning.
     */
    private static final String CARDS = "/finance/yoyi/bank/list";
    /**
     * The card part both replies share; the wallet and the details show its bankDeposit text.
     */
    private static final String CARD = "\"color\":\"#FF5A5A,#FF8C8C\",\"bankCard\":{\"id\":11,\"bankCode\":\"ICBC\","
            + "\"bankDeposit\":\"中国工商银行\",\"cardType\":\"储蓄卡\",\"bankAccount\":\"6222 **** **** 7894\"}";
    /**
     * With no bankCardYoyi object the card shows as [未开通], with 开启小额免密支付 and 删除 on its details.
     */
    private static final String UNSIGNED = "{\"id\":11,\"result\":true," + CARD + "}";
    /**
     * bankCardYoyi id 21 is the yoyiId the unsign request must carry; singleLimit 500 and
     * singleCount 10 show as 500.00元 and 10笔, and payDefault 0 leaves the default switch
     * unchecked.
     */
    private static final String SIGNED = "{\"id\":11,\"result\":true," + CARD + ",\"bankCardYoyi\":{\"id\":21,"
            + "\"singleLimit\":\"500\",\"singleCount\":\"10\",\"totalLimit\":\"5000\",\"payDefault\":0}}";

    @Rule
    public BackendRule backend = new BackendRule();
    /**
     * Set by the first openCouponPurchase in a test so later calls reuse the price screen; JUnit
     * makes a new instance for each test, so it starts out null.
     */
    private VegePriceActivity prices;

    @Test
    public void bindsACardNumberWithoutItsSpaces() {
        // the coupon purchase, with no card bound, offers 绑定银行卡，开通小额支付: the wallet
        CaiyiQianBaoActivity wallet = openWallet();
        // The card list was not seeded, so the wallet counts 共0张.
        assertTrue(WalletScreens.texts(wallet).contains("共0张"));

        clickText(wallet, "绑银行卡");
        Intent add = shadowOf(wallet).getNextStartedActivity();
        AddBankCardActivity form = Robolectric.buildActivity(AddBankCardActivity.class, add).setup().get();
        EditText number = form.findViewById(R.id.edt_bank_card_num);
        number.setText("6222021234567894");
        // The field groups the digits in fours as they are typed, while the bound card sent at the
        // next step carries them without the spaces.
        assertEquals("6222 0212 3456 7894", number.getText().toString());
        WalletScreens.click(form.findViewById(R.id.btn_submit));
        backend.settle();

        List<JsonObject> bound = backend.records(CARDS);
        assertEquals(1, bound.size());
        assertEquals("6222021234567894", bound.get(0).getAsJsonObject("bankCard").get("bankAccount").getAsString());
        // password-free pay is always asked for: the bank's signing page opens
        assertEquals(SignWebViewActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        // Opening the wallet again walks the whole route, so the list is loaded afresh and now
        // shows one card with its full number.
        CaiyiQianBaoActivity reloaded = openWallet();
        List<String> texts = WalletScreens.texts(reloaded);
        assertTrue(texts.toString(), texts.contains("共1张") && texts.contains("6222021234567894"));
    }

    @Test
    public void deletesAnUnsignedCardFromItsDetails() {
        ActivityController<BankCardDetailsActivity> details = openCard(UNSIGNED);
        assertTrue(WalletScreens.texts(details.get()).contains("[未开通]"));

        // On an unsigned card btn_submit deletes, but only after the confirm dialog's dialog_sure.
        WalletScreens.click(details.get().findViewById(R.id.btn_submit));
        Dialog confirm = ShadowDialog.getLatestDialog();
        WalletScreens.click(confirm.findViewById(R.id.dialog_sure));
        backend.settle();

        assertTrue(backend.records(CARDS).isEmpty());
        // After deleting, the details set RESULT_OK and finish.
        assertEquals(Activity.RESULT_OK, shadowOf(details.get()).getResultCode());
        assertTrue(details.get().isFinishing());
    }

    @Test
    public void signsACardOnTheBanksPageForPasswordFreePay() {
        ActivityController<BankCardDetailsActivity> details = openCard(UNSIGNED);
        // Opening password-free pay hands a JSON form in the signStr extra to the signing page and
        // finishes the details.
        WalletScreens.click(details.get().findViewById(R.id.tv_micropayment_open));
        backend.settle();

        Intent signing = shadowOf(details.get()).getNextStartedActivity();
        assertEquals(SignWebViewActivity.class.getName(), signing.getComponent().getClassName());
        assertTrue(details.get().isFinishing());
        String signStr = signing.getStringExtra("signStr");
        JsonObject form = JsonParser.parseString(signStr).getAsJsonObject();
        assertTrue(signStr, form.get("action").getAsString().startsWith("http"));
        // The form's params carry bankId 11, the seeded card's id.
        assertEquals(11, form.getAsJsonObject("params").get("bankId").getAsInt());
        SignWebViewActivity page = Robolectric.buildActivity(SignWebViewActivity.class, signing).setup().get();
        WebView web = page.findViewById(R.id.wv_sign_card);
        assertEquals("file:///android_asset/form.html", shadowOf(web).getLastLoadedUrl());
        // Robolectric's WebView loads no page, so the test calls the client's onPageFinished
        // itself; only then does the page post signStr through javascript:submit.
        shadowOf(web).getWebViewClient().onPageFinished(web, "file:///android_asset/form.html");
        assertEquals("javascript:submit(" + signStr + ")", shadowOf(web).getLastLoadedUrl());
        // the card is signed by the bank, not by asking: it stays one unsigned card
        List<JsonObject> cards = backend.records(CARDS);
        assertEquals(1, cards.size());
        // Starting the signing changes no card: the list still holds one card without
        // bankCardYoyi.
        assertFalse(cards.get(0).has("bankCardYoyi"));
    }

    @Test
    public void makesASignedCardTheDefaultPayment() {
        ActivityController<BankCardDetailsActivity> details = openCard(SIGNED);
        List<String> texts = WalletScreens.texts(details.get());
        assertTrue(texts.toString(), texts.contains("[已开通]") && texts.contains("500.00元") && texts.contains("10笔"));
        Switch byDefault = details.get().findViewById(R.id.switch_defaut_payment);
        assertFalse(byDefault.isChecked());

        WalletScreens.click(byDefault);
        backend.settle();

        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        // After 设置成功 the switch stops taking taps.
        assertFalse(byDefault.isClickable());

        // the coupon purchase now offers that card to pay with
        FansVegeRechargeActivity buy = openCouponPurchase();
        assertEquals(View.VISIBLE, buy.findViewById(R.id.ll_bank_card).getVisibility());
        assertEquals("中国工商银行", ((TextView) buy.findViewById(R.id.tv_bank_name)).getText().toString());
    }

    @Test
    public void closesPasswordFreePayWithTheSmsCode() {
        ActivityController<BankCardDetailsActivity> details = openCard(SIGNED);
        WalletScreens.click(details.get().findViewById(R.id.tv_micropayment_close));
        WalletScreens.click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure));
        backend.settle();
        // Closing asks for confirmation first; on dialog_sure the unsign apply is posted with
        // yoyiId 21, and a code dialog follows.
        assertEquals(21, backend.records("/finance/yoyi/bank/unsign/apply").get(0).get("yoyiId").getAsInt());

        Dialog code = ShadowDialog.getLatestDialog();
        ((EditText) code.findViewById(R.id.edt_bcd)).setText("246810");
        WalletScreens.click(code.findViewById(R.id.btn_sure_bcd));
        // The code typed into edt_bcd is sent through btn_sure_bcd, and settle lets the result
        // reach the details.
        backend.settle();

        List<String> texts = WalletScreens.texts(details.get());
        // The same details screen redraws as unsigned, sets RESULT_OK, and the stored card loses
        // its bankCardYoyi.
        assertTrue(texts.toString(), texts.contains("[未开通]") && texts.contains("开启小额免密支付") && texts.contains("删除"));
        assertEquals(Activity.RESULT_OK, shadowOf(details.get()).getResultCode());
        assertFalse(backend.records(CARDS).get(0).has("bankCardYoyi"));
    }

    @Test
    public void aSignedCardIsNotDeletedWhilePasswordFreePayIsOn() {
        ActivityController<BankCardDetailsActivity> details = openCard(SIGNED);
        WalletScreens.click(details.get().findViewById(R.id.btn_submit));
        backend.settle();

        // With password-free pay on, delete is refused with this toast and no card is removed.
        assertEquals("请先关闭小额支付", ShadowToast.getTextOfLatestToast());
        assertEquals(1, backend.records(CARDS).size());
    }

    /** The wallet holding that card (logged in as a consumer), the card tapped, its details opened as the wallet asks. */
    private ActivityController<BankCardDetailsActivity> openCard(String card) {
        // Seeded before the wallet opens, so its first load shows this one card.
        backend.put(CARDS, card);
        CaiyiQianBaoActivity wallet = openWallet();
        List<String> texts = WalletScreens.texts(wallet);
        assertTrue(texts.toString(), texts.contains("共1张") && texts.contains("中国工商银行"));

        RecyclerView cards = wallet.findViewById(R.id.rv_my_bank_card);
        // Child 0 of the list is the first card row; tapping its cv_bank_card starts the details.
        WalletScreens.click(cards.getChildAt(0).findViewById(R.id.cv_bank_card));
        Intent open = shadowOf(wallet).getNextStartedActivity();
        // The controller is returned so tests can keep calling get() on the same details after
        // they redraw or finish.
        return Robolectric.buildActivity(BankCardDetailsActivity.class, open).setup();
    }

    /** A consumer's coupon purchase of a cabinet: 资产余额 (我的 menu), the cabinet's row, its 充值. */
    private FansVegeRechargeActivity openCouponPurchase() {
        if (prices == null) {
            backend.put("/vege/equ/query/balance", "{\"businessId\":3,\"dotId\":11,\"equCode\":\"E1\",\"placeNames\":\"东门柜\",\"balance\":45}");
            MainActivity main = Screens.openMain(backend, 1);
            ZijinYueActivity assets = net.t1234.tbo2.Screens.open(ZijinYueActivity.class,
                    Screens.openMenuScreen(backend, main, "资产余额", ZijinYueActivity.class), backend);
            net.t1234.tbo2.Screens.tap(net.t1234.tbo2.Screens.root(assets), "东门柜");
            prices = net.t1234.tbo2.Screens.follow(assets, VegePriceActivity.class, backend);
        }
        WalletScreens.click(prices.findViewById(R.id.tv_add_money));
        return net.t1234.tbo2.Screens.follow(prices, FansVegeRechargeActivity.class, backend);
    }

    /** The wallet, from the coupon purchase's bank-card choice (绑定银行卡, or 切换 once a card is bound). */
    private CaiyiQianBaoActivity openWallet() {
        FansVegeRechargeActivity buy = openCouponPurchase();
        // isShown picks whichever of the two choices is visible, so the same route works before
        // and after a card is bound.
        WalletScreens.click(buy.findViewById(buy.findViewById(R.id.ll_cbdc).isShown() ? R.id.ll_cbdc : R.id.tv_switch_card));
        return net.t1234.tbo2.Screens.follow(buy, CaiyiQianBaoActivity.class, backend);
    }

    private static void clickText(Activity activity, String text) {
        WalletScreens.texts(activity);
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the given text, ignoring case.
        activity.getWindow().getDecorView().findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT);
        // Exactly one match is required, so an ambiguous text fails with the text as the message
        // instead of tapping the wrong view.
        assertEquals(text, 1, found.size());
        WalletScreens.click(found.get(0));
    }
}
