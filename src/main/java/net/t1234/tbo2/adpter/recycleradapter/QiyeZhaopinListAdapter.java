/*
 * Wraps QiyeZhaopinListBean items in a BaseQuickAdapter using the layout id given at construction;
 * convert binds no fields, so every row renders its layout unchanged.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.t1234.tbo2.bean.QiyeZhaopinListBean;

/**
 * 企业招聘
 */
public class QiyeZhaopinListAdapter extends BaseQuickAdapter<QiyeZhaopinListBean, BaseViewHolder> {

    public QiyeZhaopinListAdapter(@LayoutRes int layoutResId, @Nullable List<QiyeZhaopinListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QiyeZhaopinListBean item) {


    }

}
