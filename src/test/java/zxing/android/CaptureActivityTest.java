/*
 * Robolectric tests of the QR scanner reached from the main screen's 车族 tab. A helper taps the tab
 * and its scan entry, then builds the CaptureActivity from the intent that starts, and Qr.scan
 * feeds it a code. A pay code for station 9 must start the payment screen with stationId 9. Two
 * codes not in that form must be refused with a toast and must finish the scanner. The same pay
 * code scanned from the favourites selection must record a collection add for life 9.
 */
package zxing.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.R;
import net.t1234.tbo2.ViewTexts;
import net.t1234.tbo2.aajhf.activity.TouFangGuangGaoSelectActivity;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.gasstation.Qr;
import net.t1234.tbo2.gasstation.Screens;
import net.t1234.tbo2.pay.activity.PayActivityOfLife;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job: scan a QR code (车族 tab's 扫一扫): a shop's code opens its payment, the favourites screen's scan keeps the shop. */
@RunWith(RobolectricTestRunner.class)
public class CaptureActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void allowClicks() {
        ViewTexts.allowClicks();
    }

    private CaptureActivity scannerFromTheCheZuTab() {
        MainActivity main = Screens.openMain(backend, 1);
        main.findViewById(R.id.chezu).performClick();
        backend.settle();
        main.findViewById(R.id.ll_chezu_saoyisao).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // setup() takes the scanner through create, start and resume, and it is built from the
        // exact intent the tab started.
        return Robolectric.buildActivity(CaptureActivity.class, Screens.started(main, CaptureActivity.class)).setup().get();
    }

    @Test
    public void aShopsCodeOpensItsPayment() {
        backend.put("/api/life/info.json", "{\"stationId\":9,\"stationName\":\"老王面馆\"}");
        CaptureActivity scanner = scannerFromTheCheZuTab();
        // A JSON code whose function is pay; its stationId 9 is the value the payment intent must
        // carry.
        Qr.scan(scanner, "{\"function\":\"pay\",\"stationId\":9,\"userType\":5}");
        backend.settle();

        Intent pay = Screens.started(scanner, PayActivityOfLife.class);
        // getIntExtra falls back to 0, so a missing extra fails the check rather than throwing.
        assertEquals(9, pay.getIntExtra("stationId", 0));
    }

    @Test
    public void aCodeOfAnotherAppIsRefused() {
        CaptureActivity scanner = scannerFromTheCheZuTab();
        Qr.scan(scanner, "https://example.com/x");
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ShadowToast.showedToast("暂不支持的扫码类型"));
        assertTrue(scanner.isFinishing());
    }

    @Test
    public void aTextCodeThatSaysOpenIsRefused() {
        CaptureActivity scanner = scannerFromTheCheZuTab();
        // A plain text code containing "open" gets the same refusal as the link in the test above.
        Qr.scan(scanner, "open 8:00-22:00");
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ShadowToast.showedToast("暂不支持的扫码类型"));
        assertTrue(scanner.isFinishing());
    }

    @Test
    public void theFavouritesScanKeepsTheShop() {
        MainActivity main = Screens.openMain(backend, 1);
        main.findViewById(R.id.chezu).performClick();
        backend.settle();
        main.findViewById(R.id.ll_guanggao).performClick();
        TouFangGuangGaoSelectActivity select = Robolectric.buildActivity(TouFangGuangGaoSelectActivity.class,
                Screens.started(main, TouFangGuangGaoSelectActivity.class)).setup().get();
        // Confirming the selection starts the scanner from the selection screen, not from the main
        // screen; idling lets that start be queued.
        select.findViewById(R.id.bt_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CaptureActivity scanner = Robolectric.buildActivity(CaptureActivity.class,
                Screens.started(select, CaptureActivity.class)).setup().get();
        Qr.scan(scanner, "{\"function\":\"pay\",\"stationId\":9,\"userType\":5}");
        backend.settle();

        // The first add record must carry lifeId "9"; no /api/life/info.json answer is served in
        // this test.
        assertEquals("9", backend.records("/api/life/collection/add.json").get(0).get("lifeId").getAsString());
        assertTrue(ShadowToast.showedToast("收藏成功"));
        assertTrue(scanner.isFinishing());
    }
}
