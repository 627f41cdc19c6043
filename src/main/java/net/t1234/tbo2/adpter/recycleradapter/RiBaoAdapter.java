/*
 * Displays seven identical rows of the item_ribao_list layout with no data binding: getItemCount
 * returns a fixed 7 and onBindViewHolder sets nothing. The Activity passed in is stored but not
 * read by any method here.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import net.t1234.tbo2.R;

public class RiBaoAdapter extends RecyclerView.Adapter<RiBaoAdapter.MyViewHolder> {

    private Activity context;

    public RiBaoAdapter(Activity activity) {
        this.context = activity;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false lets the row take the parent's layout params
        // while RecyclerView attaches it itself.
        View inflate = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_ribao_list, viewGroup, false);
        MyViewHolder myViewHolder = new MyViewHolder(inflate);
        return myViewHolder;
    }

    @Override
    public int getItemCount() {
        return 7;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {

    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);


        }
    }
}
