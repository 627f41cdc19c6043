/*
 * Shows a customer list screen. onCreate binds the views and sets the title from the launching
 * Intent's "title" extra, then sends one customer-list request built from the user id and token
 * stored in the "user" preferences. The success callback parses the JSON into a ResultBean and
 * keeps the customers in userCustomerBeanList. It then attaches the list adapter, the
 * suspension-header and divider decorations and the IndexBar, all sharing that one list. Failure
 * codes either clear the stored login data and open MainActivity or show a toast.
 */
package net.t1234.tbo2.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.request.BaseRequest;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.adpter.HaoyouLiebiaoAdapter;
import net.t1234.tbo2.adpter.recycleradapter.CustomerListAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.CityBean;
import net.t1234.tbo2.bean.UserCustomerBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.decoration.DividerItemDecoration;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

public class WeChatActivity extends AppCompatActivity {

    private static final String INDEX_STRING_TOP = "↑";
    private RecyclerView mRv;
    private LinearLayoutManager mManager;
    private IndexBar mIndexBar;
    private TextView mTvSideBarHint;

    private HaoyouLiebiaoAdapter mAdapter;

    private SuspensionDecoration mDecoration;
    /**
     * Starts empty. It is only handed to the SuspensionDecoration constructor, and the decoration
     * is switched to the customer list right after; initDatas replaces this list and updateDatas
     * grows it.
     */
    private List<CityBean> mDatas = new ArrayList<>();

    /**
     * Holds the last parsed response. It is a field so the catch block can still read the response
     * code when a step after parsing throws.
     */
    private ResultBean<UserCustomerBean> Result;
    /**
     * Null until the first response with data arrives. Later responses refill it in place, so the
     * adapter, IndexBar and decoration that hold this reference see the new rows.
     */
    private List<UserCustomerBean> userCustomerBeanList;
    private CustomerListAdapter adapter;
    private static final String TAG = "zxt";
    private View emptyview;

