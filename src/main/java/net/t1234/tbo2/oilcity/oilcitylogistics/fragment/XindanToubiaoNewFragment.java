/*
 * Shows a paged list of tender records in a RecyclerView, loaded from the server with the user id
 * and token kept in the "user" SharedPreferences file. The field fromIndex is the offset sent with
 * each request. onCreateView and onResume set it to 1 and load, a pull-down resets it to 1, and a
 * pull-up adds 10 before loading again. Each reply is parsed with Gson into ToubiaoNewBean. An
 * offset of 1 replaces logisticsXdtbItemBeanList and a larger one appends to it, after which
 * touBiaoAdapter is told the data changed. Reply codes 1004 and 1005 wipe the stored user data and
 * open MainActivity.
 */
package net.t1234.tbo2.oilcity.oilcitylogistics.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lzy.okgo.request.BaseRequest;

import in.srain.cube.views.ptr.PtrClassicDefaultFooter;
import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler2;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import java.util.ArrayList;

import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.base.BaseFragment;
import net.t1234.tbo2.bean.ToubiaoNewBean;
import net.t1234.tbo2.bean.XianTanListNewBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.oilcity.oilcitylogistics.recycleradapter.TouBiaoAdapter;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

import okhttp3.Call;
import okhttp3.Response;

public class XindanToubiaoNewFragment extends BaseFragment {


    private PtrFrameLayout ptrFrameLayout;
    @BindView(R.id.rv_youcheng_logistics_xdtb)
    RecyclerViewEmptySupport rvYouchenglogisticsXdtb;
    @BindView(R.id.emptyview)
    LinearLayout emptyview;

    /**
     * Rows shown by the list. It is only ever cleared and appended in place, so the instance
     * handed to the TouBiaoAdapter constructor stays the one the fragment edits.
     */
    private ArrayList<ToubiaoNewBean.DataBean> logisticsXdtbItemBeanList = new ArrayList<>();
    private TouBiaoAdapter touBiaoAdapter;
    Unbinder unbinder;
    /**
     * Offset of the next request, starting at 1 and stepping by 10: 1, 11, 21 and so on as the
     * user pulls up.
     */
    private int fromIndex;

    private XianTanListNewBean Result;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Start from the first record before the first load, so the reply to this offset clears
        // and refills the list.
        fromIndex = 1;
        inquiryLogisticsTenderListRequest();


        //初始化列表
        try {
            rvYouchenglogisticsXdtb.setLayoutManager(new LinearLayoutManager(getActivity()));
            touBiaoAdapter = new TouBiaoAdapter(getActivity(), logisticsXdtbItemBeanList);
            rvYouchenglogisticsXdtb.setAdapter(touBiaoAdapter);
            rvYouchenglogisticsXdtb.setEmptyView(emptyview);
        } catch (Exception e) {
            Log.e("chy", "catch: " + e);
        }

