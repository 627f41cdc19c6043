/*
 * Binds producer address entries into list rows through BaseQuickAdapter. convert fills five text
 * views from one ShengChanShangAddressBean and registers two child views as clickable, so taps
 * reach whatever item-child click listener the hosting screen sets on the adapter.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.bean.ShengChanShangAddressBean;

/**
 * 生产商的地址的适配器
 */
public class ShengchanShangAdapter extends BaseQuickAdapter<ShengChanShangAddressBean, BaseViewHolder> {
    public ShengchanShangAdapter(@LayoutRes int layoutResId, @Nullable List<ShengChanShangAddressBean> data) {
        super(layoutResId, data);
    }

    public ShengchanShangAdapter(@Nullable List<ShengChanShangAddressBean> data) {
        super(data);
    }

    public ShengchanShangAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShengChanShangAddressBean item) {

        // The goods name is appended to an empty string, so a null value shows as the text "null".
        // The id name is wrapped in brackets, so an id name of X shows as "[X]".
        helper.setText(R.id.tv_shouhuodizhi_address,item.getAddress())
                .setText(R.id.tv_address_name,item.getName())
                .setText(R.id.tv_scs_product,""+item.getGoodName())
                .setText(R.id.tv_address_phone,item.getPhone())
                .setText(R.id.tv_address_type,"["+item.getIdName()+"]");
        //编辑
        helper.addOnClickListener(R.id.ll_shouhuodizhi_editaddress);
        // The whole item area is registered as a child click as well, so row taps and edit taps
        // both arrive as item-child clicks and are told apart by view id.
        helper.addOnClickListener(R.id.ll_item);
    }
}
