/*
 * Lists fans, one row per ListBean, showing mobile number, fan name and expiry date as received,
 * with no formatting. The constructor's list is kept by reference and must be non-null, since
 * getItemCount reads its size.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.bean.ToumingfensiBean;

public class TouMingItemAdapter extends RecyclerView.Adapter<TouMingItemAdapter.MyViewHolder> {
    private Activity context;
    private List<ToumingfensiBean.DataBean.ListBean> list;
    public TouMingItemAdapter(Activity context, List<ToumingfensiBean.DataBean.ListBean> list){
        this.context = context;
        this.list = list;
    }
    @Override
    public TouMingItemAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tou_ming, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(TouMingItemAdapter.MyViewHolder holder, int position) {
        // Each row's mobile number is shown in the view with id tv_fans_code.
        holder.code.setText(list.get(position).getMobile());
        holder.name.setText(list.get(position).getFansName());
        holder.time.setText(list.get(position).getExpireDate());
    }

    @Override
    public int getItemCount() {
        // Changes to the list appear only after the caller notifies the adapter, because nothing
        // here calls notifyDataSetChanged.
        return list.size();
    }

    /**
     * Views are looked up once per holder, so rebinding a recycled row only replaces the three
     * texts.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView code;
        private final TextView name;
        private final TextView time;

        public MyViewHolder(View itemView) {
            super(itemView);
            code =  (TextView) itemView.findViewById(R.id.tv_fans_code);
            name = (TextView) itemView.findViewById(R.id.tv_fans_name);
            time = (TextView) itemView.findViewById(R.id.tv_fans_time);
        }
    }
}
