/*
 * Wraps HouChuListBean items in a BaseQuickAdapter that inflates the given layout for each
 * element; convert assigns nothing, so rows show the inflated layout as is.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.t1234.tbo2.bean.HouChuListBean;

/**
 * 餐饮后厨
 */
public class ScanOrderFoodHouchuListAdapter extends BaseQuickAdapter<HouChuListBean, BaseViewHolder> {

    public ScanOrderFoodHouchuListAdapter(@LayoutRes int layoutResId, @Nullable List<HouChuListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouChuListBean item) {
        

    }

}
