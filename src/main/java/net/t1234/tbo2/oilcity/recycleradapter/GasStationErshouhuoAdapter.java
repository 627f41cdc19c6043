/*
 * Adapter for ErshouhuoBean rows that binds no item fields; convert only registers bt_gaijia as a
 * child click, so taps on it reach whatever child-click listener the host sets on the adapter.
 */
package net.t1234.tbo2.oilcity.recycleradapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.oilcity.bean.ErshouhuoBean;

public class GasStationErshouhuoAdapter extends BaseQuickAdapter<ErshouhuoBean, BaseViewHolder> {

    public GasStationErshouhuoAdapter(@LayoutRes int layoutResId, @Nullable List<ErshouhuoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ErshouhuoBean item) {
        helper.addOnClickListener(R.id.bt_gaijia);
    }
}
