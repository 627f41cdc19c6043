/*
 * Fragment showing a pull-to-refresh list of placeholder rows. lazyInitView binds the views, reads
 * the type argument stored by newInstance and fills the shared list with four fixed strings. It
 * then builds the adapter from that list and wires a header and footer into the PtrFrameLayout.
 * Refresh and load-more both finish after a 1.5 second delay, but only refresh rebuilds the rows.
 * onDestroyView releases the bindings, which nulls the bound view fields.
 */
package net.t1234.tbo2.fragment.huodong;

import android.os.Bundle;
import android.view.View;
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
import net.t1234.tbo2.fragment.lazy.LazyFragment;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

/**************
 * 采摘
 ****************/
public class CuCaizhaiOrderListFragment extends LazyFragment {

    /**
     * Stays -1 unless lazyInitView finds an arguments bundle; newInstance always stores the key.
     */
    private int type = -1;
    @BindView(R.id.recyclerViewEmptySupport)
    RecyclerViewEmptySupport recyclerViewEmptySupport;
    @BindView(R.id.emptyview)
    LinearLayout emptyview;
    @BindView(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;
    private SuCaizhaiOrderListAdapter adapter;
    /**
     * Created in lazyInitView and changed in place by the first fill and by every refresh; the
     * adapter is built with this same reference.
     */
    private List<String> list;
    Unbinder unbinder;


    public static CuCaizhaiOrderListFragment newInstance(int type) {
        CuCaizhaiOrderListFragment fragment = new CuCaizhaiOrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cu_caizhai_order_list;
    }

    @Override
    public void lazyInitView(View view, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, view);
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type");
        }
        list = new ArrayList<>();
        // Fills the list before the adapter is created, so the first layout already has four rows.
        getOrderListRequest();
        recyclerViewEmptySupport.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerViewEmptySupport.setEmptyView(emptyview);
        adapter = new SuCaizhaiOrderListAdapter(getActivity(), list);
        recyclerViewEmptySupport.setAdapter(adapter);
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getActivity());
        ptrFrame.setHeaderView(header);
        ptrFrame.addPtrUIHandler(header);
        PtrClassicDefaultFooter footer = new PtrClassicDefaultFooter(getActivity());
        // Adds 15 dp of top padding, converted to pixels for the current display, above the
        // footer.
        footer.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrame.setFooterView(footer);
        ptrFrame.addPtrUIHandler(footer);
        // Horizontal swipes are not taken as vertical pulls; this matters because the fragment is
        // a page inside a ViewPager.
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
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                //上拉加载更多
                ptrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Only ends the loading state and adds no rows; the null check covers
                        // unbind having cleared ptrFrame during the delay.
                        if (ptrFrame != null) ptrFrame.refreshComplete();
                    }
                }, 1500);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                ptrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // unbind in onDestroyView sets ptrFrame to null, so a refresh still
                        // pending 1500 ms later must stop here.
                        if (ptrFrame == null) return;
                        // Clearing first keeps the count at four: 4 rows are cleared to 0, then
                        // refilled to 4. Without it, each refresh would append four more, giving
                        // 8, then 12.
                        list.clear();
                        getOrderListRequest();
                        // The list changed in place, so the adapter is told to redraw all rows
                        // before the spinner is dismissed.
                        adapter.notifyDataSetChanged();
                        ptrFrame.refreshComplete();
                    }
                }, 1500);

            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected boolean isDataEmpty() {
        return false;
    }


    /**
     * Adds four fixed rows, "测试 1" to "测试 4" (i = 1..4). Nothing is cleared here; a refresh
     * clears the list first.
     */
    private void getOrderListRequest() {
        for (int i = 1; i < 5; i++) {
            list.add("测试 " + i);
        }
    }


}
