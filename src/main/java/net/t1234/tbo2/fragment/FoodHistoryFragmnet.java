/*
 * Shows a list filled by FoodHistoryAdapter inside a pull-to-refresh frame that supports both
 * pulling down and pulling up, and registers the emptyview layout as the list's empty view.
 * onCreateView binds the annotated fields to the view from the base class and only then runs
 * initView, which depends on them. Both refresh and load-more only close the indicator after 1500
 * ms, with no data fetched. onDestroyView unbinds, which sets the fields back to null.
 */
package net.t1234.tbo2.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import in.srain.cube.views.ptr.PtrClassicDefaultFooter;
import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler2;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import net.t1234.tbo2.R;
import net.t1234.tbo2.adpter.recycleradapter.FoodHistoryAdapter;
import net.t1234.tbo2.base.BaseFragment;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

public class FoodHistoryFragmnet extends BaseFragment {
    @BindView(R.id.rv_history_list)
    RecyclerViewEmptySupport rvList;
    @BindView(R.id.emptyview)
    LinearLayout emptyview;
    @BindView(R.id.ptr_frame_youcheng_gwk)
    PtrFrameLayout ptrFrame;
    /**
     * Set in onCreateView and used in onDestroyView; the fields above are valid only between those
     * two calls.
     */
    Unbinder unbinder;

    protected void initView() {
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));

        rvList.setAdapter(new FoodHistoryAdapter(getActivity()));
        rvList.setEmptyView(emptyview);
        // The header and footer are each installed as a view and registered as a UI handler, so
        // they respond to the frame's pull and release states.
        final PtrClassicDefaultHeader ptrClassicHeader = new PtrClassicDefaultHeader(getActivity());
        ptrFrame.setHeaderView(ptrClassicHeader);
        ptrFrame.addPtrUIHandler(ptrClassicHeader);
        final PtrClassicDefaultFooter localFooter1 = new PtrClassicDefaultFooter(getActivity());
        // 15 dp is converted to pixels for the current screen before it is used as the footer's
        // top padding.
        localFooter1.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrame.setFooterView(localFooter1);
        ptrFrame.addPtrUIHandler(localFooter1);
        // Horizontal drags do not start a pull, so sideways swipes are left to other handling.
        ptrFrame.disableWhenHorizontalMove(true);

        ptrFrame.setPtrHandler(new PtrHandler2() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View headerHead){
                // A refresh may start only when the content cannot scroll further up, that is,
                // when it is at its top. The load-more check below mirrors this at the bottom.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, headerHead);
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footerHead) {
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footerHead);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // No data is loaded; the footer simply collapses after 1500 ms. The null check is
                // there because unbind sets ptrFrame to null if the view is destroyed within that
                // delay.
                ptrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (ptrFrame != null) ptrFrame.refreshComplete();
                    }
                }, 1500);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The header refresh behaves the same way: it closes after 1500 ms and is guarded
                // against a view destroyed in the meantime.
                ptrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (ptrFrame != null) ptrFrame.refreshComplete();
                    }
                }, 1500);
            }
        });
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must come before initView, which dereferences rvList, emptyview and ptrFrame.
        unbinder = ButterKnife.bind(this,view);
        initView();
        return view;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null. A second unbind on the same Unbinder would throw.
        unbinder.unbind();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_food_history;
    }

}
