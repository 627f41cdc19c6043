/*
 * Shows a user's life-consumption records in a RecyclerView inside a pull-to-refresh frame,
 * fetching pages from the server with the stored user id, type and token. onCreateView sets up the
 * views and the frame and sends the first request. Pulling down resends the first-page offset, and
 * pulling up raises the add field by 20 and requests from there. inquiryConsumeOilListRequest
 * parses each reply into the Result field. It then rebuilds the adapter, appends to the shared
 * consumeLifeListBeanList, shows an empty view, or handles error codes, including clearing the
 * saved login.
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
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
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
import net.t1234.tbo2.activity.GasStationRateActivity;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.adpter.recycleradapter.CaigoudianpingAdapter;
import net.t1234.tbo2.adpter.recycleradapter.ConsumeLifeListAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.base.BaseFragment;
import net.t1234.tbo2.bean.ConsumeLifeListBean;
import net.t1234.tbo2.bean.XiaofeiJiluListBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.oilcity.bean.LishiDingdanItemBean;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

public class LifeOrderRecordFragment extends BaseFragment {

    /**
     * Filled by the ButterKnife bind call in onCreateView, so it is null before that call; this
     * class only makes it visible.
     */
    @BindView(R.id.xiaofeijilu_ib_back)
    ImageButton xiaofeijiluIbBack;
    private TextView title;
    private LinearLayout llTitle;
    private RecyclerView recyclerView;
    private View emptyview;
    private TextView tvemp;
    private XiaofeiJiluListBean xiaofeiJiluListBean;
    /**
     * Backing list shared with the current adapter. Items are added to or cleared from this same
     * object so notifyDataSetChanged reflects them, and item clicks read consumeId from it by
     * position.
     */
    private List<ConsumeLifeListBean> consumeLifeListBeanList;
    private List<LishiDingdanItemBean> lishidingdanBeanList;
    private ConsumeLifeListAdapter adapter = null;
    private CaigoudianpingAdapter adapter2;
    /**
     * Last parsed reply. The catch block in onSuccess checks it to tell a parse failure (null)
     * from an error raised after parsing.
     */
    private ResultBean<ConsumeLifeListBean> Result;
    private ResultBean<LishiDingdanItemBean> Result2;
    private PtrFrameLayout ptrFrameLayout ;
    /**
     * Load-more offset. It grows by 20 before each load-more request, so the first one sends 20,
     * then 40. Refresh sets it back to 0.
     */
    private int add = 0;  //往后加一到的数量
    /**
     * Offset sent for the first page and on refresh. The request callback treats an offset of
     * exactly 1 as a first page that replaces the list.
     */
    private int add1 =1; //从第一条开始加载数据
    private int isbulkPurchase;
    /**
     * Base added to every offset. It is set to 0 in onCreateView and not changed afterwards, so
     * the offset sent equals the add argument.
     */
    private int fromIndex;
    private int providerId;

    Unbinder unbinder;
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife must bind on this view before xiaofeijiluIbBack is used further down.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this,view);
        title = view.findViewById(R.id.tv_record_title);
        llTitle = view.findViewById(R.id.ll_title);
        llTitle.setVisibility(View.GONE);
        recyclerView = view.findViewById(R.id.rv_gasstation_orderrecord);

        // Inflated with the RecyclerView's parent only for layout params and not attached, so it
        // can later be handed to the adapter as its empty view.
        emptyview = getActivity().getLayoutInflater().inflate(R.layout.empty_view2, (ViewGroup) recyclerView.getParent(), false);
        tvemp = emptyview.findViewById(R.id.tv_emptyview2);
        tvemp.setText("尚未有消费记录");

        fromIndex = 0;
        // First page request: offset 0 + 1 = 1.
        inquiryConsumeOilListRequest(add1);

        ptrFrameLayout = (PtrFrameLayout) view.findViewById(R.id.ptr_frame_gasstation_orderrecord);
        // The same header and footer objects are both set as views and registered as UI handlers,
        // so they follow the frame's pull state.
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getActivity());
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrameLayout.setHeaderView(header);
        ptrFrameLayout.addPtrUIHandler(header);
        PtrClassicDefaultFooter footer = new PtrClassicDefaultFooter(getActivity());
        footer.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrameLayout.setFooterView(footer);
        ptrFrameLayout.addPtrUIHandler(footer);
        ptrFrameLayout.setPtrHandler(new PtrHandler2() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Refresh is allowed only when the content is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // Load-more is allowed only when the content is scrolled to its bottom.
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // The request runs after a 1500 ms delay and refreshComplete follows the call at
                // once, so the footer closes before the reply arrives and the list changes later
                // in onSuccess.
                ptrFrameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Increase before requesting, so 0 becomes 20 on the first load-more.
                        add = add + 20;
                        inquiryConsumeOilListRequest(add);
                        ptrFrameLayout.refreshComplete();
                    }
                }, 1500);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Same delay here; refreshComplete does not wait for the reply either.
                ptrFrameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Refresh sends 1 and resets add.
                        add = 0;
                        inquiryConsumeOilListRequest(add1);
                        ptrFrameLayout.refreshComplete();
                    }
                }, 1500);
            }
        });
        xiaofeijiluIbBack.setVisibility(View.VISIBLE);

        // getUserType reads user_type from preferences; user type 2 or an isbulkPurchase of 0
        // selects the purchase-review title.
        if (getUserType() == 2 ||isbulkPurchase==0){
            title.setText("采购点评");
        }else {
            title.setText("消费点评");
        }

        return view;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_gasstation_orderrecord;
    }

    /**
     * The parameter add shadows the field. The callbacks compare this per-request offset (1 for a
     * first page, 20 or more for load-more), while onError changes the field. The offset sent is
     * fromIndex + add.
     */
    private void inquiryConsumeOilListRequest(final int add){
        OilApi.MyHttpUtils httpUtils = new OilApi.MyHttpUtils(getActivity());
        httpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {
                //开始请求回调
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                // 请求成功回调
                Log.e("chy", "inquiryConsumeOilListRequest_onSuccess: "+s );
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<ConsumeLifeListBean>>() {
                    }.getType();  //获得解析类型
                    // Result is a field, cleared first so a parse failure reaches the catch block
                    // with no Result rather than the previous response.
                    Result = null;
                    Result = gson.fromJson(s, type);
                    // isSuccess chooses between the data branch and the respCode handling below. A
                    // null Result, for example from a body Gson parses to null, throws here and
                    // lands in the catch block.
                    if (Result.isSuccess()) {
                        //请求成功码
                        if (Result.getData() != null && !Result.getData().isEmpty()) {
                            // A page that finds no list yet (first page empty or failed) starts it.
                            if (add ==1 || consumeLifeListBeanList == null){
                                // Clearing and refilling keeps the same list object, so every
                                // holder of it sees the new page.
                                if (consumeLifeListBeanList!=null){
                                    consumeLifeListBeanList.clear();
                                    consumeLifeListBeanList.addAll(Result.getData());
                                    Log.e("newList","newList");
                                } else {
                                    Log.e("oldList","newList");
                                    // The first list taken is the response's own list object.
                                    consumeLifeListBeanList = Result.getData();
                                }
                                // Every first page builds a new layout manager and adapter over
                                // the shared list, replacing any earlier adapter.
                                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                                adapter = new ConsumeLifeListAdapter(R.layout.item_life_xiaofeijilu,consumeLifeListBeanList);
                                // Child-view clicks open GasStationRateActivity with isStation 2
                                // and the clicked record's consumeId, read from the shared list at
                                // that position.
                                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                    @Override
                                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                        int consumeId = consumeLifeListBeanList.get(position).getConsumeId();
                                        Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), GasStationRateActivity.class);
                                        intent.putExtra("isStation", 2);
                                        intent.putExtra("consumeId", consumeId);
                                        startActivity(intent);
                                    }
                                });
                                recyclerView.setAdapter(adapter);
                                // The notification is posted to the UI thread.
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        adapter.notifyDataSetChanged();
                                    }
                                });
                            } else if (add >1){
                                consumeLifeListBeanList.addAll(Result.getData());
                                adapter.notifyDataSetChanged();
                            }

                        } else {
                            // An empty load-more page only shows a toast. The field add keeps its
                            // step, so after an empty reply at 20 the next pull sends 40.
                            if (add >1){
                                ToastUtil.showToast("没有更多了");
                                return;
                            }
                            // An empty first page after earlier data empties the list and installs a
                            // new adapter on it.
                            if (consumeLifeListBeanList!=null&& !consumeLifeListBeanList.isEmpty()){
                                consumeLifeListBeanList.clear();
                                recyclerView.setLayoutManager(new LinearLayoutManager(SampleApplicationLike.instance.getApplication()));
                                adapter = new ConsumeLifeListAdapter(R.layout.item_diaoqufapiao,consumeLifeListBeanList);
                                recyclerView.setAdapter(adapter);
                                // A view can have only one parent, so the empty view is detached
                                // before setEmptyView adds it.
                                if (emptyview.getParent() != null) {
                                    ((ViewGroup) emptyview.getParent()).removeView(emptyview);
                                }
                                adapter.setEmptyView(emptyview);
                            } else {
                                //data 为null 加载空布局
                                recyclerView.setLayoutManager(new LinearLayoutManager(SampleApplicationLike.instance.getApplication()));
                                // With no earlier data, an existing adapter is reused; otherwise
                                // one is made over the list, which may still be null here.
                                if (adapter == null){
                                    adapter = new ConsumeLifeListAdapter(R.layout.item_diaoqufapiao,consumeLifeListBeanList);
                                }
                                recyclerView.setAdapter(adapter);
                                adapter.setEmptyView(emptyview);

                            }
                        }

                    } else {
                        // 1004 or 1005 clear all saved user data and open MainActivity to log in
                        // again. 1 shows the server's description, 0 does nothing, and any other
                        // code shows a generic query-failed toast.
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        //其他响应码
                        //请求失败解决方案
                        if (respCode == 1004 || respCode == 1005){
                            //重新登录
                            SharedPreferences sp = SampleApplicationLike.instance.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = sp.edit();
                            // commit writes synchronously, so the cleared login is stored before
                            // MainActivity starts.
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                            startActivity(intent);
                        }else if(respCode == 1){
                            ToastUtil.showToast(respDescription);
                        }else if (respCode == 0){
                            //操作失败

                        }else {
                            ToastUtil.showToast("查询数据失败");
                        }

                    }
                } catch (Exception e) {
                    // A non-null Result means the reply parsed and the exception came later, so
                    // its code is handled as above. A null Result means parsing failed, which is
                    // reported as a network error.
                    if (Result != null) {
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        //其他响应码
                        //请求失败解决方案
                        if (respCode == 1004 || respCode == 1005) {
                            //重新登录
                            SharedPreferences sp = SampleApplicationLike.instance.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = sp.edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {
                            //操作失败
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
                // Transport errors are shown; a failed load-more takes back its offset step.
                Log.e("请求失败:",e.toString());
                ToastUtil.showToast("网络错误,请检查网络连接");
                // Example: a load-more at 40 fails, the field goes back to 20, and the next
                // pull-up asks for 40 again. First-page requests (offset 1) leave the field as it
                // is.
                if (add > 1) LifeOrderRecordFragment.this.add -= 20;
            }

            @Override
            public void onAfter(String s, Exception e) {
                //结束回调
            }
        },"https://api.example/api/consume/life/list.json",OilApi.inquiryConsumeOilList(getUserId(),getUserType(),getUserToken(),fromIndex+add));
    }
    /**
     * 获取本地 保存的 token 令牌
     */
    private String getUserToken(){
        // A missing token comes back as the string "null", not a null reference.
        SharedPreferences sp = SampleApplicationLike.instance.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE);
        String user_token = sp.getString("user_token", "null");
        return user_token;
    }
    /**
     * 获取本地 保存的 userid
     */
    private int getUserId(){
        SharedPreferences sp = SampleApplicationLike.instance.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE);
        // 0 when no id is stored.
        int user_id = sp.getInt("user_id", 0);
        return user_id;
    }
    /**
     * 获取用户类型
     */
    public int getUserType() {
        // A stored value that is not numeric makes Integer.valueOf throw NumberFormatException.
        SharedPreferences sp = SampleApplicationLike.instance.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE);
        // user_type is stored as a string. If it is missing, it reads as 0.
        return Integer.valueOf(sp.getString("user_type", "0"));
    }
    /**
     * 获取用户个人信息
     */
    public String getUserInfo(String s) {
        SharedPreferences sp = SampleApplicationLike.instance.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE);
        // Reads the key formed by prefixing user_, so s "name" reads user_name; a missing key
        // gives the string "null".
        return sp.getString("user_" + s, "null");
    }
}
