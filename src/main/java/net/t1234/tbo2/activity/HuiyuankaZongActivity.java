/*
 * Loads HuiyuankaZongListBean rows for the logged-in user into rvHuiyuankazong and lets each row
 * expand an inner RecyclerView that shows tickets for that row's station. onCreate picks one of
 * two sub-list requests from the stored user type, and each success callback builds the outer
 * adapter and its child-click listener. A click on a row's choose area stores the row's station id
 * and inner RecyclerView in the stationId and mRv fields, toggles that view and, on opening,
 * starts the matching detail request, which reads both fields. Every request takes the user id and
 * token from the "user" SharedPreferences, and response codes 1004 or 1005 wipe that file and open
 * MainActivity.
 */
package net.t1234.tbo2.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.request.BaseRequest;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.SampleApplicationLike;
import net.t1234.tbo2.adpter.recycleradapter.HuiyuankazongListAdapter;
import net.t1234.tbo2.adpter.recycleradapter.LifeTicketDetailListAdapter;
import net.t1234.tbo2.adpter.recycleradapter.StationTicketListAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.HuiyuankaZongListBean;
import net.t1234.tbo2.bean.StationTicketListBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The activity keeps all list state in fields, because the anonymous callbacks and click listeners
 * reach it through the enclosing instance. The outer list and the inner lists are filled by
 * separate requests that use separate result, list and adapter fields.
 */
public class HuiyuankaZongActivity extends BaseActivity {


    /**
     * Holds the last parsed outer response, shared by both sub-list requests. It is a field so
     * that the catch blocks can still read its response code after parsing. It stays null until
     * some response has parsed to a non-null value, and the catch blocks show the network-error
     * toast while it is null.
     */
    private ResultBean<HuiyuankaZongListBean> Result;
    /**
     * Rows that back the outer adapter. When it is non-null, a refresh clears and refills it in
     * place. When it is null, the response's list is used directly. A successful response with
     * null data sets it back to null.
     */
    private List<HuiyuankaZongListBean> huiyuankaZongListBeanList;
    /**
     * Rebuilt on every successful load that has data, so the child-click listener is registered
     * again on each new instance.
     */
    private HuiyuankazongListAdapter adapter;
    /**
     * Inflated once in onCreate and reused as the empty view for the outer adapter and for both
     * inner adapters. A View can have only one parent, so the outer empty path detaches it from
     * its previous parent before reusing it.
     */
    private View emptyview;
    /**
     * Set from the clicked row's bean before a detail request is built. The request parameters are
     * evaluated at call time, so the id sent is the one from the click that opened the row.
     */
    private int stationId;
    /**
     * Inner RecyclerView of the most recently clicked row. Each detail request copies it into a
     * local variable when it starts, so a later click that changes this field does not redirect a
     * response that is still pending.
     */
    private RecyclerView mRv;
    /**
     * Replaced on every successful detail load. Each inner list gets its own new
     * LinearLayoutManager, because a layout manager cannot be attached to two RecyclerViews at
     * once.
     */
    private LinearLayoutManager mManager;
    /**
     * Inner adapter that the station path (user type "2") uses.
     */
    private StationTicketListAdapter adapter1;
    /**
     * Inner adapter that the life path (every other user type) uses.
     */
    private LifeTicketDetailListAdapter adapter2;
    /**
     * Rows of the most recent detail response. Both branches replace the reference with the
     * response's list and never copy into the old list.
     */
    private List<StationTicketListBean> stationTicketListBeanList;
    /**
     * Last parsed detail response, shared by both detail requests. The catch blocks read its code
     * in the same way that Result is read for the outer list.
     */
    private ResultBean<StationTicketListBean> Result1;
    /**
     * The outer list. Its parent is also the inflation parent for emptyview in onCreate.
     */
    @BindView(R.id.rv_huiyuankazong)
    RecyclerView rvHuiyuankazong;
    /**
     * Back button in the header. onViewClicked handles its clicks.
     */
    @BindView(R.id.huiyuankazong_ib_back)
    ImageButton huiyuankazongIbBack;

    /**
     * Returns the layout resource through the BaseActivity override. The ids bound below must
     * exist in this layout.
     */
    @Override
    protected int getContentView() {
       return R.layout.activity_huiyuankazong;
    }

