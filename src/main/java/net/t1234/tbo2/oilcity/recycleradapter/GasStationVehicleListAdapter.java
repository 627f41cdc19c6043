/*
 * BaseQuickAdapter version of the vehicle list: each row shows the logistics name and formatted
 * price, and the radio button's checked state comes only from item.isSelected(). Taps on
 * rb_vehicle go to the host's child-click listener; the radio reflects a change only after the
 * bean's selected flag is updated and the row is rebound.
 */
package net.t1234.tbo2.oilcity.recycleradapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.oilcity.bean.VehicleListBean;
import net.t1234.tbo2.util.BalanceFormatUtils;

public class GasStationVehicleListAdapter extends BaseQuickAdapter<VehicleListBean, BaseViewHolder> {


    public GasStationVehicleListAdapter(@LayoutRes int layoutResId, @Nullable List<VehicleListBean> data) {
        super(layoutResId, data);
    }

    public GasStationVehicleListAdapter(@Nullable List<VehicleListBean> data) {
        super(data);
    }

    public GasStationVehicleListAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, VehicleListBean item) {
        helper.setText(R.id.tv_vehicle_name,item.getLogisticsName())
                .setText(R.id.tv_vehicle_price, BalanceFormatUtils.toNormalBalance(item.getPrice()))
                .addOnClickListener(R.id.rb_vehicle)
        ;
        helper.setChecked(R.id.rb_vehicle,item.isSelected());
    }
}
