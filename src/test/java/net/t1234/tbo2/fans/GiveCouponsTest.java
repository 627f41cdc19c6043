/*
 * Walks a station from the customer tab of 发放油票 through 全部充值 to the coupon screen, then checks
 * what is posted to the ticket path. chooseAllCustomers signs the station in, seeds two customers,
 * confirms the all-customers dialog and checks the intent it starts. It records the expected "ids"
 * extra in the field ids, which the tests compare with the posted record. A submit without a
 * coupon kind must post nothing. A submit with one posts a single record and closes the screen.
 */
package net.t1234.tbo2.fans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;

import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.FafangYoupiaoActivity;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.gasstation.Screens;
import net.t1234.tbo2.activity.RechargeNewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** 线下售券: a station gives its customers general fan coupons from the 发放油票 page. */
@RunWith(RobolectricTestRunner.class)
public class GiveCouponsTest {
    /**
     * Customers are seeded here; issued coupons are read back from TICKETS.
     */
    private static final String CUSTOMERS = "/api/customer/list";
    private static final String TICKETS = "/api/user/ticket/add.json";

    @Rule
    public BackendRule backend = new BackendRule();

    /** The station's page, its customers listed, 全部充值 confirmed: the coupon screen it opens. */
    private String ids;

    /**
     * Ends on RechargeNewActivity with setup and settle done, and leaves the expected id list in
     * ids for the test to compare with what is posted.
     */
    private RechargeNewActivity chooseAllCustomers() {
        RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).edit()
                .putString("user_name", "城东加油站").putString("user_subAccountId", "7").commit();
        backend.put(CUSTOMERS, "{customerId:21,customerName:'王芳',customerMobile:'13900000021'}");
        backend.put(CUSTOMERS, "{customerId:22,customerName:'赵强',customerMobile:'13900000022'}");
        FafangYoupiaoActivity page = fafang(2);
        // The list is each customer id followed by a comma, then the signed-in user's id: with
        // user_id 5 it is "21,22,5,", trailing comma included. A missing user_id would give
        // "21,22,0,".
        ids = "21,22," + page.getSharedPreferences("user", Context.MODE_PRIVATE).getInt("user_id", 0) + ",";
        ((ViewPager) page.findViewById(R.id.vp_ffypfragment)).setCurrentItem(1);

        // Pager page 1 holds the 全部充值 button; the click raises a confirm dialog rather than
        // opening the coupon screen directly.
        page.findViewById(R.id.bt_recharge_allrecharge).performClick();
        backend.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure_bcd).performClick();
        backend.settle();
        // The confirm starts the coupon screen; getNextStartedActivity takes that intent so its
        // target and extras can be checked.
        Intent open = shadowOf(page).getNextStartedActivity();
        assertEquals(RechargeNewActivity.class.getName(), open.getComponent().getClassName());
        // the two customers and the station itself
        assertEquals(ids, open.getStringExtra("ids"));
        // Built from the captured intent, so the screen sees the same "ids" extra.
        RechargeNewActivity coupons = Robolectric.buildActivity(RechargeNewActivity.class, open).setup().get();
        backend.settle();
        return coupons;
    }

    @Test
    public void givesEveryCustomerGeneralCoupons() {
        RechargeNewActivity coupons = chooseAllCustomers();
        // Picks the general coupon kind; without it the submit stops, as the next test shows.
        coupons.findViewById(R.id.rb_recharge_tyyp).performClick();
        backend.settle();
        ((EditText) coupons.findViewById(R.id.et_recharge_amount)).setText("50");
        coupons.findViewById(R.id.bt_recharge_sure).performClick();
        backend.settle();

        assertTrue(ShadowToast.showedToast("购券成功"));
        // A successful purchase closes the coupon screen.
        assertTrue(coupons.isFinishing());
        List<JsonObject> given = backend.records(TICKETS);
        assertEquals(1, given.size());
        // The ids extra goes to the backend unchanged, the station's own id and trailing comma
        // included.
        assertEquals(ids, given.get(0).get("ids").getAsString());
        // The amount is sent as typed, "50".
        assertEquals("50", given.get(0).get("amount").getAsString());
    }

    @Test
    public void theCouponKindMustBeChosen() {
        RechargeNewActivity coupons = chooseAllCustomers();
        ((EditText) coupons.findViewById(R.id.et_recharge_amount)).setText("50");
        coupons.findViewById(R.id.bt_recharge_sure).performClick();
        backend.settle();
        assertTrue(ShadowToast.showedToast("请选择粉丝券类型"));
        // No record reaches the ticket path when the kind is missing.
        assertTrue(backend.records(TICKETS).isEmpty());
    }

    /** The 发放油票 page from the 我的 menu entry naming it, for a signed-in user of the type. */
    private FafangYoupiaoActivity fafang(int type) {
        // The usual helper: main screen for the type, then 发放油票 from its 我的 entry.
        MainActivity main = Screens.openMain(backend, type);
        FafangYoupiaoActivity page = Robolectric.buildActivity(FafangYoupiaoActivity.class,
                Screens.openMenuScreen(backend, main, "发放油票", FafangYoupiaoActivity.class)).setup().get();
        backend.settle();
        return page;
    }
}
