/*
 * Shows the user's logistics order summary in a RecyclerView inside a pull-to-refresh frame.
 * onCreateView sets fromIndex to 1, sends one summary request and then wires the header, footer
 * and pull handlers. The request callback parses a ResultBean of LogisticsHdhzItemBean and either
 * builds a new LogisticsDdhzAdapter (fromIndex 1) or appends to the shared list (fromIndex above
 * 1). Codes 1004 and 1005 clear the "user" preferences and open MainActivity, and the user id and
 * token read from those same preferences go into the request.
 */
package net.t1234.tbo2.oilcity.oilcitylogistics.fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.oilcity.oilcitylogistics.bean.LogisticsHdhzItemBean;
import net.t1234.tbo2.oilcity.oilcitylogistics.recycleradapter.LogisticsDdhzAdapter;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

public class HuodanHuizongFragment extends BaseFragment {
    private RecyclerView recyclerView;
    private PtrFrameLayout ptrFrameLayout;
    /**
     * Created only in the first-page branch; the append branch calls notifyDataSetChanged on it,
     * so it must already exist by then.
     */
    private LogisticsDdhzAdapter adapter = null;
    /**
     * Last parsed response, kept as a field so the catch block can still read a response code
     * after a later step throws.
     */
    private ResultBean<LogisticsHdhzItemBean> Result;
    /**
     * Shared between the adapter and the callback: first-page data replaces its contents in place
     * once it exists, and later pages are appended to it.
     */
    private List<LogisticsHdhzItemBean> logisticsHdhzItemBeanList;
    /**
     * Paging cursor: 1 means the next response is handled as a first page; after a page it moves
     * on by 10 when the list holds at least 10 items.
     */
    private int fromIndex;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_logistics_huodanhuizong;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        recyclerView =view.findViewById(R.id.rv_youcheng_logistics_hdhz);
        // Set before the request below, since the callback branches on this value.
        fromIndex = 1;

        // The response arrives asynchronously, and its null-data branch reads ptrFrameLayout,
        // which is assigned further down.
        inquiryLogisticsSummaryOrderListRequest();

