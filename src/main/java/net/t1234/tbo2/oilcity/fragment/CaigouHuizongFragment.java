/*
 * Shows the user's order summary, fetched from a remote endpoint, in a pull-to-refresh
 * RecyclerView. onCreateView finds the views, starts one request with the stored user id and
 * token, and then wires the header and footer. After that, the pull gestures only animate and
 * close after a delay, so data is loaded once each time the view is created. The request callback
 * parses the JSON into a ResultBean and fills the shared row list, rebuilding the adapter or
 * showing the empty view. On a failed response it instead shows a toast, or clears the saved login
 * and opens MainActivity, depending on the response code.
 */
package net.t1234.tbo2.oilcity.fragment;

import android.content.Context;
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
import net.t1234.tbo2.oilcity.bean.CaigouHuizongItemBean;
import net.t1234.tbo2.oilcity.recycleradapter.GasStationCghzAdapter;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The request callback and the two preference helpers all call getActivity(), so they need the
 * fragment attached. onSuccess returns early when it is not.
 */
public class CaigouHuizongFragment extends BaseFragment {
    private RecyclerView recyclerView;
    private PtrFrameLayout ptrFrameLayout;
    /**
     * Row list handed to the adapter. It is null until the first non-empty success, then reused
     * and refilled in place.
     */
    private List<CaigouHuizongItemBean> caigouHuizongItemBeanList;
    /**
     * Paging counter that starts at 1. After a non-empty success it goes back to 1 when fewer than
     * 10 rows are held, and otherwise grows by 10 (1, then 11, then 21).
     */
    private int fromIndex;
    /**
     * Last parsed response, kept as a field so the catch block can tell whether parsing got as far
     * as assigning it.
     */
    private ResultBean<CaigouHuizongItemBean> Result;
    private GasStationCghzAdapter adapter;
    /**
     * Shown by the adapter only after a successful response that carries no rows.
     */
    private View emptyview;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        recyclerView = view.findViewById(R.id.rv_youcheng_cghz);
        // Inflated against the list's parent with attachToRoot false, so it gets that parent's
        // layout params without being added to it.
        emptyview = getActivity().getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerView.getParent(), false);
        fromIndex = 1;
        // The request starts before the refresh frame is set up. Its callback only touches
        // recyclerView and emptyview, which are already assigned at this point.
        inquiryUserOrderSummaryRequest();
        ptrFrameLayout = view.findViewById(R.id.ptr_frame_youcheng_cghz);
        // header
        final PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getActivity());
        // 15dp of top padding, in pixels for the current screen density; the footer below uses the
        // same value.
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrameLayout.setHeaderView(header);
        // Registering the header as a UI handler lets it follow the pull progress and update its
        // state text; setHeaderView alone only places it.
        ptrFrameLayout.addPtrUIHandler(header);

        // footer
        final PtrClassicDefaultFooter footer = new PtrClassicDefaultFooter(getActivity());
        footer.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrameLayout.setFooterView(footer);
        ptrFrameLayout.addPtrUIHandler(footer);

        // Horizontal drags are ignored so they do not start a pull.
        ptrFrameLayout.disableWhenHorizontalMove(true);
        ptrFrameLayout.setPtrHandler(new PtrHandler2() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull-down refresh is allowed only when the content is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Nothing is re-requested: the spinner just closes after 1.5 s and the list stays
                // as it is.
                ptrFrameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ptrFrameLayout.refreshComplete();
                    }
                }, 1500);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Same as load more: no new request, the header closes after 1.5 s.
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

    private void inquiryUserOrderSummaryRequest() {
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(getActivity());
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // The response can arrive after the fragment has been detached. getActivity() is
                // then null, and every step below needs it.
                if (getActivity() == null) {
                    return;
                }
                try {

                    Gson gson = new Gson();
                    // The anonymous TypeToken subclass keeps the generic argument, so Gson builds
                    // CaigouHuizongItemBean items instead of untyped maps.
                    Type type = new TypeToken<ResultBean<CaigouHuizongItemBean>>() {
                    }.getType();
                    Result = gson.fromJson(s, type);
                    if (Result.isSuccess()) {
                        // If getData() returns null, this throws and control goes to the catch
                        // block with Result already set.
                        if (!Result.getData().isEmpty()) {
                            // On a later success the same list object is refilled, so an adapter
                            // still holding it sees the new rows.
                            if (caigouHuizongItemBeanList != null) {
                                caigouHuizongItemBeanList.clear();
                                caigouHuizongItemBeanList.addAll(Result.getData());
                                Log.e("newList", "newList");
                            } else {
                                Log.e("oldList", "newList");
                                // The first success adopts the parsed list itself as the backing
                                // list.
                                caigouHuizongItemBeanList = Result.getData();
                            }

                            {
                                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                                // A new adapter and layout manager are installed on every
                                // non-empty success, each built over the current row list.
                                adapter = new GasStationCghzAdapter(R.layout.item_station_caigouhuizong, caigouHuizongItemBeanList);
                                recyclerView.setAdapter(adapter);

                                // With fromIndex above 1, the page's rows are added to the list
                                // again after the adapter is built, and the adapter is told to
                                // redraw.
                                if (fromIndex > 1) {
                                    caigouHuizongItemBeanList.addAll(Result.getData());
                                    adapter.notifyDataSetChanged();
                                }
                                // Example: 12 rows held moves fromIndex from 1 to 11, while 7 rows
                                // resets it to 1.
                                if (caigouHuizongItemBeanList.size() < 10) {
                                    fromIndex = 1;
                                } else {
                                    fromIndex += 10;
                                }
                            }
                        } else {
                            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                            // An earlier adapter is kept, but rows from a previous success are
                            // cleared from its list. If no success has happened yet, the adapter
                            // is built over a null list.
                            if (caigouHuizongItemBeanList != null) {
                                caigouHuizongItemBeanList.clear();
                            }
                            if(adapter == null) {
                                adapter = new GasStationCghzAdapter(R.layout.item_station_caigouhuizong, caigouHuizongItemBeanList);
                            }
                            recyclerView.setAdapter(adapter);
                            adapter.setEmptyView(emptyview);
                        }
                    } else {
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        // Codes 1004 and 1005 clear every value in the "user" preferences, which
                        // hold the id and token read below, and then open MainActivity. commit()
                        // writes synchronously before the activity starts.
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sp.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            // Code 1 shows the server's own description, while code 0 on a failed
                            // result shows nothing.
                            ToastUtil.showToast(respDescription);
                        } else if (respCode != 0) {
                            ToastUtil.showToast("查询数据失败");
                        }
                    }
                } catch (Exception e) {
                    // Handles any parse or UI exception with the same code rules as above, except
                    // that code 0 also shows the failure toast. A null
                    // Result means nothing was ever parsed.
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
                        } else {
                            ToastUtil.showToast("查询数据失败");
                        }
                        e.printStackTrace();
                    } else {
                        // Reached when parsing itself threw, so no response code is available.
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // The failure is logged and the user is told to check the network.
                Log.e("请求失败:", e.toString());
                ToastUtil.showToast("网络错误,请检查网络连接");
            }

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onAfter(String s, Exception e) {
            }
        }, "https://shop.example/api/order/summary/user.json", OilApi.inquiryUserOrderList(getUserId(), getUserToken()));

    }


    private String getUserToken() {
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        // Falls back to the text "null" when no token is stored, and that string is then sent as
        // the token.
        return sharedPreferences.getString("user_token", "null");
    }

    private int getUserId() {
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        // Falls back to 0 when no id is stored.
        return sharedPreferences.getInt("user_id", 0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain rv_youcheng_cghz and ptr_frame_youcheng_cghz, or the lookups in
        // onCreateView return null.
        return R.layout.fragment_caigouhuizong;
    }
}
