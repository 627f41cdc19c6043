/*
 * Opens 我的银行卡 from the main screen as user type 1, taps add, types a card number, switches on 免密支付
 * and submits. It then checks the first request recorded on the save path. The test passes only if
 * that request carries the typed number as bankAccount and smallQuickPay as the string "true", so
 * renaming either field or sending the flag as a JSON boolean would make it fail.
 */
package net.t1234.tbo2.activity;

import static net.t1234.tbo2.Screens.follow;
import static net.t1234.tbo2.Screens.open;
import static net.t1234.tbo2.Screens.root;
import static net.t1234.tbo2.Screens.settle;
import static net.t1234.tbo2.Screens.tap;
import static net.t1234.tbo2.Screens.withText;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.google.gson.JsonObject;

import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.R;
import net.t1234.tbo2.gasstation.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 我的银行卡 (a 我的 menu entry naming the screen): a card is added with 免密支付 on. */
@RunWith(RobolectricTestRunner.class)
public class UserBanksActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void aCardIsAddedForPasswordFreePay() {
        MainActivity main = Screens.openMain(backend, 1);
        UserBanksActivity banks = open(UserBanksActivity.class,
                Screens.openMenuScreen(backend, main, "我的银行卡", UserBanksActivity.class), backend);
        tap(root(banks), R.id.tv_add);
        UserBankAddActivity add = follow(banks, UserBankAddActivity.class, backend);
        ((EditText) add.findViewById(R.id.et_bank_number)).setText("6222021234567894");
        withText(root(add), "免密支付").performClick();
        tap(root(add), R.id.bt_submit);
        // Submitting only starts the request, so the backend is settled first to let the save
        // reach it before its records are read.
        settle(backend);

        JsonObject card = backend.records("/api/bank/yoyi/save").get(0);
        assertEquals("6222021234567894", card.get("bankAccount").getAsString());
        assertEquals("true", card.get("smallQuickPay").getAsString());
    }
}
