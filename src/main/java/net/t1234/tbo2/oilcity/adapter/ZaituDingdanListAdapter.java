/*
 * Backs a ListView with one row per ZaituDingdanItemBean from the constructor's list. getView
 * inflates item_youcheng_zaitudingdan for each position, fetches that position's bean and looks up
 * the row's bt_ztdd_ziti and bt_ztdd_chedan buttons. No text or click handler is set on those
 * buttons here.
 */
package net.t1234.tbo2.oilcity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.oilcity.bean.ZaituDingdanItemBean;

public class ZaituDingdanListAdapter extends BaseAdapter{

    private List<ZaituDingdanItemBean> zaitudingdanItems;
    private LayoutInflater inflater;

    public ZaituDingdanListAdapter() {
    }

    public ZaituDingdanListAdapter(List<ZaituDingdanItemBean> zaitudingdanItems, Context context) {
        this.zaitudingdanItems = zaitudingdanItems;
        this.inflater=LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list, as left by the no-arg constructor, counts as zero rows.
        return zaitudingdanItems == null ? 0 : zaitudingdanItems.size();
    }

    @Override
    public ZaituDingdanItemBean getItem(int position) {
        return zaitudingdanItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call, with no parent view.
        View view= inflater.inflate(R.layout.item_youcheng_zaitudingdan,null);

        ZaituDingdanItemBean itemBean=getItem(position);

        Button btZiti = (Button) view.findViewById(R.id.bt_ztdd_ziti);
        Button btChedan = (Button) view.findViewById(R.id.bt_ztdd_chedan);
        return view;
    }
}
