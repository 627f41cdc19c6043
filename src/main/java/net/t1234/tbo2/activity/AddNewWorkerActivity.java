/*
 * Shows the signed-in user's employee list and lets the user add or delete employees. onCreate
 * builds the shared dataBeans list and then calls initData, which fetches the list, attaches the
 * adapter and configures pull-to-refresh. Deleting a row sends a delete request and refetches the
 * whole list on success. Adding goes through AddTheWorkerActivity, and its result is appended
 * locally without a refetch. Taps outside a focused EditText hide the soft keyboard.
 */
package net.t1234.tbo2.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.request.BaseRequest;

import in.srain.cube.views.ptr.PtrClassicDefaultFooter;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler2;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import java.util.ArrayList;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.adpter.recycleradapter.AddNewWorkerItemAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.DelWorkerBean;
import net.t1234.tbo2.bean.WorkerListBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

import okhttp3.Call;
import okhttp3.Response;

public class AddNewWorkerActivity extends AppCompatActivity {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_add_new)
    TextView tvNew;
    @BindView(R.id.rv_add_list)
    RecyclerViewEmptySupport rvList;
    @BindView(R.id.emptyview)
    LinearLayout emptyview;
    @BindView(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;
    private AddNewWorkerItemAdapter adapter;
    /**
     * Backing list for the adapter; only ever cleared and refilled, never reassigned, after
     * onCreate creates it.
     */
    private ArrayList<WorkerListBean.DataBean> dataBeans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new_worker);
        ButterKnife.bind(this);
        // The list must exist before initData, because both the adapter and the network callbacks
        // use it.
        dataBeans = new ArrayList<>();
        initData();
    }

    private void initData() {
        queryWorkerList();

        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setEmptyView(emptyview);
        adapter = new AddNewWorkerItemAdapter(this,dataBeans);
        adapter.setmItemOnClickListener(new AddNewWorkerItemAdapter.ItemOnClickListener() {
            @Override
            public void itemOnClickListener(int postion) {
                // The position indexes dataBeans, so it is valid only while the list matches what
                // the adapter is showing.
                deleteWorker(dataBeans.get(postion).getId());
            }
        });
        rvList.setAdapter(adapter);

        // footer
        final PtrClassicDefaultFooter footer = new PtrClassicDefaultFooter(this);
        // A 15 dp top padding is converted to pixels for the current screen density.
        footer.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrame.setFooterView(footer);
        ptrFrame.addPtrUIHandler(footer);
        ptrFrame.disableWhenHorizontalMove(true);
        // Both refresh and load-more only end the animation after 1500 ms. They do not call
        // queryWorkerList, so the data itself is not reloaded.
        ptrFrame.setPtrHandler(new PtrHandler2() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame,content,footer);
            }
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                //模拟刷新延迟
                AddNewWorkerActivity.this.ptrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AddNewWorkerActivity.this.ptrFrame.refreshComplete();
                    }
                }, 1500);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                //模拟刷新延迟
                AddNewWorkerActivity.this.ptrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AddNewWorkerActivity.this.ptrFrame.refreshComplete();
                    }
                }, 1500);
            }
        });
    }

    @OnClick({R.id.ll_back, R.id.tv_add_new})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_add_new:
                Intent intent = new Intent(AddNewWorkerActivity.this,AddTheWorkerActivity.class);
                // Request code 1236 is the value onActivityResult checks for to pick up the new
                // employee.
                startActivityForResult(intent,1236);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    //查询员工列表
    private void queryWorkerList() {
        OilApi.MyHttpUtils http = new OilApi.MyHttpUtils(this);
        String url = "https://backend.example/api/member/employee";
        http.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {
            }
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Gson gson = new Gson();
                WorkerListBean workerListBean = gson.fromJson(s, WorkerListBean.class);
                // A respCode of 0 means success; any other code shows the server's description as
                // a long toast.
                if(workerListBean.getRespCode()==0){
                    // Clearing and refilling keeps the same list object that was handed to the
                    // adapter, then notifies it of the change.
                    dataBeans.clear();
                    dataBeans.addAll(workerListBean.getData());
                    adapter.notifyDataSetChanged();
                }else {
                    ToastUtil.showToast(workerListBean.getRespDescription(), Toast.LENGTH_LONG);
                }
            }
            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:",e.toString());
            }
            @Override
            public void onAfter(String s, Exception e) {
            }
        }, url, OilApi.userVip(CommonUtil.getUserId(), CommonUtil.getUserToken()));
    }

    //删除员工
    private void deleteWorker(int id) {
        OilApi.MyHttpUtils http = new OilApi.MyHttpUtils(this);
        // The employee id is appended as the last path segment. For example, id 42 ends the URL
        // with /del/42.
        String url = "https://backend.example/api/member/employee/del/"+id;
        http.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {
            }
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Gson gson = new Gson();
                DelWorkerBean delWorkerBean = gson.fromJson(s, DelWorkerBean.class);
                if(delWorkerBean.getRespCode()==0){
                    // Success needs both respCode 0 and a true returnStatus on the first data
                    // entry. Either failure shows respDescription.
                    if (delWorkerBean.getData().get(0).isReturnStatus()){
                        ToastUtil.showToast("删除成功", Toast.LENGTH_LONG);
                        // The list is refetched after a delete rather than having the row removed
                        // locally.
                        queryWorkerList();
                    }else {
                        ToastUtil.showToast(delWorkerBean.getRespDescription(), Toast.LENGTH_LONG);
                    }
                }else {
                    ToastUtil.showToast(delWorkerBean.getRespDescription(), Toast.LENGTH_LONG);
                }
            }
            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:",e.toString());
            }
            @Override
            public void onAfter(String s, Exception e) {
            }
        }, url, OilApi.userVip(CommonUtil.getUserId(), CommonUtil.getUserToken()));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1236){
            // data is null when the add screen closes without returning an Intent, so nothing is
            // added.
            if (data!= null){
                WorkerListBean.DataBean dataBean = new WorkerListBean.DataBean();
                dataBean.setEmployeeName(data.getStringExtra("name"));
                dataBean.setMobile(data.getStringExtra("phone"));
                dataBean.setDeptName(data.getStringExtra("dept"));
                ArrayList<String> list = new ArrayList<>();
                // Only one role comes back, so it is wrapped as a single-entry roleNames list.
                list.add(data.getStringExtra("role"));
                dataBean.setRoleNames(list);
                // Missing id or status extras default to -1.
                dataBean.setId(data.getIntExtra("id",-1));
                dataBean.setStatus(data.getIntExtra("status",-1));

                // The new row is appended locally, so its order may differ from what a later
                // refetch returns.
                dataBeans.add(dataBean);
                adapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * @Package: net.t1234.tbo2.activity
     * <p>
     * ClassName: AddNewWorkerActivity
     * <p>
     * Description: 点击任意空白处，关闭键盘
     **/
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN triggers the keyboard check. Normal dispatch still follows, so the tap
        // also reaches its view.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // v is non-null here because isShouldHideInput returns true only for a
                    // non-null EditText.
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
     * Returns true only when v is a focused EditText and the event lies outside its bounds in
     * window coordinates. For example, with the field at left 40, top 200, width 300 and height
     * 50, the right edge is 340 and the bottom is 250. A tap at (100,220) returns false, and a tap
     * at (100,300) returns true.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The comparisons are strict, so a tap exactly on an edge counts as outside and hides
            // the keyboard.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        // No focus, or focus on a view that is not an EditText, leaves the keyboard alone.
        return false;
    }
}
