/*
 * Fills a RecyclerView with exactly ten rows of the item_vegetables_fans layout. There is no data
 * source and no per-row binding, so every row shows the layout as inflated.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import net.t1234.tbo2.R;

public class VegetablesFansAdapter extends RecyclerView.Adapter<VegetablesFansAdapter.MyViewHolder> {

    private Activity context;

    public VegetablesFansAdapter(Activity context) {
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vegetables_fans, parent, false);

        MyViewHolder holder = new MyViewHolder(mView);

        return holder;
    }

    @Override
    public int getItemCount() {
        // The count is constant, so the list always shows ten rows whatever else is on screen.
        return 10;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public MyViewHolder(View view) {
            super(view);
        }
    }

}
