/*
 * ListView adapter over a list of strings: the count and items come straight from that list, and
 * each row is a fresh adapter_imglook view.
 */
package net.t1234.tbo2.aajhf.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.List;

import net.t1234.tbo2.R;

public class ImageLookAdapter extends BaseAdapter {

    private List<String> res;
    private Context context;

    public ImageLookAdapter(List<String> res, Context context) {
        this.res = res;
        this.context = context;
    }

    @Override
    public int getCount() {
        return res.size();
    }

    @Override
    public String getItem(int position) {
        return res.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflated with no parent, so the layout's root layout params are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_imglook, null);
        ImageView image = view.findViewById(R.id.image);

        return view;
    }
}
