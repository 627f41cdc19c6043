/*
 * Shows the signed-in carrier's logistics orders in a pull-to-refresh list, and lets each row
 * start a departure, a vehicle change or Baidu turn-by-turn navigation to the depot or the
 * customer. onCreateView fires the order-list and vehicle-list requests and, when an SD card
 * folder is available, starts navigation init. The request callbacks fill
 * logisticsCyhdItemBeanList, cars and the adapter. fromIndex decides whether an order-list reply
 * replaces or extends the rows; it is reset to 1 on create, on pull-down refresh and after a
 * departure. A navigation tap stores the target in mla and mlo, which routeplanToNavi turns into
 * the end node, while the start node comes from currentLatitude and currentLongtitude, kept up to
 * date by the sticky EventBus subscriber. All four requests read the user id and token from the
 * "user" preferences.
 */
package net.t1234.tbo2.oilcity.oilcitylogistics.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bmap.BNEventHandler;
import bmap.service.LocationService;

import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.baidu.navisdk.adapter.BNaviSettingManager;
import com.baidu.navisdk.adapter.BaiduNaviManager;
import com.baidu.navisdk.adapter.PackageUtil;
import com.bigkoo.pickerview.OptionsPickerView;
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

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.BNDemoGuideActivity;
import net.t1234.tbo2.activity.BmapActivity;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.base.BaseFragment;
import net.t1234.tbo2.bean.AddressLngAndLatBean;
import net.t1234.tbo2.bean.RegistResultBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.event.LocationServiceNo;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.oilcity.oilcitylogistics.bean.CarChangeBean;
import net.t1234.tbo2.oilcity.oilcitylogistics.bean.LogisticsCyhdItemBean;
import net.t1234.tbo2.oilcity.oilcitylogistics.bean.LogisticsTenderVehicleNewBean;
import net.t1234.tbo2.oilcity.oilcitylogistics.recycleradapter.LogisticscyhdAdapter;
import net.t1234.tbo2.util.DialogHelper;
import net.t1234.tbo2.util.LocationUtils;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 物流承运货单
 */
public class ChengyunHuodanFragment extends BaseFragment {
    /**
     * Folder created under the SD card directory by initDirs, and passed with that directory to
     * navigation init.
     */
    private static final String APP_FOLDER_NAME = "BNSDKSimpleDemo";

    /**
     * Holds the text of the last navigation key check result, written in onAuthResult.
     */
    String authinfo = null;

