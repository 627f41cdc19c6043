/*
 * Robolectric tests for the 网购订单 list opened from the main menu. Orders are seeded in the fake
 * backend, the list screen is opened, and actions are driven from both the list rows and the
 * detail screen. statuses reads back the status field of every seeded order, so a confirmed pickup
 * shows up as a 0 turning into 1. confirm presses the alert's positive button, lets the backend
 * answer and expects the 已确认收货 toast.
 */
package net.t1234.tbo2.vege;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.R;
import net.t1234.tbo2.Screens;
import net.t1234.tbo2.ViewTexts;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.activity.VegeOnlineExpressActivity;
import net.t1234.tbo2.activity.VegeOnlineOrderActivity;
import net.t1234.tbo2.activity.VegeOnlineOrderDetialActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** 网购订单: an order awaiting pickup is listed with its count and sum, its shipping can be viewed, its pickup confirmed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class OnlineOrdersTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void anOrderAwaitingPickupShowsItsShippingAndIsConfirmedFromListAndDetail() {
        // With orderStatus 1 the order is shown as 待发货 with 查看物流 and 确认自提, while its status of 0
        // is the field that confirming a pickup turns into 1.
        backend.put("/vege/agent/order/list", "{\"id\":31,\"status\":0,\"orderNo\":\"WG20240501\",\"orderNum\":3,\"orderAmt\":45,"
                + "\"orderStatus\":1,\"details\":[{\"name\":\"苹果\",\"unit\":\"箱\",\"price\":15,\"number\":3,\"amount\":45}]}");
        // A second order with no details, which is confirmed from its detail screen below.
        backend.put("/vege/agent/order/list", "{\"id\":32,\"status\":0,\"orderNo\":\"WG20240502\",\"orderNum\":1,\"orderAmt\":8,\"orderStatus\":1,\"details\":[]}");
        MainActivity main = net.t1234.tbo2.gasstation.Screens.openMain(backend, 1);
        VegeOnlineOrderActivity screen = Screens.open(VegeOnlineOrderActivity.class,
                net.t1234.tbo2.gasstation.Screens.openMenuScreen(backend, main, "网购订单", VegeOnlineOrderActivity.class), backend);

        View root = Screens.root(screen);
        List<String> texts = ViewTexts.of(root);
        assertTrue(texts.toString(), texts.contains("WG20240501"));
        // The count label ends in a full-width space and 合计：, so the sum is shown in a separate
        // view.
        assertTrue(texts.toString(), texts.contains("共3件　合计："));
        assertTrue(texts.toString(), texts.contains("待发货"));

        ViewTexts.find(root, "查看物流").performClick();
        // Only the started intent is checked; the shipping screen itself is not built.
        assertEquals(VegeOnlineExpressActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // 确认自提 from the second order's detail, then from the first order's row
        net.t1234.tbo2.gasstation.Screens.row(screen.findViewById(R.id.rv_pintuan_list), 1).findViewById(R.id.ll_item).performClick();
        // Row index 1 is the second order, 32, whose detail screen is followed here.
        VegeOnlineOrderDetialActivity detail = Screens.follow(screen, VegeOnlineOrderDetialActivity.class, backend);
        ViewTexts.find(Screens.root(detail), "确认自提").performClick();
        confirm();
        // Only the second order's status changed, so [0, 1] shows the detail screen confirmed
        // order 32 alone.
        assertEquals("[0, 1]", statuses());

        // find returns the first 确认自提 in the list's root, which after this tap turns order 31's
        // status to 1 as well.
        ViewTexts.find(root, "确认自提").performClick();
        confirm();
        assertEquals("[1, 1]", statuses());
    }

    @Test
    public void anUnpaidOrdersPayButtonOpensTheOrderAwaitingPayment() {
        // orderStatus 0 is an unpaid order: the list offers 确认支付, and the detail tag reads 待支付.
        backend.put("/vege/agent/order/list", "{\"id\":33,\"status\":0,\"orderNo\":\"WG20240503\",\"orderNum\":1,\"orderAmt\":8,\"orderStatus\":0,\"details\":[]}");
        MainActivity main = net.t1234.tbo2.gasstation.Screens.openMain(backend, 1);
        VegeOnlineOrderActivity screen = Screens.open(VegeOnlineOrderActivity.class,
                net.t1234.tbo2.gasstation.Screens.openMenuScreen(backend, main, "网购订单", VegeOnlineOrderActivity.class), backend);

        ViewTexts.find(Screens.root(screen), "确认支付").performClick();
        VegeOnlineOrderDetialActivity detail = Screens.follow(screen, VegeOnlineOrderDetialActivity.class, backend);
        assertEquals("待支付", ((TextView) detail.findViewById(R.id.tv_tuangou_tag)).getText().toString());

        // The latest alert dialog is captured so that an identity comparison after the tap proves
        // 确认支付 on the detail opened no new alert.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        ViewTexts.find(Screens.root(detail), "确认支付").performClick();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() == before);
    }

    private String statuses() {
        List<Integer> out = new java.util.ArrayList<>();
        // Statuses are collected in the order records returns them, which the expected strings [0,
        // 1] and [1, 1] rely on.
        for (com.google.gson.JsonObject r : backend.records("/vege/agent/order/list")) out.add(r.get("status").getAsInt());
        return out.toString();
    }

    private void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.settle(backend);
        assertEquals("已确认收货", ShadowToast.getTextOfLatestToast());
    }
}
