/*
 * Drives the invoice-profile screens under Robolectric against the BackendRule stub. openList
 * reaches the list from the 我的 menu as user type 6, openAdd follows its 新增 button to the form, and
 * type fills one form field by id. Each test seeds backend records with put, clicks views and
 * calls settle. It then checks what the backend recorded, the latest toast and the texts in the
 * rows. The pool test chains three screens: the form's 调取 opens the pool search, and taking an
 * entry there starts a fresh list that must show the taken company.
 */
package net.t1234.tbo2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.SearchView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.R;
import net.t1234.tbo2.gasstation.Screens;
import net.t1234.tbo2.ViewTexts;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Job: manage the invoice profiles, and find one in the invoice pool and take it. */
@RunWith(RobolectricTestRunner.class)
public class FapiaoxinxiActivityTest {
    /**
     * JUnit builds a new test instance for every test, so each test gets its own BackendRule and
     * sees only the records it put itself.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void signIn() {
        ViewTexts.allowClicks();
    }

    /** 发票信息, a 我的 menu entry naming the screen, as an enterprise. */
    private FapiaoxinxiActivity openList() {
        MainActivity main = Screens.openMain(backend, 6);
        // setup() takes the list through create, start and resume, and the following settle comes
        // before any caller reads the rows.
        FapiaoxinxiActivity list = Robolectric.buildActivity(FapiaoxinxiActivity.class,
                Screens.openMenuScreen(backend, main, "发票信息", FapiaoxinxiActivity.class)).setup().get();
        backend.settle();
        return list;
    }

    /** The list's 新增 opens the form. */
    private FapiaoxinxiAddActivity openAdd(FapiaoxinxiActivity list) {
        ViewTexts.allowClicks();
        list.findViewById(R.id.tv_fapiaoxinxi_xinzeng).performClick();
        // The list starts the form for a result, so the intent is read from the for-result queue;
        // the class check stops the test at once if 新增 opens another screen.
        Intent next = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(FapiaoxinxiAddActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(FapiaoxinxiAddActivity.class, next).setup().get();
    }

    private static void type(FapiaoxinxiAddActivity add, int id, String text) {
        ((EditText) add.findViewById(id)).setText(text);
    }

    @Test
    public void anInvoiceProfileIsListedAndAdded() {
        // The record is put before openList so the list built inside it has a row to show.
        backend.put("/api/user/invoice/list.json", "{\"company\":\"示例公司\",\"identifyNo\":\"91320000X\"}");
        FapiaoxinxiActivity list = openList();
        assertTrue(ViewTexts.of(list.findViewById(R.id.rv_kaipiaoxinxi)).contains("示例公司"));

        FapiaoxinxiAddActivity add = openAdd(list);
        type(add, R.id.tv_fapiaodetail_company, "新公司");
        type(add, R.id.tv_fapiaodetail_identifyNo, "91320000Y");
        type(add, R.id.tv_fapiaodetail_address, "南京 025-1234");
        type(add, R.id.tv_fapiaodetail_bank, "工商银行 6222");
        type(add, R.id.tv_fapiaodetail_mailAddress, "南京中山路1号 13900000000");
        add.findViewById(R.id.bt_fapiaodetail_confirm).performClick();
        backend.settle();

        List<JsonObject> invoices = backend.records("/api/user/invoice/add.json");
        // Only the last add.json record is checked, so any earlier records don't affect the
        // result.
        JsonObject added = invoices.get(invoices.size() - 1);
        assertEquals("新公司", added.get("company").getAsString());
        assertEquals("91320000Y", added.get("identifyNo").getAsString());
        assertEquals("新增成功", ShadowToast.getTextOfLatestToast());
        // A successful add leaves the form with result code 712.
        assertEquals(712, shadowOf(add).getResultCode());
    }

    @Test
    public void deletingTheLastProfileEmptiesTheList() {
        backend.put("/api/user/invoice/list.json", "{\"company\":\"示例公司\",\"identifyNo\":\"91320000X\"}");
        FapiaoxinxiActivity list = openList();
        RecyclerView rows = list.findViewById(R.id.rv_kaipiaoxinxi);
        // Screens.shown(rows, 0) is the first row's view; its delete icon is clicked, and
        // afterwards no row text may still contain the company.
        Screens.shown(rows, 0).findViewById(R.id.iv_fapiaoxinxi_delete).performClick();
        backend.settle();

        // showedToast matches any toast shown during the test, not only the latest one.
        assertTrue(ShadowToast.showedToast("删除成功"));
        assertFalse(ViewTexts.of(rows).contains("示例公司"));
    }

    @Test
    public void aProfileNeedsTheCompany() {
        FapiaoxinxiAddActivity add = openAdd(openList());
        // Nothing is typed, so confirm is pressed with every field empty; the toast must name the
        // company, and the empty add.json list shows that no request was sent.
        add.findViewById(R.id.bt_fapiaodetail_confirm).performClick();
        backend.settle();

        assertEquals("公司名称不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.records("/api/user/invoice/add.json").isEmpty());
    }

    @Test
    public void anInvoiceIsTakenFromThePool() {
        backend.put("/api/user/invoice/pool/list.json", "{\"company\":\"池中公司\"}");
        FapiaoxinxiAddActivity add = openAdd(openList());
        ViewTexts.allowClicks();
        add.findViewById(R.id.tv_fapiaodetail_diaoqu).performClick();
        // The pool screen is started plainly, not for a result, so it is read from the plain
        // queue.
        Intent next = shadowOf(add).getNextStartedActivity();
        assertEquals(DiaoquFapiaoActivity.class.getName(), next.getComponent().getClassName());
        DiaoquFapiaoActivity pool = Robolectric.buildActivity(DiaoquFapiaoActivity.class, next).setup().get();
        ((SearchView) pool.findViewById(R.id.searchView)).setQuery("池中", true);
        backend.settle();
        assertTrue(ViewTexts.of(pool.findViewById(R.id.rv_diaoqufapiao)).contains("池中公司"));

        pool.findViewById(R.id.iv_diaoqufapiao_add).performClick();
        backend.settle();

        assertEquals("调取成功", ShadowToast.getTextOfLatestToast());
        // After the take succeeds, the pool starts a new FapiaoxinxiActivity; building and
        // settling it loads a list that now holds the taken company.
        next = shadowOf(pool).getNextStartedActivity();
        assertEquals(FapiaoxinxiActivity.class.getName(), next.getComponent().getClassName());
        FapiaoxinxiActivity mine = Robolectric.buildActivity(FapiaoxinxiActivity.class, next).setup().get();
        backend.settle();
        assertTrue(ViewTexts.of(mine.findViewById(R.id.rv_kaipiaoxinxi)).contains("池中公司"));
    }
}
