/*
 * Builds a two-level menu. Each row is a named group holding a nested four-column grid of its
 * children, served by MenuItemAdapter. A tap on a child passes its title up through this adapter's
 * ItemOnClickListener to the host. The host must set that listener before a child can be tapped.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.bean.UserHuiYuanMenuBean;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

public class HuiYuanMenuAdapter extends RecyclerView.Adapter<HuiYuanMenuAdapter.MyViewHolder> {
    private Activity context;
    private List<UserHuiYuanMenuBean.DataBean.OwnMenusBean> menus;
    private ItemOnClickListener mItemOnClickListener;

    public HuiYuanMenuAdapter(Activity context, List<UserHuiYuanMenuBean.DataBean.OwnMenusBean> menus) {
        this.context = context;
        this.menus = menus;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_huiyuan_menu, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.name.setText(menus.get(position).getAppName());
        // A new GridLayoutManager and child adapter are made on every bind, replacing whatever a
        // recycled holder held before.
        holder.list.setLayoutManager(new GridLayoutManager(context, 4));
        MenuItemAdapter adapter = new MenuItemAdapter(context, menus.get(position).getChildren());
        // Only the child's title is forwarded; the group it came from is not passed on, and the
        // outer listener is called without a null check.
        adapter.setmItemOnClickListener(new MenuItemAdapter.ItemOnClickListener() {
            @Override
            public void itemOnClickListener(String title) {
                mItemOnClickListener.itemOnClickListener(title);
            }
        });
        holder.list.setAdapter(adapter);

    }

    @Override
    public int getItemCount() {
        return menus.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * The nested list is cast to RecyclerViewEmptySupport, so the item layout must use that
         * view type for rv_menu_item.
         */
        private final RecyclerViewEmptySupport list;
        private final TextView name;


        public MyViewHolder(View view) {
            super(view);
            list = (RecyclerViewEmptySupport) view.findViewById(R.id.rv_menu_item);
            name = (TextView) view.findViewById(R.id.tv_menu_name);
        }
    }

    /**
     * Must be called before child taps occur, since the forwarding listener in onBindViewHolder
     * calls this field directly.
     */
    public void setmItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        mItemOnClickListener = itemOnClickListener;
    }

    public interface ItemOnClickListener{
        void itemOnClickListener(String title);
    }
}
