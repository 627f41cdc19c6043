/*
 * Lists news items page by page, with pull-down refresh and pull-up load-more around a ListView.
 * fromIndex tracks the next offset: it starts at 1 when the view is built and on each refresh, and
 * each accepted page adds 10. getNewsRequest fetches from the list endpoint and fills the list:
 * offset 1 swaps in a new list and adapter, while a higher offset adds rows to the existing one.
 * Both pull handlers post a delayed task that bails out if the fragment has lost its activity. A
 * row tap starts NewsDetails2 with that row's id and every loaded id.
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
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.news.activity.NewsDetails2;
import net.t1234.tbo2.news.adapter.NewsListAdapter;
import net.t1234.tbo2.news.bean.NewsListBean;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

public class PinpaiTuiguangFragment extends Fragment {
    private List<NewsListBean> newsListBeans;
    private NewsListAdapter adapter = null;
    /**
     * Most recent parsed response, replaced on every success callback.
     */
    ResultBean<NewsListBean> Result;
    /**
     * Offset of the next page; 1 restarts the list, and each accepted page raises it by 10, for
     * example 1, then 11, then 21.
     */
    private int fromIndex = 1;
    private ListView listView1;
    private PtrFrameLayout ptrFrame1;
    public PinpaiTuiguangFragment() {

    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent view, so the root element's layout parameters are ignored.
        View rootView = inflater.inflate(R.layout.fragment_redianwenzhai, null);
        fromIndex = 1;
        // Initial fetch at offset 1, so the response builds a fresh list and adapter.
        getNewsRequest();
        ptrFrame1 = (PtrFrameLayout) rootView.findViewById(R.id.news_rdwz_ptr_frame);
        listView1 = (ListView) rootView.findViewById(R.id.news_rdwz_lv);
        // header
        final PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getActivity());
        // Adds a 15 dp top inset for the header, converted to pixels by the library helper.
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        // 设置下拉刷新的头
        ptrFrame1.setHeaderView(header);
        // Registering the header as a UI handler lets it follow the pull state; setHeaderView
        // alone only places it in the frame.
        ptrFrame1.addPtrUIHandler(header);
        final PtrClassicDefaultFooter footer = new PtrClassicDefaultFooter(getActivity());
        footer.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        // 设置上拉加载更多的头
        ptrFrame1.setFooterView(footer);
        ptrFrame1.addPtrUIHandler(footer);

        ptrFrame1.setPtrHandler(new PtrHandler2() {
            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout ptrFrameLayout, View view, View view1) {
                // Pull-up is allowed only when the library's default check reports that the
                // content can be pulled up at its end.
                return PtrDefaultHandler2.checkContentCanBePulledUp(ptrFrameLayout, view, view1);
            }

            // Waits 1500 ms and then fetches at the current offset. refreshComplete closes the
            // footer right after getNewsRequest returns, not when the reply arrives.
            @Override
            public void onLoadMoreBegin(PtrFrameLayout ptrFrameLayout) {
                // 延时执行
                ptrFrame1.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Without an attached activity, getNewsRequest would fail building the
                        // request and reading preferences, so the task stops here.
                        if (getActivity() == null) {
                            return;
                        }
                        getNewsRequest();
                        ptrFrame1.refreshComplete();
                    }
                }, 1500);
            }

            // Waits 1800 ms, then starts over from offset 1.
            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                System.out.println("MainActivity.onRefreshBegin");
                // 延时执行
                ptrFrame1.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() == null) {
                            return;
                        }
                        // Setting the offset back to 1 first makes the reply replace the rows
                        // rather than add to them.
                        fromIndex = 1;
                        getNewsRequest();
                        ptrFrame1.refreshComplete();
                    }
                }, 1800);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View view, View view1) {
                // Pull-down is allowed only when the list sits at its top, by the library's
                // default check.
                return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrameLayout, view, view1);
            }
        });
        return rootView;

    }

    /**
     * Issues one list request through OilApi.MyHttpUtils with the stored user id and token, the
     * current fromIndex, and the fixed values 1 and 2; MeitiBaodaoFragment passes 1 and 3 here.
     */
    private void getNewsRequest() {
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(getActivity());
        // Offset captured when the request is sent. A reply is used only if fromIndex still equals
        // it. For example, a load-more sent at 21 that returns after a refresh reset the offset to
        // 1 is ignored.
        final int requestIndex = fromIndex;
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest params) {

            }

            @Override
            public void onAfter(String s, Exception e) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<NewsListBean>>() {
                    }.getType();
                    // Gson needs the TypeToken to know the element type of the generic ResultBean.
                    // A null Result or a parse error both land in the catch block below.
                    Result = gson.fromJson(s, type);

                    if (Result.isSuccess()) {
                        // When data is null, the offset stays put and the next pull-up repeats the
                        // same request.
                        if (Result.getData() != null && requestIndex == fromIndex) {
                            if (fromIndex == 1) {
                                newsListBeans = Result.getData();
                                adapter = new NewsListAdapter(newsListBeans,
                                        getActivity());
                                listView1.setAdapter(adapter);
                            }
                            // Adds to the list the adapter already wraps, so a change notification
                            // redraws it.
                            if (fromIndex > 1) {
                                newsListBeans.addAll(Result.getData());
                                adapter.notifyDataSetChanged();
                            }
                            // The offset moves on even when the page held no rows, for example
                            // from 21 to 31.
                            fromIndex += 10;
                        }


                        //设置单击事件
                        listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            // The listener is replaced after every successful reply and reads
                            // newsListBeans when tapped, so rows added later are covered.
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                // Position i is used as an index into newsListBeans, so the
                                // adapter must present that list in its own order.
                                int id = newsListBeans.get(i).getId();
                                Log.e("我在onItemClick", "进来了");

                                Intent intent = new Intent();
                                intent.setClass(getActivity(), NewsDetails2.class);
                                //传递新闻id



                                ArrayList<Integer> ids=new ArrayList<Integer>();
                                // Builds the "newsIds" extra from every loaded row's id, in list
                                // order.
                                for (int k=0;k<newsListBeans.size();k++){
                                    ids.add(newsListBeans.get(k).getId());
                                }
                                intent.putExtra("newsIds",ids);
                                intent.putExtra("newsId",id);



                                startActivity(intent);
                            }
                        });

                    } else {
                        // The server answered but flagged failure; rows and offset are untouched.
                        ToastUtil.showToast("网络异常", Toast.LENGTH_SHORT);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.showToast("网络异常", Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // A failed request only logs and shows a toast. fromIndex keeps its value, so the
                // next pull asks for the same offset.
                Log.e("请求失败:", e.toString());
                ToastUtil.showToast("网络异常", Toast.LENGTH_SHORT);

            }

        }, "https://api.example/api/info/list.json",
                OilApi.getNews(getUserId(), 1, 2, fromIndex, getUserInfo("token")));
    }
    /**
     * Returns the string stored under "user_" plus key in the "user" preferences file, or the
     * literal text "null" if it is absent. For example, "token" looks up "user_token". Fails
     * without an attached activity.
     */
    public String getUserInfo(String key) {
        SharedPreferences preferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        return preferences.getString("user_" + key, "null");
    }
    /**
     * Returns the stored "user_id", or 0 if it is absent.
     */
    private int getUserId() {
        SharedPreferences preferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        int user_id = preferences.getInt("user_id", 0);
        return user_id;
    }

}
