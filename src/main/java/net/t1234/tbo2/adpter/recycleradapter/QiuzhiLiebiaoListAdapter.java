/*
 * A BaseQuickAdapter for job-seeker list entries that takes its layout id from the caller; convert
 * binds no fields, so rows show only what the layout itself contains.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.t1234.tbo2.bean.QiuzhiLiebiaoBean;

/**
 * Row creation and data storage are handled by BaseQuickAdapter.
 */
public class QiuzhiLiebiaoListAdapter extends BaseQuickAdapter<QiuzhiLiebiaoBean, BaseViewHolder> {



    public QiuzhiLiebiaoListAdapter(@LayoutRes int layoutResId, @Nullable List<QiuzhiLiebiaoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QiuzhiLiebiaoBean item) {
    }
}
