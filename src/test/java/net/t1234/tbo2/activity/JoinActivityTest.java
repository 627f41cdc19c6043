/*
 * Robolectric tests for the join screen that a type-2 user reaches through the main screen's
 * "申请加入" menu entry. The backend rule serves a join fee of 500 for every test. Each test ticks
 * checkboxes, taps confirm, and then checks three things: how many requests reached
 * /api/user/join.json, the latest toast, and whether the screen finished. Paying takes a fixed
 * order of steps: tap confirm, idle the main looper so the confirmation dialog exists, tap the
 * dialog's sure button, and settle the backend so the reply is applied.
 */
package net.t1234.tbo2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Job: apply to join (brand licence, the fee taken from the balance). */
@RunWith(RobolectricTestRunner.class)
public class JoinActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void signIn() {
        ViewTexts.allowClicks();
        // The fee served here is the number the screen formats with two decimals, so 500 shows as
        // "500.00元" in both the label and the dialog.
        backend.put("/api/sys/param.json", "{\"joinExpense\": 500}");
    }

    private JoinActivity open() {
        // Before building the screen, the test asserts that the menu entry's intent names
        // JoinActivity, so a wrong menu target fails here rather than as a missing view later.
        Intent next = Screens.openMenuEntry(backend, Screens.openMain(backend, 2), "申请加入", "10");
        assertEquals(JoinActivity.class.getName(), next.getComponent().getClassName());
        JoinActivity join = Robolectric.buildActivity(JoinActivity.class, next).setup().get();
        // Settling after setup applies the fee response before any test reads the fee label.
        backend.settle();
        return join;
    }

    @Test
    public void joiningPaysTheFeeAndMarksTheUser() {
        JoinActivity join = open();
        assertEquals("我同意支付品牌使用费：500.00元。", ((TextView) join.findViewById(R.id.tv_joinExpense)).getText().toString());
        ((CheckBox) join.findViewById(R.id.checkBox2)).setChecked(true);
        ((CheckBox) join.findViewById(R.id.checkBox3)).setChecked(true);
        join.findViewById(R.id.bt_confirm).performClick();
        // The dialog is shown through the main looper, so without this idle getLatestAlertDialog
        // would not return it.
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("品牌授权费用500.00元，将从您账户上直接扣除，确定支付吗？",
                ((TextView) dialog.findViewById(R.id.tv_dialog_message)).getText().toString());
        dialog.findViewById(R.id.dialog_sure).performClick();
        backend.settle();

        // Exactly one join request is recorded, and the success toast, the "user_join" preference
        // and finishing all follow from that reply.
        assertEquals(1, backend.records("/api/user/join.json").size());
        assertEquals("加盟成功", ShadowToast.getTextOfLatestToast());
        assertTrue(join.getSharedPreferences("user", Context.MODE_PRIVATE).getBoolean("user_join", false));
        assertTrue(join.isFinishing());
    }

    @Test
    public void aSecondTapOnSurePaysOnce() {
        JoinActivity join = open();
        ((CheckBox) join.findViewById(R.id.checkBox2)).setChecked(true);
        ((CheckBox) join.findViewById(R.id.checkBox3)).setChecked(true);
        join.findViewById(R.id.bt_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View sure = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.dialog_sure);
        // Both taps land before the backend settles, so a count of one at the join path shows the
        // second tap sent nothing.
        sure.performClick();
        sure.performClick();
        backend.settle();

        assertEquals(1, backend.records("/api/user/join.json").size());
    }

    @Test
    public void theContractTermsMustBeAccepted() {
        JoinActivity join = open();
        ((CheckBox) join.findViewById(R.id.checkBox3)).setChecked(true);
        // Only checkBox3 is ticked, so the screen refuses with a toast before any request and
        // stays open.
        join.findViewById(R.id.bt_confirm).performClick();

        assertEquals("请接受合同条款", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.records("/api/user/join.json").isEmpty());
        assertFalse(join.isFinishing());
    }
}
