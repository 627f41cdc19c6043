// Stands in for com.zhy.view.flowlayout.TagAdapter (hongyangAndroid FlowLayout; not served by the registry): makes
// the view of each tag and holds the tags to show selected.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class TagAdapter<T> {

    private final List<T> mTagDatas;
    final Set<Integer> mSelected = new HashSet<>();
    /** The layout showing this adapter, refreshed when the selection is set. */
    TagFlowLayout mLayout;

    public TagAdapter(List<T> datas) {
        mTagDatas = datas;
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /** Shows these tags selected (does not call the OnSelectListener). */
    public void setSelectedList(int... positions) {
        mSelected.clear();
        for (int p : positions) mSelected.add(p);
        if (mLayout != null) mLayout.setAdapter(this);
    }

    int getCount() {
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    T getItem(int position) {
        return mTagDatas.get(position);
    }
}
