/*
 * Shows a pull-to-refresh news list that requests its first page on creation, appends further
 * pages on pull-up and opens a detail screen on tap. The field add tracks the offset of the newest
 * load-more: onLoadMoreBegin raises it and passes the new value to getNewsRequest, and refresh
 * resets it and requests offset 1. getNewsRequest's callbacks treat offset 1 as replacing the list
 * and larger offsets as pages to append. They call rollBackPage whenever a load-more brings
 * nothing, so the same offset is asked for again. The list, adapter and last parsed result are
 * fields shared by these callbacks.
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

public class MeiriWenzhaiAllFragment extends Fragment {
    private PtrFrameLayout ptrFrame1;
    private ListView listView1;

    /**
     * Set to 0 in onCreateView and not changed elsewhere, so the offset sent, fromIndex + add,
     * equals add: 1, 21, 41 and so on.
     */
    private int fromIndex;

    /**
     * Raised by 20 before each load-more request, so the offsets sent are 1 first, then 21, 41,
     * 61, ...
     */
    private int add = 1;
    /**
     * Passed for the initial and refresh requests. It stays 1, which getNewsRequest reads as a
     * first page.
     */
    private int add1 = 1;//第几页显示第一页的数据

    private NewsListAdapter adapter = null;

    /**
     * Overwritten by each success callback with the latest parsed reply.
     */
    ResultBean<NewsListBean> Result;

    private List<NewsListBean> newsListBeans;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_redianwenzhai, null);

        fromIndex = 0;
        getNewsRequest(add1);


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


                ptrFrame1.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() == null) {
                            // Nothing is requested, and add is not raised, when the fragment was
                            // detached during the 1500 ms delay.
                            return;
                        }
                        // Raised before the request, so the first load-more asks for 21. A failed
                        // or empty page lowers it again.
                        add = add + 20;
                        getNewsRequest(add);

                        // Closes the pull indicator right after the request is started, rather
                        // than from the callbacks where success or rollback is decided.
                        ptrFrame1.refreshComplete();
                    }
                }, 1500);
            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {

                System.out.println("MainActivity.onRefreshBegin");
                ptrFrame1.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() == null) {
                            return;
                        }
                        // Resends the first page (add1 = 1), which replaces the list, and the next
                        // load-more asks for 21 again.
                        add = 1;
                        getNewsRequest(add1);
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
     * The parameter add shadows the field. Inside, add is the value passed: 1 for a first page or
     * 1 plus a multiple of 20 for more.
     */
    private void getNewsRequest(int add) {
        //获取所有的新闻列表
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(getActivity());
        // Each call builds its own callback, which captures this call's add. That captured value
        // decides replace versus append and is what rollBackPage compares with the field.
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
                        // Null data on a load-more is rolled back below, while null data on a
                        // first page leaves the list as it is.
                        if (Result.getData() != null) {
                            if (add == 1) {
                                // On refresh the existing list object is emptied and refilled, so
                                // the same object keeps backing the data. Only the very first
                                // reply adopts the parsed list itself.
                                if (newsListBeans != null) {
                                    newsListBeans.clear();
                                    newsListBeans.addAll(Result.getData());
                                    Log.e("newList", "newList");
                                } else {
                                    Log.e("oldList", "newList");
                                    newsListBeans = Result.getData();
                                }
                                // A new adapter and click listener are installed on every
                                // first-page reply.
                                adapter = new NewsListAdapter(newsListBeans, getActivity());
                                listView1.setAdapter(adapter);
                                // The listener reads newsListBeans at tap time, so pages appended
                                // later are included in the ids it sends and in the position
                                // lookup.
                                listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                                        int newsId = newsListBeans.get(position).getId();
                                        Log.e("我在onItemClick", "进来了");
                                        Intent intent = new Intent();
                                        intent.setClass(getActivity(), NewsDetails2.class);
                                        ArrayList<Integer> ids = new ArrayList<>();
                                        for (int i = 0; i < newsListBeans.size(); i++) {
                                            ids.add(newsListBeans.get(i).getId());
                                        }
                                        intent.putExtra("newsIds", ids);
                                        intent.putExtra("newsId", newsId);
                                        startActivity(intent);
                                    }
                                });
                            }
                            // Any offset above 1 is a load-more page and is appended to the list
                            // filled by a first-page reply.
                            if (add > 1) {
                                // An empty page, for example the one at 41, lowers the field from
                                // 41 back to 21. The empty addAll that follows changes nothing.
                                if (Result.getData().isEmpty()) {
                                    rollBackPage(add);
                                }
                                newsListBeans.addAll(Result.getData());
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            // A load-more reply with null data is rolled back and returns before
                            // anything touches the list.
                            if (add > 1) {
                                rollBackPage(add);
                                return;
                            }
                        }
                    } else {
                        // A reply flagged as unsuccessful also rolls back the offset before the
                        // toast. For a first page rollBackPage does nothing.
                        rollBackPage(add);
                        ToastUtil.showToast("网络异常");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Parse or apply errors roll back the same way as a failed request.
                    rollBackPage(add);
                    ToastUtil.showToast("网络异常");
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Logged and shown in a toast. add is lowered again, so the next load-more asks
                // for the same page.
                Log.e("请求失败:", e.toString());
                rollBackPage(add);
                ToastUtil.showToast("网络异常");
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://news.example/api/info/list.json", OilApi.getNews(getUserId(), 3, fromIndex + add, getUserInfo("token")));

    }
    /**
     * Undoes one load-more step for the given offset. It acts only for offsets above 1 and only
     * while the field still equals that offset. A late failure for 21 arriving after a refresh
     * reset the field to 1, or after another load-more moved it to 41, leaves the field alone.
     * With the field at 41, an empty page for 41 sets it to 21.
     */
    private void rollBackPage(int add) {
        if (add > 1 && this.add == add) {
            this.add = add - 20;
        }
    }

    /**
     * 获取用户的相应信息
     */
    public String getUserInfo(String message) {
        // Reads "user_" plus message from the private "user" preferences. When the key is missing,
        // it returns the text "null" rather than a null reference.
        SharedPreferences sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        return sp.getString("user_" + message, "null");
    }

    /**
     * Returns the saved user id, or 0 when none was stored. It calls getActivity() directly, so it
     * expects the fragment to be attached.
     */
    private int getUserId() {
        SharedPreferences sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        int user_id = sp.getInt("user_id", 0);
        return user_id;
    }
}
