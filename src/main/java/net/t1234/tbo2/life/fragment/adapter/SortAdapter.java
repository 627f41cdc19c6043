/*
 * Lists categories with one highlighted row; checkedPosition starts at 0, so the first row is
 * highlighted until setCheckedPosition is called.
 */
package net.t1234.tbo2.life.fragment.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.bean.CategoryTempBean;

/**
 * The category list on the left of scan-to-order; the checked row is highlighted.
 */
public class SortAdapter extends RvAdapter<CategoryTempBean> {
    private int checkedPosition;

    public SortAdapter(Context context, List<CategoryTempBean> list, RvListener listener) {
        super(context, list, listener);
    }

    public void setCheckedPosition(int checkedPosition) {
        this.checkedPosition = checkedPosition;
        // Rebinds every row, because both the old and the new highlighted rows must change.
        notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_sort_list;
    }

    @Override
    protected RvHolder getHolder(View view, int viewType) {
        // listener comes from RvAdapter and is passed to each holder.
        return new SortHolder(view, viewType, listener);
    }

    private class SortHolder extends RvHolder<CategoryTempBean> {
        private TextView tvName;

        SortHolder(View itemView, int type, RvListener listener) {
            super(itemView, type, listener);
            tvName = (TextView) itemView.findViewById(R.id.tv_sort);
        }

        @Override
        public void bindHolder(CategoryTempBean bean, int position) {
            tvName.setText(bean.getTitle());
            // The checked row gets selected state, a white background and orange text; the others
            // get a light grey background and dark grey text. Each branch sets all three, so
            // recycled views never keep an old highlight.
            itemView.setSelected(position == checkedPosition);
            itemView.setBackgroundColor(position == checkedPosition ? Color.WHITE : Color.parseColor("#f0f0f0"));
            tvName.setTextColor(position == checkedPosition ? Color.parseColor("#ffa630") : Color.DKGRAY);
        }
    }
}
