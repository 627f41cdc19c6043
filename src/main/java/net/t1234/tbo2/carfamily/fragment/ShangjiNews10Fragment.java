/*
 * Shows a paged news list in a pull-to-refresh ListView. getNewsRequest sends the current
 * fromIndex with the stored user id and token. Its callback replaces the list when fromIndex is 1,
 * appends otherwise, and advances fromIndex by 10. onCreateView loads the first page, pull-down
 * reloads from 1, and pull-up requests the current index. Tapping a row opens NewsDetails with the
 * ids of all loaded rows.
 */
package net.t1234.tbo2.carfamily.fragment;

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
import net.t1234.tbo2.adpter.ShangjiAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.news.activity.NewsDetails;
import net.t1234.tbo2.news.bean.NewsListBean;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

public class ShangjiNews10Fragment extends Fragment {
    /**
     * Adapter's backing list. A first-page reply replaces it with the reply's data, and later
     * replies append to it.
     */
    private List<NewsListBean> newsListBeans;
    /**
     * Last parsed reply, overwritten by each reply that passes the index check.
     */
    ResultBean<NewsListBean> Result;
    private PtrFrameLayout ptrFrame1; //下拉刷新框架
    private ListView listView1;
    private ShangjiAdapter adapter = null;
    /**
     * Sent as a request parameter. At 1, the next accepted reply replaces the list; each accepted
     * reply raises it by 10, giving 1, 11, 21.
     */
    private int fromIndex = 1; //定义第几页查询


    public ShangjiNews10Fragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_redianwenzhai, null);
        // Starts from 1 each time the view is created, so a recreated view loads afresh instead of
        // appending to an old list.
        fromIndex = 1;
        getNewsRequest();
        ptrFrame1 = (PtrFrameLayout) view.findViewById(R.id.news_rdwz_ptr_frame);
        listView1 = (ListView) view.findViewById(R.id.news_rdwz_lv);
        // header
        final PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getActivity());
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);

        ptrFrame1.setHeaderView(header);
        ptrFrame1.addPtrUIHandler(header);

        //加载更多
        PtrClassicDefaultFooter footer = new PtrClassicDefaultFooter(getActivity());
        footer.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);

        ptrFrame1.setFooterView(footer);
        ptrFrame1.addPtrUIHandler(footer);

        // PtrHandler2 adds pull-up load-more callbacks to the pull-down refresh ones. Each gesture
        // is gated by its check method and closed with refreshComplete.
        ptrFrame1.setPtrHandler(new PtrHandler2() {


            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {

                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {

                // Runs 1500 ms later and is skipped if the fragment is detached. fromIndex is not
                // reset here, so the request uses the index left by the last accepted reply, for
                // example 11 after the first page, and its reply is appended.
                ptrFrame1.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() == null) {
                            return;
                        }
                        getNewsRequest();
                        // refreshComplete follows the request call directly, not its callback.
                        ptrFrame1.refreshComplete();

                    }
                }, 1500);
            }


            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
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
        });
        return view;
    }

    //加载数据
    private void getNewsRequest() {
        // fromIndex is read both here and in the request parameters at send time. A reply is
        // dropped if the index has moved since. For example, a pull-up sent at 11 whose reply
        // lands after a pull-down has reset the index to 1 is dropped.
        final int requestIndex = fromIndex;
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(getActivity());
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (requestIndex != fromIndex) {
                    return;
                }
                try {
                    Gson gson = new Gson();
                    // The TypeToken keeps the generic argument, so Gson builds NewsListBean
                    // elements instead of untyped maps.
                    Type type = new TypeToken<ResultBean<NewsListBean>>() {
                    }.getType();
                    Result = gson.fromJson(s, type);
                    // Parsing sits inside the try, so a null result from an empty body or a parse
                    // error ends in the network-error toast.
                    if (Result.isSuccess()) {
                        // Null data shows the no-more toast and leaves fromIndex unchanged, so the
                        // next pull-up asks for the same index again.
                        if (Result.getData() != null) {
                            if (fromIndex == 1) {
                                newsListBeans = Result.getData();
                                adapter = new ShangjiAdapter(newsListBeans, getActivity());
                                listView1.setAdapter(adapter);
                            }
                            // Appending relies on the list and adapter created by an earlier
                            // first-page reply.
                            if (fromIndex > 1) {
                                newsListBeans.addAll(Result.getData());
                                adapter.notifyDataSetChanged();
                            }
                            fromIndex = fromIndex + 10;
                        } else {
                            ToastUtil.showToast("没有更多了");
                        }
                        // The listener is set again on every successful reply, replacing the
                        // previous one. It reads newsListBeans at click time.
                        listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                int newsId = newsListBeans.get(position).getId();  //当前点击的新闻id
                                Log.e("我在onItemClick", "进来了");
                                Intent intent = new Intent();
                                intent.setClass(getActivity(), NewsDetails.class);
                                // Ids are collected in list order, so the clicked id sits at index
                                // position in this list.
                                ArrayList newsIds = new ArrayList<Integer>();
                                //遍历得到每一个新闻id
                                for (int i = 0; i < newsListBeans.size(); i++) {
                                    newsIds.add(newsListBeans.get(i).getId());
                                }
                                intent.putExtra("newsIds", newsIds);  //将新闻集合数据传过去
                                intent.putExtra("newsId", newsId);    //将当前新闻id传过去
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
                // Failures show a toast; the list and fromIndex stay as they were.
                Log.e("请求失败:", e.toString());
                ToastUtil.showToast("网络异常");
            }

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://data.vendor.example/api/info/list.json", OilApi.getNews(getUserId(), 5, 10, fromIndex, getUserInfo("token")));

    }
/**
 * Reads "user_" + keyName from the private "user" preferences; for example, "token" reads
 * "user_token". A missing key gives the literal string "null". The fragment must be attached.
 */
public String getUserInfo(String keyName) {
  SharedPreferences preferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
  String userInfo = preferences.getString("user_" + keyName, "null");
  return userInfo;       //根据user_前缀的键获取值
  }

  /**
   * Reads "user_id" from the same preferences, or 0 when it is absent.
   */
  private int getUserId() {
  SharedPreferences preferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
  int userInfo = preferences.getInt("user_id", 0);
  return userInfo;       //根据user_id获取值
  }


}
