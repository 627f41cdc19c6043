/*
 * Drives the fuel-payment job end to end on Robolectric screens, with answers and request records
 * held by the backend rule. scanToPay is the shared first half: it stores the station info with
 * the given oil source, opens the main screen, scans station 7's pay code and builds the pay
 * screen from the intent the scanner started. Each test then uses one pay mode and checks what the
 * screen computes, which backend paths were recorded, or where the app goes next. Every action
 * that causes requests is followed by backend.settle() before anything is read.
 */
package net.t1234.tbo2.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.util.List;

import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.gasstation.Qr;
import net.t1234.tbo2.gasstation.Screens;
import net.t1234.tbo2.oilcity.YouChengRefinery.activity.RefineryDetailActivity;
import net.t1234.tbo2.pay.activity.PaySuccessActivity;
import net.t1234.tbo2.pay.activity.payActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import zxing.android.CaptureActivity;

/** Job: pay for fuel at a station: scan its QR code, pick the oil and the litres, pay. */
@RunWith(RobolectricTestRunner.class)
public class PayForFuelTest {
    /**
     * JUnit makes a new test instance for each test, so each test gets its own BackendRule.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    /** A consumer scans station 7's QR code from the 加油 tab and gets its pay screen. */
    private payActivity scanToPay(String oilSource) {
        // The oil source is spliced into the JSON as is, so a caller's value must not contain a
        // quote; the tests pass either a plain name or an id:name pair.
        backend.put("/api/station/info.json", "{\"stationId\":7,\"stationName\":\"东湖加油站\",\"oilSource\":\"" + oilSource + "\",\"rebate\":5}");
        MainActivity main = Screens.openMain(backend, 1);
        main.findViewById(R.id.jiayou).performClick();
        backend.settle();
        main.findViewById(R.id.jiayou_bt_scan).performClick();
        // The scanner is built from the intent the main screen started, not launched on its own,
        // so the test walks the app's real navigation.
        CaptureActivity scanner = Robolectric.buildActivity(CaptureActivity.class, Screens.started(main, CaptureActivity.class)).setup().get();

        // The test expects this pay payload to lead to payActivity with 7 as its stationId extra,
        // which the assertion below checks.
        Qr.scan(scanner, "{\"function\":\"pay\",\"stationId\":7,\"userType\":2}");
        backend.settle();
        Intent pay = Screens.started(scanner, payActivity.class);
        assertEquals(7, pay.getIntExtra("stationId", 0));

        // Settling after setup lets answers to whatever the new pay screen requested arrive before
        // the caller reads it.
        payActivity screen = Robolectric.buildActivity(payActivity.class, pay).setup().get();
        backend.settle();
        return screen;
    }

    @Test
    public void scanStationPickOilAndPay() {
        // The only oil costs 6.5 per litre, and the test picks it as row 0 of lv_pay.
        backend.put("/api/station/oil/full.json", "{\"id\":31,\"stationId\":7,\"type\":\"汽油\",\"spec\":\"92#\",\"model\":\"国VI\",\"price\":6.5,\"rebate\":0.3,\"status\":1}");
        payActivity screen = scanToPay("中岩石化");
        assertEquals("东湖加油站", ((TextView) screen.findViewById(R.id.tv_pay_customer_name)).getText().toString());
        net.t1234.tbo2.Screens.reach(screen.findViewById(R.id.ll_pay_source));
        net.t1234.tbo2.Screens.reach(screen.findViewById(R.id.ll_stationdetail));
        ListView oils = screen.findViewById(R.id.lv_pay);
        // performItemClick needs a row view, so one is made from the adapter for position 0 rather
        // than found on screen.
        oils.performItemClick(oils.getAdapter().getView(0, null, oils), 0, 0);
        ((EditText) screen.findViewById(R.id.tv_pay_customer_oilcount)).setText("20");
        // 20 litres at 6.5 per litre gives the total 130.0.
        assertEquals("130.0", ((TextView) screen.findViewById(R.id.tv_pay_customer_zongprice)).getText().toString());
        screen.findViewById(R.id.bt_pay).performClick();
        backend.settle();

        List<JsonObject> oilRecords = backend.records("/api/station/oil/pay.json"); // the oils and the payments
        // The same path records both the oil listing and the payment, so the last record is the
        // payment.
        JsonObject sent = oilRecords.get(oilRecords.size() - 1);
        assertEquals(31, sent.get("oilId").getAsInt());
        assertEquals(20.0, sent.get("num").getAsDouble(), 0.001);
        // 130.00 left to pay: the app asks for a WeChat payment of that sale, and shows no success page
        assertEquals(sent.get("consumeNo").getAsString(), backend.records("/api/payment/create.json").get(0).get("orderNo").getAsString());
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }

