/*
 * Backs a list view with a list of LogisticsCyhdItemBean: the two-argument constructor stores the
 * list and makes an inflater from the context, count and item lookups read that list, and each row
 * is a newly inflated item_youcheng_logistics_cyhd layout.
 */
package net.t1234.tbo2.oilcity.oilcitylogistics.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.oilcity.oilcitylogistics.bean.LogisticsCyhdItemBean;

public class LogisticsCyhdListAdapter extends BaseAdapter {

    private List<LogisticsCyhdItemBean> logisticsCyhdItems;
    private LayoutInflater inflater;
    /**
     * Leaves the list and inflater null, so getCount reports 0; only the two-argument constructor
     * prepares the adapter for getView.
     */
    public LogisticsCyhdListAdapter() {

    }
    public LogisticsCyhdListAdapter(List<LogisticsCyhdItemBean> logisticsCyhdItems,Context context) {
        this.logisticsCyhdItems = logisticsCyhdItems;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view shows no rows.
        return logisticsCyhdItems == null ? 0 : logisticsCyhdItems.size();
    }

    @Override
    public LogisticsCyhdItemBean getItem(int i) {
        return logisticsCyhdItems.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids follow row position, not item identity.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        view = inflater.inflate(R.layout.item_youcheng_logistics_cyhd, null);
        LogisticsCyhdItemBean logisticsCyhdItemBean = getItem(i);

        return view;
    }
}
