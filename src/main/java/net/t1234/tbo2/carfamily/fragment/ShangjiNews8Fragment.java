/*
 * Shows a scrolling list of news entries fetched page by page from a remote JSON endpoint, with
 * pull-down to reload from the start and pull-up to append the next page. onCreateView sends the
 * first request and wires a pull-to-refresh frame whose handlers call getNewsRequest after a short
 * delay. getNewsRequest and its success callback share fromIndex, newsListBeans and adapter:
 * offset 1 replaces the list, a larger offset appends to it, and each page that carries data moves
 * the offset on by 10. The user id and token sent with every request are read from the "user"
 * shared preferences.
 */
package net.t1234.tbo2.carfamily.fragment;

import android.content.Context;
import android.content.Intent;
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
import net.t1234.tbo2.adpter.ShangjiAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.news.activity.NewsDetails;
import net.t1234.tbo2.news.bean.NewsListBean;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

public class ShangjiNews8Fragment extends Fragment {
    private ShangjiAdapter adapter = null;
    /**
     * Backing list handed to the adapter. It is replaced by each first-page response and extended
     * in place by later ones, so both the adapter and the click listener see appended items.
     */
    private List<NewsListBean> newsListBeans;
    /**
     * Offset sent with the next request. It starts at 1 and steps by 10 after each page with data,
     * for example 1, 11, 21, and is reset to 1 before the first load and on pull-down.
     */
    private int fromIndex = 1;
    /**
     * Last parsed response; it is written and read only inside onSuccess.
     */
    ResultBean<NewsListBean> Result;
    private PtrFrameLayout ptrFrame1;
    private ListView listView1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_redianwenzhai, null);
        // Reset so that a recreated view starts again from the first page, even if this instance
        // had already paged further.
        fromIndex = 1;
        getNewsRequest();
        ptrFrame1 = view.findViewById(R.id.news_rdwz_ptr_frame);
        listView1 = view.findViewById(R.id.news_rdwz_lv);
        final PtrClassicDefaultHeader mHeader = new PtrClassicDefaultHeader(getActivity());
        // The header gets 15dp of top padding and is registered as a UI handler so it receives
        // pull progress and updates its own display; the footer below is set up the same way.
        mHeader.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrame1.setHeaderView(mHeader);
        ptrFrame1.addPtrUIHandler(mHeader);
        final PtrClassicDefaultFooter mFooter = new PtrClassicDefaultFooter(getActivity());
        mFooter.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrame1.setFooterView(mFooter);
        ptrFrame1.addPtrUIHandler(mFooter);
        // PtrHandler2 adds load-more callbacks to the refresh ones. Both check methods delegate to
        // the library defaults, which decide from whether the content view can still scroll in
        // that direction.
        ptrFrame1.setPtrHandler(new PtrHandler2() {
            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // After 1.5 s the page at the current fromIndex is requested. The getActivity
                // check stops the request once the fragment is detached, because the request and
                // the preference lookups need an activity.
                ptrFrame1.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        if (getActivity() == null) {
                            return;
                        }
                        getNewsRequest();
                        // refreshComplete runs right after the request is issued, not from its
                        // callback, so the footer closes without waiting for the data.
                        ptrFrame1.refreshComplete();
                    }
                }, 1500);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                System.out.println("MainActivity.onRefreshBegin");
                // Pull-down asks for the first page again after the delay, which replaces the list.
                ptrFrame1.postDelayed(new Runnable() {
                    @Override
                    public void run() {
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
        return view;
    }

    private void getNewsRequest() {
        // Records the offset this request was sent for. onSuccess compares it with fromIndex, so a
        // load-more sent at 11 but answered after a pull-down reset fromIndex to 1 is dropped.
        final int requestIndex = fromIndex;
        new OilApi.MyHttpUtils(getActivity()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onError(Call call, Response response, Exception e) {
                // On failure a log line is written and a toast shown; the list and fromIndex stay
                // as they were.
                Log.e("请求失败:", e.toString());
                ToastUtil.showToast("网络异常");
            }

            @Override
            public void onAfter(@Nullable String s, @Nullable Exception e) {

            }

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (requestIndex != fromIndex) {
                    return;
                }
                try {
                    // Any exception from parsing, or from a null Result (Gson returns null for
                    // empty input), falls to the catch below and shows the network toast.
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<NewsListBean>>() {
                    }.getType();
                    Result = gson.fromJson(s, type);
                    if (Result.isSuccess()) {
                        if (Result.getData() != null) {
                            // Offset 1 marks a first page, so a new list and a new adapter replace
                            // whatever was shown.
                            if (fromIndex == 1) {
                                newsListBeans = Result.getData();
                                adapter = new ShangjiAdapter(newsListBeans, getActivity());
                                listView1.setAdapter(adapter);
                            }
                            // Later offsets append to the list object the adapter already holds,
                            // so notifyDataSetChanged is enough. This step needs a first page to
                            // have set newsListBeans and adapter.
                            if (fromIndex > 1) {
                                newsListBeans.addAll(Result.getData());
                                adapter.notifyDataSetChanged();
                            }
                            // The offset advances only when data arrived. A null data field leaves
                            // it unchanged, so the next pull-up asks for the same offset again.
                            fromIndex = fromIndex + 10;
                        } else {
                            ToastUtil.showToast("没有更多了");
                        }
                        // The listener is reinstalled after each successful response. It reads
                        // newsListBeans at click time, so position i indexes the list as it is
                        // currently shown.
                        listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                int newsId = newsListBeans.get(i).getId();
                                Log.e("我在onItemClick", "进来了");
                                Intent intent = new Intent();
                                intent.setClass(getActivity(), NewsDetails.class);
                                ArrayList<Integer> list = new ArrayList<>(); //所有的新闻id
                                // Gathers every loaded id in list order and sends them along with
                                // the clicked id, so NewsDetails receives both the clicked item
                                // and the whole sequence.
                                for (int k = 0; k < newsListBeans.size(); k++) {
                                    list.add(newsListBeans.get(k).getId());
                                }
                                intent.putExtra("newsIds", list);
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
        }, "https://news.example/api/info/list.json", OilApi.getNews(getUserId(), 5, 8, requestIndex, getUserInfo("token")));
    }

    public String getUserInfo(String key) {
        // Reads "user_" plus key from the private "user" preferences. When the key is absent it
        // returns the four-letter text "null", not a null reference.
        return getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).getString("user_" + key, "null");
    }

    private int getUserId() {
        // Returns the stored user id, or 0 when none is stored.
        return getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).getInt("user_id", 0);
    }
}
