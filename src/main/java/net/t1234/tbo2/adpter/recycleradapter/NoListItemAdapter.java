/*
 * Supplies seven identical rows inflated from item_no_list, with nothing bound, for the nested
 * lists that NoDisposeItemAdapter creates.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import net.t1234.tbo2.R;

public class NoListItemAdapter extends RecyclerView.Adapter<NoListItemAdapter.MyViewHolder> {

    private Activity context;

    public NoListItemAdapter(Activity context) {
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_no_list,parent,false);

        return new MyViewHolder(view);
    }

    /**
     * Nothing is bound, so each row shows only what its layout defines.
     */
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        
    }

    @Override
    public int getItemCount() {
        // Fixed at seven rows regardless of any data.
        return 7;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{

        public MyViewHolder(View view) {
            super(view);

        }
    }
}
