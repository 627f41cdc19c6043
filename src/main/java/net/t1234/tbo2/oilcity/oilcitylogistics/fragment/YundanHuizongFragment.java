/*
 * Builds a pull-to-refresh screen on the view returned by super.onCreateView. It looks up a user
 * label and the pull frame, then gives the frame a classic header and footer. The pull-down and
 * pull-up handlers each wait 1.5 seconds and then close the indicator. Neither fetches or changes
 * any data.
 */
package net.t1234.tbo2.oilcity.oilcitylogistics.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import in.srain.cube.views.ptr.PtrClassicDefaultFooter;
import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler2;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import net.t1234.tbo2.R;
import net.t1234.tbo2.base.BaseFragment;
import net.t1234.tbo2.oilcity.adapter.CaigouHuizongListAdapter;

public class YundanHuizongFragment extends BaseFragment {

    private ListView lvYouchengCghz;
    private TextView tvCghzUser;

    private CaigouHuizongListAdapter adapter = null;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        tvCghzUser = view.findViewById(R.id.tv_cghz_user);

        // The frame is a local variable here. The handler's runnables reach it because the
        // anonymous classes capture it as an effectively final local.
        PtrFrameLayout ptrFrameLayout = (PtrFrameLayout) view.findViewById(R.id.ptr_frame_youcheng_cghz);
        //下拉刷新
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getActivity());
        // Header and footer both get 15dp of top padding, converted to pixels by PtrLocalDisplay.
        // Each is registered as a UI handler so it follows the frame's pull state.
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrameLayout.setHeaderView(header);
        ptrFrameLayout.addPtrUIHandler(header);

        //上拉加载
        PtrClassicDefaultFooter footer = new PtrClassicDefaultFooter(getActivity());
        footer.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrameLayout.setFooterView(footer);
        ptrFrameLayout.addPtrUIHandler(footer);

        ptrFrameLayout.setPtrHandler(new PtrHandler2() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Logs each check, then allows a pull-down only when the content cannot scroll
                // further toward its top.
                Log.e("检查是否是下拉", "是");
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            /**
             * 检查是否可以上拉加载
             *
             * @param frame
             * @param content 列表内容
             * @param footer
             * @return
             */
            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // Logs each check, then allows a pull-up only when the content sits at its bottom
                // end.
                Log.e("检查是否是下拉", "否");
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
            }

            /**
             * 上拉加载事件
             *
             * @param frame
             */
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Waits 1.5 seconds on the frame, then ends the load-more state. Nothing is
                // loaded, so the screen stays as it was.
                ptrFrameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ptrFrameLayout.refreshComplete();
                    }
                }, 1500);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Same for pull-down: after 1.5 seconds refreshComplete closes the header, and no
                // request is made.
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
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_logistics_hdhz;
    }
}
