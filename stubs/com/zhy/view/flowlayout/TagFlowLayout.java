// Stands in for com.zhy.view.flowlayout.TagFlowLayout (hongyangAndroid FlowLayout; not served by the registry): a
// FlowLayout of tags from a TagAdapter. A tap selects the tag, one at a time as the app's filters read them, or
// clears it when it was selected.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import java.util.HashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter mAdapter;
    private OnSelectListener mOnSelectListener;
    private OnTagClickListener mOnTagClickListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(TagAdapter adapter) {
        mAdapter = adapter;
        adapter.mLayout = this;
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            final View tag = adapter.getView(this, i, adapter.getItem(i));
            addView(tag);
            tag.setOnClickListener(v -> {
                toggle(position);
                if (mOnTagClickListener != null) mOnTagClickListener.onTagClick(tag, position, this);
            });
        }
        showSelection();
    }

    public void setOnSelectListener(OnSelectListener listener) {
        mOnSelectListener = listener;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    /**
     * Keeps at most one tag selected, and a tap on the selected one clears it; the library's
     * TagFlowLayout lets any number be selected unless a max select count is set (its default, -1,
     * sets no limit).
     */
    private void toggle(int position) {
        Set<Integer> selected = mAdapter.mSelected;
        boolean was = selected.contains(position);
        selected.clear();
        if (!was) selected.add(position);
        showSelection();
        if (mOnSelectListener != null) mOnSelectListener.onSelected(new HashSet<>(selected));
    }

    private void showSelection() {
        for (int i = 0; i < getChildCount(); i++) {
            View tag = getChildAt(i);
            boolean on = mAdapter.mSelected.contains(i);
            tag.setSelected(on);
            if (tag instanceof Checkable) ((Checkable) tag).setChecked(on);
        }
    }
}
