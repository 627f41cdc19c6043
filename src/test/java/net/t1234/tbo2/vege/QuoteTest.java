/*
 * Robolectric tests for the distributor's 报价 flow. The fake backend is seeded with categories,
 * purchase requests and sources, and offer taps 报价 on the main screen and opens the
 * DistributorOfferActivity it starts. The tests check the labels the offer screen builds from a
 * request, and that confirming without a production source sends no request. They also check that
 * a category tab chosen on the main screen still filters the list after the activity is stopped
 * and restarted.
 */
package net.t1234.tbo2.vege;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.List;

import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.R;
import net.t1234.tbo2.ViewTexts;
import net.t1234.tbo2.activity.DistributorOfferActivity;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.gasstation.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** 报价: the retailers' purchase requests are listed; one opens the offer screen with its goods, outlets and the source. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class QuoteTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /** Taps 报价 on the 生鲜 tab's first purchase request and opens the offer screen it starts. */
    private DistributorOfferActivity offer(MainActivity main) {
        while (shadowOf(main).getNextStartedActivity() != null) ;
        // The empty loop just above drains earlier started intents, so Screens.started finds the
        // offer screen launched by this tap.
        main.findViewById(R.id.bt_purchase_offer).performClick();
        return net.t1234.tbo2.Screens.open(DistributorOfferActivity.class, Screens.started(main, DistributorOfferActivity.class), backend);
    }

    @Test
    public void aPurchaseRequestOpensItsOffer() {
        backend.put("/vege/type/findlist", "{\"name\":\"叶菜\",\"val\":1}");
        // sourceId 9 matches the seeded source, whose name and idName then appear together on the
        // offer screen.
        backend.put("/vege/quote/findlist", "{\"quoteId\":70,\"code\":101,\"name\":\"青菜\",\"unit\":\"斤\",\"number\":100,"
                + "\"price\":2,\"cityCode\":\"3201\",\"boroughCode\":\"320102\",\"rate\":0.05,\"shopNumber\":3,"
                + "\"quality\":\"一级\",\"provinceName\":\"江苏省\",\"cityName\":\"南京市\",\"sourceId\":9}");
        backend.put("/vege/source/list", "{\"id\":9,\"name\":\"绿野农场\",\"idName\":\"基地\"}");

        MainActivity main = Screens.openMain(backend, 8);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        List<String> texts = ViewTexts.of(main.getWindow().getDecorView());
        // A substring check on the whole joined text, since the label may sit inside a longer
        // string on the main screen.
        assertTrue(texts.toString(), texts.toString().contains("[101]青菜"));

        DistributorOfferActivity screen = offer(main);
        texts = ViewTexts.of(screen.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("[101]青菜"));
        // shopNumber 3 becomes 网点数量：3家.
        assertTrue(texts.toString(), texts.contains("网点数量：3家"));
        // The delivery place joins provinceName and cityName: 江苏省 + 南京市.
        assertTrue(texts.toString(), texts.contains("配送地：江苏省南京市"));
        assertTrue(texts.toString(), texts.contains("绿野农场    基地"));
    }

    @Test
    public void anOfferNeedsAProductionSource() {
        // getone carries sourceId 9, but the listed request does not and no source record is
        // seeded; confirming must still be refused.
        backend.put("/vege/quote/getone", "{\"quoteId\":70,\"code\":101,\"name\":\"青菜\",\"unit\":\"斤\",\"number\":100,"
                + "\"price\":2,\"cityCode\":\"3201\",\"boroughCode\":\"320102\",\"rate\":0.05,\"sourceId\":9}");
        backend.put("/vege/quote/findlist", "{\"quoteId\":70,\"code\":101,\"name\":\"青菜\",\"unit\":\"斤\",\"number\":100,"
                + "\"price\":2,\"cityCode\":\"3201\",\"boroughCode\":\"320102\",\"rate\":0.05}");
        DistributorOfferActivity screen = offer(Screens.openMain(backend, 8));
        // handled counts the requests the server has answered, so an unchanged count after the tap
        // means the refusal sent nothing.
        int before = backend.server().handled();

        screen.findViewById(R.id.tv_offer_ok).performClick();
        backend.settle();
        assertEquals("请选择生产商", ShadowToast.getTextOfLatestToast());
        assertEquals(before, backend.server().handled());
    }

    @Test
    public void aTypeTabStaysFilteredOnComingBack() {
        backend.put("/vege/type/findlist", "{\"name\":\"叶菜\",\"val\":1,\"parentId\":1}");
        backend.put("/vege/type/findlist", "{\"name\":\"根茎\",\"val\":2,\"parentId\":1}");
        backend.put("/vege/quote/findlist", "{\"quoteId\":70,\"code\":101,\"name\":\"青菜\",\"type\":1,\"unit\":\"斤\",\"number\":100}");
        backend.put("/vege/quote/findlist", "{\"quoteId\":71,\"code\":102,\"name\":\"土豆\",\"type\":2,\"unit\":\"斤\",\"number\":50}");
        // Sign-in and setup are done directly so the ActivityController is kept for driving the
        // lifecycle below.
        backend.signIn("13800000008", "pw123456", 8);
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        net.t1234.tbo2.Screens.settle(backend);
        net.t1234.tbo2.Screens.tap(app.get().getWindow().getDecorView(), "叶菜");
        net.t1234.tbo2.Screens.settle(backend);

        app.get().findViewById(R.id.tv_purchase_number).performClick();
        // Pause, stop, restart and resume take the main screen to the background and back, as when
        // returning from another screen.
        app.pause().stop().restart().resume();
        net.t1234.tbo2.Screens.settle(backend);
        String texts = ViewTexts.of(app.get().getWindow().getDecorView()).toString();
        assertTrue(texts, texts.contains("[101]青菜"));
        // 土豆 is type 2, so its absence shows the 叶菜 filter (val 1) still applies after the
        // restart.
        assertFalse(texts, texts.contains("[102]土豆"));
    }
}
