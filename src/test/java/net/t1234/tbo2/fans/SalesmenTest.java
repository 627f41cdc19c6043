/*
 * Covers the salesman list on a wholesaler's 发放油票 page and the SalesmanOperationActivity screen
 * that adds, changes and deletes one. A single save path both lists and stores salesmen, so
 * records read back show the effect of each step. The one test builds on itself in order. It adds
 * 李四, edits 张三, deletes 张三, then tries to save 张三 again from the same intent and must fail,
 * leaving the count unchanged. The open helper checks that an intent targets
 * SalesmanOperationActivity before building it.
 */
package net.t1234.tbo2.fans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.FafangYoupiaoActivity;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.gasstation.Screens;
import net.t1234.tbo2.activity.SalesmanOperationActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** 业务员管理 (a wholesaler's 发放油票 page): list the salesmen, add one, change one, delete one. */
@RunWith(RobolectricTestRunner.class)
public class SalesmenTest {
    /**
     * Seeded with put, listed by the page and written by every add, change and delete.
     */
    private static final String SALESMEN = "/api/salesman/save.json";

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void listsAddsChangesAndDeletesSalesmen() {
        // The 本店 record is seeded first but, as the count below shows, does not appear as a row.
        backend.put(SALESMEN, "{name:'本店',mobile:'13800000003',account:'A000'}");
        // Kept so its id can be checked for absence after the delete.
        JsonObject zhang = backend.put(SALESMEN, "{name:'张三',mobile:'13811112222',account:'A001',info:'华东'}");

        FafangYoupiaoActivity page = fafang(3);
        RecyclerView list = page.findViewById(R.id.rv_addsalesman);
        // Two records seeded, one row shown: only 张三 is listed.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("张三", ((TextView) list.getChildAt(0).findViewById(R.id.tv_salesman_name)).getText().toString());
        assertEquals("A001", ((TextView) list.getChildAt(0).findViewById(R.id.tv_salesman_uid)).getText().toString());

        // add
        page.findViewById(R.id.tv_add).performClick();
        // Clicking 添加 starts the operation screen; its intent is taken from the page and built
        // here.
        SalesmanOperationActivity add = open(shadowOf(page).getNextStartedActivity());
        ((EditText) add.findViewById(R.id.et_operation_name)).setText("李四");
        ((EditText) add.findViewById(R.id.et_operation_phone)).setText("13833334444");
        ((EditText) add.findViewById(R.id.et_operation_info)).setText("华南");
        add.findViewById(R.id.bt_opreation_confrim).performClick();
        backend.settle();
        assertTrue(ShadowToast.showedToast("保存成功"));
        assertTrue(add.isFinishing());
        List<JsonObject> stored = backend.records(SALESMEN);
        // The two seeded records plus 李四, appended as the third.
        assertEquals(3, stored.size());
        assertEquals("13833334444", stored.get(2).get("mobile").getAsString());
        assertEquals("华南", stored.get(2).get("info").getAsString());

        // change the one the list shows
        list.getChildAt(0).findViewById(R.id.ll_item).performClick();
        // Clicking a row opens the same operation screen, filled with that salesman's details.
        SalesmanOperationActivity edit = open(shadowOf(page).getNextStartedActivity());
        // The 华东 seeded as 张三's info is shown for editing.
        assertEquals("华东", ((EditText) edit.findViewById(R.id.et_operation_info)).getText().toString());
        ((EditText) edit.findViewById(R.id.et_operation_info)).setText("华北");
        edit.findViewById(R.id.bt_opreation_confrim).performClick();
        backend.settle();
        assertTrue(ShadowToast.showedToast("保存成功"));
        // The change updates 张三's record, second in the store, in place rather than adding a new
        // one.
        assertEquals("华北", backend.records(SALESMEN).get(1).get("info").getAsString());

        // delete it
        SalesmanOperationActivity del = open(edit.getIntent());
        // The edit screen's intent is reused, so this screen acts on 张三 again.
        del.findViewById(R.id.tv_operation_del).performClick();
        backend.settle();
        assertTrue(ShadowToast.showedToast("删除成功"));
        stored = backend.records(SALESMEN);
        // 3 records less 张三 leaves 2.
        assertEquals(2, stored.size());
        assertTrue(stored.stream().noneMatch(r -> r.get("id").equals(zhang.get("id"))));

        // changing the one the server no longer has fails
        SalesmanOperationActivity stale = open(edit.getIntent());
        // The same intent still carries 张三, whose record was just deleted.
        stale.findViewById(R.id.bt_opreation_confrim).performClick();
        backend.settle();
        assertTrue(ShadowToast.showedToast("保存失败"));
        // The failed save creates no record either, so the count stays 2.
        assertEquals(2, backend.records(SALESMEN).size());
    }

    /**
     * The assert fails early with a clear message if a click started some other screen.
     */
    private static SalesmanOperationActivity open(Intent intent) {
        assertEquals(SalesmanOperationActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SalesmanOperationActivity.class, intent).setup().get();
    }

    /** The 发放油票 page from the 我的 menu entry naming it, for a signed-in user of the type. */
    private FafangYoupiaoActivity fafang(int type) {
        // The shared helper: main screen for the type, then 发放油票 from its 我的 entry.
        MainActivity main = Screens.openMain(backend, type);
        FafangYoupiaoActivity page = Robolectric.buildActivity(FafangYoupiaoActivity.class,
                Screens.openMenuScreen(backend, main, "发放油票", FafangYoupiaoActivity.class)).setup().get();
        backend.settle();
        return page;
    }
}
