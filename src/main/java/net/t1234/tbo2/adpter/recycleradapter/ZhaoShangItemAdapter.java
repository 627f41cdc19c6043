/*
 * Shows a list of published entries, each row giving the title, status name, type name closed with
 * "]", and creation time, plus toggle, delete, edit and open actions. Toggle and delete do no work
 * themselves: they hand the tapped view, the entry id and a flag to the listener set through
 * setmItemOnClickListener, which must be set before either is tapped. Edit and row taps start
 * activities directly from the Activity given to the constructor. The list is kept by reference,
 * so the caller's changes show after a notify call.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.ZhaoShangJiaMengActivity;
import net.t1234.tbo2.bean.ZhaoShangListNewBean;
import net.t1234.tbo2.news.activity.GuangGaoListNewsDetails;

public class ZhaoShangItemAdapter extends RecyclerView.Adapter<ZhaoShangItemAdapter.MyViewHolder> {
    private Activity context;
    private List<ZhaoShangListNewBean.DataBean.ListBean> list;
    /**
     * Receives toggle and delete taps; it stays null until setmItemOnClickListener is called.
     */
    private ItemOnClickListener mItemOnClickListener;
    public ZhaoShangItemAdapter(Activity context,List<ZhaoShangListNewBean.DataBean.ListBean> list){
        this.context=context;
        this.list=list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fabuxinxi_new, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        holder.tvTitle.setText(list.get(position).getTitle());

        holder.tvStatus.setText(list.get(position).getStatusName());
        // Appends a closing "]" straight after the type name, with no space, so the layout
        // supplies any text before it.
        holder.tvType.setText(list.get(position).getTypeName() + ("]"));
        // Two leading spaces separate the creation time from the type text beside it.
        holder.tvType2.setText("  " + list.get(position).getCreateTimes());

        // The label names the action a tap will take: an entry with pubStatus 1 shows "关闭", any
        // other status shows "公开".
        if (list.get(position).getPubStatus()==1){
            holder.tvOff.setText("关闭");
        }else {
            holder.tvOff.setText("公开");
        }
        holder.tvOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // pubStatus is read again at tap time, so the flag sent matches the entry as it is
                // then: status 1 sends 0, anything else sends 1.
                if (list.get(position).getPubStatus()==1){
                    mItemOnClickListener.itemOnClickListener(holder.tvOff, list.get(position).getId(), 0);
                }else {
                    mItemOnClickListener.itemOnClickListener(holder.tvOff, list.get(position).getId(), 1);
                }
            }
        });
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete shares the toggle's callback with a fixed flag of 0, so only the view
                // argument separates a delete from a toggle to closed.
                mItemOnClickListener.itemOnClickListener(holder.tvDelete, list.get(position).getId(),0);
            }
        });
        holder.tvRefact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the edit screen with the entry id as the "id" extra.
                Intent intent = new Intent(context, ZhaoShangJiaMengActivity.class);
                intent.putExtra("id", list.get(position).getId());
                context.startActivity(intent);
            }
        });

        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GuangGaoListNewsDetails.class);
                // Collects the ids of every entry in list order, so the detail screen gets the
                // whole list next to the tapped id; e.g. ids [5, 9, 12] tapped at position 1 send
                // newsIds [5, 9, 12] and newsId 9.
                ArrayList newsIds = new ArrayList();
                for (int i = 0; i < list.size(); i++) {
                    newsIds.add(list.get(i).getId());
                }
                intent.putExtra("newsIds", newsIds);
                intent.putExtra("newsId", list.get(position).getId());
                intent.putExtra("isShangji", "1");
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{
        private final TextView tvStatus;
        private final TextView tvTitle;
        private final TextView tvCity;
        private final TextView tvType;
        private final TextView tvType2;
        private final TextView tvRefact;
        private final TextView tvOff;
        private final TextView tvDelete;

        private final LinearLayout item;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvStatus = (TextView) itemView.findViewById(R.id.tv_fabuxinxi_status);
            tvTitle= (TextView) itemView.findViewById(R.id.tv_fabuxinxi_title);
            tvCity= (TextView) itemView.findViewById(R.id.tv_fabuxinxi_city);
            tvType= (TextView) itemView.findViewById(R.id.tv_fabuxinxi_type);
            tvType2= (TextView) itemView.findViewById(R.id.tv_fabuxinxi_type2);
            tvRefact= (TextView) itemView.findViewById(R.id.tv_fabuxinxi_refact);
            tvOff= (TextView) itemView.findViewById(R.id.tv_fabuxinxi_off);
            tvDelete= (TextView) itemView.findViewById(R.id.tv_fabuxinxi_delete);

            item = (LinearLayout) itemView.findViewById(R.id.ll_item);
        }
    }
    /**
     * Both toggle and delete call this listener without a null check, so it has to be set before
     * those views can be tapped.
     */
    public void setmItemOnClickListener(ItemOnClickListener mItemOnClickListener){
        this.mItemOnClickListener=mItemOnClickListener;
    }

    public interface ItemOnClickListener {
        // position 为条目的id；点击公开/关闭时 torfalse 为 0 表示关闭，1 表示公开
        public void itemOnClickListener(View view, int position, int torfalse );

    }
}
