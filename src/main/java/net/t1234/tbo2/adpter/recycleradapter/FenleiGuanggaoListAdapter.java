/*
 * Shows a list of plain strings, writing each one into the row's tv_title text view.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.t1234.tbo2.R;

public class FenleiGuanggaoListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public FenleiGuanggaoListAdapter(@LayoutRes int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The row layout given to the constructor must contain a TextView with the id tv_title.
        TextView tv = helper.getView(R.id.tv_title);
        tv.setText(item);
    }
}
