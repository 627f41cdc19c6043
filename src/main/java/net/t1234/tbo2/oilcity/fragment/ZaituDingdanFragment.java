/*
 * Lists the signed-in user's orders in a pull-to-refresh RecyclerView and runs each row's actions.
 * Those actions are pickup with one of the user's own vehicles, order cancel, tender create and
 * cancel, tender selection in another activity, and receipt with an optional WeChat payment for a
 * fee. Each action is a confirm dialog followed by a POST through OilApi.MyHttpUtils. The success
 * callback parses the JSON with Gson and, on a positive status, usually reloads the list. Vehicles
 * must load into cars before the pickup picker can offer anything, and a date event must fill
 * timeshow before a tender can be sent.
 */
package net.t1234.tbo2.oilcity.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.request.BaseRequest;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import in.srain.cube.views.ptr.PtrClassicDefaultFooter;
import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler2;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import java.lang.reflect.Type;
import java.net.URL;
import java.net.URLConnection;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.base.BaseFragment;
import net.t1234.tbo2.bean.GoWeChatPayBean;
import net.t1234.tbo2.bean.RegistResultBean;
import net.t1234.tbo2.bean.TiHuoQianShouBean;
import net.t1234.tbo2.bean.WXContentBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.event.getReachTimeEvent;
import net.t1234.tbo2.event.getResultOfDingbiao;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.oilcity.activity.GasStationOrderTenderSelectNewActivity;
import net.t1234.tbo2.oilcity.bean.ZaituDingdanItemBean;
import net.t1234.tbo2.oilcity.oilcitylogistics.bean.LogisticsTenderVehicleNewBean;
import net.t1234.tbo2.oilcity.recycleradapter.GasStationZtddAdapter;
import net.t1234.tbo2.util.BalanceFormatUtils;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.widget.adapter.ChooseReachTimeTypePopWin;
import net.t1234.tbo2.wxapi.WXPayEntryActivity;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment whose layout id comes from getLayoutId. It is registered with EventBus only between
 * onStart and onStop, so date and tender-selection events posted while it is stopped are not
 * delivered here.
 */
