/*
 * Shows a list of information publishers fetched from a remote endpoint, each row with a follow
 * button. onCreate finds the views and starts the list request; a successful reply is parsed into
 * ResultBean, shown in a RecyclerView with suspended headers, a divider and a side IndexBar, or
 * replaced by an empty view when it has no data. Tapping a row starts an Intent carrying the
 * publisher's id and name; tapping the button follows at once or, after a confirmation dialog,
 * unfollows, and on success the button's text and style flip. Both requests handle failure codes
 * the same way: 1004 or 1005 wipe the "user" preferences and open MainActivity, 1 shows the server
 * text and 0 stays silent. The user id and token sent with each request come from the "user"
 * preferences.
 */
package net.t1234.tbo2.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.request.BaseRequest;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.adpter.CityAdapter;
import net.t1234.tbo2.adpter.recycleradapter.InfoPublisherAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.CityBean;
import net.t1234.tbo2.bean.InfoPublisherListBean;
import net.t1234.tbo2.bean.RegistResultBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.decoration.DividerItemDecoration;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.news.fragment.HuiyuanXinyuFragment;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 小螺号信息发布者列表
 */
public class XiaoLuoHaoAllActivity extends AppCompatActivity {
    private static final String TAG = "IndexBar";
    private RecyclerView recyclerView;
    private View emptyview;
    private ImageButton btback;
    /**
     * Last parsed list response; it is a field so the catch block below can still read its
     * response code.
     */
    private ResultBean<InfoPublisherListBean> Result;
    private InfoPublisherAdapter adapter;
    private List<InfoPublisherListBean> infoPublisherListBeanList;
    /**
     * Paging marker updated after each successful load; it starts at 0.
     */
    private int fromIndex;
    /*搜索*/
    @BindView(R.id.ll_xiaoluohao_search)
    LinearLayout llXiaoluohaoSearch;
    private ImageView ivSearch;

