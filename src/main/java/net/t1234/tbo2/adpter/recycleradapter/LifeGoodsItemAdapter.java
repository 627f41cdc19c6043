/*
 * Shows a fixed number of goods rows that hold no data. Tapping a row's clickable layout opens
 * GoodsInfoActivity.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.GoodsInfoActivity;

public class LifeGoodsItemAdapter extends RecyclerView.Adapter<LifeGoodsItemAdapter.MyViewHolder> {
    private Activity context;

    public LifeGoodsItemAdapter(Activity context) {
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_goods_life, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The intent carries no extras, so every row opens the same screen in the same
                // state.
                context.startActivity(new Intent(context, GoodsInfoActivity.class));
            }
        });
    }

    @Override
    public int getItemCount() {
        // The adapter holds no list, so the row count is fixed at seven.
        return 7;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private final LinearLayout btn;

        public MyViewHolder(View view) {
            super(view);

            // Only the clickable layout is kept, because binding does nothing but attach its
            // listener.
            btn = view.findViewById(R.id.ll_item_btn);
        }
    }
}
