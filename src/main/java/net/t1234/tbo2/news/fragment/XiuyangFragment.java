/*
 * Shows a paged news list in a pull-to-refresh ListView. onCreateView sends the first page request
 * and wires a PtrFrameLayout: pulling down restarts from the first page, and pulling up asks for
 * the next one. getNewsRequest sends the stored user id and token with the current offset
 * fromIndex, parses the JSON reply into a ResultBean, and then replaces or extends newsListBeans.
 * fromIndex is advanced only when a reply is applied, and it is reset only by a pull-down or a new
 * view. Tapping a row opens the detail activity with the tapped id and the ids of every loaded
 * row.
 */
package net.t1234.tbo2.news.fragment;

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

import static android.content.Context.MODE_PRIVATE;

public class XiuyangFragment extends Fragment {
    private ListView listView1;
    private PtrFrameLayout ptrFrame1;
    private NewsListAdapter adapter = null;
    ResultBean<NewsListBean> Result;
    /**
     * Backing list of the adapter; a first-page reply replaces it and later pages append to it.
     */
    private List<NewsListBean> newsListBeans;

    /**
     * Start offset sent with each request: 1 is the first page, and each applied page adds 10,
     * giving 1, 11, 21 and so on.
     */
    private int fromIndex = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_redianwenzhai, null);//加载布局文件

        // Reset so a recreated view starts again from the first page instead of the offset left
        // behind by the previous view.
        fromIndex = 1;
        // The request starts before the views are looked up, but its success callback writes to
        // listView1, so this relies on the reply arriving after this method has assigned it.
        getNewsRequest();

        ptrFrame1 = (PtrFrameLayout) v.findViewById(R.id.news_rdwz_ptr_frame);
        listView1 = (ListView) v.findViewById(R.id.news_rdwz_lv);
        //下拉刷新相关
        final PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getActivity());
        // Header and footer each get 15dp of top padding and are registered as UI handlers so they
        // animate with the pull state.
        header.setPadding(0, PtrLocalDisplay.dp2px(15f), 0, 0);
        ptrFrame1.setHeaderView(header);
        ptrFrame1.addPtrUIHandler(header);
        final PtrClassicDefaultFooter footer = new PtrClassicDefaultFooter(getActivity());
        footer.setPadding(0, PtrLocalDisplay.dp2px(15f), 0, 0);
        ptrFrame1.setFooterView(footer);
        ptrFrame1.addPtrUIHandler(footer);
        // Pull-up and pull-down are allowed according to the library's default scroll-edge checks,
        // and both actions run after a delay on the frame.
        ptrFrame1.setPtrHandler(new PtrHandler2() {
            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                ptrFrame1.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        // The fragment may be detached during the delay; without an activity, the
                        // preference lookups in getNewsRequest would fail.
                        if (getActivity() == null) {
                            return;
                        }
                        getNewsRequest();
                        // Closes the footer as soon as the request is sent, not when its reply
                        // arrives.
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
                        // Restarts at offset 1 so the reply replaces the list. An older load-more
                        // reply sent with 11 then fails the index check in the callback and is
                        // dropped.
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
        return v;
    }

    private void getNewsRequest() {
        //请求新闻列表数据
        OilApi.MyHttpUtils getNewsListMyHttpUtils = new OilApi.MyHttpUtils(getActivity());
        // Captures the offset this request was sent with, so the callback can tell whether
        // fromIndex has moved on in the meantime.
        final int requestIndex = fromIndex;
        getNewsListMyHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                //请求成功后先拿到新闻列表
                try {
                    Gson gson = new Gson();
                    Type historyType = new TypeToken<ResultBean<NewsListBean>>() {
                    }.getType();
                    // A malformed body throws, and an empty one gives null, whose isSuccess call
                    // throws; both end in the catch below with the same toast.
                    Result = gson.fromJson(s, historyType);

                    if (Result.isSuccess()) {
                        //拿到请求数据，调用适配器
                        if (Result.getData() != null && requestIndex == fromIndex) {
                            // A reply is applied only if it has data and fromIndex still equals
                            // requestIndex. For example, if two quick pulls are both sent with 11,
                            // the first applies and moves fromIndex to 21, and the second is
                            // discarded. Offset 1 builds a new list and adapter.
                            if (fromIndex == 1) {//第一页
                                newsListBeans = Result.getData();
                                adapter = new NewsListAdapter(newsListBeans, getActivity());
                                listView1.setAdapter(adapter);
                            }

                            // Later pages extend the same list the adapter already holds, so
                            // notifying is enough to redraw it.
                            if (fromIndex > 1) {//后续页
                                newsListBeans.addAll(Result.getData());
                                adapter.notifyDataSetChanged();
                            }
                            // Advances only when a page was applied; null data leaves the offset
                            // unchanged, so the next pull asks for the same page.
                            fromIndex += 10;
                        }

                        //每个item点击事件，跳转到具体的新闻页
                        listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            // Set again after every successful reply; it reads newsListBeans at
                            // click time, so it always sees the current list.
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                //通过点击的itemId判断点的哪个新闻
                                int new_id = newsListBeans.get(position).getId();
                                Log.e("我在onItemClick", "进来了");

                                Intent intent = new Intent();
                                intent.setClass(getActivity(), NewsDetails2.class);

                                //重要--传新闻列表进去
                                ArrayList<Integer> new_ids = new ArrayList<>();
                                // Collects the ids of all loaded rows in display order for the
                                // detail screen, while "newsId" marks the row that was tapped.
                                for (int i = 0; i < newsListBeans.size(); i++) {
                                    new_ids.add(newsListBeans.get(i).getId());
                                }

                                intent.putExtra("newsIds", new_ids);
                                intent.putExtra("newsId", new_id);
                                startActivity(intent);
                            }
                        });

                    } else {
                        // The server reported failure; the list and the offset stay unchanged.
                        ToastUtil.showToast("网络异常");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.showToast("网络异常");

                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // On a transport failure the offset is unchanged, so the next pull retries the
                // same page.
                Log.e("请求失败:", e.toString());
                ToastUtil.showToast("网络异常");
            }

            @Override
            public void onAfter(String s, @Nullable Exception e) {

            }

            @Override
            public void onStart(BaseRequest baseRequest) {

            }
        }, "https://news-service.example/api/info/list.json", OilApi.getNews(getUserId(), 3, 6, fromIndex, getUserInfo("token")));
    }

    public String getUserInfo(String key) {
        SharedPreferences sp = getActivity().getSharedPreferences("user", MODE_PRIVATE);
        // Keys are stored with a "user_" prefix; a missing key returns the text "null", which is
        // then sent as the token.
        return sp.getString("user_" + key, "null");
    }

    private int getUserId() {
        SharedPreferences user = getActivity().getSharedPreferences("user", MODE_PRIVATE);
        // Returns 0 when no user id is stored.
        int id = user.getInt("user_id", 0);
        return id;
    }
}
