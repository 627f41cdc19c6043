/*
 * Displays one applicant's resume and lets the viewer send an interview invitation. initData
 * starts two independent requests. One loads the resume whose id comes in the intent and fills the
 * text views, photo and video; the other loads the viewer's posted jobs into list and builds the
 * job picker. showDialog then collects a job (tid), a date from the timer popup and a morning or
 * afternoon choice, and goOfferRequest sends them. Every request reads the token, and the job-list
 * and offer requests also read the user id, from the "user" SharedPreferences file.
 */
package net.t1234.tbo2.activity;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayerStandard;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lzy.okgo.request.BaseRequest;

import java.util.ArrayList;

import net.t1234.tbo2.R;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.GiveOfferBean;
import net.t1234.tbo2.bean.ResumeInfoBean;
import net.t1234.tbo2.bean.UserApplyListBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.view.ResumeMsgPopipWidow;
import net.t1234.tbo2.view.ResumeTimerPopupWindow;

import okhttp3.Call;
import okhttp3.Response;

public class ResumeInfoActivity extends AppCompatActivity{

    /**
     *请选择岗位
     */
    private ResumeMsgPopipWidow listPopupWindow;
    /**
     * Dialog view that shows the date picked from timerPopupWindow; it is reassigned each time
     * showDialog sets the dialog layout, and its text is part of the confirm check.
     */
    private TextView tv_time;
    /**
     * Half-day chosen by the checkboxes; it stays null until one is ticked, and null blocks the
     * confirm button.
     */
    private String time;
    /**
     *面试通知
     */
    private AlertDialog alertDialog;
    /**
     * Intent extra, -1 when absent; the value 1 turns the accept button into the invitation button
     * and hides the reject button.
     */
    private int type;
    /**
     *请选择岗位
     */
    private TextView tv_job;
    /**
     * Jobs posted by the current user, filled only by queryUserResumeListRequest; whenever it is
     * non-empty, listPopupWindow has been built from it, which the job row's click relies on.
     */
    ArrayList<UserApplyListBean.DataBean> list = new ArrayList<UserApplyListBean.DataBean>();
    /**
     * Id of the chosen job; 0 means none has been picked and makes the confirm check fail.
     */
    private int tid;
    /**
     * Resume id from the intent, -1 when the extra is missing; it is sent in both the detail
     * request and the offer.
     */
    private int id;
    private ResumeTimerPopupWindow timerPopupWindow;
    /**
     * 退出当前Activity
     */
    @BindView(R.id.fenleiguanggao_ib_back)
    ImageButton IbBack;
    /**
     * 拒绝
     */
    @BindView(R.id.bt_del)
    Button btDel;
    /**
     * 同意
     */
    @BindView(R.id.bt_ok)
    Button btOk;
    /**
     * 外框
     */
    @BindView(R.id.ll_view)
    LinearLayout llView;
    /**
     * 头像
     */
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    /**
     * 姓名性别
     */
    @BindView(R.id.tv_name_sex)
    TextView tvNameSex;
    /**
     * 年龄身高
     */
    @BindView(R.id.tv_age_hight)
    TextView tvAgeHight;
    /**
     * 民族
     */
    @BindView(R.id.tv_anation_marry)
    TextView tvAnationMarry;
    /**
     * 学历
     */
    @BindView(R.id.tv_education)
    TextView tvEducation;
    /**
     * 政治面貌
     */
    @BindView(R.id.tv_political)
    TextView tvPolitical;
    /**
     * 毕业院校
     */
    @BindView(R.id.tv_school)
    TextView tvSchool;
    /**
     * 专业
     */
    @BindView(R.id.tv_professional_job)
    TextView tvProfessionalJob;
    /**
     * 工作经验
     */
    @BindView(R.id.tv_exp_home)
    TextView tvExpHome;
    /**
     * 现住地址
     */
    @BindView(R.id.tv_hose)
    TextView tvHose;
    /**
     * 联系方式
     */
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    /**
     * 在校学习经验
     */
    @BindView(R.id.tv_study)
    TextView tvStudy;
    /**
     * 工作经历
     */
    @BindView(R.id.tv_exp)
    TextView tvExp;
    /**
     * 个人爱好
     */
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.tv_hope)
    TextView tvHope;
    /**
     * 视频播放器
     */
    @BindView(R.id.vv_video)
    JZVideoPlayerStandard vvVideo;
    /**
     * 视频控件
     */
    @BindView(R.id.ll_video)
    LinearLayout llVideo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resume_info);
        // Binding must follow setContentView so the annotated ids can be found; initData then runs
        // with every view set.
        ButterKnife.bind(this);
        initData();

    }

    /**
     * The job-list request is sent before id and type are read, and the two responses can arrive
     * in either order, so nothing here assumes the list is loaded.
     */
    private void initData() {
        queryUserResumeListRequest();
        timerPopupWindow = new ResumeTimerPopupWindow(this);
        id = getIntent().getIntExtra("id", -1);
        type = getIntent().getIntExtra("type", -1);
        queryResumeInfoRequest(id);
        if(type == 1){
            btOk.setText("面试邀请");
            btDel.setVisibility(View.GONE);
        }else {
            btDel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 求职详情的请求
     * @param resumeId
     */
    private void queryResumeInfoRequest(int resumeId) {

        // The request body from OilApi.queryResumeInfo carries the resume id and the stored token.
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(this);
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("chy", "queryResumeInfoRequest_onSuccess: "+s);
                ResumeInfoBean resumeInfoBean = new Gson().fromJson(s, ResumeInfoBean.class);
                // A non-zero respCode leaves every view at its layout default and shows nothing to
                // the user.
                if(resumeInfoBean.getRespCode() == 0){
                    ResumeInfoBean.DataBean data = resumeInfoBean.getData();

                    // The photo loads only for a non-empty imgUrl, from the picture prefix joined
                    // to that path.
                    if (!data.getImgUrl().isEmpty() && !data.getImgUrl().equals("")) {
                        Glide.with(getBaseContext()).load(data.getPicPrefix() + data.getImgUrl()).into(ivPhoto);
                    }
                    tvNameSex.setText("姓名：" + data.getUserName() + "   " + "性别：" + data.getSex());
                    tvAgeHight.setText("年龄：" +data.getAge() + "   " + "身高：" + data.getStature()+"cm");
                    tvAnationMarry.setText("民族：" + data.getNational());
                    tvEducation.setText("最高学历：" + data.getDegree());
                    tvPolitical.setText("政治面貌：" + data.getPolitical());
                    tvSchool.setText("毕业院校：" + data.getSchool());
                    tvProfessionalJob.setText("专业：" + data.getSpeciality()+"   期望职位：" + data.getClassifyName());
                    tvExpHome.setText("工作经验：" + data.getExperience()+"   籍贯："+data.getStatus());
                    // Province and city codes are joined with no separator.
                    tvHose.setText("现住地址：" + data.getProvinceCode()+ data.getCityCode());
                    tvPhone.setText("联系电话：" + data.getPhone());
                    tvStudy.setText(data.getStudyText());
                    tvExp.setText(data.getWorkText());
                    tvLike.setText(data.getLikeText());
                    tvHope.setText(data.getWordsText());

                    // The video block is shown, and the player given prefix plus path, only for a
                    // non-empty videoUrl; otherwise the whole block is hidden.
                    if (!data.getVideoUrl().isEmpty() && !data.getVideoUrl().equals("")) {
                        llVideo.setVisibility(View.VISIBLE);
                        vvVideo.setUp(data.getVdoPrefix() + data.getVideoUrl(), 0, "");

                    } else {
                        llVideo.setVisibility(View.GONE);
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
            public void onStart(BaseRequest baseRequest) {

            }
        }, "https://api.jobs.example/info/resume/findById",OilApi.queryResumeInfo(resumeId,getUserInfo("token")));
    }

    /**
     * 查询当前用户已发布的职位
     */
    private void queryUserResumeListRequest() {

        // Sends the stored integer user id, 0 when none is saved, with the token.
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(this);
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("chy", "queryUserResumeListRequest_onSuccess: " + s);
                UserApplyListBean userApplyListBean = new Gson().fromJson(s, UserApplyListBean.class);
                if(userApplyListBean.getRespCode() == 0){
                    // Clearing first stops a repeated response from duplicating entries.
                    list.clear();
                    list.addAll(userApplyListBean.getData());
                    // With no posted jobs the popup stays null, and showDialog's job row then
                    // shows a prompt instead of opening it.
                    if(list.size() != 0){
                        listPopupWindow = new ResumeMsgPopipWidow(ResumeInfoActivity.this,list);
                        listPopupWindow.setmItemOnClickListener(new ResumeMsgPopipWidow.ItemOnClickListener() {
                            @Override
                            public void itemOnClickListener(String classifyName, int tid) {
                                ResumeInfoActivity.this.tid = tid;
                                // tv_job is set only after showDialog has run, so a response that
                                // lands before the dialog opens just records tid.
                                if (tv_job != null) {
                                    tv_job.setText(classifyName);
                                }
                            }
                        });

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
            public void onStart(BaseRequest baseRequest) {

            }
        }, "https://api.jobs.example/info/publish/findByUser",OilApi.userVip(getUserId_2(),getUserInfo("token")));
    }

    /**
     * 获取SP当中的存值内容
     *
     * @param key
     * @return
     */

    public String getUserInfo(String key) {
        // The key is prefixed, so "token" reads "user_token"; a missing entry yields the
        // four-letter text "null", not a null reference.
        SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE);
        return sp.getString("user_" + key, "null");
    }

    /**
     * Reads "user_id" as an int, returning 0 when it is not stored.
     */
    private int getUserId_2() {
        SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE);
        return sp.getInt("user_id", 0);
    }

    @OnClick({R.id.fenleiguanggao_ib_back, R.id.bt_ok, R.id.bt_del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fenleiguanggao_ib_back:
                finish();
                break;
            case R.id.bt_ok:
                showDialog();
                break;
            case R.id.bt_del:
                break;
        }
    }

    private void showDialog() {
        // Built once and reused; every later call sets its content again below.
        if (alertDialog == null) {
            alertDialog = new AlertDialog.Builder(this, R.style.AlertDialog).create();
        }
        //展示
        alertDialog.show();
        // The custom layout is installed after show(), replacing the layout the AlertDialog sets
        // up when first shown, so each call looks up fresh views.
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.dialog_resume);
        TextView title = (TextView) window.findViewById(R.id.tv_dialog_title);
        title.setText("面试通知");
        tv_time = (TextView) window.findViewById(R.id.tv_dialog_time);
        tv_job = (TextView) window.findViewById(R.id.tv_dialog_job);
        LinearLayout ll_job = (LinearLayout) window.findViewById(R.id.ll_job);
        LinearLayout ll_time = (LinearLayout) window.findViewById(R.id.ll_time);
        final CheckBox cb_after = (CheckBox) window.findViewById(R.id.cb_after);
        final CheckBox cb_morning = (CheckBox) window.findViewById(R.id.cb_mor);
        Button dialog_cancel = (Button) window.findViewById(R.id.dialog_cancel);
        dialog_cancel.setText("取消");
        dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alertDialog.dismiss();
            }
        });
        Button dialog_sure = (Button) window.findViewById(R.id.dialog_sure);
        // With both cancel modes off, only the two buttons close the dialog.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        dialog_sure.setText("确定");
        dialog_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three inputs are needed: a non-zero tid, a time set by a checkbox and a date
                // in tv_time. For example, picking a job and a date but no half-day leaves time
                // null, and only the toast appears. tid and time are fields, so values from an
                // earlier opening still count.
                if (tid == 0 || time == null || tv_time.getText().toString().isEmpty()) {
                    ToastUtil.showToast("请选择面试时间和岗位");
                    return;
                }
                //面试邀请
                goOfferRequest();

                // Closes right away without waiting for the offer response.
                alertDialog.dismiss();

            }
        });

        // One listener serves both boxes and keeps them mutually exclusive: ticking one unticks
        // the other, whose callback then gets isChecked false and matches neither branch.
        // Unticking the ticked box leaves time unchanged.
        CompoundButton.OnCheckedChangeListener
                listener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (R.id.cb_mor == buttonView.getId() && isChecked) {
                    cb_morning.setChecked(true);
                    cb_after.setChecked(false);
                    time = "上午";
                }
                if (R.id.cb_after == buttonView.getId() && isChecked) {
                    cb_after.setChecked(true);
                    cb_morning.setChecked(false);
                    time = "下午";
                }
                Log.e("chy", "onCheckedChanged: "+time);
            }
        };
        cb_morning.setOnCheckedChangeListener(listener);
        cb_after.setOnCheckedChangeListener(listener);


        ll_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timerPopupWindow.show(v);
            }
        });
        // The parameter named time shadows the field, so picking a date fills only tv_time and
        // leaves the half-day field alone.
        timerPopupWindow.setmItemOnClickListener(new ResumeTimerPopupWindow.ItemOnClickListener() {
            @Override
            public void itemOnClickListener(String time) {
                tv_time.setText(time);
            }
        });

        ll_job.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-empty list means listPopupWindow exists, since both are set in the same
                // success callback.
                if (list.size() == 0) {
                    ToastUtil.showToast("请先发布招聘职位");
                } else {

                    listPopupWindow.show(v);
                }
            }
        });
        // 没有已发布职位时不会创建职位弹窗
        if (listPopupWindow != null) {
            // Replaces the listener set in the job-list callback with one that writes straight
            // into the current dialog's tv_job.
            listPopupWindow.setmItemOnClickListener(new ResumeMsgPopipWidow.ItemOnClickListener() {
                @Override
                public void itemOnClickListener(String classifyName, int tid) {
                    Log.e("chy", "itemOnClickListener: "+classifyName);
                    ResumeInfoActivity.this.tid = tid;
                    tv_job.setText(classifyName);
                }
            });
        }
    }

    /**
     *面试邀请请求
     */
    private void goOfferRequest() {
        // Sends user id, 2, tid, the resume id, and the date text plus a space plus the half-day.
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(this);
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("chy", "goOfferRequest_onSuccess: " + s);
                // The server's description is shown only for respCode 0; any other code, and
                // onError, only log.
                GiveOfferBean joinListBean = new Gson().fromJson(s, GiveOfferBean.class);
                if(joinListBean.getRespCode() == 0){
                    ToastUtil.showToast(joinListBean.getData().getRespDescription());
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
            public void onStart(BaseRequest baseRequest) {

            }
        }, "https://api.jobs.example/info/send/add", OilApi.giveOffer(getUserId_2(), 2, tid, id, tv_time.getText().toString()+" "+time, getUserInfo("token")));
    }

}
