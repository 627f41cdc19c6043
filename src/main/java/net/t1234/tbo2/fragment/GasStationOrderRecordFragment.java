/*
 * Lists the signed-in user's consume records in a pull-to-refresh RecyclerView, read from an API
 * with the user id, type and token held in the "user" shared preferences. onCreateView binds
 * views, fires the first page request and wires the header and footer, so that pulling down
 * reloads from the start and pulling up asks for the next offset. Each response is parsed into a
 * ResultBean. A fresh load replaces the shared list and rebuilds the adapter, a load-more appends
 * to it, and an empty page shows the empty view or a no-more toast. Responses that report an
 * expired session wipe the stored user data and open MainActivity.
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
import net.t1234.tbo2.adpter.recycleradapter.XiaofeiJiluAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.base.BaseFragment;
import net.t1234.tbo2.bean.XiaofeiJiluListBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.oilcity.bean.LishiDingdanItemBean;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

public class GasStationOrderRecordFragment extends BaseFragment {

    @BindView(R.id.xiaofeijilu_ib_back)
    ImageButton xiaofeijiluIbBack;

    private RecyclerView recyclerView;
    private List<LishiDingdanItemBean> lishidingdanBeanList;
    private XiaofeiJiluAdapter adapter = null;
    private PtrFrameLayout ptrFrameLayout;
    /**
     * The page request sends fromIndex + add. The value 1 means a fresh first load. Load-more
     * raises add from 0 to 20, then 40, and so on; refresh sets it back to 0.
     */
    private int add = 0;
    /**
     * Always 1; it is passed for the first load and for every pull-down refresh, and the response
     * handler reads it as a fresh load.
     */
    private int add1 = 1;
    private ResultBean<XiaofeiJiluListBean> Result;
    /**
     * Backing list shared by the adapter and the item click handler; it is created from the first
     * non-empty response and then cleared and refilled in place.
     */
    private List<XiaofeiJiluListBean> xiaofeiJiluListBeanList;
    Unbinder unbinder;
    /**
     * Set to 0 in onCreateView and added to the page value of every request.
     */
    private int fromIndex;
    private CaigoudianpingAdapter adapter2;
    private ResultBean<LishiDingdanItemBean> Result2;
    /**
     * Empty view given to the adapter when a fresh load returns no rows; it is inflated once and
     * reattached to each new adapter.
     */
    private View emptyview;
    private TextView tvemp;
    private XiaofeiJiluListBean xiaofeiJiluListBean;
    private int providerId;
    private LinearLayout llTitle;
    private TextView title;

    private int isbulkPurchase;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_gasstation_orderrecord;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this,view);
        title = view.findViewById(R.id.tv_record_title);
        llTitle = view.findViewById(R.id.ll_title);
        llTitle.setVisibility(View.GONE);
        recyclerView = view.findViewById(R.id.rv_gasstation_orderrecord);
        // Inflated against the RecyclerView's parent only to get its layout params; attachToRoot
        // false leaves it unattached so the adapter can add it.
        emptyview = getActivity().getLayoutInflater().inflate(R.layout.empty_view_new, (ViewGroup) recyclerView.getParent(), false);
        fromIndex = 0;
        // The first page is requested before the pull-to-refresh frame is set up; with fromIndex 0
        // the request carries 0 + 1 = 1.
        inquiryConsumeOilListRequest(add1);
        ptrFrameLayout = view.findViewById(R.id.ptr_frame_gasstation_orderrecord);
        //头部刷新
        final PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getActivity());
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrameLayout.setHeaderView(header);
        // The header and the footer are each registered as UI handlers, so they react to pull
        // progress as well as being shown.
        ptrFrameLayout.addPtrUIHandler(header);
        //底部刷新
        final PtrClassicDefaultFooter footer = new PtrClassicDefaultFooter(getActivity());
        footer.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrameLayout.setFooterView(footer);
        ptrFrameLayout.addPtrUIHandler(footer);
        // The two check methods use the library's defaults, which allow a pull only when the
        // content is scrolled to its top or bottom edge.
        ptrFrameLayout.setPtrHandler(new PtrHandler2() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Each pull waits 1500 ms before requesting, and refreshComplete is called right
                // after the request call to close the header or footer.
                ptrFrameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The first load-more sends 20, the next 40.
                        add += 20;
                        inquiryConsumeOilListRequest(add);
                        ptrFrameLayout.refreshComplete();
                    }
                }, 1500);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                ptrFrameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Resetting add makes the next load-more start again at 20; the reload
                        // itself sends add1, so the request offset is 1.
                        add = 0;
                        inquiryConsumeOilListRequest(add1);
                        ptrFrameLayout.refreshComplete();
                    }
                }, 1500);

            }
        });
        xiaofeijiluIbBack.setVisibility(View.VISIBLE);

        // The first title is used only when the user type is not 2 and isbulkPurchase is nonzero;
        // every other case gets the second title.
        if(getUserType() != 2 && isbulkPurchase != 0){
            title.setText("消费点评");
        }else{
            title.setText("采购点评");
        }

        return view;

    }

    /**
     * The parameter shadows the field add: 1 marks a fresh load and any value above 1 a load-more,
     * and fromIndex + add becomes the offset sent to the API. The callbacks below read this
     * parameter, while onError adjusts the field.
     */
    private void inquiryConsumeOilListRequest(final int add) {
        new OilApi.MyHttpUtils(getActivity()).ipUtils(new MyHttpUtilsInterface() {
                    @Override
                    public void onStart(BaseRequest request) {
                    }

                    @Override
                    public void onSuccess(String response, Call call, Response response1) {
                        Log.e("chy", "inquiryConsumeOilListRequest_onSuccess: " + response);
                        try {
                            Gson gson = new Gson();
                            Type jsonTypeXFJL = new TypeToken<ResultBean<XiaofeiJiluListBean>>() {
                            }.getType();
                            // Cleared first, so a parse failure is not handled with the previous
                            // response.
                            Result = null;
                            Result = gson.fromJson(response, jsonTypeXFJL);
                            if (Result.isSuccess()) {
                                //消费记录
                                if (Result.getData() == null || Result.getData().isEmpty()) {

                                    // A load-more that returns nothing keeps the current list and
                                    // only reports that there is no more data.
                                    if (add > 1) {
                                        ToastUtil.showToast("没有更多了");
                                    } else {
                                        // On a fresh load with no rows, existing rows are cleared
                                        // and a new adapter with the item_diaoqufapiao layout
                                        // replaces the old one, so that the empty view shows.
                                        if (xiaofeiJiluListBeanList != null && !xiaofeiJiluListBeanList.isEmpty()) {
                                            xiaofeiJiluListBeanList.clear();
                                            // 设置布局管理器
                                            recyclerView.setLayoutManager(new LinearLayoutManager(SampleApplicationLike.instance.getApplication()));
                                            adapter = new XiaofeiJiluAdapter(R.layout.item_diaoqufapiao, xiaofeiJiluListBeanList);
                                            // 设置适配器
                                            recyclerView.setAdapter(adapter);
                                            // A View may have only one parent, so the empty view
                                            // is detached from wherever it was added earlier
                                            // before being handed to the new adapter; adding it
                                            // while still attached would throw.
                                            if (emptyview.getParent() != null) {
                                                ((ViewGroup) emptyview.getParent()).removeView(emptyview);
                                            }
                                            adapter.setEmptyView(emptyview);
                                        } else {
                                            // 设置布局管理器
                                            recyclerView.setLayoutManager(new LinearLayoutManager(SampleApplicationLike.instance.getApplication()));
                                            // When no rows were ever loaded, any existing adapter
                                            // is reused and only the empty view is set.
                                            if (adapter == null) {
                                                adapter = new XiaofeiJiluAdapter(R.layout.item_diaoqufapiao, xiaofeiJiluListBeanList);
                                            }
                                            // 设置适配器
                                            recyclerView.setAdapter(adapter);
                                            adapter.setEmptyView(emptyview);
                                        }

                                    }
                                } else {

                                    // A fresh load with rows either refills the existing list in
                                    // place or adopts the parsed list on first entry, then builds
                                    // a new adapter with the item_huiyuan_xiaofeijilu layout.
                                    if (add == 1) {
                                        if (xiaofeiJiluListBeanList != null) {
                                            xiaofeiJiluListBeanList.clear();
                                            xiaofeiJiluListBeanList.addAll(Result.getData());
                                            Log.e("newList", "newList");

                                        } else { //第一次进入的
                                            Log.e("oldList", "newList");
                                            // list为空直接赋值
                                            xiaofeiJiluListBeanList = Result.getData();
                                        }
                                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                                        adapter = new XiaofeiJiluAdapter(R.layout.item_huiyuan_xiaofeijilu, xiaofeiJiluListBeanList);

                                        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                            @Override
                                            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                                // The position indexes the shared list, which is the
                                                // adapter's data, so the clicked row's consumeId is
                                                // sent to GasStationRateActivity along with
                                                // isStation 1.
                                                int consumeId = xiaofeiJiluListBeanList.get(position).getConsumeId();
                                                Intent intent = new Intent(SampleApplicationLike.instance.getApplication(),GasStationRateActivity.class);
                                                intent.putExtra("isStation",  1);
                                                intent.putExtra("consumeId",consumeId);
                                                startActivity(intent);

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
                                    // A load-more appends the new page to the same list the
                                    // adapter holds, so notifyDataSetChanged is enough to show it.
                                    if (add > 1) {


                                        xiaofeiJiluListBeanList.addAll(Result.getData());
                                        adapter.notifyDataSetChanged();

                                    }
                                }
                            } else {//失败
                                int respCode = Result.getRespCode();
                                String respDescription = Result.getRespDescription();
                                // Codes 1004 and 1005 clear all user preferences and return to
                                // MainActivity; 1 shows the server's description, 0 is silent, and
                                // any other code shows a generic failure toast.
                                if (respCode == 1004 || respCode == 1005) {
                                    SharedPreferences.Editor edit = SampleApplicationLike.instance.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                                    edit.clear();
                                    edit.commit();
                                    Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                                    startActivity(intent);
                                } else if (respCode == 1) {
                                    ToastUtil.showToast(respDescription);
                                } else if (respCode == 0) {
                                } else {
                                    ToastUtil.showToast("查询数据失败");
                                }
                            }

                        } catch (Exception e) {
                            // A null Result means this response did not parse, so the error is
                            // reported as a network problem.
                            if (Result != null) {
                                // An exception after a successful parse, such as one thrown while
                                // updating the list, falls back to the same code handling as a
                                // failed response.
                                int respCode = Result.getRespCode();
                                String respDescription = Result.getRespDescription();
                                if (respCode == 1004 || respCode == 1005) {
                                    SharedPreferences.Editor edit = SampleApplicationLike.instance.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                                    edit.clear();
                                    edit.commit();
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
                                ToastUtil.showToast("网络错误,请检查网络连接");
                            }

                        }
                    }


                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        Log.e("请求失败:", e.toString());
                        ToastUtil.showToast("网络错误,请检查网络连接");
                        // A failed load-more rolls the field back, so the next pull-up asks for
                        // the same offset again: with add at 40 a failure returns it to 20, and
                        // the next pull sends 40. A failed fresh load, where the parameter is 1,
                        // changes nothing.
                        if (add > 1) GasStationOrderRecordFragment.this.add -= 20;
                    }

                    @Override
                    public void onAfter(String s, Exception e) {

                    }
                }, "https://service.example/api/consume/oil/list.json",
                OilApi.inquiryConsumeOilList(getUserId(), getUserType(), getUserToken(), fromIndex + add));
    }

    private String getUserToken() {
        // A missing token falls back to the string "null", which is then sent as is.
        return SampleApplicationLike.instance.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).getString("user_token", "null");
    }

    private int getUserId() {
        // Returns 0 when no user id is stored.
        return SampleApplicationLike.instance.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).getInt("user_id", 0);
    }

    public int getUserType() {
        // The type is stored as a string and parsed; when no user_type is stored, the "null"
        // default makes Integer.valueOf throw NumberFormatException.
        return Integer.valueOf(SampleApplicationLike.instance.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).getString("user_type",
                "null"));
    }

    public String getUserInfo(String key) {
        // Reads the preference named "user_" plus key, so key "phone" reads user_phone; a missing
        // value comes back as the string "null".
        return SampleApplicationLike.instance.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).getString("user_" +key,
                "null");
    }

}
