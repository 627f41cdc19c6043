/*
 * Shows a pull-to-refresh list of vegetable payment history with an empty-state view, set up the
 * same way as VegePayBeforFragment but without summary fields or a click handler. The superclass
 * inflates fragment_vege_pay_history, and ButterKnife.bind then fills the three view fields.
 * initData configures the list and the refresh frame through those fields. Both pull gestures end
 * by themselves after 1500 ms. onDestroyView unbinds, which sets ptrFrame to null for any delayed
 * callback still pending.
 */
package net.t1234.tbo2.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import net.t1234.tbo2.adpter.recycleradapter.VegePayBeforItemAdapter;
import net.t1234.tbo2.base.BaseFragment;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

public class VegePayHistoryrFragment extends BaseFragment {


    @BindView(R.id.rv_pay_list)
    RecyclerViewEmptySupport rvList;
    @BindView(R.id.emptyview)
    LinearLayout emptyview;
    @BindView(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;
    Unbinder unbinder;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vege_pay_history;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initData() {
        super.initData();
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setEmptyView(emptyview);
        // The rows use VegePayBeforItemAdapter, the same adapter as the pending-payment list.
        rvList.setAdapter(new VegePayBeforItemAdapter(getActivity()));
        // header
        final PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getActivity());
        ptrFrame.setHeaderView(header);
        // The header is also registered as a UI handler, so the frame notifies it of pull progress
        // and state changes.
        ptrFrame.addPtrUIHandler(header);

        // footer
        final PtrClassicDefaultFooter footer = new PtrClassicDefaultFooter(getActivity());
        // The footer gets 15 dp of top padding, converted to pixels for the device density.
        footer.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);

        ptrFrame.setFooterView(footer);
        ptrFrame.addPtrUIHandler(footer);

        // The frame ignores horizontal drags, so they are not taken as a pull.
        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.setPtrHandler(new PtrHandler2() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View header) {
                // Load-more is allowed only once the content cannot scroll down any further.
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, header);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout ptrFrameLayout) {
                // Closes the footer 1500 ms after load-more starts. refreshComplete serves both
                // pull directions.
                ptrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (ptrFrame != null) ptrFrame.refreshComplete();
                    }
                }, 1500);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                ptrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The null check covers a refresh that finishes after onDestroyView, when
                        // unbind has already set ptrFrame to null.
                        if (ptrFrame != null) ptrFrame.refreshComplete();
                    }
                }, 1500);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Relies on the binding made in onCreateView. Unbinding a second time throws
        // IllegalStateException.
        unbinder.unbind();
    }
}
