/*
 * Adapter over a list of LogisticsHdhzItemBean in which each row inflates
 * item_youcheng_logistics_hdhz. The constructor supplies both the list and the inflater that
 * getView needs.
 */
package net.t1234.tbo2.oilcity.oilcitylogistics.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.oilcity.oilcitylogistics.bean.LogisticsHdhzItemBean;

public class LogisticsHdhzListAdapter extends BaseAdapter {

    private List<LogisticsHdhzItemBean> logisticsHdhzItems;
    private LayoutInflater inflater;
    /**
     * Sets no fields; getCount answers 0, but getView has no inflater to use.
     */
    public LogisticsHdhzListAdapter() {

    }
    public LogisticsHdhzListAdapter(List<LogisticsHdhzItemBean> logisticsHdhzItems, Context context) {
        this.logisticsHdhzItems = logisticsHdhzItems;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list is treated as zero rows.
        return logisticsHdhzItems == null ? 0 : logisticsHdhzItems.size();
    }

    @Override
    public LogisticsHdhzItemBean getItem(int i) {
        return logisticsHdhzItems.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Each call inflates a new row view instead of reusing the passed-in view.
        view = inflater.inflate(R.layout.item_youcheng_logistics_hdhz, null);
        LogisticsHdhzItemBean logisticsHdhzItemBean = getItem(i);

        return view;
    }
}
