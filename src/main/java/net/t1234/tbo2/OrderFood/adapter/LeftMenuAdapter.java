/*
 * Binds a list of DishMenu sections to rows showing the name and, when non-zero, the ordered
 * count. mSelectedNum marks the highlighted row; a click moves it through setSelectedNum and then
 * calls every registered listener with the row's position and section.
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

import net.t1234.tbo2.OrderFood.model.DishMenu;
import net.t1234.tbo2.R;

/**
 * The menu sections on the left, each with the number of its dishes ordered; one row is selected.
 * A click selects the row and tells the listeners.
 */
public class LeftMenuAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private ArrayList<DishMenu> mMenuList;
    private int mSelectedNum;
    private List<onItemSelectedListener> mSelectedListenerList = new ArrayList<>();

    public LeftMenuAdapter(Context context, ArrayList<DishMenu> list) {
        mContext = context;
        mMenuList = list;
        // The first section starts selected.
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
        DishMenu menu = mMenuList.get(position);
        menuHolder.menuName.setText(menu.getMenuName());
        // A missing count or the text "0" hides the badge; any other text is shown as it is.
        if (menu.getItemNumber() == null || "0".equals(menu.getItemNumber())) {
            menuHolder.menuNumber.setVisibility(View.GONE);
        } else {
            menuHolder.menuNumber.setVisibility(View.VISIBLE);
            menuHolder.menuNumber.setText(menu.getItemNumber());
        }
        // The selected state is set on every bind, so recycled rows drop an old highlight.
        menuHolder.itemView.setSelected(mSelectedNum == position);
        menuHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click uses the position captured at bind time; a click on the already
                // selected row still calls the listeners.
                setSelectedNum(position);
                // Iterating over a copy lets a listener add or remove listeners during the call
                // without a ConcurrentModificationException.
                for (onItemSelectedListener l : new ArrayList<>(mSelectedListenerList)) {
                    l.onLeftItemSelected(position, mMenuList.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mMenuList == null ? 0 : mMenuList.size();
    }

    public void setSelectedNum(int num) {
        // Out-of-range numbers, including any number when the list is empty, are ignored and keep
        // the current selection.
        if (num >= 0 && num < getItemCount()) {
            mSelectedNum = num;
            // Rebinding every row clears the old highlight and sets the new one.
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
        void onLeftItemSelected(int position, DishMenu menu);
    }
}
