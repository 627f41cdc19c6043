/*
 * Shows a list of VegetableAreaBean.DataBean records in a RecyclerView, one item_distributor_order
 * row per record. onCreateViewHolder inflates the row, and MyViewHolder finds its five text views
 * once. onBindViewHolder then fills them from the record at the given position: the area id and
 * the province, city and borough codes go straight in, and the numeric status becomes a colored
 * label. The adapter keeps the list reference passed to the constructor and reads it on every bind
 * and count, so the caller must notify the adapter after changing that list.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.bean.VegetableAreaBean;

public class DistributorOrderAdapter extends RecyclerView.Adapter<DistributorOrderAdapter.MyViewHolder> {

    /**
     * Used only to resolve the status label colors from resources.
     */
    private Activity context;
    private List<VegetableAreaBean.DataBean> list;

    public DistributorOrderAdapter(Activity context, List<VegetableAreaBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //创建自定义布局,将布局挂载到新建的ViewHolder上
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_distributor_order, parent, false);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        holder.area.setText(list.get(position).getAreaId());
        holder.province.setText(list.get(position).getProvinceCode());
        holder.city.setText(list.get(position).getCityCode());
        holder.tv_procure_boroughCode.setText(list.get(position).getBoroughCode());

        // Only statuses 0, 1 and 2 set the tag. Any other value clears the tag text, so a
        // recycled holder shows nothing from the item it showed before.
        int status = list.get(position).getStatus();
        // Example: status 1 shows 可抢单 in the appmaingreen color, while 0 and 2 each set their own
        // text and color.
        if (status == 0) {
            holder.tag.setText("待审核");
            holder.tag.setTextColor(context.getResources().getColor(R.color.zixuanBt));
        } else if (status == 1) {
            holder.tag.setText("可抢单");
            holder.tag.setTextColor(context.getResources().getColor(R.color.appmaingreen));
        } else if (status == 2) {
            holder.tag.setText("未通过");
            holder.tag.setTextColor(context.getResources().getColor(R.color.swiperefresh_color3));
        } else {
            holder.tag.setText("");
        }

    }

    @Override
    public int getItemCount() {
        // The row count equals the list size, so an empty list shows no rows.
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView area;
        private final TextView province;
        private final TextView city;
        private final TextView tag;
        private final TextView tv_procure_boroughCode;

        /**
         * Each lookup runs once per inflated row, and every later bind reuses these references.
         */
        public MyViewHolder(View view) {
            super(view);
            area = view.findViewById(R.id.tv_procure_area);
            province = view.findViewById(R.id.tv_procure_province);
            city = view.findViewById(R.id.tv_procure_city);
            tag = view.findViewById(R.id.tv_procure_tag);
            tv_procure_boroughCode =view.findViewById(R.id.tv_procure_boroughCode);

        }
    }

}
