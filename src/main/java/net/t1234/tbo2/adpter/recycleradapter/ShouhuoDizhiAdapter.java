/*
 * Binds shipping addresses into rows. Each row shows address, province and city, and reports edit,
 * delete and address-area taps as item-child clicks for the host to handle. The bean's type
 * decides whether the edit block appears.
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

public class ShouhuoDizhiAdapter extends BaseQuickAdapter<ShippingAddressBean, BaseViewHolder> {
    public ShouhuoDizhiAdapter(@LayoutRes int layoutResId, @Nullable List<ShippingAddressBean> data) {
        super(layoutResId, data);
    }

    public ShouhuoDizhiAdapter(@Nullable List<ShippingAddressBean> data) {
        super(data);
    }

    public ShouhuoDizhiAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShippingAddressBean bean) {

        // Type 2 hides the edit block and every other type shows it. Both branches set the
        // visibility because a recycled row would otherwise keep the previous item's state.
        if (bean.getType() == 2) {
            helper.getView(R.id.ll_shouhuodizhi_edit).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.ll_shouhuodizhi_edit).setVisibility(View.VISIBLE);
        }

        helper.setText(R.id.tv_shouhuodizhi_address,bean.getAddress())
        .setText(R.id.tv_shouhuodizhi_provinceName,bean.getProvinceName())
        .setText(R.id.tv_shouhuodizhi_cityName,bean.getCityName());
        //编辑
        helper.addOnClickListener(R.id.ll_shouhuodizhi_editaddress);
        //删除
        helper.addOnClickListener(R.id.ll_shouhuodizhi_delete);
        //编辑点击区域
        helper.addOnClickListener(R.id.ll_shouhuodizhi_address);
    }
}
