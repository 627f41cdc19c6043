/*
 * Shows a pull-to-refresh list of order rows backed by SuCaizhaiOrderListAdapter. initData reads
 * the type argument and fills the list. It then wires the recycler, its empty view and the
 * adapter, and installs a header and a footer on the PtrFrameLayout. A pull down waits 1500 ms,
 * rebuilds the list and notifies the adapter; a pull up only waits 1500 ms and then ends the
 * gesture. ButterKnife injects the views in onCreateView and they are cleared in onDestroyView, so
 * the delayed callbacks check ptrFrame for null.
 */
package net.t1234.tbo2.fragment.huodong;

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

import java.util.ArrayList;
import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.base.BaseFragment;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

public class SuCaizhaiOrderListFragment extends BaseFragment {
    /**
     * Returned by ButterKnife.bind. Calling unbind on it in onDestroyView nulls the bound view
     * fields.
     */
    Unbinder unbinder;
    @BindView(R.id.recyclerViewEmptySupport)
    RecyclerViewEmptySupport recyclerViewEmptySupport;
    @BindView(R.id.emptyview)
    LinearLayout emptyview;
    @BindView(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;


    private SuCaizhaiOrderListAdapter adapter;
    private List<String> list;

    /**
     * Stays -1 when no arguments bundle was set. Otherwise it holds the value passed to
     * newInstance.
     */
    private int type = -1;

    /**
     * Stores type in the arguments bundle, so getArguments returns it again when the fragment is
     * recreated.
     */
    public static SuCaizhaiOrderListFragment newInstance(int type) {
        SuCaizhaiOrderListFragment fragment = new SuCaizhaiOrderListFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_su_caizhai_order_list;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs on the view returned by super.onCreateView, so the @BindView fields are set
        // only after this line.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type");
        }
        // The list is filled before the adapter is created, and the adapter holds this same
        // reference. Later clear and add calls here are therefore what the adapter shows after a
        // notify.
        list = new ArrayList<>();
        getOrderListRequest();
        recyclerViewEmptySupport.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerViewEmptySupport.setEmptyView(emptyview);
        adapter = new SuCaizhaiOrderListAdapter(getActivity(), list);
        recyclerViewEmptySupport.setAdapter(adapter);
        // These 300 ms durations apply to the animations triggered by the adapter's
        // notifyItemChanged calls on expand and collapse.
        if (recyclerViewEmptySupport.getItemAnimator() != null) {
            recyclerViewEmptySupport.getItemAnimator().setChangeDuration(300);
            recyclerViewEmptySupport.getItemAnimator().setMoveDuration(300);
        }

        // header
        final PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getActivity());
        ptrFrame.setHeaderView(header);
        ptrFrame.addPtrUIHandler(header);

        // footer
        final PtrClassicDefaultFooter footer = new PtrClassicDefaultFooter(getActivity());
        // 15 dp of top padding, converted to pixels for the current display.
        footer.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrame.setFooterView(footer);
        ptrFrame.addPtrUIHandler(footer);


        ptrFrame.disableWhenHorizontalMove(true);//若X轴拖动，而不要干扰RecyclerView横向滑动

        ptrFrame.setPtrHandler(new PtrHandler2() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull-down refresh starts only when the content is scrolled to its top.
                // Likewise, load-more below starts only at its bottom.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // No data is loaded here; the footer is simply released after 1500 ms.
                ptrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (ptrFrame != null) ptrFrame.refreshComplete();
                    }
                }, 1500);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // After 1500 ms on the UI thread, the entries are reloaded and then the header is
                // released.
                ptrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // unbind sets ptrFrame to null, so this returns if the view was destroyed
                        // during the delay.
                        if (ptrFrame == null) return;
                        // getOrderListRequest appends, so without clear each refresh would grow
                        // the list from 4 to 8 to 12 entries.
                        list.clear();
                        getOrderListRequest();
                        // Rebinds every row to the refilled list.
                        adapter.notifyDataSetChanged();
                        ptrFrame.refreshComplete();
                    }
                }, 1500);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields. Pending delayed runnables then find ptrFrame null and return.
        unbinder.unbind();
    }

    private void getOrderListRequest() {
        // Adds four entries, "测试 1" to "测试 4" (i = 1..4). It appends; a refresh clears the list
        // first.
        for (int i = 1; i < 5; i++) {
            list.add("测试 " + i);
        }
    }
}