        // The pull frame gets a header for pull-down and a footer for pull-up. Each is padded 15dp
        // at the top and registered as a UI handler so it follows the pull state.
        ptrFrameLayout = view.findViewById(R.id.ptr_frame_youcheng_logistics_xdtb);
        //下拉刷新
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getActivity());
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrameLayout.setHeaderView(header);
        ptrFrameLayout.addPtrUIHandler(header);

        //上拉加载
        PtrClassicDefaultFooter footer = new PtrClassicDefaultFooter(getActivity());
        footer.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrameLayout.setFooterView(footer);
        ptrFrameLayout.addPtrUIHandler(footer);

        ptrFrameLayout.setPtrHandler(new PtrHandler2() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull-down may start only when PtrDefaultHandler reports that the content
                // cannot scroll further toward its top; the pull-up check below does the same for
                // the bottom end.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            /**
             * 检查是否可以上拉加载
             */
            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {

                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {

                // After a 1.5 second delay, move the offset on by 10 and request the next page,
                // e.g. from 1 to 11. refreshComplete runs right after the request is sent, so the
                // footer closes without waiting for the reply, and the append happens later in
                // onSuccess.
                ptrFrameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        fromIndex = fromIndex + 10;
                        inquiryLogisticsTenderListRequest();
                        ptrFrameLayout.refreshComplete();

                    }
                }, 1500);

            }

            /**
             * 下拉刷新事件
             */
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Same 1.5 second delay, but the offset goes back to 1, so the reply replaces the
                // whole list instead of adding to it.
                ptrFrameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //刷新为1
                        fromIndex = 1;
                        inquiryLogisticsTenderListRequest();
                        ptrFrameLayout.refreshComplete();
                    }


                }, 1500);

            }
        });
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Requests the page at the current fromIndex using the stored user id and token. The offset
     * sent with the request decides whether the reply replaces or appends.
     */
    private void inquiryLogisticsTenderListRequest() {
        // Capture the offset now. fromIndex can change again, through another pull or onResume,
        // before the reply arrives, and the replace-or-append choice must follow the offset that
        // was sent.
        final int requestIndex = fromIndex;
        new OilApi.MyHttpUtils(getActivity()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(final String s, Call call, Response response) {
                Log.e("chy", "inquiryLogisticsTenderListRequest_onSuccess: " + s);

                // Gson fills the bean from the JSON reply, and a reply that is not valid JSON
                // makes fromJson throw. respCode 0 is the success path; any other code goes to the
                // else branch.
                ToubiaoNewBean InquiryLogisticsTenderListRequestBean = new Gson().fromJson(s, ToubiaoNewBean.class);

                if (InquiryLogisticsTenderListRequestBean.getRespCode() == 0) {
                    if (InquiryLogisticsTenderListRequestBean.getData() != null) {
                        // Offset 1 is a fresh load: clear, then add, so rows from earlier pages do
                        // not remain. Offsets above 1 take the next block, which only adds this
                        // page's records after the existing ones.
                        if (requestIndex == 1) {
                            logisticsXdtbItemBeanList.clear();// 清空
                            logisticsXdtbItemBeanList.addAll(InquiryLogisticsTenderListRequestBean.getData());
                            touBiaoAdapter.notifyDataSetChanged();

                        }
                        if (requestIndex > 1) {
                            logisticsXdtbItemBeanList.addAll(InquiryLogisticsTenderListRequestBean.getData());
                            touBiaoAdapter.notifyDataSetChanged();
                            if (InquiryLogisticsTenderListRequestBean.getData().size() < 10) {
                            } else {
                            }
                        }
                    }

                } else {// 其它情况
                    // Codes 1004 and 1005 are handled first. Code 1 and every other nonzero code
                    // just show respDescription as a toast.
                    int Code = InquiryLogisticsTenderListRequestBean.getRespCode();
                    String Description = InquiryLogisticsTenderListRequestBean.getRespDescription();
                    // These two codes clear every entry in the "user" preferences, including the
                    // stored id and token, with a synchronous commit, then start MainActivity.
                    if (Code == 1004 || Code == 1005) {
                        //清除用户数据
                        SharedPreferences sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        editor.clear();
                        editor.commit();
                        //跳转到MainActivity
                        Intent intent = new Intent(getActivity(), MainActivity.class);
                        startActivity(intent);
                    } else if (Code == 1) {// 其它提示消息
                        ToastUtil.showToast(Description);
                    } else if (Code == 0) {

                    } else {
                        ToastUtil.showToast(Description);
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
                ToastUtil.showToast("网络错误,请检查网络连接");
            }

            @Override
            public void onAfter(String s, Exception e) {

            }


        }, "https://api.example/api/order/tender/list.json", OilApi.inquiryTenderList(getUserId(), getUserToken(), fromIndex));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_logistics_xdtb;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the fragment resets the offset to 1 and reloads, so the list drops back
        // to the first page and later pages must be pulled up again.
        fromIndex=1;
        inquiryLogisticsTenderListRequest();
    }

    /**
     * 获取usertoken
     */
    private String getUserToken() {

        SharedPreferences sp2 = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        // Falls back to the literal string "null" when no token is stored.
        String user_token = sp2.getString("user_token", "null");
        return user_token;
    }

    /**
     * 获取userid
     */
    private int getUserId() {
        SharedPreferences sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        // Falls back to 0 when no user id is stored, for example after codes 1004 or 1005 cleared
        // the file.
        int user_id = sp.getInt("user_id", 0);
        return user_id;
    }
}
