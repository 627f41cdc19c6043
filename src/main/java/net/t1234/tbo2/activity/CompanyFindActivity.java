/*
 * Shows a paged, pull-to-refresh list fetched from the resume list endpoint for the id passed in
 * the intent, and lets the user narrow it by degree, speciality, sex and age through two drop-down
 * popups. Filters are kept in fields (xl, min, max, code, sex, page) that queryResumeRequest
 * reads. Every filter change resets page to 1 and reloads. Tapping a list item opens a dialog
 * where the user picks one of their own posted jobs and an interview date and half-day, then
 * goOfferRequest sends the notice. Dictionary lists and the user's job list arrive asynchronously,
 * so the speciality popup and the job picker only exist after their responses succeed.
 */
package net.t1234.tbo2.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.request.BaseRequest;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import in.srain.cube.views.ptr.PtrClassicDefaultFooter;
import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler2;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.SampleApplicationLike;
import net.t1234.tbo2.adpter.recycleradapter.CompanyItemAdapter;
import net.t1234.tbo2.adpter.recycleradapter.XueLiListItemAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.CompanyFindBean;
import net.t1234.tbo2.bean.GiveOfferBean;
import net.t1234.tbo2.bean.TypeListBean;
import net.t1234.tbo2.bean.UserApplyListBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.util.Utils;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;
import net.t1234.tbo2.view.ResumeMsgPopipWidow;
import net.t1234.tbo2.view.ResumeTimerPopupWindow;

import okhttp3.Call;
import okhttp3.Response;

public class CompanyFindActivity extends AppCompatActivity {

