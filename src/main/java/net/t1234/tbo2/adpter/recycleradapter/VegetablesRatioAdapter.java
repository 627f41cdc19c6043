/*
 * Shows one row per string in the given list, each with a settings button. Clicking the button in
 * any row starts RatioSetActivity from the adapter's Activity. The row content and position are
 * not passed to it, so every row opens the same screen.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.RatioSetActivity;

public class VegetablesRatioAdapter extends RecyclerView.Adapter<VegetablesRatioAdapter.MyViewHolder> {

    /**
     * This must be an Activity because it starts the next screen with startActivity.
     */
    private Activity context;
    private List<String> list;

    public VegetablesRatioAdapter(Activity context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ratio_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The listener is set on every bind, so a recycled holder drops the listener from its
        // previous row.
        holder.btSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The intent carries no extras, so RatioSetActivity cannot tell which row was
                // clicked.
                Intent intent = new Intent(context, RatioSetActivity.class);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list's strings are never shown; only their count decides how many rows appear.
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private final Button btSet;

        public MyViewHolder(@NonNull View view) {
            super(view);
            btSet = (Button) view.findViewById(R.id.bt_ratio_set);
        }
    }
}
