/*
 * Robolectric test for the delivery-address list. It signs in, seeds the fake backend with one
 * address, builds the list screen and waits for the load to finish. It then checks that the name
 * and the joined place text are shown. Finally it taps the row and reads back the result the
 * screen hands to its caller.
 */
package net.t1234.tbo2.vege;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.time.Duration;
import java.util.List;

import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.R;
import net.t1234.tbo2.ViewTexts;
import net.t1234.tbo2.activity.VegeOnlineAddressListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** The online shop's delivery addresses: listed with name, phone and place; a tapped one goes back to checkout. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class OnlineAddressesTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void aListedAddressIsChosenForCheckout() {
        backend.signIn("13800000001", "abc123", 1);
        // The id the backend assigns to the seeded address is kept so the chosen id in the result
        // intent can be compared with it.
        int id = backend.put("/vege/agent/address/list", "{\"name\":\"张三\",\"phone\":\"13900000002\",\"provinceName\":\"江苏省\","
                + "\"cityName\":\"南京市\",\"districtName\":\"玄武区\",\"placeName\":\"梅园小区\"}").get("id").getAsInt();

        VegeOnlineAddressListActivity screen = Robolectric.buildActivity(VegeOnlineAddressListActivity.class).setup().get();
        backend.settle();
        // Idling the main looper for 100 ms runs any UI work posted after the backend replies, so
        // the row exists before its texts are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        List<String> texts = ViewTexts.of(screen.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("张三"));
        // The place is shown as one string: province, city, district and place name joined with no
        // separators.
        assertTrue(texts.toString(), texts.contains("江苏省南京市玄武区梅园小区"));

        screen.findViewById(R.id.ll_item).performClick();
        ShadowActivity shadow = shadowOf(screen);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The default of -1 makes a missing extra fail the comparison instead of matching a real
        // id.
        assertEquals(id, shadow.getResultIntent().getIntExtra(VegeOnlineAddressListActivity.CHOOSE_ADDRESS_ID, -1));
    }
}
