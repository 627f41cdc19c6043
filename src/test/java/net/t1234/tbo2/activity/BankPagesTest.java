/*
 * Walks from the main screen to two bank pages, chaining the Screens helpers open, tap, root and
 * follow. One path goes 采驿钱包, 绑银行卡 and 查看支持的银行, and checks that the banks page shows its title and
 * a picture. The other goes 绑卡 and 甬易支付开户, and checks the agreement's image and the toast its 保存
 * gives.
 */
package net.t1234.tbo2.activity;

import static net.t1234.tbo2.Screens.follow;
import static net.t1234.tbo2.Screens.open;
import static net.t1234.tbo2.Screens.root;
import static net.t1234.tbo2.Screens.tap;
import static net.t1234.tbo2.Screens.texts;
import static net.t1234.tbo2.gasstation.Screens.openMain;
import static net.t1234.tbo2.gasstation.Screens.openMenuScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The bank pages a new user opens: the banks a quick-pay card may be of, the 甬易 account agreement. */
@RunWith(RobolectricTestRunner.class)
public class BankPagesTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void theSupportedBanksShowTheirPicture() {
        MainActivity main = openMain(backend, 1);
        CaiyiQianBaoActivity wallet = open(CaiyiQianBaoActivity.class, openMenuScreen(backend, main, "采驿钱包", CaiyiQianBaoActivity.class), backend);
        tap(root(wallet), "绑银行卡");
        AddBankCardActivity add = follow(wallet, AddBankCardActivity.class, backend);
        tap(root(add), "查看支持的银行");
        BankCardSupportActivity banks = follow(add, BankCardSupportActivity.class, backend);

        assertTrue(texts(root(banks)).contains("支持的银行"));
        assertTrue(showsAPicture(banks.findViewById(android.R.id.content)));
    }

    @Test
    public void theYongyiAgreementShowsAndIsSaved() {
        MainActivity main = openMain(backend, 3);
        BangBankActivity bind = open(BangBankActivity.class, openMenuScreen(backend, main, "绑卡", BangBankActivity.class), backend);
        tap(root(bind), "甬易支付开户");
        YouYiNewActivity agreement = follow(bind, YouYiNewActivity.class, backend);
        assertTrue(showsAPicture(agreement.findViewById(R.id.iv_xieyi)));

        tap(root(agreement), "保存");
        // The save toast is read straight after the tap, with no settle in between.
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    /** An image view under v shows a picture, with room for it. */
    private static boolean showsAPicture(View v) {
        // A hidden view ends the search for its whole subtree, since isShown also fails when any
        // ancestor is hidden.
        if (!v.isShown()) return false;
        // An image view counts only when it holds a drawable and has been laid out with nonzero
        // width and height.
        if (v instanceof ImageView) return ((ImageView) v).getDrawable() != null && v.getWidth() > 0 && v.getHeight() > 0;
        // Children are searched depth first, and the first match returns true.
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (showsAPicture(((ViewGroup) v).getChildAt(i))) return true;
        return false;
    }
}
