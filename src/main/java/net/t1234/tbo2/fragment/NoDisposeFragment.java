/*
 * Shows a list for one type in a RecyclerView inside a PtrFrameLayout that supports pull-down
 * refresh and pull-up load-more. initData builds the adapter from the type, then installs a header
 * and a footer. The handler allows refresh only when the content is at its top and load-more only
 * when it is at its bottom. Both gestures simply end after 1.5 seconds without loading anything.
 * The publish button's click handler does nothing.
 */
package net.t1234.tbo2.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import in.srain.cube.views.ptr.PtrClassicDefaultFooter;
import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler2;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import net.t1234.tbo2.R;
import net.t1234.tbo2.adpter.recycleradapter.NoDisposeItemAdapter;
import net.t1234.tbo2.base.BaseFragment;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

/**
 * type is set through the constructor, which also keeps it in the fragment arguments, read back in
 * initData, so a fragment the system recreates with the no-arg constructor keeps its type. It is
 * passed to the adapter.
 */
@SuppressLint("ValidFragment")
public class NoDisposeFragment extends BaseFragment {
    @BindView(R.id.bt_fabu)
    Button btFabu;
    @BindView(R.id.rv_no_list)
    RecyclerViewEmptySupport rvList;
    @BindView(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;
    @BindView(R.id.emptyview)
    LinearLayout emptyview;
    Unbinder unbinder;
    private int type;


    /**
     * With this constructor, type stays 0 unless arguments supplied later contain "type".
     */
    public NoDisposeFragment() {
    }

    @SuppressLint("ValidFragment")
    public NoDisposeFragment(int type) {
        this.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initData() {
        super.initData();
        // Without arguments, type keeps the value from the constructor: 0 for the no-arg form.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter receives the activity and the resolved type.
        rvList.setAdapter(new NoDisposeItemAdapter(getActivity(), type));

        //下拉刷新
        // header
        final PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getActivity());
        ptrFrame.setHeaderView(header);
        // The header is set as the view and also registered as a UI handler, so it receives the
        // pull-state callbacks that drive its display.
        ptrFrame.addPtrUIHandler(header);
        //上拉加载
        final PtrClassicDefaultFooter footer = new PtrClassicDefaultFooter(getActivity());
        // The footer gets 15dp of top padding, converted to pixels for the current screen density.
        footer.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrame.setFooterView(footer);
        ptrFrame.addPtrUIHandler(footer);

        // Pull gestures are ignored while the finger moves mostly horizontally.
        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.setPtrHandler(new PtrHandler2() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
            }

            @Override
            public void onLoadMoreBegin(final PtrFrameLayout frame) {
                // This only ends the load-more indicator after 1500 ms. The null check covers the
                // view being unbound before the delay runs, since unbinding nulls ptrFrame.
                ptrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (ptrFrame != null) ptrFrame.refreshComplete();
                    }
                }, 1500);
            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                // Refresh ends the same way after 1500 ms, with the same guard for an unbound
                // view.
                ptrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (ptrFrame != null) ptrFrame.refreshComplete();
                    }
                }, 1500);
            }
        });
    }

    @OnClick(R.id.bt_fabu)
    public void onViewClicked() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls btFabu, rvList, ptrFrame and emptyview after the view is destroyed.
        unbinder.unbind();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dispose_no;
    }
}
