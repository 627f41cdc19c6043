/*
 * Binds VegeOnlineAddressBean items into address rows through BaseQuickAdapter, which handles
 * inflation and holder reuse. The adapter's only own logic is convert. It toggles the
 * default-address tag, fills the combined address, name and phone, and registers two child views
 * whose clicks are routed to the adapter's item-child click listener.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.bean.VegeOnlineAddressBean;

public class VegeOnlineAddressAdapter extends BaseQuickAdapter<VegeOnlineAddressBean, BaseViewHolder> {
    public VegeOnlineAddressAdapter(@LayoutRes int layoutResId, @Nullable List<VegeOnlineAddressBean> data) {
        super(layoutResId, data);
    }

    public VegeOnlineAddressAdapter(@Nullable List<VegeOnlineAddressBean> data) {
        super(data);
    }

    public VegeOnlineAddressAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, VegeOnlineAddressBean item) {
        // Only a selected value of 1 shows the default tag. Every other value hides it with GONE,
        // so a reused row never keeps the tag from a previous item.
        if (item.getSelected() == 1) {
            helper.getView(R.id.tv_address_default).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.tv_address_default).setVisibility(View.GONE);
        }
        // The address parts are concatenated with no separator. For example, "P", "C", "D" and "X"
        // become "PCDX".
        helper.setText(R.id.tv_shouhuodizhi_address, item.getProvinceName() + item.getCityName() + item.getDistrictName() + item.getPlaceName())
                .setText(R.id.tv_address_name, item.getName())
                .setText(R.id.tv_address_phone, item.getPhone())
        ;
        // Registering these ids sends taps on the edit area and on the whole item to the
        // item-child click listener, where the two cases are told apart by view id.
        helper.addOnClickListener(R.id.ll_shouhuodizhi_editaddress);
        helper.addOnClickListener(R.id.ll_item);
    }

}
