/*
 * Shows seven market rows, each with a detail text and a nested list that the detail text shows or
 * hides. Each bind restyles the detail text through Utils.stringDownLine. It also gives the nested
 * RecyclerViewEmptySupport a fresh vertical LinearLayoutManager and a new
 * VegetableShopMarketItemAdapter over the shared context and list. Finally it sets a click handler
 * that toggles the nested list.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.app.Activity;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.util.Utils;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

public class VegetableShopMarketAdapter extends RecyclerView.Adapter<VegetableShopMarketAdapter.MyViewHolder> {

    private Activity context;
    private List<String> list;

    public VegetableShopMarketAdapter(Activity context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View viewch = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_market, parent, false);
        MyViewHolder vh = new MyViewHolder(viewch);
        return vh;
    }

    @Override
    public int getItemCount() {
        return 7;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The text is read back as a plain String, so spans left by an earlier bind of a recycled
        // holder are dropped before stringDownLine wraps the text again.
        SpannableString detail = Utils.stringDownLine(holder.tvDetail.getText().toString());//事项查看
        holder.tvDetail.setText(detail);
        // A new layout manager and adapter are created on every bind. A recycled row therefore
        // starts with fresh nested state, but its visibility is not reset here.
        holder.rvList.setLayoutManager(new LinearLayoutManager(context));
        holder.rvList.setAdapter(new VegetableShopMarketItemAdapter(context,list));
        holder.tvDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only GONE becomes VISIBLE. VISIBLE or INVISIBLE becomes GONE, so each tap flips
                // between shown and removed.
                if (holder.rvList.getVisibility()==View.GONE){
                    holder.rvList.setVisibility(View.VISIBLE);
                }else {
                    holder.rvList.setVisibility(View.GONE);
                }
            }
        });
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvDetail;
        private final RecyclerViewEmptySupport rvList;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvDetail = (TextView) itemView.findViewById(R.id.tv_market_detail);
            rvList = (RecyclerViewEmptySupport)itemView.findViewById(R.id.rv_market_list);
        }
    }
}
