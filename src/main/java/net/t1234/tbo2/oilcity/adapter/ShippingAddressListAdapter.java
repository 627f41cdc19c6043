/*
 * Backs a ListView with one row per ShippingAddressBean from the constructor's list, and counts
 * and fetches items straight from it. getView inflates item_youcheng_shippingaddress for each
 * position and builds a ChoiceView from the stored context; no address data is bound to the row.
 */
package net.t1234.tbo2.oilcity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.oilcity.bean.ShippingAddressBean;
import net.t1234.tbo2.view.ChoiceView;

public class ShippingAddressListAdapter extends BaseAdapter {

    private List<ShippingAddressBean> shippingAddressBeanList;
    private LayoutInflater inflater;
    /**
     * Kept so getView can construct a ChoiceView.
     */
    private Context context;

    public ShippingAddressListAdapter() {
    }

    public ShippingAddressListAdapter(List<ShippingAddressBean> shippingAddressBeanList,Context context) {
        this.context = context;
        this.shippingAddressBeanList = shippingAddressBeanList;
        this.inflater =LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list, as left by the no-arg constructor, counts as zero rows.
        return shippingAddressBeanList == null ? 0 : shippingAddressBeanList.size();
    }

    @Override
    public ShippingAddressBean getItem(int position) {
        return shippingAddressBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id shifts when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view= inflater.inflate(R.layout.item_youcheng_shippingaddress,null);
        ChoiceView cv_shippingaddress_choice = new ChoiceView(context);

        return view;
    }
}
