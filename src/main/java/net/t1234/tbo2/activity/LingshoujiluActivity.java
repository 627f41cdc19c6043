/*
 * Shows a paged list of sales records in a fragment, loading either fuel-dispenser sales or
 * convenience-store sales depending on the user type and business type stored in the "user"
 * SharedPreferences. onCreateView chooses the request, and the pull-to-refresh handler later
 * repeats it: pulling down resets fromIndex to 1, and pulling up keeps the current fromIndex to
 * fetch the next page. Both request methods parse the same ResultBean shape into the shared Result
 * field and fill the one shared list gasStationOrderRecordListBeanList. Tapping a row's child view
 * copies that row's invoice fields into instance fields, which showUserKaipiaoInfoTips then shows
 * in a dialog.
 */
package net.t1234.tbo2.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.base.BaseFragment;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.gasstation.adapter.GasStationLifeOrderRecordAdapter;
import net.t1234.tbo2.gasstation.adapter.GasStationOrderRecordAdapter;
import net.t1234.tbo2.gasstation.bean.GasStationOrderRecordListBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.util.Utils;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The only entry point is onCreateView; every network request starts from it, either directly or
 * from the delayed pull handlers.
 */
public class LingshoujiluActivity extends BaseFragment {

    private View view;
    private PtrFrameLayout ptrFrameLayout;
    private RecyclerViewEmptySupport recyclerView;
    /**
     * Paging offset sent with each request: 1 means the first page, and after a full result it
     * grows by 20 (1, 21, 41, and so on).
     */
    private int fromIndex;
    /**
     * Shared by both request methods; it stays null until the first non-empty first-page response
     * and afterwards is cleared and refilled in place.
     */
    private List<GasStationOrderRecordListBean> gasStationOrderRecordListBeanList;
    private GasStationOrderRecordListBean gasStationOrderRecordListBean;
    /**
     * Holds the last parsed response so the catch blocks can still read its response code when a
     * later step throws.
     */
    private ResultBean<GasStationOrderRecordListBean> Result;
    /**
     * Adapter for fuel records only; the store-record request keeps its own adapter inside its
     * callback.
     */
    private GasStationOrderRecordAdapter adapter = null;
    /**
     * Filled from the tapped row just before showUserKaipiaoInfoTips reads them.
     */
    private String invoiceCompany, invoiceIdentifyNo;
    /**
     * Inflated again on every onCreateView and used by the empty-data branches of both requests.
     */
    private View emptyview;
    /**
     * Set by ButterKnife.bind below and released in onDestroyView, so the bound views are valid
     * only between those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_record_title)
    TextView tvRecordTitle;
    @BindView(R.id.xiaofeijilu_ib_back)
    ImageButton xiaofeijiluIbBack;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.rv_gasstation_orderrecord)
    RecyclerView rvGasstationOrderrecord;
    @BindView(R.id.ptr_frame_gasstation_orderrecord)
    PtrFrameLayout ptrFrameGasstationOrderrecord;
    @BindView(R.id.ll_huansuanqi)
    LinearLayout llHuansuanqi;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view is kept across view re-creation, so the layout is inflated and the
        // RecyclerView found only the first time.
        if (view == null) {
            view = inflater.inflate(R.layout.activity_gasstation_orderrecord, container, false);
            recyclerView = (RecyclerViewEmptySupport) view.findViewById(R.id.rv_gasstation_orderrecord);
        }

        // Inflating with the RecyclerView's parent but attachToRoot false gives the empty view
        // proper layout parameters without adding it to the hierarchy.
        emptyview = getActivity().getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerView.getParent(), false);

        recyclerView.setEmptyView(emptyview);

        // Binding must come before the @BindView fields below are used, because they are null
        // until bind runs.
        unbinder = ButterKnife.bind(this, view);

        //设置返回按钮可见
        xiaofeijiluIbBack.setVisibility(View.VISIBLE);

        // Each new view starts from the first page.
        fromIndex = 1;

        // Type 1 defers to the business type: 2 means fuel and 5 means store. Types 2 and 5 choose
        // fuel or store directly, and any other type loads nothing. For example, user_type "1"
        // with business type 5 hides the title and requests store records. Type 1 with any other
        // business type also requests nothing and leaves llHuansuanqi as it is.
        if (getUserType() == 1) {
            if (Utils.getBusinessType(getContext()) == 2) {
                llTitle.setVisibility(View.GONE);
                llHuansuanqi.setVisibility(View.VISIBLE);
                inquiryConsumeOilListRequest();
            } else if (Utils.getBusinessType(getContext()) == 5) {
                llTitle.setVisibility(View.GONE);
                inquiryConsumeLifeListRequest();
            }
        } else if (getUserType() == 2) {

            llTitle.setVisibility(View.GONE);
            llHuansuanqi.setVisibility(View.VISIBLE);
            inquiryConsumeOilListRequest();
        } else if (getUserType() == 5) {
            llTitle.setVisibility(View.GONE);
            inquiryConsumeLifeListRequest();
        } else {
            // Unknown user types still get the pull handlers below, but those run requests only
            // for the type combinations matched above, so pulling fetches nothing.
            llTitle.setVisibility(View.GONE);
            llHuansuanqi.setVisibility(View.INVISIBLE);
        }

        // Same view id as the bound ptrFrameGasstationOrderrecord field, looked up again by hand.
        ptrFrameLayout = (PtrFrameLayout) view.findViewById(R.id.ptr_frame_gasstation_orderrecord);

        // The classic header must be both set as the header view and registered as a UI handler,
        // or it would not react to pull progress.
        final PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getActivity());
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrameLayout.setHeaderView(header);
        ptrFrameLayout.addPtrUIHandler(header);

        PtrClassicDefaultFooter footer = new PtrClassicDefaultFooter(getActivity());
        footer.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrameLayout.setFooterView(footer);
        ptrFrameLayout.addPtrUIHandler(footer);

        // PtrHandler2 supports both directions: a pull down refreshes and a pull up loads more.
        ptrFrameLayout.setPtrHandler(new PtrHandler2() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A refresh is allowed only when the content is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // Loading more is allowed only when the content is scrolled to its bottom.
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // The request starts 1500 ms after the pull begins, and refreshComplete is called
                // right after the request call returns, not from the response callback.
                ptrFrameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // These checks repeat the type tests of onCreateView, so a pull re-runs
                        // the same kind of request the first load used. fromIndex is not reset
                        // here, so the next offset is requested.
                        if (getUserType() == 2 || (getUserType() == 1 && Utils.getBusinessType(getContext()) == 2)) {
                            inquiryConsumeOilListRequest();
                        }
                        if (getUserType() == 5 || (getUserType() == 1 && Utils.getBusinessType(getContext()) == 5)) {
                            inquiryConsumeLifeListRequest();
                        }
                        ptrFrameLayout.refreshComplete();
                    }
                }, 1500);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                ptrFrameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Resetting to 1 makes the response handler replace the list instead of
                        // appending to it.
                        fromIndex = 1;
                        if (getUserType() == 2 || (getUserType() == 1 && Utils.getBusinessType(getContext()) == 2)) {
                            inquiryConsumeOilListRequest();
                        }
                        if (getUserType() == 5 || (getUserType() == 1 && Utils.getBusinessType(getContext()) == 5)) {
                            inquiryConsumeLifeListRequest();
                        }
                        ptrFrameLayout.refreshComplete();
                    }
                }, 1500);
            }
        });

        return view;
    }

    @OnClick({R.id.tv_shaomiao_weibao, R.id.tv_xunjian, R.id.tv_waibao, R.id.xiaofeijilu_ib_back})
    public void onViewClicked(View view) {
        view.getId();
    }

    /**
     * 获取销售记录（加油机）
     */
    private void inquiryConsumeOilListRequest() {
        // Fuel records use the activity as context. The query sends the user id, a fixed 2, the
        // stored token and the current offset.
        new OilApi.MyHttpUtils(getActivity()).ipUtils(new MyHttpUtilsInterface() {

            @Override
            public void onSuccess(String result, Call call, Response response) {
                Log.e("chy", "inquiryConsumeOilListRequest_onSuccess: " + result);
                // Cleared first so that, if parsing throws, the catch block sees null and shows
                // the network-error message instead of an old code.
                Result = null;

                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<GasStationOrderRecordListBean>>() {
                    }.getType();
                    // Gson throws on malformed JSON, and it returns null for empty input, which
                    // makes the isSuccess call below throw. Either way Result is still null in the
                    // catch block.
                    Result = gson.fromJson(result, type);
                    if (Result.isSuccess()) {
                        if (!Result.getData().isEmpty()) {
                            // On the first page the list and a fresh adapter are rebuilt, so a
                            // refresh drops every row loaded before it.
                            if (fromIndex == 1) {
                                // Reusing the existing list object keeps any reference to it
                                // valid; the data is copied into it rather than replacing it.
                                if (gasStationOrderRecordListBeanList != null) {
                                    gasStationOrderRecordListBeanList.clear();
                                    gasStationOrderRecordListBeanList.addAll(Result.getData());
                                    Log.e("newList", "newList");
                                } else {
                                    Log.e("oldList", "newList");
                                    gasStationOrderRecordListBeanList = Result.getData();
                                }
                                // A new layout manager and adapter are installed on every
                                // first-page response.
                                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                                adapter = new GasStationOrderRecordAdapter(R.layout.item_gasstation_orderrecord, gasStationOrderRecordListBeanList);
                                // The listener reads the shared list at the tapped position, so it
                                // always reflects the list's current contents.
                                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                    @Override
                                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                        invoiceCompany = gasStationOrderRecordListBeanList.get(position).getInvoiceCompany();
                                        invoiceIdentifyNo = gasStationOrderRecordListBeanList.get(position).getInvoiceIdentifyNo();
                                        showUserKaipiaoInfoTips();
                                    }
                                });
                                recyclerView.setAdapter(adapter);

                                // Posts the refresh to the UI thread, because the callback's
                                // thread is not known here.
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        adapter.notifyDataSetChanged();
                                    }
                                });
                            }

