/*
 * Supplies a RecyclerView with rows inflated from item_vegetables_payment. Binding writes nothing
 * into a row, so each row shows the layout exactly as inflated, and the holder keeps no view
 * references.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import net.t1234.tbo2.R;

public class VegetablesPaymentAdapter extends RecyclerView.Adapter<VegetablesPaymentAdapter.MyViewHolder> {

    private Activity context;

    public VegetablesPaymentAdapter(Activity context) {
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with false takes layout params from the RecyclerView without
        // attaching the view; RecyclerView adds the row itself, and attaching it here as well
        // would make that later add fail.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vegetables_payment, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 10;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public MyViewHolder(@NonNull View view) {
            super(view);
        }
    }
}
