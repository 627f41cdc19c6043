/*
 * Lists goods entries by name, one LogisticsGoodListBean per row. Each row has a delete icon whose
 * taps are reported through the adapter's item-child click listener rather than handled here.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.bean.LogisticsGoodListBean;

public class ShizaiShangpinListAdapter extends BaseQuickAdapter<LogisticsGoodListBean, BaseViewHolder> {
    public ShizaiShangpinListAdapter(@LayoutRes int layoutResId, @Nullable List<LogisticsGoodListBean> data) {
        super(layoutResId, data);
    }

    public ShizaiShangpinListAdapter(@Nullable List<LogisticsGoodListBean> data) {
        super(data);
    }

    public ShizaiShangpinListAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsGoodListBean item) {
        // Only the name is bound, so the host tells rows apart by the clicked view id and the
        // position.
        helper.setText(R.id.tv_shizaishangpin_name,item.getName())
                .addOnClickListener(R.id.iv_shizaishangpin_delete);
    }
}
