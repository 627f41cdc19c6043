/*
 * Supplies a ListView with one row per CaigouHuizongItemBean from the list given to the
 * constructor, and reads the count and each item straight from that list. getView inflates
 * item_youcheng_caigouhuizong for each position and writes no bean field into the row.
 */
package net.t1234.tbo2.oilcity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.oilcity.bean.CaigouHuizongItemBean;

public class CaigouHuizongListAdapter extends BaseAdapter{

    private List<CaigouHuizongItemBean> caigouhuizongItems;
    private LayoutInflater inflater;

    public CaigouHuizongListAdapter() {
    }

    public CaigouHuizongListAdapter(List<CaigouHuizongItemBean> caigouhuizongItems, Context context) {
        this.caigouhuizongItems = caigouhuizongItems;
        this.inflater=LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list, as left by the no-arg constructor, counts as zero rows.
        return caigouhuizongItems == null ? 0 : caigouhuizongItems.size();
    }

    @Override
    public CaigouHuizongItemBean getItem(int position) {
        return caigouhuizongItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id shifts when items before it are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view= inflater.inflate(R.layout.item_youcheng_caigouhuizong,null);

        CaigouHuizongItemBean itemBean=getItem(position);

        return view;
    }
}
