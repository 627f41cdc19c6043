package net.t1234.tbo2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import net.t1234.tbo2.AreaLists;
import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.R;
import net.t1234.tbo2.gasstation.Screens;
import net.t1234.tbo2.UserInfo.activity.EditNameActivity;
import net.t1234.tbo2.ViewTexts;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job: edit the basic info (here the short name of a station). */
@RunWith(RobolectricTestRunner.class)
public class JibenXinxiActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void signIn() {
        ViewTexts.allowClicks();
        JsonObject user = backend.signIn("13800000001", "secret", 2);
        AreaLists.store(RuntimeEnvironment.getApplication());
        backend.put("/user/info", "{\"id\":" + user.get("id") + ",\"companyName\":\"示例加油站\"}");
    }

    @Test
    public void theNameIsChangedAndSent() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        backend.settle();
        JibenXinxiActivity info = Robolectric.buildActivity(JibenXinxiActivity.class,
                Screens.openMenuScreen(backend, main, "基本信息", JibenXinxiActivity.class)).setup().get();
        backend.settle();
        assertEquals("示例加油站", ((TextView) info.findViewById(R.id.tv_jibenxinxi_username)).getText().toString());
        info.findViewById(R.id.ll_jibenxinxi_name).performClick();
        Intent edit = shadowOf(info).getNextStartedActivityForResult().intent;

        EditNameActivity name = Robolectric.buildActivity(EditNameActivity.class, edit).setup().get();
        EditText field = name.findViewById(R.id.et_edituserinfo);
        assertEquals("示例加油站", field.getText().toString());
        field.setText("示例站");
        name.findViewById(R.id.tv_edituserinfo_sure).performClick();
        backend.settle();

        assertEquals("示例站", backend.records("/user/info").get(1).get("companyAbbr").getAsString());
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("示例站", name.getSharedPreferences("user", Context.MODE_PRIVATE).getString("user_name", null));
        assertEquals(708, shadowOf(name).getResultCode());
        assertTrue(name.isFinishing());
    }
}
