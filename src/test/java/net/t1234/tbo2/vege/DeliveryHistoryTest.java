package net.t1234.tbo2.vege;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import java.time.Duration;
import java.util.List;

import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.ViewTexts;
import net.t1234.tbo2.fragment.VegetablsDisHistoryFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The distributor's delivery history of one outlet, as the 历史 tab's page for that outlet shows it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class DeliveryHistoryTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void theOutletsDeliveriesAreListed() {
        backend.signIn("13800000008", "abc123", 8);
        backend.put("/vege/history/findsendlist", "{\"dotId\":5,\"code\":\"A01\",\"name\":\"青菜\",\"unit\":\"斤\","
                + "\"specifications\":0,\"number\":10,\"price\":2.5,\"amt\":25,\"signingTime\":\"2024-05-01 10:00\",\"status\":1}");
        backend.put("/vege/history/findsendlist", "{\"dotId\":6,\"code\":\"B02\",\"name\":\"土豆\",\"unit\":\"斤\","
                + "\"specifications\":0,\"number\":4,\"price\":1,\"amt\":4,\"signingTime\":\"2024-05-02 10:00\",\"status\":2}");

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, VegetablsDisHistoryFragment.newInstance(5)).commitNow();
        backend.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        List<String> texts = ViewTexts.of(host.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.toString().contains("[A01]青菜"));
        assertTrue(texts.toString(), texts.contains("签收"));
        assertTrue(texts.toString(), !texts.toString().contains("土豆"));
    }
}
