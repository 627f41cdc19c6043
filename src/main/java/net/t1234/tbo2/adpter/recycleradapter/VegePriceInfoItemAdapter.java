/*
 * Shows vegetable pictures, each row loading an image with Glide and showing the picture's name.
 * The PicsBean list comes from the constructor and is held by reference. The row count is that
 * list's size, so the caller must notify the adapter after changing the list.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import net.t1234.tbo2.R;
import net.t1234.tbo2.bean.VegeDetailsBean;

public class VegePriceInfoItemAdapter extends RecyclerView.Adapter<VegePriceInfoItemAdapter.MyViewHolder> {
    private Activity context;
    private ArrayList<VegeDetailsBean.DataBean.PicsBean> picsBeans;

    public VegePriceInfoItemAdapter(Activity context, ArrayList<VegeDetailsBean.DataBean.PicsBean> picsBeans) {
        this.context = context;
        this.picsBeans = picsBeans;
    }

    //载入视图
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vege_info, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // The image URL is the prefix and pic joined with no separator. Glide.with(context) ties
        // the request to the activity, and into() replaces any earlier load on a recycled holder's
        // image.
        Glide.with(context).load(picsBeans.get(position).getPrefix() + picsBeans.get(position).getPic()).into(holder.image);
        holder.name.setText(picsBeans.get(position).getPicName());
    }

    @Override
    public int getItemCount() {
        // picsBeans must be non-null. An empty list shows nothing.
        return picsBeans.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final ImageView image;
        private final TextView name;

        public MyViewHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.iv_vege_image);
            name = (TextView) view.findViewById(R.id.tv_vege_name);
        }
    }


}