    /**
     * Records the coordinate type of the last route plan request.
     */
    private BNRoutePlanNode.CoordinateType mCoordinateType = null;
    /**
     * These request codes tell the two permission requests apart in onRequestPermissionsResult,
     * which acts only on authBaseRequestCode.
     */
    private static final int authBaseRequestCode = 1;
    private static final int authComRequestCode = 2;
    /**
     * Set to true once navigation init reports success through initSuccess.
     */
    private boolean hasInitSuccess = false;
    /**
     * Makes the phone-state request a one-time ask for each fragment instance; after it is set,
     * later misses only show a toast.
     */
    private boolean hasRequestComAuth = false;
    /**
     * Storage and fine location must both be granted before navigation init runs on API 23 and
     * above.
     */
    private static final String[] authBaseArr = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION
    };
    /**
     * Phone state is checked before each route plan on API 23 and above.
     */
    private static final String[] authComArr = {Manifest.permission.READ_PHONE_STATE};
    //定位
    private static double currentLatitude;
    /**
     * Start point for navigation, both defaulting to 0. currentLatitude is static, so it is shared
     * by every instance and outlives this one, while the longitude belongs to the instance.
     */
    private double currentLongtitude;
    private RecyclerView rvYouchenglogisticsCyhd;
    /**
     * Rows shown by the adapter. A first-page reply points this field at the parsed list, and
     * later pages are appended to it.
     */
    private List<LogisticsCyhdItemBean> logisticsCyhdItemBeanList;
    private LocationService locationService;
    /**
     * Page marker: 1 means the next order-list reply replaces the rows, and any value above 1
     * means the reply is appended.
     */
    private int fromIndex;
    /**
     * Shown by the adapter when an order-list reply carries no data.
     */
    private View emptyview;
    private PtrFrameLayout ptrFrameLayout;
    /**
     * Replaced on every first-page reply. It is null until the first rows arrive, and the no-data
     * branch checks for that.
     */
    private LogisticscyhdAdapter adapter = null;
    private String mSDCardPath = null;
    /**
     * Last parsed order-list reply. The catch block reads it when parsing or handling throws.
     */
    private ResultBean<LogisticsCyhdItemBean> Result;
    /**
     * Last parsed departure reply. It is raw-typed, so its data items must be cast.
     */
    private ResultBean result;
    /**
     * Vehicles offered by the change-vehicle picker; null until the vehicle-list reply has parsed.
     */
    private List<LogisticsTenderVehicleNewBean.DataBean> cars;
    /**
     * Destination latitude and longitude as strings from the tapped row, read by routeplanToNavi;
     * both are null until a navigation button is tapped.
     */
    private String mla;
    private String mlo;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views below are looked up in the view returned by the base class.
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        rvYouchenglogisticsCyhd = (RecyclerView) inflate.findViewById(R.id.rv_youcheng_logistics_cyhd);
        // Inflated against the list's parent only so it gets that parent's layout params.
        // attachToRoot is false because the adapter attaches it later through setEmptyView.
        emptyview=getActivity().getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) rvYouchenglogisticsCyhd.getParent(), false);
        // Set before the first request, so that reply takes the first-page branch and replaces the
        // rows instead of appending.
        fromIndex=1;
        // Navigation init needs a folder under the SD card directory. If initDirs fails, no init
        // starts from here, and row navigation taps act only once the manager reports it is
        // initialised.
        if (initDirs()) {
            initNavi();
        }
        // Both requests are asynchronous and independent. The order list can arrive before cars is
        // filled; in that case the vehicle picker opens only after the vehicle reply has parsed.
        inquiryLogisticsOrderListRequest();
        getCars();
        ptrFrameLayout = (PtrFrameLayout) inflate.findViewById(R.id.ptr_frame_youcheng_logistics_cyhd);

        // Header and footer are each registered as UI handlers so they can show pull progress. The
        // 15 dp top padding is converted to pixels for the device density.
        final PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getActivity());
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrameLayout.setHeaderView(header);
        ptrFrameLayout.addPtrUIHandler(header);

        PtrClassicDefaultFooter footer = new PtrClassicDefaultFooter(getActivity());
        footer.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrameLayout.setFooterView(footer);
        ptrFrameLayout.addPtrUIHandler(footer);

        // PtrHandler2 adds pull-up load-more to the usual pull-down refresh. Each check delegates
        // to the library helper, which reports whether the content can still scroll toward that
        // edge.
        ptrFrameLayout.setPtrHandler(new PtrHandler2() {

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                Log.e("检查是否是下拉","是");
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                Log.e("检查是否是下拉","否");
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Load-more leaves fromIndex as it is. If the last reply left it above 1, the new
                // reply is appended; if it is 1 (fewer than 10 rows), the reply replaces the rows.
                ptrFrameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        inquiryLogisticsOrderListRequest();
                        ptrFrameLayout.refreshComplete();
                    }
                }, 1500);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // This is the same timing as load-more: 1.5 s delay, request sent, indicator
                // closed at once. The reply replaces the rows, as a first page does.
                fromIndex = 1;
                ptrFrameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        inquiryLogisticsOrderListRequest();
                        ptrFrameLayout.refreshComplete();
                    }
                }, 1500);
            }
        });
        return inflate;
    }

    private void getCars() {
        inquiryOrderTenderVehicleListRequest();
    }

    /**
     * 货单列表
     */
    private void inquiryLogisticsOrderListRequest() {

        // The reply is JSON for ResultBean<LogisticsCyhdItemBean>. The request body is built only
        // from the user id and token, so fromIndex affects how a reply is merged, not what is
        // asked for.
        OilApi.MyHttpUtils httpUtils = new OilApi.MyHttpUtils(getActivity());

        String url = "https://oil.example/api/order/logistics/list.json";
        httpUtils.ipUtils(new MyHttpUtilsInterface() {
                              @Override
                              public void onStart(BaseRequest request) {

                              }

                              @Override
                              public void onSuccess(String s, Call call, Response response) {
                                  Log.e("chy", "onSuccess: 111" + s);
                                  try {
                                      Gson gson = new Gson();
                                      Type type = new TypeToken<ResultBean<LogisticsCyhdItemBean>>() {
                                      }.getType();
                                      // Stored in the field rather than a local. If fromJson
                                      // throws, Result still holds the previous reply, and the
                                      // catch block below acts on that reply's code.
                                      Result = gson.fromJson(s, type);
                                      //解析返回数据
                                      if (Result.isSuccess()) {
                                          // A null data list means there are no orders, and the
                                          // else branch shows emptyview instead of rows.
                                          if (Result.getData() != null) {
                                              if (fromIndex == 1) {
                                                  // Before any rows exist the field is null, so the
                                                  // parsed list is taken over directly; otherwise the
                                                  // old list is emptied and refilled.
                                                  if (logisticsCyhdItemBeanList != null) {
                                                      logisticsCyhdItemBeanList.clear();
                                                      logisticsCyhdItemBeanList.addAll(Result.getData());
                                                      Log.e("newList", "newList");
                                                  } else {
                                                      Log.e("oldList", "newList");
                                                      logisticsCyhdItemBeanList = Result.getData();
                                                  }
                                                  // Whichever branch above ran, the field now points
                                                  // at the reply's own list. The new adapter below is
                                                  // built on that same list, so later addAll calls on
                                                  // the field change the adapter's rows directly.
                                                  logisticsCyhdItemBeanList = Result.getData();
                                                  // A new layout manager and adapter are installed on
                                                  // every first-page reply, and the click listener is
                                                  // attached to each new adapter, so row buttons keep
                                                  // working after a refresh.
                                                  rvYouchenglogisticsCyhd.setLayoutManager(new LinearLayoutManager(getActivity()));
                                                  adapter = new LogisticscyhdAdapter(R.layout.item_youcheng_logistics_cyhd, logisticsCyhdItemBeanList);
                                                  rvYouchenglogisticsCyhd.setAdapter(adapter);
                                                  // Positions index logisticsCyhdItemBeanList, the
                                                  // list the adapter shows, so order numbers and
                                                  // coordinates belong to the tapped row.
                                                  adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                                      @Override
                                                      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                                          String orderNo;
                                                          switch (view.getId()) {
                                                              case R.id.bt_cyhd_fache:
                                                                  // Departure needs a confirmation first; the order
                                                                  // number is carried into the dialog.
                                                                  orderNo = logisticsCyhdItemBeanList.get(position).getOrderNo();
                                                                  showOderDepartTip(orderNo);
                                                                  break;
                                                              case R.id.ib_daohang:
                                                                  if (BaiduNaviManager.isNaviInited()) {
                                                                      // Coordinates, like order numbers, are read by
                                                                      // position from the displayed list.
                                                                      mlo = logisticsCyhdItemBeanList.get(position).getDepotLongitude();
                                                                      mla = logisticsCyhdItemBeanList.get(position).getDepotLatitude();
                                                                      // An empty coordinate only shows a toast.
                                                                      // routeplanToNavi is still called, but it builds no
                                                                      // end node when mla or mlo is empty, so no
                                                                      // navigation starts.
                                                                      if (TextUtils.isEmpty(mla) || TextUtils.isEmpty(mlo)) {
                                                                          ToastUtil.showToast("该地址未设置定位");
                                                                      }
                                                                      routeplanToNavi(BNRoutePlanNode.CoordinateType.BD09LL);
                                                                      Log.e("chy", "onItemChildClick: 油厂");
                                                                  }
                                                                  break;
                                                              case R.id.ib_daohang1:
                                                                  if (BaiduNaviManager.isNaviInited()) {
                                                                      // Same flow as the depot button, but the target is
                                                                      // the customer's coordinates.
                                                                      mlo = logisticsCyhdItemBeanList.get(position).getUserLongitude();
                                                                      mla = logisticsCyhdItemBeanList.get(position).getUserLatitude();
                                                                      if (TextUtils.isEmpty(mla) || TextUtils.isEmpty(mlo)) {
                                                                          ToastUtil.showToast("该地址未设置定位");
                                                                      }
                                                                      routeplanToNavi(BNRoutePlanNode.CoordinateType.BD09LL);
                                                                      Log.e("chy", "onItemChildClick: 目的地");
                                                                  }
                                                                  break;
                                                              case R.id.iv_logistics_cyhd_carinfo:
                                                                  //更改车辆
                                                                  Log.e("chy", "onItemChildClick: 换车");
                                                                  // Passes the current cars field. If the vehicle list
                                                                  // has not parsed yet, it is null and showPicker
                                                                  // returns without opening.
                                                                  orderNo = logisticsCyhdItemBeanList.get(position).getOrderNo();
                                                                  showPicker(cars, orderNo);
                                                                  break;
                                                          }
                                                      }
                                                  });
                                                  // Posted through the activity, so the repaint runs
                                                  // on the UI thread whichever thread delivers this
                                                  // callback.
                                                  getActivity().runOnUiThread(new Runnable() {
                                                      @Override
                                                      public void run() {
                                                          adapter.notifyDataSetChanged();
                                                      }
                                                  });
                                              }
                                              // Only later pages are appended. A first-page reply
                                              // leaves fromIndex at 1, so this branch is skipped
                                              // in that same call.
                                              if (fromIndex>1) {
                                                  logisticsCyhdItemBeanList.addAll(Result.getData());
                                                  adapter.notifyDataSetChanged();
                                              }
                                              // Advances the marker by 10 whenever 10 or more rows
                                              // are shown. Example: 12 rows on the first page
                                              // gives fromIndex 11. A load-more reply of 12 is
                                              // then appended (24 rows), and fromIndex becomes 21.
                                              // With 7 rows it stays 1, so the next load-more
                                              // replaces the rows.
                                              if (logisticsCyhdItemBeanList.size()<10){
                                                  fromIndex=1;
                                              }else {
                                                  fromIndex=fromIndex+10;
                                              }

                                          } else {
                                              // With no data, an existing adapter is reused;
                                              // otherwise one is created on the current list,
                                              // which is null before any rows have arrived. Then
                                              // it is given emptyview.
                                              rvYouchenglogisticsCyhd.setLayoutManager(new LinearLayoutManager(getActivity()));
                                              if (adapter==null){
                                                  adapter = new LogisticscyhdAdapter(R.layout.item_youcheng_logistics_cyhd, logisticsCyhdItemBeanList);
                                              }
                                              rvYouchenglogisticsCyhd.setAdapter(adapter);
                                              adapter.setEmptyView(emptyview);
                                          }
                                      } else {
                                          // Codes: 1004 and 1005 clear the whole "user"
                                          // preferences file and open MainActivity. 1 shows the
                                          // server's description, 0 shows nothing, and any other
                                          // code shows a generic query-failed toast.
                                          int respCode = Result.getRespCode();
                                          String respDescription = Result.getRespDescription();
                                          switch (respCode) {
                                              case 1004:
                                              case 1005:
                                                  // After clear(), getUserId returns 0 and
                                                  // getUserToken returns the string "null" until the
                                                  // preferences are written again. commit writes
                                                  // synchronously, so the cleared state is stored
                                                  // before MainActivity starts.
                                                  SharedPreferences sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                                                  SharedPreferences.Editor edit = sp.edit();
                                                  edit.clear();
                                                  edit.commit();
                                                  Intent intent1 = new Intent(getActivity(), MainActivity.class);
                                                  startActivity(intent1);
                                                  break;
                                              case 1:
                                                  ToastUtil.showToast(respDescription);
                                                  break;
                                              case 0:
                                                  break;
                                              default:
                                                  ToastUtil.showToast("查询数据失败");
                                                  break;
                                          }
                                      }
                                  } catch (Exception e) {

                                      // Reached when parsing or handling throws, for example on
                                      // JSON that does not match the type. If Result is null, no
                                      // reply has ever parsed, so only the network toast is shown.
                                      if (Result != null) {
                                          int respCode = Result.getRespCode();
                                          String respDescription = Result.getRespDescription();
                                          switch (respCode) {
                                              case 1004:
                                              case 1005:
                                                  SharedPreferences sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                                                  SharedPreferences.Editor edit = sp.edit();
                                                  edit.clear();
                                                  edit.commit();
                                                  Intent intent1 = new Intent(getActivity(), MainActivity.class);
                                                  startActivity(intent1);
                                                  break;
                                              case 1:
                                                  ToastUtil.showToast(respDescription);
                                                  break;
                                              case 0:

                                                  break;
                                              default:
                                                  ToastUtil.showToast("查询数据失败");
                                                  break;
                                          }
                                          e.printStackTrace();
                                      } else {
                                          ToastUtil.showToast("网络错误,请检查网络连接");
                                      }

                                  }
                              }

                              @Override
                              public void onError(Call call, Response response, Exception e) {
                                  // Transport failures only log and toast; the rows and fromIndex
                                  // stay as they were.
                                  Log.e("请求失败:", e.toString());
                                  ToastUtil.showToast("网络错误,请检查网络连接");
                              }

                              @Override
                              public void onAfter(String s, Exception e) {

                              }
                          }, url,
                OilApi.inquiryUserOrderList(getUserId(), getUserToken()));
    }
    private void showOderDepartTip(String orderNo) {
        // show() comes before setContentView because AlertDialog installs its own layout when
        // first shown, and that layout would replace content set earlier.
        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_pickup);
        TextView tvTitle = (TextView) window.findViewById(R.id.tv_dialog_title);
        tvTitle.setText("信息");
        TextView tvTip = (TextView) window.findViewById(R.id.tv_dialog_message);
        Button btnCancel = (Button) window.findViewById(R.id.dialog_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Button btnSure = (Button) window.findViewById(R.id.dialog_sure);
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is sent first and the dialog is then dismissed; the reply handling
                // does not use this dialog.
                postOrderDepartRequest(orderNo);
                dialog.dismiss();  // 关闭对话框
            }
        });
        tvTip.setText("确定发车吗");
    }

    private void postOrderDepartRequest(String orderNo) {
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(getActivity());
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
                                @Override
                                public void onSuccess(String response, Call call, okhttp3.Response response1) {
                                    try {
                                        Gson gson = new Gson();
                                        Type type = new TypeToken<ResultBean<RegistResultBean>>() {
                                        }.getType();
                                        // Parsed into the raw-typed field result, so getData()
                                        // yields an untyped list and its first element is cast to
                                        // RegistResultBean.
                                        result = gson.fromJson(response, type);
                                        //解析返回数据
                                        if (result.isSuccess()) {

                                            if (result.getData() != null) {
                                                // Only the first data item decides the outcome. An
                                                // empty data list makes get(0) throw; that lands in
                                                // the catch block and is handled by response code.
                                                if (((RegistResultBean) result.getData().get(0)).isReturnStatus()) {
                                                    DialogHelper.showSuccessTips("发车成功", getActivity());
                                                    // After a successful departure the list is requested
                                                    // again from the first page so the row reflects the
                                                    // new state.
                                                    fromIndex = 1;
                                                    inquiryLogisticsOrderListRequest();
                                                } else {
                                                    DialogHelper.showFailTips("发车失败", getActivity());
                                                }

                                            }
                                        } else {
                                            // Same code table as the order list, but the fallback
                                            // toast reports a save failure.
                                            int respCode = result.getRespCode();
                                            String respDescription = result.getRespDescription();
                                            switch (respCode) {
                                                case 1004:
                                                case 1005:
                                                    SharedPreferences sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                                                    SharedPreferences.Editor edit = sp.edit();
                                                    edit.clear();
                                                    edit.commit();
                                                    Intent intent1 = new Intent(getActivity(), MainActivity.class);
                                                    startActivity(intent1);
                                                    break;
                                                case 1:
                                                    ToastUtil.showToast(respDescription);
                                                    break;
                                                case 0:
                                                    break;
                                                default:
                                                    ToastUtil.showToast("保存失败");
                                                    break;
                                            }
                                        }
                                    } catch (Exception e) {
                                        // Runs when parsing or handling throws. A non-null result
                                        // may come from an earlier departure reply, since the
                                        // field keeps its last parsed value.
                                        if (result != null) {
                                            int respCode = result.getRespCode();
                                            String respDescription = result.getRespDescription();
                                            switch (respCode) {
                                                case 1004:
                                                case 1005:
                                                    SharedPreferences sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                                                    SharedPreferences.Editor edit = sp.edit();
                                                    edit.clear();
                                                    edit.commit();
                                                    Intent intent1 = new Intent(getActivity(), MainActivity.class);
                                                    startActivity(intent1);
                                                    break;
                                                case 1:
                                                    ToastUtil.showToast(respDescription);
                                                    break;
                                                case 0:
                                                    break;
                                                default:
                                                    ToastUtil.showToast("保存失败");
                                                    break;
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
                                    // Departure transport errors are only logged, with no toast.
                                    Log.e("请求失败:", e.toString());
                                }

                                @Override
                                public void onAfter(String s, Exception e) {

                                }
                            }, "https://oil.example/api/order/depart.json",
                OilApi.postOrderDepart(getUserId(), orderNo, getUserToken()));

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private String getUserToken() {
        SharedPreferences spUser = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        // A missing token yields the literal string "null", not a null reference.
        String user_token = spUser.getString("user_token", "null");
        return user_token;
    }

    private int getUserId() {
        SharedPreferences spUser = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        // A missing id yields 0.
        int userId = spUser.getInt("user_id", 0);
        return userId;
    }


    /**
     * cars stays null until the vehicle list request has parsed at least once; until then nothing
     * opens.
     */
    private void showPicker(final List<LogisticsTenderVehicleNewBean.DataBean> list, final String order) {
        final List<String> options1Items = new ArrayList<>();
        if (list == null) {
            return;
        }
        // Labels are built in list order, so the selected index options1 maps straight back to the
        // same vehicle in list.
        for (int i = 0; i < list.size(); i++) {

            // Each label is the vehicle name, two spaces, then the licence.
            options1Items.add(list.get(i).getName() + "  " + list.get(i).getLicence());
        }
        //条件选择器
        OptionsPickerView pickerView = new OptionsPickerView.Builder(getContext(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Only the first wheel is used, because setPicker is given a single level; option2
                // and options3 are not read.
                int id = list.get(options1).getId();
                changeCar(id, order);
            }
        })
                .build();

        pickerView.setPicker(options1Items);
        pickerView.show();
    }

    private void changeCar(int id, String order) {
        // The vehicle id and order number go to the server together with the user id and token.
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(getContext());
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
                                @Override
                                public void onSuccess(String s, Call call, okhttp3.Response response) {
                                    try {
                                        Gson gson = new Gson();
                                        // The reply is parsed as a flat CarChangeBean rather than
                                        // a ResultBean.
                                        CarChangeBean carChangeBean = gson.fromJson(s, CarChangeBean.class);
                                        // Success is judged only by respDescription being exactly
                                        // "Success". A null description throws, and the empty
                                        // catch then ends the call with no toast.
                                        if (carChangeBean.getRespDescription().equals("Success")) {
                                            ToastUtil.showToast("修改成功", Toast.LENGTH_LONG);

                                        } else {
                                            ToastUtil.showToast("修改失败，请重试", Toast.LENGTH_LONG);
                                        }
                                        // Runs on both outcomes but only redraws the current rows;
                                        // no row data is changed and the order list is not
                                        // requested again here.
                                        adapter.notifyDataSetChanged();
                                    } catch (Exception e) {
                                    }


                                }

                                @Override
                                public void onStart(BaseRequest request) {

                                }

                                @Override
                                public void onError(Call call, Response response, Exception e) {
                                    // Vehicle-change transport errors are only logged.
                                    Log.e("请求失败:", e.toString());
                                }

                                @Override
                                public void onAfter(String s, Exception e) {

                                }
                            }, "https://oil.example/api/order/vehicle/change.json",
                OilApi.postOrderCarChange(getUserId(), order, id, getUserToken()));
    }

    /**
     * 查询物流
     */
    private void inquiryOrderTenderVehicleListRequest() {

        // The reply is parsed as LogisticsTenderVehicleNewBean, and its data list replaces cars.
        OilApi.MyHttpUtils httpUtils = new OilApi.MyHttpUtils(getContext());

        String url = "https://oil.example/api/order/tender/vehicle/list.json";
        httpUtils.ipUtils(new MyHttpUtilsInterface() {
                              @Override
                              public void onStart(BaseRequest request) {

                              }

                              @Override
                              public void onSuccess(String s, Call call, Response response) {
                                  Log.e("chy", "onSuccess: " + s);
                                  try {
                                      Gson gson = new Gson();
                                      LogisticsTenderVehicleNewBean logisticsTenderVehicleBean = gson.fromJson(s, LogisticsTenderVehicleNewBean.class);
                                      // If parsing throws, cars keeps its previous value and a
                                      // server-data toast is shown.
                                      cars = logisticsTenderVehicleBean.getData();
                                  } catch (Exception e) {
                                      ToastUtil.showToast("服务器数据异常", Toast.LENGTH_LONG);
                                  }
                              }

                              @Override
                              public void onError(Call call, Response response, Exception e) {
                                  // Transport errors leave cars unchanged and are only logged.
                                  Log.e("请求失败:", e.toString());
                              }

                              @Override
                              public void onAfter(String s, Exception e) {

                              }
                          }, url,
                OilApi.inquiryTenderVehicleList(getUserId(), getUserToken(), 1));
    }


    private boolean initDirs() {
        // A null directory ends setup, and navigation init is not started.
        mSDCardPath = PackageUtil.getSdcardDir();
        if (mSDCardPath == null) {
            return false;
        }
        File f = new File(mSDCardPath, APP_FOLDER_NAME);
        // Returns false only if the SD card path is null or creating the folder throws; an
        // existing folder is reused.
        if (!f.exists()) {
            try {
                f.mkdir();
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        return true;
    }

    private void initNavi() {

        // Runtime permissions apply from API 23 (M). Below that, the install-time grant is enough
        // and init goes straight ahead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!hasBasePhoneAuth()) {

                // Without storage and location permission on API 23 and above, navigation init is
                // skipped for this call and runs again once the user grants them.
                this.requestPermissions(authBaseArr, authBaseRequestCode);
                return;
            }
        }
        // Init is asynchronous: success comes back through initSuccess. ttsHandler and
        // ttsPlayStateListener receive voice events, and both have empty bodies.
        BaiduNaviManager.getInstance().init(
                getActivity(),
                mSDCardPath,
                APP_FOLDER_NAME,
                new BaiduNaviManager.NaviInitListener() {
                    @Override
                    public void onAuthResult(int status, String msg) {
                        // Status 0 means the key check passed; any other status stores the failure
                        // message in authinfo.
                        if (0 == status) {
                            authinfo = "key校验成功!";
                        } else {
                            authinfo = "key校验失败, " + msg;
                        }
                        // The posted runnable has an empty body, so nothing visible follows the
                        // auth result.
                        ChengyunHuodanFragment.this.getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                            }
                        });
                    }

                    // Settings are applied only after a successful init, and applying them may
                    // start a route plan.
                    public void initSuccess() {
                        hasInitSuccess = true;
                        initSetting();
                    }

                    public void initStart() {
                    }

                    public void initFailed() {
                    }
                }, null, ttsHandler, ttsPlayStateListener);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the storage/location request is handled. Both permissions must now be granted and
        // the folder must be available before init retries. A reply to the phone-state request
        // changes nothing here, so routing waits for the next tap.
        if (requestCode == authBaseRequestCode && hasBasePhoneAuth() && initDirs()) {
            initNavi();
        }
    }

    /**
     * True only when every entry of authBaseArr is granted; the first missing one returns false.
     * The check goes through PackageManager with this app's package name.
     */
    private boolean hasBasePhoneAuth() {

        PackageManager pm = getActivity().getPackageManager();
        for (String auth : authBaseArr) {
            if (pm.checkPermission(auth, getActivity().getPackageName()) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Applies navigation preferences once init has succeeded. The numeric arguments are passed to
     * the SDK setters as given.
     */
    private void initSetting() {
        // 设置是否显示路况条
        BNaviSettingManager.setShowTotalRoadConditionBar(1);
        // 设置语音播报模式
        BNaviSettingManager.setVoiceMode(1);
        // 设置是否实时路况
        BNaviSettingManager.setRealRoadCondition(1);
        // Navigation closes itself when the destination is reached.
        BNaviSettingManager.setIsAutoQuitWhenArrived(true);
        Bundle bundle = new Bundle();
        bundle.putString("tts_app_id", "YOUR_TTS_APP_ID");
        BNaviSettingManager.setNaviSdkParam(bundle);

        // At init time, mla and mlo are set only if a navigation button was tapped earlier, so
        // usually no end node is built and nothing launches. On API 23 and above, this call can
        // still be the first to reach the phone-state check. The one-time request may therefore be
        // made here, and later taps without the permission only toast and continue.
        if (BaiduNaviManager.isNaviInited()) {
            routeplanToNavi(BNRoutePlanNode.CoordinateType.BD09LL);
        }
    }


    /**
     * Receives the route plan result for one launch and forwards the start node it was given to
     * the guide screen.
     */
    public class DemoRoutePlanListener implements BaiduNaviManager.RoutePlanListener {

        private BNRoutePlanNode mBNRoutePlanNode = null;

        public DemoRoutePlanListener(BNRoutePlanNode node) {
            mBNRoutePlanNode = node;
        }

        @Override
        public void onJumpToNavigator() {

            // If a guide activity is already in BmapActivity.activityList, matched by class-name
            // suffix, no second one is started.
            for (Activity ac : BmapActivity.activityList) {

                if (ac.getClass().getName().endsWith("BNDemoGuideActivity")) {

                    return;
                }
            }
            Intent intent = new Intent(getActivity(), BNDemoGuideActivity.class);
            Bundle bundle = new Bundle();
            // The node is handed over as a Serializable extra under the key "routePlanNode".
            bundle.putSerializable("routePlanNode", mBNRoutePlanNode);
            intent.putExtras(bundle);
            startActivity(intent);

        }

        @Override
        public void onRoutePlanFailed() {
            // A failed route plan only shows a toast.
            ToastUtil.showToast("算路失败");
        }

    }


    //    弹出路线
    private void routeplanToNavi(BNRoutePlanNode.CoordinateType coType) {
        // mCoordinateType records the type requested; the nodes below use coType directly.
        mCoordinateType = coType;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!hasCompletePhoneAuth()) {
                // The first miss requests the phone-state permission and returns without routing.
                // Later misses show a toast and route anyway.
                if (!hasRequestComAuth) {
                    hasRequestComAuth = true;
                    this.requestPermissions(authComArr, authComRequestCode);
                    return;
                } else {
                    ToastUtil.showToast("没有完备的权限!");
                }
            }
        }
        BNRoutePlanNode sNode = null;
        BNRoutePlanNode eNode = null;

        // The start node takes the fragment's current position, longitude first. It is 0,0 if no
        // location has arrived yet.
        sNode = new BNRoutePlanNode(currentLongtitude, currentLatitude, "百度大厦", null, coType);
        eNode = null;

        // The end node exists only when both strings are non-empty. They are parsed as longitude
        // then latitude, in BD09LL, which is the type every caller passes.
        if(!TextUtils.isEmpty(mla) && !TextUtils.isEmpty(mlo)){
            eNode = new BNRoutePlanNode(Double.parseDouble(mlo), Double.parseDouble(mla), "北京天安门", null, coType);
        }
        // Without an end node nothing is launched and no feedback is shown here.
        if(eNode != null){
            List<BNRoutePlanNode> list = new ArrayList<BNRoutePlanNode>();
            list.add(sNode);
            list.add(eNode);


            // Launches route planning from start to end; the arguments 1 and true are passed
            // straight to the SDK.
            BaiduNaviManager.getInstance().launchNavigator(getActivity(), list,
                    1, true,
                    new ChengyunHuodanFragment.DemoRoutePlanListener(sNode));
        }
    }

    /**
     * Same check as hasBasePhoneAuth, run over authComArr.
     */
    private boolean hasCompletePhoneAuth() {

        PackageManager pm = getActivity().getPackageManager();
        for (String auth : authComArr) {
            if (pm.checkPermission(auth, getActivity().getPackageName()) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Passed to navigation init; its handleMessage body is empty.
     */
    private Handler ttsHandler = new Handler() {
        public void handleMessage(Message msg) {
        }
    };

    /**
     * Passed to navigation init; the voice start and end callbacks are empty.
     */
    private BaiduNaviManager.TTSPlayStateListener ttsPlayStateListener = new BaiduNaviManager.TTSPlayStateListener() {
        @Override
        public void playEnd() {
        }

        @Override
        public void playStart() {
        }
    };

    /**
     * Reads a position from LocationUtils instead of waiting for an event. A null map leaves the
     * current coordinates unchanged.
     */
    private void getaddress() {
        LocationUtils instance = LocationUtils.getInstance(getContext());
        Map<String, String> location = LocationUtils.getLocation();
        if (location == null) {
            return;
        }
        String longitude = location.get("longitude");
        // Values arrive as strings. The latitude is written to the static field shared by all
        // instances.
        currentLatitude = Double.parseDouble(location.get("latitude"));
        currentLongtitude = Double.parseDouble(longitude);

    }

    /**
     * Sticky: when the fragment registers in onStart, the last posted AddressLngAndLatBean is
     * delivered at once on the main thread, so the start coordinates are filled before a
     * navigation tap.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(AddressLngAndLatBean obj) {
        currentLatitude = Double.parseDouble(obj.getLat());
        currentLongtitude = Double.parseDouble(obj.getLng());
    }

    /**
     * Stops the location service when a LocationServiceNo event arrives on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LocationServiceNo no) {
        locationService.stop();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check avoids the exception EventBus throws when the same subscriber
        // registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregistered in onStop, so events posted while stopped are missed, apart from the latest
        // sticky location, which is replayed on the next onStart.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_logistics_cyhd;
    }

    /**
     * Forwards every common navigation event unchanged to the BNEventHandler singleton.
     */
    BaiduNaviManager.NavEventListener eventListerner = new BaiduNaviManager.NavEventListener() {


        @Override
        public void onCommonEventCall(int what, int arg1, int arg2, Bundle bundle) {
            BNEventHandler.getInstance().handleNaviEvent(what, arg1, arg2, bundle);
        }

    };
}
