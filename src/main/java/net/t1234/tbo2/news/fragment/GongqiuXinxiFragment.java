/*
 * Shows a pull-to-refresh list of news items loaded in pages of offsets from the info list
 * endpoint. onCreateView sets up the pull-down header and pull-up footer and sends the first
 * request. getNewsRequest sends the current fromIndex; an accepted response either replaces the
 * list (offset 1) or appends to it, then adds 10 to fromIndex. The delayed pull callbacks first
 * check that the fragment still has an activity, because the request and the preference readers
 * depend on it. A tap on a row opens NewsDetails with the clicked id and all loaded ids.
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
import net.t1234.tbo2.news.activity.NewsDetails;
import net.t1234.tbo2.news.adapter.NewsListAdapter;
import net.t1234.tbo2.news.bean.NewsListBean;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

public class GongqiuXinxiFragment extends Fragment {

    /**
     * Holds the most recent parsed response. It is assigned and read only inside the success
     * callback.
     */
    ResultBean<NewsListBean> Result;

    private PtrFrameLayout ptrFrame1;
    private ListView listView1;
    /**
     * The adapter's own list. The first page sets it, and later pages are appended to it in place.
     */
    private List<NewsListBean> newsListBeans;
    private NewsListAdapter adapter = null;
    /**
     * Offset of the next page, advancing 1, 11, 21, ... with each accepted response. A pull-down
     * refresh resets it to 1.
     */
    private int fromIndex = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_redianwenzhai,null);
        // Set back to 1 whenever the view is rebuilt, so loading starts again from the first page.
        fromIndex = 1;
        // This first request uses offset 1. Its success handler uses listView1, which is assigned
        // just below.
        getNewsRequest();
        ptrFrame1 = view.findViewById(R.id.news_rdwz_ptr_frame);
        listView1 = view.findViewById(R.id.news_rdwz_lv);

        // Both indicators get 15 dp of top padding and are added as UI handlers so they react to
        // pull progress.
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getActivity());
        header.setPadding(0,PtrLocalDisplay.dp2px(15),0,0);
        ptrFrame1.setHeaderView(header);
        ptrFrame1.addPtrUIHandler(header);

        PtrClassicDefaultFooter footer = new PtrClassicDefaultFooter(getActivity());
        footer.setPadding(0,PtrLocalDisplay.dp2px(15),0,0);
        ptrFrame1.setFooterView(footer);
        ptrFrame1.addPtrUIHandler(footer);
        // Handles both refresh and load-more. Each one is allowed only when the library's default
        // pull checks pass for the content view.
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
                        // The runnable fires 1.5 s later. If the fragment has been detached by
                        // then, getActivity() is null, so it returns without requesting. The early
                        // return also skips refreshComplete.
                        if (getActivity() == null) {
                            return;
                        }
                        // refreshComplete follows immediately after the request is sent, so the
                        // footer hides before the response arrives.
                        getNewsRequest();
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
                        // Same detach check for the 1.8 s refresh delay. On early return fromIndex
                        // keeps its current value.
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

    private void getNewsRequest() {
        OilApi.MyHttpUtils httpUtils = new OilApi.MyHttpUtils(getActivity());
        final int requestIndex = fromIndex;
        // The arguments 2 and 5 are fixed for this fragment. The other arguments are the saved
        // user id, the current offset and the saved token.
        httpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<NewsListBean>>() {}.getType();
                    Result = gson.fromJson(s, type);
                    if(Result.isSuccess()){
                        // Only a response whose send-time offset still equals fromIndex is used.
                        // After a refresh resets fromIndex to 1, a late load-more response for 21
                        // fails this check and is ignored.
                        if(Result.getData()!=null && requestIndex == fromIndex){
                            // Offset 1 builds a fresh list and adapter. Any later offset appends
                            // to the list built earlier and asks the adapter to redraw.
                            if(fromIndex==1){
                                newsListBeans = Result.getData();
                                adapter = new NewsListAdapter(newsListBeans,getActivity());
                                listView1.setAdapter(adapter);
                            }
                            if(fromIndex>1){
                                newsListBeans.addAll(Result.getData());
                                adapter.notifyDataSetChanged();
                            }
                            // Moves on only after accepted data, so a dropped or failed response
                            // repeats the same offset on the next pull.
                            fromIndex+=10;
                        }
                        // Replaced after each successful response. It looks up newsListBeans at
                        // click time rather than holding a copy.
                        listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                int newsId = newsListBeans.get(position).getId();
                                Log.e("我在onItemClick","进来了");
                                Intent intent = new Intent();
                                intent.setClass(getActivity(), NewsDetails.class);
                                // Collects every loaded id in display order. NewsDetails receives
                                // that list plus the clicked id.
                                ArrayList<Integer> ids = new ArrayList<>();
                                for (int i=0;i<newsListBeans.size();i++){
                                    ids.add(newsListBeans.get(i).getId());
                                }
                                intent.putExtra("newsIds",ids);
                                intent.putExtra("newsId",newsId);
                                startActivity(intent);
                            }
                        });
                    }else {
                        ToastUtil.showToast("网络异常", Toast.LENGTH_SHORT);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.showToast("网络异常", Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Errors are logged and shown in a toast. The list and fromIndex stay unchanged.
                Log.e("请求失败:",e.toString());
                ToastUtil.showToast("网络异常", Toast.LENGTH_SHORT);
            }

            @Override
            public void onAfter(String s, Exception e) {
            }
        }, "https://api.example/api/info/list.json", OilApi.getNews(getUserId(),2,5,fromIndex,getUserInfo("token")));
    }

    /**
     * Value of user_<name> in the private "user" preferences, or the literal text "null" when it
     * is missing. Requires getActivity() to be non-null.
     */
    public String getUserInfo(String name){
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("user",Context.MODE_PRIVATE);
        return sharedPreferences.getString("user_" + name,"null");
    }
    /**
     * Saved user id, or 0 when absent.
     */
    private int getUserId(){
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("user",Context.MODE_PRIVATE);
        return sharedPreferences.getInt("user_id",0);
    }
}
