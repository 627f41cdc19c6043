/*
 * Checks the retailer's 配送 page, reached by tapping 采购 and then 配送 on the main screen, with two
 * goods lines given for /vege/order/findretaillist. The first line is signed for and the second
 * sent back, each through the confirm dialog its button opens. The test then checks the toasts,
 * the request flag and the rows left.
 */
package net.t1234.tbo2.vege;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;


import java.util.List;

import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.R;
import net.t1234.tbo2.Screens;
import net.t1234.tbo2.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The retailer's 进菜 tab, 采购 → 配送: a delivery on its way, with weight, price and amount, signed for; another sent back. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class DeliveriesTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void aDeliveryIsShownAndSignedForAnotherSentBack() {
        backend.signIn("13800000007", "abc123", 7);
        backend.put("/vege/order/findretaillist", "{\"id\":41,\"code\":\"C001\",\"name\":\"青菜\",\"unit\":\"斤\","
                + "\"number\":10,\"purchasePrice\":2.5,\"purchaseAmt\":25}");
        backend.put("/vege/order/findretaillist", "{\"id\":42,\"code\":\"C002\",\"name\":\"白菜\",\"unit\":\"斤\","
                + "\"number\":20,\"purchasePrice\":1.5,\"purchaseAmt\":30}");

        MainActivity main = Screens.open(MainActivity.class, backend);
        View root = Screens.root(main);
        Screens.tap(root, "采购");
        Screens.settle(backend);
        Screens.tap(root, "配送");
        Screens.settle(backend);

        List<String> texts = Screens.texts(root);
        assertTrue(texts.toString(), texts.contains("[C001] 青菜"));
        // purchasePrice 2.5 is shown per unit as given, while purchaseAmt 25 gains one decimal and
        // reads 25.0元.
        assertTrue(texts.toString(), texts.contains("2.5元/斤"));
        assertTrue(texts.toString(), texts.contains("25.0元"));

        // A row is the parent of its label, so the button is looked up within that goods line
        // only.
        View row = (View) Screens.withText(root, "[C001] 青菜").getParent();
        Screens.tap(row, R.id.bt_sending_sign);
        Screens.tap(Screens.dialog(), R.id.dialog_sure);
        Screens.settle(backend);

        assertEquals("签收成功", ShadowToast.getTextOfLatestToast());
        // Signing is read from the first request recorded at the list path, which must carry
        // singFlag 2.
        assertEquals(2, backend.records("/vege/order/findretaillist").get(0).get("singFlag").getAsInt());

        row = (View) Screens.withText(root, "[C002] 白菜").getParent();
        Screens.tap(row, R.id.bt_sending_back);
        Screens.tap(Screens.dialog(), R.id.dialog_sure);
        Screens.settle(backend);
        assertEquals("退回成功", ShadowToast.getTextOfLatestToast());
        texts = Screens.texts(root);
        // After the send-back the C002 row is gone and the signed C001 row is still listed.
        assertTrue(texts.toString(), texts.contains("[C001] 青菜") && !texts.contains("[C002] 白菜"));
    }
}