    @BindView(R.id.tv_haoyouliebiao_title)
    TextView tvHaoyouliebiaoTitle;
    @BindView(R.id.haoyouliebiao_ib_back)
    ImageButton haoyouliebiaoIbBack;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_haoyouliebiao);
        ButterKnife.bind(this);
        // Needs ButterKnife.bind to have run first, because it writes to the bound title TextView.
        getData();
        mRv = findViewById(R.id.rv_haoyouliebiao);
        // Inflated against the RecyclerView's parent only to get layout params, and not attached
        // (false). The adapter shows it later when the response carries no data.
        emptyview = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRv.getParent(), false);
        // This listener replaces the debounced one that bind() attached to the same button, so
        // back clicks arrive here; both paths call finish().
        haoyouliebiaoIbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvSideBarHint = findViewById(R.id.tvSideBarHint);//HintTextView
        mIndexBar = findViewById(R.id.indexBar);//IndexBar

        // Issued last, so mRv, mIndexBar and mTvSideBarHint are already looked up when the
        // callback uses them.
        inquiryUserCustomerListRequest();
    }

    /**
     * Posts the customer-list query with the stored user id and token; everything after that
     * happens in the anonymous callback.
     */
    private void inquiryUserCustomerListRequest() {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type jsonType = new TypeToken<ResultBean<UserCustomerBean>>() {
                    }.getType();
                    // Gson returns null for an empty body. Result.isSuccess() then throws, and
                    // because Result is null the catch shows the network error toast.
                    Result = gson.fromJson(s, jsonType);
                    if (Result.isSuccess()) {
                        if (Result.getData() != null) {
                            // Refilling keeps the same list object that earlier adapters and the
                            // IndexBar were given, instead of swapping in the new response's list.
                            if (userCustomerBeanList != null) {
                                userCustomerBeanList.clear();
                                userCustomerBeanList.addAll(Result.getData());
                                Log.e("newList", "newList");
                            } else {
                                Log.e("oldList", "newList");
                                userCustomerBeanList = Result.getData();
                            }

                            // A new layout manager, adapter and decorations are created on each
                            // successful response. mManager is stored because the IndexBar scrolls
                            // the list through it.
                            mRv.setLayoutManager(
                                    mManager = new LinearLayoutManager(WeChatActivity.this));
                            adapter = new CustomerListAdapter(R.layout.item_customer_list, userCustomerBeanList);
                            mRv.setAdapter(adapter);
                            mRv.addItemDecoration(mDecoration = new SuspensionDecoration(WeChatActivity.this, mDatas));
                            //如果add两个，那么按照先后顺序，依次渲染。
                            mRv.addItemDecoration(new DividerItemDecoration(WeChatActivity.this, 1));
                            mIndexBar.setmPressedShowTextView(mTvSideBarHint)//设置HintTextView
                                    .setNeedRealIndex(true)//设置需要真实的索引
                                    .setmLayoutManager(mManager);//设置RecyclerView的LayoutManager
                            mIndexBar.setmSourceDatas(userCustomerBeanList).//设置数据
                                    invalidate();
                            // Points the header decoration at the same customer list the IndexBar
                            // uses, replacing the empty mDatas given to its constructor.
                            mDecoration.setmDatas(userCustomerBeanList);

                            // Queued on the UI thread, so the IndexBar redraw and the adapter
                            // refresh run after the current callback work.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mIndexBar.setmSourceDatas(userCustomerBeanList)
                                            .invalidate();
                                    adapter.notifyDataSetChanged();
                                }
                            });

                        } else {
                            // No data case. The adapter is built with a null list if no earlier
                            // response filled userCustomerBeanList, is reused if one already
                            // exists, and the empty view stands in for the rows.
                            mRv.setLayoutManager(new LinearLayoutManager(WeChatActivity.this));
                            if(adapter == null){
                                adapter = new CustomerListAdapter(R.layout.item_city,userCustomerBeanList );
                            }
                            mRv.setAdapter(adapter);
                            adapter.setEmptyView(emptyview);
                        }

                    } else {
                        int code = Result.getRespCode();
                        String msg = Result.getRespDescription();
                        // Codes 1004 and 1005 clear every key in the "user" preferences, so
                        // getUserId_2 and getUserToken fall back to 0 and "null", and then
                        // MainActivity opens. Code 1 shows the server's description, code 0 shows
                        // nothing, and any other code shows a generic failure toast.
                        if (code == 1004 || code == 1005) {
                            //重新登录的提示
                            SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sp.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(WeChatActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (code == 1) {
                            ToastUtil.showToast(msg);
                        } else if (code == 0) {

                        } else {
                            ToastUtil.showToast("查询数据失败");
                        }
                    }

                } catch (Exception e) {
                    // Result is non-null when parsing got that far before the throw, so the same
                    // code dispatch runs. A null Result, as from an empty body, gets the network
                    // error toast instead.
                    if (Result != null) {
                        int code = Result.getRespCode();
                        String msg = Result.getRespDescription();
                        if (code == 1004 || code == 1005) {
                            //重新登录的提示
                            SharedPreferences sp = getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sp.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(WeChatActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (code == 1) {
                            ToastUtil.showToast(msg);
                        } else if (code == 0) {

                        } else {
                            ToastUtil.showToast("查询数据失败");
                        }
                        e.printStackTrace();
                    } else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }

            }


            @Override
            public void onError(Call call, Response response, Exception e) {
                // Request-level failures are only logged; no toast or empty view is shown.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {
            }
        }, "https://api.example/api/customer/list", OilApi.inquiryUserOrderList(getUserId_2(), getUserToken()));
    }

    /**
     * Copies the launching Intent's "title" extra into the title bar; a missing extra passes null
     * to setText.
     */
    private void getData() {
        Intent intent = getIntent();
        tvHaoyouliebiaoTitle.setText(intent.getStringExtra("title"));

    }

    /**
     * Waits 500 ms (posted on the decor view), then rebuilds mDatas from the given names and
     * pushes it to mAdapter, the IndexBar and the decoration. Because mDatas becomes a new object,
     * each holder has to be handed it again.
     */
    private void initDatas(final String[] data) {
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                mDatas = new ArrayList<>();
                //填充数据
                for (int i = 0; i < data.length; i++) {
                    CityBean cityBean = new CityBean();
                    cityBean.setCity(data[i]);//设置城市名称
                    mDatas.add(cityBean);
                }

                mAdapter.setDatas(mDatas);
                mAdapter.notifyDataSetChanged();
                mIndexBar.setmSourceDatas(mDatas)//设置数据
                        .invalidate();
                mDecoration.setmDatas(mDatas);
            }
        }, 500);

    }
    private String getUserToken(){
        SharedPreferences preferences = getSharedPreferences("user", Context.MODE_PRIVATE);
        // Returns the literal string "null" when no token is stored, and that is what the request
        // then sends.
        return preferences.getString("user_token","null");
    }
    private int getUserId_2(){
        SharedPreferences preferences = getSharedPreferences("user", Context.MODE_PRIVATE);
        // Defaults to 0 when no id is stored, as after a 1004 or 1005 response has cleared the
        // preferences.
        return preferences.getInt("user_id",0);
    }
    /**
     * Appends 10 entries (5 passes of two names) to mDatas in place, then refreshes the IndexBar
     * and mAdapter from it.
     */
    public void updateDatas(View view) {
        for (int i = 0; i < 5; i++) {
            mDatas.add(new CityBean("东京"));
            mDatas.add(new CityBean("大阪"));
        }
        mIndexBar.setmSourceDatas(mDatas)//设置数据
                .invalidate();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Wired by the ButterKnife binding, but the listener set in onCreate later takes over the same
     * button.
     */
    @OnClick(R.id.haoyouliebiao_ib_back)
    public void onViewClicked() {
        finish();
    }
}
