/*
 * Supplies one row per XindanShouliItemBean to a list view, drawing each from the
 * item_youcheng_refinery_xdsl layout. The count is 0 when the list is null. getItem reads straight
 * from the list, so any position outside 0 to size-1 throws.
 */
package net.t1234.tbo2.oilcity.YouChengRefinery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.oilcity.YouChengRefinery.bean.XindanShouliItemBean;

public class XindanShouliListAdapter extends BaseAdapter {
    private List<XindanShouliItemBean> xindanShouliItems;
    private LayoutInflater inflater;

    /**
     * Leaves both the list and the inflater null; getCount then returns 0, so no row is requested.
     */
    public XindanShouliListAdapter() {

    }

    public XindanShouliListAdapter(List<XindanShouliItemBean> regularCustomerListImpls, Context context) {
        this.xindanShouliItems = regularCustomerListImpls;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return xindanShouliItems == null ? 0 : xindanShouliItems.size();
    }

    @Override
    public XindanShouliItemBean getItem(int position) {
        return xindanShouliItems.get(position);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        final XindanShouliItemBean item = getItem(i);
        // Inflates a new row on every call; the recycled view passed in is discarded.
        view = inflater.inflate(R.layout.item_youcheng_refinery_xdsl, null);
        return view;
    }
}
