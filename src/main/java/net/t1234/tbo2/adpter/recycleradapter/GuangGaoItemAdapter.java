/*
 * Lists posts (ListBean items) with a title, status, a type label and a time line, plus four tap
 * targets per row. The toggle and delete taps are handed to an ItemOnClickListener along with the
 * post id and a status code. The host must set that listener through setmItemOnClickListener
 * before any tap. Edit and row taps start activities directly. A row tap passes the ids of every
 * post in the list, so the detail screen knows the whole set.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.GuangGaoNewActivity;
import net.t1234.tbo2.bean.GuangGaoListNewBean;
import net.t1234.tbo2.news.activity.GuangGaoListNewsDetails;

public class GuangGaoItemAdapter extends RecyclerView.Adapter<GuangGaoItemAdapter.MyViewHolder> {
    private Activity context;
    /**
     * Held by reference; the click handlers index into it with the bound position when the tap
     * happens, not when the row was bound.
     */
    private List<GuangGaoListNewBean.DataBean.ListBean> list;
    /**
     * Receives only toggle and delete taps; it is called without a null check, so it must be set
     * before rows can be tapped.
     */
    private ItemOnClickListener mItemOnClickListener;

    public GuangGaoItemAdapter(Activity context, List<GuangGaoListNewBean.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fabuxinxi_new, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.tvTitle.setText(list.get(position).getTitle());
        holder.tvStatus.setText(list.get(position).getStatusName());
        // Types 1 and 2 show the borough followed by getCreateTime; every other type shows
        // getCreateTimes alone. For example, type 3 yields "  " plus createTimes. Both branches
        // append "]" to the type name.
        if (list.get(position).getType() != 1 && list.get(position).getType() != 2) {
            holder.tvType.setText(list.get(position).getTypeName() + "]");
            holder.tvType2.setText("  " + list.get(position).getCreateTimes());
        } else {
            holder.tvType.setText(list.get(position).getTypeName() + "]");
            holder.tvType2.setText("  " + list.get(position).getBorough() + "  " + list.get(position).getCreateTime());
        }

        // Only pubStatus 1 gets the first label; any other value, including 0 or unexpected codes,
        // gets the second.
        if (list.get(position).getPubStatus() == 1) {
            holder.tvOff.setText("关闭");
        } else {
            holder.tvOff.setText("公开");
        }
        holder.tvOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The status is re-read from the list at tap time, and the code sent is the
                // inverse: pubStatus 1 sends 0, anything else sends 1.
                if (list.get(position).getPubStatus() == 1) {
                    mItemOnClickListener.itemOnClickListener(holder.tvOff, list.get(position).getId(), 0);
                } else {
                    mItemOnClickListener.itemOnClickListener(holder.tvOff, list.get(position).getId(), 1);
                }

            }
        });

        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete always sends status 0, the same code a toggle on a pubStatus 1 post
                // sends. The host must therefore tell the two apart by the view argument.
                mItemOnClickListener.itemOnClickListener(holder.tvDelete, list.get(position).getId(), 0);
            }
        });

        holder.tvRefact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The edit screen receives only the post id, under the "id" extra.
                Intent intent = new Intent(context, GuangGaoNewActivity.class);
                intent.putExtra("id", list.get(position).getId());
                context.startActivity(intent);
            }
        });
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GuangGaoListNewsDetails.class);
                // Ids are collected in list order. For ids [5, 9, 12] with the second row tapped,
                // newsIds is [5, 9, 12] and newsId is 9.
                ArrayList<Integer> lists = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    lists.add(list.get(i).getId());
                }
                intent.putExtra("newsIds", lists);
                intent.putExtra("newsId", list.get(position).getId());
                // "isShangji" is put as the String "1" while "go" is the int 1, so the receiver
                // must read each with the matching getter.
                intent.putExtra("isShangji","1");
                intent.putExtra("go", 1);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvStatus;
        private final TextView tvTitle;
        private final TextView tvCity;
        private final TextView tvType;
        private final TextView tvType2;
        private final TextView tvRefact;
        private final TextView tvOff;
        private final TextView tvDelete;
        private final LinearLayout item;

        public MyViewHolder(View view) {
            super(view);
            tvStatus = (TextView) view.findViewById(R.id.tv_fabuxinxi_status);
            tvTitle = (TextView) view.findViewById(R.id.tv_fabuxinxi_title);
            tvCity = (TextView) view.findViewById(R.id.tv_fabuxinxi_city);
            tvType = (TextView) view.findViewById(R.id.tv_fabuxinxi_type);
            tvType2 = (TextView) view.findViewById(R.id.tv_fabuxinxi_type2);
            tvRefact = (TextView) view.findViewById(R.id.tv_fabuxinxi_refact);
            tvOff = (TextView) view.findViewById(R.id.tv_fabuxinxi_off);
            tvDelete = (TextView) view.findViewById(R.id.tv_fabuxinxi_delete);
            item = (LinearLayout) view.findViewById(R.id.ll_item);
        }
    }

    /**
     * Replaces any earlier listener; only toggle and delete taps use it.
     */
    public void setmItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        mItemOnClickListener = itemOnClickListener;
    }

    /**
     * Callback for row actions: the tapped view, the post id and a status code of 0 or 1.
     */
    public interface ItemOnClickListener {
        void itemOnClickListener(View view, int id, int status);
    }
}
