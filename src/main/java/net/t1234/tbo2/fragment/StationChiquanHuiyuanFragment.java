/*
 * Shows a searchable list of StationTicketBean records fetched from the server. onCreateView binds
 * the views, attaches an empty view, sends the list request and installs the search listener. The
 * response callback parses the JSON, keeps the full list in stationTicketBeanList and builds a new
 * adapter. Each text change then filters that list by user name 800 ms later and hands the matches
 * to the adapter. The filter and the callback share stationTicketBeanList and adapter, so the
 * filter does nothing until a response has set both.
 */
package net.t1234.tbo2.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.request.BaseRequest;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.adpter.StationTicketNewAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.base.BaseFragment;
import net.t1234.tbo2.bean.StationTicketBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

import okhttp3.Call;
import okhttp3.Response;

public class StationChiquanHuiyuanFragment extends BaseFragment {
    @BindView(R.id.rv_cqhy)
    RecyclerViewEmptySupport rvCqhy;
    Unbinder unbinder;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.searchView)
    EditText searchView;
    /**
     * Full list from the last response that had data, shared with the search filter; null until
     * then, and set back to null when a later response has no data.
     */
    private List<StationTicketBean> stationTicketBeanList;
    private StationTicketNewAdapter adapter;
    /**
     * Last parsed response, kept as a field so the catch block can read its code; if parsing
     * throws on a later request, it still holds the earlier response.
     */
    private ResultBean<StationTicketBean> Result;
    private View emptyview;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Must run before any use of rvCqhy, llTitle or searchView, which stay null until bound
        // here.
        unbinder = ButterKnife.bind(this, view);
        //空视图
        emptyview = getActivity().getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) rvCqhy.getParent(), false);
        rvCqhy.setEmptyView(emptyview);
        // The request is asynchronous, so the list and adapter can still be null when the user
        // starts typing.
        inquiryStationTicketListRequest();
        // Cleared before the listener is added, so this call starts no filter pass.
        searchView.setText("");
        setSearchView();
        return view;
    }

    /**
     * 设置查询
     */
    private void setSearchView() {
        // One list reused by every filter pass: each pass clears it and refills it, and the
        // adapter is given this same object.
        ArrayList<StationTicketBean> beans = new ArrayList<>();
        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit posts its own delayed pass and none is cancelled; typing two
                // characters quickly runs two passes, both reading the same Editable and so the
                // latest text.
                Handler mHandler = new Handler();
                mHandler.postDelayed(new Runnable() {
                    public void run() {
                        // handler自带方法实现定时器
                        if (getActivity() == null || stationTicketBeanList == null || adapter == null) {
                            return;
                        }
                        beans.clear();
                        // A record matches when its user name contains the text, case-sensitively;
                        // for example "an" matches "Zhang". The else branch copies the whole list.
                        if (editable.toString() != null && editable.toString() != "") {
                            for (int i = 0; i < stationTicketBeanList.size(); i++) {
                                if (stationTicketBeanList.get(i).getUserName().indexOf(editable.toString()) != -1) {
                                    beans.add(stationTicketBeanList.get(i));
                                }
                            }
                        } else {
                            beans.addAll(stationTicketBeanList);
                        }
                        // Hands the adapter the filtered list, then posts the refresh through
                        // runOnUiThread.
                        adapter.setData(beans);
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                adapter.notifyDataSetChanged();
                            }
                        });
                    }
                }, 800);

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_stationchiquanhuiyuan;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * 查询持券会员列表
     */
    private void inquiryStationTicketListRequest() {
        // Requests page 1 with page size 9999 for the stored user id and token; the results arrive
        // in onSuccess.
        new OilApi.MyHttpUtils(getActivity()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    // The TypeToken keeps the generic ResultBean<StationTicketBean> type, so Gson
                    // builds StationTicketBean objects inside data.
                    Type jsonType = new TypeToken<ResultBean<StationTicketBean>>() {
                    }.getType();
                    Result = gson.fromJson(s, jsonType);
                    // 判断请求是否成功
                    if (Result.isSuccess()) {
                        // 向列表控件中添加数据
                        if (Result.getData() != null) {
                            // An existing list is refilled in place; on the first response the
                            // parsed list is adopted as is.
                            if (stationTicketBeanList != null) {
                                stationTicketBeanList.clear();
                                stationTicketBeanList.addAll(Result.getData());
                                Log.e("newList", "newList");
                            } else {
                                Log.e("oldList", "newList");
                                stationTicketBeanList = Result.getData();
                            }
                            rvCqhy.setLayoutManager(new LinearLayoutManager(getActivity()));
                            // A new adapter replaces the old one on each successful response, and
                            // later filter passes use the new one.
                            adapter = new StationTicketNewAdapter(getContext(), stationTicketBeanList);
                            rvCqhy.setAdapter(adapter);
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    adapter.notifyDataSetChanged();
                                }
                            });
                        } else {
                            // When data is null and a list was shown before, the list is dropped
                            // and an adapter with null data is set. On a first empty response the
                            // title row is hidden instead, and an existing adapter is kept.
                            if (stationTicketBeanList != null) {
                                stationTicketBeanList = null;
                                rvCqhy.setLayoutManager(new LinearLayoutManager(getActivity()));
                                adapter = new StationTicketNewAdapter(getContext(), stationTicketBeanList);
                                rvCqhy.setAdapter(adapter);
                            } else {
                                rvCqhy.setLayoutManager(new LinearLayoutManager(getActivity()));
                                if (adapter == null) {
                                    adapter = new StationTicketNewAdapter(getContext(), stationTicketBeanList);
                                }
                                rvCqhy.setAdapter(adapter);
                                llTitle.setVisibility(View.GONE);
                            }

                        }
                    } else {
                        String description = "";
                        int code = Result.getRespCode();
                        description = Result.getRespDescription();
                        // Codes 1004 and 1005 clear every entry in the "user" preferences and open
                        // MainActivity. Code 1 shows the server's description, code 0 shows
                        // nothing, and any other code shows a generic failure toast.
                        if (code == 1004 || code == 1005) {
                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            //跳转到主页面
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        } else if (code == 1) {
                            ToastUtil.showToast(description);
                        } else if (code != 0) {
                            ToastUtil.showToast("查询数据失败");
                        }
                    }
                } catch (Exception e) {
                    // Reached when parsing or the list handling throws. It repeats the code
                    // handling above; if nothing was ever parsed, a network error toast is shown.
                    if (Result != null) {
                        String description = "";
                        int code = Result.getRespCode();
                        description = Result.getRespDescription();
                        if (code == 1004 || code == 1005) {
                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            //跳转到主页面
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        } else if (code == 1) {
                            ToastUtil.showToast(description);
                        } else if (code != 0) {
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
                // Only logs; the list and the user see no change.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://server.example/api/station/ticket/list.json", OilApi.lifeTicketList(getUserId(), 1, 9999, getUserToken()));
    }

    /**
     * 读取ID和TOkEN
     */
    private String getUserToken() {
        String token;
        SharedPreferences sp1 = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        // Falls back to the string "null" when no token is stored.
        token = sp1.getString("user_token", "null");
        return token;
    }

    private int getUserId() {
        int id;
        SharedPreferences sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        // Falls back to 0 when no user id is stored.
        id = sp.getInt("user_id", 0);
        return id;
    }

}
