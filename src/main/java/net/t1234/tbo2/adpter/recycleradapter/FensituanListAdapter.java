/*
 * Fills each BaseQuickAdapter row with one FensituanBean's fan name, mobile number, salesman name
 * and expiry date. The three constructors only forward the layout id and data list to the base
 * adapter, which calls convert for each row it binds.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.bean.FensituanBean;

public class FensituanListAdapter extends BaseQuickAdapter<FensituanBean,BaseViewHolder>{

    public FensituanListAdapter(@LayoutRes int layoutResId, @Nullable List<FensituanBean> data) {
        super(layoutResId, data);
    }

    public FensituanListAdapter(@Nullable List<FensituanBean> data) {
        super(data);
    }

    public FensituanListAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, FensituanBean item) {
        // All four values are shown exactly as the bean returns them, with no formatting; each
        // chained setText returns the same helper.
        helper.setText(R.id.tv_fensituanlist_fansName,item.getFansName())
                .setText(R.id.tv_fensituanlist_fansMobile,item.getMobile())
                .setText(R.id.tv_fensituanlist_salesmanName,item.getSalesmanName())
                .setText(R.id.tv_fensituanlist_expireDate,item.getExpireDate());
    }
}
