/*
 * Binds a CaiyiQianBaoActivity's title bar, card count label, its container and the card list from
 * the layout into the activity's fields, and clears them again in unbind. No click is wired here;
 * the title's action and the item taps are set up in the activity's own code. unbind may run only
 * once, because it nulls the target and throws when it finds it already null.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;
import net.t1234.tbo2.widget.TemplateTitle;

public class CaiyiQianBaoActivity_ViewBinding implements Unbinder {
    private CaiyiQianBaoActivity target;

    @UiThread
    public CaiyiQianBaoActivity_ViewBinding(CaiyiQianBaoActivity target) {
        // Uses the window's decor view as the root, so it assumes the content view is already set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CaiyiQianBaoActivity_ViewBinding(CaiyiQianBaoActivity target, View source) {
        this.target = target;

        target.mTitleCaiyiqianbao = Utils.findRequiredViewAsType(source, R.id.title_caiyiqianbao, "field 'mTitleCaiyiqianbao'", TemplateTitle.class);
        target.mTvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'mTvCardNum'", TextView.class);
        target.mLytCardNum = Utils.findRequiredViewAsType(source, R.id.lyt_card_num, "field 'mLytCardNum'", LinearLayout.class);
        target.mRvMyBankCard = Utils.findRequiredViewAsType(source, R.id.rv_my_bank_card, "field 'mRvMyBankCard'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CaiyiQianBaoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleCaiyiqianbao = null;
        target.mTvCardNum = null;
        target.mLytCardNum = null;
        target.mRvMyBankCard = null;
    }
}
