/*
 * Supplies a RecyclerView with rows inflated from item_selesman_order. The row count is fixed at
 * seven, and binding writes nothing into the rows, so every row shows the layout exactly as
 * designed.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import net.t1234.tbo2.R;

public class SelesmanOrderAdapter extends RecyclerView.Adapter<SelesmanOrderAdapter.MyViewHolder> {

    private Activity context;

    public SelesmanOrderAdapter(Activity context) {
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selesman_order, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder viewHolder, int position) {


    }

    @Override
    public int getItemCount() {
        return 7;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public MyViewHolder(View view) {
            super(view);
        }
    }
}
