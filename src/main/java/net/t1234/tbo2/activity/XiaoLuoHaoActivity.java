/*
 * Shows the publishers the signed-in user follows as an indexed, sectioned list, and lets the user
 * follow or unfollow them. onCreate binds the views and asks the server for the publisher list
 * with code 1. The response is filtered down to entries whose followStatus is 1, and that same
 * filtered list feeds InfoPublisherAdapter, the SuspensionDecoration and the IndexBar. A tap on a
 * row's follow button posts a follow request straight away, or shows a confirmation dialog first
 * when unfollowing; a successful unfollow reloads the list with code 755. Both requests read the
 * user id and token from the "user" SharedPreferences and clear them when the server answers 1004
 * or 1005.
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

public class XiaoLuoHaoActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    private CityAdapter mAdapter;
    /**
     * City entries used only by initDatas and updateDatas; the publisher list path never fills it.
     */
    private List<CityBean> mDatas = new ArrayList<>();
    private TextView mTvSideBarHint;
    private IndexBar mIndexBar;
    private SuspensionDecoration mDecoration;
    private LinearLayoutManager mManager;
    private ImageButton btback;

    /**
     * Holds the parsed follow/unfollow response; it is separate from the capitalised Result field,
     * which holds the publisher-list response.
     */
    private ResultBean result;
    private View emptyview;
    /**
     * Every publisher from the latest successful list response, before filtering. Once set, later
     * responses are copied into this same list instance.
     */
    private List<InfoPublisherListBean> infoPublisherListBeanList;
    /**
     * Only the publishers whose followStatus is 1. It is rebuilt as a new list on every successful
     * response, and row positions in the click handlers index into it.
     */
    private List<InfoPublisherListBean> infoPublisherGuanzhuList;
    private InfoPublisherAdapter adapter;

    /**
     * A field rather than a local, so the catch block can inspect it. It keeps the last parsed
     * value across calls, so if a later parse throws, the catch reports the response code of the
     * earlier response.
     */
    private ResultBean<InfoPublisherListBean> Result;

    private int fromIndex;

    private RecyclerView mRv;
    private static final String TAG = "zxt";
    private static final String INDEX_STRING_TOP = "↑";
    /**
     * Search row, bound by ButterKnife; taps on it are routed to onViewClicked.
     */
    @BindView(R.id.ll_xiaoluohao_search)
    LinearLayout llXiaoluohaoSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiaoluohao);
        ButterKnife.bind(this);
        // These views are looked up by hand after ButterKnife.bind; only the search row is bound
        // through an annotation.
        btback = findViewById(R.id.xiaoluohao_ib_back);
        recyclerView = findViewById(R.id.rv_xiaoluohao);

        // 空布局
        emptyview = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerView.getParent(), false);

        // The back button closes this screen without passing any result back.
        btback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mTvSideBarHint = (TextView) findViewById(R.id.tvSideBarHint);
        mIndexBar = (IndexBar) findViewById(R.id.indexBar);

        // Code 1 selects the first-load path, which reuses an existing manager, adapter and
        // decoration where possible. Any other code rebuilds the adapter.
        inquiryInfoPublisherListRequest(1);
    }

    /**
     * 消息列表
     */
    private void inquiryInfoPublisherListRequest(final int code) {

        // Calls the publisher-list endpoint with the stored user id and token. The four callbacks
        // report success, error, start and completion; only success and error do any work.
        new OilApi.MyHttpUtils(XiaoLuoHaoActivity.this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String response, Call call, Response str) {
                try {
                    Gson gson = new Gson();
                    // A TypeToken is needed so Gson keeps the generic InfoPublisherListBean
                    // element type, which plain class literals would erase.
                    Type type1 = new TypeToken<ResultBean<InfoPublisherListBean>>() {
                    }.getType();
                    Result = gson.fromJson(response, type1);
                    // When the server reports success but sends null data, the else branch below
                    // shows the empty view instead of a list.
                    if (Result.isSuccess()) {
                        if (Result.getData() != null) {
                            // The first response adopts the returned list directly; later ones
                            // clear the existing list and copy into it. Either way the followed
                            // subset is recomputed. For example, three publishers with
                            // followStatus 1, 0 and 1 give a two-item infoPublisherGuanzhuList.
                            if (infoPublisherListBeanList != null) {
                                infoPublisherListBeanList.clear();
                                infoPublisherListBeanList.addAll(Result.getData());
                                infoPublisherGuanzhuList = new ArrayList<>();
                                for (int i = 0; i<infoPublisherListBeanList.size(); i++ ){
                                    if (infoPublisherListBeanList.get(i).getFollowStatus() == 1){
                                        infoPublisherGuanzhuList.add(infoPublisherListBeanList.get(i));
                                    }
                                }
                                Log.e("newList","newList");
                            } else {
                                Log.e("oldList","newList");
                                infoPublisherListBeanList = Result.getData();
                                infoPublisherGuanzhuList = new ArrayList<>();
                                for (int i = 0; i<infoPublisherListBeanList.size(); i++ ){
                                    if (infoPublisherListBeanList.get(i).getFollowStatus() == 1){
                                        infoPublisherGuanzhuList.add(infoPublisherListBeanList.get(i));
                                    }
                                }
                            }
                            // Code 1 configures the views inline and only defers the refresh calls
                            // through runOnUiThread. Other codes, such as 755 after an unfollow or
                            // a search result, do all the view work inside runOnUiThread and
                            // always create a fresh adapter on the new filtered list.
                            if (code==1){
                                // The manager is created once and reused, because the IndexBar
                                // below scrolls through this same instance.
                                if (mManager == null) {
                                    mManager = new LinearLayoutManager(XiaoLuoHaoActivity.this);
                                }
                                recyclerView.setLayoutManager(mManager);
                                // The adapter is built only once, on the filtered list that exists
                                // at that moment.
                                if (adapter == null) {
                                    adapter = new InfoPublisherAdapter(R.layout.item_xiaoluohao, infoPublisherGuanzhuList);
                                }
                                // A row tap opens the publisher's page only when the entry has a
                                // non-empty title. The publisher id and publisher name go along as
                                // the "publisherId" and "title" extras.
                                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        InfoPublisherListBean infoPublisherListBean = infoPublisherGuanzhuList.get(position);
                                        int id = infoPublisherListBean.getId();
                                        String title = infoPublisherListBean.getPublisher();

                                        if (infoPublisherListBean.getTitle() != null && !infoPublisherListBean.getTitle().isEmpty()) {
                                            Intent intent = new Intent(XiaoLuoHaoActivity.this, HuiyuanXinyuFragment.class);
                                            intent.putExtra("publisherId", id);
                                            intent.putExtra("title", title);
                                            startActivity(intent);
                                        }
                                    }
                                });

                                /*
                                 * 关注 or 取消关注
                                 * */
                                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                    @Override
                                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                        InfoPublisherListBean infoPublisherListBean = infoPublisherGuanzhuList.get(position);
                                        int publisherId = infoPublisherListBean.getId();

                                        // The action depends on the button's current label, not on
                                        // followStatus. The follow label posts flag 1 at once, the
                                        // unfollow label first asks for confirmation with flag 0,
                                        // and any other text, such as the label set after a
                                        // successful follow, does nothing.
                                        Button bt = (Button) adapter.getViewByPosition(recyclerView, position, R.id.bt_xiaoluohao_guanzhu);
                                        if (bt.getText().equals("关  注")){
                                            postInfoPublicFollow(bt,1,publisherId);
                                        }else if(bt.getText().equals("取消关注")){
                                            showInfoPublicFollowTips(bt,0,publisherId);
                                        }
                                    }
                                });

                                recyclerView.setAdapter(adapter);
                                // The decoration is created once with the filtered list and later
                                // repointed with setmDatas, so its section headers follow the same
                                // data as the adapter.
                                if (mDecoration == null) {
                                    mDecoration = new SuspensionDecoration(XiaoLuoHaoActivity.this, infoPublisherGuanzhuList);
                                    mDecoration.setmTitleHeight(68);
                                }
                                recyclerView.addItemDecoration(mDecoration);
                                recyclerView.addItemDecoration(new DividerItemDecoration(XiaoLuoHaoActivity.this, 1));

                                //使用indexBar
                                mIndexBar.setmPressedShowTextView(mTvSideBarHint)//设置HintTextView
                                        .setNeedRealIndex(true)//设置需要真实的索引
                                        .setmLayoutManager(mManager);//设置RecyclerView的LayoutManager

                                // The adapter, decoration and IndexBar must share one list, or the
                                // index letters and headers drift from the rows shown.
                                mDecoration.setmDatas(infoPublisherGuanzhuList);

                                // runOnUiThread runs the block at once if the caller is already on
                                // the main thread, and otherwise posts it there.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        mIndexBar.setmSourceDatas(infoPublisherGuanzhuList)//设置数据
                                                .invalidate();

                                        adapter.notifyDataSetChanged();
                                    }
                                });
                            }else {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (mManager == null) {
                                            mManager = new LinearLayoutManager(XiaoLuoHaoActivity.this);
                                        }
                                        recyclerView.setLayoutManager(mManager);
                                        // A new adapter is built on each reload of this kind, so
                                        // click positions always refer to the freshly filtered
                                        // list.
                                        adapter = new InfoPublisherAdapter(R.layout.item_xiaoluohao, infoPublisherGuanzhuList);

                                        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                                InfoPublisherListBean infoPublisherListBean = infoPublisherGuanzhuList.get(position);
                                                int id = infoPublisherListBean.getId();
                                                String title = infoPublisherListBean.getPublisher();

                                                if (infoPublisherListBean.getTitle() != null && !infoPublisherListBean.getTitle().isEmpty()) {
                                                    Intent intent = new Intent(XiaoLuoHaoActivity.this, HuiyuanXinyuFragment.class);
                                                    intent.putExtra("publisherId", id);
                                                    intent.putExtra("title", title);
                                                    startActivity(intent);
                                                }
                                            }
                                        });

                                        /*
                                         * 关注 or 取消关注
                                         * */
                                        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                            @Override
                                            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                                InfoPublisherListBean infoPublisherListBean = infoPublisherGuanzhuList.get(position);
                                                int publisherId = infoPublisherListBean.getId();

                                                Button bt = (Button) adapter.getViewByPosition(recyclerView, position, R.id.bt_xiaoluohao_guanzhu);
                                                if (bt.getText().equals("关  注")){
                                                    postInfoPublicFollow(bt,1,publisherId);
                                                }else if(bt.getText().equals("取消关注")){
                                                    showInfoPublicFollowTips(bt,0,publisherId);
                                                }
                                            }
                                        });

                                        recyclerView.setAdapter(adapter);
                                        // Unlike the code 1 path, no item decorations are added
                                        // here; an existing decoration is only given the new data.
                                        if (mDecoration == null) {
                                            mDecoration = new SuspensionDecoration(XiaoLuoHaoActivity.this, infoPublisherGuanzhuList);
                                            mDecoration.setmTitleHeight(68);
                                        }
                                        mDecoration.setmDatas(infoPublisherGuanzhuList);

                                        mIndexBar.setmSourceDatas(infoPublisherGuanzhuList)//设置数据
                                                .invalidate();


                                        adapter.notifyDataSetChanged();
                                    }
                                });
                            }

                        } else {
                            // With null data, an adapter that does not exist yet is created on
                            // whatever filtered list is current, which may be null on the very
                            // first response. The empty view is then attached so the screen is not
                            // blank.
                            if (mManager == null) {
                                mManager = new LinearLayoutManager(XiaoLuoHaoActivity.this);
                            }
                            recyclerView.setLayoutManager(mManager);
                            if (adapter == null) {
                                adapter = new InfoPublisherAdapter(R.layout.item_xiaoluohao, infoPublisherGuanzhuList);
                            }
                            if (mDecoration == null) {
                                mDecoration = new SuspensionDecoration(XiaoLuoHaoActivity.this, infoPublisherGuanzhuList);
                                mDecoration.setmTitleHeight(68);
                            }
                            recyclerView.setAdapter(adapter);
                            adapter.setEmptyView(emptyview);
                        }
                    } else {
                        // Failure codes: 1004 or 1005 clear the stored login and open
                        // MainActivity; 1 shows the server's description; 0 shows nothing;
                        // anything else shows a generic query-failed toast.
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {//登录失效--没有token
                            // commit() writes the cleared preferences synchronously, before
                            // MainActivity starts.
                            SharedPreferences.Editor editor = getSharedPreferences("user", MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(XiaoLuoHaoActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {//请求参数非法
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {//未知错误
                        } else {//查询数据失败
                            ToastUtil.showToast("查询数据失败");
                        }
                    }
                } catch (Exception e) {
                    // Any exception lands here, including a parse failure or a runtime error while
                    // building the list. A non-null Result repeats the failure-code dispatch
                    // above; a null one, meaning nothing has been parsed yet, is reported as a
                    // network error.
                    if (Result!=null) {
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {//登录失效--没有token
                            SharedPreferences.Editor editor = getSharedPreferences("user", MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(XiaoLuoHaoActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {//请求参数非法
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {//未知错误
                        } else {//查询数据失败
                            ToastUtil.showToast("查询数据失败");
                        }
                        e.printStackTrace();
                    }else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Transport errors are only logged, so the list stays as it was with no message to
                // the user.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://api.example/api/info/public/publisher/list.json", OilApi.inquiryUserOrderList(getUserId_2(), getUserToken()));
    }

    /**
     * 关注/取消 通知发布人
     */
    private void postInfoPublicFollow(final Button bt,final int flag_1,final int publisherId) {
        // Posts a follow (flag_1 = 1) or unfollow (flag_1 = 0) for one publisher. The passed
        // button is the row's follow button, which is updated in place when a follow succeeds.
        new OilApi.MyHttpUtils(XiaoLuoHaoActivity.this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String response, Call call, Response str) {
                try {
                    Gson gson = new Gson();
                    Type type1 = new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    // The response data is a list of which only the first element is read; its
                    // returnStatus says whether the change was applied.
                    result = gson.fromJson(response, type1);
                    if (result.isSuccess()) {

                        if (result.getData() != null) {
                            if(((RegistResultBean) result.getData().get(0)).isReturnStatus()){//true
                                // A successful follow only restyles the button locally without
                                // reloading. Its new label matches neither label tested in the
                                // child-click handler, so further taps do nothing until the next
                                // reload.
                                if (flag_1 == 1){
                                    bt.setText("已关注");
                                    bt.setTextColor(getResources().getColor(R.color.m999));//设置颜色
                                    bt.setBackgroundResource(R.drawable.selector_bt_xiaoluohao_guanzhu);

                                    ToastUtil.showToast("关注成功");
                                }else if(flag_1 == 0){
                                    // A successful unfollow reloads through the non-1 path; the
                                    // unfollowed publisher now has followStatus 0 and drops out of
                                    // the filtered list.
                                    inquiryInfoPublisherListRequest(755);

                                    ToastUtil.showToast("取消关注成功");
                                }

                            }else {
                                // A false returnStatus just shows which action failed; the button
                                // is left unchanged.
                                if (flag_1 == 1){
                                    ToastUtil.showToast("关注失败");
                                }else if(flag_1 == 0){
                                    ToastUtil.showToast("取消关注失败");
                                }
                            }

                        }
                    } else {
                        // Same failure-code handling as the list request, except that the generic
                        // message here is a save-failed toast.
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {//登录失效--没有token
                            SharedPreferences.Editor editor = getSharedPreferences("user", MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(XiaoLuoHaoActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {//请求参数非法
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {//未知错误
                        } else {
                            ToastUtil.showToast("保存失败");
                        }
                    }
                } catch (Exception e) {
                    // As in the list request, a result left over from an earlier call makes the
                    // catch report that call's code rather than a network error.
                    if (result != null) {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {//登录失效--没有token
                            SharedPreferences.Editor editor = getSharedPreferences("user", MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(XiaoLuoHaoActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {//请求参数非法
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {//未知错误
                        } else {
                            ToastUtil.showToast("保存失败");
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
        }, "https://api.example/api/info/public/follow.json", OilApi.postInfoPublicFollow(getUserId_2(), publisherId , flag_1, getUserToken()));
    }


    /**
     * 延时加载数据
     */
    private void initDatas(final String[] data) {
        // Waits 500 ms on the decor view before filling the city list. It then builds one CityBean
        // per name and hands the same new list to the city adapter, the IndexBar and the
        // decoration, in that order.
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                // mDatas is replaced rather than cleared, so each consumer must be given the new
                // reference, as the following calls do.
                mDatas = new ArrayList<>();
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

    //更新数据
    public void updateDatas(View view) {
        // Appends ten entries, five pairs of two city names, to the existing list, then refreshes
        // the index and the adapter; the decoration keeps the same list reference, so it sees the
        // additions too.
        for (int i = 0; i < 5; i++) {
            mDatas.add(new CityBean("东京"));
            mDatas.add(new CityBean("大阪"));
        }
        mIndexBar.setmSourceDatas(mDatas)//设置数据
                .invalidate();
        mAdapter.notifyDataSetChanged();
    }


    private String getUserToken() {
        SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE);
        // Falls back to the literal string "null" when no token is stored, and that string is sent
        // to the server as the token.
        return sp.getString("user_token", "null");
    }
    private int getUserId_2() {
        SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE);
        // Falls back to 0 when no user id is stored.
        return sp.getInt("user_id", 0);
    }

    /**
     * Asks for confirmation before an unfollow, using a custom dialog layout; only the confirm
     * button sends the request.
     */
    private void showInfoPublicFollowTips(final Button bt, final int flag_1, final int publisherId) {
        // show() must run before setContentView on the dialog window, because AlertDialog builds
        // its window content when it is first shown.
        final AlertDialog dlg = new AlertDialog.Builder(this).create();
        dlg.show();
        Window window = dlg.getWindow();
        // 设置窗口的内容页面
        window.setContentView(R.layout.dialog_pickup);
        TextView tv_delete = (TextView) window.findViewById(R.id.tv_dialog_title);
        tv_delete.setText("取消关注");
        TextView tv_message = (TextView) window.findViewById(R.id.tv_dialog_message);
        Button btn_cancel = (Button) window.findViewById(R.id.dialog_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
            }
        });
        Button btn_sure = (Button) window.findViewById(R.id.dialog_sure);
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forwards the same button, flag and publisher id. The dialog is dismissed right
                // after the request starts, without waiting for the reply.
                postInfoPublicFollow(bt,flag_1, publisherId);
                dlg.dismiss();
            }
        });
        tv_message.setText("您确定要取消关注吗?");
    }

    /**
     * 搜索
     */
    @OnClick(R.id.ll_xiaoluohao_search)
    public void onViewClicked() {
        // Request code 755 is passed along, but onActivityResult below checks the result code, not
        // this request code.
        startActivityForResult(new Intent(XiaoLuoHaoActivity.this, XiaoLuoHaoAllActivity.class),755);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads only when the search screen finishes with result code 755. That value is also
        // passed as the list request code, which selects the rebuild-adapter path.
        if (resultCode == 755){
            inquiryInfoPublisherListRequest(resultCode);
        }
    }
}
