/*
 * Fills the twelve view fields of a VegeOrderGoodsAllAdapter.VegeChooseHolder from a row view and
 * later clears them. ButterKnife.bind, called from the holder's constructor, locates this class by
 * the holder's binary name plus "_ViewBinding" and runs its constructor, which looks up each view
 * by resource id. unbind works once per binding: it drops the target first, so a second call
 * throws.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class VegeOrderGoodsAllAdapter$VegeChooseHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound; unbind sets this to null, which is how a repeated unbind is detected.
     */
    private VegeOrderGoodsAllAdapter.VegeChooseHolder target;

    @UiThread
    public VegeOrderGoodsAllAdapter$VegeChooseHolder_ViewBinding(VegeOrderGoodsAllAdapter.VegeChooseHolder target,
            View source) {
        this.target = target;

        // Each lookup throws an exception naming the quoted field if the row lacks that id or the
        // view has another class. This means every id must exist in the row layout, including the
        // special-buy and refund views that VegeOrderGoodsAllAdapter keeps hidden.
        target.vege_choose_weight_special = Utils.findRequiredViewAsType(source, R.id.vege_choose_weight_special, "field 'vege_choose_weight_special'", TextView.class);
        target.vege_choose_unit_price_special = Utils.findRequiredViewAsType(source, R.id.vege_choose_unit_price_special, "field 'vege_choose_unit_price_special'", TextView.class);
        target.vege_choose_name = Utils.findRequiredViewAsType(source, R.id.vege_choose_name, "field 'vege_choose_name'", TextView.class);
        target.vege_choose_weight = Utils.findRequiredViewAsType(source, R.id.vege_choose_weight, "field 'vege_choose_weight'", TextView.class);
        target.vege_choose_unit_price = Utils.findRequiredViewAsType(source, R.id.vege_choose_unit_price, "field 'vege_choose_unit_price'", TextView.class);
        target.vege_choose_price = Utils.findRequiredViewAsType(source, R.id.vege_choose_price, "field 'vege_choose_price'", TextView.class);
        target.ll_special = Utils.findRequiredViewAsType(source, R.id.ll_special, "field 'll_special'", LinearLayout.class);
        target.ll_normal = Utils.findRequiredViewAsType(source, R.id.ll_normal, "field 'll_normal'", LinearLayout.class);
        target.vege_choose_special_amount = Utils.findRequiredViewAsType(source, R.id.vege_choose_special_amount, "field 'vege_choose_special_amount'", TextView.class);
        target.tv_refund_but = Utils.findRequiredViewAsType(source, R.id.tv_refund_but, "field 'tv_refund_but'", TextView.class);
        target.tv_refund_statu = Utils.findRequiredViewAsType(source, R.id.tv_refund_statu, "field 'tv_refund_statu'", TextView.class);
        target.vege_choose_name_special = Utils.findRequiredViewAsType(source, R.id.vege_choose_name_special, "field 'vege_choose_name_special'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VegeOrderGoodsAllAdapter.VegeChooseHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the holder no longer references its views and reading these fields gives
        // null.
        target.vege_choose_weight_special = null;
        target.vege_choose_unit_price_special = null;
        target.vege_choose_name = null;
        target.vege_choose_weight = null;
        target.vege_choose_unit_price = null;
        target.vege_choose_price = null;
        target.ll_special = null;
        target.ll_normal = null;
        target.vege_choose_special_amount = null;
        target.tv_refund_but = null;
        target.tv_refund_statu = null;
        target.vege_choose_name_special = null;
    }
}
