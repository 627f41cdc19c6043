/*
 * Lists information publishers in a RecyclerView with a side index bar and sticky group headers,
 * and lets the user follow or unfollow each one. initData hides the title bar and sends the list
 * request. The success callback parses the reply into infoPublisherListBeanList and rebuilds the
 * layout manager, adapter, decorations and index bar around that list. A row's follow button
 * either posts a follow at once or asks for confirmation before an unfollow, and the follow reply
 * then restyles that same button. Both callbacks handle response codes 1004 and 1005 by clearing
 * the stored "user" preferences and opening MainActivity.
 */
package net.t1234.tbo2.fragment;

import android.content.Context;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.request.BaseRequest;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.adpter.recycleradapter.InfoPublisherAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.base.BaseFragment;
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
 * 小螺号
 */
public class NewXiaoLuoHaoFragment extends BaseFragment {

    @BindView(R.id.indexBar)
    IndexBar mIndexBar;
    Unbinder unbinder;
    @BindView(R.id.tvSideBarHint)
    TextView mTvSideBarHint;
    /**
     * Replaced on every successful load and handed to the index bar, so tapping a letter scrolls
     * this manager.
     */
    private LinearLayoutManager mManager;
    /**
     * Always empty here; it only seeds the SuspensionDecoration until setmDatas points the
     * decoration at the publisher list.
     */
    private List<CityBean> mDatas = new ArrayList<>();
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.rv_xiaoluohao)
    RecyclerView recyclerView;

    /**
     * Kept as a field rather than a local so the catch block can still read the response code.
     */
    private ResultBean<InfoPublisherListBean> publisherResult;
    /**
     * Backing list for the adapter, index bar and decoration. It is assigned on the first load and
     * then cleared and refilled in place on later loads.
     */
    private List<InfoPublisherListBean> infoPublisherListBeanList;
    private InfoPublisherAdapter adapter;
    /**
     * Starts at 0. A load with 10 or more items adds 10, and a shorter load resets it to 1. It is
     * also checked before an extra adapter refresh.
     */
    private int fromIndex;
    /**
     * Inflated against the RecyclerView's parent without attaching, so it gets that parent's
     * layout params. It is shown when a successful reply carries no data.
     */
    private View emptyview;
    /**
     * Shared by every follow request. The catch block reads whatever it last held.
     */
    private ResultBean followResult;
    private SuspensionDecoration mDecoration;

    @Override
    protected void initData() {
        super.initData();
        // recyclerView must already be bound at this point, because its parent is used for the
        // inflation.
        emptyview = getActivity().getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerView.getParent(), false);

        llTitle.setVisibility(View.GONE);
        inquiryInfoPublisherListRequest();

    }

    /**
     * 小螺号列表
     */
    private void inquiryInfoPublisherListRequest() {


        MyHttpUtilsInterface myhttpUtilsInterface = new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    // The TypeToken keeps the generic argument, so Gson builds
                    // InfoPublisherListBean elements instead of untyped maps.
                    Type type = new TypeToken<ResultBean<InfoPublisherListBean>>() {
                    }.getType();
                    publisherResult = gson.fromJson(s, type);

                    if (publisherResult.isSuccess()) {


                        if (publisherResult.getData() != null) {
                            // The first load stores the parsed list object itself. Later loads
                            // copy into that existing list, so references held to it stay valid.
                            if (infoPublisherListBeanList != null) {
                                infoPublisherListBeanList.clear();
                                infoPublisherListBeanList.addAll(publisherResult.getData());
                                Log.e("newList", "newList");
                            } else {
                                Log.e("oldList", "newList");
                                infoPublisherListBeanList = publisherResult.getData();
                            }

                            // The manager is assigned to mManager in the same expression, so the
                            // index bar set up below uses this instance.
                            recyclerView.setLayoutManager(mManager = new LinearLayoutManager(getActivity()));
                            adapter = new InfoPublisherAdapter(R.layout.item_xiaoluohao, infoPublisherListBeanList);
                            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    // position indexes the same list the adapter was built on, so
                                    // the row and the bean match.
                                    InfoPublisherListBean listBean = infoPublisherListBeanList.get(position);
                                    int id = listBean.getId();
                                    //跳转到小螺号详情
                                    Intent intent1 = new Intent(getActivity(), HuiyuanXinyuFragment.class);
                                    // The detail screen receives the publisher id as "publisherId"
                                    // and its name as "title".
                                    intent1.putExtra("publisherId", id);
                                    String publisher = listBean.getPublisher();
                                    intent1.putExtra("title", publisher);
                                    startActivity(intent1);
                                }
                            });

                            //设置部分控件点击事件
                            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                                    InfoPublisherListBean listBean = infoPublisherListBeanList.get(position);
                                    int publisherId = listBean.getId();
                                    // The action is chosen from the button's current text rather
                                    // than from the bean. Example: a row showing "取消关注" opens the
                                    // unfollow dialog with status 0.
                                    Button btChose = (Button) adapter.getViewByPosition(recyclerView, position, R.id.bt_xiaoluohao_guanzhu);
                                    // These strings must match the texts set in
                                    // postInfoPublicFollow exactly, including the two spaces in "关
                                    // 注". Otherwise neither branch runs and the tap does nothing.
                                    if (btChose.getText().equals("关  注")) {
                                        //关注
                                        postInfoPublicFollow(btChose, 1, publisherId);
                                    } else if (btChose.getText().equals("取消关注")) {
                                        //取消关注
                                        showInfoPublicFollowTips(btChose, 0, publisherId);
                                    }
                                }
                            });


                            recyclerView.setAdapter(adapter);


                            //悬停分组标题
                            recyclerView.addItemDecoration(mDecoration = new SuspensionDecoration(getContext(), mDatas));

                            //如果add两个，那么按照先后顺序，依次渲染。
                            recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
                            mIndexBar
                                    .setmPressedShowTextView(mTvSideBarHint)//设置HintTextView
                                    .setNeedRealIndex(true)//设置需要真实的索引
                                    .setmLayoutManager(mManager);//设置RecyclerView的LayoutManager
                            // This gives the bar the same list the adapter shows and redraws it.
                            mIndexBar.setmSourceDatas(infoPublisherListBeanList)//设置数据
                                    .invalidate();
                            mDecoration.setmDatas(infoPublisherListBeanList);


                            // Posts the refresh to the UI thread's queue, so it runs after this
                            // callback returns.
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    adapter.notifyDataSetChanged();
                                }
                            });
                            if (fromIndex > 1) {
                                adapter.notifyDataSetChanged();
                            }
                            // Worked example: starting from 0, a reply of 25 items sets fromIndex
                            // to 10 and the next such reply sets it to 20. A reply of 7 items
                            // resets it to 1.
                            if (infoPublisherListBeanList.size() < 10) {
                                fromIndex = 1;
                            } else {
                                //每次加载10条数据
                                fromIndex += 10;
                            }
                        } else {
                            // This branch handles a successful reply with null data. An adapter
                            // from an earlier load is reused; otherwise a new one is built over
                            // infoPublisherListBeanList, which may still be null.
                            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                            if (adapter == null) {
                                adapter = new InfoPublisherAdapter(R.layout.item_xiaoluohao, infoPublisherListBeanList);
                            }
                            recyclerView.setAdapter(adapter);
                            adapter.setEmptyView(emptyview);

                        }
                    } else {
                        // Code 1004 or 1005 clears the session and goes to MainActivity. Code 1
                        // shows the server's description. Any other non-zero code shows a generic
                        // failure toast. Code 0 shows nothing.
                        int respCode = publisherResult.getRespCode();
                        String respDescription = publisherResult.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            //身份过期删除本地token和userId
                            SharedPreferences.Editor edit = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            // clear removes every key in the "user" file. commit writes
                            // synchronously, so the data is gone before MainActivity starts.
                            edit.clear();
                            edit.commit();
                            //跳转到主界面
                            Intent intent = new Intent(getContext(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode != 0) {
                            ToastUtil.showToast("查询数据失败");
                        }
                    }
                } catch (Exception e) {
                    // publisherResult is reassigned only when parsing returns. Here it holds this
                    // reply if a later step threw, an earlier reply if parsing threw, or null if
                    // nothing was ever parsed. With null, only the stack trace is printed.
                    if (publisherResult != null) {
                        int respCode = publisherResult.getRespCode();
                        String respDescription = publisherResult.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            //身份过期删除本地token和userId
                            SharedPreferences.Editor edit = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            //跳转到主界面
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);

                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode != 0) {
                            ToastUtil.showToast("查询数据失败");
                        }
                    }
                    e.printStackTrace();
                }


            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Transport errors are only logged; the list is left as it was.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }

            @Override
            public void onStart(BaseRequest request) {

            }
        };
        OilApi.MyHttpUtils httpUtils = new OilApi.MyHttpUtils(getContext());
        // The request carries the current user id and token from CommonUtil. All handling of the
        // reply happens in the callback above.
        httpUtils.ipUtils(myhttpUtilsInterface, "https://api.example/api/info/public/publisher/list.json", OilApi.inquiryUserOrderList(CommonUtil.getUserId(), CommonUtil.getUserToken()));
    }

    /**
     * 取消关注确认对话框
     */
    private void showInfoPublicFollowTips(Button bt, int status, int publisherId) {
        // The dialog is shown before its window content is replaced. AlertDialog installs its own
        // layout when first shown, which would overwrite content set earlier.
        AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.dialog_pickup);
        TextView tv_title = (TextView) window.findViewById(R.id.tv_dialog_title);
        tv_title.setText("取消关注");
        TextView tv_message = (TextView) window.findViewById(R.id.tv_dialog_message);
        Button cancle = (Button) window.findViewById(R.id.dialog_cancel);
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        Button sure = (Button) window.findViewById(R.id.dialog_sure);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //确认后提交取消关注
                postInfoPublicFollow(bt, status, publisherId);
                alertDialog.dismiss();
            }
        });
        tv_message.setText("您确定要取消关注吗?");
    }


    /**
     * 关注或取消关注小螺号
     */
    private void postInfoPublicFollow(Button bt, int status, int publisherId) {
        // status 1 means follow and 0 means unfollow. It is captured here to choose the button
        // style and toast once the reply arrives.
        MyHttpUtilsInterface myhttpUtilsInterface = new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {

                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    followResult = gson.fromJson(s, type);
                    if (followResult.isSuccess()) {
                        if (followResult.getData() != null) {
                            //更新关注状态
                            if (((RegistResultBean) followResult.getData().get(0)).isReturnStatus()) {
                                if (status == 1) {
                                    //请求成功更新按钮
                                    bt.setText("取消关注");
                                    bt.setTextColor(getResources().getColor(R.color.m999));
                                    bt.setBackgroundResource(R.drawable.selector_bt_xiaoluohao_guanzhu);
                                    ToastUtil.showToast("关注成功");

                                } else if (status == 0) {
                                    //请求成功更新按钮
                                    bt.setText("关  注");
                                    bt.setTextColor(getResources().getColor(R.color.white));
                                    bt.setBackgroundResource(R.drawable.selector_bt_xiaoluohao_guanzhu2);
                                    ToastUtil.showToast("取消关注成功");
                                }
                            } else {
                                if (status == 1) {
                                    ToastUtil.showToast("关注失败");

                                } else if (status == 0) {
                                    ToastUtil.showToast("取消关注失败");
                                }
                            }
                        }

                    } else {
                        int respCode = followResult.getRespCode();
                        String respDescription = followResult.getRespDescription();
                        // The codes are handled as in the list request, except that any non-zero
                        // code other than 1004 and 1005 shows the server's own description.
                        if (respCode == 1004 || respCode == 1005) {
                            //身份过期删除本地token和userId
                            SharedPreferences.Editor edit = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            //跳转到主界面
                            Intent intent = new Intent(getContext(), MainActivity.class);
                            startActivity(intent);

                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode != 0) {
                            ToastUtil.showToast(respDescription);
                        }
                    }

                } catch (Exception e) {
                    // A null followResult means no follow reply has ever been parsed, which is
                    // reported as a network problem. Otherwise the code handling runs on the
                    // stored result.
                    if (followResult != null) {
                        int respCode = followResult.getRespCode();
                        String respDescription = followResult.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            //身份过期删除本地token和userId
                            SharedPreferences.Editor edit = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            //跳转到主界面
                            Intent intent = new Intent(getContext(), MainActivity.class);
                            startActivity(intent);

                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode != 0) {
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
            public void onAfter(String s, Exception e) {

            }

            @Override
            public void onStart(BaseRequest request) {

            }
        };
        OilApi.MyHttpUtils httpUtils = new OilApi.MyHttpUtils(getContext());
        // The request sends the user id, publisher id, status (1 or 0) and token.
        httpUtils.ipUtils(myhttpUtilsInterface, "https://api.example/api/info/public/follow.json", OilApi.postInfoPublicFollow(CommonUtil.getUserId(), publisherId, status, CommonUtil.getUserToken()));
    }


    @Override
    protected int getLayoutId() {
        // The layout must contain ll_title, rv_xiaoluohao, indexBar and tvSideBarHint for the
        // bindings to succeed.
        return R.layout.activity_xiaoluohao;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding needs the view from super.onCreateView, and the Unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the four bound view fields once the view is gone.
        unbinder.unbind();
    }
}
