/*
 * Shows a paged list of entries from the findPById endpoint. The user can filter it by one of
 * their own published positions and by degree, experience and age. From each row they can send an
 * interview notice or delete the entry. onCreate starts several requests: a dictionary chain
 * (degree, then experience, then building the second filter popup), two fetches of the user's
 * published positions (one for the position filter, one for the dialog's position picker), and an
 * unread-message clear. The fields job, code, sex, min, max and page are shared state that
 * queryJoinListRequest sends. Filter changes, pull-down refresh and deletions reset page to 1 so
 * the list is replaced, while pull-up increments page so results are appended.
 */
package net.t1234.tbo2.activity;

import android.app.AlertDialog;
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
import net.t1234.tbo2.adpter.recycleradapter.JobsListItemAdapter;
import net.t1234.tbo2.adpter.recycleradapter.JoinUsItemAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.GiveOfferBean;
import net.t1234.tbo2.bean.JoinUsBean;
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

/**
 * 已经投递简历列表
 */
public class ToApplyActivity extends AppCompatActivity {


    @BindView(R.id.fenleiguanggao_ib_back)
    ImageButton IbBack;
    @BindView(R.id.rb_btn1)
    RadioButton rbBtn1;
    @BindView(R.id.rb_btn2)
    RadioButton rbBtn2;

    /**
     * Position filter popup. It stays null until queryUserResumeListRequest1 succeeds, and rb_btn1
     * clicks do nothing while it is null.
     */
    private PopupWindow mPW1;
    /**
     * Degree/experience/age filter popup. It is built by initPopupWindow2 at the end of the
     * dictionary chain and stays null until then, so rb_btn2 clicks are ignored before that.
     */
    private PopupWindow mPW2;
    /**
     * The list object returned by queryDegreeTypes, filled by that request's onSuccess. Tag
     * position p in the first filter group maps to degree.get(p - 1) because position 0 is the
     * added "全部".
     */
    private ArrayList<TypeListBean.DataBean> degree;
    /**
     * Choices for the position filter. Index 0 is the "全部" entry with id -1 added in onCreate,
     * followed by the positions appended by queryUserResumeListRequest1.
     */
    private ArrayList<UserApplyListBean.DataBean> jobs;
    /**
     * Position picker in the interview dialog. It is created only when the user's position list
     * came back non-empty, so it can remain null.
     */
    private ResumeMsgPopipWidow listPopupWindow;
    private TextView tv_job;
    /**
     * Half-day picked in the interview dialog. showDialog resets it to null, and null blocks the
     * confirm button.
     */
    private String time;
    @BindView(R.id.rv_find_list)
    RecyclerView rvList;
    /**
     * Backing list shared with the RecyclerView adapter. queryJoinListRequest replaces its
     * contents on page 1 and appends on later pages, then notifies the adapter.
     */
    private ArrayList<JoinUsBean.DataBean.ListBean> listBeans;
    private JoinUsItemAdapter adapter;

