/*
 * Shows a list of image strings as RecyclerView rows, loading each one with Glide into the row's
 * image view. The list is held by reference, so its current size sets the row count. Any change to
 * the list needs a notify call on this adapter before the view reflects it.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import net.t1234.tbo2.R;

public class GuangGaoImageAdapter extends RecyclerView.Adapter<GuangGaoImageAdapter.MyViewHolder> {
    private Activity context;
    private List<String> list;

    public GuangGaoImageAdapter(Activity context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Glide.with(context) ties the request to the activity's lifecycle. A recycled holder gets
        // a fresh load that replaces the earlier request on the same ImageView.
        Glide.with(context).load(list.get(position)).into(holder.image);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * The holder looks up both an image view and a delete icon; only the image is bound here.
         */
        private final ImageView image;
        private final ImageView delete;

        public MyViewHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.iv_image);
            delete = (ImageView) view.findViewById(R.id.iv_delete);
        }
    }
}
