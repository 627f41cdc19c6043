package net.t1234.tbo2.vege;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;
import java.util.List;

import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.R;
import net.t1234.tbo2.ViewTexts;
import net.t1234.tbo2.activity.ShengChanShangAddressActivity;
import net.t1234.tbo2.activity.ShengChanShangList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The distributor's production bases (sources): each with its name, goods, phone and address. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class ProductionBasesTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void theDistributorsSourcesAreListed() {
        backend.signIn("13800000008", "abc123", 8);
        backend.put("/vege/source/list", "{\"name\":\"绿野农场\",\"goodName\":\"青菜\",\"phone\":\"13900000001\","
                + "\"address\":\"江宁区农场路1号\",\"idName\":\"基地\"}");

        ShengChanShangList screen = Robolectric.buildActivity(ShengChanShangList.class).setup().get();
        backend.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        List<String> texts = ViewTexts.of(screen.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("绿野农场"));
        assertTrue(texts.toString(), texts.contains("青菜"));
        assertTrue(texts.toString(), texts.contains("江宁区农场路1号"));
    }

    @Test
    public void editingASourceShowsItsFields() {
        backend.signIn("13800000008", "abc123", 8);
        backend.put("/vege/source/list", "{\"name\":\"绿野农场\",\"goodName\":\"青菜\",\"phone\":\"13900000001\","
                + "\"address\":\"江宁区农场路1号\",\"idName\":\"基地\"}");
        ShengChanShangList list = Robolectric.buildActivity(ShengChanShangList.class).setup().get();
        backend.settle();
        list.findViewById(R.id.ll_shouhuodizhi_editaddress).performClick();
        Intent edit = shadowOf(list).getNextStartedActivity();
        assertEquals(ShengChanShangAddressActivity.class.getName(), edit.getComponent().getClassName());

        ShengChanShangAddressActivity screen = Robolectric.buildActivity(ShengChanShangAddressActivity.class, edit).setup().get();
        backend.settle();
        assertEquals("绿野农场", ((EditText) screen.findViewById(R.id.et_name)).getText().toString());
        assertEquals("13900000001", ((EditText) screen.findViewById(R.id.et_phone)).getText().toString());
        assertEquals("基地", ((TextView) screen.findViewById(R.id.tv_type)).getText().toString());
    }
}
