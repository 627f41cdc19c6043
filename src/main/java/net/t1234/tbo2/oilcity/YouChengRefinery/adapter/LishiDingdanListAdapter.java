/*
 * Supplies one row per LishiDingdanItemBean to a list view, each drawn from the
 * item_youcheng_refinery_lsdd layout. The count is 0 when the list is null. getItem reads straight
 * from the list, so a position outside 0 to size-1 throws.
 */
package net.t1234.tbo2.oilcity.YouChengRefinery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.oilcity.YouChengRefinery.bean.LishiDingdanItemBean;

public class LishiDingdanListAdapter extends BaseAdapter {
    private List<LishiDingdanItemBean> lishiDingdanItemBeen;
    private LayoutInflater inflater;

    /**
     * Leaves both the list and the inflater null; getCount then returns 0, so no row is requested.
     */
    public LishiDingdanListAdapter(){

    }

    public LishiDingdanListAdapter(List<LishiDingdanItemBean> xsddBeen, Context context){
        this.lishiDingdanItemBeen=xsddBeen;
        inflater = LayoutInflater.from(context);
    }
    @Override
    public int getCount() {
        return lishiDingdanItemBeen == null ? 0 : lishiDingdanItemBeen.size();
    }

    @Override
    public LishiDingdanItemBean getItem(int position) {
        return lishiDingdanItemBeen.get(position);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        final LishiDingdanItemBean item = getItem(i);
        // Inflates a fresh row on every call and ignores the recycled view; with a null parent the
        // layout's root params are not resolved against the list.
        view=inflater.inflate(R.layout.item_youcheng_refinery_lsdd,null);
        return view;
    }
}
