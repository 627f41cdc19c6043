/*
 * Opens the 绑卡 form from the main screen with 3, after seeding the member's three pictures and an
 * empty bank list, then types into the form by view id and presses confirm. The tests read what
 * was posted to /api/bank/save.json and /api/user/member/pic/save.json, plus the toasts, to check
 * that a complete form is sent along with the photos, that a missing payee name is caught, and
 * that an invalid account number is not sent.
 */
package net.t1234.tbo2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.R;
import net.t1234.tbo2.gasstation.Screens;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** 绑卡: register the payee (settlement) accounts, which then go to review. */
@RunWith(RobolectricTestRunner.class)
public class BangBankActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();
    /**
     * Built fresh in openTheForm before each test and used by type to reach the fields.
     */
    private BangBankActivity screen;

    @Before
    public void openTheForm() {
        // The pictures named here give the form photos to send; a complete submission must post
        // them once to the picture save.
        backend.put("/api/user/member/pics.json", "{\"server\":\"http://127.0.0.1/\",\"pic1\":\"a.png\",\"pic2\":\"b.png\",\"pic3\":\"c.png\"}");
        backend.put("/api/bank/all/0.json", "{}");
        MainActivity main = Screens.openMain(backend, 3);
        screen = Robolectric.buildActivity(BangBankActivity.class,
                Screens.openMenuScreen(backend, main, "绑卡", BangBankActivity.class)).setup().get();
        backend.settle();
    }

    @Test
    public void sendsTheCompanyAccountAndThePhotosForReview() {
        type(R.id.et_tiedcard_companyName, "顺达石化有限公司");
        type(R.id.et_tiedcard_companyBankAccount, "6222021234567894");
        type(R.id.tv_tiedcard_companyOpeningBank, "中国工商银行");
        type(R.id.tv_tiedcard_zhihangname, "城东支行");
        WalletScreens.click(screen.findViewById(R.id.bt_tiedcard_confrim));
        backend.settle();

        List<JsonObject> saved = backend.records("/api/bank/save.json");
        // The last save body is read; the array under it holds the accounts, and entry 0 is the
        // company account.
        JsonArray accounts = saved.get(saved.size() - 1).getAsJsonArray("");
        JsonObject company = accounts.get(0).getAsJsonObject();
        // The fields map as typed name to bankReciver, account to bankAccount, opening bank to
        // bankLabel and branch to bankName.
        assertEquals("顺达石化有限公司", company.get("bankReciver").getAsString());
        assertEquals("6222021234567894", company.get("bankAccount").getAsString());
        assertEquals("中国工商银行", company.get("bankLabel").getAsString());
        assertEquals("城东支行", company.get("bankName").getAsString());
        assertEquals(1, backend.records("/api/user/member/pic/save.json").size());
        assertTrue(ShadowToast.showedToast("提交审核"));
    }

    @Test
    public void wantsAPayeeName() {
        type(R.id.et_tiedcard_companyBankAccount, "6222021234567894");
        WalletScreens.click(screen.findViewById(R.id.bt_tiedcard_confrim));
        backend.settle();
        assertEquals("请填写收款户名", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aWrongAccountNumberIsNotSent() {
        type(R.id.et_tiedcard_companyName, "顺达石化有限公司");
        // This number differs from the accepted one only in its last digit, 0 instead of 4, and
        // the form must reject it with 收款账号不合法.
        type(R.id.et_tiedcard_companyBankAccount, "6222021234567890");
        type(R.id.tv_tiedcard_companyOpeningBank, "中国工商银行");
        // Counting before the tap makes the assertion below mean that this tap posted no save,
        // whatever opening the form had posted already.
        int accounts = backend.records("/api/bank/save.json").size();
        WalletScreens.click(screen.findViewById(R.id.bt_tiedcard_confrim));
        backend.settle();

        assertTrue(ShadowToast.showedToast("收款账号不合法"));
        assertEquals(accounts, backend.records("/api/bank/save.json").size());
    }

    /**
     * Every field is set through setText, including the ones whose ids begin with tv_, so each id
     * passed here must be an EditText.
     */
    private void type(int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }
}