    /** The 油源 row opens the refinery named by the station's oil source (its id before the colon). */
    @Test
    public void oilSourceOpensItsRefinery() {
        backend.put("/api/user/provider/info.json", "{\"providerId\":9,\"companyName\":\"舟山石化有限公司\"}");
        // With the source 9:舟山石化, only the 9 before the colon selects the refinery, and the
        // refinery screen is expected to show the provider info's company name rather than the
        // text after the colon.
        payActivity screen = scanToPay("9:舟山石化");
        screen.findViewById(R.id.ll_pay_source).performClick();
        RefineryDetailActivity refinery = net.t1234.tbo2.Screens.follow(screen, RefineryDetailActivity.class, backend);
        assertTrue(net.t1234.tbo2.Screens.texts(net.t1234.tbo2.Screens.root(refinery)).contains("舟山石化有限公司"));
    }

    /** 金元券支付: the 购物券 pay half the sum, at most the account's balance (as 资金余额 shows it). */
    @Test
    public void couponsPayUpToTheBalance() {
        // Balance 30 and amount 100: half the sum is 50, capped at the balance of 30, so 30.00 is
        // paid in coupons and 70.00 is left to pay.
        backend.put("/finance/account", "{\"balance\":30}");
        payActivity screen = scanToPay("中岩石化");
        screen.findViewById(R.id.bt_switch2).performClick();
        ((EditText) screen.findViewById(R.id.tv_pay_customer_amount)).setText("100");
        assertEquals("30.00", ((TextView) screen.findViewById(R.id.tv_pay_customer_amount2)).getText().toString());
        assertEquals("70.00", ((TextView) screen.findViewById(R.id.tv_actualpay)).getText().toString());
    }

    /** A 金元券 share of 1,000 or more is shown with a comma, and paid and shown on the success page as its number. */
    @Test
    public void aCouponShareOfAThousandIsPaid() {
        // Balance 1500 and amount 3000: half the sum is 1500, no more than the balance, so the
        // coupon share is 1,500.00; the request carries 1500 and 3000 as plain numbers while both
        // screens show the grouped form.
        backend.put("/finance/account", "{\"balance\":1500}");
        payActivity screen = scanToPay("中岩石化");
        screen.findViewById(R.id.bt_switch2).performClick();
        // Idles the main looper so anything the switch posted has run before the amount is typed.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) screen.findViewById(R.id.tv_pay_customer_amount)).setText("3000");
        assertEquals("1,500.00", ((TextView) screen.findViewById(R.id.tv_pay_customer_amount2)).getText().toString());
        screen.findViewById(R.id.bt_pay2).performClick();
        backend.settle();

        JsonObject sent = backend.records("/api/life/good/pay.json").get(0);
        assertEquals(1500.0, sent.get("coupon").getAsDouble(), 0.001);
        assertEquals(3000.0, sent.get("amount").getAsDouble(), 0.001);
        PaySuccessActivity done = Robolectric.buildActivity(PaySuccessActivity.class, Screens.started(screen, PaySuccessActivity.class)).setup().get();
        assertEquals("1,500.00", ((TextView) done.findViewById(R.id.tv_paysuccess_jinyuanPay)).getText().toString());
    }

    /** 惠元券支付 opens the success page, where an invoice without a title and tax number on file asks for them. */
    @Test
    public void anInvoiceAfterACouponPayAsksForTheTitleFirst() {
        payActivity screen = scanToPay("中岩石化");
        screen.findViewById(R.id.bt_switch3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) screen.findViewById(R.id.tv_pay_customer_amount)).setText("100");
        screen.findViewById(R.id.bt_pay2).performClick();
        backend.settle();
        PaySuccessActivity done = Robolectric.buildActivity(PaySuccessActivity.class, Screens.started(screen, PaySuccessActivity.class)).setup().get();
        // No invoice title or tax number is on file in this test, so the invoice button is
        // expected to show the tips dialog instead of sending a request.
        done.findViewById(R.id.bt_paysuccess_evaluate).performClick();
        backend.settle();

        assertEquals("您未预留抬头与税号，暂不能提交开票信息！",
                ((TextView) ShadowDialog.getLatestDialog().getWindow().findViewById(R.id.tv_dialog_message)).getText().toString());
        // Zero records shows the invoice request was never sent.
        assertEquals(0, backend.records("/api/consume/invoice.json").size());
    }
}
