/*
 * Loads the operator's employees once when the screen opens and lets taps toggle employees in and
 * out of ids. On 发布 it posts the joined ids with the station id. The list fetch refills list in
 * place and refreshes adapter. On success the screen closes; codes 1000 and 1003 to 1005 open
 * LoginActivity instead.
 */
package net.t1234.tbo2.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.request.BaseRequest;

import java.util.ArrayList;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.adpter.recycleradapter.AddStationItemAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.AddStationListBean;
import net.t1234.tbo2.bean.LifeAddWorkBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Lists the operator's employees and adds the ones picked as workers of the station whose id comes
 * in the "id" extra (station/worker/add with stationId and employeeIds). AddLifeWorkerActivity is
 * the same screen for a life shop.
 */
public class AddStationWorkerActivity extends AppCompatActivity {

    /**
     * Station id from the "id" extra, -1 when the extra is absent; it is sent unchecked in the add
     * request.
     */
    private int id;
    /**
     * Given to the adapter at creation; the fetch clears and refills this same object, then calls
     * notifyDataSetChanged.
     */
    private ArrayList<AddStationListBean.DataBean> list;
    private AddStationItemAdapter adapter;
    /**
     * Holds each value the adapter reports at most once, since a repeated report removes it; the
     * values are joined with commas for the add request.
     */
    private ArrayList<Integer> ids;//选择人员的集合

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_station_worker);
        id = getIntent().getIntExtra("id", -1);
        ((TextView) findViewById(R.id.tv_title)).setText("选择职员");
        list = new ArrayList<>();
        ids = new ArrayList<>();
        RecyclerViewEmptySupport rvList = findViewById(R.id.rv_worker_list);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setEmptyView((LinearLayout) findViewById(R.id.emptyview));
        adapter = new AddStationItemAdapter(this, list);
        rvList.setAdapter(adapter);
        adapter.setmItemOnClickListener(new AddStationItemAdapter.ItemOnClickListener() {
            @Override
            public void itemOnClickListener(int i, boolean b) {
                // Toggle: e.g. ids [7, 3] and a report of 3 gives [7]. remove(Integer.valueOf(i))
                // removes by value, whereas remove(i) would remove index 3 and throw here.
                if (ids.contains(i)) {
                    ids.remove(Integer.valueOf(i));
                } else {
                    ids.add(i);
                }
            }
        });
        findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.bt_fabu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing picked, no request is sent, so employeeIds is never empty.
                if (ids.size() == 0) {
                    ToastUtil.showToast("请先选择职员", Toast.LENGTH_LONG);
                } else {
                    inquiryAddWorkerAddRequest();
                }
            }
        });
        // Runs after the adapter and listener are in place, so the answer can refresh rows already
        // bound to list.
        inquiryAddWorkerListRequest();
    }

    //职员列表
    private void inquiryAddWorkerListRequest() {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                AddStationListBean bean = new Gson().fromJson(s, AddStationListBean.class);
                // Only respCode 0 with a data list replaces the rows; any other answer leaves the
                // current rows and shows no message.
                if (bean.getRespCode() == 0 && bean.getData() != null) {
                    list.clear();
                    list.addAll(bean.getData());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onAfter(String s, Exception e) {
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }
        }, "https://oil.example/api/station/employees", OilApi.inquiryUserOrderList(CommonUtil.getUserId(), CommonUtil.getUserToken()));
    }

    private void inquiryAddWorkerAddRequest() {
        // ids is joined at call time, e.g. [12, 5] becomes "12,5", and sent with the user id,
        // token and station id.
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                LifeAddWorkBean bean = new Gson().fromJson(s, LifeAddWorkBean.class);
                if (bean.getRespCode() == 0) {
                    // respCode 0 without data shows nothing and keeps the screen open.
                    if (bean.getData() != null) {
                        ToastUtil.showToast("添加成功", Toast.LENGTH_LONG);
                        finish();
                    }
                } else if (bean.getRespCode() == 1003 || bean.getRespCode() == 1004 || bean.getRespCode() == 1005 || bean.getRespCode() == 1000) {
                    // This screen stays open beneath LoginActivity, since it is not finished here.
                    ToastUtil.showToast("登录已失效，请重新登录");
                    startActivity(new Intent(getBaseContext(), LoginActivity.class));
                } else {
                    // Any other code shows the server's own description.
                    ToastUtil.showToast(bean.getRespDescription());
                }
            }

            @Override
            public void onAfter(String s, Exception e) {
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Failures are only logged, so the user sees no message and the screen stays as it
                // was.
                Log.e("请求失败:", e.toString());
            }
        }, "https://oil.example/api/station/worker/add", OilApi.inquiryStationAddList(CommonUtil.getUserId(), CommonUtil.getUserToken(), id, TextUtils.join(",", ids)));
    }
}
