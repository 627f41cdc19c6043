/*
 * Lists products for priority ranking, showing each row's code, name, spec and model, plus its
 * depot and tax-inclusive price per ton. The top flag decides whether the row shows the "yes"
 * button or the "no" button. Tapping "yes" hands the row's id to a listener that the host
 * registers through the setter.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.bean.QueryPriortyRankBean;

/**
 * 优先排名
 */
public class PriorityRankAdapter extends RecyclerView.Adapter<PriorityRankAdapter.MyViewHolder> {


    private List<QueryPriortyRankBean.DataBean> datas;
    private Activity context;
    /**
     * Stays null until setmItemOnClickListener is called, and it must be set before any "yes"
     * button is tapped.
     */
    private ItemOnClickListener mItemOnClickListener;

    public PriorityRankAdapter(Activity context, List<QueryPriortyRankBean.DataBean> datas) {
        this.context = context;
        this.datas = datas;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rank_list, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;

    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // Code and name are separated by three spaces; name, spec and model are joined with no
        // separator.
        holder.tvName.setText(datas.get(position).getCode() + "   " + datas.get(position).getName() +
                datas.get(position).getSpec() + datas.get(position).getModel());

        // A null depot gives empty brackets, for example "【】含税价：4500元/吨" for a price of 4500.
        if (datas.get(position).getDepot() != null ){
            holder.tvInfo.setText("【" + datas.get(position).getDepot() + "】含税价：" + datas.get(position).getPrice() + "元/吨");

        }else {

            holder.tvInfo.setText("【" + "" + "】含税价：" + datas.get(position).getPrice() + "元/吨");

        }

        // A top value of 0 shows "yes" and hides "no"; any other value, including negatives, shows
        // "no" instead.
        if (datas.get(position).getTop() == 0) {

            holder.yes.setVisibility(View.VISIBLE);
            holder.no.setVisibility(View.GONE);

        } else {

            holder.yes.setVisibility(View.GONE);
            holder.no.setVisibility(View.VISIBLE);


        }
        // Only the "yes" button gets a click handler here; "no" is display only.
        holder.yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The row is read again at click time using the position captured at bind time.
                mItemOnClickListener.itemOnClickListener(datas.get(position).getId());

            }
        });

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvInfo;
        private final TextView tvName;
        private final Button yes;
        private final Button no;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_rank_name);
            tvInfo = itemView.findViewById(R.id.tv_rank_info);
            yes = itemView.findViewById(R.id.bt_rank_yes);
            no = itemView.findViewById(R.id.bt_rank_no);


        }
    }


    /**
     * Callback that receives the id of the row whose "yes" button was tapped.
     */
    public interface ItemOnClickListener {
        void itemOnClickListener(int id);
    }

    public void setmItemOnClickListener(ItemOnClickListener mItemOnClickListener) {
        this.mItemOnClickListener = mItemOnClickListener;
    }

}