                            // A later page appends to the same list and refreshes the adapter
                            // built by the first page.
                            if (fromIndex > 1) {
                                gasStationOrderRecordListBeanList.addAll(Result.getData());
                                adapter.notifyDataSetChanged();
                            }

                            // The test uses the whole list's size, not the page's size. For
                            // example, a first page of 20 rows moves the offset from 1 to 21. If
                            // the next page adds 5 rows, the size is 25, so the offset moves on to
                            // 41. If the first page has only 7 rows, the offset stays 1, and a
                            // pull up reloads the first page.
                            if (gasStationOrderRecordListBeanList.size() < 20) {
                                fromIndex = 1;
                            } else {
                                fromIndex = fromIndex + 20;
                            }
                        } else {
                            // An empty later page only shows a toast and returns, leaving the
                            // offset and the list unchanged.
                            if (fromIndex > 1) {
                                ToastUtil.showToast("没有更多了");
                                return;
                            }
                            // An empty first page still installs an adapter so the empty view can
                            // be shown. If no data ever arrived, that adapter is built over a null
                            // list.
                            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                            if (adapter == null) {
                                adapter = new GasStationOrderRecordAdapter(R.layout.item_gasstation_orderrecord, gasStationOrderRecordListBeanList);
                            }

                            recyclerView.setAdapter(adapter);
                            // The adapter's own empty view is set in addition to the one given to
                            // the RecyclerView in onCreateView.
                            adapter.setEmptyView(emptyview);
                        }
                    } else {
                        // A failed response is handled by its code. Codes 1004 and 1005 wipe the
                        // stored user data and open MainActivity. Code 1 shows the server's
                        // message, code 0 shows nothing, and any other code shows a generic
                        // failure toast.
                        int code = Result.getRespCode();
                        String msg = Result.getRespDescription();

                        // 清除用户信息并返回首页
                        if ((code == 1004) || (code == 1005)) {
                            // clear followed by commit removes every key in "user" at once,
                            // including token, id and type, before leaving the screen.
                            SharedPreferences.Editor editor = getActivity().
                                    getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        } else if (code == 1) {
                            ToastUtil.showToast(msg);
                        } else if (code == 0) {

                        } else {
                            ToastUtil.showToast("查询数据失败");
                        }
                    }

                } catch (Exception e) {
                    // A non-null Result means parsing worked and a later step threw, so the same
                    // code handling as above still applies.
                    if (Result != null) {
                        int code = Result.getRespCode();
                        String msg = Result.getRespDescription();

                        // 清除用户信息并返回首页
                        if ((code == 1004) || (code == 1005)) {
                            SharedPreferences.Editor editor = getActivity().
                                    getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        } else if (code == 1) {
                            ToastUtil.showToast(msg);
                        } else if (code == 0) {

                        } else {
                            ToastUtil.showToast("查询数据失败");
                        }

                        e.printStackTrace();
                    } else {
                        // Reached when parsing failed or produced nothing, so no response code is
                        // available.
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }
            }

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Transport errors are only logged; the user gets no message and the list does not
                // change.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(@Nullable String s, @Nullable Exception e) {

            }
        }, "https://shop.example/api/consume/oil/list.json", OilApi.inquiryConsumeOilList(getUserId(), 2, getUserToken(), fromIndex));
    }

    /**
     * 显示开票信息
     */
    private void showUserKaipiaoInfoTips() {
        Log.e("tip", "kaipiao");
        // The dialog is shown before its window content is set, so the custom layout replaces the
        // default alert content of the window that show has created.
        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        dialog.show();
        Window window = dialog.getWindow();
        // Every view below is looked up in this layout, so it must contain each id used here.
        window.setContentView(R.layout.dialog_kaipiaoinfo);

        TextView tvDialogTitle = (TextView) window.findViewById(R.id.tv_dialog_title);
        TextView tvDialogFptt = (TextView) window.findViewById(R.id.tv_dialog_fptt);
        TextView tvDialogTysh = (TextView) window.findViewById(R.id.tv_dialog_tysh);
        LinearLayout llDialogPicup = (LinearLayout) window.findViewById(R.id.ll_dialog_picup);

        TextView dialog_cancle = (TextView) window.findViewById(R.id.dialog_cancel);
        // With cancel hidden, the confirm button is the only button that closes the dialog.
        dialog_cancle.setVisibility(View.GONE);
        TextView dialog_sure = (TextView) window.findViewById(R.id.dialog_sure);

        dialog_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tvDialogTitle.setText("开票信息");
        // Shows the values copied from the tapped row, which the click listener sets just before
        // calling this method.
        tvDialogFptt.setText(invoiceCompany);
        tvDialogTysh.setText(invoiceIdentifyNo);

    }

    /**
     * 获取销售记录（便利店）
     */
    private void inquiryConsumeLifeListRequest() {
        // Store records use the application instance as context for the request, unlike the fuel
        // request.
        new OilApi.MyHttpUtils(SampleApplicationLike.instance.getApplication()).ipUtils(new MyHttpUtilsInterface() {

            // This adapter belongs to one callback object, and every call to this method creates a
            // new one, so it does not carry over between requests.
            private GasStationLifeOrderRecordAdapter adapter1;

            @Override
            public void onSuccess(String result, Call call, Response response) {
                Log.e("chy", "inquiryConsumeLifeListRequest_onSuccess: " + result);
                // Cleared for the same reason as in the fuel request, so that a parse failure
                // leads to the network-error branch.
                Result = null;

                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<GasStationOrderRecordListBean>>() {
                    }.getType();
                    Result = gson.fromJson(result, type);
                    if (Result.isSuccess()) {
                        if (!Result.getData().isEmpty()) {
                            // The list handling matches the fuel request, but with the store
                            // adapter. Both requests share the same list and offset.
                            if (fromIndex == 1) {
                                if (gasStationOrderRecordListBeanList != null) {
                                    gasStationOrderRecordListBeanList.clear();
                                    gasStationOrderRecordListBeanList.addAll(Result.getData());
                                    Log.e("newList", "newList");
                                } else {
                                    Log.e("oldList", "newList");
                                    gasStationOrderRecordListBeanList = Result.getData();
                                }
                                recyclerView.setLayoutManager(new LinearLayoutManager(SampleApplicationLike.instance.getApplication()));
                                // The store adapter uses the same row layout as the fuel adapter,
                                // but its own binding class.
                                adapter1 = new GasStationLifeOrderRecordAdapter(R.layout.item_gasstation_orderrecord, gasStationOrderRecordListBeanList);
                                adapter1.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                    @Override
                                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                        invoiceCompany = gasStationOrderRecordListBeanList.get(position).getInvoiceCompany();
                                        invoiceIdentifyNo = gasStationOrderRecordListBeanList.get(position).getInvoiceIdentifyNo();
                                        showUserKaipiaoInfoTips();
                                    }
                                });
                                recyclerView.setAdapter(adapter1);

                                // This uses getActivity, so the fragment must still be attached
                                // when the response arrives.
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        adapter1.notifyDataSetChanged();
                                    }
                                });
                            }

                            if (fromIndex > 1) {
                                gasStationOrderRecordListBeanList.addAll(Result.getData());
                                // 每次请求都是新的回调对象，翻页时使用列表当前的适配器
                                recyclerView.getAdapter().notifyDataSetChanged();
                            }

                            // Same offset rule as for fuel: 20 or more rows in total add 20 to the
                            // offset, and fewer reset it to 1.
                            if (gasStationOrderRecordListBeanList.size() < 20) {
                                fromIndex = 1;
                            } else {
                                fromIndex = fromIndex + 20;
                            }
                        } else {
                            // An empty later page only shows a toast and keeps the current list
                            // and offset.
                            if (fromIndex > 1) {
                                ToastUtil.showToast("没有更多了");
                                return;
                            }
                            recyclerView.setLayoutManager(new LinearLayoutManager(SampleApplicationLike.instance.getApplication()));
                            // On a fresh callback adapter1 starts out null, so this branch
                            // normally builds a new store adapter over the shared list.
                            if (adapter1 == null) {
                                adapter1 = new GasStationLifeOrderRecordAdapter(R.layout.item_gasstation_orderrecord, gasStationOrderRecordListBeanList);
                            }

                            recyclerView.setAdapter(adapter1);
                            adapter1.setEmptyView(emptyview);
                        }
                    } else {
                        // Same code handling as the fuel request. Here MainActivity is started
                        // from the application context, while the preferences are still read
                        // through getActivity.
                        int code = Result.getRespCode();
                        String msg = Result.getRespDescription();

                        // 清除用户信息并返回首页
                        if ((code == 1004) || (code == 1005)) {
                            SharedPreferences.Editor editor = getActivity().
                                    getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                            startActivity(intent);
                        } else if (code == 1) {
                            ToastUtil.showToast(msg);
                        } else if (code == 0) {

                        } else {
                            ToastUtil.showToast("查询数据失败");
                        }
                    }

                } catch (Exception e) {
                    // As in the fuel request, a parsed Result means a later step threw, so its
                    // code is still handled.
                    if (Result != null) {
                        int code = Result.getRespCode();
                        String msg = Result.getRespDescription();

                        // 清除用户信息并返回首页
                        if ((code == 1004) || (code == 1005)) {
                            SharedPreferences.Editor editor = getActivity().
                                    getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                            startActivity(intent);
                        } else if (code == 1) {
                            ToastUtil.showToast(msg);
                        } else if (code == 0) {

                        } else {
                            ToastUtil.showToast("查询数据失败");
                        }

                        e.printStackTrace();
                    } else {
                        // No parsed response is available, so a generic network message is shown.
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }
            }

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Only logged; the screen stays as it was.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(@Nullable String s, @Nullable Exception e) {

            }
        }, "https://shop.example/api/consume/life/list.json", OilApi.inquiryConsumeLifeList(getUserId(), 2, getUserToken(), fromIndex));
    }

    /**
     * 获取token值
     */
    private String getUserToken() {
        // Each getter reads the private "user" preferences, so it depends on getActivity being
        // non-null when called.
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        // When no token is stored, this returns the four-letter text "null", not a Java null.
        return sharedPreferences.getString("user_token", "null");
    }

    /**
     * 获取用户id
     */
    private int getUserId() {
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        // Returns 0 when no id is stored.
        return sharedPreferences.getInt("user_id", 0);
    }

    /**
     * 获取用户类型
     */
    public int getUserType() {
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        // The type is stored as text and parsed here. A missing value gives 0, and non-numeric
        // text makes Integer.valueOf throw NumberFormatException.
        return Integer.valueOf(sharedPreferences.getString("user_type", "0"));
    }

    /**
     * 获取是否为子账户
     */
    public Boolean getUserisSubAccount(String key) {
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        // The stored key is the given key prefixed with "user_", and the result defaults to false
        // when absent.
        return sharedPreferences.getBoolean("user_" + key, false);
    }

    @Override
    protected int getLayoutId() {
        // Same layout that onCreateView inflates directly.
        return R.layout.activity_gasstation_orderrecord;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView. The cached root view is kept, so
        // a later onCreateView binds again to the same views.
        unbinder.unbind();
    }
}
