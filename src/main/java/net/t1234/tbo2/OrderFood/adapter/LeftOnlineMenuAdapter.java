/*
 * Lists the online shop's goods types, each with a badge showing how many of its goods are in the
 * cart, and keeps one row selected by position. A tap on a row moves the selection, which redraws
 * every row, and then tells each registered listener the position and that type's bean.
 * setSelectedNum can also move the selection from outside. Selection starts at row 0.
 */
package net.t1234.tbo2.OrderFood.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.bean.VegePageOnlineBean;

/**
 * The online shop's goods types on the left, each with the number of its goods in the cart; one row is
 * selected. A click selects the row and tells the listeners.
 */
public class LeftOnlineMenuAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<VegePageOnlineBean.DataBean> mMenuList;
    /**
     * Position of the highlighted row; it changes only through setSelectedNum, which keeps it
     * inside the list.
     */
    private int mSelectedNum;
    private List<onItemSelectedListener> mSelectedListenerList = new ArrayList<>();

    public LeftOnlineMenuAdapter(Context context, List<VegePageOnlineBean.DataBean> list) {
        mContext = context;
        mMenuList = list;
        mSelectedNum = 0;
    }

    public void addItemSelectedListener(onItemSelectedListener listener) {
        mSelectedListenerList.add(listener);
    }

    public void removeItemSelectedListener(onItemSelectedListener listener) {
        mSelectedListenerList.remove(listener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.left_menu_item, parent, false);
        return new LeftMenuViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        LeftMenuViewHolder menuHolder = (LeftMenuViewHolder) holder;
        VegePageOnlineBean.DataBean menu = mMenuList.get(position);
        menuHolder.menuName.setText(menu.getTypeName());
        // A count of zero hides the badge instead of showing 0; visibility is set in both branches
        // because holders are reused for other rows.
        if (menu.getItemNumber() == 0) {
            menuHolder.menuNumber.setVisibility(View.GONE);
        } else {
            menuHolder.menuNumber.setVisibility(View.VISIBLE);
            menuHolder.menuNumber.setText(String.valueOf(menu.getItemNumber()));
        }
        // Each bind compares with mSelectedNum, so the highlight moves only when rows are rebound,
        // which setSelectedNum forces with notifyDataSetChanged.
        menuHolder.itemView.setSelected(mSelectedNum == position);
        menuHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectedNum(position);
                // Listeners are walked over a copy, so one that adds or removes a listener while
                // being told does not break the loop.
                for (onItemSelectedListener l : new ArrayList<>(mSelectedListenerList)) {
                    l.onLeftItemSelected(position, mMenuList.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound and setSelectedNum accepts no number.
        return mMenuList == null ? 0 : mMenuList.size();
    }

    public void setSelectedNum(int num) {
        // Out-of-range numbers are ignored: with three types, setSelectedNum(3) or
        // setSelectedNum(-1) keeps the old selection and redraws nothing.
        if (num >= 0 && num < getItemCount()) {
            mSelectedNum = num;
            notifyDataSetChanged();
        }
    }

    private class LeftMenuViewHolder extends RecyclerView.ViewHolder {
        TextView menuName;
        TextView menuNumber;

        LeftMenuViewHolder(View itemView) {
            super(itemView);
            menuName = (TextView) itemView.findViewById(R.id.left_menu_textview);
            menuNumber = (TextView) itemView.findViewById(R.id.tv_menu_number);
        }
    }

    public interface onItemSelectedListener {
        void onLeftItemSelected(int position, VegePageOnlineBean.DataBean menu);
    }
}
