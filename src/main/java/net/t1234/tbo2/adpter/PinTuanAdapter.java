/*
 * Shows a list of strings as a single-selection menu in a RecyclerView and tells registered
 * listeners which row was tapped. A tap sets mSelectedNum through setSelectedNum, which redraws
 * every row so that only the matching row's layout is marked selected. It then passes the position
 * and that row's string to each listener in the order they were added. setData swaps the whole
 * list and either clears the selection or moves it to the first row.
 */
package net.t1234.tbo2.adpter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.t1234.tbo2.R;

public class PinTuanAdapter extends RecyclerView.Adapter {
    /**
     * Backing strings; each row's text and the value passed to listeners both come from here by
     * position.
     */
    private ArrayList<String> mMenuList;
    /**
     * Index of the selected row, or -1 for none; onBindViewHolder compares each position against
     * it.
     */
    private int mSelectedNum;
    /**
     * Listeners called in insertion order; the same listener added twice is called twice per tap.
     */
    private List<onItemSelectedListener> mSelectedListenerList;

    public void addItemSelectedListener(onItemSelectedListener listener) {
        if (mSelectedListenerList != null) {
            mSelectedListenerList.add(listener);
        }
    }

    public void removeItemSelectedListener(onItemSelectedListener listener) {
        // remove works by equals and drops only the first match, so a listener added twice needs
        // two removals.
        if (mSelectedListenerList != null && !mSelectedListenerList.isEmpty()) {
            mSelectedListenerList.remove(listener);
        }
    }

    public PinTuanAdapter(ArrayList<String> mMenuList) {
        this.mMenuList = mMenuList;
        this.mSelectedNum = -1;
        this.mSelectedListenerList = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vege_left_menu_item, parent, false);
        return new LeftMenuViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        String stationName = mMenuList.get(position);
        LeftMenuViewHolder menuViewHolder = (LeftMenuViewHolder) holder;

        menuViewHolder.menuName.setText(stationName);
        menuViewHolder.menuNumber.setVisibility(View.GONE);
        menuViewHolder.menuLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is captured when the row is bound; setSelectedNum ignores it if it
                // falls outside 0..getItemCount()-1.
                setSelectedNum(position);
                notifyItemSelected(position);

                Log.e("menu", "lift__onClick: " + position);
            }
        });
        // Both branches are needed because a recycled holder may still carry the selected state
        // from another position.
        if (mSelectedNum == position) {
            menuViewHolder.menuLayout.setSelected(true);
        } else {
            menuViewHolder.menuLayout.setSelected(false);
        }
    }

    /**
     * With isClear true the selection becomes -1. Otherwise a non-empty list selects row 0, and an
     * empty list leaves mSelectedNum as it was.
     */
    public void setData(ArrayList<String> key, boolean isClear) {
        mMenuList = key;
        if (isClear) {
            mSelectedNum = -1;
        } else {
            if (key.size() > 0) {
                mSelectedNum = 0;
            }
        }
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return mMenuList.size();

    }

    public String getItem(int position) {
        return mMenuList.get(position);
    }

    private class LeftMenuViewHolder extends RecyclerView.ViewHolder {
        TextView menuName;
        private final TextView menuNumber;
        RelativeLayout menuLayout;

        LeftMenuViewHolder(View view) {
            super(view);
            menuName = view.findViewById(R.id.left_menu_textview);
            menuNumber = view.findViewById(R.id.tv_menu_number);
            menuLayout = view.findViewById(R.id.left_menu_item);
        }
    }

    public interface onItemSelectedListener {
        void onLeftItemSelected(int position, String code);
    }


    /**
     * Out-of-range ids such as -1 or getItemCount() are ignored. A valid id redraws the whole
     * list, not just the old and new rows.
     */
    public void setSelectedNum(int id) {
        if (id < getItemCount() && id >= 0) {
            mSelectedNum = id;
            notifyDataSetChanged();
        }
    }

    private void notifyItemSelected(int position) {
        if (mSelectedListenerList == null || mSelectedListenerList.isEmpty()) {
            return;
        }

        for (onItemSelectedListener selectedListener : mSelectedListenerList) {
            // The string passed is the current list entry at position, read when the tap happens.
            selectedListener.onLeftItemSelected(position, mMenuList.get(position));
        }
    }
}
