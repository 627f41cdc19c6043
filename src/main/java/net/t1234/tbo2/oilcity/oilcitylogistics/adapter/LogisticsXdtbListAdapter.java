/*
 * Adapter over LogisticsXdtbItemBean rows. The count comes from the stored list, and each row is
 * the item_youcheng_logistics_xdtb layout inflated as is, with no item data written into it.
 */
package net.t1234.tbo2.oilcity.oilcitylogistics.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.oilcity.oilcitylogistics.bean.LogisticsXdtbItemBean;

public class LogisticsXdtbListAdapter extends BaseAdapter {

    private List<LogisticsXdtbItemBean> logisticsXdtbItems;
    private LayoutInflater inflater;
    /**
     * Leaves both fields null, so only the two-argument constructor gives getView an inflater.
     */
    public LogisticsXdtbListAdapter() {

    }
    public LogisticsXdtbListAdapter(List<LogisticsXdtbItemBean> logisticsXdtbItems, Context context) {
        this.logisticsXdtbItems = logisticsXdtbItems;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list gives a count of 0.
        return logisticsXdtbItems == null ? 0 : logisticsXdtbItems.size();
    }

    @Override
    public LogisticsXdtbItemBean getItem(int i) {
        return logisticsXdtbItems.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new view is inflated on every call, and the passed-in view is not used.
        view = inflater.inflate(R.layout.item_youcheng_logistics_xdtb, null);
        return view;
    }
}
