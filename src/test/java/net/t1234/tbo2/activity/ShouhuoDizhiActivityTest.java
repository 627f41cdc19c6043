/*
 * Robolectric tests for the shipping-address list, opened as a type-1 user through the "收货地址" menu
 * entry. New addresses are added in EditAddressActivity, started for a result. Results are fed
 * back to the list by hand with receiveResult. A 626 result leads to a tip and then
 * BaiduMapActivity. A 643 result carrying coordinates updates the address's record. The area lists
 * are stored in the application before each test so the province/city picker has data.
 */
package net.t1234.tbo2.activity;

import static net.t1234.tbo2.gasstation.Screens.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import net.t1234.tbo2.AreaLists;
import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.R;
import net.t1234.tbo2.UserInfo.activity.EditAddressActivity;
import net.t1234.tbo2.ViewTexts;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Job: manage the shipping addresses (list, add with province and city, then locate it). */
@RunWith(RobolectricTestRunner.class)
public class ShouhuoDizhiActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void signIn() {
        ViewTexts.allowClicks();
        // The area lists must be in the application before the edit screen's picker opens.
        AreaLists.store(RuntimeEnvironment.getApplication());
    }

    /** 收货地址, a 我的 menu entry naming the screen, as a consumer. */
    private ShouhuoDizhiActivity openList() {
        MainActivity main = net.t1234.tbo2.gasstation.Screens.openMain(backend, 1);
        ShouhuoDizhiActivity list = Robolectric.buildActivity(ShouhuoDizhiActivity.class,
                net.t1234.tbo2.gasstation.Screens.openMenuScreen(backend, main, "收货地址", ShouhuoDizhiActivity.class)).setup().get();
        backend.settle();
        ViewTexts.allowClicks();
        return list;
    }

    @Test
    public void anAddressIsListedAddedAndPlaced() {
        backend.put("/api/user/address/list.json", "{\"provinceName\":\"江苏省\",\"cityName\":\"南京市\",\"address\":\"中山路1号\"}");
        ShouhuoDizhiActivity list = openList();
        assertTrue(ViewTexts.of(list.findViewById(R.id.rv_shouhuodizhi)).contains("中山路1号"));

        list.findViewById(R.id.shouhuodizhi_ib_addnewaddress).performClick();
        // The add button starts the edit screen for a result, so the intent is taken from that
        // queue.
        Intent add = shadowOf(list).getNextStartedActivityForResult().intent;
        EditAddressActivity edit = Robolectric.buildActivity(EditAddressActivity.class, add).setup().get();
        edit.findViewById(R.id.ll_editaddress_shengshi).performClick();
        // The picker is confirmed on its default choice, which leads to "南京市", sent as
        // provinceCode 32 and cityCode 3201.
        ViewTexts.confirmPicker("确定");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("南京市", ((TextView) edit.findViewById(R.id.tv_editaddress_chengshi)).getText().toString());
        ((EditText) edit.findViewById(R.id.tv_editaddress_xiangxiaddress)).setText("珠江路2号");
        edit.findViewById(R.id.tv_editaddress_sure).performClick();
        backend.settle();

        List<JsonObject> addresses = backend.records("/api/user/address/add.json");
        // The newest record at the add path is the one this test made.
        JsonObject added = addresses.get(addresses.size() - 1);
        assertEquals("珠江路2号", added.get("address").getAsString());
        assertEquals(32, added.get("provinceCode").getAsInt());
        assertEquals(3201, added.get("cityCode").getAsInt());
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // A successful add sets result code 626 on the edit screen.
        assertEquals(626, shadowOf(edit).getResultCode());

        // back on the list, the new address is to be placed on the map
        shadowOf(list).receiveResult(add, 626, shadowOf(edit).getResultIntent());
        AlertDialog tip = ShadowAlertDialog.getLatestAlertDialog();
        // Confirming the tip starts the map screen for a result.
        tip.findViewById(R.id.dialog_sure).performClick();
        Intent map = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(BaiduMapActivity.class.getName(), map.getComponent().getClassName());
    }

    @Test
    public void aRowsAddressIsPlacedOnTheMapForThatRow() {
        // put returns the stored record, so its id (71 here) is read back for the later check.
        int own = backend.put("/api/user/address/list.json", "{\"id\":71,\"provinceName\":\"江苏省\",\"cityName\":\"南京市\","
                + "\"address\":\"珠江路2号\"}").get("id").getAsInt();
        ShouhuoDizhiActivity list = openList();
        shown((RecyclerView) list.findViewById(R.id.rv_shouhuodizhi), 0).findViewById(R.id.ll_shouhuodizhi_address).performClick();
        Intent map = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(BaiduMapActivity.class.getName(), map.getComponent().getClassName());

        // A 643 result with myLay 32.05 and myLon 118.78 makes the list send an update for the
        // tapped row.
        shadowOf(list).receiveResult(map, 643, new Intent().putExtra("myLay", 32.05).putExtra("myLon", 118.78));
        backend.settle();
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        JsonObject placed = backend.records("/api/user/address/list.json").get(0);
        assertEquals(own, placed.get("id").getAsInt());
        // The same record, by id, now holds longitude "118.78", so the row's own address was
        // updated.
        assertEquals("118.78", placed.get("longitude").getAsString());
    }

    @Test
    public void theLastAddressDeletedLeavesTheList() {
        backend.put("/api/user/address/list.json", "{\"provinceName\":\"江苏省\",\"cityName\":\"南京市\",\"address\":\"珠江路2号\"}");
        ShouhuoDizhiActivity list = openList();
        shown((RecyclerView) list.findViewById(R.id.rv_shouhuodizhi), 0).findViewById(R.id.ll_shouhuodizhi_delete).performClick();
        backend.settle();

        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // After deleting the only address, its text is no longer in the list.
        assertTrue(!ViewTexts.of(list.findViewById(R.id.rv_shouhuodizhi)).contains("珠江路2号"));
    }

    @Test
    public void anAddressNeedsItsArea() {
        ShouhuoDizhiActivity list = openList();
        list.findViewById(R.id.shouhuodizhi_ib_addnewaddress).performClick();
        Intent add = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(EditAddressActivity.class.getName(), add.getComponent().getClassName());
        EditAddressActivity edit = Robolectric.buildActivity(EditAddressActivity.class, add).setup().get();
        // Submitting without choosing an area gives a toast and sends nothing to the add path.
        edit.findViewById(R.id.tv_editaddress_sure).performClick();
        backend.settle();

        assertEquals("请选择所在区域", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.records("/api/user/address/add.json").isEmpty());
    }
}
