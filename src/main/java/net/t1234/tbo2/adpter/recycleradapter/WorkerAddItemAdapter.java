/*
 * Shows a department tree. Each row shows its name and builds a nested list with a new instance of
 * this same adapter for its children, so the nesting can go as deep as the data does. Tapping a
 * row posts that row's DataBean as a sticky EventBus event, so any subscriber, including one that
 * registers later, receives the latest tapped department.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.bean.BuMenBean;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

import org.greenrobot.eventbus.EventBus;

public class WorkerAddItemAdapter extends RecyclerView.Adapter<WorkerAddItemAdapter.MyViewHolder> {
    private Activity context;
    private List<BuMenBean.DataBean> list;


    private ItemOnClickListener mItemOnClickListener;

    public WorkerAddItemAdapter(Activity context, List<BuMenBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_work, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // An entry with a null id hides its name text, but its children are still shown below it.
        if (list.get(position).getId() == null) {
            holder.tvItem.setVisibility(View.GONE);
        } else {
            holder.tvItem.setVisibility(View.VISIBLE);
        }
        holder.tvItem.setText(list.get(position).getName());
        // Each bind creates a new layout manager and child adapter. With no children, the adapter
        // is cleared, so a reused holder does not keep the previous row's nested list.
        if (list.get(position).getChildren() != null) {
            holder.thelist.setLayoutManager(new LinearLayoutManager(context));
            WorkerAddItemAdapter adapter = new WorkerAddItemAdapter(context, list.get(position).getChildren());
            holder.thelist.setAdapter(adapter);
        } else {
            holder.thelist.setAdapter(null);
        }

        holder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // postSticky keeps this bean as the latest event of its type until it is replaced
                // or removed. A tap on a nested row posts the child's bean, not the parent's.
                EventBus.getDefault().postSticky(list.get(position));
            }
        });


    }

    @Override
    public int getItemCount() {
        // The list and every non-null children list must not be null, because size is called on
        // them without a check.
        return list.size();
    }

    //自定义ViewHolder
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvItem;
        private final LinearLayout ll;
        private final RecyclerViewEmptySupport thelist;

        public MyViewHolder(View view) {
            super(view);
            tvItem = view.findViewById(R.id.tv_item_user);
            ll = view.findViewById(R.id.ll_item);
            thelist = view.findViewById(R.id.rv_list);

        }
    }

    public void setmItemOnClickListener(ItemOnClickListener mItemOnClickListener) {
        this.mItemOnClickListener = mItemOnClickListener;
    }


    /**
     * Any implementation is held in mItemOnClickListener, and taps on a row are posted through
     * EventBus.
     */
    public interface ItemOnClickListener {
        void itemOnClickListener(String text);
    }
}
