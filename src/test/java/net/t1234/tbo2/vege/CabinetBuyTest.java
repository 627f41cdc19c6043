/*
 * Follows a cabinet purchase from the 买菜 tab through the door scan to the bill and the order.
 * scan() is the shared first half: it opens the main screen and empties the queue of intents
 * started while it loaded. Then it opens the price screen of the nearby cabinet, opens the scanner
 * and feeds it the code for door D001. It returns the intent the scanner started for
 * VegetablesChooseActivity. The first test shows the bill and delivers the door-closed push by
 * hand, and the second reports each taken line as abnormal and expects one refund request per
 * line.
 */
package net.t1234.tbo2.vege;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.time.Duration;
import java.util.List;

import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.ViewTexts;
import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.activity.VegeOrderDetailActivity;
import net.t1234.tbo2.activity.VegePriceActivity;
import net.t1234.tbo2.activity.VegetablesChooseActivity;
import net.t1234.tbo2.gasstation.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import zxing.android.CaptureActivity;

/** A scanned cabinet code opens its door; the goods taken out are listed with weight and sum; the door-closed push opens the order. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class CabinetBuyTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void aScannedCabinetOpensAndBillsTheGoodsTaken() throws Exception {
        // One cabinet near the given coordinates, which the main screen's ll_item row is expected
        // to lead to.
        backend.put("/vege/app/equipment/eqlist", "{\"id\":21,\"equipName\":\"东门柜\",\"longitude\":120.16,\"latitude\":30.25}");
        // openStatus 0 with orderNo VO1; the test expects the scanned door to lead to the bill for
        // this order.
        backend.put("/vege/equ/newOpen", "{\"doorSn\":\"D001\",\"openStatus\":0,\"isEmployee\":0,\"orderNo\":\"VO1\"}");
        // One line of 2 units at 2.5 each, so goodsAmount and the 合计 shown are both 5.
        backend.put("/vege/equ/order", "{\"doorSn\":\"D001\",\"orderNo\":\"VO1\",\"placeName\":\"东门柜\","
                + "\"equOrderDetailList\":[{\"goodsCode\":\"A01\",\"goodsName\":\"青菜\",\"unit\":\"斤\",\"goodsPrice\":2.5,"
                + "\"goodsWeight\":2,\"goodsAmount\":5,\"nosepcialWeight\":2,\"nosepcialAmount\":5}]}");

        Intent choose = scan();
        assertEquals("D001", choose.getStringExtra("doorSn"));

        VegetablesChooseActivity bill = Robolectric.buildActivity(VegetablesChooseActivity.class, choose).setup().get();
        backend.settle();
        // Runs main-looper work delayed by up to 100 ms, so the bill's list is filled before its
        // texts are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        List<String> texts = ViewTexts.of(bill.getWindow().getDecorView());
        // The line's name is shown after its code in brackets, as [A01]青菜.
        assertTrue(texts.toString(), texts.contains("[A01]青菜"));
        assertTrue(texts.toString(), texts.toString().contains("合计: 5"));

        // The door closes: the push service broadcasts its custom message to the receivers the manifest declares for it
        // (Robolectric, given only the resource apk, registers none itself), and the bill goes on to its order.
        Intent push = new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).setPackage(bill.getPackageName())
                .putExtra(JPushInterface.EXTRA_MESSAGE, "柜门已关闭")
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"extras_key\":\"{\\\"type\\\":\\\"2\\\"}\"}");
        // Clears what the bill has started so far, so the next started intent read below can only
        // come from a receiver.
        shadowOf(bill).clearNextStartedActivities();
        // Each receiver the manifest declares for this action is created through its no-argument
        // constructor and called directly, with the bill as context.
        for (ResolveInfo r : bill.getPackageManager().queryBroadcastReceivers(push, 0))
            ((BroadcastReceiver) Class.forName(r.activityInfo.name).getDeclaredConstructor().newInstance()).onReceive(bill, push);
        // Runs what the receiver posted before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent detail = shadowOf(bill).getNextStartedActivity();
        assertEquals(VegeOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The order screen opens for VO1, the order number that newOpen returned.
        assertEquals("VO1", detail.getStringExtra("orderNo"));
    }

    /** The 买菜 tab's nearby cabinet, then 扫码 on its prices and a scan of its door D001: what the scan opens. */
    private Intent scan() {
        MainActivity main = Screens.openMain(backend, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        backend.settle();
        while (shadowOf(main).getNextStartedActivity() != null) ;
        main.findViewById(R.id.ll_item).performClick();
        VegePriceActivity prices = net.t1234.tbo2.Screens.follow(main, VegePriceActivity.class, backend);
        net.t1234.tbo2.Screens.tap(prices.getWindow().getDecorView(), R.id.ll_saoma);
        CaptureActivity scan = net.t1234.tbo2.Screens.follow(prices, CaptureActivity.class, backend);
        // The payload gives the door as its stationId, and the test expects it to start
        // VegetablesChooseActivity with D001 as doorSn; a 1×1 bitmap and a scale of 1 serve as the
        // decode arguments.
        scan.handleDecode(new Result("{\"open\":\"1\",\"stationId\":\"D001\"}", null, null, BarcodeFormat.QR_CODE),
                Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888), 1f);
        backend.settle();
        Intent choose = shadowOf(scan).getNextStartedActivity();
        assertEquals(VegetablesChooseActivity.class.getName(), choose.getComponent().getClassName());
        return choose;
    }

    @Test
    public void anAbnormalReportRefundsEachLineByItsId() throws Exception {
        backend.put("/vege/app/equipment/eqlist", "{\"id\":21,\"equipName\":\"东门柜\",\"longitude\":120.16,\"latitude\":30.25}");
        backend.put("/vege/equ/newOpen", "{\"doorSn\":\"D001\",\"openStatus\":0,\"isEmployee\":0,\"orderNo\":\"VO1\"}");
        // Two lines with ids 31 and 32, both with ifRefund 1 and refundState 0, so the test can
        // tap a refund button on each.
        backend.put("/vege/equ/orderDetail", "{\"orderNo\":\"VO1\",\"placeName\":\"东门柜\",\"equOrderDetailList\":["
                + "{\"id\":31,\"goodsCode\":\"A01\",\"goodsName\":\"青菜\",\"goodsAmount\":5,\"ifRefund\":1,\"refundState\":0},"
                + "{\"id\":32,\"goodsCode\":\"A02\",\"goodsName\":\"萝卜\",\"goodsAmount\":6,\"ifRefund\":1,\"refundState\":0}]}");
        // A single refund reason, so rb_reason is the only choice in the reason dialog.
        backend.put("/vege/dict/findlist", "{\"type\":\"refund_reason\",\"name\":\"菜品不新鲜\",\"val\":4}");

        VegetablesChooseActivity bill = net.t1234.tbo2.Screens.open(VegetablesChooseActivity.class, scan(), backend);
        net.t1234.tbo2.Screens.tap(bill.getWindow().getDecorView(), "异常上报");
        backend.settle();
        VegeOrderDetailActivity order = net.t1234.tbo2.Screens.follow(bill, VegeOrderDetailActivity.class, backend);
        RecyclerView lines = order.findViewById(R.id.rv_order_list);
        // Each pass taps one line's refund button, picks the reason in the dialog that opens and
        // confirms it, settling after the tap and after the confirm.
        for (int i = 0; i < 2; i++) {
            net.t1234.tbo2.Screens.tap(Screens.shown(lines, i), R.id.tv_refund_but);
            net.t1234.tbo2.Screens.settle(backend);
            View reasons = net.t1234.tbo2.Screens.dialog();
            reasons.findViewById(R.id.rb_reason).performClick();
            reasons.findViewById(R.id.btn_sure).performClick();
            net.t1234.tbo2.Screens.settle(backend);
        }

        List<JsonObject> refunds = backend.records("/vege/equ/detail/applyrefund");
        // Exactly two requests, in line order: detailId 31 then 32 shows that each refund names
        // its own line's id, not the order.
        assertEquals(refunds.toString(), 2, refunds.size());
        assertEquals(31, refunds.get(0).get("detailId").getAsInt());
        assertEquals(32, refunds.get(1).get("detailId").getAsInt());
    }
}
