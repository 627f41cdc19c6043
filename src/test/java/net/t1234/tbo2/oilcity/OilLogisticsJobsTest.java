package net.t1234.tbo2.oilcity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.AddDriverActivity;
import net.t1234.tbo2.activity.DriverManagementActivity;
import net.t1234.tbo2.activity.KaiPiaoOrderActivity;
import net.t1234.tbo2.activity.KaiPiaoOrderInfoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

/**
 * The carrier's jobs (JOBS.md A9), each from the screen the app opens, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class OilLogisticsJobsTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void manageDrivers() {
        backend.signIn("13800000004", "pw4", 4);
        backend.put("/api/driver.json", "{\"name\":\"张师傅\",\"idNo\":\"110101198001010011\",\"mobile\":\"13900000001\"}");

        DriverManagementActivity list = Robolectric.buildActivity(DriverManagementActivity.class).setup().get();
        backend.settle();
        assertTrue(Screens.texts(list).contains("张师傅"));

        list.findViewById(R.id.tv_addnewdriver).performClick();
        ShadowActivity.IntentForResult open = shadowOf(list).getNextStartedActivityForResult();
        AddDriverActivity add = Robolectric.buildActivity(AddDriverActivity.class, open.intent).setup().get();
        ((EditText) add.findViewById(R.id.et_driver_name)).setText("李师傅");
        add.findViewById(R.id.bt_fabu).performClick();
        backend.settle();
        assertTrue(Screens.toasted("请先输入身份证号"));
        ((EditText) add.findViewById(R.id.et_driver_code)).setText("110101198202020022");
        ((EditText) add.findViewById(R.id.et_driver_phone)).setText("13900000002");
        add.findViewById(R.id.bt_fabu).performClick();
        backend.settle();

        List<JsonObject> saved = backend.records("/api/driver/save.json");
        assertEquals(1, saved.size());
        assertEquals("李师傅", saved.get(0).get("name").getAsString());
        assertEquals("110101198202020022", saved.get(0).get("idNo").getAsString());
        assertEquals("13900000002", saved.get(0).get("mobile").getAsString());
        assertTrue(add.isFinishing());
        assertEquals(1123, shadowOf(add).getResultCode());
    }

    @Test
    public void issueInvoicesForOrders() {
        backend.signIn("13800000004", "pw4", 4);
        backend.put("/api/order/invoice/list.json", "{\"list\":[{\"id\":7,\"invoiceId\":5,\"invoiceStatus\":0,"
                + "\"orderNo\":\"C1001\",\"goodName\":\"柴油\",\"spec\":\"0#\",\"model\":\"国VI\",\"realQuantity\":30.5,"
                + "\"userName\":\"城东加油站\",\"amount\":213500}]}");
        backend.put("/api/invoiceinfo/5", "{\"company\":\"城东能源有限公司\",\"identifyNo\":\"91330100MA2XXXXX1\","
                + "\"address\":\"杭州市城东路1号\",\"bank\":\"工商银行城东支行\",\"mailAddress\":\"杭州市城东路1号 王会计\"}");

        KaiPiaoOrderActivity orders = Robolectric.buildActivity(KaiPiaoOrderActivity.class).setup().get();
        backend.settle();
        RecyclerView list = orders.findViewById(R.id.rv_order_list);
        List<String> row = Screens.texts(list);
        assertTrue(row.contains("C1001"));
        assertTrue(row.contains("未开票"));
        assertTrue(row.contains("柴油0#国VI　30.5吨　城东加油站"));

        list.getChildAt(0).findViewById(R.id.btn_kaipiao_info).performClick();
        Intent open = shadowOf(orders).getNextStartedActivity();
        assertEquals(5, open.getIntExtra("id", -1));
        KaiPiaoOrderInfoActivity info = Robolectric.buildActivity(KaiPiaoOrderInfoActivity.class, open).setup().get();
        backend.settle();
        List<String> shown = Screens.texts(info);
        assertTrue(shown.contains("城东能源有限公司"));
        assertTrue(shown.contains("91330100MA2XXXXX1"));
        assertTrue(shown.contains("工商银行城东支行"));
    }
}
