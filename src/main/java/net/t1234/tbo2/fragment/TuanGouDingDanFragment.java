/*
 * Shows a pull-to-refresh list of orders for one order type. The type is read from the fragment
 * arguments and sent with the user's id and token to an order-list endpoint. initData sets up the
 * list, its adapter and the pull frame and issues the first request; a successful response refills
 * the shared list in place and notifies the adapter. A pull-down, the adapter's change callback
 * and a return from the detail screen all reissue the same request. A session-expiry response code
 * clears stored user data and opens MainActivity.
 */
package net.t1234.tbo2.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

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

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.SampleApplicationLike;
import net.t1234.tbo2.aajhf.util.JsonUtils;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.activity.TuanGouDingDanListDetialActivity;
import net.t1234.tbo2.adpter.recycleradapter.TuanGouDingDanListItemAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.base.BaseFragment;
import net.t1234.tbo2.bean.UserPinTuanOrderBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

import okhttp3.Call;
import okhttp3.Response;

public class TuanGouDingDanFragment extends BaseFragment {
    private TuanGouDingDanListItemAdapter adapter;
    Unbinder unbinder;
    /**
     * Request code for the detail screen; onActivityResult reloads only when a result arrives for
     * this code.
     */
    private int REQUEST_CODE = 9001;
    /**
     * Order type from the arguments; it stays 0 when no arguments were set.
     */
    private int type;
    @BindView(R.id.rv_pintuan_list)
    RecyclerViewEmptySupport rvList;
    @BindView(R.id.emptyview)
    LinearLayout emptyview;
    @BindView(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;

    /**
     * Backing rows for the adapter; filled by getOrderListRequest and indexed by position in
     * openItem.
     */
    private ArrayList<UserPinTuanOrderBean.DataBean> list;

    /**
     * Preferred way to create the fragment: the type travels in the arguments Bundle under "type"
     * so that initData can read it back.
     */
    public static TuanGouDingDanFragment newInstance(int paramType) {
        TuanGouDingDanFragment tuanGouDingDanFragment = new TuanGouDingDanFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("type", paramType);
        tuanGouDingDanFragment.setArguments(bundle);

        return tuanGouDingDanFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder is kept so that onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pintuan_dingdan;
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Read before anything else here, since getOrderListRequest below sends type as a
            // parameter.
            this.type = bundle.getInt("type");
        }
        super.initData();
        list = new ArrayList<>();
        getOrderListRequest();
        // 设置RecyclerView 布局方式为纵向
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvList.setLayoutManager(layoutManager);
        rvList.setEmptyView(emptyview);
        // 创建adapter
        adapter = new TuanGouDingDanListItemAdapter(getActivity(), list, new DingDanListener() {
            @Override
            public void change() {
                getOrderListRequest();
            }

            @Override
            public void openItem(int position) {
                Intent intent = new Intent(getActivity(), TuanGouDingDanListDetialActivity.class);
                // The chosen row is passed as a JSON string under "DATA"; position must be a valid
                // index into list.
                intent.putExtra("DATA", JsonUtils.toJson(list.get(position)));
                // Launched with REQUEST_CODE so that its return is recognised in onActivityResult.
                startActivityForResult(intent, REQUEST_CODE);
            }
        });
        rvList.setAdapter(adapter);
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getActivity());
        ptrFrame.setHeaderView(header);
        ptrFrame.addPtrUIHandler(header);

        PtrClassicDefaultFooter ptrClassicDefaultFooter = new PtrClassicDefaultFooter(getActivity());
        // Top padding of 15 dp, converted to pixels for the current screen density.
        ptrClassicDefaultFooter.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrame.setFooterView(ptrClassicDefaultFooter);
        ptrFrame.addPtrUIHandler(ptrClassicDefaultFooter);

        // Horizontal swipes are ignored so that they do not start a pull.
        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.setPtrHandler(new PtrHandler2() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View view, View view2) {
                // Refresh may start only when the content is scrolled to its top, so a pull-down
                // in the middle of the list just scrolls.
                return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrameLayout, view, view2);
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout ptrFrameLayout, View content, View header) {
                return PtrDefaultHandler2.checkContentCanBePulledUp(ptrFrameLayout, content, header);

            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {

                // Load-more only ends the footer animation after 1500 ms; the null check covers
                // the view being unbound before the delay runs out.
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
                        // onDestroyView unbinds the views and sets ptrFrame to null, so a runnable
                        // still queued after the view is gone stops here.
                        if (ptrFrame == null) return;
                        getOrderListRequest();
                        // The refresh indicator closes right after the request is sent, not when
                        // the response arrives.
                        ptrFrame.refreshComplete();
                    }
                }, 1500);
            }
        });
    }

    /**
     * Callbacks handed to the adapter: change reloads the whole list, and openItem opens the
     * detail screen for a row index into list.
     */
    public interface DingDanListener {
        void change();

        void openItem(int position);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so returning from the detail screen with any result,
        // including a cancel, reloads.
        if (requestCode == REQUEST_CODE) {
            getOrderListRequest();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void getOrderListRequest() {
        new OilApi.MyHttpUtils(getContext()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("chy", "getOrderListRequest_onSuccess: " + s);
                try {
                    UserPinTuanOrderBean bean = new Gson().fromJson(s, UserPinTuanOrderBean.class);
                    if (bean.getRespCode() == 0) {
                        // The list is cleared before filling so that a reload replaces rows rather
                        // than appending to them; a null data field leaves it empty.
                        list.clear();
                        if (bean.getData() != null) list.addAll(bean.getData());
                        adapter.notifyDataSetChanged();
                    } else if (bean.getRespCode() == 1004 || bean.getRespCode() == 1005) {
                        // Codes 1004 and 1005 clear all stored user preferences, and commit writes
                        // them synchronously before MainActivity is started.
                        SharedPreferences.Editor editor = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                        editor.clear();
                        editor.commit();
                        Intent i;
                        i = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                        startActivity(i);

                    } else {
                        ToastUtil.showToast(bean.getRespDescription(), Toast.LENGTH_LONG);
                    }
                } catch (Exception e) {
                    // Any exception while parsing or handling the response is logged, and nothing
                    // is shown to the user.
                    Log.e("chy", "getOrderListRequest_error: " + e);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Network failures are only logged; the list keeps its previous rows.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {
            }

            @Override
            public void onStart(BaseRequest baseRequest) {
            }
        }, "https://api.shop.example/assemble/order/userlist", OilApi.inquiryPinTuanListInfo(CommonUtil.getUserId(), CommonUtil.getUserToken(), type));
    }

}
