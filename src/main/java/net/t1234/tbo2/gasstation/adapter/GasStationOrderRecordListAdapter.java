/*
 * A plain BaseAdapter over a list of order-record beans for ListView-style widgets. For each row
 * it inflates the item_gasstation_orderrecord layout and fills none of its fields from the bean.
 */
package net.t1234.tbo2.gasstation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.gasstation.bean.GasStationOrderRecordListBean;

public class GasStationOrderRecordListAdapter extends BaseAdapter {
    private List<GasStationOrderRecordListBean> gasStationOrderRecordListBeanList;
    private LayoutInflater inflater;

    public GasStationOrderRecordListAdapter() {
    }

    public GasStationOrderRecordListAdapter(List<GasStationOrderRecordListBean> gasStationOrderRecordListBeanList, Context context) {
        this.gasStationOrderRecordListBeanList = gasStationOrderRecordListBeanList;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the host shows zero rows instead of failing.
        return gasStationOrderRecordListBeanList == null ? 0 : gasStationOrderRecordListBeanList.size();
    }

    @Override
    public GasStationOrderRecordListBean getItem(int position) {
        return gasStationOrderRecordListBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are positions, so an id follows the slot rather than the record when the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is ignored; the layout is inflated
        // without a parent.
        convertView = inflater.inflate(R.layout.item_gasstation_orderrecord, null);

        return convertView;
    }

}
