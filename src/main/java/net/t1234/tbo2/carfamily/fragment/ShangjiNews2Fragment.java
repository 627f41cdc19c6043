/*
 * Shows a pull-to-refresh list of news items, filled page by page from a remote JSON endpoint, and
 * opens a detail screen when a row is tapped. onCreateView starts the first request and then wires
 * the pull handler. Pull-down resets fromIndex to 1 and requests again; pull-up requests at the
 * current fromIndex. getNewsRequest sends fromIndex with the stored user id and token. A usable
 * response either replaces the rows (fromIndex 1) or appends to them, then moves fromIndex forward
 * by 10. The request callback, the pull handler and the click listener all share newsListBeans,
 * adapter and fromIndex.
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

public class ShangjiNews2Fragment extends Fragment {
    private PtrFrameLayout ptrFrame1;
    private ListView listView1;
    /**
     * Replaced by the data of a first-page response and extended with addAll by later pages; the
     * click listener reads it at tap time.
     */
    private List<NewsListBean> newsListBeans;
    /**
     * Last parsed response, read only inside onSuccess right after it is assigned.
     */
    ResultBean<NewsListBean> Result;
    private ShangjiAdapter adapter = null;
    /**
     * Start position sent with each request: it begins at 1, grows by 10 after each response
     * carrying data (1, 11, 21, ...) and returns to 1 on pull-down, so it never goes below 1.
     */
    private int fromIndex = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_redianwenzhai, null);
        // Reset here because the field outlives the view, so a rebuilt view asks for the first
        // page again rather than continuing from the old position.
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
                // Load-more is allowed only when the library's default check says the content can
                // be pulled up.
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
            }
            @Override
            public void onLoadMoreBegin(final PtrFrameLayout frame) {
                // After 1500 ms the request goes out at the current fromIndex, and the footer is
                // closed at once, before the response arrives.
                ptrFrame1.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Skips the request if the fragment was detached during the delay, since
                        // getNewsRequest and the preference readers call getActivity().
                        if (getActivity() == null) {
                            return;
                        }
                        getNewsRequest();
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
                        fromIndex = 1;
                        getNewsRequest();
                        ptrFrame1.refreshComplete();
                    }
                }, 1800);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-down is allowed only when the library's default check says the content can
                // be pulled down.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

        });
        return view;
    }
    /**
     * Sends one list request for the current fromIndex and handles the response in the callback;
     * used for the first load, each pull-down and each pull-up.
     */
    private void getNewsRequest() {
        // Captures the position this request was made for. If a pull-down resets fromIndex to 1
        // while a request for 21 is pending, that late response sees 21 != 1 and is dropped
        // instead of being appended to the new first page.
        final int requestIndex = fromIndex;
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(getActivity());
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (requestIndex != fromIndex) {
                    return;
                }

                try {

                    Gson gson = new Gson();

                    // The TypeToken keeps the generic type so Gson fills ResultBean with
                    // NewsListBean items rather than untyped maps.
                    Type type = new TypeToken<ResultBean<NewsListBean>>() {
                    }.getType();
                    // A malformed body makes fromJson throw, and an empty body makes Gson return
                    // null so isSuccess throws; both end in the catch block with the network
                    // toast.
                    Result =
                            gson.fromJson(s, type);
                    if (Result.isSuccess()) {

                        // A null data list ends paging: a toast is shown and fromIndex is not
                        // advanced, so the next pull-up asks for the same position again.
                        if (Result.getData() != null) {
                            // fromIndex 1 means a first page, so the rows and adapter are replaced
                            // and set on the ListView; any larger value appends and notifies the
                            // existing adapter.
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
                        // Set again after every successful response; because it reads
                        // newsListBeans when tapped, it always works on the current rows.
                        listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // position is used directly as the index into newsListBeans.
                                int newsId = newsListBeans.get(position).getId();
                                Log.e("我在onItemClick", "进来了");
                                Intent intent = new Intent();
                                intent.setClass(getActivity(), NewsDetails.class);
                                // Collects the ids of all loaded rows in list order and sends them
                                // with the tapped id.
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
                // Errors are logged and shown in a toast; fromIndex is unchanged.
                Log.e("请求失败:", e.toString());
                ToastUtil.showToast("网络异常", Toast.LENGTH_SHORT);
            }

            @Override
            public void onAfter(String s, Exception e) {
            }

        }, "https://news-service.example/api/info/list.json", OilApi.getNews(getUserId(), 5, 2, fromIndex, getUserInfo("token")));

    }

    /**
     * Reads "user_" + key from the private "user" preferences; a missing entry yields the string
     * "null", not a null reference. The fragment must be attached because this calls
     * getActivity().
     */
    public String getUserInfo(String str) {
        SharedPreferences pref = getActivity().getSharedPreferences("user", MODE_PRIVATE);
        return pref.getString("user_" + str, "null");
    }

    /**
     * Stored user id, or 0 when none is saved; also needs an attached activity.
     */
    private int getUserId() {
        SharedPreferences pref = getActivity().getSharedPreferences("user", MODE_PRIVATE);
        return pref.getInt("user_id", 0);
    }
}
