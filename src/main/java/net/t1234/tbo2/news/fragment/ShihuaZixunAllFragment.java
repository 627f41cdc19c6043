/*
 * Shows a pull-to-refresh news list that loads further blocks on pull-up and opens a detail screen
 * on tap. The field add holds the offset of the newest request. It starts at 1, a load-more raises
 * it by 20 before sending, and a refresh puts it back to 1. Each request passes its offset as
 * getNewsRequest's parameter, and the reply handler works from that captured value: offset 1
 * rebuilds the list and adapter, and larger offsets append. When a later block fails, comes back
 * empty or has no data, rollBackPage lowers add by 20 again, so the next pull-up retries that
 * block.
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

public class ShihuaZixunAllFragment extends Fragment {
    private PtrFrameLayout ptrFrame1;
    private ListView listView1;
    private NewsListAdapter adapter = null;
    /**
     * Most recently parsed reply; each response overwrites it, so it is only read inside the
     * callback that set it.
     */
    ResultBean<NewsListBean> Result;
    /**
     * Set to 0 on create and not changed anywhere else, so the offset sent, fromIndex + add,
     * equals add.
     */
    private int fromIndex;
    /**
     * Created from the first reply and then kept: a refresh empties and refills this same list
     * object instead of replacing it.
     */
    private List<NewsListBean> newsListBeans;
    /**
     * Offset of the newest request, always one of 1, 21, 41, and so on. It moves in steps of 20,
     * and rollBackPage only lowers it when it is above 1.
     */
    private int add = 1;
    /**
     * Never changed, so it stays 1; the first request and every refresh send it.
     */
    private int add1 = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_redianwenzhai, null);
        // The first request uses add1, so it asks for offset 1 whatever value add currently holds.
        fromIndex = 0;
        //获取新闻信息
        getNewsRequest(add1);

        ptrFrame1 = (PtrFrameLayout) view.findViewById(R.id.news_rdwz_ptr_frame);
        listView1 = (ListView) view.findViewById(R.id.news_rdwz_lv);

        //----------------------下拉刷新上拉加载---------------------------

        final PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getActivity());
        // Header and footer each get 15 dp of top padding, scaled to pixels for the screen
        // density.
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrame1.setHeaderView(header);
        ptrFrame1.addPtrUIHandler(header);

        PtrClassicDefaultFooter footer = new PtrClassicDefaultFooter(getActivity());
        footer.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrame1.setFooterView(footer);
        ptrFrame1.addPtrUIHandler(footer);


        // The check methods decide whether a pull is allowed; the begin methods only schedule a
        // request.
        ptrFrame1.setPtrHandler(new PtrHandler2() {
            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // 可以判断当ListView被滚动到底的时候, 返回的是true。
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Load-more waits 1.5 s, then raises add and sends that offset. The footer is
                // closed right after sending, not when the reply comes in.
                ptrFrame1.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The fragment may have been detached while waiting, and the request reads
                        // preferences through the activity.
                        if (getActivity() == null) {
                            return;
                        }
                        // add advances before the request is sent and is rolled back on
                        // failure or empty data.
                        add = add + 20;
                        getNewsRequest(add);
                        ptrFrame1.refreshComplete();
                    }
                }, 1500);
            }



            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                System.out.println("MainActivity.onRefreshBegin");
                // Refresh waits 1.8 s, resets add to 1 and sends offset 1 through add1, which
                // rebuilds the list when the reply arrives.
                ptrFrame1.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() == null) {
                            return;
                        }
                        // Resetting add first stops a load-more reply still in flight from rolling
                        // it back. Example: a request for 21 fails after this line, add is 1, so
                        // rollBackPage leaves it alone.
                        add = 1;
                        getNewsRequest(add1);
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
     * The parameter shadows the field add. The callbacks below use the offset this request was
     * sent with, and rollBackPage compares that offset with the field's current value.
     */
    private void getNewsRequest(int add){

        Log.e("chy", "getNewsRequest: "+add);
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(getActivity());
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String string, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<NewsListBean>>() {}.getType();
                    // The TypeToken keeps the generic element type for Gson. A body that does not
                    // parse lands in the catch block.
                    Result = gson.fromJson(string, type);
                    if (Result.isSuccess()) {
                        if (Result.getData() != null) {
                            // Offset 1 is a first-block reply: the list is refilled or created,
                            // and then a fresh adapter and click listener are set.
                            if(add==1) {
                                if(newsListBeans!=null){
                                    // On refresh the existing list object is emptied and refilled
                                    // with the reply.
                                    newsListBeans.clear();
                                    newsListBeans.addAll(Result.getData());
                                    Log.e("newList","newList" );
                                }else{
                                    Log.e("oldList","newList" );
                                    newsListBeans = Result.getData();
                                }

                                adapter = new NewsListAdapter(newsListBeans,getActivity());
                                listView1.setAdapter(adapter);

                                // The listener is set only on first-block replies. It reads
                                // newsListBeans at click time, so it also reaches appended items.
                                listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        int newsId = newsListBeans.get(position).getId();
                                        Log.e("我在onItemClick","进来了" );
                                        Intent intent = new Intent();
                                        intent.setClass(getActivity(), NewsDetails2.class);
                                        // The detail screen gets the ids of all loaded items in
                                        // list order, plus the tapped id.
                                        List<Integer> arrayList = new ArrayList<>();
                                        for (int index = 0;index<newsListBeans.size();index++){
                                            arrayList.add(newsListBeans.get(index).getId());
                                        }
                                        intent.putExtra("newsIds",(Serializable)arrayList);
                                        intent.putExtra("newsId",newsId);
                                        startActivity(intent);
                                    }
                                });
                            }
                            if(add>1){
                                    // An empty block pulls add back so the next pull-up asks for
                                    // this offset again. Example: 41 comes back empty, add becomes
                                    // 21, and the next pull-up sends 41. The empty list is still
                                    // appended, which adds nothing.
                                    if (Result.getData().isEmpty()) {
                                        rollBackPage(add);
                                    }
                                    newsListBeans.addAll(Result.getData());
                                    adapter.notifyDataSetChanged();
                            }


                        } else {
                            // A missing data list on a later block rolls add back. On the first
                            // block it is ignored, and the list stays as it was.
                            if(add>1){
                                rollBackPage(add);
                                return;
                            }

                        }

                    } else {
                        // The server result reported failure: add is rolled back and a toast is
                        // shown.
                        rollBackPage(add);
                        ToastUtil.showToast("网络异常");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A body that fails to parse, or an error while applying it, also rolls back.
                    rollBackPage(add);
                    ToastUtil.showToast("网络异常");
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Failures are logged and shown in a toast.
                Log.e("请求失败:",e.toString());
                ToastUtil.showToast("网络异常");
                // Example: a load-more for 21 fails while add is still 21, so add returns to 1 and
                // the next pull-up asks for 21 again.
                rollBackPage(add);
            }

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onAfter(String string, Exception e) {

            }
        }, "https://api.example/api/info/list.json",OilApi.getNews(getUserId(),2,fromIndex + add, getUserInfo("token")));
    }
    /**
     * Undoes one load-more step only for an offset above 1 and only while add still equals it.
     * Example: pull-ups sent 21 and then 41. A late failure of 21 finds add at 41 and changes
     * nothing, while a failure of 41 lowers add to 21.
     */
    private void rollBackPage(int add) {
        if (add > 1 && this.add == add) {
            this.add = add - 20;
        }
    }
    public String getUserInfo(String key) {
        // Reads "user_" plus the key from the "user" preferences. A missing entry yields the
        // string "null", not a Java null.
        SharedPreferences sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        return sp.getString("user_" + key, "null");
    }
    /**
     *  用户id
     *  SharedPreferences
     */
    private int getUserId(){
        SharedPreferences sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        // A missing id yields 0.
        int id = sp.getInt("user_id", 0);
        return id;
    }
}
