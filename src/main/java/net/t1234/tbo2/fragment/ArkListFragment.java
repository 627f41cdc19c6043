/*
 * Lists the equipment of one dot, whose id is passed in the fragment arguments, inside a frame
 * that offers pull-down refresh and pull-up load-more. initData reads the dot id, connects the
 * adapter to the list and sets up the pull header, footer and handler, then makes the first
 * request. Each list request posts the user id, token and dot id. A reply with code 0 and data
 * replaces the whole list. A DotUpdateEvent from EventBus reloads it from page 1. A row's clean
 * callback sends a price-sync request for that row's serial number and toasts the result.
 */
package net.t1234.tbo2.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lzy.okgo.request.BaseRequest;

import in.srain.cube.views.ptr.PtrClassicDefaultFooter;
import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler2;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import java.util.ArrayList;
import java.util.List;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.adpter.recycleradapter.EquipmentListAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.base.BaseFragment;
import net.t1234.tbo2.bean.EquipmentListBean;
import net.t1234.tbo2.bean.SuccessBean;
import net.t1234.tbo2.event.DotUpdateEvent;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.TLog;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ArkListFragment extends BaseFragment {
    /**
     * Tag for TLog error entries from the request callbacks.
     */
    private static final String TAG = "ArkListFragment";
    @BindView(R.id.rv_choose)
    RecyclerViewEmptySupport rvList;
    @BindView(R.id.emptyview)
    LinearLayout emptyview;
    @BindView(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;
    Unbinder unbinder;
    /**
     * Shared with the adapter through setmData; the clean callback indexes into it by adapter
     * position.
     */
    private List<EquipmentListBean.Data> list;
    private EquipmentListAdapter adapter;
    private static final int TYPE_PULLREFRESH = 1;
    private static final int TYPE_UPLOADREFRESH = 2;
    /**
     * Starts at 1, goes up by one on each load-more and goes back to 1 on refresh or
     * DotUpdateEvent; after a refresh the first pull-up makes it 2.
     */
    private int mPageNum = 1;
    /**
     * When false, a pull-up only closes the footer without requesting; refresh and DotUpdateEvent
     * set it back to true.
     */
    private boolean haveMore = true;
    public static final int REQUEST_SET_EQUIPMENT = 1003;
    /**
     * Stays null when the fragment was created without arguments; it is sent as-is with every list
     * request.
     */
    private String dotId;

    /**
     * Puts the dot id in the arguments bundle, which the framework restores when it recreates the
     * fragment, so initData can read it again.
     */
    public static ArkListFragment newInstance(String dot_id) {
        ArkListFragment fragment = new ArkListFragment();
        Bundle args = new Bundle();
        args.putString("dot_id", dot_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // EventBus rejects a second registration of the same subscriber, so this must stay paired
        // with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getArguments();
        if (bundle != null) {
            dotId = bundle.getString("dot_id");
        }
        list = new ArrayList<>();
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvList.setEmptyView(emptyview);
        adapter = new EquipmentListAdapter(getActivity(), new EquipmentListAdapter.CleanListener() {
            @Override
            public void clean(int position) {
                // Sends a sync for the serial number of the equipment at the tapped position.
                sysRequest(list.get(position).getEquSn());
            }
        });
        adapter.setmData(list);
        rvList.setAdapter(adapter);

        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getActivity());
        ptrFrame.setHeaderView(header);
        // Registering the header and the footer as UI handlers lets them follow the pull state and
        // show their progress.
        ptrFrame.addPtrUIHandler(header);
        PtrClassicDefaultFooter footer = new PtrClassicDefaultFooter(getActivity());
        footer.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrame.setFooterView(footer);
        ptrFrame.addPtrUIHandler(footer);
        // A mostly horizontal swipe does not start a pull.
        ptrFrame.disableWhenHorizontalMove(true);
        // Load-more starts only on an explicit pull-up, not on its own when the list is scrolled
        // to the end.
        ptrFrame.autoLoadMore(false);
        ptrFrame.setPtrHandler(new PtrHandler2() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A refresh is allowed only when the content is already scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // A load-more is allowed only when the content is scrolled to its bottom.
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                if (haveMore) {
                    //加载更多
                    ptrFrame.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The delayed task can run after onDestroyView, when unbind has set
                            // ptrFrame to null.
                            if (ptrFrame == null) {
                                return;
                            }
                            mPageNum++;
                            inquiryEquipmentListRequest(mPageNum, TYPE_UPLOADREFRESH);
                            // Closes the indicator right after starting the request instead of
                            // waiting for the reply; the success callback closes it again, which
                            // is harmless.
                            ptrFrame.refreshComplete();
                        }
                    }, 1500);
                } else {
                    ptrFrame.refreshComplete();
                }
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                //刷新
                ptrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (ptrFrame == null) {
                            return;
                        }
                        // Resets paging before the request, so a later pull-up starts counting
                        // from page 1 again.
                        mPageNum = 1;
                        haveMore = true;
                        inquiryEquipmentListRequest(1, TYPE_PULLREFRESH);
                        ptrFrame.refreshComplete();
                    }
                }, 1500);
            }
        });

        // First load, made once the pull frame is set up.
        inquiryEquipmentListRequest(1, TYPE_PULLREFRESH);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Pairs with the register in onCreateView so a destroyed view no longer receives
        // DotUpdateEvent.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Posts the user id, token and serial number to the goods update URL; code 0 gives a success
     * toast, any other code toasts the server's description, and parse errors are only logged.
     */
    private void sysRequest(String equSn) {
        new OilApi.MyHttpUtils(getActivity()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Log.e("onSuccess:", s.toString());
                    com.google.gson.Gson gson = new Gson();
                    SuccessBean successBean = gson.fromJson(s, SuccessBean.class);
                    if (successBean.getRespCode() == 0) {
                        ToastUtil.showToast("同步价格成功");
                    } else {
                        ToastUtil.showToast(successBean.getRespDescription());
                    }
                } catch (Exception e) {
                    TLog.e(TAG, "inquiryPinTuanListRequest_error: " + e);
                }
                // ptrFrame may already be null if the reply arrives after the view is destroyed.
                if (ptrFrame != null) {
                    ptrFrame.refreshComplete();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://api.shop.example/vege/goods/toupdate", OilApi.goodsSysn(CommonUtil.getUserId(), CommonUtil.getUserToken(), equSn));
    }

    /**
     * A reply with code 0 and non-null data replaces the list, and code 0 with null data leaves it
     * unchanged.
     */
    private void inquiryEquipmentListRequest(int mPageNum, int TYPE) {
        new OilApi.MyHttpUtils(getActivity()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Log.e("onSuccess:", s.toString());
                    com.google.gson.Gson gson = new Gson();
                    EquipmentListBean equipmentListBean = gson.fromJson(s, EquipmentListBean.class);
                    if (equipmentListBean.getRespCode() == 0) {
                        if (equipmentListBean.getData() != null) {
                            list.clear();//默认刷新或者上拉刷新  清空数据重新请求
                            List<EquipmentListBean.Data> member = equipmentListBean.getData();
                            list.addAll(member);
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        // A nonzero code keeps the current list and shows the server's
                        // description.
                        ToastUtil.showToast(equipmentListBean.getRespDescription());
                    }
                } catch (Exception e) {
                    TLog.e(TAG, "inquiryPinTuanListRequest_error: " + e);
                }
                // Guards against a reply that arrives after unbind has cleared ptrFrame.
                if (ptrFrame != null) {
                    ptrFrame.refreshComplete();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Only logs; the indicator is not closed here, so it depends on the
                // refreshComplete made right after the request.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://api.shop.example/vege/equipment/list", OilApi.vegeEquipmentList(CommonUtil.getUserId(), CommonUtil.getUserToken(), dotId));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDotUpdateEvent(DotUpdateEvent event) {
        mPageNum = 1;
        haveMore = true;
        inquiryEquipmentListRequest(mPageNum, TYPE_PULLREFRESH);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ark_list;
    }
}
