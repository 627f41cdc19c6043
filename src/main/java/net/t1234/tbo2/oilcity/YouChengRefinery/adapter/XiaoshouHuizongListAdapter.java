/*
 * Supplies one row per XiaoshouHuizongItemBean to a list view, drawing each from the
 * item_youcheng_caigouhuizong layout. The count is 0 when the list is null. getItem reads straight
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
import net.t1234.tbo2.oilcity.YouChengRefinery.bean.XiaoshouHuizongItemBean;

public class XiaoshouHuizongListAdapter extends BaseAdapter {
    private List<XiaoshouHuizongItemBean> xiaoshouHuizongItemBeen;
    private LayoutInflater inflater;

    /**
     * Leaves both the list and the inflater null; getCount then returns 0, so no row is requested.
     */
    public XiaoshouHuizongListAdapter(){

    }

    public XiaoshouHuizongListAdapter(List<XiaoshouHuizongItemBean> xshzBeen, Context context){
        this.xiaoshouHuizongItemBeen=xshzBeen;
        inflater = LayoutInflater.from(context);
    }
    @Override
    public int getCount() {
        return xiaoshouHuizongItemBeen == null ? 0 : xiaoshouHuizongItemBeen.size();
    }

    @Override
    public XiaoshouHuizongItemBean getItem(int position) {
        return xiaoshouHuizongItemBeen.get(position);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        final XiaoshouHuizongItemBean item = getItem(i);
        // Inflates a new row on every call; the recycled view passed in is discarded.
        view=inflater.inflate(R.layout.item_youcheng_caigouhuizong,null);
        return view;
    }
}
