package net.t1234.tbo2.vege;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.time.Duration;
import java.util.List;

import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.ViewTexts;
import net.t1234.tbo2.activity.VegetablesChooseActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import zxing.android.CaptureActivity;

/** A scanned cabinet code opens its door; the goods taken out are then listed with weight and sum. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class CabinetBuyTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void aScannedCabinetOpensAndBillsTheGoodsTaken() {
        backend.signIn("13800000001", "abc123", 1);
        backend.put("/vege/equ/newOpen", "{\"doorSn\":\"D001\",\"openStatus\":0,\"isEmployee\":0,\"orderNo\":\"VO1\"}");
        backend.put("/vege/equ/order", "{\"doorSn\":\"D001\",\"orderNo\":\"VO1\",\"placeName\":\"东门柜\","
                + "\"equOrderDetailList\":[{\"goodsCode\":\"A01\",\"goodsName\":\"青菜\",\"unit\":\"斤\",\"goodsPrice\":2.5,"
                + "\"goodsWeight\":2,\"goodsAmount\":5,\"nosepcialWeight\":2,\"nosepcialAmount\":5}]}");

        CaptureActivity scan = Robolectric.buildActivity(CaptureActivity.class).setup().get();
        scan.handleDecode(new Result("{\"open\":\"1\",\"stationId\":\"D001\"}", null, null, BarcodeFormat.QR_CODE),
                Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888), 1f);
        backend.settle();
        Intent choose = shadowOf(scan).getNextStartedActivity();
        assertEquals(VegetablesChooseActivity.class.getName(), choose.getComponent().getClassName());
        assertEquals("D001", choose.getStringExtra("doorSn"));

        VegetablesChooseActivity bill = Robolectric.buildActivity(VegetablesChooseActivity.class, choose).setup().get();
        backend.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        List<String> texts = ViewTexts.of(bill.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("[A01]青菜"));
        assertTrue(texts.toString(), texts.toString().contains("合计: 5"));
    }
}
