/*
 * Shows vehicles as radio-button rows. The row whose index equals the position given to the
 * constructor is checked, and each row's label joins the vehicle's licence, name and mobile.
 */
package net.t1234.tbo2.oilcity.oilcitylogistics.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.oilcity.oilcitylogistics.bean.LogisticsTenderVehicleBean;

public class LogisticsTenderVehicleListAdapter extends BaseAdapter {

    private List<LogisticsTenderVehicleBean> logisticsTenderVehicleBeanList;
    private LayoutInflater inflater;
    /**
     * Index of the row to pre-check, compared with each row index in getView; a value outside
     * 0..size-1 leaves every row unchecked.
     */
    private int position;
    public LogisticsTenderVehicleListAdapter() {

    }
    /**
     * Besides the list and inflater, this constructor takes the row index that getView will mark
     * as checked.
     */
    public LogisticsTenderVehicleListAdapter(List<LogisticsTenderVehicleBean> logisticsTenderVehicleBeanList, Context context, int position) {
        this.position = position;
        Log.e("position2222", String.valueOf(this.position));
        this.logisticsTenderVehicleBeanList = logisticsTenderVehicleBeanList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return logisticsTenderVehicleBeanList == null ? 0 : logisticsTenderVehicleBeanList.size();
    }

    @Override
    public LogisticsTenderVehicleBean getItem(int i) {
        // Throws if the list is null or the index is out of range; getCount keeps normal list-view
        // calls within range.
        return logisticsTenderVehicleBeanList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        LogisticsTenderVehicleBean  logisticsTenderVehicleBean = getItem(i);
        view = inflater.inflate(R.layout.item_youcheng_logistics_tender_vehicle, null);
        RadioButton rbTenderVehicle = view.findViewById(R.id.rb_tender_vehicle);
        // Only the matching row is set checked here; other rows keep the state that the newly
        // inflated layout gives them.
        if(position==i){
            Log.e("position1111111", String.valueOf(position));
            rbTenderVehicle.setChecked(true);
        }
        // Fields are joined with two spaces each, for example licence A1, name B and mobile 123
        // give "A1  B  123".
        rbTenderVehicle.setText(logisticsTenderVehicleBean.getLicence() + "  " + logisticsTenderVehicleBean.getName() + "  " + logisticsTenderVehicleBean.getMobile());
        return view;
    }
}