    /**
     * The order of steps matters here: binding, then the empty view, then the first request.
     * Nothing else loads the list, so the request made here is the only refresh of the screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the next line, because rvHuiyuankazong stays null until ButterKnife
        // binds it.
        ButterKnife.bind(this);
       // The RecyclerView's parent is passed so the inflated view gets matching layout params.
       // attachToRoot is false, so the view is not added anywhere until an adapter claims it as
       // its empty view.
       emptyview = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) rvHuiyuankazong.getParent(), false);
        // getUserInfo returns the string "null" when the key is missing, so equals cannot throw
        // here. Only the exact value "2" chooses the station sub-list. Any other value, including
        // a missing one, chooses the life sub-list.
        if (getUserInfo("type").equals("2")) {
            inquirySubStationTicketListRequest();
        } else {
            inquirySubLifeTicketListRequest();
        }
    }

    /**
     * Closes only this activity and returns to whatever screen started it.
     */
    @OnClick(R.id.huiyuankazong_ib_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Requests the station sub-list for the current user, with the stored id and token. On success
     * it rebuilds the outer list; on a failure code it dispatches by respCode. Opening a row from
     * this list starts inquiryStationTicketListRequest1.
     */
    private void inquirySubStationTicketListRequest() {
        new OilApi.MyHttpUtils(this)
                .ipUtils(new MyHttpUtilsInterface() {
                             @Override
                             public void onSuccess(String s, Call call, Response response) {
                                 // The try covers parsing and every UI step after it. Any
                                 // exception in that span, including one from a null parse result,
                                 // reaches the code-based handling in the catch block.
                                 try {
                                     Gson gson  = new Gson();
                                     // An anonymous TypeToken subclass keeps the generic type
                                     // ResultBean<HuiyuankaZongListBean>, so Gson builds the data
                                     // list with the right element type.
                                     Type type = new TypeToken<ResultBean<HuiyuankaZongListBean>>() {
                                     }.getType();
                                     Result = gson.fromJson(s, type);
                                     // A failed response keeps the current list and adapter as
                                     // they are. Only the branches below change the screen.
                                     if (Result.isSuccess()) {
                                         if (Result.getData() != null) {
                                             // Refilling the existing list keeps its reference
                                             // stable. The adapter created below is still built
                                             // with that same list, so positions in the click
                                             // listener index the rows that are on screen.
                                             if (huiyuankaZongListBeanList != null) {
                                                 huiyuankaZongListBeanList.clear();
                                                 huiyuankaZongListBeanList.addAll(Result.getData());
                                                 Log.e("newList", "newList");
                                             } else {
                                                 Log.e("oldList", "newList");
                                                 huiyuankaZongListBeanList = Result.getData();

                                             }
                                             // A new layout manager and adapter are created on
                                             // every load, so a second load replaces the first
                                             // adapter completely, together with its listener.
                                             rvHuiyuankazong.setLayoutManager(new LinearLayoutManager(HuiyuankaZongActivity.this));
                                             adapter = new HuiyuankazongListAdapter(R.layout.item_huiyuankazong, huiyuankaZongListBeanList);
                                             adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                                 @Override
                                                 public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                                                     // The position indexes huiyuankaZongListBeanList,
                                                     // which is the list given to the adapter. For
                                                     // example, a click in row 3 stores the station id of
                                                     // list.get(3).
                                                     stationId = huiyuankaZongListBeanList.get(position).getStationId();
                                                     LinearLayout ll_choose = (LinearLayout) adapter.getViewByPosition(
                                                             rvHuiyuankazong, position, R.id.ll_huiyuankazong_choose);
                                                     // The inner RecyclerView belongs to the clicked
                                                     // row's item layout. It is saved in mRv because
                                                     // inquiryStationTicketListRequest1 reads it.
                                                     mRv = (RecyclerView) adapter.getViewByPosition(rvHuiyuankazong, position, R.id.rv_huiyuankazong2);
                                                     // Only the choose area toggles the row. A click on
                                                     // any other registered child still updates stationId
                                                     // and mRv, but opens nothing.
                                                     if (view.equals(ll_choose)) {
                                                         // Toggles between VISIBLE and GONE. If the inner
                                                         // list is INVISIBLE, neither branch matches and the
                                                         // click does nothing.
                                                         if (mRv.getVisibility() == View.VISIBLE) {
                                                             mRv.setVisibility(View.GONE);
                                                         } else if (mRv.getVisibility() == View.GONE) {
                                                             mRv.setVisibility(View.VISIBLE);
                                                             // Runs every time the row opens, so closing and
                                                             // reopening a row fetches its tickets again.
                                                             inquiryStationTicketListRequest1();
                                                         }

                                                     }
                                                 }
                                             });
                                             rvHuiyuankazong.setAdapter(adapter);
                                             // runOnUiThread runs the refresh on the main thread,
                                             // immediately if the callback is already on it,
                                             // otherwise by posting it.
                                             runOnUiThread(new Runnable() {
                                                 @Override
                                                 public void run() {
                                                     adapter.notifyDataSetChanged();
                                                 }
                                             });


                                         } else {
                                             //刷新数据为空显示空页面
                                             if (huiyuankaZongListBeanList != null) {
                                                 // With no data, the list is dropped and a fresh
                                                 // adapter is built with a null list. The empty view
                                                 // then replaces the previously shown rows.
                                                 huiyuankaZongListBeanList = null;
                                                 rvHuiyuankazong.setLayoutManager(new LinearLayoutManager(HuiyuankaZongActivity.this));
                                                 adapter = new HuiyuankazongListAdapter(R.layout.item_huiyuankazong, huiyuankaZongListBeanList);
                                                 rvHuiyuankazong.setAdapter(adapter);
                                                 // The empty view may already belong to another
                                                 // adapter's container, and adding a child that still
                                                 // has a parent throws an exception, so it is
                                                 // detached first.
                                                 if (emptyview.getParent() != null) {
                                                     ((ViewGroup) emptyview.getParent()).removeView(emptyview);
                                                 }
                                                 adapter.setEmptyView(emptyview);
                                             } else {
                                                 // First load with no data: the existing adapter is
                                                 // reused if there is one, otherwise one is created
                                                 // so the empty view has a host.
                                                 rvHuiyuankazong.setLayoutManager(new LinearLayoutManager(HuiyuankaZongActivity.this));
                                                 if (adapter == null) {
                                                     adapter = new HuiyuankazongListAdapter(R.layout.item_huiyuankazong, huiyuankaZongListBeanList);
                                                 }
                                                 rvHuiyuankazong.setAdapter(adapter);
                                                 adapter.setEmptyView(emptyview);
                                             }


                                         }

                                     } else {
                                         // Dispatch for failed responses. Codes 1004 and 1005
                                         // reset the login, code 1 shows the server's own message,
                                         // code 0 shows nothing, and any other code shows a
                                         // generic failure toast.
                                         int respCode = Result.getRespCode();
                                         String respDescription = Result.getRespDescription();
                                         if (respCode == 1004 || respCode == 1005) {
                                             //清空被改动了的本地数据
                                             SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
                                             // clear removes every key in the "user" file,
                                             // including user_id, user_token and user_type. commit
                                             // writes them synchronously before MainActivity
                                             // starts. This activity is not finished, so it
                                             // remains on the back stack.
                                             SharedPreferences.Editor edit = sp.edit();
                                             edit.clear();
                                             edit.commit();
                                             //重新登陆跳到首页
                                             Intent intent = new Intent(HuiyuankaZongActivity.this, MainActivity.class);
                                             startActivity(intent);
                                         } else if (respCode == 1) {
                                             ToastUtil.showToast(respDescription);
                                         } else if (respCode == 0) {
                                             //接口返回数据为空
                                         } else {
                                             //未知错误码
                                             ToastUtil.showToast("查询数据失败");
                                         }

                                     }

                                 } catch (Exception e) {
                                     // A non-null Result means some response was parsed, so the
                                     // same code dispatch as above is applied. A null Result means
                                     // nothing usable has been parsed yet, and that case is
                                     // reported as a network error.
                                     if (Result != null) {
                                         int respCode = Result.getRespCode();
                                         String respDescription = Result.getRespDescription();
                                         if (respCode == 1004 || respCode == 1005) {
                                             //清空被改动了的本地数据
                                             SharedPreferences sp = getSharedPreferences("user",
                                                     Context.MODE_PRIVATE);
                                             SharedPreferences.Editor edit = sp.edit();
                                             edit.clear();
                                             edit.commit();

                                             //重新登陆跳到首页
                                             Intent intent = new Intent(HuiyuankaZongActivity.this, MainActivity.class);
                                             startActivity(intent);
                                         } else if (respCode == 1) {
                                             ToastUtil.showToast(respDescription);
                                         } else if (respCode == 0) {

                                         } else {
                                             ToastUtil.showToast("查询数据失败");
                                         }
                                         // The stack trace is printed only in the parsed case. The
                                         // null case shows only the toast.
                                         e.printStackTrace();
                                     } else {
                                         ToastUtil.showToast("网络错误,请检查网络连接");
                                     }
                                 }

                             }

                             @Override
                             public void onError(Call call, Response response, Exception e) {
                                 // Transport errors are only logged. No toast appears, and the
                                 // list keeps whatever it showed before.
                                 Log.e("请求失败:", e.toString());
                             }

                             // Left empty, so nothing runs after the request completes, whatever
                             // its outcome.
                             @Override
                             public void onAfter(String s, Exception e) {
                             }

                             // Left empty, so no loading indicator is shown while the request is
                             // in flight.
                             @Override
                             public void onStart(BaseRequest request) {
                             }
                         }, "https://oil.example/api/station/ticket/sub/list.json", OilApi.inquirySubStationTicketList
                                (getUserId_2(), 1,
                                        99999, getUserToken()));
    }

    /**
     * Same flow as inquirySubStationTicketListRequest, and it also stores its result in Result and
     * its rows in huiyuankaZongListBeanList. It builds its parameters with the same
     * OilApi.inquirySubStationTicketList call but sends them to the life sub-list endpoint.
     * Opening a row here starts inquiryLifeTicketDetailListRequest.
     */
    private void inquirySubLifeTicketListRequest() {
        new OilApi.MyHttpUtils(this)
                .ipUtils(new MyHttpUtilsInterface() {
                             @Override
                             public void onSuccess(String s, Call call, Response response) {
                                 // Everything from parsing to the adapter refresh is guarded, so
                                 // any failure in that span is handled by the code-based dispatch
                                 // in the catch block.
                                 try {Gson gson  = new Gson();
                                     Type type = new TypeToken<ResultBean<HuiyuankaZongListBean>>() {
                                     }.getType();
                                     Result = gson.fromJson(s, type);
                                     if (Result.isSuccess()) {
                                         if (Result.getData() != null) {
                                             // This list is shared with the station variant.
                                             // Refilling it in place keeps the reference that the
                                             // adapter holds.
                                             if (huiyuankaZongListBeanList != null) {
                                                 huiyuankaZongListBeanList.clear();
                                                 huiyuankaZongListBeanList.addAll(Result.getData());
                                                 Log.e("newList", "newList");
                                             } else {
                                                 Log.e("oldList", "newList");
                                                 huiyuankaZongListBeanList = Result.getData();

                                             }
                                             rvHuiyuankazong.setLayoutManager(new LinearLayoutManager(HuiyuankaZongActivity.this));
                                             adapter = new HuiyuankazongListAdapter(R.layout.item_huiyuankazong, huiyuankaZongListBeanList);
                                             adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                                 @Override
                                                 public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                                                     // The clicked position indexes the list given to the
                                                     // adapter. For example, a click in row 0 stores the
                                                     // station id of list.get(0) for the detail request.
                                                     stationId = huiyuankaZongListBeanList.get(position).getStationId();
                                                     LinearLayout ll_choose = (LinearLayout) adapter.getViewByPosition(
                                                             rvHuiyuankazong, position, R.id.ll_huiyuankazong_choose);
                                                     mRv = (RecyclerView) adapter.getViewByPosition(rvHuiyuankazong, position, R.id.rv_huiyuankazong2);
                                                     // Only the choose area toggles the inner list. Other
                                                     // child clicks only update stationId and mRv.
                                                     if (view.equals(ll_choose)) {
                                                         // The log lines record whether the inner list was
                                                         // hidden or shown. An INVISIBLE inner list matches
                                                         // neither branch.
                                                         if (mRv.getVisibility() == View.VISIBLE) {
                                                             mRv.setVisibility(View.GONE);
                                                             Log.e("mrb", "消失");
                                                         } else if (mRv.getVisibility() == View.GONE) {
                                                             mRv.setVisibility(View.VISIBLE);
                                                             Log.e("mrb", "出现");

                                                             // Starts the life detail request, which reads
                                                             // stationId and mRv at call time.
                                                             inquiryLifeTicketDetailListRequest();


                                                         }

                                                     }
                                                 }
                                             });
                                             rvHuiyuankazong.setAdapter(adapter);
                                             // Posts the refresh to the main thread, or runs it
                                             // immediately if the callback is already on it.
                                             runOnUiThread(new Runnable() {
                                                 @Override
                                                 public void run() {
                                                     adapter.notifyDataSetChanged();
                                                 }
                                             });


                                         } else {
                                             //刷新数据为空显示空页面
                                             if (huiyuankaZongListBeanList != null) {
                                                 // A successful response without data clears the rows
                                                 // and shows the shared empty view.
                                                 huiyuankaZongListBeanList = null;
                                                 rvHuiyuankazong.setLayoutManager(new LinearLayoutManager(HuiyuankaZongActivity.this));
                                                 adapter = new HuiyuankazongListAdapter(R.layout.item_huiyuankazong, huiyuankaZongListBeanList);
                                                 rvHuiyuankazong.setAdapter(adapter);
                                                 // The shared empty view is detached from any earlier
                                                 // parent before it is attached to the new adapter.
                                                 if (emptyview.getParent() != null) {
                                                     ((ViewGroup) emptyview.getParent()).removeView(emptyview);
                                                 }
                                                 adapter.setEmptyView(emptyview);
                                             } else {
                                                 // Empty first response: the current adapter is kept
                                                 // if it exists, otherwise one is created to host the
                                                 // empty view.
                                                 rvHuiyuankazong.setLayoutManager(new LinearLayoutManager(HuiyuankaZongActivity.this));
                                                 if (adapter == null) {
                                                     adapter = new HuiyuankazongListAdapter(R.layout.item_huiyuankazong, huiyuankaZongListBeanList);
                                                 }
                                                 rvHuiyuankazong.setAdapter(adapter);
                                                 adapter.setEmptyView(emptyview);
                                             }


                                         }

                                     } else {
                                         // Same code dispatch as the station variant: 1004 or 1005
                                         // log the user out, 1 shows the server's text, 0 stays
                                         // silent, and anything else shows a generic toast.
                                         int respCode = Result.getRespCode();
                                         String respDescription = Result.getRespDescription();
                                         if (respCode == 1004 || respCode == 1005) {
                                             //清空被改动了的本地数据
                                             SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
                                             // clear removes every stored user value, and commit
                                             // writes the change before MainActivity starts.
                                             SharedPreferences.Editor edit = sp.edit();
                                             edit.clear();
                                             edit.commit();
                                             //重新登陆跳到首页
                                             Intent intent = new Intent(HuiyuankaZongActivity.this, MainActivity.class);
                                             startActivity(intent);
                                         } else if (respCode == 1) {
                                             ToastUtil.showToast(respDescription);
                                         } else if (respCode == 0) {
                                             //接口返回数据为空
                                         } else {
                                             //未知错误码
                                             ToastUtil.showToast("查询数据失败");
                                         }

                                     }

                                 } catch (Exception e) {
                                     // A non-null Result means some response has parsed, so its
                                     // code is handled as above. Otherwise a network-error toast
                                     // is shown.
                                     if (Result != null) {
                                         int respCode = Result.getRespCode();
                                         String respDescription = Result.getRespDescription();
                                         if (respCode == 1004 || respCode == 1005) {
                                             //清空被改动了的本地数据
                                             SharedPreferences sp = getSharedPreferences("user",
                                                     Context.MODE_PRIVATE);
                                             SharedPreferences.Editor edit = sp.edit();
                                             edit.clear();
                                             edit.commit();

                                             //重新登陆跳到首页
                                             Intent intent = new Intent(HuiyuankaZongActivity.this, MainActivity.class);
                                             startActivity(intent);
                                         } else if (respCode == 1) {
                                             ToastUtil.showToast(respDescription);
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
                                 // Only logged, so a transport failure leaves the screen unchanged
                                 // and shows no message.
                                 Log.e("请求失败:", e.toString());
                             }

                             // Empty hook, so nothing runs after the request completes.
                             @Override
                             public void onAfter(String s, Exception e) {
                             }

                             // Empty hook, so nothing runs before the request starts.
                             @Override
                             public void onStart(BaseRequest request) {
                             }
                         }, "https://oil.example/api/life/ticket/sub/list.json", OilApi.inquirySubStationTicketList
                                (getUserId_2(), 1,
                                        99999, getUserToken()));
    }

    /**
     * Fetches ticket details for stationId into the inner list of the row that was just opened. It
     * must be called right after stationId and mRv are set by a click, because it reads both
     * fields when it is called. The parameters sent are the user id, stationId, an empty string,
     * the literal values 1 and 8, and the token.
     */
    private void inquiryStationTicketListRequest1() {
        // Copies the field now, so the response fills the row that was clicked even if another row
        // is clicked before it arrives.
        final RecyclerView rv = mRv;
        new OilApi.MyHttpUtils(this)
                .ipUtils(new MyHttpUtilsInterface() {
                             @Override
                             public void onSuccess(String s, Call call, Response response) {
                                 // Parsing and the inner-list setup share one try, so any failure
                                 // in that span falls through to the code dispatch that uses
                                 // Result1.
                                 try {Gson gson  = new Gson();
                                     // The TypeToken keeps the element type StationTicketListBean,
                                     // so Gson builds the data list with that type.
                                     Type type = new TypeToken<ResultBean<StationTicketListBean>>() {
                                     }.getType();
                                     Result1 = gson.fromJson(s, type);
                                     if (Result1.isSuccess()) {
                                         if (Result1.getData() != null) {
                                             // Both branches assign the response's list directly.
                                             // Nothing from an earlier detail response is kept.
                                             if (stationTicketListBeanList != null) {
                                                 stationTicketListBeanList = Result1.getData();
                                                 Log.e("newList", "newList");
                                             } else {
                                                 Log.e("oldList", "newList");
                                                 stationTicketListBeanList = Result1.getData();

                                             }

                                             // Every load creates a new layout manager and adapter
                                             // for the captured row view, replacing whatever that
                                             // row showed before.
                                             mManager = new LinearLayoutManager(HuiyuankaZongActivity.this);
                                             rv.setLayoutManager(mManager);
                                             adapter1 = new StationTicketListAdapter(R.layout.item_stationticket_list, stationTicketListBeanList);


                                             // The item count does not change the inner
                                             // RecyclerView's size, so layout of its parent is
                                             // skipped when the adapter's contents change.
                                             rv.setHasFixedSize(true);
                                             rv.setAdapter(adapter1);
                                             // Posts the refresh to the main thread, or runs it at
                                             // once if the callback is already on it.
                                             runOnUiThread(new Runnable() {
                                                 @Override
                                                 public void run() {
                                                     adapter1.notifyDataSetChanged();
                                                 }
                                             });


                                         } else {
                                             //刷新数据为空显示空页面

                                             rv.setLayoutManager(new LinearLayoutManager(HuiyuankaZongActivity.this));
                                             // A new empty ArrayList gives the adapter zero rows,
                                             // so the shared empty view shows inside the opened
                                             // row.
                                             adapter1 = new StationTicketListAdapter(R.layout.item_stationticket_list, new ArrayList<StationTicketListBean>());
                                             rv.setAdapter(adapter1);
                                             adapter1.setEmptyView(emptyview);
                                         }

                                     } else {
                                         // The failure codes are handled as in the outer requests,
                                         // using Result1.
                                         int respCode = Result1.getRespCode();
                                         String respDescription = Result1.getRespDescription();
                                         if (respCode == 1004 || respCode == 1005) {
                                             //清空被改动了的本地数据
                                             SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
                                             // Wipes every user value and writes it synchronously
                                             // before MainActivity opens.
                                             SharedPreferences.Editor edit = sp.edit();
                                             edit.clear();
                                             edit.commit();
                                             //重新登陆跳到首页
                                             Intent intent = new Intent(HuiyuankaZongActivity.this, MainActivity.class);
                                             startActivity(intent);
                                         } else if (respCode == 1) {
                                             ToastUtil.showToast(respDescription);
                                         } else if (respCode == 0) {
                                             //接口返回数据为空
                                         } else {
                                             //未知错误码
                                             ToastUtil.showToast("查询数据失败");
                                         }

                                     }

                                 } catch (Exception e) {
                                     // Result1 is shared with the life detail request, so a
                                     // non-null value may come from whichever detail response
                                     // parsed last.
                                     if (Result1 != null) {
                                         int respCode = Result1.getRespCode();
                                         String respDescription = Result1.getRespDescription();
                                         if (respCode == 1004 || respCode == 1005) {
                                             //清空被改动了的本地数据
                                             SharedPreferences sp = getSharedPreferences("user",
                                                     Context.MODE_PRIVATE);
                                             SharedPreferences.Editor edit = sp.edit();
                                             edit.clear();
                                             edit.commit();

                                             //重新登陆跳到首页
                                             Intent intent = new Intent(HuiyuankaZongActivity.this, MainActivity.class);
                                             startActivity(intent);
                                         } else if (respCode == 1) {
                                             ToastUtil.showToast(respDescription);
                                         } else if (respCode == 0) {

                                         } else {
                                             ToastUtil.showToast("查询数据失败");
                                         }
                                         e.printStackTrace();
                                     } else {
                                         // No detail response has parsed yet, so the failure is
                                         // reported as a network error.
                                         ToastUtil.showToast("网络错误,请检查网络连接");
                                     }
                                 }


                             }

                             @Override
                             public void onError(Call call, Response response, Exception e) {
                                 // Only logged, so the opened row keeps whatever it showed before.
                                 Log.e("请求失败:", e.toString());
                             }

                             // Empty hook, so nothing runs once the request finishes.
                             @Override
                             public void onAfter(String s, Exception e) {
                             }

                             // Empty hook, so nothing runs before the request is sent.
                             @Override
                             public void onStart(BaseRequest request) {
                             }
                         }, "https://oil.example/api/station/ticket/detail/list.json", OilApi.inquiryStationTicketSearchList
                                (getUserId_2(), 1,
                                        stationId, "", 1, 8, getUserToken()));


    }

    /**
     * Life-path counterpart of inquiryStationTicketListRequest1. It reads stationId and mRv when
     * called and fills the row with LifeTicketDetailListAdapter. Its parameters pass 99999 where
     * the station variant passes 8. Its layout managers and login Intent use the application
     * context.
     */
    private void inquiryLifeTicketDetailListRequest() {
        // Copied into a local variable, so a response that arrives late fills the row that started
        // the request.
        final RecyclerView rv = mRv;
        new OilApi.MyHttpUtils(this)
                .ipUtils(new MyHttpUtilsInterface() {
                             @Override
                             public void onSuccess(String s, Call call, Response response) {
                                 // Parsing and adapter setup share one try, so any failure in that
                                 // span ends in the Result1-based handling below.
                                 try {
                                     Gson gson  = new Gson();
                                     Type type = new TypeToken<ResultBean<StationTicketListBean>>() {
                                     }.getType();
                                     Result1 = gson.fromJson(s, type);
                                     if (Result1.isSuccess()) {
                                         if (Result1.getData() != null) {
                                             // Both branches assign the new list, so the previous
                                             // detail rows are dropped.
                                             if (stationTicketListBeanList != null) {
                                                 stationTicketListBeanList = Result1.getData();
                                                 Log.e("newList", "newList");
                                             } else {
                                                 Log.e("oldList", "newList");
                                                 stationTicketListBeanList = Result1.getData();

                                             }

                                             // The layout manager is built with the application
                                             // context rather than the activity. It is new on
                                             // every load, because a layout manager can be
                                             // attached to only one RecyclerView.
                                             mManager = new LinearLayoutManager(SampleApplicationLike.instance.getApplication());
                                             rv.setLayoutManager(mManager);
                                             // Uses the same item layout as the station detail
                                             // adapter but a different adapter class.
                                             adapter2 = new LifeTicketDetailListAdapter(R.layout.item_stationticket_list, stationTicketListBeanList);


                                             // The inner list's own size does not change with its
                                             // item count, so adapter changes do not relayout the
                                             // parent.
                                             rv.setHasFixedSize(true);
                                             rv.setAdapter(adapter2);
                                             // Posts the refresh to the main thread, or runs it at
                                             // once if the callback is already on it.
                                             runOnUiThread(new Runnable() {
                                                 @Override
                                                 public void run() {
                                                     adapter2.notifyDataSetChanged();
                                                 }
                                             });


                                         } else {
                                             //刷新数据为空显示空页面

                                             rv.setLayoutManager(new LinearLayoutManager(SampleApplicationLike.instance.getApplication()));
                                             // With no data, the row shows an empty adapter with
                                             // the shared empty view.
                                             adapter2 = new LifeTicketDetailListAdapter(R.layout.item_stationticket_list, new ArrayList<StationTicketListBean>());
                                             rv.setAdapter(adapter2);
                                             adapter2.setEmptyView(emptyview);
                                         }

                                     } else {
                                         // Failure codes: 1004 or 1005 reset the login, 1 shows
                                         // the server text, 0 stays silent, and others show a
                                         // generic toast.
                                         int respCode = Result1.getRespCode();
                                         String respDescription = Result1.getRespDescription();
                                         if (respCode == 1004 || respCode == 1005) {
                                             //清空被改动了的本地数据
                                             SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
                                             // Removes every key in the "user" file and commits
                                             // the change synchronously.
                                             SharedPreferences.Editor edit = sp.edit();
                                             edit.clear();
                                             edit.commit();
                                             //重新登陆跳到首页
                                             Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                                             startActivity(intent);
                                         } else if (respCode == 1) {
                                             ToastUtil.showToast(respDescription);
                                         } else if (respCode == 0) {
                                             //接口返回数据为空
                                         } else {
                                             //未知错误码
                                             ToastUtil.showToast("查询数据失败");
                                         }

                                     }

                                 } catch (Exception e) {
                                     // A non-null Result1 means some detail response has parsed,
                                     // so its code decides the handling.
                                     if (Result1 != null) {
                                         int respCode = Result1.getRespCode();
                                         String respDescription = Result1.getRespDescription();
                                         if (respCode == 1004 || respCode == 1005) {
                                             //清空被改动了的本地数据
                                             SharedPreferences sp = getSharedPreferences("user",
                                                     Context.MODE_PRIVATE);
                                             SharedPreferences.Editor edit = sp.edit();
                                             edit.clear();
                                             edit.commit();

                                             //重新登陆跳到首页
                                             Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                                             startActivity(intent);
                                         } else if (respCode == 1) {
                                             ToastUtil.showToast(respDescription);
                                         } else if (respCode == 0) {

                                         } else {
                                             ToastUtil.showToast("查询数据失败");
                                         }
                                         e.printStackTrace();
                                     } else {
                                         // Unlike the other requests, this one prints the stack
                                         // trace in the network-error case as well.
                                         e.printStackTrace();
                                         ToastUtil.showToast("网络错误,请检查网络连接");
                                     }
                                 }

                             }

                             @Override
                             public void onError(Call call, Response response, Exception e) {
                                 // Only logged, so a transport failure leaves the opened row
                                 // unchanged.
                                 Log.e("请求失败:", e.toString());
                             }

                             // Empty hook, so nothing runs after the request completes.
                             @Override
                             public void onAfter(String s, Exception e) {
                             }

                             // Empty hook, so nothing runs before the request starts.
                             @Override
                             public void onStart(BaseRequest request) {
                             }
                         }, "https://oil.example/api/life/ticket/detail/list.json", OilApi.inquiryStationTicketSearchList
                                (getUserId_2(), 1,
                                        stationId, "", 1, 99999,
                                        getUserToken()));


    }

    /**
     * Reads user_token from the "user" file. If the key is missing, for example after a 1004 or
     * 1005 reset, it returns the string "null", and that string is sent as the token.
     */
    private String getUserToken() {
        SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
        String token = sp.getString("user_token", "null");
        return token;
    }

    /**
     * Reads user_id from the "user" file, and returns 0 when the key is missing.
     */
    private int getUserId_2() {
        SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
        int id = sp.getInt("user_id", 0);
        return id;
    }

    /**
     * Builds the key by prefixing "user_", so "type" reads "user_type". A missing key returns the
     * string "null" instead of Java null, so callers can use equals without a null check.
     */
    public String getUserInfo(String name) {
        SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
        String s = sp.getString("user_" + name, "null");
        return s;
    }
}
