/*
 * Shows a provider's order history as a paged list that supports pull-to-refresh and
 * pull-up-to-load-more. Each page is fetched from the order-history endpoint with an offset in
 * `fromIndex`, parsed with Gson, and merged into one shared list that backs a `RefineryLsAdapter`.
 * A failed fetch moves the offset back and handles the server's response code. Taps on a row's
 * child views either send a status-update request for that order or open a dialog with the row's
 * five invoice fields. The user id and token sent with every request come from the "user"
 * SharedPreferences.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.base.BaseFragment;
import net.t1234.tbo2.bean.DingDanTuiZhuanBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.oilcity.YouChengRefinery.bean.LishiDingdanItemBean;
import net.t1234.tbo2.oilcity.YouChengRefinery.recycleradapter.RefineryLsAdapter;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;

/**
 * Fragment whose layout comes from `getLayoutId`; all network callbacks write back into the fields
 * below, so they share state with the pull handlers.
 */
public class LishiDingdanFragment extends BaseFragment{
    private RecyclerView recyclerView;
    /**
     * Offset sent to the server: 1 for the first page, raised by 10 per load-more and lowered by
     * 10 by `restorePageIndex` on failure.
     */
    private int fromIndex =1;
    /**
     * Last parsed response; set to null before each parse so the catch block can tell a parse
     * failure from a later error.
     */
    private ResultBean<LishiDingdanItemBean> Result;
    /**
     * Rows shown so far; null until the first successful page, after which the adapter is built
     * over this same list.
     */
    private List<LishiDingdanItemBean> lishiDingdanItemBeanList;
    private RefineryLsAdapter adapter = null;
    private View emptyview;
    private PtrFrameLayout ptrFrameLayout;
    /**
     * The five info fields hold the invoice data of the last row tapped outside its two buttons,
     * copied just before `showUserKaipiaoInfoTips` reads them.
     */
    private String info1;
    private String info2;
    private String info3;
    private String info4;
    private String info5;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base class inflates the view from `getLayoutId`, so the ids looked up below belong
        // to `fragment_xindanshouli`.
        View view=super.onCreateView(inflater, container, savedInstanceState);
        recyclerView=view.findViewById(R.id.rv_youcheng_refinery_xdsl);
        // The first page is requested right away with `fromIndex` at 1; the response arrives
        // asynchronously through the callback in `inquiryProviderHistoryOrderListRequest`.
        inquiryProviderHistoryOrderListRequest();
        // Inflated against the recycler's parent only for layout params (attach is false); it is
        // later handed to the adapter when the server returns no data.
        emptyview = getActivity().getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerView.getParent(), false);
        //下拉刷新
        ptrFrameLayout = view.findViewById(R.id.ptr_frame_youcheng_refinery_xdsl);
        PtrClassicDefaultHeader header =new PtrClassicDefaultHeader(getActivity());
        header.setPadding(0, PtrLocalDisplay.dp2px(15),0,0);
        ptrFrameLayout.setHeaderView(header);
        ptrFrameLayout.addPtrUIHandler(header);
        //上拉加载
        PtrClassicDefaultFooter footer =new PtrClassicDefaultFooter(getActivity());
        footer.setPadding(0,PtrLocalDisplay.dp2px(15),0,0);
        ptrFrameLayout.setFooterView(footer);
        ptrFrameLayout.addPtrUIHandler(footer);

        // One handler covers both directions: pulling down at the top refreshes, pulling up at the
        // bottom loads more.
        ptrFrameLayout.setPtrHandler(new PtrHandler2() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Refresh is allowed only when the content cannot scroll further up.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // Load-more is allowed only when the content cannot scroll further down.
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame,content,footer);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // The request is posted with a 1500 ms delay, so the footer stays visible at least
                // that long.
                ptrFrameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Example: with the first page shown (1), one pull-up requests offset 11
                        // and a second requests 21; a failure at 21 restores 11.
                        fromIndex = fromIndex + 10;

                        inquiryProviderHistoryOrderListRequest();
                    }
                },1500);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                ptrFrameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Resetting to 1 makes the success path clear the list instead of
                        // appending to it.
                        fromIndex = 1;
                        inquiryProviderHistoryOrderListRequest();
                        // The request is asynchronous, so the header is closed here before the
                        // response arrives; the success and error callbacks call `refreshComplete`
                        // again.
                        ptrFrameLayout.refreshComplete();
                    }
                },1500);
            }
        });

        return view;

    }

    /**
     * Fetches one page at the current `fromIndex` and updates the list, adapter and offset from
     * the result; used by the first load, refresh and load-more.
     */
    private void inquiryProviderHistoryOrderListRequest() {
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(getActivity());
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String response, Call call, okhttp3.Response response1) {

                Log.e("chy", "inquiryProviderHistoryOrderListRequest_onSuccess: " + response);
                // Closes the header or footer whichever pull started this request.
                ptrFrameLayout.refreshComplete();
                Result = null;
                try {
                    Gson gson =new Gson();
                    Type type = new TypeToken<ResultBean<LishiDingdanItemBean>>() {}.getType();
                    Result = gson.fromJson(response, type);
                    // A successful flag with null data means no rows, handled in the else branch
                    // below.
                    if (Result.isSuccess()) {
                        if (Result.getData() != null) {
                            if (lishiDingdanItemBeanList != null) {
                                // Only a first-page response replaces the rows; any later offset
                                // appends to what is already shown.
                                if (fromIndex == 1) {
                                    lishiDingdanItemBeanList.clear();
                                }
                                lishiDingdanItemBeanList.addAll(Result.getData());
                                Log.e("newList","newList");
                            } else {
                                Log.e("oldList","newList");
                                // The first page keeps a reference to the parsed list itself, so
                                // later pages are added into that list object.
                                lishiDingdanItemBeanList = Result.getData();
                            }
                                // A new layout manager and adapter are set on every successful
                                // page, both built over the shared list.
                                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                                adapter = new RefineryLsAdapter(R.layout.item_youcheng_refinery_lsdd, lishiDingdanItemBeanList);
                                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                    @Override
                                    public void onItemChildClick (BaseQuickAdapter adapter, View view,int position){
                                        // The clicked child view is compared with this row's two
                                        // button views to decide the action.
                                        TextView zhuanCunButton = (TextView) adapter.getViewByPosition(recyclerView, position, R.id.tv_btn_zhuancun);
                                        TextView tuiZhuanButton = (TextView) adapter.getViewByPosition(recyclerView, position, R.id.tv_btn_tuiling);
                                        String orderNo = lishiDingdanItemBeanList.get(position).getOrderNo();
                                        if (view.equals(zhuanCunButton)) {

                                        }else if (view.equals(tuiZhuanButton)) {
                                            // Sends status 16 for the tapped order through
                                            // `tuiZhuan`.
                                            tuiZhuan(orderNo, 16);

                                        } else {
                                            // Any other registered child click copies the row's
                                            // invoice fields into the fragment fields that the
                                            // dialog reads.
                                            info1 = lishiDingdanItemBeanList.get(position).getInfo1();
                                            info2 = lishiDingdanItemBeanList.get(position).getInfo2();
                                            info3 = lishiDingdanItemBeanList.get(position).getInfo3();
                                            info4 = lishiDingdanItemBeanList.get(position).getInfo4();
                                            info5 = lishiDingdanItemBeanList.get(position).getInfo5();
                                            showUserKaipiaoInfoTips();
                                        }
                                    }
                                });
                                recyclerView.setAdapter(adapter);
                                // Extra notify only for appended pages; the fresh adapter already
                                // shows the whole list.
                                if (fromIndex>1){
                                    adapter.notifyDataSetChanged();
                                }


                        } else {
                            // No data: reuse the adapter if one exists, otherwise create it over
                            // the current list, which may still be null, and show the empty view.
                            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                            if (adapter == null) {
                                adapter = new RefineryLsAdapter(R.layout.item_youcheng_refinery_lsdd, lishiDingdanItemBeanList);
                            }
                            recyclerView.setAdapter(adapter);
                            adapter.setEmptyView(emptyview);
                        }
                    } else {
                        // The page was not delivered, so the offset from a pending load-more is
                        // undone.
                        restorePageIndex();
                        int resCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        // Codes 1004 and 1005 clear all "user" preferences and open
                        // `MainActivity`; 1 shows the server's description; 0 shows nothing; any
                        // other code shows a generic failure toast.
                        switch (resCode) {
                            case 1004:
                            case 1005:
                                SharedPreferences sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = sp.edit();
                                editor.clear();
                                editor.commit();
                                Intent intent = new Intent(getActivity(), MainActivity.class);
                                startActivity(intent);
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
                    // Reached when parsing or any later step throws; the offset is undone in every
                    // case.
                    restorePageIndex();
                    // A non-null Result means the JSON was parsed and a later step threw; here
                    // code 0 also shows the generic failure toast.
                    if (Result != null) {
                        int resCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        switch (resCode) {
                            case 1004:
                            case 1005:
                                SharedPreferences sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = sp.edit();
                                editor.clear();
                                editor.commit();
                                Intent intent = new Intent(getActivity(), MainActivity.class);
                                startActivity(intent);
                                break;
                            case 1:
                                ToastUtil.showToast(respDescription);
                                break;
                            case 0:
                                ToastUtil.showToast("查询数据失败");
                                break;
                            default:
                                ToastUtil.showToast("查询数据失败");
                                break;
                        }
                        e.printStackTrace();
                    } else {
                        // Result is still null, so the response itself could not be parsed and a
                        // network error message is shown.
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }

            }

            @Override
            public void onError(Call call, okhttp3.Response response, Exception e) {
                Log.e("请求失败:", e.toString());
                // A transport failure also rolls back the offset and closes the pull indicator, so
                // the next load-more retries the same page.
                restorePageIndex();
                ptrFrameLayout.refreshComplete();
            }

            @Override
            public void onAfter(String response, Exception e) {

            }

            @Override
            public void onStart(BaseRequest request) {

            }
        }, "https://app.example/api/order/history/provider/list.json", OilApi.inquiryUserOrderListNew(getUserId(), getUserToken(), fromIndex));
    }

    /**
     * Shows the stored invoice fields in order (info1 to info5) in a dialog built from
     * `dialog_providerkaipiaoinfo`.
     */
    private void showUserKaipiaoInfoTips() {
        Log.e("tip", "kaipiao");
        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        // The dialog is shown first and only then given its custom content view through its
        // window; the text views are looked up in that content afterwards.
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_providerkaipiaoinfo);
        TextView title = window.findViewById(R.id.tv_dialog_title);
        title.setText("开票信息");
        TextView tvGsmc = window.findViewById(R.id.tv_dialog_gsmc);
        TextView tvNsrsbh = window.findViewById(R.id.tv_dialog_nsrsbh);
        TextView tvDzydh = window.findViewById(R.id.tv_dialog_dzydh);
        TextView tvKhhyzh = window.findViewById(R.id.tv_dialog_khhyzh);
        TextView tvYjdzykjsj = window.findViewById(R.id.tv_dialog_yjdzykjsj);
        tvGsmc.setText(info1);
        tvNsrsbh.setText(info2);
        tvDzydh.setText(info3);
        tvKhhyzh.setText(info4);
        tvYjdzykjsj.setText(info5);
        LinearLayout constraintLayout = window.findViewById(R.id.ll_dialog_picup);
        Button cancel = window.findViewById(R.id.dialog_cancel);
        // The cancel button is hidden, so the confirm button is the only button that closes the
        // dialog.
        cancel.setVisibility(View.GONE);
        Button sure = window.findViewById(R.id.dialog_sure);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }


    /**
     * Reverses the step made by load-more: 21 becomes 11 and 11 becomes 1, while 1 stays at 1, so
     * a failed first load or refresh leaves the offset unchanged.
     */
    private void restorePageIndex() {
        if (fromIndex > 1) {
            fromIndex = fromIndex - 10;
        }
    }

    @Override
    protected int getLayoutId() {
        // Layout that holds the recycler and the pull-to-refresh frame looked up in
        // `onCreateView`.
        return R.layout.fragment_xindanshouli;
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
    /**
     * 获取sp中的token
     */
    private String getUserToken() {
        SharedPreferences sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        // With no stored token, the literal string "null" is sent.
        String user_token = sp.getString("user_token", "null");
        return user_token;
    }

    /**
     * 获取sp中的user_id
     */
    private int getUserId() {
        SharedPreferences sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        // With no stored id, 0 is sent.
        int user_id = sp.getInt("user_id", 0);
        return user_id;
    }
    /**
     * Sends a status update for one order number and reports the server's answer in a long toast.
     */
    private void tuiZhuan(String orderNO, int status) {
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(getContext());
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String response, Call call, okhttp3.Response response1) {
                Log.e("chy", "tuiZhuan_onSuccess: " + response);
                Gson gson = new Gson();
                DingDanTuiZhuanBean dingDanTuiZhuanBean = gson.fromJson(response, DingDanTuiZhuanBean.class);
                // Code 0 reads `returnStatus` from the first data element and shows "操作成功" only
                // when it is true; any other code shows the server's description.
                if (dingDanTuiZhuanBean.getRespCode() == 0) {
                    boolean returnStatus = dingDanTuiZhuanBean.getData().get(0).isReturnStatus();
                    if (returnStatus) {
                        ToastUtil.showToast("操作成功", Toast.LENGTH_LONG);
                    }
                } else {
                    String respDescription = dingDanTuiZhuanBean.getRespDescription();
                    ToastUtil.showToast(respDescription, Toast.LENGTH_LONG);
                }
            }

            @Override
            public void onError(Call call, okhttp3.Response response, Exception e) {
                // A failed update is only logged; the list is not refreshed in either case.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String response, Exception e) {

            }

            @Override
            public void onStart(BaseRequest request) {

            }
        }, "https://app.example/api/order/status/update.json", OilApi.tuiZhuan(getUserId(), getUserToken(), orderNO, status));
    }


}
