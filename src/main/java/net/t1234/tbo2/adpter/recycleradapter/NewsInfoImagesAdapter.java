/*
 * Shows a list of image locations as pictures, loading each one with Glide into the item's
 * ImageView. The list is only read: getItemCount follows its size, and nothing responds to taps.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import net.t1234.tbo2.R;

public class NewsInfoImagesAdapter extends RecyclerView.Adapter<NewsInfoImagesAdapter.MyViewHolder> {

    private Activity context;
    private List<String> list;

    public NewsInfoImagesAdapter(Activity context, List<String> list) {
        this.context=context;
        this.list=list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_images,parent,false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Every bind logs the location being loaded, so scrolling produces one log line per row
        // shown.
        Log.e("chy", "onBindViewHolder: "+list.get(position) );
        // Glide is tied to the activity, so loads follow its lifecycle. Binding a recycled holder
        // starts a new load into the same view.
        Glide.with(context).load(list.get(position)).into(holder.ivNews);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private final ImageView ivNews;

        public MyViewHolder(View view) {
            super(view);

            ivNews=view.findViewById(R.id.iv_item_news);
        }
    }
}
