/*
 * Lists saved invoice entries. Each row shows the company name, and its delete icon is reported as
 * a child click to the code that owns the adapter.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.bean.FapiaoxinxiBean;

public class FapiaoxinxiAdapter extends BaseQuickAdapter<FapiaoxinxiBean, BaseViewHolder> {

    public FapiaoxinxiAdapter(@LayoutRes int layoutResId, @Nullable List<FapiaoxinxiBean> data) {
        super(layoutResId, data);
    }

    public FapiaoxinxiAdapter(@Nullable List<FapiaoxinxiBean> data) {
        super(data);
    }

    public FapiaoxinxiAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, FapiaoxinxiBean item) {
        // Only the company field is shown, and deleting is left to the adapter's child click
        // listener.
        helper.setText(R.id.tv_fapiaoxinxi_name, item.getCompany())
                .addOnClickListener(R.id.iv_fapiaoxinxi_delete);
    }
}
