/*
 * Binds one shipping address row. The row at adapter position 0 is shown as the default address.
 * It fills in the address fields and registers the delete, edit and set-default views as child
 * clicks, which ShippingAddressActivity tells apart by comparing the clicked view.
 */
package net.t1234.tbo2.Caiyi.view.percenal.adapter;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.t1234.tbo2.Caiyi.module.percenal.ShippingAddressListBean;
import net.t1234.tbo2.R;

public class ShippingAddressAdapter extends BaseQuickAdapter<ShippingAddressListBean.DataBean, BaseViewHolder> {

    public ShippingAddressAdapter( @LayoutRes int layoutResId, @Nullable List<ShippingAddressListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert( BaseViewHolder helper, ShippingAddressListBean.DataBean item) {
        // Position, not a field of the item, marks the default. The first row hides the "set
        // default" control ll_moren and shows the tv_moren label, and rows 1 and up do the
        // opposite. So the server's list order decides which address looks like the default.
        if(helper.getAdapterPosition()==0){//显示默认地址
            helper.getView(R.id.ll_moren).setVisibility(View.GONE);
            helper.getView(R.id.tv_moren).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.ll_moren).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_moren).setVisibility(View.GONE);
        }
        // These three ids are the only child views whose clicks reach the activity's
        // OnItemChildClickListener. ll_moren is hidden on row 0, so the first row cannot be set as
        // default again.
        helper.addOnClickListener(R.id.ll_shippingaddress_delete)
                .addOnClickListener(R.id.ll_shippingaddress_update)
                .setText(R.id.tv_shippingaddress_address,item.address)
                .setText(R.id.tv_shippingaddress_receiver,item.receiver)
                .setText(R.id.tv_shippingaddress_phone,item.phone)
                .setText(R.id.tv_shippingaddress_city,item.city)
                .setText(R.id.tv_shippingaddress_province,item.province)
                .addOnClickListener(R.id.ll_moren)
        ;
    }
}