public class ZaituDingdanFragment extends BaseFragment {
    /**
     * Parsed reply of the order list request. It is set to null before each parse, so if parsing
     * fails the catch block reports a network error instead of reading an older reply's code.
     */
    private ResultBean<ZaituDingdanItemBean> Result;
    /**
     * Backing list handed to each adapter built here. A reply with data refills it in place, while
     * a reply without data sets it to null. Row click handlers read positions from whatever list
     * the latest reply left.
     */
    private List<ZaituDingdanItemBean> zaituDingdanItemBeanList;
    private RecyclerView rvYouchengZtdd;
    private PtrFrameLayout ptrFrameLayout;
    private GasStationZtddAdapter adapter = null;
    /**
     * Paging start, set to 1 on create and on pull-down refresh and raised by 10 on each pull-up.
     * For example: 1, then 11, then 21.
     */
    private int fromIndex;
    /**
     * Id of the vehicle chosen in showPicker, sent with the pickup request. It stays -1 until a
     * vehicle is picked.
     */
    private int vehicleId = -1;
    /**
     * Licence of the picked vehicle, shown in the final pickup confirmation text.
     */
    private String carNumber = "";
    private String name = "";
    /**
     * Raw-typed reply shared by the tender cancel, postOrderReceiptOld, pickup, tender create and
     * order cancel callbacks. It is not cleared before parsing, so when Gson throws, the catch
     * block reads the status left by an earlier request, or takes the network-error branch if none
     * has run yet.
     */
    private ResultBean result;
    /**
     * Reply of the receipt call. Its first data item decides between immediate success and
     * starting a payment.
     */
    private TiHuoQianShouBean qianShouBean;
    /**
     * Vehicles returned by queryUserCars. The picker lists them in this same order, so a picker
     * index is also an index into this list.
     */
    private List<LogisticsTenderVehicleNewBean.DataBean> cars;
    /**
     * Empty-state view, inflated once and attached to each new adapter whenever a reply carries no
     * data.
     */
    private View emptyview;
    private View view;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class supplies the inflated root, and the list and the pull-to-refresh frame
        // are looked up inside it.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        rvYouchengZtdd = view.findViewById(R.id.rv_youcheng_ztdd);
        // Inflating against the list's parent gives the empty view matching layout params. Passing
        // attachToRoot=false leaves it unattached, so an adapter can add it later.
        emptyview = getActivity().getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) rvYouchengZtdd.getParent(), false);
        fromIndex = 1;
        Log.e("我在OncreatVIew", "我在OncreatVIew");
        // A fresh list is created on every view creation, and queryUserCars fills it
        // asynchronously. The pickup action therefore sees no cars until that reply arrives.
        cars = new ArrayList<>();
        queryUserCars();
        // Both requests start before the refresh frame is configured, and neither waits for the
        // other.
        inquiryUserOrderListRequest();

        ptrFrameLayout = view.findViewById(R.id.ptr_frame_youcheng_ztdd);
        // Registering the header as a UI handler lets it animate with the pull state, and the 15dp
        // top padding offsets its content. The footer below is set up the same way.
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getActivity());
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrameLayout.setHeaderView(header);
        ptrFrameLayout.addPtrUIHandler(header);
        PtrClassicDefaultFooter footer = new PtrClassicDefaultFooter(getActivity());
        footer.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrameLayout.setFooterView(footer);
        ptrFrameLayout.addPtrUIHandler(footer);
        // Horizontal drags are ignored, so sideways swipes do not start a refresh.
        ptrFrameLayout.disableWhenHorizontalMove(true);
        // PtrHandler2 adds the pull-up (load more) direction on top of the usual pull-down
        // refresh.
        ptrFrameLayout.setPtrHandler(new PtrHandler2() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-down is only allowed when the content is already scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // Pull-up is only allowed when the content is scrolled to its bottom.
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // After a 1500 ms pause the index advances and the list request starts.
                // refreshComplete runs right after the request is sent, not when its reply
                // arrives.
                ptrFrameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        fromIndex = fromIndex + 10;
                        inquiryUserOrderListRequest();
                        ptrFrameLayout.refreshComplete();
                    }
                }, 1500);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                ptrFrameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Refresh resets the paging start to 1 before reloading.
                        fromIndex = 1;
                        inquiryUserOrderListRequest();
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

    /**
     * Fetches the order list using the stored user id and token, then rebuilds the RecyclerView
     * from the reply. It is called on create, on refresh and load-more, when the fragment becomes
     * visible, on a tender-selection event, and after the successful actions that reload.
     */
    private void inquiryUserOrderListRequest() {
        new OilApi.MyHttpUtils(getActivity()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("orders", "inquiryUserOrderListRequest_onSuccess: " + s);
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<ZaituDingdanItemBean>>() {
                    }.getType();
                    Result = null;
                    Result = gson.fromJson(s, type);
                    if (Result.isSuccess()) {
                        if (Result.getData() != null) {
                            // Refilling the existing list keeps the same object the previous
                            // adapter held. On the first reply the returned list is adopted
                            // directly.
                            if (zaituDingdanItemBeanList != null) {
                                zaituDingdanItemBeanList.clear();
                                zaituDingdanItemBeanList.addAll(Result.getData());
                                Log.e("newList","newList");
                            } else {
                                Log.e("oldList","newList");
                                zaituDingdanItemBeanList = Result.getData();
                            }
                            Log.e("size",String.valueOf(zaituDingdanItemBeanList.size()));
                            // A new layout manager and adapter are built on every successful
                            // reply, so the child-click listener below is attached again each
                            // time.
                            rvYouchengZtdd.setLayoutManager(new LinearLayoutManager(getActivity()));
                            adapter = new GasStationZtddAdapter(R.layout.item_youcheng_zaitudingdan, zaituDingdanItemBeanList);
                            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                    // Each action button of the tapped row is found by its adapter
                                    // position. Comparing the clicked view against each of them
                                    // selects the action.
                                    Button btziti = (Button) adapter.getViewByPosition(rvYouchengZtdd, position, R.id.bt_ztdd_ziti);
                                    Button btzhaobiao = (Button) adapter.getViewByPosition(rvYouchengZtdd, position, R.id.bt_ztdd_zhaobiao);
                                    Button btchedan = (Button) adapter.getViewByPosition(rvYouchengZtdd, position, R.id.bt_ztdd_chedan);
                                    Button btchebiao = (Button) adapter.getViewByPosition(rvYouchengZtdd, position, R.id.bt_ztdd_chebiao);
                                    Button btdingbiao = (Button) adapter.getViewByPosition(rvYouchengZtdd, position, R.id.bt_ztdd_dingbiao);
                                    Button btqianshou = (Button) adapter.getViewByPosition(rvYouchengZtdd, position, R.id.bt_ztdd_qianshou);
                                    //总承单号
                                    String orderNo = zaituDingdanItemBeanList.get(position).getOrderNo();
                                    if (view.equals(btziti)) {
                                        // Pickup needs at least one saved vehicle. With none, only
                                        // a toast is shown.
                                        if (cars.size() == 0){
                                            ToastUtil.showToast("您未预填车辆牌号！", Toast.LENGTH_LONG);
                                        }else{
                                            // Goes straight to the vehicle picker, skipping the
                                            // notice dialog in showPickUpTips.
                                            showPicker(orderNo,btziti,btzhaobiao);
                                        }
                                    } else if (view.equals(btchedan)) {
                                        // The pickup and tender buttons are passed along, but the
                                        // cancel flow reloads the list and switches tabs rather
                                        // than changing them.
                                        showOrderCancelTips(orderNo, btziti, btzhaobiao);
                                    } else if (view.equals(btzhaobiao)) {
                                        // The tender flow receives all four buttons of the row so
                                        // they can be passed on to the create request.
                                        showTenderCreateTips(orderNo, btchebiao, btdingbiao, btziti, btzhaobiao);
                                    } else if (view.equals(btdingbiao)) {
                                        // Tender selection happens in a separate activity, started
                                        // for a result with request code 1 and given the order
                                        // number.
                                        Intent intent = new Intent(getActivity(), GasStationOrderTenderSelectNewActivity.class);
                                        intent.putExtra("orderNo", orderNo);
                                        startActivityForResult(intent, 1);
                                    } else if (view.equals(btqianshou)) {
                                        // Receipt starts from the row's real quantity, which is
                                        // also the upper limit on the amount the user may enter.
                                        showOrderReceiptTip(orderNo, zaituDingdanItemBeanList.get(position).getRealQuantity());
                                    } else if (view.equals(btchebiao)) {
                                        // Withdrawing a tender only needs the order number.
                                        showOrderTenderCancelTips(orderNo);
                                    }
                                }
                            });
                            rvYouchengZtdd.setAdapter(adapter);
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    adapter.notifyDataSetChanged();
                                }
                            });
                        } else {
                            // No data in the reply: the old list is dropped, a fresh adapter is
                            // attached over null, and the empty view is shown.
                            if (zaituDingdanItemBeanList != null) {
                                zaituDingdanItemBeanList = null;
                                rvYouchengZtdd.setLayoutManager(new LinearLayoutManager(getActivity()));
                                adapter = new GasStationZtddAdapter(R.layout.item_youcheng_zaitudingdan, zaituDingdanItemBeanList);
                                rvYouchengZtdd.setAdapter(adapter);
                                // A view can have only one parent, so the empty view is removed
                                // from the previous adapter's container before being set again.
                                // Otherwise adding it would throw.
                                if (emptyview.getParent() != null) {
                                    ((ViewGroup) emptyview.getParent()).removeView(emptyview);
                                }
                                adapter.setEmptyView(emptyview);
                            } else {
                                rvYouchengZtdd.setLayoutManager(new LinearLayoutManager(getActivity()));
                                if (adapter == null) {
                                    adapter = new GasStationZtddAdapter(R.layout.item_youcheng_zaitudingdan, zaituDingdanItemBeanList);
                                }
                                rvYouchengZtdd.setAdapter(adapter);
                                adapter.setEmptyView(emptyview);
                            }
                        }
                    } else {
                        int respCode = Result.getRespCode();
                        String respDescribe = Result.getRespDescription();
                        // Codes 1004 and 1005 clear the stored login in the user preferences and
                        // open MainActivity. Code 1 shows the server's description, 0 shows
                        // nothing, and any other code shows a generic failure toast. Every request
                        // below repeats this same mapping.
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            editor.clear();
                            // commit writes the cleared preferences synchronously, before the new
                            // activity is started.
                            editor.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescribe);
                        } else if (respCode == 0) {

                        } else {
                            ToastUtil.showToast("查询数据失败");
                        }
                    }
                } catch (Exception e) {
                    // Reached when parsing or handling throws. A parsed reply still has its code
                    // mapped as above, while a null Result means nothing could be parsed, which is
                    // reported as a network error.
                    if (Result != null) {
                        int respCode = Result.getRespCode();
                        String respDescribe = Result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescribe);
                        } else if (respCode == 0) {

                        } else {
                            ToastUtil.showToast("查询数据失败");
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

            @Override
            public void onStart(BaseRequest request) {

            }
        }, "https://depot.example/api/order/user/list.json", OilApi.inquiryUserOrderList(getUserId(), getUserToken(), 2));
    }

    /**
     * Confirms withdrawing the tender for one order. Only the confirm button sends the request,
     * and the dialog closes on either button.
     */
    private void showOrderTenderCancelTips(final String orderNo) {
        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        // Showing the dialog first lets its window content be replaced afterwards; the views are
        // then looked up in that window.
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_pickup);
        TextView tv_dialog_title = (TextView) window.findViewById(R.id.tv_dialog_title);
        tv_dialog_title.setText("撤标");
        TextView tv_dialog_message = (TextView) window.findViewById(R.id.tv_dialog_message);
        Button dialog_cancel = window.findViewById(R.id.dialog_cancel);
        dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        Button dialog_sure = window.findViewById(R.id.dialog_sure);
        dialog_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                postOrderTenderCancelRequest(orderNo);
                dialog.dismiss();
            }
        });
        tv_dialog_message.setText("您确定要撤标吗?");
    }

    /**
     * Posts the tender cancel. When the first data item's return status is true, it reloads the
     * list and shows a one-second success tip.
     */
    private void postOrderTenderCancelRequest(String orderNo) {
        new OilApi.MyHttpUtils(getActivity()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    result = gson.fromJson(s, type);
                    if (result.isSuccess()) {
                        if (result.getData() != null) {
                            // Only the first element of data is read. An empty data list throws
                            // here and lands in the catch block, which then maps the reply's code.
                            if (((RegistResultBean) result.getData().get(0)).isReturnStatus()) {
                                inquiryUserOrderListRequest();
                                showSuccessTips("撤标成功");
                            } else {
                                showFailTips("撤标失败");
                            }
                        }
                    } else {
                        // Reached when the server reports failure; the code decides between
                        // re-login, the server's message, silence or a generic toast.
                        int respCode = result.getRespCode();
                        String respDescribe = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescribe);
                        } else if (respCode == 0) {

                        } else {
                            ToastUtil.showToast("保存失败");
                        }
                    }
                } catch (Exception e) {
                    // result here may come from this reply or, if parsing threw, from whichever
                    // request last set the shared field.
                    if (result != null) {
                        int respCode = result.getRespCode();
                        String respDescribe = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescribe);
                        } else if (respCode == 0) {

                        } else {
                            ToastUtil.showToast("保存失败");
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

            @Override
            public void onStart(BaseRequest request) {

            }
        }, "https://depot.example/api/order/tender/cancel.json", OilApi.postOrderTenderCancel(getUserId(), orderNo, getUserToken()));
    }

    /**
     * Asks for the received tonnage, prefilled with the real quantity. A parsable value no larger
     * than that quantity moves on to the final confirmation.
     */
    private void showOrderReceiptTip(final String orderNo, final double realQuantity) {
        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_setactualton2);
        // AlertDialog sets this flag when it is built without an input view, which would keep the
        // keyboard away from the EditText added through setContentView.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);//显示软键盘；
        final TextView tv_dialog_title = (TextView) window.findViewById(R.id.tv_dialog_title);
        final TextView tv_dialog_number = (TextView) window.findViewById(R.id.et_dialog_number);
        // The label shows the quantity formatted by BalanceFormatUtils plus the ton unit, while
        // the input field gets the raw double text.
        tv_dialog_number.setText(BalanceFormatUtils.toStandardBalanceOneZero(realQuantity) + "吨");
        tv_dialog_title.setText("签收");
        final EditText et_dialog_ton = window.findViewById(R.id.et_dialog_ton);
        et_dialog_ton.setText(realQuantity + "");
        Button dialog_cancel = window.findViewById(R.id.dialog_cancel);
        dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        Button dialog_sure = window.findViewById(R.id.dialog_sure);
        dialog_sure.setText("签收");
        dialog_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty text and text that cannot be parsed both end in the same prompt toast.
                if (!et_dialog_ton.getText().toString().isEmpty()) {
                    float realNumber;
                    try {
                        realNumber = Float.parseFloat(String.valueOf(et_dialog_ton.getText()).trim());
                    } catch (NumberFormatException e) {
                        ToastUtil.showToast("请填写签收量");
                        return;
                    }
                    if (!String.valueOf(realNumber).isEmpty()) {
                        // The float entry is widened to double for the comparison. For example,
                        // with a real quantity of 30.0, an entry of 29.5 closes this dialog and
                        // opens the confirmation, while 31 keeps it open with a toast.
                        if (realQuantity >= realNumber) {
                            dialog.dismiss();
                            showOrderReceiptMakeSureTip(orderNo, realNumber);
                        } else {
                            ToastUtil.showToast("签收量不能大于实装量！请重新输入");
                        }
                    } else {
                        ToastUtil.showToast("请填写签收量");
                    }
                } else {
                    ToastUtil.showToast("请填写签收量");
                }
            }
        });
    }

    /**
     * Final yes or no before posting the receipt. The entered float arrives here widened to
     * double.
     */
    private void showOrderReceiptMakeSureTip(final String orderNo, final double realQuantity) {
        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_pickup);
        TextView tv_dialog_title = (TextView) window.findViewById(R.id.tv_dialog_title);
        TextView tv_dialog_message = (TextView) window.findViewById(R.id.tv_dialog_message);
        Button dialog_cancel = window.findViewById(R.id.dialog_cancel);
        dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        Button dialog_sure = window.findViewById(R.id.dialog_sure);
        dialog_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The request is sent before the dialog closes; the outcome appears later as a
                // toast or a payment.
                postOrderReceipt(orderNo, realQuantity);
                dialog.dismiss();
            }
        });
        tv_dialog_title.setText("签收");
        tv_dialog_message.setText("　　您确定货物已验收无误吗?");
    }

    /**
     * Receipt post whose reply is read as a status flag rather than a fee. It sends a float
     * quantity, and on success reloads the list and shows a success or failure tip.
     */
    private void postOrderReceiptOld(String orderNo, float receiptQuantity) {
        new OilApi.MyHttpUtils(getActivity()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("orders", "postOrderReceipt_onSuccess: " + s);
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    result = gson.fromJson(s, type);
                    // A true return status in the first data item counts as signed; false shows
                    // the failure tip.
                    if (result.isSuccess()) {
                        if (result.getData() != null) {
                            if (((RegistResultBean) result.getData().get(0)).isReturnStatus()) {
                                inquiryUserOrderListRequest();
                                showSuccessTips("签收成功");
                            } else {
                                showFailTips("签收失败");
                            }
                        }
                    } else {
                        int respCode = result.getRespCode();
                        String respDescribe = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescribe);
                        } else if (respCode == 0) {

                        } else {
                            ToastUtil.showToast("保存失败");
                        }
                    }
                } catch (Exception e) {
                    if (result != null) {
                        int respCode = result.getRespCode();
                        String respDescribe = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescribe);
                        } else if (respCode == 0) {

                        } else {
                            ToastUtil.showToast("保存失败");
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

            @Override
            public void onStart(BaseRequest request) {

            }
        }, "https://depot.example/api/order/receipt.json", OilApi.postOrderReceipt(getUserId(), orderNo, receiptQuantity, getUserToken()));
    }

    /**
     * Posts the receipt with the confirmed quantity, and the reply says whether a fee is due. A
     * zero amount ends the flow with a success toast and a switch to tab 4 of MainActivity's
     * YouCheng view. Otherwise the first item's fee number goes to placeOrder.
     */
    private void postOrderReceipt(String orderNo, final double quantity) {
        new OilApi.MyHttpUtils(getActivity()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("orders", "postOrderReceipt_onSuccess: " + s);
                qianShouBean = new Gson().fromJson(s, TiHuoQianShouBean.class);
                // A response code of 0 with a non-empty data list is the only success path.
                // Anything else shows a failure toast.
                if (qianShouBean.getRespCode() == 0 && qianShouBean.getData() != null && !qianShouBean.getData().isEmpty()) {
                    //  无需补差价，直接签收成功
                    if (qianShouBean.getData().get(0).getAmount() == 0) {
                        ToastUtil.showToast("签收成功");
                        // Casting the host to MainActivity means this tab switch requires that
                        // activity as the host.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ((MainActivity) getActivity()).getYouCheng().tl.getTabAt(4).select();
                            }
                        });
                    } else {
                        //  需补差价
                        placeOrder(qianShouBean.getData().get(0).getFeeNo());
                    }
                } else {
                    ToastUtil.showToast("签收失败");
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }

            @Override
            public void onStart(BaseRequest request) {

            }
        }, "https://depot.example/api/order/receipt.json", OilApi.postOrderReceipt(getUserId(), orderNo, quantity, getUserToken()));
    }

    /**
     * Loads the user's vehicles into cars for the pickup picker. A non-zero code or null data
     * leaves cars unchanged, and a parse failure shows a server-data toast.
     */
    private void queryUserCars() {
        new OilApi.MyHttpUtils(getActivity()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("orders", "queryUserCars_onSuccess: " + s);
                try {
                    LogisticsTenderVehicleNewBean bean = new Gson().fromJson(s, LogisticsTenderVehicleNewBean.class);
                    if (bean.getRespCode() == 0) {
                        if (bean.getData() != null) {
                            // This appends rather than replaces, so repeated calls on the same
                            // list add duplicates. onCreateView gives it a new list before calling
                            // this.
                            cars.addAll(bean.getData());
                        }
                    }
                } catch (Exception e) {
                    ToastUtil.showToast("服务器数据异常", Toast.LENGTH_LONG);
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }

            @Override
            public void onStart(BaseRequest request) {

            }
        }, "https://depot.example/api/order/tender/vehicle/list.json", OilApi.inquiryTenderVehicleList(getUserId(), getUserToken()));
    }

    /**
     * 创建微信支付预付单
     */
    private void placeOrder(final String orderNo) {
        // Requests a prepay order for the fee number from the payment endpoint. The shared static
        // WXPayEntryActivity.massage flag is set to 7 before the request and reset to 0 when
        // nothing needs paying. onResume acts when it reads 70.
        Log.e("orders", "placeOrder: " + getUserId() + "  " + orderNo);
        WXPayEntryActivity.massage = 7;
        new OilApi.MyHttpUtils(getContext()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("orders", "placeOrder_onSuccess: " + s);
                final GoWeChatPayBean result = new Gson().fromJson(s, GoWeChatPayBean.class);
                // A reply without data carries only a description, which is shown as it is.
                if (result.getData() == null) {
                    ToastUtil.showToast(result.getRespDescription());
                    return;
                }
                // The first item's content is either the literal string true, meaning nothing to
                // pay, or a JSON object holding the payment parameters.
                if (result.getData().get(0).getContent().equals("true")) {
                    //   不需要补差价的，直接签收成功
                    ToastUtil.showToast("签收成功");
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ((MainActivity) getActivity()).getYouCheng().tl.getTabAt(4).select();
                        }
                    });
                    // Resetting the flag means a later onResume does not treat this flow as a
                    // pending payment.
                    WXPayEntryActivity.massage = 0;
                } else {
                    //   需要补差价的，发起微信支付
                    String content = result.getData().get(0).getContent();
                    // The nested JSON is parsed a second time into the fields that a WeChat PayReq
                    // needs. sendReq hands the request to the WeChat SDK, and nothing here waits
                    // for the payment result; onResume checks the shared flag instead.
                    WXContentBean wxContentBean = new Gson().fromJson(content, WXContentBean.class);
                    IWXAPI msgApi = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID");
                    msgApi.registerApp("YOUR_WECHAT_APP_ID");
                    PayReq req = new PayReq();
                    req.appId = wxContentBean.getAppId();
                    req.partnerId = wxContentBean.getPartnerId();
                    req.prepayId = wxContentBean.getPrepayId();
                    req.packageValue = wxContentBean.getPackageX();
                    req.nonceStr = wxContentBean.getNonceStr();
                    req.timeStamp = wxContentBean.getTimeStamp();
                    req.sign = wxContentBean.getPaySign();
                    msgApi.sendReq(req);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }

            @Override
            public void onStart(BaseRequest request) {

            }
        }, "https://depot.example/api/payment/create.json", OilApi.paymentCreat(getUserId(), orderNo, 1, getUserToken()));
    }

    /**
     * 提货的
     */
    private void postOrderPickupRequest(String orderNo, final View btziti, final View btzhaobiao) {
        // Posts a pickup for the order with the vehicle chosen in showPicker. On success it hides
        // the row's pickup and tender buttons directly instead of reloading the list.
        new OilApi.MyHttpUtils(getActivity()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    result = gson.fromJson(s, type);
                    if (result.isSuccess()) {
                        if (result.getData() != null) {
                            if (((RegistResultBean) result.getData().get(0)).isReturnStatus()) {
                                showSuccessTips("自提成功");
                                // The buttons belong to the row that was tapped. If the list has
                                // been rebuilt since then, these views may no longer be on screen.
                                btziti.setVisibility(View.GONE);
                                btzhaobiao.setVisibility(View.GONE);
                            } else {
                                showFailTips("自提失败");
                            }
                        }
                    } else {
                        int respCode = result.getRespCode();
                        String respDescribe = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescribe);
                        } else if (respCode == 0) {

                        } else {
                            ToastUtil.showToast("保存失败");
                        }
                    }
                } catch (Exception e) {
                    if (result != null) {
                        int respCode = result.getRespCode();
                        String respDescribe = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescribe);
                        } else if (respCode == 0) {

                        } else {
                            ToastUtil.showToast("保存失败");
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

            @Override
            public void onStart(BaseRequest request) {

            }
        }, "https://depot.example/api/order/pickup.json", OilApi.postOrderPickup(getUserId(), orderNo, getUserToken(), vehicleId));
    }


    private void showPickUpTips(final String orderNo, final View btziti, final View btzhaobiao) {
        // Shows the 72-hour pickup notice. Confirming opens the vehicle picker when cars exist and
        // shows a toast otherwise, and the dialog closes either way.
        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_pickup);
        TextView tv_dialog_title = (TextView) window.findViewById(R.id.tv_dialog_title);
        tv_dialog_title.setText("自提");
        TextView tv_dialog_message = (TextView) window.findViewById(R.id.tv_dialog_message);
        Button dialog_cancel = window.findViewById(R.id.dialog_cancel);
        dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        Button dialog_sure = window.findViewById(R.id.dialog_sure);
        dialog_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cars.size() == 0){
                    ToastUtil.showToast("您尚未添加车辆信息", Toast.LENGTH_LONG);
                }else{
                    showPicker(orderNo,btziti,btzhaobiao);
                }
                dialog.dismiss();
            }
        });
        tv_dialog_message.setText("　　自备罐车提货最好提前到达，厂家要求72小时内装车拉走，过期不候(或退单)。您确定接受吗?");
    }

    /**
     * 提货的
     */
    private void showPickUpTipsOk(final String orderNo, final View btziti, final View btzhaobiao) {
        // Last confirmation before a pickup, naming the picked licence. Confirming sends the
        // pickup request with the current vehicleId field.
        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_pickup);
        TextView tv_dialog_title = (TextView) window.findViewById(R.id.tv_dialog_title);
        tv_dialog_title.setText("车辆确认");
        TextView tv_dialog_message = (TextView) window.findViewById(R.id.tv_dialog_message);
        Button dialog_cancel = window.findViewById(R.id.dialog_cancel);
        dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        Button dialog_sure = window.findViewById(R.id.dialog_sure);
        dialog_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                postOrderPickupRequest(orderNo,btziti,btzhaobiao);
                dialog.dismiss();
            }
        });
        // carNumber is read when the dialog opens, so the text names the vehicle picked just
        // before.
        tv_dialog_message.setText("　　自备罐车提货最好提前到达，厂家要求72小时内装车拉走，过期不候(或退单)。您确定派用"+carNumber+"提货吗?");
    }

    /**
     * Bottom popup for choosing the latest arrival offset. It is created on first use in
     * showPopFormBottom and reused after that.
     */
    private ChooseReachTimeTypePopWin mCurrentPop;
    /**
     * Attributes of the host activity's window, dimmed while the popup is open.
     */
    private WindowManager.LayoutParams params;
    /**
     * Window of the open tender dialog. showPopFormBottom anchors the popup inside it, so a tender
     * dialog must have been shown first.
     */
    private Window window;
    /**
     * Chosen latest arrival date as yyyy-MM-dd, written by getNetTime. It is null until the first
     * choice and kept across dialogs.
     */
    private String timeshow;
    /**
     * Date button of the latest tender dialog. It stays null until a tender dialog opens, which
     * makes onMessageEvent ignore date events until then.
     */
    private Button btTimeChoice;

    /**
     * 显示招标的对话框
     */
    private void showTenderCreateTips(final String orderNo, final View btchebiao, final View btdingbiao, final View btziti, final View btzhaobiao) {
        // Full-height dialog on a transparent background for creating a tender. Its date button
        // opens the popup, and its confirm button requires a non-empty timeshow.
        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        dialog.show();
        window = dialog.getWindow();
        // The attributes are read before setContentView and applied after it, so the MATCH_PARENT
        // height holds for the new content.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setContentView(R.layout.dialog_tendercreate);
        window.setAttributes(lp);
        window.setBackgroundDrawableResource(R.color.transparent);
        TextView tv_dialog_title = (TextView) window.findViewById(R.id.tv_dialog_title);
        tv_dialog_title.setText("招标");
        TextView tv_dialog_message = (TextView) window.findViewById(R.id.tv_dialog_message);
        btTimeChoice = (Button) window.findViewById(R.id.bt_ztdd_timechoice);
        btTimeChoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The field is passed in. If it is null, showPopFormBottom creates a popup and
                // stores it back into the field.
                showPopFormBottom(mCurrentPop);
            }
        });
        Button dialog_cancel = window.findViewById(R.id.dialog_cancel);
        dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        Button dialog_sure = window.findViewById(R.id.dialog_sure);
        dialog_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // timeshow is not cleared when a new dialog opens, so a date picked in an earlier
                // tender dialog still passes this check.
                if(timeshow!=null){
                    if (!timeshow.isEmpty()) {
                        postOrderTenderCreateRequest(orderNo, btchebiao, btdingbiao, btziti, btzhaobiao);
                        dialog.dismiss();
                    } else {
                        ToastUtil.showToast("请设置最晚送达时间");
                    }
                }else {
                    ToastUtil.showToast("请设置最晚送达时间");
                }

            }
        });
        tv_dialog_message.setText("请设置最晚送达时间");
    }

    /**
     * 招标Post请求
     */
    private void postOrderTenderCreateRequest(String orderNo, final View btchebiao, final View btdingbiao, final View btziti, final View btzhaobiao) {
        // Dashes are stripped before sending, so yyyy-MM-dd text becomes yyyyMMdd.
        String replacestr = timeshow.replace("-", "");
        new OilApi.MyHttpUtils(getActivity()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    result = gson.fromJson(s, type);
                    if (result.isSuccess()) {
                        if (result.getData() != null) {
                            // A true return status shows the success tip and then reloads the
                            // list.
                            if (((RegistResultBean) result.getData().get(0)).isReturnStatus()) {
                                showSuccessTips("招标成功");
                                inquiryUserOrderListRequest();
                            } else {
                                showFailTips("招标失败");
                            }
                        }
                    } else {
                        int respCode = result.getRespCode();
                        String respDescribe = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescribe);
                        } else if (respCode == 0) {

                        } else {
                            ToastUtil.showToast("保存失败");
                        }
                    }
                } catch (Exception e) {
                    if (result != null) {
                        int respCode = result.getRespCode();
                        String respDescribe = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescribe);
                        } else if (respCode == 0) {

                        } else {
                            ToastUtil.showToast("保存失败");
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

            @Override
            public void onStart(BaseRequest request) {

            }
        }, "https://depot.example/api/order/tender/create.json", OilApi.postOrderTenderCreate(getUserId(), orderNo, replacestr, getUserToken()));
    }

    /**
     * 显示撤单的对话框
     */
    private void showOrderCancelTips(final String orderNo, final View btziti, final View btzhaobiao) {
        // Confirms cancelling an order. The confirm button sends the request and immediately
        // switches MainActivity's YouCheng view to tab 4, without waiting for the reply.
        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_pickup);
        TextView tv_dialog_title = (TextView) window.findViewById(R.id.tv_dialog_title);
        tv_dialog_title.setText("撤单");
        TextView tv_dialog_message = (TextView) window.findViewById(R.id.tv_dialog_message);
        Button dialog_cancel = window.findViewById(R.id.dialog_cancel);
        dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        Button dialog_sure = window.findViewById(R.id.dialog_sure);
        dialog_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                postOrderCancelkupRequest(orderNo, btziti, btzhaobiao);
                dialog.dismiss();
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ((MainActivity) getActivity()).getYouCheng().tl.getTabAt(4).select();
                    }
                });
            }
        });
        tv_dialog_message.setText("　　确认撤单吗?");
    }

    /**
     * 撤单
     */
    private void postOrderCancelkupRequest(String orderNo, final View btziti, final View btzhaobiao) {
        // Posts the cancel, building its parameters with the three-argument
        // OilApi.postOrderPickup, which takes no vehicle id. On success the list reloads and a tip
        // appears.
        new OilApi.MyHttpUtils(getActivity()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    result = gson.fromJson(s, type);
                    if (result.isSuccess()) {
                        if (result.getData() != null) {
                            if (((RegistResultBean) result.getData().get(0)).isReturnStatus()) {
                                inquiryUserOrderListRequest();
                                showSuccessTips("撤销订单成功");
                            } else {
                                showFailTips("撤销订单失败");
                            }
                        }
                    } else {
                        int respCode = result.getRespCode();
                        String respDescribe = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescribe);
                        } else if (respCode == 0) {

                        } else {
                            ToastUtil.showToast("保存失败");
                        }
                    }
                } catch (Exception e) {
                    if (result != null) {
                        int respCode = result.getRespCode();
                        String respDescribe = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescribe);
                        } else if (respCode == 0) {

                        } else {
                            ToastUtil.showToast("保存失败");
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

            @Override
            public void onStart(BaseRequest request) {

            }
        }, "https://depot.example/api/order/cancel.json", OilApi.postOrderPickup(getUserId(), orderNo, getUserToken()));
    }

    /**
     * 显示成功提示
     */
    private void showSuccessTips(String str) {
        // Tip dialog without buttons that closes itself after 1000 ms through a Handler.
        final AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.dialog_success);
        TextView tv_show = window.findViewById(R.id.tv_show);
        tv_show.setText(str);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                alertDialog.dismiss();
            }
        }, 1000);
    }

    /**
     * 显示失败提示
     */
    private void showFailTips(String str) {
        // Same layout and one-second timing as showSuccessTips; only the text passed in differs.
        final AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.dialog_success);
        TextView tv_show = window.findViewById(R.id.tv_show);
        tv_show.setText(str);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                alertDialog.dismiss();
            }
        }, 1000);
    }

    @Override
    protected int getLayoutId() {
        // Layout id supplied to BaseFragment for this screen.
        return R.layout.fragment_zaitudingdan;
    }

    /**
     * 返回User_token
     */
    private String getUserToken() {
        // A missing token falls back to the four-letter string null, not to a Java null.
        SharedPreferences pre = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        String userToken = pre.getString("user_token", "null");
        return userToken;
    }

    /**
     * 返回User_id
     */
    private int getUserId() {
        SharedPreferences pre = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        // A missing id falls back to 0.
        int userId = pre.getInt("user_id", 0);
        return userId;
    }

    /*
     *设置背景变暗
     */
    public void showPopFormBottom(ChooseReachTimeTypePopWin mCurrentPop) {
        // The parameter shadows the field. Creating the popup here and assigning it at the end
        // means later calls receive the stored popup.
        if (mCurrentPop == null) {
            mCurrentPop = new ChooseReachTimeTypePopWin(getContext());
        }
        // Needs the window field of an open tender dialog. The popup sits at the bottom centre,
        // shifted by the given y offset.
        mCurrentPop.showAtLocation((View) window.findViewById(R.id.ll_showlocation),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, -350);
        // 设置背景颜色变暗
        params = getActivity().getWindow().getAttributes();
        // An alpha of 0.7 dims the host activity behind the popup, and the dismiss listener below
        // sets it back to 1.
        params.alpha = 0.7f;
        getActivity().getWindow().setAttributes(params);
        // 弹窗消失时，使背景变亮
        mCurrentPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
                params = getActivity().getWindow().getAttributes();
                params.alpha = 1f;
                getActivity().getWindow().setAttributes(params);
            }
        });
        // Storing the popup lets the next tap on the date button reuse it instead of building
        // another.
        this.mCurrentPop = mCurrentPop;
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws when the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the shared payment flag reads 70, the receipt is reported as done and the tab
        // switches to 4. The flag is then reset to 0, so this fires only once per payment.
        if (WXPayEntryActivity.massage == 70) {
            ToastUtil.showToast("签收成功");
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ((MainActivity) getActivity()).getYouCheng().tl.getTabAt(4).select();
                }
            });
            WXPayEntryActivity.massage = 0;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregistering here pairs with onStart, so events only arrive while the fragment is
        // started.
        EventBus.getDefault().unregister(this);
    }

    /*
    选择订单日期
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(getReachTimeEvent event) {
        if (btTimeChoice == null) return;   // the tender dialog that asked for the date belongs to another instance
        // The event's value is a number of days, added to the server's date in getNetTime.
        final int time = event.getReachTime();
        //UI线程，可以进行UI操作
        new Thread(new Runnable() {
            @Override
            public void run() {
                getNetTime(time);
            }
        }).start();
    }

    /*
    招标选择供应商
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(getResultOfDingbiao event) {
        // Any tender-selection event reloads the order list.
        inquiryUserOrderListRequest();
    }

    /**
     * 获取网络时间
     */
    private void getNetTime(int time) {
        URL url = null;//取得资源对象
        try {
            // The date comes from the Date header of an HTTP response, through ServerUrl.of,
            // rather than from the device clock.
            url = new URL(net.t1234.tbo2.util.ServerUrl.of("http://www.baidu.com"));
            URLConnection uc = url.openConnection();//生成连接对象
            uc.connect(); //发出连接
            long ld = uc.getDate(); //取得网站日期时间
            DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(ld);
            // For example, time=3 turns the header date into the date three days later, which is
            // then formatted as yyyy-MM-dd into timeshow.
            calendar.add(Calendar.DATE, time);
            timeshow = formatter.format(calendar.getTime());
            // The button text has to be set on the UI thread, because this method runs on the
            // worker thread.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    btTimeChoice.setText(timeshow);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // The toast is issued from the worker thread that ran the failed connection.
            ToastUtil.showToast("网络错误,请检查网络连接");
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Reloads whenever the fragment is shown again after being hidden.
        if (!hidden) {
            Log.e("hiden", "111");
            inquiryUserOrderListRequest();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before the fragment is attached, when getActivity is null and no
        // request can be built.
        if (getActivity() == null) return;
        if (isVisibleToUser) {
            Log.e("hint", "111");
            inquiryUserOrderListRequest();
        }
    }

    /**
     * 显示车牌号选择器
     */
    private void showPicker(final String orderNo,final View btziti,final View btzhaobiao) {
        // Choosing a row copies that car's id, licence and name into the fields, then opens the
        // final pickup confirmation.
        OptionsPickerView box2 = new OptionsPickerView.Builder(getContext(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                vehicleId = cars.get(options1).getId();
                carNumber = cars.get(options1).getLicence();
                name = cars.get(options1).getName();
                showPickUpTipsOk(orderNo,btziti,btzhaobiao);
            }
        }).build();
        // Each label joins name and licence with three spaces. Labels are built in cars order, so
        // an option index maps straight back to cars.
        if (cars != null) {//绑定数据源
            List list = new ArrayList();
            for (int i = 0; i < cars.size(); i++) {
                list.add(cars.get(i).getName() + "   " + cars.get(i).getLicence());
            }
            box2.setPicker(list);
        }
        // The picker is shown even with an empty list; both callers check for at least one car
        // first.
        box2.show();
    }
}
