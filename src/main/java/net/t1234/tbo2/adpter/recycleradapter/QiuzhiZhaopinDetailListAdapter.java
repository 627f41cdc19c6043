/*
 * Backs a BaseQuickAdapter of QiuzhiZhaopinDetailListBean rows inflated from the given layout id;
 * convert sets no views, so each row shows its layout exactly as inflated.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.t1234.tbo2.bean.QiuzhiZhaopinDetailListBean;

/**
 * 求职招聘列表
 */
public class QiuzhiZhaopinDetailListAdapter extends BaseQuickAdapter<QiuzhiZhaopinDetailListBean, BaseViewHolder> {

    /**
     * The layout id is inflated once for every row, and data is annotated as nullable.
     */
    public QiuzhiZhaopinDetailListAdapter(@LayoutRes int layoutResId, @Nullable List<QiuzhiZhaopinDetailListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QiuzhiZhaopinDetailListBean item) {


    }

}
