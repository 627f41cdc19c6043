/*
 * Shows a seller's incoming orders in one RecyclerView with two tabs: an order list and a reserve
 * list, each fetched in pages from OilApi with its own offset. Pull-down and pull-up on the
 * PtrFrameLayout rerun whichever request the type field selects. Both success handlers write into
 * the shared xindanShouliItemBeanList and attach their own adapter to the view. Row buttons open
 * confirmation dialogs or post status changes: receive, reject, charge back, loaded tonnage and
 * reserve status. Most of these reload the selected tab afterwards. Every request reads the user
 * id and token from the "user" SharedPreferences, and all handlers except the reserve status
 * update clear that file on codes 1004 or 1005.
 */
package net.t1234.tbo2.oilcity.YouChengRefinery.fragment;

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
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import net.t1234.tbo2.aajhf.base.InitParam;
import net.t1234.tbo2.activity.LoginActivity;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.base.BaseFragment;
import net.t1234.tbo2.bean.RegistResultBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.oilcity.YouChengRefinery.activity.RefineryXdslGouyouZizhiActivity;
import net.t1234.tbo2.oilcity.YouChengRefinery.bean.XindanShouliItemBean;
import net.t1234.tbo2.oilcity.YouChengRefinery.recycleradapter.RefineryProviderXdAdapter;
import net.t1234.tbo2.oilcity.YouChengRefinery.recycleradapter.RefineryXdAdapter;
import net.t1234.tbo2.oilcity.bean.DaZongDeleteBean;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

public class XindanShouliFragment extends BaseFragment {


    /**
     * The one list view both tabs share. Its current adapter, adapter or adapter1, is what the
     * success handlers compare against to tell which tab's rows are on screen.
     */
    private RecyclerView rvYouchengRefineryXdsl;
    private PtrFrameLayout ptrFrameLayout;
    /**
     * Holds the last parsed list response from either list request. If fromJson throws, the field
     * keeps the earlier response and the catch block reports that response's code. If fromJson
     * returns null, the catch finds null and shows the network-error toast. showRejectTips also
     * reads its code and description.
     */
    private ResultBean<XindanShouliItemBean> Result;
    /**
     * Order-tab adapter. It is null until the first order response and is replaced whenever the
     * order handler rebuilds it. The charge-back handler also calls notifyDataSetChanged on it.
     */
    private RefineryXdAdapter adapter = null;
    /**
     * Reserve-tab adapter. The reserve handler replaces it with a new instance on every response
     * that has data, including later pages.
     */
    private RefineryProviderXdAdapter adapter1;
    /**
     * Quantity of the row whose child view was clicked last. showSetActualTonPop displays it, and
     * its confirm button measures the entered tonnage against it, so it must be set before that
     * dialog opens.
     */
    private float buyNumber;
    /**
     * Rows shared by both tabs and both adapters. The first successful response adopts the
     * server's list object, and later responses clear it or append to that same object. The click
     * listeners index it by adapter position.
     */
    private List<XindanShouliItemBean> xindanShouliItemBeanList;
    /**
     * Inflated once against the RecyclerView's parent for its layout params but not attached,
     * because attachToRoot is false. Either adapter can then take it through setEmptyView.
     */
    private View emptyview;
    /**
     * Starts at 1. After each list response with data it becomes 1 if the whole shared list holds
     * fewer than 10 rows, and otherwise grows by 10. For example, 25 rows take it from 1 to 11.
     * Above 1 it triggers an extra notifyDataSetChanged. No request sends it; the offsets add1 and
     * add2 are sent instead.
     */
    private int fromIndex;
    /**
     * add1 and add2 are the paging offsets sent to OilApi for the order list and the reserve list.
     * A pull-down resets the active one to 1 and a pull-up adds 20. For example, two pull-ups from
     * a fresh list send 21 and then 41. A value of 1, like a switch from the other tab, also makes
     * the success handler clear the list before adding rows.
     */
    private int add1 = 1;
    private int add2 = 1;
    /**
     * The pull handlers and the reloads after a row action read this field. It decides which of
     * the two list requests a refresh, load-more or reload runs again.
     */
    private int type = 1;

