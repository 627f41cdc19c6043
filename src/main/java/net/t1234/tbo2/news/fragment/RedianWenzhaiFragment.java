/*
 * Shows a pull-to-refresh list of news items loaded from a remote JSON endpoint, and grows the
 * list a page at a time when the user pulls up. onCreateView inflates the layout and sends the
 * first request with fromIndex at 1. It also wires a PtrFrameLayout: pulling down resets fromIndex
 * and fetches again, and pulling up fetches the next page. getNewsRequest records the fromIndex it
 * was sent with, and its success callback parses the response, then replaces or extends the list
 * given to the adapter and moves fromIndex on by 10. The callback also installs an item click
 * handler that opens NewsDetails. The user id and token sent with each request are read from the
 * "user" shared preferences.
 */
package net.t1234.tbo2.news.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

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
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.news.activity.NewsDetails;
import net.t1234.tbo2.news.adapter.NewsListAdapter;
import net.t1234.tbo2.news.bean.NewsListBean;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

public class RedianWenzhaiFragment extends Fragment {
    private ListView listView1;//资讯ListView
    private PtrFrameLayout ptrFrame1;
    /**
     * The same list object is handed to the adapter's constructor on a first-page response, and
     * later pages are added to it before notifyDataSetChanged.
     */
    private List<NewsListBean> newsListBeans;
    private NewsListAdapter adapter = null;
    /**
     * Holds the most recently parsed response; each success callback overwrites it.
     */
    ResultBean<NewsListBean> Result;
    /**
     * Start index sent with the next request. Each accepted response adds 10, so successive pages
     * are requested from 1, 11, 21 and so on.
     */
    private int fromIndex = 1;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View rdwzView = inflater.inflate(R.layout.fragment_redianwenzhai, null);
        // Resetting here makes a recreated view start again from the first page, so the first
        // success callback builds a fresh adapter instead of appending.
        fromIndex = 1;
        getNewsRequest();
        ptrFrame1 = (PtrFrameLayout) rdwzView.findViewById(R.id.news_rdwz_ptr_frame);
        listView1 = (ListView) rdwzView.findViewById(R.id.news_rdwz_lv);
        // header
        final PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getActivity());
        // Gives the header 15dp of top padding, converted to pixels for the current screen.
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrame1.setHeaderView(header);
        ptrFrame1.addPtrUIHandler(header);
        //header

        // footer
        final PtrClassicDefaultFooter footer = new PtrClassicDefaultFooter(getActivity());
        footer.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrame1.setFooterView(footer);
        ptrFrame1.addPtrUIHandler(footer);
        //footer
        ptrFrame1.setPtrHandler(new PtrHandler2() {
            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // Pull-up is accepted only when the library reports that the content cannot scroll
                // any further toward its end.
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // After the 1.5 s delay the request is sent and refreshComplete runs straight
                // away, so the footer closes without waiting for the response.
                ptrFrame1.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The fragment may be detached during the delay, and getNewsRequest needs
                        // getActivity() for the HTTP helper and the shared preferences.
                        if (getActivity() == null) {
                            return;
                        }
                        //加载下一页
                        getNewsRequest();
                        ptrFrame1.refreshComplete();
                    }
                }, 1500);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                System.out.println("MainActivity.onRefreshBegin");
                ptrFrame1.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() == null) {
                            return;
                        }
                        // Back to the first page, so the success callback replaces the list and
                        // adapter instead of appending to them.
                        fromIndex = 1;
                        getNewsRequest();
                        ptrFrame1.refreshComplete();
                    }
                }, 1800);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });

        return rdwzView;
    }

    private void getNewsRequest() {
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(this.getActivity());
        // The callback compares this snapshot with the live fromIndex to drop stale pages. For
        // example, a load-more is sent with 11, then a refresh sets fromIndex to 1 before that
        // reply arrives; 11 != 1, so the old page is not appended to the new list.
        final int requestIndex = fromIndex;
        // Each request carries the stored user id, two fixed numbers, the start index and the
        // stored token.
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    // The anonymous TypeToken subclass keeps the generic type, so Gson builds
                    // NewsListBean elements rather than generic maps.
                    Type type = new TypeToken<ResultBean<NewsListBean>>() {
                    }.getType();
                    Result = gson.fromJson(s, type);
                    if (Result.isSuccess()) {
                        if (Result.getData() != null && requestIndex == fromIndex) {
                            // Trace: a reply for index 1 sets the list and adapter, and fromIndex
                            // becomes 11. The next pull-up sends 11, that reply is appended, and
                            // fromIndex becomes 21.
                            if (fromIndex == 1) {
                                newsListBeans = Result.getData();
                                adapter = new NewsListAdapter(newsListBeans, getActivity());
                                listView1.setAdapter(adapter);
                            }
                            if (fromIndex > 1) {
                                // Relies on the list and adapter that an earlier first-page reply
                                // created.
                                newsListBeans.addAll(Result.getData());
                                adapter.notifyDataSetChanged();
                            }
                            // Advanced only when data was accepted, so a null data field or a
                            // stale reply leaves the start index unchanged for the next pull.
                            fromIndex += 10;
                        }
                        // The listener is installed again on every successful reply. It reads
                        // newsListBeans at click time, so it always sees the list as it is then.
                        listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                                int listId = newsListBeans.get(arg2).getId();
                                Log.e("我在onItemClick", "进来了");
                                Intent intent = new Intent();
                                intent.setClass(getActivity(), NewsDetails.class);
                                ArrayList<Integer> listNewsId = new ArrayList<>();
                                // The ids of all loaded items are collected in list order and sent
                                // with the tapped item's id.
                                for (int i = 0; i < newsListBeans.size(); i++) {
                                    listNewsId.add(newsListBeans.get(i).getId());
                                }
                                intent.putExtra("newsIds", listNewsId);
                                intent.putExtra("newsId", listId);
                                startActivity(intent);
                            }
                        });
                    } else {
                        ToastUtil.showToast("网络异常");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.showToast("网络异常");
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Transport failures leave fromIndex unchanged, so the next pull asks for the same
                // page again.
                Log.e("请求失败:", e.toString());
                ToastUtil.showToast("网络异常");
            }

            @Override
            public void onAfter(String s, Exception e) {

            }

            @Override
            public void onStart(BaseRequest baseRequest) {

            }
        }, "https://news.example/api/info/list.json", OilApi.getNews(getUserId(), 2, 6, fromIndex, getUserInfo("token")));
    }

    /**
     * Reads "user_" plus the key from the "user" preferences and returns the literal text "null"
     * when the entry is absent. It needs an attached fragment because it calls getActivity().
     */
    public String getUserInfo(String key) {
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        return sharedPreferences.getString("user_" + key, "null");
    }

    /**
     * Returns the stored user_id, or 0 when none is stored. Like getUserInfo, it needs an attached
     * fragment.
     */
    private int getUserId() {
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        return sharedPreferences.getInt("user_id", 0);
    }

}
