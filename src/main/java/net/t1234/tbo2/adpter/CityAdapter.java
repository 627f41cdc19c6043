/*
 * Shows a list of CityBean items in a RecyclerView, one built-in simple_list_item_1 row each, with
 * getCity() in that layout's text1 view. setDatas swaps the list the adapter reads, and the empty
 * list it starts with gives zero rows.
 */
package net.t1234.tbo2.adpter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.t1234.tbo2.bean.CityBean;

/**
 * One row per city name, for the index-bar lists.
 */
public class CityAdapter extends RecyclerView.Adapter<CityAdapter.ViewHolder> {

    private List<CityBean> mDatas = new ArrayList<>();

    public void setDatas(List<CityBean> datas) {
        // Stores the caller's list reference without notifying the RecyclerView, so rows update
        // only once the caller signals a data change.
        mDatas = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvCity.setText(mDatas.get(position).getCity());
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        final TextView tvCity;

        public ViewHolder(View itemView) {
            super(itemView);
            tvCity = itemView.findViewById(android.R.id.text1);
        }
    }
}
