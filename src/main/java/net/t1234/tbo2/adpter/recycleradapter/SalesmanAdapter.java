/*
 * Lists KeHuDaiBiaoBean.DataBean records, showing each one's name, mobile and account, and opens
 * SalesmanOperationActivity for the tapped record. The list passed to the constructor is held by
 * reference. The click handler reads that list again at tap time, using the position captured at
 * bind, and hands the element to the activity through a Bundle.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.SalesmanOperationActivity;
import net.t1234.tbo2.oilcity.bean.KeHuDaiBiaoBean;

public class SalesmanAdapter extends RecyclerView.Adapter<SalesmanAdapter.MyViewHolder> {

    private List<KeHuDaiBiaoBean.DataBean> data;
    private Context context;

    public SalesmanAdapter(Context context, List<KeHuDaiBiaoBean.DataBean> data) {
        this.data = data;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_salesman, viewGroup, false);
        MyViewHolder myViewHolder = new MyViewHolder(inflate);

        return myViewHolder;
    }

    /**
     * Each bind writes all three text views and replaces the row's click listener, so a recycled
     * holder never keeps the previous row's values or target.
     */
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, final int i) {
        myViewHolder.tvName.setText(data.get(i).getName());
        myViewHolder.tvPhone.setText(data.get(i).getMobile());
        myViewHolder.tvUid.setText(data.get(i).getAccount());
        myViewHolder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, SalesmanOperationActivity.class);
                Bundle bundle = new Bundle();
                // The cast requires DataBean to implement Serializable, otherwise it throws
                // ClassCastException at tap time; the receiving screen finds the record under the
                // key "dataBean".
                bundle.putSerializable("dataBean", (Serializable) data.get(i));
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // This returns the constructor list's size directly, so the list must be non-null before
        // the adapter is attached.
        return data.size();
    }

    /**
     * The static holder finds its four views once when it is created, so binding needs no repeated
     * findViewById lookups.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvName;
        private final TextView tvPhone;
        private final TextView tvUid;
        private final LinearLayout item;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_salesman_name);
            tvPhone = itemView.findViewById(R.id.tv_salesman_phone);
            tvUid = itemView.findViewById(R.id.tv_salesman_uid);
            item = itemView.findViewById(R.id.ll_item);
        }
    }
}
