/*
 * Shows a paged news list in a fragment, with pull-down refresh and pull-up load-more.
 * onCreateView inflates the layout, sends the first request and installs a PtrHandler2 whose
 * callbacks call getNewsRequest again after a short delay. getNewsRequest sends the user id, the
 * token and the fromIndex offset. Its success callback either replaces the list (offset 1) or
 * appends to it, then moves fromIndex on by 10. newsListBeans, adapter and fromIndex are shared by
 * these callbacks and by the item click handler, which opens a detail screen with the ids of all
 * loaded items.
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
import net.t1234.tbo2.news.activity.NewsDetails2;
import net.t1234.tbo2.news.adapter.NewsListAdapter;
import net.t1234.tbo2.news.bean.NewsListBean;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

public class HangyeXinwenFragment extends Fragment {

    private ListView listView1;
    private NewsListAdapter adapter = null;
    private List<NewsListBean> newsListBeans;
    private PtrFrameLayout ptrFrame1;
    /**
     * Offset sent with the next request: 1 means the first page, and each applied response adds
     * 10, so it runs 1, 11, 21 and so on.
     */
    private int fromIndex = 1;
    /**
     * Last parsed response; each success callback overwrites it.
     */
    ResultBean<NewsListBean> Result;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_redianwenzhai, null);
        // Reset so a recreated view starts again from the first page instead of carrying on from
        // an old offset.
        fromIndex = 1;
        getNewsRequest();
        ptrFrame1 = (PtrFrameLayout) v.findViewById(R.id.news_rdwz_ptr_frame);
        listView1 = (ListView) v.findViewById(R.id.news_rdwz_lv);

        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getActivity());
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);//设置刷新头距离上方距离
        ptrFrame1.setHeaderView(header);
        ptrFrame1.addPtrUIHandler(header);

        PtrClassicDefaultFooter footer = new PtrClassicDefaultFooter(getActivity());
        footer.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrame1.setFooterView(footer);
        ptrFrame1.addPtrUIHandler(footer);
        // PtrHandler2 serves both directions: pulling down resets to page 1, and pulling up asks
        // for the page at the current fromIndex.
        ptrFrame1.setPtrHandler(new PtrHandler2() {
            @Override//刷新开始调用这个方法
            public void onRefreshBegin(final PtrFrameLayout frame) {
                System.out.println("MainActivity.onRefreshBegin");
                // After 1800 ms the offset is reset and the list reloaded; refreshComplete closes
                // the header as soon as the request is sent, not when its response arrives.
                ptrFrame1.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The fragment may have been detached during the delay; getNewsRequest and
                        // the preference readers call getActivity(), so the work is skipped.
                        if (getActivity() == null) {
                            return;
                        }
                        fromIndex = 1;
                        getNewsRequest();
                        ptrFrame1.refreshComplete();
                    }
                }, 1800);

            }

            @Override//判断是否可以刷新true位可以
            public boolean checkCanDoRefresh(final PtrFrameLayout frame, final View content, final View header) {
                // Refresh is allowed only when the list cannot scroll any further up.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Load-more leaves fromIndex as is, so it fetches the page after the last applied
                // one; with fromIndex at 11 it asks for offset 11.
                ptrFrame1.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() == null) {
                            return;
                        }
                        getNewsRequest();
                        ptrFrame1.refreshComplete();
                    }
                }, 1500);
            }
        });
        return v;
    }


    /**
     * Sends one page request for the current fromIndex and applies the answer to the shared list.
     */
    private void getNewsRequest() {
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(getActivity());
        // Captures the offset this request was sent with, and the answer is applied only if
        // fromIndex has not moved since. If a refresh resets 11 to 1, a late answer for 11 is
        // dropped. If two load-mores both send 11, the first answer moves the offset to 21 and the
        // second is ignored.
        final int requestIndex = fromIndex;
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onAfter(@Nullable String s, @Nullable Exception e) {

            }

            @Override
            public void onSuccess(String result, Call call, Response response) {

                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<NewsListBean>>() {
                    }.getType();
                    Result = gson.fromJson(result, type);
                    // A failed flag shows the network toast and leaves the list unchanged; a parse
                    // error or a null result lands in the catch block with the same toast.
                    if (Result.isSuccess()) {
                        if (Result.getData() != null && requestIndex == fromIndex) {
                            // Offset 1 replaces the list and builds a new adapter around it; later
                            // offsets append to the same list object the adapter holds and only
                            // notify it.
                            if (fromIndex == 1) {
                                newsListBeans = Result.getData();
                                adapter = new NewsListAdapter(newsListBeans, getActivity());
                                listView1.setAdapter(adapter);
                            }
                            if (fromIndex > 1) {
                                newsListBeans.addAll(Result.getData());
                                adapter.notifyDataSetChanged();
                            }
                            // Advanced only when data was applied, so a page with null data or a
                            // stale response leaves the offset where it was.
                            fromIndex += 10;
                        }
                        // Set again on every successful response; the listener reads newsListBeans
                        // at click time, so it always sees the current list.
                        listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                // The clicked position indexes newsListBeans directly.
                                int newsId = newsListBeans.get(i).getId();
                                Log.e("我在onItemClick", "进来了");
                                Intent intent = new Intent();
                                intent.setClass(getActivity(), NewsDetails2.class);
                                ArrayList<Integer> newsIds = new ArrayList<>();
                                // Collects the ids of all loaded items in list order, so the
                                // detail screen gets the whole loaded sequence along with the
                                // clicked id.
                                for (int ii = 0; ii < newsListBeans.size(); ii++) {
                                    int id = newsListBeans.get(ii).getId();
                                    newsIds.add(id);
                                }
                                intent.putExtra("newsIds", newsIds);
                                intent.putExtra("newsId", newsId);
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
                Log.e("请求失败:", e.toString());
                ToastUtil.showToast("网络异常");

            }
        }, "https://api.example/api/info/list.json", OilApi.getNews(getUserId(), 2, 2, fromIndex, getUserInfo("token")));
    }

    /**
     * Reads user_<key> from the private user preferences and returns the literal text null when
     * the key is missing.
     */
    public String getUserInfo(String key) {
        SharedPreferences sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        return sp.getString("user_" + key, "null");
    }

    /**
     * Stored user id, or 0 when none is saved.
     */
    private int getUserId() {
        SharedPreferences sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        return sp.getInt("user_id", 0);
    }
}
