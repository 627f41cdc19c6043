/*
 * Follows a consumer from the 加油 tab's station list to ScanRechargeActivity and through a WeChat
 * payment to GouquanSuccessActivity. scanStation7 seeds the station list, the station details, the
 * discount rates and an account balance, then returns the ActivityController so tests can pause
 * and resume the screen. Confirming posts one order and one payment that share an orderNo. The
 * success page is started only on the resume after WXPayEntryActivity receives a successful
 * PayResp. The second test checks the empty-amount toast and the filter on the amount field.
 */
package net.t1234.tbo2.fans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelpay.PayResp;

import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.gasstation.Screens;
import net.t1234.tbo2.aajhf.activity.GouquanSuccessActivity;
import net.t1234.tbo2.activity.ScanRechargeActivity;
import net.t1234.tbo2.activity.StationDetails;
import net.t1234.tbo2.wxapi.WXPayEntryActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** 扫码购券: a consumer scans a station's code and buys its petrol fan coupons, paid through WeChat. */
@RunWith(RobolectricTestRunner.class)
public class ScanBuyCouponsTest {
    /**
     * The coupon order posted on confirm; PAYMENT holds the payment request made for it.
     */
    private static final String ORDER = "/api/user/ticket/addSelf.json";
    private static final String PAYMENT = "/api/payment/create.json";

    @Rule
    public BackendRule backend = new BackendRule();

    /** A consumer opens station 7 from the 加油 tab's list and taps 购券 (the scanner opens the same for its code). */
    private ActivityController<ScanRechargeActivity> scanStation7() {
        // Seeds what the screens on the way read: the nearby list, station 7's details, its rates
        // (petrol 5, diesel 3) and a balance of 500.
        backend.put("/api/station/range/list.json", "{stationId:7,stationName:'城东加油站',latitude:'30.26',longitude:'120.17',oilSource:'中岩石化'}");
        backend.put("/api/station/info.json", "{stationId:7,stationName:'城东加油站'}");
        backend.put("/api/station/discount/get.json", "{stationId:7,specTicketDiscount:5,specTicketDiscountDiesel:3}");
        backend.put("/finance/account", "{balance:500}");
        MainActivity main = Screens.openMain(backend, 1);
        main.findViewById(R.id.jiayou).performClick();
        backend.settle();
        ListView stations = main.findViewById(R.id.lv_jiayou1);
        // getView(0, null, stations) builds row 0 without laying the list out, giving
        // performItemClick a real row view.
        stations.performItemClick(stations.getAdapter().getView(0, null, stations), 0, 0);
        // Screens.started supplies the intent the list click started, so the details screen can be
        // built from it.
        StationDetails station = Robolectric.buildActivity(StationDetails.class, Screens.started(main, StationDetails.class)).setup().get();
        backend.settle();
        station.findViewById(R.id.rb_stationdetail_wydp).performClick();
        Intent buy = shadowOf(station).getNextStartedActivity();
        assertEquals(ScanRechargeActivity.class.getName(), buy.getComponent().getClassName());
        // The controller is returned rather than the activity so tests can drive pause and resume.
        ActivityController<ScanRechargeActivity> controller = Robolectric.buildActivity(ScanRechargeActivity.class, buy).setup();
        backend.settle();
        return controller;
    }

    @Test
    public void buysPetrolCouponsAndShowsThemOncePaid() {
        ActivityController<ScanRechargeActivity> controller = scanStation7();
        ScanRechargeActivity screen = controller.get();
        assertEquals("城东加油站", text(screen, R.id.tv_stationName));
        // The seeded balance 500 is shown with two decimals.
        assertEquals("500.00", text(screen, R.id.tv_balance));

        ((EditText) screen.findViewById(R.id.et_amount)).setText("100");
        // Matches 100 raised by the seeded petrol rate of 5: 100 × 1.05 = 105.00.
        assertEquals("实际充值面额：105.00元", text(screen, R.id.tv_show));
        screen.findViewById(R.id.bt_confirm).performClick();
        backend.settle();

        List<JsonObject> orders = backend.records(ORDER);
        assertEquals(1, orders.size());
        // The order carries the 100 paid, not the 105 coupon value.
        assertEquals(100.0, orders.get(0).get("amount").getAsDouble(), 0);
        // oilType "1" is what this petrol purchase sends.
        assertEquals("1", orders.get(0).get("oilType").getAsString());
        assertEquals("7", orders.get(0).get("stationId").getAsString());
        assertEquals(1, backend.records(PAYMENT).size());
        // The payment request uses the orderNo of the order just posted, linking the two.
        assertEquals(orders.get(0).get("orderNo").getAsString(), backend.records(PAYMENT).get(0).get("orderNo").getAsString());
        // WeChat has not paid: coming back shows no success page
        controller.pause().resume();
        assertNull(shadowOf(screen).getNextStartedActivity());

        // the test pays: WeChat answers the pay request with success
        PayResp paid = new PayResp();
        // ERR_OK marks the response as a successful payment.
        paid.errCode = PayResp.ErrCode.ERR_OK;
        // The activity is only created, not set up; onResp is called on it directly to deliver the
        // response.
        Robolectric.buildActivity(WXPayEntryActivity.class).get().onResp(paid);
        // It is this resume, after the answer, that starts the success page.
        controller.pause().resume();
        Intent success = shadowOf(screen).getNextStartedActivity();
        assertEquals(GouquanSuccessActivity.class.getName(), success.getComponent().getClassName());
        GouquanSuccessActivity done = Robolectric.buildActivity(GouquanSuccessActivity.class, success).setup().get();
        assertEquals("支付金额：100.00元", text(done, R.id.tv_gouquan_cash));
        // The success page repeats the 100 → 105 figures shown before paying.
        assertEquals("获得券额：105.00元", text(done, R.id.tv_gouquan_ticket));
        // The static field holds the 0 that ERR_OK carries after the answer.
        assertEquals(0, WXPayEntryActivity.massage);
        done.findViewById(R.id.bt_confirm).performClick();
        // The confirm button closes the success page.
        assertEquals(true, done.isFinishing());
    }

    @Test
    public void anAmountIsNeededAndKeepsTwoDecimals() {
        ScanRechargeActivity screen = scanStation7().get();
        // With the amount field empty, confirm only shows a toast.
        screen.findViewById(R.id.bt_confirm).performClick();
        backend.settle();
        assertTrue(ShadowToast.showedToast("请输入购券金额"));
        // The missing amount stops the order before it is posted.
        assertTrue(backend.records(ORDER).isEmpty());

        EditText amount = screen.findViewById(R.id.et_amount);
        amount.setText("12.345");
        // A third decimal is dropped, not rounded: 12.345 stays 12.34.
        assertEquals("12.34", amount.getText().toString());
        amount.setText("05");
        // A digit typed after a leading 0 is refused, so "05" stays "0".
        assertEquals("0", amount.getText().toString());
    }

    /**
     * Reads a TextView's text by id from any activity.
     */
    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
