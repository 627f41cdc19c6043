/*
 * Binds shipping-address items through BaseQuickAdapter's convert hook, showing address, province
 * and city, and hiding the edit area for type 2 entries. Clicks are not handled here: child view
 * ids are registered, so the owner's item-child click listener receives them along with the
 * position.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.oilcity.bean.ShippingAddressBean;

public class PinTuanShouhuoDizhiAdapter extends BaseQuickAdapter<ShippingAddressBean, BaseViewHolder> {

    public PinTuanShouhuoDizhiAdapter(@LayoutRes int layoutResId, @Nullable List<ShippingAddressBean> data) {
        super(layoutResId, data);
    }

    public PinTuanShouhuoDizhiAdapter(@Nullable List<ShippingAddressBean> data) {
        super(data);
    }

    public PinTuanShouhuoDizhiAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShippingAddressBean item) {
        // Visibility is set in both branches because holders are recycled, and a row hidden for
        // type 2 would otherwise stay hidden when reused.
        if (item.getType() == 2) {
            helper.getView(R.id.ll_shouhuodizhi_edit).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.ll_shouhuodizhi_edit).setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tv_shouhuodizhi_address, item.getAddress())
                .setText(R.id.tv_shouhuodizhi_provinceName, item.getProvinceName())
                .setText(R.id.tv_shouhuodizhi_cityName, item.getCityName());

        //设置点击监听
        helper.addOnClickListener(R.id.ll_shouhuodizhi_editaddress);
        // Edit, delete and address areas each report through the same child-click callback, and
        // the owner tells them apart by view id.
        helper.addOnClickListener(R.id.ll_shouhuodizhi_delete);
        helper.addOnClickListener(R.id.ll_shouhuodizhi_address);

        // The row container is registered as a child too, so whole-row taps also arrive through
        // the item-child listener.
        helper.addOnClickListener(R.id.ll_item);
    }
}
