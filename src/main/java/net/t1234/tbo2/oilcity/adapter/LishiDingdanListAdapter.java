/*
 * Backs a ListView with one row per LishiDingdanItemBean from the constructor's list. getView
 * inflates item_youcheng_lishidingdan for each position and fills in no bean data.
 */
package net.t1234.tbo2.oilcity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.oilcity.bean.LishiDingdanItemBean;

public class LishiDingdanListAdapter extends BaseAdapter {

    private List<LishiDingdanItemBean> lishidingdanItems;
    private LayoutInflater inflater;

    public LishiDingdanListAdapter() {
    }

    public LishiDingdanListAdapter(List<LishiDingdanItemBean> lishidingdanItems, Context context) {
        this.lishidingdanItems = lishidingdanItems;
        this.inflater=LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list, as left by the no-arg constructor, counts as zero rows.
        return lishidingdanItems == null ? 0 : lishidingdanItems.size();
    }

    @Override
    public LishiDingdanItemBean getItem(int position) {
        return lishidingdanItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id shifts when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view= inflater.inflate(R.layout.item_youcheng_lishidingdan,null);

        return view;
    }
}