    //城市列表显示IndexBar测试
    private RecyclerView mRv;
    private CityAdapter mAdapter;
    /**
     * Starts empty; the suspended-header decoration is created over this list before being pointed
     * at the publisher list.
     */
    private List<CityBean> mDatas = new ArrayList<>();
    private SuspensionDecoration mDecoration;
    private IndexBar mIndexBar;
    private TextView mTvSideBarHint;
    private LinearLayoutManager mManager;
    private static final String INDEX_STRING_TOP = "↑";
    /**
     * Raw type, so the follow reply's data must be cast to RegistResultBean when read.
     */
    private ResultBean result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_xiaoluohao);
        // ButterKnife.bind must follow setContentView, because it looks up the @BindView field and
        // the @OnClick target in the content view just set.
        ButterKnife.bind(this);
        btback = (ImageButton) findViewById(R.id.xiaoluohao_ib_back);
        ivSearch = (ImageView) findViewById(R.id.iv_xiaoluohao_search);
        ivSearch.setVisibility(View.INVISIBLE);
        recyclerView = (RecyclerView) findViewById(R.id.rv_xiaoluohao);
        // Inflated against the list's parent only for layout parameters and not attached; it is
        // handed to the adapter when a reply carries no data.
        emptyview = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerView.getParent(), false);

        btback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResult(755);
                XiaoLuoHaoAllActivity.this.finish();
            }
        });

        mTvSideBarHint = (TextView) findViewById(R.id.tvSideBarHint);//HintTextView
        mIndexBar = (IndexBar) findViewById(R.id.indexBar);//IndexBar

        // The views above must be found before this call, since the reply handler uses
        // recyclerView, mIndexBar and mTvSideBarHint.
        inquiryInfoPublisherListRequest();

    }

    private void inquiryInfoPublisherListRequest() {
        OilApi.MyHttpUtils oilApi = new OilApi.MyHttpUtils(XiaoLuoHaoAllActivity.this);
        oilApi.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<InfoPublisherListBean>>() {
                    }.getType();
                    // If fromJson throws, Result keeps the previous reply, or null on the first
                    // call, and the catch block decides from that.
                    Result = gson.fromJson(s, type);
                    if (Result.isSuccess()) {
                        if (Result.getData() != null) {
                            // A later load refills the existing list in place; the first load
                            // simply adopts the reply's list.
                            if (infoPublisherListBeanList != null) {
                                infoPublisherListBeanList.clear();
                                infoPublisherListBeanList.addAll(Result.getData());
                                Log.e("newList", "newList");
                            } else {
                                Log.e("oldList", "newList");
                                infoPublisherListBeanList = Result.getData();
                            }

                            // mManager is assigned inside this statement, so it is already set
                            // when the IndexBar receives it a few lines below.
                            recyclerView.setLayoutManager(mManager = new LinearLayoutManager(XiaoLuoHaoAllActivity.this));
                            adapter = new InfoPublisherAdapter(R.layout.item_xiaoluohao, infoPublisherListBeanList);
                            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    // position indexes the same list the adapter was built from,
                                    // so both agree on which publisher a row shows.
                                    InfoPublisherListBean infoPublisherListBean = infoPublisherListBeanList.get(position);
                                    int publisherId = infoPublisherListBean.getId();
                                    Intent intent = new Intent(XiaoLuoHaoAllActivity.this, HuiyuanXinyuFragment.class);
                                    //把选择的发布者的id传过去
                                    intent.putExtra("publisherId", publisherId);
                                    intent.putExtra("title", infoPublisherListBean.getPublisher());
                                    startActivity(intent);
                                }
                            });
                            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                    InfoPublisherListBean infoPublisherListBean = infoPublisherListBeanList.get(position);
                                    int publisherId = infoPublisherListBean.getId();
                                    // The button's text is the only follow state kept here; it
                                    // decides whether a tap follows or asks before unfollowing.
                                    Button bt = (Button) adapter.getViewByPosition(recyclerView, position, R.id.bt_xiaoluohao_guanzhu);
                                    CharSequence guanzhu = bt.getText();
                                    // The match is exact, including the two spaces, so it must
                                    // stay identical to the text postInfoPublicFollow sets after
                                    // an unfollow.
                                    if (guanzhu.equals("关  注")) {
                                        postInfoPublicFollow(bt, 1, publisherId);
                                    } else if (guanzhu.equals("取消关注")) {
                                        // Unfollowing goes through a confirmation dialog, while
                                        // following (isfollow 1) is posted at once.
                                        showInfoPublicFollowTips(bt, 0, publisherId);
                                    }
                                }
                            });
                            recyclerView.setAdapter(adapter);
                            //------------分割线---------------
                            recyclerView.addItemDecoration(mDecoration = new SuspensionDecoration(XiaoLuoHaoAllActivity.this, mDatas));
                            recyclerView.addItemDecoration(new DividerItemDecoration(XiaoLuoHaoAllActivity.this, 1));

                            mIndexBar.setmPressedShowTextView(mTvSideBarHint)//设置HintTextView
                                    .setNeedRealIndex(true)//设置需要真实的索引
                                    .setmLayoutManager(mManager);//设置RecyclerView的LayoutManager

                            // The index bar, the header decoration and the adapter all read
                            // infoPublisherListBeanList, so index letters, headers and rows stay
                            // in step.
                            mIndexBar.setmSourceDatas(infoPublisherListBeanList)//设置数据
                                    .invalidate();
                            mDecoration.setmDatas(infoPublisherListBeanList);
                            // runOnUiThread runs the refresh at once when already on the UI thread
                            // and otherwise queues it there.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    adapter.notifyDataSetChanged();
                                }
                            });

                            if (fromIndex > 1) {
                                adapter.notifyDataSetChanged();
                            }
                            //如果返回list个数较少可以断定没有更多数据
                            if (infoPublisherListBeanList.size() < 10) {
                                fromIndex = 1;
                            } else {
                                fromIndex = fromIndex + 10;//更新起始标记
                            }
                        } else {
                            //没有数据时显示空视图
                            recyclerView.setLayoutManager(new LinearLayoutManager(XiaoLuoHaoAllActivity.this));
                            if (adapter == null) {
                                adapter = new InfoPublisherAdapter(R.layout.item_xiaoluohao, infoPublisherListBeanList);
                            }
                            recyclerView.setAdapter(adapter);
                            adapter.setEmptyView(emptyview);
                        }
                    } else {
                        // A reply flagged unsuccessful is handled by its response code; any code
                        // other than 1004, 1005, 1 or 0 shows a generic failure toast.
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            //清除登录信息并回到主页
                            SharedPreferences sharedPreferences = getSharedPreferences("user", MODE_PRIVATE);
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(XiaoLuoHaoAllActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {
                            //respCode 为 0 时不提示
                        } else {
                            ToastUtil.showToast("查询数据失败");
                        }
                    }
                } catch (Exception e) {
                    // Reached when parsing fails or a later step throws; with a reply on hand its
                    // code is handled as above, otherwise a network error toast is shown.
                    if (Result != null) {
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            //清除登录信息并回到主页
                            SharedPreferences sharedPreferences = getSharedPreferences("user", MODE_PRIVATE);
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(XiaoLuoHaoAllActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {
                            //respCode 为 0 时不提示
                        } else {
                            ToastUtil.showToast("查询数据失败");
                        }
                    } else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://oil-api.example/api/info/public/publisher/list.json",
                OilApi.inquiryUserOrderList(getUserId_2(), getUserToken()));
    }

    /**
     * 信息发布模块关注
     */
    private void postInfoPublicFollow(Button bt, int isfollow, int publisherId) {

        OilApi.MyHttpUtils api = new OilApi.MyHttpUtils(this);
        api.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gs = new Gson();
                    Type type = new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    // Stored in a field so the catch block can read the reply's code when a later
                    // step throws.
                    result = gs.fromJson(s, type);

                    if (result.isSuccess()) {
                        if (result.getData() != null) {
                            // Only the first data element's status is read; an empty data list
                            // throws here and is handled in the catch block using this reply's
                            // code.
                            if (((RegistResultBean) result.getData().get(0)).isReturnStatus()) {
                                // The text set here must match the strings compared in
                                // onItemChildClick exactly, or the next tap on this button does
                                // nothing.
                                if (isfollow == 1) {
                                    bt.setText("取消关注");
                                    bt.setTextColor(getResources().getColor(R.color.m999));//同时修改颜色
                                    bt.setBackgroundResource(R.drawable.selector_bt_xiaoluohao_guanzhu);
                                    ToastUtil.showToast("关注成功");
                                } else if (isfollow == 0) {
                                    bt.setText("关  注");
                                    bt.setTextColor(getResources().getColor(R.color.white));//同时修改颜色
                                    bt.setBackgroundResource(R.drawable.selector_bt_xiaoluohao_guanzhu2);
                                    ToastUtil.showToast("取消关注成功");
                                }
                            } else {
                                if (isfollow == 1) {
                                    ToastUtil.showToast("关注失败");
                                } else if (isfollow == 0) {
                                    ToastUtil.showToast("取消关注失败");
                                }
                            }
                        }
                    } else {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            //清除登录信息并回到主页
                            SharedPreferences sharedPreferences = getSharedPreferences("user", MODE_PRIVATE);
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(XiaoLuoHaoAllActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {
                            //respCode 为 0 时不提示
                        } else {
                            ToastUtil.showToast(respDescription);
                        }
                    }
                } catch (Exception e) {
                    // With no parsed reply the failure is reported as a network error; the stack
                    // trace is printed only when a reply exists.
                    if (result != null) {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            //清除登录信息并回到主页
                            SharedPreferences sharedPreferences = getSharedPreferences("user", MODE_PRIVATE);
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(XiaoLuoHaoAllActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {
                            //respCode 为 0 时不提示
                        } else {
                            ToastUtil.showToast(respDescription);
                        }
                        e.printStackTrace();
                    } else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://oil-api.example/api/info/public/follow.json",
                OilApi.postInfoPublicFollow(getUserId_2(), publisherId, isfollow, getUserToken()));
    }


    /**
     * Builds CityBean entries from datas after a 500 ms delay posted on the decor view, then
     * points the adapter, index bar and decoration at that new list. mAdapter and mDecoration must
     * both be assigned before the delayed task runs.
     */
    private void initDatas(final String[] datas) {
        //模拟数据
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                // A fresh list replaces mDatas, so anything still holding the old list no longer
                // sees later changes made through updateDatas.
                mDatas = new ArrayList<>();
                for (int i = 0; i < datas.length; i++) {
                    CityBean cityBean = new CityBean();
                    cityBean.setCity(datas[i]);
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


    //更新列表数据，显示更新IndexBar后的情况
    public void updateDatas(View view) {
        // Five passes add two entries each, ten new entries in all, appended in place to mDatas.
        for (int i = 0; i < 5; i++) {
            mDatas.add(new CityBean("东京"));
            mDatas.add(new CityBean("大阪"));
        }
        mIndexBar.setmSourceDatas(mDatas)//设置数据
                .invalidate();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Returns the string "null" when no token is stored, and that string is then sent with the
     * request.
     */
    private String getUserToken() {
        SharedPreferences sharedPreferences = getSharedPreferences("user", MODE_PRIVATE);
        return sharedPreferences.getString("user_token", "null");
    }

    /**
     * 此方法用于获取 登录自己 的id
     */
    private int getUserId_2() {
        // Returns 0 when no id is stored.
        SharedPreferences sharedPreferences = getSharedPreferences("user", MODE_PRIVATE);
        return sharedPreferences.getInt("user_id", 0);
    }

    /**
     * 取消关注弹框提示
     */
    private void showInfoPublicFollowTips(Button bt, int isfollow, int publisherId) {
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        // show() runs before setContentView so the dialog has built its own content first; the
        // custom dialog_pickup layout then replaces it, and the lookups below search that layout.
        alertDialog.show();
        Window dialogWindow = alertDialog.getWindow();
        dialogWindow.setContentView(R.layout.dialog_pickup);
        //设置弹框标题
        TextView dialog_title = (TextView) dialogWindow.findViewById(R.id.tv_dialog_title);
        dialog_title.setText("取消关注");
        //设置弹框内容
        TextView dialog_message = (TextView) dialogWindow.findViewById(R.id.tv_dialog_message);
        //设置弹框取消按钮
        Button cancel = (Button) dialogWindow.findViewById(R.id.dialog_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        ///设置弹框确定按钮
        Button sure = (Button) dialogWindow.findViewById(R.id.dialog_sure);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                postInfoPublicFollow(bt, isfollow, publisherId);
                // The request is started before the dialog closes; its reply updates bt later,
                // possibly after the dialog is gone.
                alertDialog.dismiss();
            }
        });
        dialog_message.setText("您确定要取消关注吗?");
    }

    @OnClick(R.id.ll_xiaoluohao_search)
    public void onViewClicked() {
        // Starts another instance of this same activity on top of the current one.
        startActivity(new Intent(XiaoLuoHaoAllActivity.this, XiaoLuoHaoAllActivity.class));
    }
}
