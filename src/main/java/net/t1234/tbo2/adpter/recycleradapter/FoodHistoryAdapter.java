/*
 * Inflates item_food_history rows for a RecyclerView. The row count is a constant and binding sets
 * nothing, so every row shows whatever the layout itself contains.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import net.t1234.tbo2.R;

public class FoodHistoryAdapter extends RecyclerView.Adapter<FoodHistoryAdapter.MyViewHolder> {
    private Activity context;

    public FoodHistoryAdapter(Activity context) {
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing false for attachToRoot lets RecyclerView attach the row itself, while the parent
        // still supplies the layout params used to inflate it.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_food_history, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {

    }

    @Override
    public int getItemCount() {
        // The count depends on no data; changing this number changes how many identical rows
        // appear.
        return 7;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public MyViewHolder(View view) {
            super(view);
        }
    }
}
