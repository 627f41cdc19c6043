/*
 * Shows a pull-to-refresh news list. A pull down reloads the first batch and a pull up requests
 * the next one, both through getNewsRequest, whose callback parses a ResultBean of NewsListBean
 * with Gson. The field add holds the position sent with each request, and rollBackPage undoes a
 * load-more step when that request fails or returns nothing. The first batch, or a refresh,
 * replaces newsListBeans and installs a fresh adapter and click listener, while later batches are
 * appended to the same list. Tapping a row opens NewsDetails2 with the tapped id and the ids of
 * every loaded row.
 */
package net.t1234.tbo2.news.fragment;

import android.app.Activity;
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
import net.t1234.tbo2.news.activity.NewsDetails2;
import net.t1234.tbo2.news.adapter.NewsListAdapter;
import net.t1234.tbo2.news.bean.NewsListBean;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

public class ZhongyanShihuaAllFragment extends Fragment {


    /**
     * Null until the first successful batch sent with add == 1; load-more batches call
     * notifyDataSetChanged on it.
     */
    private NewsListAdapter adapter = null;
    /**
     * Set to 0 in onCreateView and added to add to form the position argument of each request.
     */
    private int fromIndex;
    /**
     * Holds the most recently parsed response; each onSuccess overwrites it.
     */
    ResultBean<NewsListBean> Result;
    private PtrFrameLayout ptrFrame1;
    private ListView listView1;
    /**
     * Null until the first batch arrives. After that, a refresh clears and refills this same
     * instance, and the click listener reads it at click time.
     */
    private List<NewsListBean> newsListBeans;
    /**
     * Reset to 1 on refresh and moved back by rollBackPage when a load-more step fails.
     */
    private int add = 1;//默认1，加载更多根据这个字段加20
    /**
     * Never reassigned in the shown code, so the first load and every refresh send 1.
     */
    private int add1 = 1;//刷新时使用

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the container's layout params are not applied to the root
        // view.
        View view = inflater.inflate(R.layout.fragment_redianwenzhai, null);
        fromIndex = 0;
        // Starts the first batch request before the views below are looked up; the callback sets
        // listView1's adapter when the response is handled.
        getNewsRequest(add1);
        ptrFrame1 = (PtrFrameLayout) view.findViewById(R.id.news_rdwz_ptr_frame);
        listView1 = (ListView) view.findViewById(R.id.news_rdwz_lv);
        // header
        final PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getActivity());
        // Gives the pull-down header 15 dp of top padding; the footer below gets the same.
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrame1.setHeaderView(header);
        ptrFrame1.addPtrUIHandler(header);

        PtrClassicDefaultFooter footer = new PtrClassicDefaultFooter(getActivity());
        footer.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrame1.setFooterView(footer);
        ptrFrame1.addPtrUIHandler(footer);

        // PtrHandler2 adds load-more to the refresh callbacks, so one object handles both pull
        // directions.
        ptrFrame1.setPtrHandler(new PtrHandler2() {


            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // Allows load more only as far as the library's pull-up check on the list content
                // permits.
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Waits 1.5 s before requesting. The fragment may be detached in that time, hence
                // the getActivity check, since the request and the preference reads need the
                // activity.
                ptrFrame1.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() == null) {
                            return;
                        }
                        // Incremented before the request, so the first load more asks for 0 + 21 =
                        // 21, then 41, then 61.
                        add = add + 20;
                        getNewsRequest(add);
                        // Closes the footer right after the request is issued, not from the
                        // response callbacks.
                        ptrFrame1.refreshComplete();
                    }
                }, 1500);

            }


            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                System.out.println("MainActivity.onRefreshBegin");

                // Waits 1.8 s, then resets add to 1 so that the next load more starts again from
                // 21.
                ptrFrame1.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() == null) {
                            return;
                        }
                        add = 1;
                        // add1 is 1, so the callback takes the replace path that rebuilds the
                        // adapter.
                        getNewsRequest(add1);
                        ptrFrame1.refreshComplete();
                    }
                }, 1800);
            }
        });
        return view;
    }

    /**
     * The parameter add shadows the field: the callback branches on the value this request was
     * sent with and passes it to rollBackPage, which compares it with the field's current value.
     * The request sends fromIndex + add as the third getNews argument, e.g. 0 + 21 = 21 on the
     * first load more.
     */
    private void getNewsRequest(final int add) {
        new OilApi.MyHttpUtils(getActivity()).ipUtils(
                new MyHttpUtilsInterface() {
                    @Override
                    public void onSuccess(String responseString, Call call, Response response) {

                        try {
                            Gson gson = new Gson();
                            Type jsonType = new TypeToken<ResultBean<NewsListBean>>() {
                            }.getType();
                            // A malformed body throws here, or leaves Result null so the next line
                            // throws, and either way ends in the catch, which rolls the page back.
                            Result = gson.fromJson(responseString, jsonType);

                            if (Result.isSuccess()) {
                                if (Result.getData() != null) {
                                    // add == 1 is the first load or a refresh: the new rows
                                    // replace the current ones.
                                    if (add == 1) {
                                        if (newsListBeans != null) {
                                            // Clearing and refilling keeps the same list instance
                                            // that the listener reads.
                                            newsListBeans.clear();
                                            newsListBeans.addAll(Result.getData());
                                            Log.e("newList", "newList");
                                        } else {
                                            Log.e("oldList", "newList");
                                            newsListBeans = Result.getData();
                                        }
                                        // A new adapter and listener are set on every first-page
                                        // load, not only the first one.
                                        adapter = new NewsListAdapter(newsListBeans, getActivity());
                                        listView1.setAdapter(adapter);
                                        listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                // position indexes newsListBeans directly, the same
                                                // list that was handed to the adapter.
                                                int newsId = newsListBeans.get(position).getId();
                                                Log.e("我在onItemClick", "进来了");
                                                Intent intent = new Intent();
                                                intent.setClass(getActivity(), NewsDetails2.class);
                                                ArrayList<Integer> ids = new ArrayList<Integer>();
                                                // Collects the ids of all loaded rows in list order,
                                                // e.g. rows with ids 7, 3 and 9 give [7, 3, 9].
                                                // NewsDetails2 receives this list along with the
                                                // tapped id.
                                                for (int i = 0; i < newsListBeans.size(); i++) {
                                                    ids.add(newsListBeans.get(i).getId());
                                                }
                                                intent.putExtra("newsIds", ids);
                                                intent.putExtra("newsId", newsId);
                                                startActivity(intent);
                                            }
                                        });
                                    }
                                    // add > 1 is a load more: the new rows are appended to the
                                    // existing list.
                                    if (add > 1) {
                                        if (Result.getData().isEmpty()) {
                                            // An empty batch steps add back by 20, so the next
                                            // pull up asks for the same position again. The addAll
                                            // that follows adds nothing.
                                            rollBackPage(add);
                                        }
                                        newsListBeans.addAll(Result.getData());
                                        adapter.notifyDataSetChanged();
                                    }

                                } else if (add > 1) {
                                    // Missing data on a load more also rolls back; on a first-page
                                    // load the list is left untouched.
                                    rollBackPage(add);
                                    return;
                                }
                            } else {
                                // A response that reports failure rolls back a load-more step;
                                // rollBackPage ignores add == 1.
                                rollBackPage(add);
                                ToastUtil.showToast("网络异常");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            rollBackPage(add);
                            ToastUtil.showToast("网络异常");
                        }

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // Failures are logged and shown in a toast, and the list and adapter stay as they were.
                        Log.e("请求失败:", e.toString());
                        // Also steps add back when this was a load-more request.
                        rollBackPage(add);
                        ToastUtil.showToast("网络异常");
                    }

                    @Override
                    public void onStart(BaseRequest request) {

                    }

                    @Override
                    public void onAfter(String s, Exception e) {

                    }
                }, "https://news-api.example/api/info/list.json",
                OilApi.getNews(getUserId(), 1, fromIndex + add, getUserInfo("token"))
        );
    }

    /**
     * Undoes one load-more step only when add > 1 and the field still equals the value the request
     * was sent with. For example, a failed request for 41 sets add back to 21, but if a refresh
     * has meanwhile reset add to 1, the field is left alone.
     */
    private void rollBackPage(int add) {
        if (add > 1 && this.add == add) {
            this.add = add - 20;
        }
    }


    /**
     * Reads user_<str> from the private "user" preferences and returns the string "null" when it
     * is absent; here it supplies the token.
     */
    public String getUserInfo(String str) {
        SharedPreferences sp = getActivity().getSharedPreferences("user", Activity.MODE_PRIVATE);
        return sp.getString("user" + "_" + str, "null");
    }

    /**
     * 获取用户ID
     */
    private int getUserId() {
        // Reads user_id from the same preferences, giving 0 when no id is stored.
        SharedPreferences sp = getActivity().getSharedPreferences("user", Activity.MODE_PRIVATE);
        return sp.getInt("user" + "_" + "id", 0);
    }
}
