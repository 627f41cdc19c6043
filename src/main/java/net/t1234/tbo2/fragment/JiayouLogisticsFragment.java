/*
 * Shows the user's order or consumption records in a pull-to-refresh list and, for some user
 * types, a dialog asking them to complete their account details. The user type stored in the
 * "user" preferences picks the list request: type 2 loads the oil order list, type 5 the life
 * consumption list, and other types load no list. Each request parses its reply into Result, fills
 * the shared record list and adapter, and moves fromIndex on by 20 so the next pull-up asks for
 * the following page; a pull-down first resets fromIndex to 1. Tapping a row's child view copies
 * that row's invoice fields into fields that the invoice dialog reads. Reply codes 1004 and 1005
 * clear the stored user data and open MainActivity.
 */
package net.t1234.tbo2.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.request.BaseRequest;

import in.srain.cube.views.ptr.PtrClassicDefaultFooter;
import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler2;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import java.lang.reflect.Type;
import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.SampleApplicationLike;
import net.t1234.tbo2.activity.HuansuanqiActivity;
import net.t1234.tbo2.activity.JibenXinxiActivity;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.RegistResultBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.gasstation.adapter.GasStationOrderRecordAdapter;
import net.t1234.tbo2.gasstation.bean.GasStationOrderRecordListBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

public class JiayouLogisticsFragment extends Fragment {

