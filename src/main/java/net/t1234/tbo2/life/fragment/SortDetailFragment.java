/*
 * Builds a flat list of category title rows and dish rows from the "right" argument and shows it
 * with ClassifyDetailAdapter. It also attaches ItemHeaderDecoration, which draws the sticky title
 * and reports category changes. initData must run before the adapter and decoration are made,
 * because both get the same mDatas list. Callers use setListener before the view is created and
 * setData afterwards.
 */
package net.t1234.tbo2.life.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.life.fragment.adapter.CheckListener;
import net.t1234.tbo2.life.fragment.adapter.ClassifyDetailAdapter;
import net.t1234.tbo2.life.fragment.adapter.ItemHeaderDecoration;
import net.t1234.tbo2.life.fragment.adapter.RightBean;
import net.t1234.tbo2.life.fragment.adapter.RvListener;
import net.t1234.tbo2.life.fragment.bean.CategroyBean;

/**
 * The dishes of scan-to-order, category after category, each under a title row; the categories come
 * in the "right" argument. setData scrolls to a row; scrolling to another category tells the
 * CheckListener.
 */
public class SortDetailFragment extends Fragment {
    private RecyclerView mRv;
    private LinearLayoutManager mManager;
    /**
     * Shared by the adapter and the decoration; each row's tag is its category index as a string.
     */
    private List<RightBean> mDatas = new ArrayList<>();
    private CheckListener checkListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sort_detail, container, false);
        mRv = (RecyclerView) view.findViewById(R.id.rv_sort_detail);
        mManager = new LinearLayoutManager(getContext());
        mRv.setLayoutManager(mManager);
        initData();
        ClassifyDetailAdapter adapter = new ClassifyDetailAdapter(getContext(), mDatas, new RvListener() {
            @Override
            public void onItemClick(int id, int position) {
            }
        });
        mRv.setAdapter(adapter);
        ItemHeaderDecoration decoration = new ItemHeaderDecoration(getContext(), mDatas);
        // The decoration takes the listener now, so setListener must be called before
        // onCreateView; a later call does not reach it.
        decoration.setCheckListener(checkListener);
        mRv.addItemDecoration(decoration);
        return view;
    }

    @SuppressWarnings("unchecked")
    private void initData() {
        mDatas.clear();
        // No arguments, or no "right" list, leaves mDatas empty and the list shows nothing.
        List<CategroyBean.DataBean> right = getArguments() == null ? null
                : (List<CategroyBean.DataBean>) getArguments().getSerializable("right");
        if (right == null) {
            return;
        }
        // Each category adds a title row and then its dishes, all tagged with its index.
        // Categories Hot [A, B] and Cold with no list give Hot, A and B tagged 0, then Cold tagged
        // 1: four rows.
        for (int i = 0; i < right.size(); i++) {
            CategroyBean.DataBean category = right.get(i);
            RightBean title = new RightBean(category.getName());
            title.setTitle(true);
            title.setTitleName(category.getName());
            title.setTag(String.valueOf(i));
            mDatas.add(title);
            if (category.getList() != null) {
                for (String name : category.getList()) {
                    RightBean dish = new RightBean(name);
                    dish.setTitleName(category.getName());
                    dish.setTag(String.valueOf(i));
                    mDatas.add(dish);
                }
            }
        }
    }

    public void setListener(CheckListener listener) {
        this.checkListener = listener;
    }

    /** Scrolls the row at position n to the top. */
    public void setData(int n) {
        // Ignored before the view exists (mManager null) or when n is outside the rows; offset 0
        // puts row n flush at the top.
        if (mManager != null && n >= 0 && n < mDatas.size()) {
            mManager.scrollToPositionWithOffset(n, 0);
        }
    }
}
