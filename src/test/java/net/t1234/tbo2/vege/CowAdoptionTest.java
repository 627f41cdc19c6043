/*
 * Checks the cow adoption screen, reached from the 资产余额 wallet screen. The station response offers
 * 4 cows to a user who has adopted 0 and may adopt 1 more. The first test confirms an adoption,
 * enters a code in the payment popup, and checks that the adopt and pay requests agree on the
 * order number. It then follows the success screen and its 查看订单 back to a fresh adoption screen.
 * The second test taps add and checks the count stays at the user's limit.
 */
package net.t1234.tbo2.vege;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.List;

import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.R;
import net.t1234.tbo2.ViewTexts;
import net.t1234.tbo2.activity.CowBuySuccessActivity;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.activity.YangNiuChangActivity;
import net.t1234.tbo2.activity.ZijinYueActivity;
import net.t1234.tbo2.gasstation.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Adopting a dairy cow: the station's offer is shown, and a confirmed adoption asks the station for one cow and sends
 * the code entered in the popup that follows to pay for that order. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class CowAdoptionTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /** 资产余额 (a 我的 menu entry naming the screen), then its 认养奶牛. */
    private YangNiuChangActivity adopt() {
        MainActivity main = Screens.openMain(backend, 1);
        ZijinYueActivity wallet = net.t1234.tbo2.Screens.open(ZijinYueActivity.class,
                Screens.openMenuScreen(backend, main, "资产余额", ZijinYueActivity.class), backend);
        // follow picks up the YangNiuChangActivity that this tap started from the wallet.
        net.t1234.tbo2.Screens.tap(wallet.getWindow().getDecorView(), R.id.tv_ync_buy);
        return net.t1234.tbo2.Screens.follow(wallet, YangNiuChangActivity.class, backend);
    }

    @Test
    public void aConfirmedAdoptionIsSentForTheStation() {
        backend.put("/vege/cow/station", "{\"stationId\":31,\"price\":1000,\"userAdopted\":0,\"userNotAdopted\":1,\"stationNotAdopted\":4}");

        YangNiuChangActivity screen = adopt();
        List<String> texts = ViewTexts.of(screen.getWindow().getDecorView());
        // userAdopted 0 and stationNotAdopted 4 fill the two lines checked here.
        assertTrue(texts.toString(), texts.contains("您已认养0头奶牛"));
        assertTrue(texts.toString(), texts.contains("您所在的小区仅剩4头奶牛可供认养！"));

        screen.findViewById(R.id.ll_pay).performClick();
        // The 500 ms idle lets the confirm dialog be shown before the latest dialog is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure).performClick();
        backend.settle();

        // Only a record with a quantity counts as the adoption, and others at the same path are
        // passed over. If none matches, the failure message lists them all.
        JsonObject adoption = backend.records("/vege/cow/adopt").stream().filter(r -> r.has("quantity")).findFirst().orElse(null);
        assertTrue(backend.records("/vege/cow/adopt").toString(), adoption != null);
        assertEquals(31, adoption.get("stationId").getAsInt());
        assertEquals(1, adoption.get("quantity").getAsInt());

        Dialog popup = ShadowDialog.getLatestDialog();
        ((EditText) popup.findViewById(R.id.edt_bcd)).setText("123456");
        popup.findViewById(R.id.btn_sure_bcd).performClick();
        backend.settle();
        // The pay request is picked the same way, by carrying a code, and its orderNo must equal
        // the adoption record's.
        JsonObject paid = backend.records("/vege/cow/pay").stream().filter(r -> r.has("code")).findFirst().orElseThrow();
        assertEquals(adoption.get("orderNo").getAsString(), paid.get("orderNo").getAsString());
        assertEquals("123456", paid.get("code").getAsString());
        // paid: the success screen shows the adoption's order
        CowBuySuccessActivity done = net.t1234.tbo2.Screens.follow(screen, CowBuySuccessActivity.class, backend);
        assertTrue(ViewTexts.of(done.getWindow().getDecorView()).contains(adoption.get("orderNo").getAsString()));
        // A price of 1000 for one cow is shown with a thousands separator and two decimals.
        assertTrue(ViewTexts.of(done.getWindow().getDecorView()).contains("￥1,000.00"));
        assertTrue(screen.isFinishing());
        // 查看订单: the cow adopted counts for the user
        net.t1234.tbo2.Screens.tap(done.getWindow().getDecorView(), R.id.tv_get_order);
        YangNiuChangActivity again = net.t1234.tbo2.Screens.follow(done, YangNiuChangActivity.class, backend);
        // After the adoption the counts move from 0 adopted and 4 left to 1 and 3.
        assertTrue(ViewTexts.of(again.getWindow().getDecorView()).containsAll(List.of("您已认养1头奶牛", "您所在的小区仅剩3头奶牛可供认养！")));
    }

    @Test
    public void noMoreCowsThanTheUserMayAdopt() {
        backend.put("/vege/cow/station", "{\"stationId\":31,\"price\":1000,\"userAdopted\":0,\"userNotAdopted\":1,\"stationNotAdopted\":4}");
        YangNiuChangActivity screen = adopt();

        screen.findViewById(R.id.iv_pintuan_add).performClick();
        // userNotAdopted 1 caps the count: the add tap shows the limit in a toast and the field
        // stays at 1.
        assertEquals("当前可认养1头奶牛", ShadowToast.getTextOfLatestToast());
        assertEquals("1", ((EditText) screen.findViewById(R.id.et_pintuan_number)).getText().toString());
    }
}
