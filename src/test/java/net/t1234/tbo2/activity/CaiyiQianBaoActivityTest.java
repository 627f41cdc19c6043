package net.t1234.tbo2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** 采驿钱包: my quick-pay bank cards; bind one, open one, delete it. */
@RunWith(RobolectricTestRunner.class)
public class CaiyiQianBaoActivityTest {
    private static final String CARDS = "/finance/yoyi/bank/list";

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void bindsACardNumberWithoutItsSpaces() {
        backend.signIn("13800000006", "pw123456", 1);
        CaiyiQianBaoActivity wallet = Robolectric.buildActivity(CaiyiQianBaoActivity.class).setup().get();
        backend.settle();
        assertTrue(WalletScreens.texts(wallet).contains("共0张"));

        clickText(wallet, "绑银行卡");
        Intent add = shadowOf(wallet).getNextStartedActivity();
        AddBankCardActivity form = Robolectric.buildActivity(AddBankCardActivity.class, add).setup().get();
        EditText number = form.findViewById(R.id.edt_bank_card_num);
        number.setText("6222021234567894");
        assertEquals("6222 0212 3456 7894", number.getText().toString());
        WalletScreens.click(form.findViewById(R.id.btn_submit));
        backend.settle();

        List<JsonObject> bound = backend.records("/finance/yoyi/bank/bind");
        assertEquals(1, bound.size());
        assertEquals("6222021234567894", bound.get(0).get("bankAccount").getAsString());
        assertEquals("1", bound.get(0).get("smallQuickPay").getAsString());
    }

    @Test
    public void deletesAnUnsignedCardFromItsDetails() {
        backend.signIn("13800000006", "pw123456", 1);
        backend.put(CARDS, "{\"id\":11,\"result\":true,\"color\":\"#FF5A5A,#FF8C8C\",\"bankCard\":{\"id\":11,\"bankCode\":\"ICBC\","
                + "\"bankDeposit\":\"中国工商银行\",\"cardType\":\"储蓄卡\",\"bankAccount\":\"6222 **** **** 7894\"}}");
        CaiyiQianBaoActivity wallet = Robolectric.buildActivity(CaiyiQianBaoActivity.class).setup().get();
        backend.settle();
        List<String> texts = WalletScreens.texts(wallet);
        assertTrue(texts.toString(), texts.contains("共1张") && texts.contains("中国工商银行"));

        RecyclerView cards = wallet.findViewById(R.id.rv_my_bank_card);
        WalletScreens.click(cards.getChildAt(0).findViewById(R.id.cv_bank_card));
        Intent open = shadowOf(wallet).getNextStartedActivity();
        ActivityController<BankCardDetailsActivity> details = Robolectric.buildActivity(BankCardDetailsActivity.class, open).setup();
        assertTrue(WalletScreens.texts(details.get()).contains("[未开通]"));

        WalletScreens.click(details.get().findViewById(R.id.btn_submit));
        Dialog confirm = ShadowDialog.getLatestDialog();
        WalletScreens.click(confirm.findViewById(R.id.dialog_sure));
        backend.settle();

        assertTrue(backend.records(CARDS).isEmpty());
        assertEquals(Activity.RESULT_OK, shadowOf(details.get()).getResultCode());
        assertTrue(details.get().isFinishing());
    }

    private static void clickText(Activity activity, String text) {
        WalletScreens.texts(activity);
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT);
        assertEquals(text, 1, found.size());
        WalletScreens.click(found.get(0));
    }
}
