/*
 * Inflates item_food_order rows for a RecyclerView. The row count is a constant and binding sets
 * nothing, so each row displays only the layout's own content.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import net.t1234.tbo2.R;

public class FoodOrderItemAdapter extends RecyclerView.Adapter<FoodOrderItemAdapter.MyViewHolder> {
    private Activity context;

    public FoodOrderItemAdapter(Activity context) {
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating with the parent but attachToRoot false keeps the parent's layout params
        // without adding the view twice.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_food_order, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        
    }

    @Override
    public int getItemCount() {
        // This fixed number alone sets how many rows the list shows, independent of any data.
        return 20;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public MyViewHolder(View view) {
            super(view);
        }
    }
}
