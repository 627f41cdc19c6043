package net.t1234.tbo2.vege;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.List;

import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.R;
import net.t1234.tbo2.ViewTexts;
import net.t1234.tbo2.activity.VegePriceActivity;
import net.t1234.tbo2.activity.VegePriceInfoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A cabinet's goods: each with stock and price; a tapped goods opens its details (produce source). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class CabinetPricesTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void theCabinetsGoodsAreListedWithStockAndPrice() {
        backend.signIn("13800000001", "abc123", 1);
        backend.put("/vege/app/equipment/shlist", "{\"dotId\":21,\"type\":1,\"typeName\":\"叶菜\",\"list\":[{\"code\":101,"
                + "\"name\":\"青菜\",\"unit\":\"斤\",\"weight\":\"8\",\"showPrice\":3}]}");

        Intent open = new Intent(RuntimeEnvironment.getApplication(), VegePriceActivity.class)
                .putExtra("name", "东门柜").putExtra(VegePriceActivity.KEY_EQU_SN, "21");
        VegePriceActivity screen = Robolectric.buildActivity(VegePriceActivity.class, open).setup().get();
        backend.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        List<String> texts = ViewTexts.of(screen.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("[101]青菜"));
        assertTrue(texts.toString(), texts.toString().contains("单价：3"));

        screen.findViewById(R.id.right_dish_item).performClick();
        Intent details = shadowOf(screen).getNextStartedActivity();
        assertEquals(VegePriceInfoActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("101", String.valueOf(details.getExtras().get("code")));
    }
}
