/*
 * Checks the invoice button on the pay-success screen with and without stored invoice details.
 * Each test signs in, writes the title and tax number into the user shared preferences, builds
 * PaySuccessActivity from an intent like the one the pay screen sends, and taps
 * bt_paysuccess_evaluate. Empty details lead to a tips dialog and then JibenXinxiActivity. Filled
 * details send an invoice request for the sale's consumeNo, and the screen finishes.
 */
package net.t1234.tbo2.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.R;
import net.t1234.tbo2.ViewTexts;
import net.t1234.tbo2.activity.JibenXinxiActivity;
import net.t1234.tbo2.gasstation.Screens;
import net.t1234.tbo2.pay.activity.PaySuccessActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job: request an invoice after paying (the pay-success screen): without a stored invoice title the app asks for one. */
@RunWith(RobolectricTestRunner.class)
public class PaySuccessActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void allowClicks() {
        // Runs before every test, ahead of any screen being built.
        ViewTexts.allowClicks();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void anInvoiceNeedsTheTitleAndTaxNumberFirst() {
        backend.signIn("13800000001", "pw123456", 1);
        // the login keeps the user's invoice title and tax number, here none
        RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).edit()
                .putString("user_invoiceCompany", "").putString("user_invoiceIdentifyNo", "").commit();
        // as the pay screen opens it after a payment of 80 from the balance
        Intent paid = new Intent().putExtra("stationName", "东湖加油站").putExtra("shangpin", "汽油 92# 国VI")
                .putExtra("time", "2024-05-01 10:00").putExtra("consumeNo", "C202405010001").putExtra("types", "2")
                .putExtra("consumeTicket", "0").putExtra("consumeSpecialTicket", "0").putExtra("yuePay", "80").putExtra("rebateTicket", "1.5");
        PaySuccessActivity done = Robolectric.buildActivity(PaySuccessActivity.class, paid).setup().get();
        assertEquals("C202405010001", ((TextView) done.findViewById(R.id.tv_paysuccess_consumeNo)).getText().toString());
        // The yuePay extra of "80" is shown with two decimals as 80.00.
        assertEquals("80.00", ((TextView) done.findViewById(R.id.tv_paysuccess_price)).getText().toString());

        net.t1234.tbo2.Screens.reach(done.findViewById(R.id.shouzhimingxibtn));
        View invoice = done.findViewById(R.id.bt_paysuccess_evaluate);
        assertEquals(View.VISIBLE, invoice.getVisibility());
        invoice.performClick();
        // Idles the main looper so anything the click posted has run before the latest dialog is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog tips = ShadowDialog.getLatestDialog();
        assertEquals("您未预留抬头与税号，暂不能提交开票信息！",
                ((TextView) tips.getWindow().findViewById(R.id.tv_dialog_message)).getText().toString());
        // The test expects confirming the tips to start JibenXinxiActivity, which the next line
        // checks.
        tips.getWindow().findViewById(R.id.dialog_sure).performClick();
        Screens.started(done, JibenXinxiActivity.class);
    }

    @Test
    public void anInvoiceIsAskedForThePaidSale() {
        backend.signIn("13800000001", "pw123456", 1);
        // With both details stored, the click goes straight to the invoice request and shows no
        // tips dialog.
        RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).edit()
                .putString("user_invoiceCompany", "杭州东湖商贸有限公司").putString("user_invoiceIdentifyNo", "91330100MA27XL0001").commit();
        Intent paid = new Intent().putExtra("stationName", "东湖加油站").putExtra("consumeNo", "C202405010002").putExtra("types", "2")
                .putExtra("consumeTicket", "0").putExtra("consumeSpecialTicket", "0").putExtra("yuePay", "80").putExtra("rebateTicket", "0");
        PaySuccessActivity done = Robolectric.buildActivity(PaySuccessActivity.class, paid).setup().get();
        done.findViewById(R.id.bt_paysuccess_evaluate).performClick();
        backend.settle();

        // After the request the screen finishes, and the request names the paid sale,
        // C202405010002.
        assertTrue(done.isFinishing());
        assertEquals("C202405010002", backend.records("/api/consume/invoice.json").get(0).get("consumeNo").getAsString());
    }
}
