/*
 * Checks two coupon record screens for a consumer (type 1): the movements reached through the 明细
 * link on 资金余额, and the vegetable coupon orders opened from the menu. Rows are put on the flow and
 * orders paths. fromMenu builds a screen from the menu intent and settles. The movements screen is
 * built from the intent that the link click starts.
 */
package net.t1234.tbo2.fans;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.FansOrderListActivity;
import net.t1234.tbo2.activity.FansTicketOrderList;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.activity.ZijinYueActivity;
import net.t1234.tbo2.gasstation.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 查看粉丝券记录: my coupon movements (资金余额 “明细”) and my vegetable coupon orders (menu). */
@RunWith(RobolectricTestRunner.class)
public class CouponRecordsTest {
    private static final String FLOW = "/ticket/query/balance/ticketFlowByUser";
    private static final String ORDERS = "/vege/ticket/query/detail";

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void listsMyCouponMovementsWithTheirSign() {
        backend.put(FLOW, "{orderNo:'F1',createTime:'2024-05-01 10:00',businessName:'绿叶菜店',summary:'购券',"
                + "orderAmt:100,payMobile:'13800000001'}");
        backend.put(FLOW, "{orderNo:'F2',createTime:'2024-05-02 11:00',businessName:'绿叶菜店',summary:'消费',"
                + "orderAmt:-20.5,receiveMobile:'13900000002'}");

        ZijinYueActivity wallet = fromMenu("资金余额", ZijinYueActivity.class);
        wallet.findViewById(R.id.tv_fsq_mx).performClick();
        Intent open = shadowOf(wallet).getNextStartedActivity();
        assertEquals(FansOrderListActivity.class.getName(), open.getComponent().getClassName());
        FansOrderListActivity screen = Robolectric.buildActivity(FansOrderListActivity.class, open).setup().get();
        backend.settle();

        RecyclerView list = screen.findViewById(R.id.rv_choose);
        assertEquals(2, list.getAdapter().getItemCount());
        View first = list.getChildAt(0), second = list.getChildAt(1);
        // The place name and the summary are expected joined by four spaces.
        assertEquals("绿叶菜店    购券", text(first, R.id.vege_place_name));
        assertEquals("+100.00", text(first, R.id.vege_amt));
        // The positive movement shows payMobile as its 付款账号 line, while the negative one below
        // shows receiveMobile as 对方账号. The account shown therefore changes with the amount's sign
        // or with which field is set.
        assertEquals("付款账号：13800000001", text(first, R.id.vege_order_pay));
        // -20.5 is shown as "-20.50", where the positive 100 gained a plus as "+100.00".
        assertEquals("-20.50", text(second, R.id.vege_amt));
        assertEquals("对方账号：13900000002", text(second, R.id.vege_order_pay));
    }

    @Test
    public void listsMyOrdersAndSettlesAPendingRefundAgain() {
        backend.put(ORDERS, "{orderNo:'R1',createTime:'2024-05-03',businessName:'绿叶菜店',describes:'退款',orderState:0,orderAmt:30}");
        backend.put(ORDERS, "{orderNo:'C1',createTime:'2024-05-01',businessName:'绿叶菜店',describes:'充值',orderState:1,orderAmt:100}");

        FansTicketOrderList screen = fromMenu("粉丝券明细", FansTicketOrderList.class);

        RecyclerView list = screen.findViewById(R.id.rv_choose);
        assertEquals(2, list.getAdapter().getItemCount());
        View refund = list.getChildAt(0);
        assertEquals("R1", text(refund, R.id.tv_order_no));
        // The order amount of 30 is shown with a plus sign, "+30.00", even on this refund row.
        assertEquals("+30.00", text(refund, R.id.tv_value));
        // The refresh button shows for orderState 0, the pending refund, and is gone for
        // orderState 1.
        assertEquals(View.VISIBLE, refund.findViewById(R.id.but_reflash).getVisibility());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.but_reflash).getVisibility());

        // settled meanwhile: asking again reloads the list from page 1
        backend.put(ORDERS, "{orderNo:'R1',createTime:'2024-05-04',businessName:'绿叶菜店',describes:'退款成功',orderState:1,orderAmt:30}");
        refund.findViewById(R.id.but_reflash).performClick();
        backend.settle();
        // Three is the number of rows put on ORDERS so far, counting the settled R1 just added.
        assertEquals(3, list.getAdapter().getItemCount());
    }

    /** A user opens the screen from the 我的 menu entry naming it. */
    private <T extends Activity> T fromMenu(String name, Class<T> screen) {
        MainActivity main = Screens.openMain(backend, 1);
        // The screen is built from the intent openMenuScreen returns, and settling then lets its
        // first load finish before any row is read.
        T page = Robolectric.buildActivity(screen, Screens.openMenuScreen(backend, main, name, screen)).setup().get();
        backend.settle();
        return page;
    }

    private static String text(View row, int id) {
        // Reads the text of the view found by id; the call throws if no view has that id or if it
        // is not a TextView.
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
