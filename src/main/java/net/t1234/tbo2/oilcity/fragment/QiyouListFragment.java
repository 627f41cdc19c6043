/*
 * Shows a ListView of ten default-constructed GasStation objects inside a pull-to-refresh frame.
 * Both pull-down and pull-up only close the indicator after 1500 ms, so no data is loaded and the
 * list keeps the ten placeholder rows it was built with.
 */
package net.t1234.tbo2.oilcity.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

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
import net.t1234.tbo2.adpter.JiaYouAdapter;
import net.t1234.tbo2.base.BaseFragment;
import net.t1234.tbo2.bean.GasStation;

/**
 * @Description: 加油站列表
 */
public class QiyouListFragment extends BaseFragment {

    private ListView lvYouchengCgyx;
    private JiaYouAdapter adapter = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        lvYouchengCgyx = (ListView) view.findViewById(R.id.lv_youcheng_cgyx);
        // Ten empty stations stand in for data; nothing later adds to, removes from or replaces
        // this list.
        List<GasStation> datas = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            GasStation station = new GasStation();
            datas.add(station);
        }
        // The adapter's click callback has an empty body, so clicks it reports have no effect.
        adapter = new JiaYouAdapter(datas, getActivity(), new JiaYouAdapter.Callback() {
            @Override
            public void click(View v) {

            }
        });
        lvYouchengCgyx.setAdapter(adapter);


        // Declared final so the delayed runnables below can reference it.
        final PtrFrameLayout ptrFrameLayout = (PtrFrameLayout) view.findViewById(R.id.ptr_frame_youcheng_cgyx);
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getActivity());
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrameLayout.setHeaderView(header);
        ptrFrameLayout.addPtrUIHandler(header);

        PtrClassicDefaultFooter footer = new PtrClassicDefaultFooter(getActivity());
        footer.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrameLayout.setFooterView(footer);
        ptrFrameLayout.addPtrUIHandler(footer);


        ptrFrameLayout.setPtrHandler(new PtrHandler2() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Logs on every refresh check; the result comes only from the library's pull-down
                // test.
                Log.e("检查是否是下拉", "是");
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);

            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                Log.e("检查是否是下拉", "否");
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);

            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Only closes the footer after the delay; the adapter and its data stay unchanged.
                ptrFrameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ptrFrameLayout.refreshComplete();
                    }
                }, 1500);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                ptrFrameLayout.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        ptrFrameLayout.refreshComplete();
                    }
                }, 1500);

            }
        });
        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_qiyou;
    }
}