    @BindView(R.id.news_rdwz_ptr_frame)
    PtrFrameLayout ptrFrame;
    private int page=1;//当前查找页数
    private ResumeTimerPopupWindow timerPopupWindow;
    private TextView tv_time;
    /**
     * Interview dialog, created once and reused. showDialog sets its content view again on every
     * call.
     */
    private AlertDialog alertDialog;
    /**
     * Experience dictionary entries, assigned from queryExpTypes inside the degree request's
     * callbacks. initPopupWindow2 maps tag position p to experience.get(p - 1).
     */
    private ArrayList<TypeListBean.DataBean> experience;
    /**
     * Delete confirmation dialog, created once and reused for every row.
     */
    private AlertDialog alertDialog1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_to_apply);
        ButterKnife.bind(this);
        degree = queryDegreeTypes();//请求学历列表
        jobs = new ArrayList<>();
        // The "全部" entry must be in jobs before queryUserResumeListRequest1 appends to it, so it
        // always sits at index 0. Its id -1 is what the position popup treats as "no position
        // filter".
        UserApplyListBean.DataBean dataBean=new UserApplyListBean.DataBean();
        dataBean.setClassifyName("全部");
        dataBean.setId(-1);
        jobs.add(dataBean);

        // Both calls hit the same findByUser endpoint. The first appends to jobs and builds mPW1;
        // the second fills list and builds the dialog's position picker.
        queryUserResumeListRequest1();//请求用户职位列表
        queryUserResumeListRequest();
        // Only the response is logged; nothing on screen depends on this request.
        deleteMSGRequest(2);
        initData();
    }



    /**
     * Wires the list, the row buttons and pull-to-refresh, and starts the first page request with
     * the initial empty filters and page 1.
     */
    private void initData() {
        initRBtn();
        queryJoinListRequest();//请求全部有应聘需求的信息
        timerPopupWindow =new ResumeTimerPopupWindow(this);
        listBeans=new ArrayList<>();
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter=new JoinUsItemAdapter(this,listBeans);
        rvList.setAdapter(adapter);
        // bt_msg stores the row id in jid before opening the dialog, and goOfferRequest later
        // sends that jid. bt_del passes the id to the confirmation dialog instead of deleting
        // right away.
        adapter.setmItemOnClickListener(new JoinUsItemAdapter.ItemOnClickListener() {
            @Override
            public void itemOnClickListener(View view, int id) {
                if(view.getId()==R.id.bt_msg){
                    jid=id;
                    showDialog();
                }else if(view.getId()==R.id.bt_del){
                    showUserDeteleTips(id);
                }

            }
        });

        // The header and footer are added both as views and as UI handlers so they show the pull,
        // refresh and complete states.
        PtrClassicDefaultHeader classicHeader = new PtrClassicDefaultHeader(SampleApplicationLike.instance.getApplication());
        classicHeader.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrame.setHeaderView(classicHeader);
        ptrFrame.addPtrUIHandler(classicHeader);

        //加载更多
        PtrClassicDefaultFooter defaultFooter = new PtrClassicDefaultFooter(SampleApplicationLike.instance.getApplication());
        defaultFooter.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrame.setFooterView(defaultFooter);
        ptrFrame.addPtrUIHandler(defaultFooter);

        //刷新
        ptrFrame.setPtrHandler(new PtrHandler2() {
            @Override
            public boolean checkCanDoLoadMore(final PtrFrameLayout frame, final View content, final View footer) {
                // Load-more is allowed only when the content cannot scroll further up. Refresh
                // uses the matching pull-down check below.
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
            }
            @Override
            public void onLoadMoreBegin(final PtrFrameLayout frame) {
                // 加载更多
                ptrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Runs 1.5 s after the pull. The next page is requested and
                        // refreshComplete is called without waiting for the response, so new rows
                        // are appended whenever the callback arrives.
                        page++;
                        queryJoinListRequest();
                        ptrFrame.refreshComplete();
                    }
                }, 1500);
            }

            @Override
            public boolean checkCanDoRefresh(final PtrFrameLayout frame, final View content, final View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                System.out.println("MainActivity.onRefreshBegin");
                // After 1.8 s page is set back to 1, so the callback clears listBeans instead of
                // appending.
                ptrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page=1;
                        queryJoinListRequest();
                        ptrFrame.refreshComplete();
                    }
                }, 1800);
            }
        });
    }


    /**
     * Sets the two filter buttons' default labels. The position popup later replaces the first
     * label with the chosen name.
     */
    private void initRBtn() {
        rbBtn1.setText(Utils.titleText("应聘职位 ▾"));
        rbBtn2.setText(Utils.titleText("要求 ▾"));
    }

    /**
     * Each filter button toggles its popup. While a popup is still null because its data has not
     * arrived, the click has no effect.
     */
    @OnClick({R.id.fenleiguanggao_ib_back, R.id.rb_btn1, R.id.rb_btn2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fenleiguanggao_ib_back:
                finish();
                break;
            case R.id.rb_btn1:
                if (mPW1 != null && mPW1.isShowing()) {
                    mPW1.dismiss();
                } else if (mPW1 != null) {
                    mPW1.showAsDropDown(view, 0, 0);
                }
                break;
            case R.id.rb_btn2:
                if (mPW2 != null && mPW2.isShowing()) {
                    mPW2.dismiss();
                } else if (mPW2 != null) {
                    mPW2.showAsDropDown(view, 0, 0);
                }
                break;
        }
    }

    /**
     * Builds mPW1 from jobs. It must run after jobs holds the fetched positions, because the
     * adapter is given that same list.
     */
    private void initPopupWindow1() {
        View contentView = View.inflate(this, R.layout.pop_zhaopin_list, null);
        RecyclerViewEmptySupport recyclerView = (RecyclerViewEmptySupport) contentView.findViewById(R.id.rv_xueli);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        JobsListItemAdapter adapter = new JobsListItemAdapter(this, jobs);
        recyclerView.setAdapter(adapter);
        adapter.setmItemOnClickListener(new JobsListItemAdapter.ItemOnClickListener() {
            @Override
            public void itemOnClickListener(String id) {
                // Choosing the "全部" sentinel (id "-1") sets job to "", which clears the position
                // filter. Any other id is sent as the job filter text.
                if(id.equals("-1")){
                    job ="";
                }else {
                    job=id;
                }

                page=1;
                queryJoinListRequest();
                // Looks up the chosen entry by numeric id to relabel the button. For example, id
                // "-1" matches the sentinel and the button reads "全部 ▾". The popup is dismissed
                // only when a match is found.
                for (int i = 0; i < jobs.size(); i++) {
                    if(jobs.get(i).getId()==Integer.parseInt(id)){
                        rbBtn1.setText(Utils.titleText(jobs.get(i).getClassifyName() + " ▾"));
                        mPW1.dismiss();
                    }

                }
            }
        });

        // Width fills the parent; height is 400 pixels.
        mPW1 = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, 400);
        mPW1.setFocusable(false);
        // A transparent drawable gives the non-focusable popup a background so outside touches can
        // dismiss it.
        ColorDrawable dw = new ColorDrawable(0);
        mPW1.setBackgroundDrawable(dw);
        mPW1.setOutsideTouchable(true);
    }
    /**
     * 求职类型列表
     *
     */
    private ArrayList<TypeListBean.DataBean> queryTypesList(String dictName) {

        // The returned list is the same object onSuccess fills with the entries for dictName. It
        // stays empty if the request fails or respCode is not 0.
        ArrayList<TypeListBean.DataBean> dataBeans=new ArrayList<>();

        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String result, Call call, Response response) {
                Log.e("chy", "queryTypes_onSuccess: " + result);
                TypeListBean typeListBean = new Gson().fromJson(result, TypeListBean.class);
                if (typeListBean.getRespCode() == 0) {
                    List<TypeListBean.DataBean> data = typeListBean.getData();
                    dataBeans.addAll(data);

                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://api.service.example/info/dict/findList",
                OilApi.queryTypesList(CommonUtil.getUserId(), CommonUtil.getUserToken(),dictName));

        return dataBeans;
    }




    /**
     * 请求学历类型配置
     */

    private ArrayList<TypeListBean.DataBean> queryDegreeTypes(){
        // Starts the dictionary chain. On respCode 0 or on onError, queryExpTypes runs next, and
        // its callbacks call initPopupWindow2. With any other respCode the chain stops, so
        // experience and mPW2 are never set.
        ArrayList<TypeListBean.DataBean> dataBeans=new ArrayList<>();
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String result, Call call, Response response) {
                Log.e("chy", "queryTypes_onSuccess: " + result);
                TypeListBean typeListBean = new Gson().fromJson(result, TypeListBean.class);
                if (typeListBean.getRespCode() == 0) {
                    List<TypeListBean.DataBean> data = typeListBean.getData();
                    dataBeans.addAll(data);
                    // experience is requested only after degree has been added, so
                    // initPopupWindow2 (called from the experience callbacks) can read both lists.
                    experience=queryExpTypes();

                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
                experience=queryExpTypes();
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://api.service.example/info/dict/findList",
                OilApi.queryTypesList(CommonUtil.getUserId(), CommonUtil.getUserToken(),"degree"));
        return dataBeans;
    }


    /**
     * 请求经验类型配置
     */
    private ArrayList<TypeListBean.DataBean> queryExpTypes(){
        // Returns the list that onSuccess fills. Each finishing path (respCode 0 or onError) then
        // calls initPopupWindow2; a nonzero respCode skips it.
        ArrayList<TypeListBean.DataBean> dataBeans=new ArrayList<>();
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String result, Call call, Response response) {
                Log.e("chy", "queryTypes_onSuccess: " + result);
                TypeListBean typeListBean = new Gson().fromJson(result, TypeListBean.class);
                if (typeListBean.getRespCode() == 0) {
                    List<TypeListBean.DataBean> data = typeListBean.getData();
                    dataBeans.addAll(data);
                    // Built here because the popup's tags are copied from degree and experience
                    // when it is created, not when it is shown.
                    initPopupWindow2();

                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
                initPopupWindow2();
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://api.service.example/info/dict/findList",
                OilApi.queryTypesList(CommonUtil.getUserId(), CommonUtil.getUserToken(),"experience"));
        return dataBeans;
    }




    /**
     * Builds three single-row tag groups whose selections are only read when tv_ok is pressed.
     * Until then, changing tags does not touch the filter fields.
     */
    private void initPopupWindow2() {


        // The order here must match the cases in the tv_ok switch. Position 2 ("23-29岁"), for
        // example, becomes min 23 and max 29.
        ArrayList<String> ageList = new ArrayList<>();
        ageList.add("全部");
        ageList.add("22岁以下");
        ageList.add("23-29岁");
        ageList.add("30-39岁");
        ageList.add("40-49岁");
        ageList.add("50岁以上");
        View contentView = View.inflate(this, R.layout.pop_zhaopin_list2, null);
        TagFlowLayout mFlowLayout1 = (TagFlowLayout) contentView.findViewById(R.id.fl_list1);
        TagFlowLayout mFlowLayout2 = (TagFlowLayout) contentView.findViewById(R.id.fl_list2);
        TagFlowLayout mFlowLayout3 = (TagFlowLayout) contentView.findViewById(R.id.fl_list3);
        TextView tv1 = (TextView) contentView.findViewById(R.id.tv1);
        TextView tv2 = (TextView) contentView.findViewById(R.id.tv2);
        TextView tv_back = (TextView) contentView.findViewById(R.id.tv_back);
        TextView tv_ok = (TextView) contentView.findViewById(R.id.tv_ok);

        tv1.setText("学历");
        tv2.setText("经验");

        // Position 0 is "全部", so every degree name sits one position after its index in degree.
        ArrayList<String> levelList = new ArrayList<>();
        levelList.add("全部");
        for (int i = 0; i <degree.size() ; i++) {
            levelList.add(degree.get(i).getName());
        }



        TagAdapter tagAdapter = new TagAdapter<String>(levelList) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_table_list
                        , mFlowLayout1, false);
                tv.setText(s);
                return tv;
            }
        };

        mFlowLayout1.setAdapter(tagAdapter);
        // Current selection of the first group, replaced on each onSelected. Only its first
        // element is read on confirm.
        final ArrayList<Integer> selectW2_1 = new ArrayList<>();
        // Preselects "全部" so each group shows a default choice when the popup opens.
        tagAdapter.setSelectedList(0);
        mFlowLayout1.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                selectW2_1.clear();
                selectW2_1.addAll(selectPosSet);
                Log.e("chy", "onSelected: "+ selectPosSet.toString());
            }
        });

        // Like levelList, with position 0 as "全部" and experience names shifted by one.
        ArrayList<String> experienceList = new ArrayList<>();
        experienceList.add("全部");

        for (int i = 0; i <experience.size() ; i++) {
            experienceList.add(experience.get(i).getName());
        }

        TagAdapter tagAdapter2 = new TagAdapter<String>(experienceList) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_table_list
                        , mFlowLayout2, false);
                tv.setText(s);
                return tv;
            }
        };

        mFlowLayout2.setAdapter(tagAdapter2);
        final ArrayList<Integer> selectW2_2 = new ArrayList<>();
        tagAdapter2.setSelectedList(0);
        mFlowLayout2.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                selectW2_2.clear();
                selectW2_2.addAll(selectPosSet);
            }
        });
        // The age group uses the fixed ageList, so its positions go straight into the tv_ok
        // switch.
        TagAdapter tagAdapter3 = new TagAdapter<String>(ageList) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_table_list
                        , mFlowLayout3, false);
                tv.setText(s);
                return tv;
            }
        };

        mFlowLayout3.setAdapter(tagAdapter3);
        final ArrayList<Integer> selectW2_3 = new ArrayList<>();
        tagAdapter3.setSelectedList(0);
        mFlowLayout3.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                selectW2_3.clear();
                selectW2_3.addAll(selectPosSet);
            }
        });


        // tv_back resets all three groups to "全部" without querying. tv_ok turns the current
        // selections into the filter fields and reloads.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_back:
                        tagAdapter.setSelectedList(0);
                        tagAdapter2.setSelectedList(0);
                        tagAdapter3.setSelectedList(0);
                        // An empty selection list is handled on confirm the same way as position
                        // 0, so clearing keeps the stored state in step with the "全部" tags just
                        // selected.
                        selectW2_1.clear();
                        selectW2_2.clear();
                        selectW2_3.clear();
                        break;
                    case R.id.tv_ok:

                        //学历（标签0为“全部”）
                        if(selectW2_1.size()==0){
                            code="";
                        }else {
                            if(selectW2_1.get(0)==0){
                                code="";
                            }else {

                                // Tag positions are offset by the leading "全部". Tag 2, for
                                // example, reads degree.get(1).getVal() and stores it as text in
                                // code.
                                code=""+degree.get(selectW2_1.get(0)-1).getVal();
                            }
                        }

                        //经验（标签0为“全部”）
                        if(selectW2_2.size()==0){
                            sex="";
                        }else {
                            if(selectW2_2.get(0)==0) {
                                sex = "";
                            }else {
                                // sex receives the chosen experience entry's val. Tag 1, for
                                // example, reads experience.get(0).getVal().
                                sex=""+experience.get(selectW2_2.get(0)-1).getVal();
                            }
                        }
                        //年龄
                        if(selectW2_3.size()==0){
                            min="";
                            max="";
                        }else {
                            // Tag 3 gives min "30" and max "39". The end ranges fill only one side
                            // (tag 1: max "22"; tag 5: min "50"), and tag 0 leaves both empty.
                            switch (selectW2_3.get(0)){
                                case 0:
                                    min="";
                                    max="";
                                    break;
                                case 1:
                                    min="";
                                    max="22";
                                    break;
                                case 2:
                                    min="23";
                                    max="29";
                                    break;
                                case 3:
                                    min="30";
                                    max="39";
                                    break;
                                case 4:
                                    min="40";
                                    max="49";
                                    break;
                                case 5:
                                    min="50";
                                    max="";
                                    break;

                            }
                        }

                        // Page is reset before the request so the callback replaces the list
                        // rather than appending filtered results to unfiltered ones.
                        page=1;
                        queryJoinListRequest();
                        mPW2.dismiss();
                        break;
                }
            }
        };
        tv_back.setOnClickListener(listener);
        tv_ok.setOnClickListener(listener);

        // Full width and 1400 pixels high to fit the three tag groups and the buttons.
        mPW2 = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, 1400);
        mPW2.setFocusable(false);
        ColorDrawable dw = new ColorDrawable(0);
        mPW2.setBackgroundDrawable(dw);
        mPW2.setOutsideTouchable(true);
    }

    /**
     *
     * @return 请求用户发布的职位列表
     */
    private  ArrayList<UserApplyListBean.DataBean> queryUserResumeListRequest1() {
        // Returns the list that onSuccess fills. On respCode 0 the same data is also appended to
        // jobs and mPW1 is built. On error or another respCode mPW1 stays null.
        ArrayList<UserApplyListBean.DataBean> dataBeans=new ArrayList<>();
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {

            @Override
            public void onStart(BaseRequest request) {

            }



            @Override
            public void onSuccess(String result, Call call, Response response) {
                Log.e("chy", "queryUserResumeListRequest_onSuccess: "+result);
                UserApplyListBean userApplyListBean = new Gson().fromJson(result, UserApplyListBean.class);
                if(userApplyListBean.getRespCode()==0){
                    dataBeans.clear();
                    dataBeans.addAll(userApplyListBean.getData());
                    // Appended after the sentinel and never cleared, so "全部" stays at index 0.
                    jobs.addAll(userApplyListBean.getData());
                    initPopupWindow1();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {

                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://api.service.example/info/publish/findByUser",
                OilApi.userVip(CommonUtil.getUserId(), CommonUtil.getUserToken()));
        return dataBeans;
    }
    String job="";//工种
    String min="";//最小年龄
    String max="";//最大年龄
    /**
     * Experience filter value copied from the second tag group; empty for "全部" or no selection.
     */
    String sex="";
    /**
     * Degree filter value copied from the first tag group; empty for "全部" or no selection.
     */
    String code="";
    /**
     * Sends the current filter fields and page. The callback checks page when the response
     * arrives: on page 1 it replaces listBeans, otherwise it appends. A nonzero respCode or an
     * error leaves the list as it was.
     */
    private void queryJoinListRequest() {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String result, Call call, Response response) {
                Log.e("chy", "queryJoinListRequest_onSuccess: " + result);
                JoinUsBean joinUsBean = new Gson().fromJson(result, JoinUsBean.class);
                if (joinUsBean.getRespCode() == 0) {
                    if(page==1){
                        listBeans.clear();
                        listBeans.addAll(joinUsBean.getData().getList());
                    }else {
                        listBeans.addAll(joinUsBean.getData().getList());
                    }

                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://api.service.example/info/send/findPById",
                OilApi.queryJoinList(CommonUtil.getUserId(), CommonUtil.getUserToken(), job,code,min,max,page,sex));
    }

    private void showDialog() {

        // Reuses the dialog instance, but everything below runs on each call, so listeners are
        // bound to the views of the current content.
        if (alertDialog == null) {
            alertDialog = new AlertDialog.Builder(this, R.style.AlertDialog).create();
        }
        alertDialog.show();
        //将弹框样式加载进来
        Window window = alertDialog.getWindow();
        // Reset on every opening so a new notice requires fresh picks of half-day and position.
        time=null;
        tid=0;
        // Setting the content after show() swaps in the custom layout, so views are looked up
        // again here each time.
        window.setContentView(R.layout.dialog_resume);

        ((TextView) window.findViewById(R.id.tv_dialog_title)).setText("面试通知");
        tv_time = (TextView) window.findViewById(R.id.tv_dialog_time);
       tv_job = (TextView) window.findViewById(R.id.tv_dialog_job);
        final LinearLayout ll_job = (LinearLayout) window.findViewById(R.id.ll_job);
        final LinearLayout ll_time = (LinearLayout) window.findViewById(R.id.ll_time);
        final CheckBox after = (CheckBox) window.findViewById(R.id.cb_after);
        final CheckBox mor = (CheckBox) window.findViewById(R.id.cb_mor);
        Button btn = (Button) window.findViewById(R.id.dialog_cancel);
        btn.setText("取消");
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        //显示确定按钮，并设置文本
        Button sure = (Button) window.findViewById(R.id.dialog_sure);

        // Outside touches and back cannot close the dialog; only the two buttons dismiss it.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        sure.setText("确定");
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both a half-day and a position must be picked. The date text from the timer
                // popup is not checked and is sent as whatever tv_time shows.
                if (time == null || tid == 0) {
                    ToastUtil.showToast("请选择面试时间和职位");
                    return;
                }
                goOfferRequest();
                alertDialog.dismiss();
            }
        });



        // Makes the two checkboxes act as a pair: checking one unchecks the other and stores its
        // label in time. Unchecking leaves time unchanged, so the last checked half-day still
        // counts.
        CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                switch (buttonView.getId()) {
                    case R.id.cb_mor:
                        if (isChecked){
                            mor.setChecked(true);
                            after.setChecked(false);
                            time="上午";
                        }

                        break;
                    case R.id.cb_after:
                        if (isChecked){
                            after.setChecked(true);
                            mor.setChecked(false);
                            time="下午";
                        }

                        break;
                }
                Log.e("chy", "onCheckedChanged: "+time);
            }
        };
        mor.setOnCheckedChangeListener(onCheckedChangeListener);
        after.setOnCheckedChangeListener(onCheckedChangeListener);

        // Opens the shared timer popup. Its item listener, set just below, writes the chosen text
        // into this dialog's tv_time.
        ll_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timerPopupWindow.show(v);
            }
        });
        // The listener is replaced on every opening so it writes into the tv_time of the current
        // dialog content.
        timerPopupWindow.setmItemOnClickListener(new ResumeTimerPopupWindow.ItemOnClickListener() {
            @Override
            public void itemOnClickListener(String name) {
                tv_time.setText(name);
            }
        });
        ll_job.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks list rather than listPopupWindow. The picker is created only when list
                // was non-empty, so the two agree once the request has answered.
                if(list.size()==0){
                    ToastUtil.showToast("请先发布招聘职位");
                }else {
                    listPopupWindow.show(v);
                }

            }
        });
        // 只有用户已发布职位时才会创建该弹窗
        if (listPopupWindow != null) {
            listPopupWindow.setmItemOnClickListener(new ResumeMsgPopipWidow.ItemOnClickListener() {
                @Override
                public void itemOnClickListener(String jobName, int id) {
                    Log.e("chy", "itemOnClickListener: "+jobName);
                    tid=id;
                    tv_job.setText(jobName);
                }
            });
        }

    }

    /**
     * 发送面试通知
     *
     */
    private int jid;//求职简历id
    /**
     * Id of the published position picked in the dialog. 0 means none was picked and blocks the
     * confirm button.
     */
    private int tid;
    /**
     * Sends jid (the row) and tid (the picked position) with a time string made of tv_time's text,
     * a space and the half-day. For example, text "T" with morning gives "T 上午". On respCode 0 the
     * description from the response data is shown.
     */
    private void goOfferRequest() {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String result, Call call, Response response) {
                Log.e("chy", "goOfferRequest_onSuccess: " + result);
                GiveOfferBean giveOfferBean = new Gson().fromJson(result, GiveOfferBean.class);
                if (giveOfferBean.getRespCode() == 0) {

                    ToastUtil.showToast(giveOfferBean.getData().getRespDescription());

                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://api.service.example/info/send/add",
                OilApi.giveOffer(CommonUtil.getUserId(), 2, tid, jid, tv_time.getText().toString()+" "+time, CommonUtil.getUserToken()));
    }

    /**
     * The user's published positions for the dialog's picker, without the "全部" sentinel that jobs
     * carries.
     */
    ArrayList<UserApplyListBean.DataBean> list=new ArrayList<>();

    /**
     * 请求用户发布的职位列表
     */
    private void queryUserResumeListRequest() {

        // Same endpoint as queryUserResumeListRequest1, but it fills list and may create
        // listPopupWindow. list is cleared first, so a repeated call replaces rather than
        // duplicates.
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {

            @Override
            public void onStart(BaseRequest request) {

            }



            @Override
            public void onSuccess(String result, Call call, Response response) {
                Log.e("chy", "queryUserResumeListRequest_onSuccess: "+result);
                UserApplyListBean userApplyListBean = new Gson().fromJson(result, UserApplyListBean.class);
                if(userApplyListBean.getRespCode()==0){
                    list.clear();
                    list.addAll(userApplyListBean.getData());
                    // With no published positions no picker is made, and the dialog's ll_job shows
                    // a toast instead.
                    if(list.size()!=0){
                        listPopupWindow =new ResumeMsgPopipWidow(ToApplyActivity.this,list);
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
        }, "https://api.service.example/info/publish/findByUser",
                OilApi.userVip(CommonUtil.getUserId(), CommonUtil.getUserToken()));
    }

    /**
     * Removes one entry by id. The response is parsed as UserApplyListBean only for respCode and
     * respDescription.
     */
    private void deleteTheItem(int id) {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String result, Call call, Response response) {
                Log.e("chy", "deleteTheItem_onSuccess: " + result);
                UserApplyListBean userApplyListBean = new Gson().fromJson(result, UserApplyListBean.class);
                if (userApplyListBean.getRespCode() == 0) {
                    ToastUtil.showToast(userApplyListBean.getRespDescription());
                    // Reloads from page 1 so the deleted row drops out and paging starts over.
                    page = 1;
                    queryJoinListRequest();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://api.service.example/info/send/remove",
                OilApi.deleteTheItem(CommonUtil.getUserId(), CommonUtil.getUserToken(),id));
    }

    /**
     * Reuses one dialog. Its delete button's listener is replaced on each call, so it deletes the
     * id of the row most recently tapped.
     */
    private void showUserDeteleTips(final int id) {
        if (alertDialog1 == null) {
            alertDialog1 = new AlertDialog.Builder(this).create();
        }
        alertDialog1.show();
        //将弹框样式加载进来
        final Window window = alertDialog1.getWindow();
        window.setContentView(R.layout.dialog_pickup);

        ((TextView) window.findViewById(R.id.tv_dialog_title)).setText("提示");
        TextView tvMessage = (TextView) window.findViewById(R.id.tv_dialog_message);
        Button btn = (Button) window.findViewById(R.id.dialog_cancel);

        btn.setText("返回");
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog1.dismiss();
            }
        });

        //显示确定按钮，并设置文本
        Button sure = (Button) window.findViewById(R.id.dialog_sure);
        alertDialog1.setCanceledOnTouchOutside(false);
        alertDialog1.setCancelable(false);
        sure.setText("删除");
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes right after the request is started; the result appears as a
                // toast and a reload from deleteTheItem's callback.
                deleteTheItem(id);
                alertDialog1.dismiss();
            }
        });


        tvMessage.setText("　　您确定要删除么?");


    }

    /**
     * 清除未读消息
     */
    private   void deleteMSGRequest(int id) {

        // Passes the id through to OilApi.queryMsgs. Success and failure are only logged, and
        // nothing is refreshed afterwards.
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {

            @Override
            public void onStart(BaseRequest request) {

            }



            @Override
            public void onSuccess(String result, Call call, Response response) {
                Log.e("chy", "deleteMSGRequest_onSuccess: "+result);

            }

            @Override
            public void onError(Call call, Response response, Exception e) {

                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://api.service.example/info/send/delUnread",
                OilApi.queryMsgs(CommonUtil.getUserId(), CommonUtil.getUserToken(),id));
    }
}
