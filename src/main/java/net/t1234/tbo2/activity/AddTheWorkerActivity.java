/*
 * Runs the add-colleague form: on creation it builds the department dropdown popup, then requests
 * the department list and the role list from the server, filling two lists that the popup adapter
 * and the role picker read. A department is chosen through the popup and arrives as a
 * BuMenBean.DataBean event in getMsgs, which stores its id. A role is chosen in a wheel picker
 * that stores roleId. Submitting checks the four fields in order, posts them, and on success
 * returns result code 1236 with the new employee's details before finishing. Taps outside a
 * focused EditText hide the soft keyboard.
 */
package net.t1234.tbo2.activity;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.lzy.okgo.request.BaseRequest;

import java.util.ArrayList;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.adpter.recycleradapter.WorkerAddItemAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.AddJiaoSeBean;
import net.t1234.tbo2.bean.AddWorkerBean;
import net.t1234.tbo2.bean.BuMenBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddTheWorkerActivity extends AppCompatActivity {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_role)
    TextView tvRole;
    @BindView(R.id.ll_role)
    LinearLayout llRole;
    @BindView(R.id.bt_ok)
    Button btOk;
    @BindView(R.id.tv_bumen)
    TextView tvBumen;
    @BindView(R.id.ll_bumen)
    LinearLayout llBumen;
    /**
     * Dropdown holding the department list; it is created in initPopupWindow before any request is
     * sent and toggled from the department row.
     */
    private PopupWindow mPW;
    /**
     * The same list instance is handed to the popup adapter, so buMenList refills it in place with
     * clear and addAll rather than replacing it.
     */
    private ArrayList<BuMenBean.DataBean> bumens;
    /**
     * Roles filled by jiaoSeList; a picker position maps directly to the index in this list.
     */
    private ArrayList<AddJiaoSeBean.DataBean> jiaose;

    /**
     * Id of the last department received in getMsgs; it stays empty until a department with a
     * non-null id arrives and is sent as the department in addWorker.
     */
    private String id = "";
    private WorkerAddItemAdapter addItemAdapter;
    /**
     * Stays -1 until a role is picked, and is sent as is in addWorker.
     */
    private int roleId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_the_worker);
        // Binding must happen before initdata, which writes to tvTitle and reads bound views.
        ButterKnife.bind(this);
        //注册到EventBus中
        EventBus.getDefault().register(this);
        // Requests are fired here, so both lists start empty and fill in asynchronously.
        initdata();
    }

    private void initdata() {
        bumens = new ArrayList<>();
        jiaose = new ArrayList<>();
        // Must run before buMenList because that request's success callback calls
        // notifyDataSetChanged on the adapter created here.
        initPopupWindow();
        buMenList();
        jiaoSeList();
        tvTitle.setText("添加同事");
    }

    @OnClick({R.id.bt_ok, R.id.ll_bumen, R.id.ll_back, R.id.ll_role})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_role:
                showPicker();
                break;
            case R.id.bt_ok:
                // Checks run in order (department, name, phone, role) and only the first empty
                // field is reported; they test the displayed text, not the stored id or roleId.
                if (tvBumen.getText().toString().equals("")){
                    ToastUtil.showToast("请先选择部门", Toast.LENGTH_LONG);
                }else if (etName.getText().toString().equals("")){
                    ToastUtil.showToast("请先填写同事名称", Toast.LENGTH_LONG);
                }else if (etPhone.getText().toString().equals("")){
                    ToastUtil.showToast("请先填写同事电话", Toast.LENGTH_LONG);
                }else if (tvRole.getText().toString().equals("")){
                    ToastUtil.showToast("请先选择同事岗位", Toast.LENGTH_LONG);
                }else {
                    addWorker("");
                }
                break;
            case R.id.ll_bumen:
                // Toggles the popup: a second tap on the department row closes it, otherwise it
                // opens anchored under that row with no offset.
                if (mPW != null && mPW.isShowing()) {
                    mPW.dismiss();
                } else {
                    mPW.showAsDropDown(view, 0, 0);
                }
                break;
        }
    }

    //提交添加同事
    private void addWorker(String StringResult) {

        // The request carries the user id and token, the passed string, the name and phone from
        // the inputs, the selected department id and roleId.
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {

                Log.e("dbg", "addWorker_onSuccess: " + s);
                AddWorkerBean addWorkerBean = new Gson().fromJson(s, AddWorkerBean.class);
                // A respCode of 0 means the employee was saved; any other code shows the server's
                // description and keeps the form open.
                if (addWorkerBean.getRespCode()==0) {
                    Intent intent = new Intent();
                    // Only the first record of data and its first role name are returned to the
                    // caller.
                    intent.putExtra("name", addWorkerBean.getData().get(0).getEmployeeName());
                    intent.putExtra("phone", addWorkerBean.getData().get(0).getMobile());
                    intent.putExtra("dept", addWorkerBean.getData().get(0).getDeptName());
                    intent.putExtra("role", addWorkerBean.getData().get(0).getRoleNames().get(0));
                    intent.putExtra("id", addWorkerBean.getData().get(0).getId());
                    intent.putExtra("status", addWorkerBean.getData().get(0).getStatus());
                    // Result code 1236 lets the calling screen tell this result apart from its
                    // other results.
                    setResult(1236,intent);
                    ToastUtil.showToast("添加成功", Toast.LENGTH_LONG);
                    finish();
                }else {
                    ToastUtil.showToast(addWorkerBean.getRespDescription(), Toast.LENGTH_LONG);
                }
            }

            @Override
            public void onAfter(String s, Exception e) {

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:",e.toString());
                // Network failures are logged and reported with a generic toast; the form stays
                // open for another try.
                ToastUtil.showToast("添加失败", Toast.LENGTH_LONG);
            }
        },"https://service.example/api/member/employee/save",
                OilApi.addWorker(CommonUtil.getUserId(),
                        CommonUtil.getUserToken(),StringResult,etName.getText().toString(),
                        etPhone.getText().toString(),id,roleId));
    }
    //提交添加同事

    //部门列表
    private void buMenList() {

        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {

                Log.e("dbg", "buMenList_onSuccess: " + s);
                BuMenBean buMenBean = new Gson().fromJson(s, BuMenBean.class);
                // Logs the first department only when the list is non-empty, so the get(0) cannot
                // run on an empty list.
                if (buMenBean.getData() != null && !buMenBean.getData().isEmpty()) {
                    Log.e("dbg", "buMenList: " + buMenBean.getData().get(0).toString());
                }
                if (buMenBean.getRespCode()==0) {
                    if (buMenBean.getData() != null) {
                        bumens.clear();
                        bumens.addAll(buMenBean.getData());
                        // The popup already shares bumens, so notifying the adapter is enough to
                        // redraw it.
                        addItemAdapter.notifyDataSetChanged();
                    }
                }else {
                    ToastUtil.showToast(buMenBean.getRespDescription(), Toast.LENGTH_LONG);
                }
            }

            @Override
            public void onAfter(String s, Exception e) {

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Load failures are only logged, which leaves the dropdown empty.
                Log.e("请求失败:",e.toString());
            }
        },"https://service.example/api/member/dept", OilApi.userVip(CommonUtil.getUserId(), CommonUtil.getUserToken()));
    }
    //部门列表

    //角色列表
    private void jiaoSeList() {

        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {

                Log.e("dbg", "jiaoSeList_onSuccess: " + s);
                AddJiaoSeBean addJiaoSeBean = new Gson().fromJson(s, AddJiaoSeBean.class);
                if (addJiaoSeBean.getRespCode()==0) {
                    if (addJiaoSeBean.getData() != null) {
                        // No adapter to notify here: showPicker reads jiaose each time it opens,
                        // so the new roles show on the next open.
                        jiaose.clear();
                        jiaose.addAll(addJiaoSeBean.getData());
                    }
                }else {
                    ToastUtil.showToast(addJiaoSeBean.getRespDescription(), Toast.LENGTH_LONG);
                }
            }

            @Override
            public void onAfter(String s, Exception e) {

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:",e.toString());
            }
        },"https://service.example/api/member/role", OilApi.userVip(CommonUtil.getUserId(), CommonUtil.getUserToken()));
    }
    //角色列表

    /**
     * 处理事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMsgs(BuMenBean.DataBean dataBean) {
        // EventBus calls this on the main thread for each posted BuMenBean.DataBean while the
        // activity is registered; it updates the label, keeps the old id when the event's id is
        // null, then closes the popup.
        Log.e("dbg", "getMsgs!!!!!: " + dataBean.getId() );
        tvBumen.setText(dataBean.getName());
        if (dataBean.getId() != null) {
            id = dataBean.getId();
        }
        if (mPW != null) {
            mPW.dismiss();
        }

    }

    private void initPopupWindow() {
        View popupWindow_pay = View.inflate(this, R.layout.pop_add_worker, null);

        RecyclerViewEmptySupport rvWorkList = popupWindow_pay.findViewById(R.id.rv_work_list);
        // The adapter gets the bumens reference itself, so later in-place updates reach it.
        addItemAdapter = new WorkerAddItemAdapter(getParent(), bumens);
        rvWorkList.setLayoutManager(new LinearLayoutManager(getParent()));
        rvWorkList.setAdapter(addItemAdapter);

        addItemAdapter.setmItemOnClickListener(new WorkerAddItemAdapter.ItemOnClickListener() {
            @Override
            public void itemOnClickListener(String data) {
                // A row tap only closes the popup; the chosen department reaches the form through
                // getMsgs.
                mPW.dismiss();
            }
        });

        // 创建PopupWindow并加载视图，指定高宽。
        mPW = new PopupWindow(popupWindow_pay, ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.WRAP_CONTENT);
        // With the popup not focusable, the back key goes to the activity instead of only closing
        // the popup.
        mPW.setFocusable(false); // 点击后PopupWindow以外的区域物理返回键退出PopupsWindow时一起退出Activity
        // A background drawable is set so that the outside-touch setting below can close the popup
        // on taps outside it.
        mPW.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPW.setOutsideTouchable(true);

    }
    @Override
    protected void onDestroy() {
        // Unregistering pairs with the register in onCreate so the finished activity stops
        // receiving department events.
        super.onDestroy();
        //将对象注销从EventBus中
        EventBus.getDefault().unregister(this);
    }

    private void showPicker() {
        // A new picker is built on every open so it lists the roles loaded so far; before
        // jiaoSeList succeeds the list is empty.
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (options1 < 0 || options1 >= jiaose.size()) return;
                // options1 is a position in the name list built below, which has the same order as
                // jiaose, so the same index gives the role's name and id.
                tvRole.setText(jiaose.get(options1).getName());
                roleId = jiaose.get(options1).getId();
            }
        }).build();
        ArrayList<String> list = new ArrayList<>();
        list.clear();
        for (int i = 0; i < jiaose.size(); i++) {
            list.add((jiaose.get(i).getName()));
        }
        pvOptions.setPicker(list);//添加数据源
        pvOptions.show();
    }

    /**
     * 获取触摸事件
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // On ACTION_DOWN the keyboard is hidden when the touch lands outside the focused EditText,
        // then the event is dispatched normally; other actions go to the window first and fall
        // back to onTouchEvent.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * 判定是否需要隐藏
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Only a focused EditText can trigger hiding; any other focused view or no focus returns
        // false.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            // Bounds come from the view's window position plus its size, e.g. left 40, top 200,
            // width 300, height 50 gives right 340, bottom 250.
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // 判定是否在EditText内
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        // Edges are exclusive: with the bounds above, (100, 220) is inside and returns false,
        // while (40, 220) or (100, 300) returns true.
        return false;
    }
}
