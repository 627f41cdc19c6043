/*
 * Shows a pull-to-refresh news list that loads pages from a remote JSON endpoint and opens a
 * detail screen on tap. Its request parameters differ from the sibling fragments only in the third
 * getNews argument, 3 here. onCreateView starts the first request, and pull-down resets fromIndex
 * to 1 before requesting again. isLoading is set when a request starts and cleared by the success,
 * error and completion callbacks. Pull-up skips its request while isLoading is set, but pull-down
 * does not check it. Each response is handled against fromIndex as it is when the response
 * arrives, not as it was when the request was sent.
 */
package net.t1234.tbo2.carfamily.fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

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
import java.util.ArrayList;
import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.adpter.ShangjiAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.news.activity.NewsDetails;
import net.t1234.tbo2.news.bean.NewsListBean;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

import static android.content.Context.MODE_PRIVATE;

public class ShangjiNews3Fragment extends Fragment {
    private PtrFrameLayout ptrFrame1;
    private ListView listView1;
    /**
     * Replaced on a first-page response and extended with addAll on later ones; the click listener
     * reads it when a row is tapped.
     */
    private List<NewsListBean> newsListBeans;
    ResultBean<NewsListBean> Result;
    private ShangjiAdapter adapter = null;
    /**
     * Next start position: 1, then 11, 21, ... after each response with data; pull-down resets it
     * to 1, so it never goes below 1.
     */
    private int fromIndex = 1;
    /**
     * True from the start of getNewsRequest until a callback clears it; only the pull-up path
     * checks it.
     */
    private boolean isLoading = false;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_redianwenzhai, null);
        // Reset because the field outlives the view, so a rebuilt view loads the first page again.
        fromIndex = 1;
        getNewsRequest();
        ptrFrame1 = view.findViewById(R.id.news_rdwz_ptr_frame);
        listView1 = view.findViewById(R.id.news_rdwz_lv);
        //下拉刷新
        final PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getActivity());
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrame1.setHeaderView(header);
        ptrFrame1.addPtrUIHandler(header);
        //上拉加载
        final PtrClassicDefaultFooter footer = new PtrClassicDefaultFooter(getActivity());
        footer.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrame1.setFooterView(footer);
        ptrFrame1.addPtrUIHandler(footer);
        ptrFrame1.setPtrHandler(new PtrHandler2() {
            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // Defers to the library's default pull-up check on the content view.
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
            }
            @Override
            public void onLoadMoreBegin(final PtrFrameLayout frame) {
                // After 1500 ms this requests the next page unless one is still loading, and
                // closes the footer immediately, without waiting for the response.
                ptrFrame1.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A pull-up during a pending request sends nothing, so a second pull-up
                        // cannot fetch the same position again before the first response moves
                        // fromIndex.
                        if (!isLoading) {
                            getNewsRequest();
                        }
                        ptrFrame1.refreshComplete();
                    }
                }, 1500);
            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                System.out.println("MainActivity.onRefreshBegin");
                // Pull-down asks for the first page again after the delay, which replaces the list.
                ptrFrame1.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Refresh ignores isLoading: it resets to 1 and always sends a request. If
                        // an older pull-up response arrives afterwards, it is treated as a first
                        // page because fromIndex is now 1.
                        fromIndex = 1;
                        getNewsRequest();
                        ptrFrame1.refreshComplete();
                    }
                }, 1800);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Defers to the library's default pull-down check on the content view.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

        });
        return view;
    }
    /**
     * Sends one list request using fromIndex as it is now; the response is parsed in onSuccess and
     * applied by the value fromIndex has at that time.
     */
    private void getNewsRequest() {

        // Set before the call is handed to the HTTP helper; it stays true until one of the
        // callbacks below clears it.
        isLoading = true;
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(getActivity());
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {

                // Cleared before parsing, so a body that fails to parse still releases the pull-up
                // guard.
                isLoading = false;
                try {
                    Gson gson = new Gson();

                    // The TypeToken keeps the generic type so Gson builds NewsListBean items
                    // inside ResultBean.
                    Type type = new TypeToken<ResultBean<NewsListBean>>() {
                    }.getType();
                    // Malformed JSON throws here, and an empty body gives null so isSuccess
                    // throws; the catch block turns both into the network toast.
                    Result =
                            gson.fromJson(s, type);
                    if (Result.isSuccess()) {

                        // Null data ends paging: a toast is shown and fromIndex stays put, so the
                        // next pull-up repeats the same position.
                        if (Result.getData() != null) {
                            // fromIndex 1 means a new adapter over the fresh rows; a larger value
                            // appends and notifies the existing adapter.
                            if (fromIndex == 1) {
                                newsListBeans = Result.getData();
                                adapter = new ShangjiAdapter(newsListBeans, getActivity());
                                listView1.setAdapter(adapter);
                            }
                            if (fromIndex > 1) {
                                newsListBeans.addAll(Result.getData());
                                adapter.notifyDataSetChanged();
                            }
                            // next request starts 10 items further
                            fromIndex += 10;
                        } else {
                            ToastUtil.showToast("没有更多了");
                        }
                        // Set again on each successful response; it reads newsListBeans at tap
                        // time, so it uses the current rows.
                        listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                int newsId = newsListBeans.get(position).getId();
                                Log.e("我在onItemClick", "进来了");
                                Intent intent = new Intent();
                                intent.setClass(getActivity(), NewsDetails.class);
                                // Sends every loaded id in list order together with the tapped id.
                                ArrayList newsIds = new ArrayList();
                                for (int i = 0; i < newsListBeans.size(); i++) {
                                    newsIds.add(newsListBeans.get(i).getId());
                                }
                                intent.putExtra("newsIds", newsIds);
                                intent.putExtra("newsId", newsId);
                                startActivity(intent);
                            }
                        });

                    } else {
                        ToastUtil.showToast("网络异常", Toast.LENGTH_SHORT);
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.showToast("网络异常");
                }

            }


            @Override
            public void onError(Call call, Response response, Exception e) {
                // On error a log line is written and a toast shown. The list and fromIndex stay as
                // they were.
                isLoading = false;
                Log.e("请求失败:", e.toString());
                ToastUtil.showToast("网络异常", Toast.LENGTH_SHORT);
            }

            @Override
            public void onAfter(String s, Exception e) {
                // Clearing the flag in all three callbacks means whichever of them runs releases
                // the guard; clearing it more than once has no further effect.
                isLoading = false;
            }

        }, "https://news-service.example/api/info/list.json", OilApi.getNews(getUserId(), 5, 3, fromIndex, getUserInfo("token")));

    }

    /**
     * Returns the "user_" + key entry from the private "user" preferences, or the string "null"
     * when absent; requires an attached activity.
     */
    public String getUserInfo(String str) {
        SharedPreferences pref = getActivity().getSharedPreferences("user", MODE_PRIVATE);
        return pref.getString("user_" + str, "null");
    }

    /**
     * Stored user id, or 0 when unset; requires an attached activity.
     */
    private int getUserId() {
        SharedPreferences pref = getActivity().getSharedPreferences("user", MODE_PRIVATE);
        return pref.getInt("user_id", 0);
    }
}
