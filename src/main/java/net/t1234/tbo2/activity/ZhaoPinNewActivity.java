/*
 * Drives a screen for creating or editing a job posting. onCreate reads an "id" extra; when one is
 * given it loads that posting into the form, and in both cases it fetches the category list and
 * the salary list. Three pickers fill the category, name and salary fields and store their ids in
 * work, job and money; choosing a category clears the name and starts a second fetch for the names
 * under it. The submit button checks the four required fields, then posts either a new posting or
 * one carrying id. Each network reply arrives through a callback that parses JSON with Gson and
 * writes into the shared fields.
 */
package net.t1234.tbo2.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.InfoUploadVideoBean;
import net.t1234.tbo2.bean.JobTypeBean;
import net.t1234.tbo2.bean.TypeListBean;
import net.t1234.tbo2.bean.WorkInfoBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

public class ZhaoPinNewActivity extends AppCompatActivity {

    /**
     * Filled by ButterKnife.bind in onCreate from the layout ids; they are null before that call
     * and after the binding's unbind.
     */
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_job_type)
    TextView tvType;
    @BindView(R.id.ll_job_type)
    LinearLayout llType;
    @BindView(R.id.tv_job_name)
    TextView tvName;
    @BindView(R.id.ll_job_name)
    LinearLayout llName;
    @BindView(R.id.et_number)
    EditText etNumber;
    @BindView(R.id.tv_job_money)
    TextView tvMoney;
    @BindView(R.id.ll_job_money)
    LinearLayout llMoney;
    @BindView(R.id.et_job_duty)// 职位职责
            EditText etDuty;
    @BindView(R.id.et_job_like)// 福利待遇
            EditText etLike;
    @BindView(R.id.bt_fabu)
    Button btFabu;
    @BindView(R.id.et_job_require)// 职位要求
            EditText etRequire;

    /**
     * Top-level job categories from queryJobList(0); null until that reply arrives, which
     * showPicker1 checks before use.
     */
    private List<JobTypeBean.DataBean> dataBeans;;
    /**
     * Job names under the chosen category; reset to null when a new category is picked and
     * refilled by queryJobList with that category's id.
     */
    private List<JobTypeBean.DataBean> dataNames;
    /**
     * Salary options from queryWageList; each entry's getVal is stored as money and its getName is
     * what the user sees.
     */
    private List<TypeListBean.DataBean> wages;

    /**
     * work is the chosen category id, job the chosen job-name id and money the chosen salary
     * value; job and money are what the submit calls send. id is the posting being edited, or -1
     * for a new one.
     */
    private int work;
    private int job;
    private int money;
    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhao_pin_new);
        ButterKnife.bind(this);

        // -1 is the default when the extra is absent and marks new-posting mode; any other value
        // switches both the prefill and the submit to edit mode.
        id = getIntent().getIntExtra("id", -1);

        if(id != -1){
            // Prefills the form and the job and money ids from the stored posting so an unchanged
            // field is resent as it was.
            queryInfo();
        }

        // Runs in both modes, so the pickers have their lists whether the form starts empty or
        // prefilled.
        initData();
    }

    private void initData() {

        queryJobList(0); // 获取职位分类列表
        queryWageList(); // 获取应聘人员薪资列表
    }
    // 获取职位分类列表
    private void queryJobList(int id) {
        // Copied into a final local so the anonymous callback can tell which list this reply
        // belongs to.
        final int myid = id;
        new OilApi.MyHttpUtils(ZhaoPinNewActivity.this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String response, Call call, Response response1) {
                Log.e("chy", "queryJobList_onSuccess: " + response);
                Gson gson = new Gson();
                JobTypeBean jobTypeBean = gson.fromJson(response, JobTypeBean.class);
                // A non-zero respCode leaves the target list unchanged, so its picker keeps
                // showing the old or empty list.
                if (jobTypeBean.getRespCode() == 0) {
                    // Parent id 0 asks for the top-level categories; any other id asks for the
                    // names within it, e.g. queryJobList(5) fills dataNames.
                    if(myid == 0){
                        dataBeans = jobTypeBean.getData();
                    }else{
                        dataNames = jobTypeBean.getData();
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onStart(com.lzy.okgo.request.BaseRequest request) {

            }

            @Override
            public void onAfter(String s, Exception e) {

            }

        }, "https://api.recruit.example/info/classify/findList", OilApi.queryJobList(getUserId_2(), getUserToken(), id));
    }

    // 获取应聘人员薪资列表
    private void queryWageList() {
        new OilApi.MyHttpUtils(ZhaoPinNewActivity.this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String response, Call call, Response response1) {
                Log.e("chy", "queryWageList_onSuccess: " + response);
                Gson gson = new Gson();
                TypeListBean typeListBean = gson.fromJson(response, TypeListBean.class);
                // The parsed data list replaces wages as it comes.
                wages = typeListBean.getData();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onStart(com.lzy.okgo.request.BaseRequest request) {

            }

            @Override
            public void onAfter(String s, Exception e) {

            }

        }, "https://api.recruit.example/info/dict/findList", OilApi.queryTypesList(getUserId_2(), getUserToken(), "salary"));
    }

    // 编辑招聘
    private void queryInfo() {
        // Fetches the posting by id and copies it into the form; the ids are kept alongside the
        // text because submit sends ids, not the shown labels.
        new OilApi.MyHttpUtils(ZhaoPinNewActivity.this).ipUtils(new MyHttpUtilsInterface() {

            @Override
            public void onSuccess(String response, Call call, Response response2) {
                Log.e("chy", "queryInfo_onSuccess: " + response);
                Gson gson = new Gson();
                WorkInfoBean workInfoBean = gson.fromJson(response, WorkInfoBean.class);
                if(workInfoBean.getRespCode() == 0){
                    WorkInfoBean.DataBean data = workInfoBean.getData();
                    // Category and name are shown as text, but only the name id is stored in job;
                    // work is not set on this path.
                    tvType.setText(data.getIndustryName());
                    tvName.setText(data.getClassifyName());
                    job = data.getClassifyId();
                    // Appending "" turns the int count into a string; passing the int itself to
                    // setText would be read as a resource id.
                    etNumber.setText(data.getRecruitNumber()+"");
                    tvMoney.setText(data.getSalary());
                    money = data.getSalaryId();
                    etDuty.setText(data.getWorkText());
                    etRequire.setText(data.getSkillsText());
                    etLike.setText(data.getSalaryText());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onStart(com.lzy.okgo.request.BaseRequest request) {

            }

            @Override
            public void onAfter(String s, Exception e) {

            }

        }, "https://api.recruit.example/info/publish/findByIdHX", OilApi.uploadUserList(getUserId_2(), getUserToken(), id));
    }

    /**
     * One handler for every listed view, routed by view id; the binding class attaches it to each
     * of them.
     */
    @OnClick({R.id.ib_back, R.id.ll_job_type, R.id.ll_job_name, R.id.ll_job_money, R.id.bt_fabu, R.id.ll_xiaoluohao_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.ll_job_type:
                showPicker1();
                break;
            case R.id.ll_job_name:
                // The name picker needs a category first, since dataNames is only fetched once a
                // category is picked.
                if(tvType.getText().toString().isEmpty()){
                    ToastUtil.showToast("请先选择岗位分类");
                }else{
                    showPicker2();
                }
                break;
            case R.id.ll_job_money:
                showPicker3();
                break;
            case R.id.bt_fabu:// 发布
                // Checks run in form order and stop at the first empty required field, so only one
                // toast appears; duty, requirements and benefits may stay empty.
                if(tvType.getText().toString().isEmpty()){
                    ToastUtil.showToast("请选择岗位分类");
                }else if(tvName.getText().toString().isEmpty()){
                    ToastUtil.showToast("请选择岗位名称");
                }else if(etNumber.getText().toString().isEmpty()){
                    ToastUtil.showToast("请填写招聘人数");
                }else if(tvMoney.getText().toString().isEmpty()){
                    ToastUtil.showToast("请选择薪资水平");
                }else {
                    // id == -1 means create; otherwise the edit call adds id to the request.
                    if(id == -1){
                        newJob();
                    }else {
                        upDataJob();
                    }
                }
                break;
            case R.id.ll_xiaoluohao_search:
                startActivity(new Intent(ZhaoPinNewActivity.this,CompayInfoActivity.class));
                break;
        }
    }

    // 发布
    private void newJob() {
        // Posts the form; etNumber must hold an integer for Integer.parseInt when the arguments
        // are built. On respCode 0 the server's message is shown and the screen closes, otherwise
        // only the message is shown so the user can change the form and resend.
        new OilApi.MyHttpUtils(ZhaoPinNewActivity.this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(com.lzy.okgo.request.BaseRequest request) {

            }

            @Override
            public void onSuccess(String response, Call call, Response response1) {
                Log.e("chy", "newJob_onSuccess: " + response);
                Gson gson = new Gson();
                InfoUploadVideoBean infoUploadVideoBean = gson.fromJson(response, InfoUploadVideoBean.class);
                if (infoUploadVideoBean.getRespCode() == 0) {
                    ToastUtil.showToast(infoUploadVideoBean.getRespDescription());
                    finish();
                } else {
                    ToastUtil.showToast(infoUploadVideoBean.getRespDescription());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
                ToastUtil.showToast("请求失败");
            }

            @Override
            public void onAfter(String s, Exception e) {

            }

        }, "https://api.recruit.example/info/publish/add", OilApi.theJobrelease
                (getUserId_2(), job, Integer.parseInt(etNumber.getText().toString()),
                        money, etDuty.getText().toString(), etRequire.getText().toString(),
                        etLike.getText().toString(), getUserToken()));
    }

    // 修改招聘
    private void upDataJob() {
        // Same reply handling as newJob; the request differs only by id passed as the last
        // argument to theJobrelease, which names the posting being edited.
        new OilApi.MyHttpUtils(ZhaoPinNewActivity.this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(com.lzy.okgo.request.BaseRequest request) {

            }

            @Override
            public void onSuccess(String response, Call call, Response response1) {
                Log.e("chy", "upDataJob_onSuccess: " + response);
                Gson gson = new Gson();
                InfoUploadVideoBean infoUploadVideoBean = gson.fromJson(response, InfoUploadVideoBean.class);
                if (infoUploadVideoBean.getRespCode() == 0) {
                    ToastUtil.showToast(infoUploadVideoBean.getRespDescription());
                    finish();
                } else {
                    ToastUtil.showToast(infoUploadVideoBean.getRespDescription());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
                ToastUtil.showToast("请求失败");
            }

            @Override
            public void onAfter(String s, Exception e) {

            }

        }, "https://api.recruit.example/info/publish/add", OilApi.theJobrelease
                (getUserId_2(), job, Integer.parseInt(etNumber.getText().toString()),
                        money, etDuty.getText().toString(), etRequire.getText().toString(),
                        etLike.getText().toString(), getUserToken(),id));
    }

    // 岗位分类选择器
    private void showPicker1() {
        // The listener runs when the user confirms a row; options1 is that row's index in
        // dataBeans.
        OptionsPickerView pview = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Ignores a confirm made before the category reply arrived or with an index past
                // the end of the list.
                if (dataBeans == null || options1 >= dataBeans.size()) {
                    return;
                }
                work = dataBeans.get(options1).getId();
                tvType.setText(dataBeans.get(options1).getClassifyName());
                // Clearing the name and its id keeps a name from the previous category from being
                // submitted under the new one.
                job = 0;
                tvName.setText("");
                dataNames = null;
                // Picking a category requests its job names at once. dataNames is cleared now and
                // filled when that reply arrives.
                queryJobList(dataBeans.get(options1).getId());
            }
        }).build();

        // Without a list, setPicker is skipped and the picker opens with no options.
        if (dataBeans != null) {
            List<String> names = new ArrayList<>();
            for (int j = 0; j < dataBeans.size(); j++) {
                names.add(dataBeans.get(j).getClassifyName());
            }
            pview.setPicker(names);
        }

        pview.show();
    }

    // 岗位名称选择器
    private void showPicker2() {
        OptionsPickerView pview = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Same guard as the category picker: names may still be loading after a category
                // change.
                if (dataNames == null || options1 >= dataNames.size()) {
                    return;
                }
                // job is the id of the chosen name, the value sent on submit.
                job = dataNames.get(options1).getId();
                tvName.setText(dataNames.get(options1).getClassifyName());
            }
        }).build();

        if (dataNames != null) {
            List<String> names = new ArrayList<>();
            for (int j = 0; j < dataNames.size(); j++) {
                names.add(dataNames.get(j).getClassifyName());
            }
            pview.setPicker(names);
        }

        pview.show();
    }

    // 薪资选择器
    private void showPicker3() {
        OptionsPickerView pview = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes wages, so the third row stores wages.get(2).getVal() in money
                // and shows wages.get(2).getName().
                money = wages.get(options1).getVal();
                tvMoney.setText(wages.get(options1).getName());
            }
        }).build();

        if (wages != null) {
            List<String> names = new ArrayList<>();
            for (int j = 0; j < wages.size(); j++) {
                names.add(wages.get(j).getName());
            }
            pview.setPicker(names);
        }

        pview.show();
    }

    /**
     * Token saved under "user_token" in the "user" preferences; the four-letter string "null"
     * comes back when none is stored.
     */
    private String getUserToken() {
        return this.getSharedPreferences("user", Context.MODE_PRIVATE).getString("user_token", "null");
    }

    /**
     * User id from the same preferences, 0 when absent; every request on this screen sends it.
     */
    private int getUserId_2() {
        return this.getSharedPreferences("user", Context.MODE_PRIVATE).getInt("user_id", 0);
    }

    /**
     * On a press, hides the keyboard when focus is in an EditText and the touch lands outside it;
     * the event is dispatched either way.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            // The press still goes through normal dispatch, so the tapped view receives it after
            // the keyboard is hidden.
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        // Reached only when no view in the window consumed a non-press event.
        return onTouchEvent(ev);
    }

    /**
     * Returns true only when v is an EditText and the touch falls outside its bounds; a null or
     * non-EditText focus returns false.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            // Bounds come from the window position plus the view size, e.g. left 40 and width 600
            // give right 640; a touch at x 640 counts as outside because the comparisons are
            // strict.
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        // 如果焦点不是EditText则忽略
        return false;
    }
}
