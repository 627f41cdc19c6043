/*
 * Lists shipping address entries. It fills the name, area, province, city and address texts of
 * each row, and registers three row icons as child clicks that the code owning the adapter
 * handles.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.bean.FahuoDizhiListBean;

public class FahuoDizhiListAdapter extends BaseQuickAdapter<FahuoDizhiListBean, BaseViewHolder> {

    public FahuoDizhiListAdapter(@LayoutRes int layoutResId, @Nullable List<FahuoDizhiListBean> data) {
        // Each constructor passes its arguments straight to BaseQuickAdapter and adds nothing.
        super(layoutResId, data);
    }

    public FahuoDizhiListAdapter(@Nullable List<FahuoDizhiListBean> data) {
        super(data);
    }

    public FahuoDizhiListAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, FahuoDizhiListBean item) {
        // The delete, update and address icons only report clicks here. What each one does is
        // decided by the child click listener set on the adapter.
        helper.setText(R.id.tv_fahuodizhi_name, item.getName())
                .setText(R.id.tv_fahuodizhi_areaName, item.getAreaName())
                .setText(R.id.tv_fahuodizhi_provinceName, item.getProvinceName())
                .setText(R.id.tv_fahuodizhi_cityName, item.getCityName())
                .setText(R.id.tv_fahuodizhi_address, item.getAddress())
                .addOnClickListener(R.id.iv_fahuodizhi_delete)
                .addOnClickListener(R.id.iv_fahuodizhi_update)
                .addOnClickListener(R.id.iv_fahuodizhi_address);
    }
}
