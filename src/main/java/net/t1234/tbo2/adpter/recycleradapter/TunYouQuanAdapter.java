/*
 * Shows seven rows of the item_tunyou_quan layout with no data bound. The holder keeps no view
 * references and onBindViewHolder writes nothing, so each row appears exactly as the layout
 * defines it.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import net.t1234.tbo2.R;

public class TunYouQuanAdapter extends RecyclerView.Adapter<TunYouQuanAdapter.MyViewHolder> {

    private Activity context;

    public TunYouQuanAdapter(Activity context) {
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tunyou_quan, parent, false);

        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

    }

    public class MyViewHolder extends RecyclerView.ViewHolder{
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    @Override
    public int getItemCount() {
        // The count is fixed at 7 regardless of any data source.
        return 7;
    }
}
