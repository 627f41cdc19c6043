/*
 * Inflates two item_vege_buy rows at a fixed count. The holder finds the row container, address
 * and name views, but onBindViewHolder writes nothing to them, so each row shows the layout's own
 * content.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import net.t1234.tbo2.R;

public class VegeBuyItemAdapter extends RecyclerView.Adapter<VegeBuyItemAdapter.MyViewHolder> {

    private Context context;

    public VegeBuyItemAdapter(Context context) {
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vege_buy, parent, false);

        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

    }

    /**
     * Being a static nested class, the holder keeps no reference to an adapter instance.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder{

        private final LinearLayout item;
        private final TextView address;
        private final TextView name;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            item = itemView.findViewById(R.id.ll_buy_item);
            address = itemView.findViewById(R.id.tv_buy_address);
            name = itemView.findViewById(R.id.tv_buy_name1);

        }
    }

    @Override
    public int getItemCount() {
        // The count is fixed at 2 regardless of any data source.
        return 2;
    }
}
