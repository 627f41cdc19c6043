/*
 * Loads a list of StationTicketBean items for the stored user and shows it in a RecyclerView
 * through a LifeTicketAdapter, or shows an empty view when the server sends no data. The request
 * fires from onCreateView, so every new view triggers a fresh load. Each successful response
 * rebuilds the layout manager and adapter. stationTicketBeanList and adapter persist between loads
 * and decide which no-data branch runs. Server failure codes map to toasts, or to clearing the
 * stored login and starting MainActivity.
 */
package net.t1234.tbo2.aajhf.activity;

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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.request.BaseRequest;

import java.lang.reflect.Type;
import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.aajhf.adapter.LifeTicketAdapter;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.base.BaseFragment;
import net.t1234.tbo2.bean.StationTicketBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

public class LifeChiquanfensiFragment extends BaseFragment {
    /**
     * Last parsed response. The catch block reads it to choose between code-based handling and a
     * generic network toast.
     */
    private ResultBean<StationTicketBean> Result;
    @BindView(R.id.rv_cqhy)
    RecyclerView rvCqhy;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    Unbinder unbinder;
    private View emptyview;
    private LifeTicketAdapter adapter;
    /**
     * Null before the first data arrives, and set back to null when a later load returns no data.
     * When non-null it is refilled in place.
     */
    private List<StationTicketBean> stationTicketBeanList;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lifechiquanhuiyuan;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class supplies the inflated view, and the bindings are made against that view.
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, inflate);
        // Inflated with the RecyclerView's parent only to get layout params, not attached. The
        // adapter attaches it when there is no data.
        emptyview = getActivity().getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) rvCqhy.getParent(), false);
        inquiryStationTicketListRequest();
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references bound in onCreateView.
        unbinder.unbind();
    }

    private void inquiryStationTicketListRequest() {
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(getActivity());
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
                                @Override
                                public void onStart(BaseRequest request) {

                                }

                                @Override
                                public void onSuccess(String body, Call call, Response response) {
                                    try {
                                        Gson gson = new Gson();
                                        Type beanType = new TypeToken<ResultBean<StationTicketBean>>() {
                                        }.getType();
                                        Result = gson.fromJson(body, beanType);

                                        if (Result.isSuccess()) {
                                            if (Result.getData() != null) {

                                                // An existing list is refilled in place: a second
                                                // load with 5 items clears the old entries and
                                                // copies those 5. On the first load the parsed list
                                                // itself is kept.
                                                if (stationTicketBeanList != null) {
                                                    stationTicketBeanList.clear();
                                                    stationTicketBeanList.addAll(Result.getData());
                                                    Log.e("newList", "newList");
                                                } else {
                                                    Log.e("oldList", "newList");
                                                    stationTicketBeanList = Result.getData();
                                                }

                                                rvCqhy.setLayoutManager(new LinearLayoutManager(getActivity()));
                                                adapter = new LifeTicketAdapter(R.layout.item_lifeticketlist2, stationTicketBeanList);
                                                rvCqhy.setAdapter(adapter);
                                                //在UI线程中刷新界面
                                                getActivity().runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        adapter.notifyDataSetChanged();
                                                    }
                                                });
                                            } else if (stationTicketBeanList != null) {
                                                // Data dropped to null after an earlier load had
                                                // items, so a new adapter over null data takes the
                                                // empty view.
                                                stationTicketBeanList = null;
                                                rvCqhy.setLayoutManager(new LinearLayoutManager(getActivity()));
                                                adapter = new LifeTicketAdapter(R.layout.item_lifeticketlist2, stationTicketBeanList);
                                                rvCqhy.setAdapter(adapter);
                                                // A view can have only one parent, so the empty view
                                                // is detached from the previous adapter's container
                                                // before it is set again. Adding it while still
                                                // attached would throw.
                                                if (emptyview.getParent() != null) {
                                                    ((ViewGroup) emptyview.getParent()).removeView(emptyview);
                                                }
                                                adapter.setEmptyView(emptyview);
                                            } else {
                                                // No data and no earlier list: any existing adapter
                                                // is reused, the empty view is set and the title bar
                                                // is hidden. This is the only branch that hides
                                                // llTitle.
                                                rvCqhy.setLayoutManager(new LinearLayoutManager(getActivity()));
                                                if (adapter == null) {
                                                    adapter = new LifeTicketAdapter(R.layout.item_lifeticketlist2, stationTicketBeanList);
                                                }
                                                rvCqhy.setAdapter(adapter);
                                                adapter.setEmptyView(emptyview);
                                                llTitle.setVisibility(View.GONE);
                                            }
                                        } else {
                                            int respCode = Result.getRespCode();
                                            String respDescription = Result.getRespDescription();
                                            // Codes 1004 and 1005 remove every key in the "user"
                                            // preferences. commit writes synchronously, so the
                                            // cleared state is stored before MainActivity starts.
                                            if (respCode == 1004 || respCode == 1005) {
                                                SharedPreferences sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                                                SharedPreferences.Editor editor = sp.edit();
                                                editor.clear();
                                                editor.commit();

                                                Intent intent = new Intent(getActivity(), MainActivity.class);
                                                startActivity(intent);

                                            } else if (respCode == 1) {
                                                // Code 1 shows the server's description. Code 0
                                                // shows nothing, and any other code shows a fixed
                                                // failure toast.
                                                ToastUtil.showToast(respDescription);
                                            } else if (respCode == 0) {
                                                // code 0: nothing is shown
                                            } else {
                                                ToastUtil.showToast("查询数据失败");
                                            }
                                        }
                                    } catch (Exception e) {
                                        // Something threw after a response was parsed, so the same
                                        // code mapping as above applies, and the stack trace is
                                        // printed.
                                        if (Result != null) {
                                            int respCode = Result.getRespCode();
                                            String respDescription = Result.getRespDescription();
                                            if (respCode == 1004 || respCode == 1005) {
                                                SharedPreferences sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                                                SharedPreferences.Editor editor = sp.edit();
                                                editor.clear();
                                                editor.commit();

                                                Intent intent = new Intent(getActivity(), MainActivity.class);
                                                startActivity(intent);

                                            } else if (respCode == 1) {
                                                ToastUtil.showToast(respDescription);
                                            } else if (respCode == 0) {
                                                // code 0: nothing is shown
                                            } else {
                                                ToastUtil.showToast("查询数据失败");
                                            }
                                            e.printStackTrace();
                                        } else {
                                            // The response could not be parsed into Result at all,
                                            // so a fixed toast is shown.
                                            ToastUtil.showToast("网络错误,请检查网络连接");
                                        }
                                    }

                                }

                                @Override
                                public void onError(Call call, Response response, Exception e) {
                                    // Transport failures are only logged. No toast is shown and
                                    // the empty view is not set.
                                    Log.e("请求失败:", e.toString());
                                }


                                @Override
                                public void onAfter(String s, Exception e) {

                                }

                            }
                , "https://api.service.example/api/life/ticket/list.json",
                OilApi.lifeTicketList(getUserId(), 1, 9999, getUserToken()));
    }

    private String getUserToken() {
        SharedPreferences sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        // A missing token becomes the string "null", not a Java null.
        return sp.getString("user_token", "null");

    }

    private int getUserId() {
        SharedPreferences sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        // A missing id becomes 0.
        return sp.getInt("user_id", 0);
    }
}
