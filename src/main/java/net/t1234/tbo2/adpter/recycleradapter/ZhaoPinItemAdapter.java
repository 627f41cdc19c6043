/*
 * Lists the user's posted job ads. Each row, from item_fabuxinxi_new, shows the classify name and
 * salary, the status name and the modify time, plus four tap targets. The open/close and delete
 * taps go back to the host through ItemOnClickListener with the ad id. The edit tap and the row
 * tap start activities directly, with that id in the "id" extra. The listener must be set before
 * either callback tap. Click handlers read list.get(position) at tap time, so the list must be
 * re-bound after it changes.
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
import net.t1234.tbo2.activity.WorkListInfoActivity;
import net.t1234.tbo2.activity.ZhaoPinNewActivity;
import net.t1234.tbo2.bean.ZhaoPinListBean;

public class ZhaoPinItemAdapter extends RecyclerView.Adapter<ZhaoPinItemAdapter.MyViewHolder> {

    private Activity context;
    private List<ZhaoPinListBean.DataBean.ListBean> list;
    private ItemOnClickListener mItemOnClickListener;

    public ZhaoPinItemAdapter(Activity context, List<ZhaoPinListBean.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fabuxinxi_new,parent,false);
        MyViewHolder myViewHOlder=new MyViewHolder(rootView);
        return myViewHOlder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.tvTitle.setText("["+list.get(position).getClassifyName()+"]   "+list.get(position).getSalary());
        holder.tvStatus.setText(list.get(position).getStatusName());
        // Both views are hidden on every bind. Because holders are recycled, any row that should
        // show them would have to set them visible again.
        holder.tv.setVisibility(View.GONE);
        holder.tvType.setVisibility(View.GONE);
        holder.tvType.setText(list.get(position).getClassifyName()+"]");
        holder.tvType2.setText(""+list.get(position).getModifyTime());
        // The button label follows pubStatus: 1 gets the close label, and any other value gets the
        // open label.
        if (list.get(position).getPubStatus()==1){
            holder.tvOff.setText("关闭");
        }else {
            holder.tvOff.setText("公开");
        }
        holder.tvOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The third argument reports 0 for an ad with pubStatus 1 and 1 for any other
                // value.
                if (list.get(position).getPubStatus()==1) {
                    mItemOnClickListener.itemOnClickListener(holder.tvOff,list.get(position).getId(),0);
                } else {
                    mItemOnClickListener.itemOnClickListener(holder.tvOff,list.get(position).getId(),1);
                }
            }
        });
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete reuses the same callback with status 0, so the view argument is the only
                // thing that separates it from a toggle that also reports 0.
                mItemOnClickListener.itemOnClickListener(holder.tvDelete,list.get(position).getId(),0);
            }
        });

        holder.tvRefact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Editing bypasses the listener and starts ZhaoPinNewActivity from the stored
                // Activity, passing the ad id.
                Intent intent=new Intent(context, ZhaoPinNewActivity.class);
                intent.putExtra("id",list.get(position).getId());
                context.startActivity(intent);
            }
        });
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context,WorkListInfoActivity.class);
                ArrayList<Integer> beans = new ArrayList<>();
                for (int i=0;i<list.size();i++){
                    beans.add(list.get(i).getId());
                }
                // The detail screen gets the ad id plus the fixed extras "data"=1, which hides its apply button, and "go"=1.
                intent.putExtra("id",list.get(position).getId());
                intent.putExtra("data",1);
                intent.putExtra("go",1);

                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder{

        private final TextView tvStatus,tvTitle,tvCity,tvType,tvType2,tvRefact,tvOff,tvDelete;
        private final LinearLayout item;
        private final TextView tv;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvStatus=itemView.findViewById(R.id.tv_fabuxinxi_status);
            tvTitle=itemView.findViewById(R.id.tv_fabuxinxi_title);
            tvCity=itemView.findViewById(R.id.tv_fabuxinxi_city);
            tvType=itemView.findViewById(R.id.tv_fabuxinxi_type);
            tvType2=itemView.findViewById(R.id.tv_fabuxinxi_type2);
            tvRefact=itemView.findViewById(R.id.tv_fabuxinxi_refact);
            tvOff=itemView.findViewById(R.id.tv_fabuxinxi_off);
            tvDelete=itemView.findViewById(R.id.tv_fabuxinxi_delete);
            item=itemView.findViewById(R.id.ll_item);
            tv=itemView.findViewById(R.id.tv);

        }
    }

    public void setmItemOnClickListener(ItemOnClickListener mItemOnClickListener) {
        this.mItemOnClickListener = mItemOnClickListener;
    }
    public interface ItemOnClickListener {
        /**
         * Despite its name, the int passed as position is the ad id from getId().
         */
        void itemOnClickListener(View view,int position,int status);
    }
}
