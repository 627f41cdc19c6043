package net.t1234.tbo2.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lzy.okgo.request.BaseRequest;

import java.util.ArrayList;
import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.CompayInfoActivity;
import net.t1234.tbo2.activity.MyResumeActivity;
import net.t1234.tbo2.activity.PersonMsgInfoActivity;
import net.t1234.tbo2.activity.SeachItemActivity;
import net.t1234.tbo2.activity.ToApplyActivity;
import net.t1234.tbo2.activity.ZhaoPinLieBiaoActivity;
import net.t1234.tbo2.activity.ZhaoPinNewActivity;
import net.t1234.tbo2.adpter.recycleradapter.QiuZhiZhaoPinNewAdapter;
import net.t1234.tbo2.adpter.recycleradapter.QiuzhiZhaopinAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.base.BaseFragment;
import net.t1234.tbo2.bean.IsHaveInfoBean;
import net.t1234.tbo2.bean.QiuzhiZhaopinTitleBean;
import net.t1234.tbo2.bean.QueryMsgListNumberBean;
import net.t1234.tbo2.bean.WorksListBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;

import okhttp3.Call;
import okhttp3.Response;

public class QiuzhiZhaopinFragment extends BaseFragment {
    @BindView(R.id.bt_ok)
    Button btOk;
    @BindView(R.id.bt_work)
    Button btWork;
    @BindView(R.id.tv_new)
    TextView tvNew;
    @BindView(R.id.iv_find)
    ImageView ivFind;
    @BindView(R.id.ll_xiaoluohao_search)
    LinearLayout llSearch;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_msg_number)
    TextView tvNumber;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rl_msg)
    RelativeLayout rlMsg;
    Unbinder unbinder;
    private List<QiuzhiZhaopinTitleBean> qiuzhiZhaopinTitleBeanList;
    private QiuzhiZhaopinAdapter adapter;
    private ArrayList<WorksListBean.DataBean> titleBeanList;
    private QiuZhiZhaoPinNewAdapter newAdapter;
    private AlertDialog alertDialog;
    private List<String> nameList;
    private String usertype;int haveInfo=0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_qiuzhizhaopin;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        usertype = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).getString("user_type", "null");
        if (usertype.equals("1")) {
            queryMSGRequest(1);//求职消息
            title.setText("全国企业急聘职位");
            btOk.setText("我的简历");
            btWork.setVisibility(View.GONE);
            llSearch.setVisibility(View.VISIBLE);
        } else {
            queryHaveMSGRequest();
            queryMSGRequest(2);//招聘消息
            title.setText("全国人才库");
            btOk.setText("我要发布");
            btWork.setVisibility(View.VISIBLE);
            llSearch.setVisibility(View.VISIBLE);
        }
        queryWorksRequest(0);//标签
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        qiuzhiZhaopinTitleBeanList = new ArrayList<>();
        titleBeanList = new ArrayList<>();
        newAdapter = new QiuZhiZhaoPinNewAdapter(getActivity(), titleBeanList, usertype);
        recyclerview.setAdapter(newAdapter);
    }

    @OnClick({R.id.bt_ok, R.id.bt_work, R.id.tv_new, R.id.iv_find, R.id.rl_msg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_msg://消息
                if (usertype.equals("1")) {
                    //求职 （面试通知）
                    Intent messageintent = new Intent(getActivity(), PersonMsgInfoActivity.class);
                    messageintent.putExtra("title", "面试通知");
                    startActivity(messageintent);
                } else {
                    //招聘 （申请记录）
                    startActivity(new Intent(getActivity(), ToApplyActivity.class));
                }
                break;
            //已招聘
            case R.id.bt_work:
                startActivity(new Intent(getActivity(), ZhaoPinLieBiaoActivity.class));
                break;
            case R.id.bt_ok:
                if (usertype.equals("1"))
                    startActivity(new Intent(getActivity(), MyResumeActivity.class));
                else{
                    if (haveInfo == 0) {
                        startActivity(new Intent(getActivity(), ZhaoPinNewActivity.class));
                    } else {
                        showUserIncompleteTips();
                    }
                    }
                break;
            case R.id.tv_new:
                startActivity(new Intent(getActivity(), ZhaoPinNewActivity.class));

                break;
            //搜索
            case R.id.iv_find:
                startActivity(new Intent(getActivity(), SeachItemActivity.class));
                break;
        }
    }

    private void queryWorksRequest(int type) {
        new OilApi.MyHttpUtils(getActivity()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String body, Call call, Response response) {
                Log.e("debug", "queryWorksRequest_onSuccess: " + body);
                WorksListBean bean = new Gson().fromJson(body, WorksListBean.class);
                if (bean.getRespCode() == 0) {
                    titleBeanList.clear();
                    titleBeanList.addAll(bean.getData());
                    newAdapter.notifyDataSetChanged();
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
            public void onAfter(String body, Exception e) {

            }
        }, "https://api.shopapp.example/info/classify/findList", OilApi.queryWorks(getUserId(), getUserInfo("token"), type));
    }

    private void queryMSGRequest(int type) {
        new OilApi.MyHttpUtils(getActivity()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String body, Call call, Response response) {
                Log.e("debug", "queryMsgRequest_onSuccess: " + body);
                QueryMsgListNumberBean bean = new Gson().fromJson(body, QueryMsgListNumberBean.class);
                if (bean.getRespCode() == 0) {
                    if (bean.getData().getUnreadNum() == 0) {
                        tvNumber.setVisibility(View.GONE);
                    } else {
                        tvNumber.setVisibility(View.VISIBLE);
                        if (bean.getData().getUnreadNum() <= 99) {
                            tvNumber.setText(bean.getData().getUnreadNum() + "");
                        } else {
                            tvNumber.setText("99+");
                        }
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
            public void onAfter(String body, Exception e) {

            }
        }, "https://api.shopapp.example/info/send/queryUnread", OilApi.queryMsgs(getUserId(), getUserInfo("token"), type));
    }


    private void queryHaveMSGRequest() {
        new OilApi.MyHttpUtils(getActivity()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String body, Call call, Response response) {
                Log.e("debug", "queryHaveMSGRequest_onSuccess: " + body);
                IsHaveInfoBean bean = new Gson().fromJson(body, IsHaveInfoBean.class);
                if (bean.getRespCode() == 0) {
                    haveInfo = bean.getData().getResult();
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
            public void onAfter(String body, Exception e) {

            }
        }, "https://api.shopapp.example/info/user/basicInfo", OilApi.userVip(getUserId(), getUserInfo("token")));
    }


    @Override
    public void onResume() {
        super.onResume();
        if (usertype.equals("1")) {
            queryMSGRequest(1);//求职消息
        } else {
            queryMSGRequest(2);//招聘消息
        }
    }

    public String getUserInfo(String name) {
        SharedPreferences preferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        String user_info = preferences.getString("user_" + name, "null");
        return user_info;
    }

    private int getUserId() {
        SharedPreferences preferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        return preferences.getInt("user_id", 0);
    }
    private void showUserIncompleteTips() {
        if (alertDialog == null) {
            alertDialog = new AlertDialog.Builder(getActivity())
                    .create();
        }
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.dialog_pickup);
        TextView tv_title = window.findViewById(R.id.tv_dialog_title);
        tv_title.setText("提示");
        TextView tv_message = window.findViewById(R.id.tv_dialog_message);
        Button cancel_Btn = window.findViewById(R.id.dialog_cancel);
        cancel_Btn.setText("返回");
        cancel_Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        Button sure_Btn = window.findViewById(R.id.dialog_sure);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        sure_Btn.setText("去完善");
        sure_Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CompayInfoActivity.class);
                startActivity(intent);
                alertDialog.dismiss();

            }
        });
        tv_message.setText("　　" + "您的信息填写不完整，无法发布招聘，请去[招聘必填]完善您的信息。");
    }

}
