/*
 * Shows seven fixed rows, each holding a nested list filled by NoListItemAdapter and a button
 * whose visibility depends on the type passed in. No data source is involved: the count is
 * constant and every row is built the same way.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import net.t1234.tbo2.R;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

public class NoDisposeItemAdapter extends RecyclerView.Adapter<NoDisposeItemAdapter.MyViewHolder> {

    private Activity context;
    private int type;

    public NoDisposeItemAdapter(Activity context, int type) {
        this.context = context;
        this.type = type;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_no_dispose,parent,false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // A new layout manager and nested adapter are created on every bind, so a recycled row
        // gets a fresh inner list rather than reusing the previous one.
        holder.rvList.setLayoutManager(new LinearLayoutManager(context));
        holder.rvList.setAdapter(new NoListItemAdapter(context));

        // Type 1 hides the button and any other value shows it, resetting a recycled holder either
        // way.
        if (type==1){
            holder.btn.setVisibility(View.GONE);
        }else {
            holder.btn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return 7;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{

        private final RecyclerViewEmptySupport rvList;
        private final TextView btn;

        public MyViewHolder(View view) {
            super(view);

            rvList = view.findViewById(R.id.rv_no_list);
            btn = view.findViewById(R.id.tv_btn);
        }
    }
}
