/*
 * Shows a pull-to-refresh list of news items fetched block by block from the list endpoint, and
 * opens a detail screen when an item is tapped. onCreateView sends the first request, then sets up
 * a header for pull-down refresh and a footer for pull-up load-more. Both gestures call
 * getNewsRequest after a delay. Every request carries fromIndex, which starts at 1, moves up by 10
 * on each accepted reply and goes back to 1 on refresh. A reply is applied only if fromIndex has
 * not changed since its request was sent: the first block replaces the list and later blocks
 * append to it.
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

import java.io.Serializable;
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

public class ShichangGonggaoFragment extends Fragment {
    private PtrFrameLayout ptrFrame1;
    private ListView listView1;
    private NewsListAdapter adapter = null;
    /**
     * Holds the most recently parsed reply; every response overwrites it, so it only means
     * something inside the callback that just set it.
     */
    ResultBean<NewsListBean> Result;
    /**
     * Backing list of the adapter: set from a first-block reply and appended to by later blocks;
     * item clicks read positions and ids from it.
     */
    private List<NewsListBean> newsListBeans;
    /**
     * Start index sent with the next request; it only takes the values 1, 11, 21, and so on.
     * Whenever it is above 1, a first block has already been applied, so newsListBeans and adapter
     * are both set.
     */
    private int fromIndex = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so layout params on the XML root are not applied.
        View view = inflater.inflate(R.layout.fragment_redianwenzhai, null);
        // Paging restarts each time the view is built, so a new view asks for the first block
        // instead of an index left over from an earlier one.
        fromIndex = 1;
        //获取新闻信息
        getNewsRequest();

        // listView1 is used later by the reply handler in getNewsRequest.
        ptrFrame1 = (PtrFrameLayout) view.findViewById(R.id.news_rdwz_ptr_frame);
        listView1 = (ListView) view.findViewById(R.id.news_rdwz_lv);

        //----------------------下拉刷新上拉加载---------------------------

        final PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getActivity());
        // Both indicators get 15 dp of top padding, converted to pixels for the screen density.
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrame1.setHeaderView(header);
        // Registering the header as a UI handler lets it follow the pull and show its refresh
        // states; the footer is registered the same way.
        ptrFrame1.addPtrUIHandler(header);

        PtrClassicDefaultFooter footer = new PtrClassicDefaultFooter(getActivity());
        footer.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrame1.setFooterView(footer);
        ptrFrame1.addPtrUIHandler(footer);


        // Pull-down fires onRefreshBegin and pull-up fires onLoadMoreBegin, each only when its
        // check method allows the gesture.
        ptrFrame1.setPtrHandler(new PtrHandler2() {
            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // 可以判断当ListView被滚动到底的时候, 返回的是true。
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // After 1.5 s, load-more asks for the block at the current fromIndex without
                // changing it; only an accepted reply moves the index on.
                ptrFrame1.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The fragment can be detached during the delay, and getNewsRequest reads
                        // preferences through the activity, so the runnable stops when there is
                        // none.
                        if (getActivity() == null) {
                            return;
                        }
                        getNewsRequest();
                        // The footer closes as soon as the request is sent, not when its reply
                        // arrives.
                        ptrFrame1.refreshComplete();
                    }
                }, 1500);
            }



            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                System.out.println("MainActivity.onRefreshBegin");
                // After 1.8 s pull-down asks for the first page again, which replaces the list.
                ptrFrame1.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() == null) {
                            return;
                        }
                        // Resetting before sending makes this request carry 1. Any reply still
                        // pending for a later index then fails the requestIndex check and is
                        // dropped.
                        fromIndex = 1;
                        getNewsRequest();
                        ptrFrame1.refreshComplete();
                    }
                }, 1800);
            }



            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // 这个包框架默认的, 当ListView 被滚动到顶 或者content完全不可见时返回true。
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
        return view;
    }
    /**
     * requestIndex freezes the index at send time. Example: two load-mores both send 11; the first
     * reply moves fromIndex to 21, so the second, still carrying 11, is ignored and the block is
     * not appended twice.
     */
    private void getNewsRequest(){
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(getActivity());
        final int requestIndex = fromIndex;
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String string, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<NewsListBean>>() {}.getType();
                    // The TypeToken keeps the generic element type for Gson. A body that does not
                    // parse into a result ends in the catch block, with the same toast as a failed
                    // request.
                    Result = gson.fromJson(string, type);
                    if (Result.isSuccess()) {
                        // A null data list or a stale index leaves both the list and fromIndex as
                        // they were.
                        if (Result.getData() != null && requestIndex == fromIndex) {
                            // Index 1 marks a first-block reply: the reply's own list becomes the
                            // backing list and a fresh adapter is set, which drops everything
                            // appended before a refresh.
                            if(fromIndex==1){
                                newsListBeans = Result.getData();
                                adapter = new NewsListAdapter(newsListBeans,getActivity());
                                listView1.setAdapter(adapter);
                            }
                            if(fromIndex>1){
                                // Later blocks go to the end of the existing list, and the adapter
                                // is told to redraw.
                                newsListBeans.addAll(Result.getData());
                                adapter.notifyDataSetChanged();
                            }
                            // 1 becomes 11, then 21; this is the value the next load-more sends.
                            fromIndex = fromIndex + 10;
                        }
                        // The listener is set again on every successful reply, even a stale or
                        // empty one. It reads newsListBeans at click time, so it sees the current
                        // list.
                        listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                int newsId = newsListBeans.get(position).getId();
                                Log.e("我在onItemClick","进来了" );
                                Intent intent = new Intent();
                                intent.setClass(getActivity(), NewsDetails2.class);
                                // The detail screen gets the ids of all loaded items in list
                                // order, plus the tapped id.
                                List<Integer> arrayList = new ArrayList<>();
                                for (int index = 0;index<newsListBeans.size();index++){
                                    arrayList.add(newsListBeans.get(index).getId());
                                }
                                // The cast picks the Serializable overload of putExtra; ArrayList
                                // implements Serializable.
                                intent.putExtra("newsIds",(Serializable)arrayList);
                                intent.putExtra("newsId",newsId);
                                startActivity(intent);
                            }
                        });
                    } else {
                        // Reached when the parsed result reports failure; fromIndex does not move.
                        ToastUtil.showToast("网络异常");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.showToast("网络异常");
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Failures are logged and shown in a toast. fromIndex stays put, so the next
                // load-more asks for the same page again.
                Log.e("请求失败:",e.toString());
                ToastUtil.showToast("网络异常");
            }

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onAfter(String string, Exception e) {

            }
        }, "https://api.example/api/info/list.json",OilApi.getNews(getUserId(),2,1,fromIndex, getUserInfo("token")));
    }
    /**
     * Reads the value stored under "user_" plus the key in the "user" preferences. A missing value
     * comes back as the four-letter string "null", not a Java null.
     */
    public String getUserInfo(String key) {
        SharedPreferences sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        return sp.getString("user_" + key, "null");
    }
    /**
     *  用户id
     *  SharedPreferences
     */
    private int getUserId(){
        // A missing id yields 0.
        SharedPreferences sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        int id = sp.getInt("user_id", 0);
        return id;
    }
}
