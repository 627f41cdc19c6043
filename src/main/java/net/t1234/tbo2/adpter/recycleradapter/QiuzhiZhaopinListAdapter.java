/*
 * Adapts a plain list of strings to rows whose tv_title text is the string itself. It registers
 * tv_title as a child-click target, so the owning adapter's OnItemChildClickListener receives the
 * tap along with the row position.
 */
package net.t1234.tbo2.adpter.recycleradapter;

import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.t1234.tbo2.R;

/**
 * 求职招聘标题列表
 */
public class QiuzhiZhaopinListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public QiuzhiZhaopinListAdapter(@LayoutRes int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ((TextView) helper.getView(R.id.tv_title)).setText(item);
        // Without this registration, BaseQuickAdapter would not route taps on tv_title to a
        // listener set through setOnItemChildClickListener.
        helper.addOnClickListener(R.id.tv_title);
    }

}
