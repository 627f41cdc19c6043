/*
 * Drives the customer tab of the 发放油票 page, and the 客户列表 screen, through Robolectric against a
 * BackendRule that each test seeds with put, advances with settle and reads back with records.
 * Four of the six tests first store a station name and sub-account id in the "user" preferences.
 * They then open the page through fafang, switch its ViewPager to the customer tab, and lay out
 * the ListView so its rows exist as child views before clicking them. Results are checked through
 * the toasts shown, the adapter's row count and the records left under the customer path.
 */
package net.t1234.tbo2.fans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;

import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.FafangYoupiaoActivity;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.activity.RechargeNewActivity;
import net.t1234.tbo2.activity.WeChatActivity;
import net.t1234.tbo2.gasstation.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import net.t1234.tbo2.ViewTexts;

/** 粉丝管理 (a station's 发放油票 page): add a customer by mobile, list the customers, delete one. */
@RunWith(RobolectricTestRunner.class)
public class CustomersTest {
    /**
     * One path serves both to seed customers with put and to read back what the page added or
     * deleted with records.
     */
    private static final String CUSTOMERS = "/api/customer/list";

    @Rule
    public BackendRule backend = new BackendRule();

    /** What a station's login (LoginFragment) also keeps its name and its station (sub-account) id. */
    private void signInStation() {
        // commit() writes synchronously, so the name and id are in the preferences before any
        // activity built later reads them; apply() would leave that to a background write.
        RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).edit()
                .putString("user_name", "城东加油站").putString("user_subAccountId", "7").commit();
    }

    @Test
    public void listsDeletesAndAddsCustomers() {
        signInStation();
        // The stored record is kept so its "id" can be checked against what is left after the
        // delete.
        JsonObject wang = backend.put(CUSTOMERS, "{customerId:21,customerName:'王芳',customerMobile:'13900000021'}");
        backend.put(CUSTOMERS, "{customerId:22,customerName:'赵强',customerMobile:'13900000022'}");

        // Type 2 is passed unchanged to Screens.openMain, which signs in the user the page is
        // built for.
        FafangYoupiaoActivity page = fafang(2);
        ((ViewPager) page.findViewById(R.id.vp_ffypfragment)).setCurrentItem(1);
        ListView list = page.findViewById(R.id.lv_recharge);
        // A ListView creates no child views until it is measured and laid out; without these two
        // calls getChildAt would return null.
        list.measure(0, 0);
        // 1600 pixels tall gives room for all three rows, so getChildAt(2) is a real row.
        list.layout(0, 0, 480, 1600);
        // the two customers, and the station itself added at the end
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("王芳", ((TextView) list.getChildAt(0).findViewById(R.id.tv_recharge_name)).getText().toString());
        // Neither seeded record has this mobile, so the third row's number comes from the
        // signed-in account and not from the customer list.
        assertEquals("13800000002", ((TextView) list.getChildAt(2).findViewById(R.id.tv_recharge_mobile)).getText().toString());

        // Clicking row 0 selects 王芳, which the delete button then acts on.
        list.performItemClick(list.getChildAt(0), 0, 0);
        page.findViewById(R.id.bt_recharge_deleteclient).performClick();
        // The delete button's work reaches the backend before a confirm dialog is looked for.
        backend.settle();
        // getLatestDialog returns the dialog most recently shown, here the confirmation raised by
        // the delete button.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.findViewById(R.id.btn_sure_bcd).performClick();
        backend.settle();
        assertTrue(ShadowToast.showedToast("删除成功"));
        List<JsonObject> left = backend.records(CUSTOMERS);
        assertEquals(1, left.size());
        // Of the two seeded customers only 赵强's record may remain; matching on "id" shows that the
        // selected row was the one removed.
        assertTrue(left.stream().noneMatch(r -> r.get("id").equals(wang.get("id"))));
        // 3 rows minus the deleted customer leaves 2: 赵强 and the station row.
        assertEquals(2, list.getAdapter().getCount());

        ((ViewPager) page.findViewById(R.id.vp_ffypfragment)).setCurrentItem(0);
        EditText mobile = page.findViewById(R.id.et_addclient_mobile);
        // The spaces around the number test that the input is trimmed: " 13900000023 " must be
        // stored as "13900000023".
        mobile.setText(" 13900000023 ");
        page.findViewById(R.id.bt_addclient_submit).performClick();
        backend.settle();
        assertTrue(ShadowToast.showedToast("添加客户成功"));
        // A successful add empties the mobile field, ready for the next number.
        assertEquals("", mobile.getText().toString());
        left = backend.records(CUSTOMERS);
        // The new customer is appended, so it is read from the last record.
        assertEquals("13900000023", left.get(left.size() - 1).get("mobile").getAsString());
    }

    @Test
    public void aCustomerNeedsAMobile() {
        signInStation();
        FafangYoupiaoActivity page = fafang(2);
        ((EditText) page.findViewById(R.id.et_addclient_mobile)).setText("   ");
        page.findViewById(R.id.bt_addclient_submit).performClick();
        backend.settle();
        assertTrue(ShadowToast.showedToast("请输入客户手机号码"));
        // The toast alone is not enough: nothing may have been stored either.
        assertTrue(backend.records(CUSTOMERS).isEmpty());
    }

    @Test
    public void theStationCannotDeleteItself() {
        signInStation();
        FafangYoupiaoActivity page = fafang(2);
        ((ViewPager) page.findViewById(R.id.vp_ffypfragment)).setCurrentItem(1);
        ListView list = page.findViewById(R.id.lv_recharge);
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        // With no customers seeded, the list holds only the station's own row.
        assertEquals(1, list.getAdapter().getCount());
        list.performItemClick(list.getChildAt(0), 0, 0);
        page.findViewById(R.id.bt_recharge_deleteclient).performClick();
        backend.settle();
        // Deleting the station row is refused with a toast, even though the row can be selected
        // like any other.
        assertTrue(ShadowToast.showedToast("不可删除自己"));
    }

    @Test
    public void aLifeServicePointWithoutCustomersIsAskedToAddOne() {
        // No signInStation here: the page is opened for type 5 with no customers and no station id
        // stored.
        FafangYoupiaoActivity page = fafang(5);
        ((ViewPager) page.findViewById(R.id.vp_ffypfragment)).setCurrentItem(1);
        page.findViewById(R.id.bt_recharge_allrecharge).performClick();
        // There is no settle between the click and the check, so this toast is shown straight away
        // on the click, before any backend call.
        assertTrue(ShadowToast.showedToast("请添加客户帐号！"));
    }

    @Test
    public void aCouponForTheChosenCustomerNeedsAnAmount() {
        signInStation();
        backend.put(CUSTOMERS, "{customerId:21,customerName:'王芳',customerMobile:'13900000021'}");
        FafangYoupiaoActivity page = fafang(2);
        ((ViewPager) page.findViewById(R.id.vp_ffypfragment)).setCurrentItem(1);
        ListView list = page.findViewById(R.id.lv_recharge);
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        // Selects 王芳 so that 按选择充值 has one chosen customer to pass on.
        list.performItemClick(list.getChildAt(0), 0, 0);
        page.findViewById(R.id.bt_recharge_chooserecharge).performClick();
        // Confirms the dialog raised by bt_recharge_chooserecharge, which is what starts the
        // coupon screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure_bcd).performClick();
        // Screens.follow is handed the page and the backend, and the coupon screen it returns is
        // used below.
        RechargeNewActivity coupon = net.t1234.tbo2.Screens.follow(page, RechargeNewActivity.class, backend);
        net.t1234.tbo2.Screens.tap(net.t1234.tbo2.Screens.root(coupon), R.id.rb_recharge_tyyp);
        // A coupon kind is chosen but the amount field is left empty, so submitting must stop at
        // the amount check.
        net.t1234.tbo2.Screens.tap(net.t1234.tbo2.Screens.root(coupon), R.id.bt_recharge_sure);
        assertTrue(ShadowToast.showedToast("请输入金额"));
    }

    /** The customer list (WeChatActivity, a 我的 entry naming it) shows each customer beside its index bar. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theCustomerListShowsEachCustomer() {
        // Unlike the page tests, nothing is written to the "user" preferences here; only the two
        // customers are seeded.
        backend.put(CUSTOMERS, "{customerId:21,customerName:'王芳',customerMobile:'13900000021'}");
        backend.put(CUSTOMERS, "{customerId:22,customerName:'赵强',customerMobile:'13900000022'}");
        MainActivity main = Screens.openMain(backend, 2);
        WeChatActivity list = net.t1234.tbo2.Screens.open(WeChatActivity.class,
                Screens.openMenuScreen(backend, main, "客户列表", WeChatActivity.class), backend);
        // Every text in the screen's view tree is collected, so the check does not depend on which
        // view ids the rows use.
        List<String> texts = ViewTexts.of(list.getWindow().getDecorView());
        // texts.toString() is the failure message, so a failing run shows everything the screen
        // displayed.
        assertTrue(texts.toString(), texts.contains("王芳") && texts.contains("赵强"));
    }

    /** The 发放油票 page from the 我的 menu entry naming it, for a signed-in user of the type. */
    private FafangYoupiaoActivity fafang(int type) {
        // Repeated in each test class of this package: opens the main screen for the user type,
        // then builds the page from the intent the 我的 entry named 发放油票 starts.
        MainActivity main = Screens.openMain(backend, type);
        FafangYoupiaoActivity page = Robolectric.buildActivity(FafangYoupiaoActivity.class,
                Screens.openMenuScreen(backend, main, "发放油票", FafangYoupiaoActivity.class)).setup().get();
        // The page's first loads run before it is returned, so callers see the lists already
        // filled.
        backend.settle();
        return page;
    }
}