    /**
     * Kept across onCreateView calls, so the layout is inflated and recyclerView is looked up only
     * the first time. Later calls reuse both but still rebind ButterKnife and rebuild the refresh
     * header, footer and handler.
     */
    private View view;
    private PtrFrameLayout ptrFrameLayout;
    private RecyclerView recyclerView;
    private GasStationOrderRecordAdapter adapter = null;
    private GasStationOrderRecordListBean gasStationOrderRecordListBean = null;
    /**
     * The last parsed list reply, shared by all three list requests; whichever reply was parsed
     * most recently is held here.
     */
    private ResultBean<GasStationOrderRecordListBean> Result;
    /**
     * The adapter's data list. On page 1 its contents are replaced in place when it already
     * exists, or the parsed list is adopted when it does not. Later pages append to it, and row
     * clicks index into it by adapter position.
     */
    private List<GasStationOrderRecordListBean> gasStationOrderRecordListBeanList;
    /**
     * The last parsed reply of checkUserInfoComplete. It is declared without a type argument, so
     * its data element is cast to RegistResultBean when read.
     */
    private ResultBean result;
    /**
     * The incomplete-information prompt. showUserIncompleteTips creates it once and reuses it, and
     * checkUserInfoComplete and onHiddenChanged dismiss it when the check passes.
     * showUserKaipiaoInfoTips uses its own local dialog, not this one.
     */
    private AlertDialog alertDialog;
    /**
     * The start position sent with the next list request, beginning at 1. Example: it goes 1 → 21
     * → 41 as the list holds 20 and then 40 rows. Any load that leaves fewer than 20 rows in the
     * list sets it back to 1.
     */
    private int fromIndex;
    /**
     * The view the adapter shows when a first-page reply is empty.
     */
    private View emptyview;
    /**
     * Reassigned on every onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.ll_huansuanqi)
    LinearLayout llHuansuanqi;
    /**
     * The invoice title and tax number of the last tapped row. The row child-click listener writes
     * them, and showUserKaipiaoInfoTips shows them.
     */
    private String invoiceCompany;
    private String invoiceIdentifyNo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (view==null) {
            view = inflater.inflate(R.layout.activity_gasstation_orderrecord, container, false);
            recyclerView = view.findViewById(R.id.rv_gasstation_orderrecord);
        }
        // Runs on every call, including when the cached view is reused, so llTitle and
        // llHuansuanqi are bound again after onDestroyView released them.
        unbinder=ButterKnife.bind(this,view);
        // Inflated again on each call. The RecyclerView's parent only supplies layout parameters,
        // and the view is not attached here; the adapter attaches it through setEmptyView.
        emptyview = getActivity().getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerView.getParent(), false);
        // Each view creation starts again from the first page.
        fromIndex = 1;

        Log.e("dev", "onCreateView: "+getUserType());
        // Type 2 hides the title bar and loads through inquiryConsumeOilListRequestNew. Every
        // other type first shows the title, and type 5 then hides it again below and loads the
        // life list. Types 1, 3 and 4, and a missing type (read as 1), keep the title and start no
        // list request here.
        if (getUserType()==2){
            llTitle.setVisibility(View.GONE);
            inquiryConsumeOilListRequestNew();
        }else{
            llTitle.setVisibility(View.VISIBLE);
        }
        if (getUserType()==5){
            llTitle.setVisibility(View.GONE);
            inquiryConsumeLifeListRequest();
        }

        ptrFrameLayout = (PtrFrameLayout) view.findViewById(R.id.ptr_frame_gasstation_orderrecord);
        // 头部
        final PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getActivity());
        // Fifteen dp of top padding, converted to pixels for the device density. The footer below
        // gets the same padding.
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrameLayout.setHeaderView(header);
        ptrFrameLayout.addPtrUIHandler(header);
        // 底部
        final PtrClassicDefaultFooter footer = new PtrClassicDefaultFooter(getActivity());
        footer.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrameLayout.setFooterView(footer);
        ptrFrameLayout.addPtrUIHandler(footer);
        // 下拉刷新与加载更多
        ptrFrameLayout.setPtrHandler(new PtrHandler2() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
            }

            // 加载更多
            @Override
            public void onLoadMoreBegin(final PtrFrameLayout frame) {
                // Load-more waits 1.5 s and then requests with the current fromIndex. The previous
                // successful load has already advanced that index, and nothing here resets it.
                ptrFrameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(getUserType()==2) {
                            inquiryConsumeOilListRequestNew();
                        }
                        if (getUserType()==5){
                            inquiryConsumeLifeListRequest();
                        }
                        // Called straight after the request method returns rather than from its
                        // onSuccess, so the footer closes without waiting for the reply.
                        ptrFrameLayout.refreshComplete();
                    }
                }, 1500);
            }

            // 下拉刷新
            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                ptrFrameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Reset before the request so that the reply takes the page-1 branch,
                        // which replaces the list contents and builds a new adapter.
                        fromIndex = 1;
                        if(getUserType()==2) {
                            inquiryConsumeOilListRequestNew();
                        }
                        if (getUserType()==5){
                            inquiryConsumeLifeListRequest();
                        }
                        ptrFrameLayout.refreshComplete();
                    }
                }, 1500);
            }
        });
        return view;
    }

    @OnClick(R.id.ll_huansuanqi)
    public void onViewClicked() {
        // Opens HuansuanqiActivity when the bound ll_huansuanqi row is tapped. No data is passed
        // in the intent.
        startActivity(new Intent(getActivity(),HuansuanqiActivity.class));
    }

    /**
     * butterknife取消绑定
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView. The cached view field is kept for the next
        // onCreateView.
        unbinder.unbind();
    }
    /**
     * 获取服务端加油订单记录数据
     */
    private void inquiryConsumeOilListRequest() {

        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(getActivity());
        // Sends user id, 3, the stored subAccountMobile value, fromIndex and the token, built by
        // OilApi.inquiryConsumeOilList, to the oil list address. In this class only
        // onHiddenChanged calls this method, for type 2 users.
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {

            @Override
            public void onSuccess(String response, Call call, Response response1) {

                Log.e("dev", "inquiryConsumeOilListRequest_onSuccess: "+response);
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<GasStationOrderRecordListBean>>() {
                    }.getType();
                    Result = null;
                    Result = gson.fromJson(response, type);
                    // Gson returns null for an empty body. Calling isSuccess on null then throws
                    // into the catch, where the null Result produces the network-error toast.
                    if (Result.isSuccess()) {
                        // A successful reply is expected to carry a non-null data list. An empty
                        // list goes to the empty-state branch below.
                        if (!Result.getData().isEmpty()) {

                            // First page: the shared list is filled and a fresh adapter with a
                            // fresh row listener is built. The old adapter and its listener are
                            // dropped.
                            if (fromIndex == 1) {
                                if (gasStationOrderRecordListBeanList != null) {
                                    gasStationOrderRecordListBeanList.clear();
                                    gasStationOrderRecordListBeanList.addAll(Result.getData());
                                    Log.e("newList", "newList");
                                } else {
                                    Log.e("oldList", "newList");
                                    // On the very first load, the list object that Gson built
                                    // becomes the shared list and the adapter's data.
                                    gasStationOrderRecordListBeanList = Result.getData();
                                }
                                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                                // The adapter receives the shared list object itself, so later
                                // appends to gasStationOrderRecordListBeanList show up after
                                // notifyDataSetChanged.
                                adapter = new GasStationOrderRecordAdapter(R.layout.item_gasstation_orderrecord, gasStationOrderRecordListBeanList);
                                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                    @Override
                                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                        // The listener reads the list field when a row is tapped,
                                        // so rows appended by later pages resolve correctly by
                                        // position.
                                        invoiceCompany = gasStationOrderRecordListBeanList.get(position).getInvoiceCompany();
                                        invoiceIdentifyNo = gasStationOrderRecordListBeanList.get(position).getInvoiceIdentifyNo();
                                        showUserKaipiaoInfoTips();
                                    }
                                });
                                recyclerView.setAdapter(adapter);
                                // The data-set notification for the new adapter is posted through
                                // runOnUiThread. The layout manager and adapter are set directly
                                // above.
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        adapter.notifyDataSetChanged();
                                    }
                                });
                            }

                            // Later pages append to the list the adapter holds and then refresh
                            // it. Example: with fromIndex 21 and 20 new rows, the list grows from
                            // 20 to 40.
                            if (fromIndex > 1) {
                                gasStationOrderRecordListBeanList.addAll(Result.getData());
                                adapter.notifyDataSetChanged();
                            }

                            // Compares the total row count, not the size of this page. Example: a
                            // first page of 12 rows keeps fromIndex at 1, so the next pull-up
                            // fetches page 1 again and replaces the list. A first page of 20 rows
                            // moves it to 21.
                            if (gasStationOrderRecordListBeanList.size() < 20) {
                                fromIndex = 1;
                            } else {
                                int nextIndex = fromIndex + 20;
                                fromIndex = nextIndex;
                            }
                        } else {//列表为空
                            // An empty reply after the first page leaves the list, the adapter and
                            // fromIndex unchanged and only shows the no-more toast.
                            if (fromIndex > 1) {
                                ToastUtil.showToast("没有更多了");

                            } else {
                                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                                // An existing adapter is reused, and rows from an earlier load are
                                // cleared here.
                                if (adapter == null) {
                                    adapter = new GasStationOrderRecordAdapter(R.layout.item_gasstation_orderrecord, gasStationOrderRecordListBeanList);
                                } else if (gasStationOrderRecordListBeanList != null) {
                                    gasStationOrderRecordListBeanList.clear();
                                }
                                recyclerView.setAdapter(adapter);
                                // The adapter shows emptyview in place of rows while its data is
                                // empty.
                                adapter.setEmptyView(emptyview);

                            }
                        }
                    } else {
                        //请求数据失败的处理
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();

                        // Codes 1004 and 1005 clear every value in the "user" preferences,
                        // including token and id, and open MainActivity. Code 1 shows the server's
                        // own description, code 0 shows nothing, and any other code shows a
                        // generic failure toast.
                        if (respCode == 1004 || respCode == 1005) {

                            // commit writes synchronously before MainActivity starts, so the next
                            // screen reads the cleared preferences.
                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);

                        } else if (respCode == 1) {

                            ToastUtil.showToast(respDescription);

                        } else if (respCode != 0) {
                            //其他处理...
                            ToastUtil.showToast("查询数据失败");
                        }
                    }
                } catch (Exception e) {
                    //请求数据失败的处理
                    if (Result != null) {


                        // Reached when parsing or list handling throws. Result is cleared before
                        // each parse, so a non-null value here comes from this response. Its code
                        // is handled the same way as above. A null Result means this response
                        // was not parsed, and that is reported as a network error.
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();

                        if (respCode == 1004 || respCode == 1005) {

                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);

                        } else if (respCode == 1) {

                            ToastUtil.showToast(respDescription);

                        } else if (respCode != 0) {
                            //其他处理...
                            ToastUtil.showToast("查询数据失败");
                        }
                        // The stack trace is printed only when a reply was parsed; the
                        // network-error path logs nothing.
                        e.printStackTrace();
                    } else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }

                }

            }

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Transport failures are only logged. No toast is shown, and the list and
                // fromIndex keep their values.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {
            }
        }, "https://service.example/api/consume/oil/list.json", OilApi.inquiryConsumeOilList(getUserId(), 3,getUserInfo("subAccountMobile"), fromIndex, getUserToken()));

    }
    /**
     * 获取服务端运营订单记录数据
     */
    private void inquiryConsumeOilListRequestNew() {

        // Handles the reply exactly like inquiryConsumeOilListRequest; only the request differs.
        // It goes to the oil list address with parameters from OilApi.inquiryConsumeLifeList: user
        // id, 2, fromIndex and the token, without the sub-account mobile. onCreateView and both
        // pull handlers use this method for type 2 users.
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(getActivity());
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {

            @Override
            public void onSuccess(String response, Call call, Response response1) {

                Log.e("dev", "inquiryConsumeOilListRequest_onSuccess: "+response);
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<GasStationOrderRecordListBean>>() {
                    }.getType();
                    // Result is shared with the other two list requests. Resetting it here means a
                    // non-null value in the catch below comes from this reply.
                    Result = null;
                    Result = gson.fromJson(response, type);
                    if (Result.isSuccess()) {
                        if (!Result.getData().isEmpty()) {

                            if (fromIndex == 1) {
                                if (gasStationOrderRecordListBeanList != null) {
                                    gasStationOrderRecordListBeanList.clear();
                                    gasStationOrderRecordListBeanList.addAll(Result.getData());
                                    Log.e("newList", "newList");
                                } else {
                                    Log.e("oldList", "newList");
                                    gasStationOrderRecordListBeanList = Result.getData();
                                }
                                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                                // Rebuilding the adapter on each first page also replaces the row
                                // listener, which reads invoice fields from the shared list by
                                // position.
                                adapter = new GasStationOrderRecordAdapter(R.layout.item_gasstation_orderrecord, gasStationOrderRecordListBeanList);
                                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                    @Override
                                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                        invoiceCompany = gasStationOrderRecordListBeanList.get(position).getInvoiceCompany();
                                        invoiceIdentifyNo = gasStationOrderRecordListBeanList.get(position).getInvoiceIdentifyNo();
                                        showUserKaipiaoInfoTips();
                                    }
                                });
                                recyclerView.setAdapter(adapter);
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        adapter.notifyDataSetChanged();
                                    }
                                });
                            }

                            if (fromIndex > 1) {
                                gasStationOrderRecordListBeanList.addAll(Result.getData());
                                adapter.notifyDataSetChanged();
                            }

                            // Same paging rule as in the other list requests: fewer than 20 rows
                            // in total restart at 1, and otherwise the index moves on by 20.
                            if (gasStationOrderRecordListBeanList.size() < 20) {
                                fromIndex = 1;
                            } else {
                                int nextIndex = fromIndex + 20;
                                fromIndex = nextIndex;
                            }
                        } else {//列表为空
                            if (fromIndex > 1) {
                                ToastUtil.showToast("没有更多了");

                            } else {
                                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                                // Only the page-1 branch above sets the row child-click listener.
                                // An adapter created here has none until a non-empty first page
                                // replaces it.
                                if (adapter == null) {
                                    adapter = new GasStationOrderRecordAdapter(R.layout.item_gasstation_orderrecord, gasStationOrderRecordListBeanList);
                                } else if (gasStationOrderRecordListBeanList != null) {
                                    gasStationOrderRecordListBeanList.clear();
                                }
                                recyclerView.setAdapter(adapter);
                                adapter.setEmptyView(emptyview);

                            }
                        }
                    } else {
                        //请求数据失败的处理
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();

                        // Same code handling as the other requests. After 1004 or 1005 the cleared
                        // preferences make getUserId return 0 and getUserToken return "null" on
                        // later calls.
                        if (respCode == 1004 || respCode == 1005) {

                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);

                        } else if (respCode == 1) {

                            ToastUtil.showToast(respDescription);

                        } else if (respCode != 0) {
                            //其他处理...
                            ToastUtil.showToast("查询数据失败");
                        }
                    }
                } catch (Exception e) {
                    //请求数据失败的处理
                    if (Result != null) {


                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();

                        // Reached when the reply parsed but a later step threw, for example a null
                        // data list on a successful reply. The same code handling applies.
                        if (respCode == 1004 || respCode == 1005) {

                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);

                        } else if (respCode == 1) {

                            ToastUtil.showToast(respDescription);

                        } else if (respCode != 0) {
                            //其他处理...
                            ToastUtil.showToast("查询数据失败");
                        }
                        e.printStackTrace();
                    } else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }

                }

            }

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {
            }
        }, "https://service.example/api/consume/oil/list.json", OilApi.inquiryConsumeLifeList(getUserId(), 2, fromIndex, getUserToken()));

    }

    /**
     * 获取服务端生活消费记录数据
     */
    private void inquiryConsumeLifeListRequest() {

        // Sends user id, 3, the stored subAccountMobile value, fromIndex and the token, built by
        // OilApi.inquiryConsumeLifeList, to the life list address. It is used for type 5 users
        // from onCreateView, the pull handlers and onHiddenChanged. Unlike the oil requests, it
        // does not log the raw reply.
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(getActivity());
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {

            @Override
            public void onSuccess(String response, Call call, Response response1) {

                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<GasStationOrderRecordListBean>>() {
                    }.getType();
                    Result = null;
                    Result = gson.fromJson(response, type);
                    if (Result.isSuccess()) {
                        if (!Result.getData().isEmpty()) {

                            // Type 5 replies go through the same GasStationOrderRecordListBean
                            // rows and adapter layout as the oil lists.
                            if (fromIndex == 1) {
                                if (gasStationOrderRecordListBeanList != null) {
                                    gasStationOrderRecordListBeanList.clear();
                                    gasStationOrderRecordListBeanList.addAll(Result.getData());
                                    Log.e("newList", "newList");
                                } else {
                                    Log.e("oldList", "newList");
                                    gasStationOrderRecordListBeanList = Result.getData();
                                }
                                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                                adapter = new GasStationOrderRecordAdapter(R.layout.item_gasstation_orderrecord, gasStationOrderRecordListBeanList);
                                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                    @Override
                                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                        invoiceCompany = gasStationOrderRecordListBeanList.get(position).getInvoiceCompany();
                                        invoiceIdentifyNo = gasStationOrderRecordListBeanList.get(position).getInvoiceIdentifyNo();
                                        showUserKaipiaoInfoTips();
                                    }
                                });
                                recyclerView.setAdapter(adapter);
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        adapter.notifyDataSetChanged();
                                    }
                                });
                            }

                            if (fromIndex > 1) {
                                gasStationOrderRecordListBeanList.addAll(Result.getData());
                                adapter.notifyDataSetChanged();
                            }

                            // Example: a type 5 user with 45 rows loaded over three pages has
                            // fromIndex at 61 for the next pull-up; this is traced as 1 → 21 → 41
                            // → 61, because 20, 40 and 45 are all at least 20.
                            if (gasStationOrderRecordListBeanList.size() < 20) {
                                fromIndex = 1;
                            } else {
                                int nextIndex = fromIndex + 20;
                                fromIndex = nextIndex;
                            }
                        } else {//列表为空
                            // When fromIndex is above 1, the rows already on screen stay visible.
                            if (fromIndex > 1) {
                                ToastUtil.showToast("没有更多了");
                            } else {
                                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                                if (adapter == null) {
                                    adapter = new GasStationOrderRecordAdapter(R.layout.item_gasstation_orderrecord, gasStationOrderRecordListBeanList);
                                } else if (gasStationOrderRecordListBeanList != null) {
                                    gasStationOrderRecordListBeanList.clear();
                                }
                                recyclerView.setAdapter(adapter);
                                // Shown only for an empty first page; the list was cleared above
                                // when an adapter already existed.
                                adapter.setEmptyView(emptyview);
                            }
                        }
                    } else {
                        //请求数据失败的处理
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();

                        if (respCode == 1004 || respCode == 1005) {

                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);

                        } else if (respCode == 1) {

                            ToastUtil.showToast(respDescription);

                        } else if (respCode != 0) {
                            //其他处理...
                            ToastUtil.showToast("查询数据失败");
                        }
                    }
                } catch (Exception e) {
                    //请求数据失败的处理
                    if (Result != null) {


                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();

                        if (respCode == 1004 || respCode == 1005) {

                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);

                        } else if (respCode == 1) {

                            ToastUtil.showToast(respDescription);

                        } else if (respCode != 0) {
                            //其他处理...
                            ToastUtil.showToast("查询数据失败");
                        }
                        e.printStackTrace();
                    } else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }

                }

            }

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {
            }
        }, "https://service.example/api/consume/life/list.json", OilApi.inquiryConsumeLifeList(getUserId(), 3,getUserInfo("subAccountMobile"), fromIndex, getUserToken()));
    }

    /**
     * 检查用户信息是否完整
     */
    private void checkUserInfoComplete() {

        // Asks the server, with user id and token, whether the account details are complete. The
        // first data element, cast to RegistResultBean, decides: returnStatus true dismisses an
        // open prompt, and false shows showUserIncompleteTips. A null data list does nothing.
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(getActivity());
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {

            @Override
            public void onSuccess(String response, Call call, Response response1) {


                try {

                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    result = gson.fromJson(response, type);
                    if (result.isSuccess()) {
                        if (result.getData() != null) {
                            // An empty data list makes get(0) throw, and the catch then handles
                            // the parsed reply by its response code.
                            if (((RegistResultBean) (result.getData().get(0))).isReturnStatus()) {
                                if (alertDialog != null) {
                                    alertDialog.dismiss();
                                }

                            } else {

                                showUserIncompleteTips();
                            }
                        }
                    } else {
                        //请求数据失败的处理
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();

                        // Same response-code handling as the list requests, with a shorter failure
                        // text for other non-zero codes.
                        if (respCode == 1004 || respCode == 1005) {

                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);

                        } else if (respCode == 1) {

                            ToastUtil.showToast(respDescription);

                        } else if (respCode != 0) {
                            //其他处理...
                            ToastUtil.showToast("查询失败");
                        }
                    }

                } catch (Exception e) {
                    //请求数据失败的处理
                    if (result != null) {


                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();

                        if (respCode == 1004 || respCode == 1005) {

                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);

                        } else if (respCode == 1) {

                            ToastUtil.showToast(respDescription);

                        } else if (respCode != 0) {
                            //其他处理...
                            ToastUtil.showToast("查询失败");
                        }
                        e.printStackTrace();
                    } else {
                        // Reached when this response could not be turned into a ResultBean at all
                        // and result is still null.
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }

                }

            }

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {
            }
        }, "https://service.example/api/user/info/check.json", OilApi.checkUserInfo(getUserId(), getUserToken()));


    }
    /**
     * 开票信息对话框显示
     */
    private void showUserKaipiaoInfoTips() {
        Log.e("tip", "kaipiao");
        // A local dialog, separate from the alertDialog field, so each tap opens a new one.
        final AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
        // show comes before setContentView because AlertDialog installs its own content when it is
        // first shown, and that would replace a layout set earlier.
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.dialog_kaipiaoinfo);
        TextView tvTitle = (TextView) window.findViewById(R.id.tv_dialog_title);
        tvTitle.setText("开票信息");
        TextView tvFptt = (TextView) window.findViewById(R.id.tv_dialog_fptt);
        TextView tvTysh = (TextView) window.findViewById(R.id.tv_dialog_tysh);
        LinearLayout llpicup = (LinearLayout) window.findViewById(R.id.ll_dialog_picup);
        TextView dialog_cancel = (TextView) window.findViewById(R.id.dialog_cancel);
        // The cancel button is made visible and relabelled. Only dialog_sure gets a click listener
        // in this method, and it dismisses the dialog.
        dialog_cancel.setVisibility(View.VISIBLE);

        dialog_cancel.setText("打印发票");

        TextView dialog_sure = (TextView) window.findViewById(R.id.dialog_sure);
        dialog_sure.setText("返回");
        dialog_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        // Both values come from the last tapped row. A null value is shown as empty text.
        tvFptt.setText(invoiceCompany);
        tvTysh.setText(invoiceIdentifyNo);
    }


    /**
     * 信息不完整提示信息
     */
    private void showUserIncompleteTips() {
        // Created once and reused, so repeated calls show the same dialog again with fresh content
        // and fresh listeners.
        if (alertDialog == null) {
            alertDialog = new AlertDialog.Builder(getActivity()).create();
        }
        alertDialog.show();

        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.dialog_pickup);
        TextView tvTitle = (TextView) window.findViewById(R.id.tv_dialog_title);
        tvTitle.setText("提示");
        TextView tvMessage = (TextView) window.findViewById(R.id.tv_dialog_message);

        Button tvExit = (Button) window.findViewById(R.id.dialog_cancel);
        tvExit.setText("退出");
        tvExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ends the whole process, not just this screen.
                System.exit(0);
            }
        });
        final Button tvConfirm = (Button) window.findViewById(R.id.dialog_sure);
        // Only type 1 users get a button that opens JibenXinxiActivity, and that listener does not
        // dismiss the dialog. Every other type gets a button that dismisses it.
        if (getUserType() == 1) {
            tvConfirm.setText("去填");
            tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent = new Intent(getActivity(), JibenXinxiActivity.class);
                    startActivity(intent);
                }
            });
        } else {
            tvConfirm.setText("忽略");
            tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    alertDialog.dismiss();
                }
            });
        }

        // Types outside 1 to 4, such as 5, leave the message as the layout defines it.
        if (getUserType() == 3) {
            tvMessage.setText("　　请完善您的帐户信息，使用电脑访问官网，填写公司名址、上传证件图片、绑定收款帐户、发布商品价格、填报发货仓库！");
        } else if (getUserType() == 4) {
            tvMessage.setText("　　请完善您的帐户信息，使用电脑访问官网，填写公司名址、绑定收款帐户、录入车队信息，并联系客服申请安装云导航！");
        } else if (getUserType() == 2) {
            tvMessage.setText("　　请点击【我的-基本信息】填写帐户信息，便不再打扰您！");
        } else if (getUserType() == 1) {
            // getUserInfo returns the string "null" for a missing key, never Java null. A missing
            // name is therefore detected by that string and gets the message asking for a name.
            if (TextUtils.isEmpty(getUserInfo("name")) || "null".equals(getUserInfo("name"))) {
                tvMessage.setText("　　请完善您的帐户信息，点击[我的—基本信息]，填写姓名！");
            } else {
                tvMessage.setText("　　请完善您的帐户信息，点击[我的—基本信息]，填写个人昵称、车牌号码，发票抬头、税号！");
            }
        }
    }

    /**
     * 获取用户token值
     *
     * @return
     */
    private String getUserToken() {
        // Uses getActivity, so the fragment must be attached. Returns the string "null" when no
        // token is stored.
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("user",
                Context.MODE_PRIVATE);
        String user_token = sharedPreferences.getString("user_token", "null");
        return user_token;
    }

    /**
     * 获取用户id值
     *
     * @return
     */
    private int getUserId() {
        // Read through the application instead of getActivity. Returns 0 when no id is stored.
        int user_id = SampleApplicationLike.instance.getApplication().getSharedPreferences("user",
                Context.MODE_PRIVATE).getInt("user_id", 0);
        return user_id;
    }

    /**
     * 获取用户类型
     *
     * @return
     */
    public int getUserType() {
        // The type is stored as a string and parsed. A missing value counts as type 1, and a
        // non-numeric value makes Integer.valueOf throw NumberFormatException. Callers call this
        // method repeatedly instead of caching it, so each call reads the preferences again.
        String user_type = SampleApplicationLike.instance.getApplication().getSharedPreferences("user",
                Context.MODE_PRIVATE).getString("user_type", null);
        if (user_type != null) {
            return Integer.valueOf(user_type);
        }

        return 1;
    }

    /**
     * 获取个人信息
     * infoName  个人信息key值名称
     *
     * @return
     */
    public String getUserInfo(String infoName) {
        // Keys are prefixed with "user_", so getUserInfo("name") reads user_name and
        // getUserInfo("subAccountMobile") reads user_subAccountMobile.
        String user_info = SampleApplicationLike.instance.getApplication().getSharedPreferences("user",
                Context.MODE_PRIVATE).getString("user_" + infoName, "null");
        return user_info;
    }

    /**
     * 获取该账户是否为子账户
     * infoName  个人信息key值名称
     *
     * @return
     */
    public Boolean getUserisSubAccount(String infoName) {
        SharedPreferences sharedPreferences= getActivity().getSharedPreferences("user",
                Context.MODE_PRIVATE);
        // Reads a boolean stored under "user_" plus infoName and returns false when it is absent.
        // getActivity is used, so the fragment must be attached.
        Boolean isSubaccount=sharedPreferences. getBoolean("user_" + infoName, false);
        return isSubaccount;
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment becomes visible again, the list restarts at page 1. Type 2 users go
        // through inquiryConsumeOilListRequest here, not the New variant that onCreateView and the
        // pull handlers use.
        if(hidden==false){
            fromIndex =1;
            if (getUserType()==2) {
                inquiryConsumeOilListRequest();
            }
            if (getUserType()==5){
                inquiryConsumeLifeListRequest();
            }
            if (getUserType() == 1) {
                // Same check as in showUserIncompleteTips. A missing name reads as "null" and
                // counts as missing, so the prompt is shown.
                if (!TextUtils.isEmpty(getUserInfo("name")) && !"null".equals(getUserInfo("name"))) {
                    // A name is present, so any open prompt is closed. The dialog is not created
                    // here when it does not exist.
                    if (alertDialog != null) {
                        alertDialog.dismiss();
                    }
                } else {
                    showUserIncompleteTips();
                }
            }

        }
    }
}
