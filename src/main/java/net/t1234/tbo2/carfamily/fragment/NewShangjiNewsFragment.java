/*
 * Shows one category of investment listings in a pull-to-refresh list, picked by the "type"
 * argument the parent passes in. onResume and both pull gestures reset fromIndex to 1 and call
 * queryTypes, which posts the category and the stored token and fills the list in its callback.
 * fromIndex is shared state: the callback uses it to choose between replacing and appending,
 * raises it by 10 after an accepted reply, and compares it with the value captured at send time to
 * drop stale replies. Tapping a row opens NewsDetails with the ids of every loaded row.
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
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.lzy.okgo.request.BaseRequest;

import in.srain.cube.views.ptr.PtrClassicDefaultFooter;
import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler2;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import java.util.ArrayList;
import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.adpter.ShangjiNewAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.ZhaoShangListBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.news.activity.NewsDetails;
import net.t1234.tbo2.news.bean.NewsListBean;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

public class NewShangjiNewsFragment extends Fragment {
    /**
     * Backing list of the adapter. A first-page reply replaces it, later replies append to it, and
     * the row click handler reads it.
     */
    private List<ZhaoShangListBean.DataBean.ListBean> newsListBeans;
    ResultBean<NewsListBean> Result;

    private PtrFrameLayout ptrFrame1; //下拉刷新框架
    private ListView listView1;
    private ShangjiNewAdapter adapter = null;
private int type;
    /**
     * Every caller here sets it to 1 before calling queryTypes, and an accepted reply raises it by
     * 10. While it is 1, the next accepted reply replaces the list.
     */
    private int fromIndex = 1; //定义第几页查询


    public NewShangjiNewsFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_redianwenzhai, null);

        Bundle bundle = this.getArguments();

        // Without arguments, type keeps 0. With arguments, the "type" entry must hold an Integer,
        // because the cast unboxes it.
        if(bundle != null){
            type = (int) bundle.getSerializable("type");
            Log.e( "chy", "onCreateView: "+type );
        }


        ptrFrame1 = (PtrFrameLayout) view.findViewById(R.id.news_rdwz_ptr_frame);
        listView1 = (ListView) view.findViewById(R.id.news_rdwz_lv);

        // header
        final PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getActivity());
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);

        // The header is both the view drawn during pull-down and a UI handler, so it is registered
        // in both roles to show its pull and refresh states.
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

                // The work runs 1500 ms later on the frame's handler. The getActivity check skips
                // it if the fragment has been detached meanwhile, since queryTypes needs a Context
                // and the stored preferences.
                ptrFrame1.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() == null) {
                            return;
                        }


                        // Load-more also starts over at 1, so its reply replaces the list just as
                        // a refresh does.
                        fromIndex =1;
                        queryTypes();
                        // refreshComplete follows the queryTypes call directly, not its callback.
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


                ptrFrame1.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() == null) {
                            return;
                        }
                        fromIndex =1;
                        queryTypes();
                        ptrFrame1.refreshComplete();
                    }
                }, 1800);


            }
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting to 1 on each resume makes the reply replace the list, so returning to the page
        // reloads it from the start.
        fromIndex =1;
        queryTypes();
    }



    private void queryTypes() {
        // The index at send time is captured. If fromIndex has changed by the time the reply
        // arrives, the reply is discarded. For example, two requests are sent at 1; the first
        // reply moves fromIndex to 11, so the second reply (1 ≠ 11) is dropped.
        final int requestIndex = fromIndex;
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(getContext());
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (requestIndex != fromIndex) {
                    return;
                }
                Log.e( "chy", "queryTypes_onSuccess: "+s );
                // An empty body yields null here, which then fails at getRespCode inside the try
                // and ends in the network-error toast.
                ZhaoShangListBean shangListBean = new Gson().fromJson(s, ZhaoShangListBean.class);
                try {
                    if (shangListBean.getRespCode() == 0) {
                        if (shangListBean.getData() != null) {
                            // Index 1 replaces the list and installs a new adapter over it. A
                            // higher index appends, which relies on an earlier first-page reply
                            // having created both the list and the adapter.
                            if (fromIndex == 1) {
                                newsListBeans = shangListBean.getData().getList();
                                adapter = new ShangjiNewAdapter(newsListBeans, getActivity());
                                listView1.setAdapter(adapter);
                            }
                            if (fromIndex > 1) {
                                newsListBeans.addAll(shangListBean.getData().getList());
                                adapter.notifyDataSetChanged();
                            }

                            // Moves the index from 1 to 11, for example, so a later reply with
                            // that index would take the append branch.
                            fromIndex = fromIndex + 10;
                        } else {
                            ToastUtil.showToast("没有更多了");
                        }
                        // The listener is set again on every reply with respCode 0, replacing the
                        // previous one. It reads newsListBeans at click time, so it sees the
                        // current rows.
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
                                intent.putExtra("isShangji", "1");    //标记来自商机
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
                // Failures are only logged; the list and fromIndex stay as they were.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://api.vendor.example/info/invest/findList", OilApi.queryInvestList(type, getUserInfo("token")));

    }


/**
 * Reads "user_" + keyName from the private "user" preferences; for example, "token" reads
 * "user_token". A missing key gives the literal string "null". The fragment must be attached,
 * because getActivity is dereferenced.
 */
public String getUserInfo(String keyName) {
  SharedPreferences preferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
  String userInfo = preferences.getString("user_" + keyName, "null");
  return userInfo;       //根据user_前缀的键获取值
  }

  /**
   * Reads the stored user id from the same preferences, or 0 when it is absent.
   */
  private int getUserId() {
  SharedPreferences preferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
  int userInfo = preferences.getInt("user_id", 0);
  return userInfo;       //根据user_id获取值
  }


}