    @BindView(R.id.flggdetail_ib_back)
    ImageButton flggdetailIbBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rb_btn1)
    RadioButton rbBtn1;
    @BindView(R.id.rb_btn2)
    RadioButton rbBtn2;
    @BindView(R.id.rv_find_list)
    RecyclerViewEmptySupport rvList;
    @BindView(R.id.news_rdwz_ptr_frame)
    PtrFrameLayout ptrFrame;
    @BindView(R.id.emptyview)
    LinearLayout emptyview;
    /**
     * Value of the "id" intent extra, or -1 when absent, sent with every list query.
     */
    private int id;
    private CompanyItemAdapter adapter;
    /**
     * One-based page number. 1 means replace the list, anything higher means append to it.
     */
    private int page=1;
    /**
     * Backing list owned by the activity and shared with CompanyItemAdapter, so it is mutated in
     * place and then notified rather than replaced.
     */
    private ArrayList<CompanyFindBean.DataBean.ListBean> jobs;
    /**
     * Speciality filter value as a string, empty meaning no speciality restriction. Set only by
     * the OK button of the second popup.
     */
    private String code="";
    /**
     * Sex filter as the selected tag index ("1" or "2"), empty for "全部" or no selection.
     */
    private String sex="";
    /**
     * Filled by the speciality dictionary response. Tag i in the second popup corresponds to
     * element i - 1 here because tag 0 is "全部".
     */
    private ArrayList<TypeListBean.DataBean> speciality;
    /**
     * Degree dictionary list, filled asynchronously after initPopupWindow1 hands it to the degree
     * adapter.
     */
    private ArrayList<TypeListBean.DataBean> degree;
    private PopupWindow mPW1,mPW2;
    /**
     * Degree filter value chosen in the first popup. It stays null until the user picks one.
     */
    private String xl;
    private TagAdapter<String> adapter1;
    /**
     * Upper and lower age bounds as strings. Either may be empty to leave that side open.
     */
    private String max;
    private String min;
    private TextView tv_time;
    private TextView tv_job;
    private AlertDialog alertDialog;
    /**
     * Half-day chosen in the dialog, "上午" or "下午", reset to empty each time the dialog opens.
     */
    private String time;
    /**
     * Value reported by CompanyItemAdapter for the tapped row, sent as the fourth argument of
     * giveOffer.
     */
    private int jid;
    /**
     * Value reported by the job picker. 0 means no job chosen yet, which blocks the dialog's
     * confirm button.
     */
    private int tid;
    private ResumeTimerPopupWindow timerPopupWindow;
    private ResumeMsgPopipWidow listPopupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_find);
        ButterKnife.bind(this);
        // Must exist before queryTypesList runs, because its success callback appends into
        // speciality and then builds the second popup from it.
        speciality = new ArrayList<>();
        // Starts the speciality request. The returned list is not kept; its callback fills
        // speciality and creates mPW2.
        queryTypesList("speciality");
        initPopupWindow1();
        // initData runs after initPopupWindow1, so mPW1 already exists by the time any button can
        // be tapped.
        initData();
    }
    private void initData() {
        // Fetches the user's own posted jobs, needed later by the interview dialog's job picker.
        queryUserResumeListRequest();
        // Created here, before any item can be tapped, because showDialog uses it unconditionally.
        timerPopupWindow = new ResumeTimerPopupWindow(this);
        String name = getIntent().getStringExtra("name");
        title.setText(name);
        id = getIntent().getIntExtra("id", -1);
        initRBtn();
        rvList.setLayoutManager(new LinearLayoutManager(this));
        jobs = new ArrayList<>();
        adapter = new CompanyItemAdapter(this, jobs);
        rvList.setAdapter(adapter);
        // RecyclerViewEmptySupport shows emptyview while jobs is empty, including before the first
        // response arrives.
        rvList.setEmptyView(emptyview);
        adapter.setmItemOnClickListener(new CompanyItemAdapter.ItemOnClickListener() {
            @Override
            public void itemOnClickListener(int pos) {
                // Only records the row and opens the dialog. The offer is sent later, from the
                // dialog's confirm button.
                jid = pos;
                showDialog();
            }
        });
        // First page load. xl, min and max are still null here because no filter has been chosen
        // yet.
        queryResumeRequest(xl,min,max);
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(SampleApplicationLike.instance.getApplication());
        // Header and footer are created with the application context and pushed 15dp down from the
        // top.
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrame.setHeaderView(header);
        ptrFrame.addPtrUIHandler(header);
        PtrClassicDefaultFooter footer = new PtrClassicDefaultFooter(SampleApplicationLike.instance.getApplication());
        footer.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrame.setFooterView(footer);
        ptrFrame.addPtrUIHandler(footer);
        ptrFrame.setPtrHandler(new PtrHandler2() {
            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // The load-more request is fired after a 1.5 s delay, and the indicator is
                // released as soon as the request is sent, not when its response arrives.
                ptrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Incrementing before the query makes the response append, because
                        // onSuccess only clears jobs when page is 1.
                        page++;
                        queryResumeRequest(xl,min,max);
                        ptrFrame.refreshComplete();
                    }
                }, 1500);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                System.out.println("MainActivity.onRefreshBegin");
                ptrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Resetting to page 1 makes the next response replace the whole list
                        // instead of appending.
                        page=1;
                        queryResumeRequest(xl,min,max);
                        ptrFrame.refreshComplete();
                    }
                }, 1800);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
    }
    private void initRBtn() {
        rbBtn1.setText(Utils.titleText("学历 ▾"));
        rbBtn2.setText(Utils.titleText("要求 ▾"));
    }

    /**
     * Posts the current filters and page to the list endpoint. code and sex are not parameters but
     * are read from the fields at call time, so callers must set them first. On respCode 0 the
     * returned rows replace jobs when page is 1, otherwise they are appended. Other response codes
     * and network errors leave the list unchanged apart from a log line.
     */
    private void queryResumeRequest(final String xl,final String min, final String max) {

        new OilApi.MyHttpUtils(this).ipUtils(
                new MyHttpUtilsInterface() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Log.e("chy", "queryWorksRequest_onSuccess: " + s);
                        CompanyFindBean bean = new Gson().fromJson(s, CompanyFindBean.class);
                        // A non-zero respCode is ignored without any message to the user.
                        if (bean.getRespCode() == 0) {
                            // Example: a refresh sets page 1, so 10 old rows are cleared and the
                            // new 10 shown. A load-more sets page 2, so 10 more are added after
                            // them, giving 20.
                            if (page==1){
                                jobs.clear();
                                jobs.addAll(bean.getData().getList());
                                adapter.notifyDataSetChanged();
                            }else {
                                jobs.addAll(bean.getData().getList());
                                adapter.notifyDataSetChanged();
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
                }, "https://api.jobs.example/info/resume/findList",
                OilApi.queryResumeList(
                        CommonUtil.getUserId(),CommonUtil.getUserToken(),
                        id, xl, min, max,page,code,sex));

    }

    @OnClick({R.id.flggdetail_ib_back, R.id.rb_btn1, R.id.rb_btn2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.flggdetail_ib_back:
                finish();
                break;
            case R.id.rb_btn1:
                // mPW1 toggles: a second tap on the degree button closes the popup instead of
                // reopening it.
                if (mPW1 != null && mPW1.isShowing()){
                    mPW1.dismiss();
                }else {
                    mPW1.showAsDropDown(view,0,0);
                }
                break;
            case R.id.rb_btn2:
               //条件筛选
                if (mPW2 != null && mPW2.isShowing()){
                    mPW2.dismiss();
                }else if (mPW2 != null) {
                    mPW2.showAsDropDown(view,0,0);
                }
                break;
        }
    }
    /**
     * Returns a list that is empty when it returns. The success callback fills that same list
     * object later, so any holder of the reference, such as the degree adapter, sees the items
     * once they arrive. On failure it stays empty.
     */
    private ArrayList<TypeListBean.DataBean> queryTypes(final String typeKey) {
        final ArrayList<TypeListBean.DataBean> list= new ArrayList<>();
        new OilApi.MyHttpUtils(this).ipUtils(
                new MyHttpUtilsInterface() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Log.e("chy", "queryTypes_onSuccess: " + s);
                        TypeListBean bean = new Gson().fromJson(s, TypeListBean.class);
                        if (bean.getRespCode() == 0) {
                           List<TypeListBean.DataBean> data = bean.getData();
                            list.addAll(data);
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
                }, "https://api.jobs.example/info/dict/findList", OilApi.queryTypesList(CommonUtil.getUserId(),CommonUtil.getUserToken(),typeKey));
        return list;
    }
    /**
     * Loads the jobs the current user has posted into the list field and, when there is at least
     * one, builds listPopupWindow over it. A selection there stores the chosen value in tid and
     * shows the name in the dialog's job field if the dialog has been opened.
     */
    private void queryUserResumeListRequest() {

        new OilApi.MyHttpUtils(this).ipUtils(
                new MyHttpUtilsInterface() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Log.e("chy", "queryUserResumeListRequest_onSuccess: " + s);
                        UserApplyListBean bean = new Gson().fromJson(s, UserApplyListBean.class);
                        if (bean.getRespCode() == 0) {
                            // Cleared before adding, so repeated calls do not duplicate entries.
                            list.clear();
                            list.addAll(bean.getData());
                            // With an empty result no popup is built. The dialog's job row then
                            // shows a toast instead of opening one.
                            if (list.size()!=0){
                                listPopupWindow = new ResumeMsgPopipWidow(CompanyFindActivity.this,list);
                                listPopupWindow.setmItemOnClickListener(new ResumeMsgPopipWidow.ItemOnClickListener() {
                                    @Override
                                    public void itemOnClickListener(String classifyName, int pos) {
                                        tid = pos;
                                        // tv_job is only assigned once showDialog has run, so a
                                        // selection before that just records tid.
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
                    public void onStart(BaseRequest request) {

                    }
                }, "https://api.jobs.example/info/publish/findByUser", OilApi.userVip(CommonUtil.getUserId(),CommonUtil.getUserToken()));
    }
    /**
     * The user's posted jobs, shared by the job picker popup and the dialog's empty check.
     */
    ArrayList<UserApplyListBean.DataBean> list = new ArrayList<>();
    /**
     * Builds the interview notice dialog on each call. The AlertDialog object is reused, but its
     * content view is set again after show(), so every view lookup and listener below refers to
     * fresh widgets. time and tid are cleared so an earlier choice does not carry over into the
     * new dialog.
     */
    private void showDialog() {
        if (alertDialog == null) {
            alertDialog = new AlertDialog.Builder(this, R.style.AlertDialog).create();
        }
        alertDialog.show();
        Window window = alertDialog.getWindow();
        // setContentView has to follow show(), since the window's views are looked up right after
        // it.
        window.setContentView(R.layout.dialog_resume);
        TextView tv_title = (TextView) window.findViewById(R.id.tv_dialog_title);
        tv_title.setText("面试通知");
        time = "";
        tid = 0;
        tv_time = (TextView) window.findViewById(R.id.tv_dialog_time);
        tv_job = (TextView) window.findViewById(R.id.tv_dialog_job);
        LinearLayout ll_job = (LinearLayout) window.findViewById(R.id.ll_job);
        LinearLayout ll_time = (LinearLayout) window.findViewById(R.id.ll_time);
        CheckBox after = (CheckBox)window.findViewById(R.id.cb_after);
        CheckBox mor = (CheckBox)window.findViewById(R.id.cb_mor);
        Button dialog_cancel = (Button) window.findViewById(R.id.dialog_cancel);
        dialog_cancel.setText("取消");

        dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        Button dialog_sure = (Button) window.findViewById(R.id.dialog_sure);
        // The dialog can be closed only through its cancel or confirm buttons.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        dialog_sure.setText("确定");

        dialog_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming needs three things: a job (tid not 0), a half-day (time set by a
                // checkbox) and a date text filled in by the timer popup. Otherwise only a toast
                // is shown and the dialog stays open.
                if (tid == 0 || time.isEmpty() || tv_time.getText().toString().isEmpty()) {
                    ToastUtil.showToast("请选择面试时间和岗位");
                    return;
                }
                // The request reads tid, jid, time and tv_time when it is built, so it must be
                // sent before anything resets them.
                goOfferRequest();
                alertDialog.dismiss();
            }
        });
        // The two checkboxes act as a pair. Checking one unchecks the other and records its
        // half-day in time. The resulting unchecked event does nothing because only isChecked true
        // is handled, so time keeps the value just set.
        CompoundButton.OnCheckedChangeListener listener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                switch (buttonView.getId()){
                    case R.id.cb_mor:
                        if (isChecked){
                            mor.setChecked(true);
                            after.setChecked(false);
                            time = "上午";
                        }
                        break;
                    case R.id.cb_after:
                        if (isChecked){
                            after.setChecked(true);
                            mor.setChecked(false);
                            time = "下午";
                        }
                        break;
                }
                Log.e("chy", "onCheckedChanged: "+time);
            }
        };
        mor.setOnCheckedChangeListener(listener);
        after.setOnCheckedChangeListener(listener);
        ll_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timerPopupWindow.show(v);
            }
        });
        // Registered again on each dialog open so that it writes into the current tv_time rather
        // than one from an earlier dialog.
        timerPopupWindow.setmItemOnClickListener(new ResumeTimerPopupWindow.ItemOnClickListener() {
            @Override
            public void itemOnClickListener(String s) {
            tv_time.setText(s);
            }
        });
        ll_job.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty list means the user has no posted jobs, and listPopupWindow would be
                // null, so a toast is shown instead of the popup.
                if (list.size()==0){
                    ToastUtil.showToast("请先发布招聘职位");
                }else {
                    listPopupWindow.show(v);
                }
            }
        });
        // listPopupWindow exists only when the user's job list came back non-empty.
        if (listPopupWindow != null){
            // Replaces the listener set in queryUserResumeListRequest. Both store tid and show the
            // job name.
            listPopupWindow.setmItemOnClickListener(new ResumeMsgPopipWidow.ItemOnClickListener() {
                @Override
                public void itemOnClickListener(String s, int pos) {
                    Log.e("chy", "itemOnClickListener: "+s);
                    tid = pos;
                    tv_job.setText(s);
                }
            });
        }
    }
    /**
     * Sends the interview notice with the current user, the constant 2, the chosen job tid, the
     * tapped row jid and a time string. The time is the date text, a space and the half-day; for
     * example, date text "D" with the morning box checked gives "D 上午". On respCode 0 the server's
     * description is shown as a toast, and errors are only logged.
     */
    private void goOfferRequest() {

        new OilApi.MyHttpUtils(this).ipUtils(
                new MyHttpUtilsInterface() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Log.e("chy", "goOfferRequest_onSuccess: " + s);
                        GiveOfferBean bean = new Gson().fromJson(s, GiveOfferBean.class);
                        if (bean.getRespCode() == 0) {
                            ToastUtil.showToast(bean.getData().getRespDescription());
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
                }, "https://api.jobs.example/info/send/add", OilApi.giveOffer(CommonUtil.getUserId(),2
                ,tid,jid,tv_time.getText().toString()+" "+time,CommonUtil.getUserToken()));
    }
    /**
     * Builds the degree popup over the degree list. That list is still empty at this point and is
     * filled when its dictionary response arrives. Picking a degree applies the filter
     * immediately: it stores xl, goes back to page 1, reloads, and relabels the first button.
     */
    private void initPopupWindow1() {
        degree = queryTypes("degree");
        View contentView = View.inflate(this, R.layout.pop_zhaopin_list, null);
        RecyclerViewEmptySupport list = (RecyclerViewEmptySupport) contentView.findViewById(R.id.rv_xueli);
        list.setLayoutManager(new LinearLayoutManager(this));
        XueLiListItemAdapter adapter = new XueLiListItemAdapter(this,degree);
        list.setAdapter(adapter);
        adapter.setmItemOnClickListener(new XueLiListItemAdapter.ItemOnClickListener() {
            @Override
            public void itemOnClickListener(String pos) {
                // The adapter passes the degree value as a string, and it is stored as the filter
                // unchanged.
                xl = pos;
                page = 1;
                queryResumeRequest(xl,min,max);
                for (int i = 0; i <degree.size() ; i++) {
                    // pos must parse as an integer. Each entry with a matching val relabels the
                    // button with that entry's name and closes the popup.
                    if (degree.get(i).getVal() == Integer.parseInt(pos)){
                        rbBtn1.setText(Utils.titleText(degree.get(i).getName() + " ▾"));
                        mPW1.dismiss();
                    }
                }
            }
        });
        mPW1 = new PopupWindow(contentView,
                RecyclerView.LayoutParams. MATCH_PARENT,400);
        // Not focusable, so taps outside can reach the underlying buttons, and touching outside
        // closes it.
        mPW1.setFocusable(false);
        mPW1.setBackgroundDrawable(new ColorDrawable(0x00000000));
        mPW1.setOutsideTouchable(true);//设置点击popupwindow外屏幕其它地方消失

    }
    /**
     * Builds the filter popup with three tag groups: speciality, sex and age. Each group starts at
     * tag 0, "全部". A listener copies each group's selected indexes into its own list. Nothing is
     * sent until OK, which turns those indexes into code, sex, min and max, resets page to 1 and
     * reloads. It must run only after speciality is filled, which is why queryTypesList's callback
     * calls it.
     */
    private void initPopupWindow2() {
        final ArrayList<String> age = new ArrayList<>();
        age.add("全部");
        age.add("22岁以下");
        age.add("23-29岁");
        age.add("30-39岁");
        age.add("40-49岁");
        age.add("50岁以上");
        final ArrayList<String> sex = new ArrayList<>();
        sex.add("全部");
        sex.add("男");
        sex.add("女");
        View contentView = View.inflate(this, R.layout.pop_zhaopin_list2, null);
        final TagFlowLayout list1 = (TagFlowLayout) contentView.findViewById(R.id.fl_list1);
        TagFlowLayout list2 = (TagFlowLayout) contentView.findViewById(R.id.fl_list2);
        TagFlowLayout list3 = (TagFlowLayout) contentView.findViewById(R.id.fl_list3);
        TextView back = (TextView) contentView.findViewById(R.id.tv_back);
        TextView ok = (TextView) contentView.findViewById(R.id.tv_ok);
        // Tag labels are "全部" followed by the speciality names in order, which is why tag i maps
        // to speciality i - 1.
        final List<String> typeName = new ArrayList<>();
        typeName.add("全部");
        for (int i = 0; i < speciality.size(); i++) {
            typeName.add(speciality.get(i).getName());
        }
       adapter1 = new TagAdapter<String>(typeName) {

            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_table_list,
                        list1, false);
                tv.setText(o);
                return tv;
            }

        };
        list1.setAdapter(adapter1);
       // The selection starts empty even though tag 0 is shown as selected. OK treats an empty
       // list the same as tag 0.
       final ArrayList<Integer> selectList1 = new ArrayList<>();
       adapter1.setSelectedList(0);
        list1.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> set) {
                selectList1.clear();
                selectList1.addAll(set);
            }
        });
        TagAdapter<String> adapter2 = new TagAdapter<String>(sex) {

            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_table_list,
                        list2, false);
                tv.setText(o);
                return tv;
            }

        };
        list2.setAdapter(adapter2);
        final ArrayList<Integer> selectList2 = new ArrayList<>();
        adapter2.setSelectedList(0);
        list2.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> set) {
                selectList2.clear();
                selectList2.addAll(set);
            }
        });
        TagAdapter<String> adapter3 = new TagAdapter<String>(age) {

            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_table_list,
                        list3, false);
                tv.setText(o);
                return tv;
            }

        };
        list3.setAdapter(adapter3);
        final ArrayList<Integer> selectList3 = new ArrayList<>();
        adapter3.setSelectedList(0);
        list3.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> set) {
                selectList3.clear();
                selectList3.addAll(set);
            }
        });
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()){
                    case R.id.tv_back:
                        // Back only resets the tags and the recorded selections. It neither
                        // reloads nor closes the popup, so the cleared filters take effect on the
                        // next OK.
                        adapter1.setSelectedList(0);
                        adapter2.setSelectedList(0);
                        adapter3.setSelectedList(0);
                        selectList1.clear();
                        selectList2.clear();
                        selectList3.clear();
                        break;
                    case R.id.tv_ok:
                        if (selectList1.size()==0){
                            code = "";
                        }else {
                            if (selectList1.get(0)==0){
                                code = "";
                            }else {
                                // tag 0 is "全部", so tag i maps to speciality i - 1
                                code= ""+speciality.get(selectList1.get(0) - 1).getVal();
                            }
                        }
                        if (selectList2.size()==0){
                            // The qualifier is needed because the local sex list of labels shadows
                            // the field here.
                            CompanyFindActivity.this.sex = "";
                        }else {
                            if (selectList2.get(0)==0){
                                CompanyFindActivity.this.sex = "";
                            }else {
                                // The tag index itself is sent: 1 for "男", 2 for "女".
                                CompanyFindActivity.this.sex = ""+selectList2.get(0);
                            }
                        }
                        if (selectList3.size()==0){
                            CompanyFindActivity.this.max = "";
                            CompanyFindActivity.this.min = "";
                        }else {
                            // Each age tag maps to bounds with one or both ends open. For example,
                            // tag 3, "30-39岁", gives min "30" and max "39", and tag 5 gives min
                            // "50" with no max.
                            switch (selectList3.get(0)){
                                case 0:
                                    CompanyFindActivity.this.max = "";
                                    CompanyFindActivity.this.min = "";
                                    break;
                                case 1:
                                    CompanyFindActivity.this.max = "22";
                                    CompanyFindActivity.this.min = "";
                                    break;
                                case 2:
                                    CompanyFindActivity.this.max = "29";
                                    CompanyFindActivity.this.min = "23";
                                    break;
                                case 3:
                                    CompanyFindActivity.this.max = "39";
                                    CompanyFindActivity.this.min = "30";
                                    break;
                                case 4:
                                    CompanyFindActivity.this.max = "49";
                                    CompanyFindActivity.this.min = "40";
                                    break;
                                case 5:
                                    CompanyFindActivity.this.max = "";
                                    CompanyFindActivity.this.min = "50";
                                    break;
                            }
                        }
                        // Filters changed, so the list restarts from the first page and the
                        // response replaces the rows already shown.
                        page = 1;
                        queryResumeRequest(xl,min,max);
                        mPW2.dismiss();
                        break;
                }
            }
        };
        back.setOnClickListener(listener);
        ok.setOnClickListener(listener);
        mPW2 = new PopupWindow(contentView,
                RecyclerView.LayoutParams. MATCH_PARENT,1400);
        mPW2.setFocusable(false);
        mPW2.setBackgroundDrawable(new ColorDrawable(0x00000000));
        mPW2.setOutsideTouchable(true);//设置点击popupwindow外屏幕其它地方消失

    }
    /**
     * Like queryTypes, but on success it also appends the entries to speciality and then builds
     * the second popup. mPW2 therefore exists only after a successful response, and calling this
     * again would append duplicates to speciality and rebuild the popup.
     */
    private ArrayList<TypeListBean.DataBean> queryTypesList(final String typeKey) {
        final ArrayList<TypeListBean.DataBean> list = new ArrayList<>();
        new OilApi.MyHttpUtils(this).ipUtils(
                new MyHttpUtilsInterface() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Log.e("chy", "queryTypes_onSuccess: " + s);
                        TypeListBean bean = new Gson().fromJson(s, TypeListBean.class);
                        if (bean.getRespCode() == 0) {
                            List<TypeListBean.DataBean> data = bean.getData();
                            list.addAll(data);
                            speciality.addAll(data);
                            initPopupWindow2();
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
                }, "https://api.jobs.example/info/dict/findList", OilApi.queryTypesList(CommonUtil.getUserId(),CommonUtil.getUserToken(),typeKey));
        return list;
    }

    @OnClick(R.id.rl_head)
    public void onViewClicked() {
        // Tapping the header opens the job posting list screen.
        startActivity(new Intent(CompanyFindActivity.this, ZhaoPinLieBiaoActivity.class));
    }
}