        ptrFrameLayout = (PtrFrameLayout)view.findViewById(R.id.ptr_frame_youcheng_logistics_hdhz);
        PtrClassicDefaultHeader header=new PtrClassicDefaultHeader(getActivity());
        // Gives the header 15 dp of top padding, converted to pixels.
        header.setPadding(0, PtrLocalDisplay.dp2px(15),0,0);
        ptrFrameLayout.setHeaderView(header);
        ptrFrameLayout.addPtrUIHandler(header);
        PtrClassicDefaultFooter footer=new PtrClassicDefaultFooter(getActivity());
        footer.setPadding(0,PtrLocalDisplay.dp2px(15),0,0);
        ptrFrameLayout.setFooterView(footer);
        ptrFrameLayout.addPtrUIHandler(footer);
        // PtrHandler2 supplies both the pull-down refresh and pull-up load-more checks.
        ptrFrameLayout.setPtrHandler(new PtrHandler2() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                Log.e("检查是否是下拉", "是");
                // Refresh may start only when the content is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame,content,header);
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                Log.e("检查是否是下拉", "否");
                // Load-more may start only when the content is scrolled to its bottom.
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame,content,footer);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Neither gesture sends a request; the indicator is simply closed after 1500 ms.
                ptrFrameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ptrFrameLayout.refreshComplete();
                    }
                }, 1500);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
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

    /**
     * Sends the summary query through OilApi.MyHttpUtils with the stored user id and token; the
     * callback then sets Result, the list, the adapter and fromIndex.
     */
    private void inquiryLogisticsSummaryOrderListRequest() {
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(getActivity());
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest baseRequest) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try{
                    Gson gson = new Gson();
                    // The TypeToken keeps the generic item type, so Gson builds
                    // LogisticsHdhzItemBean elements.
                    Type type = new TypeToken<ResultBean<LogisticsHdhzItemBean>>() {}.getType();
                    Result =  gson.fromJson(s, type);
                    if(Result.isSuccess()){//成功操作
                        if(Result.getData()!=null){
                            if(fromIndex==1){
                                if (logisticsHdhzItemBeanList != null) {
                                    // Refilling in place keeps the list object that any earlier
                                    // adapter holds.
                                    logisticsHdhzItemBeanList.clear();//必须清空集合数据
                                    logisticsHdhzItemBeanList.addAll(Result.getData());
                                    Log.e("newList","newList");
                                } else {
                                    Log.e("oldList","newList");
                                    // On the first response the field simply takes over the parsed
                                    // list.
                                    logisticsHdhzItemBeanList = Result.getData();
                                }
                                // Each first-page response sets a new layout manager and adapter.
                                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                                adapter = new LogisticsDdhzAdapter(R.layout.item_youcheng_logistics_hdhz,logisticsHdhzItemBeanList);
                                recyclerView.setAdapter(adapter);
                            }
                            if(fromIndex>1){
                                // This assumes an earlier first page has already created both the
                                // list and the adapter.
                                logisticsHdhzItemBeanList.addAll(Result.getData());

                                adapter.notifyDataSetChanged();
                            }
                            // The test uses the total list size, not this page's size: a first
                            // page of 10 items moves fromIndex from 1 to 11, while a first page of
                            // 7 resets it to 1.
                            if(logisticsHdhzItemBeanList.size()<10){
                                fromIndex = 1;
                            }else{
                                fromIndex = fromIndex + 10;
                            }
                        }else{
                            // A success with null data hides the pull-to-refresh frame.
                            ptrFrameLayout.setVisibility(View.GONE);
                        }

                    }else{// 数据获取失败
                        int respCode = Result.getRespCode();//获取错误代码
                        String respDescription = Result.getRespDescription();
                        // 1004 and 1005 log the user out, 1 shows the server's description, 0 does
                        // nothing, and any other code shows a generic query-failed toast.
                        switch (respCode){
                            case 1004:
                            case 1005:
                                // Clearing the "user" preferences removes the id and token that
                                // getUserId and getUserToken read.
                                SharedPreferences preferences = getActivity().getSharedPreferences("user", getActivity().MODE_PRIVATE);
                                SharedPreferences.Editor editor = preferences.edit();
                                editor .clear();
                                // commit writes synchronously, so the cleared state is stored
                                // before MainActivity starts.
                                editor .commit();
                                //回到首页
                                Intent intentMain = new Intent(getActivity(), MainActivity.class);
                                startActivity(intentMain);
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
                }catch(Exception e){
                    // Result is a field, so if this response fails to parse it still holds the
                    // previous response, whose code is then handled; it is null only when no
                    // response has parsed yet, and that case is reported as a network error.
                    if(Result!=null){
                        int respCode = Result.getRespCode();//获取错误代码
                        String respDescription = Result.getRespDescription();
                        switch (respCode){
                            case 1004:
                            case 1005:
                                SharedPreferences preferences = getActivity().getSharedPreferences("user", getActivity().MODE_PRIVATE);
                                SharedPreferences.Editor editor = preferences.edit();
                                editor .clear();
                                editor .commit();
                                //回到首页
                                Intent intentMain = new Intent(getActivity(), MainActivity.class);
                                startActivity(intentMain);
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
                    }else{
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Failures are logged and the network message shown; the list and pull-to-refresh
                // frame stay as they are.
                Log.e("请求失败:", e.toString());
                ToastUtil.showToast("网络错误,请检查网络连接");
            }
            @Override
            public void onAfter(String s, Exception e) {

            }
        },"https://api.example/api/order/summary/logistics.json",
                OilApi.inquiryUserOrderList(getUserId(),getUserToken()));
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    //获取用户Token
    private String getUserToken(){
        SharedPreferences time = getActivity().getSharedPreferences("user", getActivity().MODE_PRIVATE);
        // With no stored token this returns the literal text "null", which is then sent as the
        // token.
        return time.getString("user_token","null");
    }
    //获取用户ID
    private int getUserId(){
        SharedPreferences time = getActivity().getSharedPreferences("user", getActivity().MODE_PRIVATE);
        // With no stored id this returns 0.
        return time.getInt("user_id",0);
    }

}
