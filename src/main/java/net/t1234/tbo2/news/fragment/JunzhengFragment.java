/*
 * Shows a pull-to-refresh list of news items loaded page by page from a remote list endpoint, and
 * opens a detail screen when an item is tapped. onCreateView sends the first request and installs
 * a pull handler. Its delayed callbacks either reset fromIndex to 1 and fetch again, or fetch at
 * the current offset. getNewsRequest parses each reply with Gson and uses it only if it still
 * matches the current offset: a first page replaces newsListBeans, a later page extends it, and
 * fromIndex then moves forward by 10. The list, adapter, offset and last parsed result are fields
 * shared by all of these callbacks.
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

public class JunzhengFragment extends Fragment {
    private PtrFrameLayout ptrFrame1;
    private ListView listView1;

    /**
     * Offset sent with the next request: 1 for the first page, then 11, 21 and so on after each
     * applied page.
     */
    private int fromIndex = 1;

    private NewsListAdapter adapter = null;

    ResultBean<NewsListBean> Result;

    /**
     * Backs the adapter. It is taken as-is from a first-page reply, grown by later pages, and read
     * again when an item is tapped.
     */
    private List<NewsListBean> newsListBeans;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_redianwenzhai, null);

        // Fragment fields outlive a recreated view, so the offset is reset before the first
        // request.
        fromIndex = 1;
        getNewsRequest();


        ptrFrame1 = (PtrFrameLayout) view.findViewById(R.id.news_rdwz_ptr_frame);
        listView1 = (ListView) view.findViewById(R.id.news_rdwz_lv);


        // header
        final PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getActivity());
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);//设置下拉头高度
        ptrFrame1.setHeaderView(header);
        ptrFrame1.addPtrUIHandler(header);


        // footer
        final PtrClassicDefaultFooter footer = new PtrClassicDefaultFooter(getActivity());
        footer.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);//设置上拉底部高度
        ptrFrame1.setFooterView(footer);
        ptrFrame1.addPtrUIHandler(footer);

        ptrFrame1.setPtrHandler(new PtrHandler2() {

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
            }

            @Override
            public void onLoadMoreBegin(final PtrFrameLayout frame) {

                // 1500 ms later this requests the page at the current fromIndex. The offset only
                // advances when a reply is applied, so a failed load-more asks for the same page
                // next time.
                ptrFrame1.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The fragment may have been detached during the delay, and then nothing
                        // is requested.
                        if (getActivity() == null) {
                            return;
                        }
                        getNewsRequest();

                        // The pull indicator is closed right after the request is started, not
                        // from its callbacks.
                        ptrFrame1.refreshComplete();
                    }
                }, 1500);
            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {

                System.out.println("MainActivity.onRefreshBegin");
                // After 1800 ms pull-down asks for the first page again, which replaces the list.
                ptrFrame1.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() == null) {
                            return;
                        }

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


    /**
     * Sends one list request for the offset held in fromIndex and applies the answer in the
     * callbacks below.
     */
    private void getNewsRequest() {
        //获取所有的新闻列表
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(getActivity());
        // Captures the offset this request was sent for, so the success callback can tell whether
        // a refresh or another load changed fromIndex meanwhile.
        final int requestIndex = fromIndex;
        // After the callback come the endpoint and the request parameters, built from the user id,
        // fixed values, the current fromIndex and the stored token.
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {

                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<NewsListBean>>() {
                    }.getType();
                    Result = gson.fromJson(s, type);
                    if (Result.isSuccess()) {
                        // A stale reply is dropped. If a load-more for 11 is in flight when a
                        // refresh resets fromIndex to 1, its reply has requestIndex 11, which no
                        // longer equals 1, so it neither appends nor advances the offset.
                        if (Result.getData() != null && requestIndex == fromIndex) {

                            // Offset 1 replaces the list object with the reply's list and installs
                            // a new adapter over it.
                            if (fromIndex == 1) {
                                newsListBeans = Result.getData();
                                adapter = new NewsListAdapter(newsListBeans, getActivity());
                                listView1.setAdapter(adapter);
                            }
                            // Later offsets append to the list and adapter set by an earlier
                            // first-page reply.
                            if (fromIndex > 1) {
                                newsListBeans.addAll(Result.getData());
                                adapter.notifyDataSetChanged();
                            }
                            // Advances by 10 after every applied page, so 1 becomes 11 and 11
                            // becomes 21.
                            fromIndex = fromIndex + 10;
                        }
                            // Set after every successful reply, including ones whose data was
                            // dropped above. The listener reads newsListBeans at tap time, so it
                            // sees pages appended later.
                            listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                                    int newsId = newsListBeans.get(position).getId();
                                    Log.e("我在onItemClick", "进来了");
                                    Intent intent = new Intent();
                                    intent.setClass(getActivity(), NewsDetails2.class);
                                    ArrayList<Integer> ids = new ArrayList<>();
                                    // Sends the ids of every loaded item, in list order, along
                                    // with the tapped id.
                                    for (int i = 0; i < newsListBeans.size(); i++) {
                                        ids.add(newsListBeans.get(i).getId());
                                    }
                                    intent.putExtra("newsIds", ids);
                                    intent.putExtra("newsId", newsId);
                                    startActivity(intent);
                                }
                            });


                    } else {
                        // A reply whose success flag is false gets the same toast as a parse
                        // failure, and the list and offset stay unchanged.
                        ToastUtil.showToast("网络异常");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.showToast("网络异常");
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Logged and shown in a toast, and the offset stays as it is.
                Log.e("请求失败:", e.toString());
                ToastUtil.showToast("网络异常");
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://news.example/api/info/list.json", OilApi.getNews(getUserId(), 3, 1, fromIndex, getUserInfo("token")));

    }

    /**
     * 获取用户的相应信息
     */
    public String getUserInfo(String message) {
        // Reads "user_" plus message from the private "user" preferences. When the key is absent,
        // the result is the four-letter text "null", not a null reference.
        SharedPreferences sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        return sp.getString("user_" + message, "null");
    }

    /**
     * Returns the stored user id, 0 when none was saved, or -1 when the fragment has no activity.
     */
    private int getUserId() {
        if (getActivity() != null) {
            SharedPreferences sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
            int user_id = sp.getInt("user_id", 0);
            return user_id;
        }
            return -1;
    }
}