    /**
     * Tab labels bound by ButterKnife at the end of onCreateView. They stay null until that bind
     * runs. onViewClicked colours the selected label green and the other gray.
     */
    @BindView(R.id.tv_dunjiao)
    TextView tvDunjiao;
    @BindView(R.id.tv_suojia)
    TextView tvSuojia;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Found and made visible in onCreateView. No other member of this class reads or changes it.
     */
    LinearLayout llBtn;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass supplies the inflated view, and every findViewById below searches it.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        rvYouchengRefineryXdsl = view.findViewById(R.id.rv_youcheng_refinery_xdsl);
        llBtn = view.findViewById(R.id.ll_btn);
        emptyview = getActivity().getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) rvYouchengRefineryXdsl.getParent(),
                false);

        // fromIndex starts at 1. The first order-tab request goes out before the pull handler is
        // attached. type is still 1, so pulls target the order tab until the user picks the other
        // tab.
        fromIndex = 1;
        inquiryProviderOrderListRequest();


        ptrFrameLayout = view.findViewById(R.id.ptr_frame_youcheng_refinery_xdsl);
        llBtn.setVisibility(View.VISIBLE);


        // 初始化Header
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getActivity());
        // Adds 15 dp of top padding, converted to pixels for the screen density.
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrameLayout.setHeaderView(header);
        // Registering the header as a UI handler lets it receive the frame's pull and refresh
        // callbacks. Without this it would be set but not driven.
        ptrFrameLayout.addPtrUIHandler(header);

        // 初始化Footer
        PtrClassicDefaultFooter footer = new PtrClassicDefaultFooter(getActivity());
        footer.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrameLayout.setFooterView(footer);
        ptrFrameLayout.addPtrUIHandler(footer);

        // PtrHandler2 adds pull-up (load more) to the pull-down refresh, so both gestures share
        // this handler.
        ptrFrameLayout.setPtrHandler(new PtrHandler2() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-down starts a refresh only when the content cannot scroll further up. A
                // list that has been scrolled part-way scrolls back instead of refreshing.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // Pull-up starts a load-more only when the content is already at its bottom edge.
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
            }

            @Override
            public void onLoadMoreBegin(final PtrFrameLayout frame) {
                // The request starts after 1500 ms. refreshComplete runs as soon as the request
                // call returns, without waiting for onSuccess, so the footer closes whether or not
                // the page has arrived.
                ptrFrameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (type == 1) {
                            add1 = add1 + 20;
                            inquiryProviderOrderListRequest();
                        } else {
                            add2 = add2 + 20;
                            inquiryProviderReserveOrderListRequest();
                        }
                        ptrFrameLayout.refreshComplete();
                    }
                }, 1500);
            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                ptrFrameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (type == 1) {
                            // Resetting the offset to 1 is what makes the success handler clear
                            // the shared list before adding the first page.
                            add1 = 1;
                            inquiryProviderOrderListRequest();
                        } else {
                            add2 = 1;
                            inquiryProviderReserveOrderListRequest();
                        }
                        // As with load-more, this closes the header right after the request is
                        // issued.
                        ptrFrameLayout.refreshComplete();
                    }
                }, 1500);
            }
        });

        // Binding happens after the PTR setup. The returned Unbinder is kept so that onDestroyView
        // can release the bindings.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * 查询下单界面
     */
    private void inquiryProviderOrderListRequest() {
        // Requests the order-tab page at offset add1, which is read when the call is built. A pull
        // that changed add1 just before therefore sends the new value. On success the page is
        // merged into the shared list and the order adapter is shown.
        new OilApi.MyHttpUtils(getActivity()).ipUtils(new MyHttpUtilsInterface() {

            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("chy", "inquiryProviderOrderListRequest_onSuccess: " + s);
                Log.e("chy", "inquiryProviderOrderListRequest_onSuccess: " + add1);
                int code;
                String message;
                try {

                    Gson gson = new Gson();
                    // This local Type named type hides the int field type inside the handler. Code
                    // here that needs the tab selector has to use XindanShouliFragment.this.type,
                    // as the action handlers do.
                    Type type = new TypeToken<ResultBean<XindanShouliItemBean>>() {
                    }.getType();
                    // The TypeToken makes Gson build typed item beans inside ResultBean. If
                    // fromJson returns null, the isSuccess call throws, and the catch finds Result
                    // null and shows the network-error toast.
                    Result = gson.fromJson(s, type);

                    if (Result.isSuccess()) {
                        if (Result.getData() != null) {


                            // Both tabs write into this one list. It is emptied when the offset is
                            // 1 or the other tab's rows are shown, so a first page replaces the rows
                            // and any later page is appended after them.
                            if (xindanShouliItemBeanList != null) {
                                if (add1 == 1 || rvYouchengRefineryXdsl.getAdapter() != adapter) {
                                    xindanShouliItemBeanList.clear();
                                }
                                // addAll copies the page into the existing list object. An adapter
                                // already built on that object sees the new rows without being
                                // replaced, as long as it is notified.
                                xindanShouliItemBeanList.addAll(Result.getData());
                                Log.e("newList", "newList");
                            } else {
                                Log.e("oldList", "newList");
                                // The first response's own list becomes the shared list, and later
                                // responses reuse this object.
                                xindanShouliItemBeanList = Result.getData();
                            }


                            // A fresh layout manager and adapter are set unless a later page is
                            // appended to the order adapter already shown. That is why the
                            // child-click listener is attached again each time one is built.
                            if (add1 == 1 || adapter == null || rvYouchengRefineryXdsl.getAdapter() != adapter || adapter.getData() != xindanShouliItemBeanList) {
                            rvYouchengRefineryXdsl.setLayoutManager(new LinearLayoutManager(getActivity()));
                            // The adapter wraps the shared list object itself, so later clears and
                            // addAll calls on that list are what it displays after a notify.
                            adapter = new RefineryXdAdapter(R.layout.item_youcheng_refinery_xdsl, xindanShouliItemBeanList);

                            // The listener receives the tapped child view and the adapter
                            // position. It tells the buttons apart by comparing that view with the
                            // children looked up at the same position.
                            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                                    // Each lookup fetches the child with that id from the clicked
                                    // row. The equals chain below then runs the first action whose
                                    // view matches, and a tap that matches none does nothing.
                                    TextView tvGouyouzizhi = (TextView) adapter.getViewByPosition(rvYouchengRefineryXdsl, i, R.id.tv_refinery_xdsl_gouyouzizhi);
                                    Button btJiedan = (Button) adapter.getViewByPosition(rvYouchengRefineryXdsl, i, R.id.bt_refinery_xdsl_jiedan);
                                    Button btJujie = (Button) adapter.getViewByPosition(rvYouchengRefineryXdsl, i, R.id.bt_refinery_xdsl_jujie);
                                    Button btTuidan = (Button) adapter.getViewByPosition(rvYouchengRefineryXdsl, i, R.id.bt_refinery_xdsl_tuidan);
                                    Button btShizhuang = (Button) adapter.getViewByPosition(rvYouchengRefineryXdsl, i, R.id.bt_refinery_xdsl_shizhuang);
                                    // The adapter displays this same list object, so adapter
                                    // position i and list index i refer to the same row.
                                    String orderNo = xindanShouliItemBeanList.get(i).getOrderNo();
                                    // goodInfo joins name, spec, model and quantity with no
                                    // separators between them. The loading dialog places it
                                    // directly before its own tonnage suffix.
                                    String goodInfo = xindanShouliItemBeanList.get(i).getGoodName() + xindanShouliItemBeanList.get(i).getSpec() + xindanShouliItemBeanList.get(i).getModel() + xindanShouliItemBeanList.get(i).getQuantity();
                                    // Recorded before any branch runs, so the loading dialog and
                                    // its range check use this row's quantity.
                                    buyNumber = xindanShouliItemBeanList.get(i).getQuantity();
                                    // Receiving asks for confirmation first. The reject button
                                    // posts at once and opens no dialog.
                                    if (view.equals(btJiedan)) {
                                        showReceiveTips(orderNo, btJiedan, btJujie, btTuidan);
                                    } else if (view.equals(btTuidan)) {
                                        showChargeBackTips(orderNo);
                                    } else if (view.equals(btShizhuang)) {
                                        showSetActualTonPop(orderNo, goodInfo);
                                    } else if (view.equals(btJujie)) {
                                        postProviderRejectOrderRequest(orderNo, btJiedan, btJujie);
                                    }else if (view.equals(tvGouyouzizhi)) {
                                        // The four picture fields travel as extras under the keys
                                        // pic1 to pic4. RefineryXdslGouyouZizhiActivity has to
                                        // read the same keys.
                                        Intent intent = new Intent(getActivity(), RefineryXdslGouyouZizhiActivity.class);
                                        intent.putExtra("pic1", xindanShouliItemBeanList.get(i).getPic1());
                                        intent.putExtra("pic2", xindanShouliItemBeanList.get(i).getPic2());
                                        intent.putExtra("pic3", xindanShouliItemBeanList.get(i).getPic3());
                                        intent.putExtra("pic4", xindanShouliItemBeanList.get(i).getPic4());
                                        startActivity(intent);
                                    }
                                }
                            });


                            // Attaching the new adapter replaces whatever the view showed before,
                            // including the reserve adapter.
                            rvYouchengRefineryXdsl.setAdapter(adapter);
                            }
                            // When a later page was appended to the adapter already on screen,
                            // this notify is what makes the new rows appear.
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    adapter.notifyDataSetChanged();
                                }
                            });

                            // Sends a second notify once fromIndex is above 1, which is after an
                            // earlier response left 10 or more rows.
                            if (fromIndex > 1) {
                                adapter.notifyDataSetChanged();
                            }
                            // The count covers the whole shared list, not just this page. A
                            // refresh that returns 8 rows therefore sets fromIndex back to 1.
                            if (xindanShouliItemBeanList.size() < 10) {
                                fromIndex = 1;
                            } else {
                                fromIndex = fromIndex + 10;
                            }

                        } else {
                            // A successful response without data keeps the rows already in the
                            // shared list. It reattaches the order adapter, building one only if
                            // none exists, and gives it the empty view.
                            rvYouchengRefineryXdsl.setLayoutManager(new LinearLayoutManager(getActivity()));
                            if (adapter == null) {
                                adapter = new RefineryXdAdapter(R.layout.item_youcheng_refinery_xdsl, xindanShouliItemBeanList);
                            }
                            rvYouchengRefineryXdsl.setAdapter(adapter);
                            adapter.setEmptyView(emptyview);
                        }
                    } else {
                        // When isSuccess is false, code 1 shows the server's description, code 0
                        // shows nothing, and any other code other than 1004 or 1005 shows the
                        // generic query-failed toast.
                        code = Result.getRespCode();
                        message = Result.getRespDescription();
                        if (code == 1004 || code == 1005) {
                            //如果code返回的是1004,重新登录
                            SharedPreferences sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = sp.edit();
                            edit.clear();
                            // commit writes synchronously, so the preferences are already empty
                            // when LoginActivity starts.
                            edit.commit();
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            startActivity(intent);
                        } else {
                            if (code == 1) {
                                ToastUtil.showToast(message);
                            } else if (code == 0) {

                            } else {
                                ToastUtil.showToast("查询数据失败");
                            }

                        }

                    }
                } catch (Exception e) {
                    // Reached when parsing or any later step throws. A non-null Result goes
                    // through the same code handling as above, and a null Result is reported as a
                    // network error.
                    if (Result != null) {
                        code = Result.getRespCode();
                        message = Result.getRespDescription();
                        if (code == 1004 || code == 1005) {
                            //如果code返回的是1004,重新登录
                            SharedPreferences sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = sp.edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            startActivity(intent);
                        } else {
                            if (code == 1) {
                                ToastUtil.showToast(message);
                            } else if (code == 0) {

                            } else {
                                ToastUtil.showToast("查询数据失败");
                            }

                        }
                        e.printStackTrace();
                    } else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Only logs. No toast is shown, and the pull indicator has already been closed by
                // the pull handler.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {
            }
        }, "https://refinery.example/api/order/provider/list.json", OilApi.inquiryUserOrderListNew(getUserId(), getUserToken(), add1));

    }

    private void inquiryProviderReserveOrderListRequest() {
        // Requests the reserve-tab page at offset add2. Unlike the order handler, every response
        // with data builds a new RefineryProviderXdAdapter and layout manager, later pages
        // included. Its row buttons mix reserve status updates with the shared order actions.
        new OilApi.MyHttpUtils(getActivity()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("chy", "inquiryProviderReserveOrderListRequest_onSuccess: " + s);
                int code;
                String message;
                try {

                    Gson gson = new Gson();
                    // The same hiding of the field type by this local applies in this handler.
                    Type type = new TypeToken<ResultBean<XindanShouliItemBean>>() {
                    }.getType();
                    Result = gson.fromJson(s, type);
                    if (Result.isSuccess()) {
                        if (Result.getData() != null) {

                            if (xindanShouliItemBeanList != null) {
                                // The list is cleared when add2 is 1 or when the order adapter is
                                // on screen, so a switch from the order tab never mixes rows. In
                                // all other cases the page is appended.
                                if (add2 == 1 || rvYouchengRefineryXdsl.getAdapter() != adapter1){
                                    xindanShouliItemBeanList.clear();
                                }
                                xindanShouliItemBeanList.addAll(Result.getData());
                                Log.e("newList", "newList");
                            } else {
                                Log.e("oldList", "newList");
                                xindanShouliItemBeanList = Result.getData();
                            }

                            // A new layout manager and adapter are created on every response here,
                            // even when the page was only appended.
                            rvYouchengRefineryXdsl.setLayoutManager(new LinearLayoutManager(getActivity()));
                            adapter1 = new RefineryProviderXdAdapter(R.layout.item_youcheng_refinery_xdslp, xindanShouliItemBeanList);

                            adapter1.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                                    // The row has no picture-viewing text lookup, so reserve rows
                                    // offer no qualification-picture screen.
                                    Button btJiedan = (Button) adapter.getViewByPosition(rvYouchengRefineryXdsl, i, R.id.bt_refinery_xdsl_jiedan);
                                    Button btJujie = (Button) adapter.getViewByPosition(rvYouchengRefineryXdsl, i, R.id.bt_refinery_xdsl_jujie);
                                    Button btTuidan = (Button) adapter.getViewByPosition(rvYouchengRefineryXdsl, i, R.id.bt_refinery_xdsl_tuidan);
                                    Button btShizhuang = (Button) adapter.getViewByPosition(rvYouchengRefineryXdsl, i, R.id.bt_refinery_xdsl_shizhuang);
                                    Button btTuiling = (Button) adapter.getViewByPosition(rvYouchengRefineryXdsl, i, R.id.bt_refinery_xdsl_tuiling);
                                    // orderNo feeds the shared charge-back, loading and reject
                                    // actions. The reserve-only actions use getReserveId instead.
                                    String orderNo = xindanShouliItemBeanList.get(i).getOrderNo();
                                    String goodInfo = xindanShouliItemBeanList.get(i).getGoodName() + xindanShouliItemBeanList.get(i).getSpec() + xindanShouliItemBeanList.get(i).getModel() + xindanShouliItemBeanList.get(i).getQuantity();
                                    buyNumber = xindanShouliItemBeanList.get(i).getQuantity();


                                    // On this tab the receive button opens no confirmation. It
                                    // posts status 4 for the row's reserveId, and the tuiling
                                    // button posts status 9. Both reload this tab on success.
                                    if (view.equals(btJiedan)) {
                                        postOrderCancelkupRequest(xindanShouliItemBeanList.get(i).getReserveId(), 4);
                                    } else if (view.equals(btTuidan)) {
                                        showChargeBackTips(orderNo);
                                    } else if (view.equals(btShizhuang)) {
                                        showSetActualTonPop(orderNo, goodInfo);
                                    } else if (view.equals(btJujie)) {
                                        postProviderRejectOrderRequest(orderNo, btJiedan, btJujie);
                                    } else if (view.equals(btTuiling)) {
                                        postOrderCancelkupRequest(xindanShouliItemBeanList.get(i).getReserveId(), 9);
                                    }
                                }
                            });

                           // The empty view is set on the fresh adapter only when the merged list
                           // has no rows, before the adapter is attached.
                           if (xindanShouliItemBeanList.size() == 0) {
                               adapter1.setEmptyView(emptyview);
                           }

                            rvYouchengRefineryXdsl.setAdapter(adapter1);
                            Log.e("chy", "number: "+xindanShouliItemBeanList.size() );

                            // The adapter was just attached, so this notify, and the one below,
                            // redraw the rows it already holds.
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    adapter1.notifyDataSetChanged();
                                }
                            });

                            if (fromIndex > 1) {
                                adapter1.notifyDataSetChanged();
                            }

                            // This updates fromIndex the same way the order handler does, counting
                            // the whole shared list.
                            if (xindanShouliItemBeanList.size() < 10) {
                                fromIndex = 1;
                            } else {
                                fromIndex = fromIndex + 10;
                            }

                        } else {
                            // A successful response without data reuses adapter1 when one exists,
                            // always sets the empty view and attaches the adapter. The shared list
                            // is left as it is.
                            rvYouchengRefineryXdsl.setLayoutManager(new LinearLayoutManager(getActivity()));
                            if (adapter1 == null) {
                                adapter1 = new RefineryProviderXdAdapter(R.layout.item_youcheng_refinery_xdslp, xindanShouliItemBeanList);
                            }
                            adapter1.setEmptyView(emptyview);
                            rvYouchengRefineryXdsl.setAdapter(adapter1);
                        }
                    } else {
                        // This follows the same code rules as the order handler: 1004 or 1005 log
                        // out, 1 shows the server text, 0 shows nothing, and any other code shows
                        // the generic toast.
                        code = Result.getRespCode();
                        message = Result.getRespDescription();
                        if (code == 1004 || code == 1005) {
                            //如果code返回的是1004,重新登录
                            SharedPreferences sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = sp.edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            startActivity(intent);
                        } else {
                            if (code == 1) {
                                ToastUtil.showToast(message);
                            } else if (code == 0) {

                            } else {
                                ToastUtil.showToast("查询数据失败");
                            }

                        }

                    }
                } catch (Exception e) {
                    // Same fallback as the order catch: the code of the last stored Result, or the
                    // network toast when Result is null.
                    if (Result != null) {
                        code = Result.getRespCode();
                        message = Result.getRespDescription();
                        if (code == 1004 || code == 1005) {
                            //如果code返回的是1004,重新登录
                            SharedPreferences sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = sp.edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            startActivity(intent);
                        } else {
                            if (code == 1) {
                                ToastUtil.showToast(message);
                            } else if (code == 0) {

                            } else {
                                ToastUtil.showToast("查询数据失败");
                            }

                        }
                        e.printStackTrace();
                    } else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://refinery.example/api/reserve/provider/list.json", OilApi.inquiryProviderOrderList(getUserId(), getUserToken(), add2));

    }

    /**
     * Posts a reserve status change for reserveId, with status 4 from the receive button and 9
     * from the tuiling button. Success needs respCode 0 and a non-empty data list whose first
     * entry has returnStatus true, and then the reserve list reloads at the current add2. Every
     * other outcome shows the busy toast for a long duration.
     */
    private void postOrderCancelkupRequest(int reserveId, int status) {
        new OilApi.MyHttpUtils(getContext()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("chy", "postOrderCancelkupRequest_onSuccess: " + s);
                // This handler has no try block and no 1004 or 1005 branch. It parses into
                // DaZongDeleteBean, unlike the other action handlers, which use ResultBean.
                DaZongDeleteBean daZongDeleteBean = new Gson().fromJson(s, DaZongDeleteBean.class);
                if (daZongDeleteBean.getRespCode() == 0) {
                    // isEmpty is checked before get(0), so an empty data list leads to the busy
                    // toast rather than an index error.
                    if (!daZongDeleteBean.getData().isEmpty() && daZongDeleteBean.getData().get(0).isReturnStatus()) {
                        inquiryProviderReserveOrderListRequest();
                    } else {
                        ToastUtil.showToast("服务器忙", Toast.LENGTH_LONG);
                    }
                } else {
                    ToastUtil.showToast("服务器忙", Toast.LENGTH_LONG);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://refinery.example/api/reserve/status/update.json", OilApi.postOrderUpdata(getUserId(), reserveId, status, getUserToken()));
    }

    /**
     * Asks for the actual loaded tonnage and a number field, then compares the entry against
     * buyNumber. The result is a direct post, a shortfall confirmation or an excess notice.
     */
    private void showSetActualTonPop(String orderNo, String goodInfo) {
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
        // show() runs before setContentView, so the dialog window exists when its content is
        // replaced by the custom layout.
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.dialog_setactualton);
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the EditTexts in this custom layout bring up the
        // soft keyboard.
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        TextView title = window.findViewById(R.id.tv_dialog_title);
        TextView message = window.findViewById(R.id.tv_dialog_prompt);
        title.setText("实装");
        message.setText("       买家申请购买" + goodInfo + "吨，若实装误差未超正常值，应默认申请量，若误差较大(多退少补)，请将实装量填报于下：");

        EditText ton = window.findViewById(R.id.et_dialog_ton);
        EditText number = window.findViewById(R.id.et_dialog_number);
        TextView buyTon = window.findViewById(R.id.et_dialog_buy);
        // buyNumber is a float, so a quantity of 30 is shown as "30.0吨".
        buyTon.setText(buyNumber + "吨");
        Button btCancel = window.findViewById(R.id.dialog_cancel);
        btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        ((Button) window.findViewById(R.id.dialog_sure)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // trim makes an entry of spaces count as blank. A blank entry keeps the dialog
                // open and shows a toast.
                if (!String.valueOf(ton.getText()).trim().isEmpty()) {
                    float orderTon;
                    try {
                        orderTon = Float.parseFloat(String.valueOf(ton.getText()).trim());
                    } catch (NumberFormatException e) {
                        ToastUtil.showToast("请设置实际灌装吨数");
                        return;
                    }
                    // The accepted band is buyNumber ± InitParam.quantityOffset, both ends
                    // included. With buyNumber 30 and an offset of 0.5, 29.6 posts at once, 29.4
                    // opens the shortfall dialog and 30.6 opens the excess notice. An entry of NaN
                    // matches no branch, so nothing is posted, although the dialog still closes.
                    if (buyNumber + InitParam.quantityOffset >= orderTon && buyNumber - InitParam.quantityOffset <= orderTon) {
                        /*实装量与订单吨数的差异在允许误差以内认为是正常值*/
                        postOrderLoadRequest(orderNo, orderTon, number.getText().toString());
                    } else if (buyNumber - InitParam.quantityOffset > orderTon) {
                        /*实装量比订单实际吨数少，超出允许误差*/
                        showSetActualTonTipLess(buyNumber, orderTon, orderNo, number.getText().toString());
                    } else if (buyNumber + InitParam.quantityOffset < orderTon) {
                        /*实装量比订单实际吨数多，超出允许误差*/
                        showSetActualTonTipMore();
                    }
                    // Once a valid number is entered, this dialog closes in every branch. Any
                    // other entry keeps it open and shows a toast instead.
                    alertDialog.dismiss();
                } else {
                    ToastUtil.showToast("请设置实际灌装吨数");
                }
            }
        });
    }

    /**
     * Shows the excess-tonnage layout with no listeners attached to anything in it. Only a touch
     * outside dismisses it, and nothing is posted on this path.
     */
    private void showSetActualTonTipMore() {
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.dialog_setactualtonmore);
    }

    /**
     * Confirms a shortfall. Confirm posts setTon, the entered amount rather than the ordered
     * buyTon, along with the number text. Cancel only closes the dialog.
     */
    private void showSetActualTonTipLess(float buyTon, float setTon, String orderNo, String number) {
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.dialog_setactaultonless);
        TextView title = window.findViewById(R.id.tv_dialog_title);
        title.setText("请输入实际吨数");
        TextView message = window.findViewById(R.id.tv_dialog_message);
        Button btCancel = window.findViewById(R.id.dialog_cancel);
        btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        Button btSure = window.findViewById(R.id.dialog_sure);
        btSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postOrderLoadRequest(orderNo, setTon, number);
                alertDialog.dismiss();
            }
        });
        // For example, buyTon 30 and setTon 28 give "买家购买30.0吨,实装28.0吨,".
        message.setText("买家购买" + buyTon + "吨,实装" + setTon + "吨,");
    }

    /**
     * Shared by the load, receive, reject and charge-back handlers, each of which stores its parse
     * here. When a parse throws, the field keeps whatever any of them stored last, and the catch
     * reports that code. It is null only before the first of them parses.
     */
    private ResultBean result;

    /**
     * Posts the loaded quantity and plate number for an order. A true returnStatus reloads the
     * selected tab's list. Codes 1004 and 1005 clear the "user" preferences and open
     * MainActivity, not LoginActivity as the list requests do.
     */
    private void postOrderLoadRequest(String orderNo, float quantity, String bqplate) {
        // quantity is the float the dialog accepted and bqplate the text of its number field. Both
        // go unchanged into OilApi.postOrderLoad with the stored user id and token.
        new OilApi.MyHttpUtils(getActivity()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                int code;
                String message;
                try {

                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    result = gson.fromJson(s, type);

                    if (result.isSuccess()) {
                        if (result.getData() != null) {

                            // Only the first entry's returnStatus decides success. The cast treats
                            // data as a list of RegistResultBean, and a failing cast falls into
                            // the catch.
                            if (((List<RegistResultBean>) result.getData()).get(0).isReturnStatus()) {

                                // The outer class name reaches the int field type, which the local
                                // Type variable hides inside this handler.
                                if (XindanShouliFragment.this.type == 1) {
                                    inquiryProviderOrderListRequest();
                                } else {
                                    inquiryProviderReserveOrderListRequest();
                                }
                                // The success toast appears as soon as the reload request is
                                // issued, before that reload returns.
                                ToastUtil.showToast("设置实装吨数成功");
                            } else {

                                ToastUtil.showToast("设置实装吨数失败");

                            }
                        }
                    } else {
                        code = result.getRespCode();
                        message = result.getRespDescription();
                        if (code == 1004 || code == 1005) {
                            //如果code返回的是1004,重新登录
                            SharedPreferences sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = sp.edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        } else {
                            if (code == 1) {
                                ToastUtil.showToast(message);
                            } else if (code == 0) {

                            } else {
                                ToastUtil.showToast("保存失败");
                            }

                        }

                    }
                } catch (Exception e) {
                    if (result != null) {
                        code = result.getRespCode();
                        message = result.getRespDescription();
                        if (code == 1004 || code == 1005) {
                            //如果code返回的是1004,重新登录
                            SharedPreferences sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = sp.edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        } else {
                            if (code == 1) {
                                ToastUtil.showToast(message);
                            } else if (code == 0) {

                            } else {
                                ToastUtil.showToast("保存失败");
                            }

                        }
                        e.printStackTrace();
                    } else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {
            }

        }, "https://refinery.example/api/order/load.json", OilApi.postOrderLoad(getUserId(), orderNo, quantity, bqplate, getUserToken()));
    }

    /**
     * Only the non-success branch of the receive handler writes this field. Its catch block and
     * the other handlers declare locals of the same name.
     */
    private int code;


    /**
     * 接单（商家）
     */
    private void postProviderReceiveOrderRequest(String orderNo, View btJiedan, View btJujie, View bttuidan) {
        // Marks an order received. On a true returnStatus it hides the receive and reject buttons
        // and shows the charge-back button among the row views passed in at click time. It does
        // not reload the list.
        new OilApi.MyHttpUtils(getActivity()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {

                String message;

                try {

                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    result = gson.fromJson(s, type);

                    if (result.isSuccess()) {
                        if (result.getData() != null) {

                            // Success is judged by the first data entry only, as in the loading
                            // and reject handlers.
                            if (((List<RegistResultBean>) result.getData()).get(0).isReturnStatus()) {

                                ToastUtil.showToast("接单成功");
                                btJiedan.setVisibility(View.INVISIBLE);
                                btJujie.setVisibility(View.INVISIBLE);
                                bttuidan.setVisibility(View.VISIBLE);

                            } else {
                                ToastUtil.showToast("接单失败");
                            }
                        }
                    } else {
                        // There is no local code in this branch, so the assignment goes to the
                        // field.
                        code = result.getRespCode();
                        message = result.getRespDescription();
                        if (code == 1004 || code == 1005) {
                            //如果code返回的是1004,重新登录
                            SharedPreferences sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = sp.edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        } else {
                            if (code == 1) {
                                ToastUtil.showToast(message);
                            } else if (code == 0) {

                            } else {
                                ToastUtil.showToast("保存失败");
                            }

                        }

                    }
                } catch (Exception e) {
                    if (result != null) {
                        // This catch declares its own local code, which shadows the field.
                        int code = result.getRespCode();
                        message = result.getRespDescription();
                        if (code == 1004 || code == 1005) {
                            //如果code返回的是1004,重新登录
                            SharedPreferences sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = sp.edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        } else {
                            if (code == 1) {
                                ToastUtil.showToast(message);
                            } else if (code == 0) {

                            } else {
                                ToastUtil.showToast("保存失败");
                            }

                        }
                        e.printStackTrace();
                    } else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {
            }
        }, "https://refinery.example/api/order/receive.json", OilApi.postOrderPickup(getUserId(), orderNo, getUserToken()));
    }


    /**
     * 拒接（商家）
     */
    private void postProviderRejectOrderRequest(String orderNo, View btJiedan, View btJujie) {
        // Rejects an order. Its request body is built by the same OilApi.postOrderPickup call as
        // the receive request, and only the URL differs. On success the selected tab's list is
        // reloaded.
        new OilApi.MyHttpUtils(getActivity()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {

                // The local code shadows the field for the rest of this handler.
                int code;
                String message;

                try {

                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    result = gson.fromJson(s, type);

                    if (result.isSuccess()) {
                        if (result.getData() != null) {

                            // After a successful reject, the selected tab's list reloads before
                            // the toast is shown.
                            if (((List<RegistResultBean>) result.getData()).get(0).isReturnStatus()) {

                                // The selected tab decides which list reloads. For the order tab
                                // that means offset add1, which is still at its current value.
                                if (XindanShouliFragment.this.type == 1) {
                                    inquiryProviderOrderListRequest();
                                } else {
                                    inquiryProviderReserveOrderListRequest();
                                }
                                ToastUtil.showToast("订单已被拒绝");

                            } else {
                                ToastUtil.showToast("订单拒绝失败");

                            }
                        }
                    } else {
                        code = result.getRespCode();
                        message = result.getRespDescription();
                        if (code == 1004 || code == 1005) {
                            //如果code返回的是1004,重新登录
                            SharedPreferences sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = sp.edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        } else {
                            if (code == 1) {
                                Log.e("chy", "onSuccess: " + message);
                                ToastUtil.showToast(message);
                            } else if (code == 0) {

                            } else {
                                // Any code other than 0, 1, 1004 or 1005 shows the generic
                                // save-failed toast here.
                                ToastUtil.showToast("保存失败");
                            }

                        }

                    }
                } catch (Exception e) {
                    if (result != null) {
                        code = result.getRespCode();
                        message = result.getRespDescription();
                        if (code == 1004 || code == 1005) {
                            //如果code返回的是1004,重新登录
                            SharedPreferences sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = sp.edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        } else {
                            if (code == 1) {
                                ToastUtil.showToast(message);
                            } else if (code == 0) {

                            } else {
                                ToastUtil.showToast("保存失败");
                            }

                        }
                        e.printStackTrace();
                    } else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }


        }, "https://refinery.example/api/order/reject.json", OilApi.postOrderPickup(getUserId(), orderNo, getUserToken()));
    }

    /**
     * 退单（商家）
     */
    private void postProviderChargeBackRequest(String orderNo) {
        // Charges back an accepted order. On success it reloads the selected tab's list and shows the
        // success dialog. A false returnStatus shows the failure dialog with its own text.
        new OilApi.MyHttpUtils(getActivity()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                // The local code shadows the field here too.
                int code;
                String message;
                try {

                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    result = gson.fromJson(s, type);

                    if (result.isSuccess()) {
                        if (result.getData() != null) {

                            // Unlike the other handlers, this one casts the first element of
                            // data rather than data itself.
                            if (((RegistResultBean) result.getData().get(0)).isReturnStatus()) {
                                if (XindanShouliFragment.this.type == 1) {
                                    inquiryProviderOrderListRequest();
                                } else {
                                    inquiryProviderReserveOrderListRequest();
                                }
                                // This runs right after the reload request is issued, before its
                                // response, so it redraws the order adapter with the rows it
                                // currently holds.
                                adapter.notifyDataSetChanged();
                                showSuccessTips();
                            } else {
                                // A false returnStatus passes its own text to the failure dialog,
                                // which shows it in place of the layout's default text.
                                showFailTips("订单退单失败");
                            }
                        }



                    } else {
                        code = result.getRespCode();
                        message = result.getRespDescription();
                        if (code == 1004 || code == 1005) {
                            //如果code返回的是1004,重新登录
                            SharedPreferences sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = sp.edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        } else {
                            if (code == 1) {
                                ToastUtil.showToast(message);
                            } else if (code == 0) {

                            } else {
                                ToastUtil.showToast("保存失败");
                            }

                        }

                    }
                } catch (Exception e) {
                    if (result != null) {
                        code = result.getRespCode();
                        message = result.getRespDescription();
                        if (code == 1004 || code == 1005) {
                            //如果code返回的是1004,重新登录
                            SharedPreferences sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = sp.edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        } else {
                            if (code == 1) {
                                ToastUtil.showToast(message);
                            } else if (code == 0) {

                            } else {
                                ToastUtil.showToast("保存失败");
                            }

                        }
                        e.printStackTrace();
                    } else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {
            }


        }, "https://refinery.example/api/order/return.json", OilApi.postOrderReturn(getUserId(), orderNo, getUserToken()));
    }

    /**
     * Reuses the success layout and only replaces the tv_show text, so failure and success dialogs
     * look the same apart from that text.
     */
    private void showFailTips(String message) {
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.dialog_success);
        TextView show = window.findViewById(R.id.tv_show);
        show.setText(message);
    }

    /**
     * Shows the success layout with its default text. The dialog has no buttons wired and no
     * timeout.
     */
    private void showSuccessTips() {
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.dialog_success);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView, which clears tvDunjiao and
        // tvSuojia.
        unbinder.unbind();
    }

    //获取userToken
    private String getUserToken() {
        SharedPreferences sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        // Returns the string "null", not a null reference, when no token is stored, for example
        // after a 1004 or 1005 response cleared the file.
        String userToken = sp.getString("user_token", "null");
        return userToken;
    }

    //获取userId
    private int getUserId() {
        SharedPreferences sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        // Returns 0 when no id is stored. Requests then carry 0 as the user id.
        int userId = sp.getInt("user_id", 0);
        return userId;
    }

    /**
     * 接单提示
     */
    private void showReceiveTips(String orderNo, View btjiedan, View btjudan, View bttuidan) {
        // Confirm sends the receive request with the row's three button views and closes the
        // dialog. Cancel only closes it.
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.dialog_pickup);

        TextView title = window.findViewById(R.id.tv_dialog_title);
        title.setText("收讫");
        TextView message = window.findViewById(R.id.tv_dialog_message);
        Button btCancel = window.findViewById(R.id.dialog_cancel);
        btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        Button btSure = window.findViewById(R.id.dialog_sure);
        btSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //修改订单状态为接单状态
                postProviderReceiveOrderRequest(orderNo, btjiedan, btjudan, bttuidan);
                alertDialog.dismiss();
            }
        });
        // The text is set after the listeners. By then the dialog is already showing, so it
        // updates in place.
        message.setText("　　接单视同签署电子合同，确定货款收讫应履行3日内向买家供货的义务，您确定收讫吗？");
    }

    /**
     * 拒接提示
     */
    private void showRejectTips(String orderNo, Button btjiedan, Button btjudan) {
        // Confirm sends the reject request and closes. The message comes from the last list
        // response in Result: code 0 shows its description, and any other code shows the fixed
        // refund text.
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.dialog_pickup);

        TextView title = window.findViewById(R.id.tv_dialog_title);
        title.setText("货款查询未到帐");
        TextView message = window.findViewById(R.id.tv_dialog_message);
        Button btCancel = window.findViewById(R.id.dialog_cancel);
        btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        Button btSure = window.findViewById(R.id.dialog_sure);
        btSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //调用拒绝的请求，订单状态变为已拒绝
                postProviderRejectOrderRequest(orderNo, btjiedan, btjudan);
                alertDialog.dismiss();
            }
        });
        if (Result.getRespCode() == 0) {
            message.setText("　　" + Result.getRespDescription());
        } else {
            message.setText("　　该订单已押货款，拒接即退款，您确定不卖货吗？");
        }
    }

    /**
     * 退单提示
     */
    private void showChargeBackTips(String orderNo) {
        // Confirm posts the charge-back for orderNo and closes the dialog. The reload and the
        // result dialog come from that request's handler.
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.dialog_pickup);

        TextView title = window.findViewById(R.id.tv_dialog_title);
        title.setText("退单");
        TextView message = window.findViewById(R.id.tv_dialog_message);
        Button btCancel = window.findViewById(R.id.dialog_cancel);
        btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        Button btSure = window.findViewById(R.id.dialog_sure);
        btSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                postProviderChargeBackRequest(orderNo);
                alertDialog.dismiss();
            }
        });
        message.setText("        客户基于您的报价而下单,您既已接单收款,理当履约发货，契约精神重在诚信担当。您确定狠心退单吗?");
    }



    @Override
    public void onResume() {
        // Nothing reloads on resume. Returning from the picture activity therefore keeps the rows
        // already shown.
        super.onResume();
    }


    @Override
    protected int getLayoutId() {
        // Layout that the superclass inflates in onCreateView. It must contain every id looked up
        // there.
        return R.layout.fragment_xindanshouli;
    }

    /**
     * Switches tabs. The selected tab turns green and the other gray. The list request starts
     * before type changes, but only later handlers read type. Each request keeps its own
     * offset, so switching tabs does not reset add1 or add2.
     */
    @OnClick({R.id.tv_dunjiao, R.id.tv_suojia})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_dunjiao:
                tvDunjiao.setTextColor(getResources().getColor(R.color.appmaingreen));
                tvSuojia.setTextColor(getResources().getColor(R.color.color_999));
                // add1 is sent as it stands. Coming from the other tab, the handler still clears
                // the shared list because the reserve adapter is on screen, and it then rebuilds
                // the order adapter.
                inquiryProviderOrderListRequest();
                type = 1;
                break;
            case R.id.tv_suojia:
                tvSuojia.setTextColor(getResources().getColor(R.color.appmaingreen));
                tvDunjiao.setTextColor(getResources().getColor(R.color.color_999));
                // add2 keeps its value. Because the order adapter is on screen, the reserve
                // handler clears the shared list before adding this page.
                inquiryProviderReserveOrderListRequest();
                type = 2;
                break;
        }
    }
}
