/*
 * Lets the user pick employees from a server list and assigns them to the record whose id arrives
 * in the "id" intent extra. initData starts the list request and wires the RecyclerView, adapter
 * and pull-to-refresh frame. It also records picks in ids through the adapter's item click
 * callback. The list reply is copied into list, which the adapter shares, so updates happen in
 * place and are followed by notifyDataSetChanged. On submit, inquiryAddWorkerAddRequest posts
 * every picked id with the user id, token and lifeId through OkHttp directly. It finishes on
 * success, or sends the user to LoginActivity on certain response codes.
 */
package net.t1234.tbo2.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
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
import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler2;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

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
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class AddLifeWorkerActivity extends AppCompatActivity {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_worker_list)
    RecyclerViewEmptySupport rvList;
    @BindView(R.id.emptyview)
    LinearLayout emptyview;
    @BindView(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;
    @BindView(R.id.bt_fabu)
    Button btFabu;
    /**
     * Read from the intent with -1 as default and sent unchanged as lifeId; nothing checks it
     * before submitting.
     */
    private int id;//提交时作为 lifeId
    /**
     * Handed to the adapter as the same instance, so replies must clear and refill it rather than
     * assign a new list, or the adapter would keep showing the old rows.
     */
    private ArrayList<AddStationListBean.DataBean> list;
    private AddStationItemAdapter adapter;
    /**
     * Holds each picked value once: the click callback toggles membership, so tapping the same row
     * twice removes it again.
     */
    private ArrayList<Integer> ids;//选择人员的集合

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_station_worker);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        Intent i = getIntent();
        id = i.getIntExtra("id", -1);
        Log.e("chy", "initData: " + id);
        tvTitle.setText("选择职员");
        list = new ArrayList<>();
        ids = new ArrayList<>();
        // The request only starts here; its reply is handled in inquiryAddWorkerListRequest's
        // onSuccess, which refreshes the adapter assigned below.
        inquiryAddWorkerListRequest();
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setEmptyView(emptyview);
        adapter = new AddStationItemAdapter(this, list);
        rvList.setAdapter(adapter);
        adapter.setmItemOnClickListener(new AddStationItemAdapter.ItemOnClickListener() {
            @Override
            public void itemOnClickListener(int i, boolean b) {
                // i is the value the adapter passes for the tapped row, later sent as an
                // employeeIds entry. If it is already picked, the iterator removes every matching
                // entry; removing inside a for-each would throw ConcurrentModificationException.
                // Otherwise it is appended. E.g. taps passing 5, 8, 5 leave ids as [8]. Inside the
                // loop the local ids shadows the field and holds the current element.
                if (ids.contains(i)) {
                    Log.e("chy", "itemOnClickListener: 删了");
                    for (Iterator iterator = ids.iterator(); iterator.hasNext(); ) {
                        int ids = (int) iterator.next();
                        if (ids == i) {
                            iterator.remove();
                        }
                    }
                } else {
                    ids.add(i);
                    Log.e("chy", "itemOnClickListener: 加了");
                }

            }
        });
        final PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);
        ptrFrame.setHeaderView(header);
        ptrFrame.addPtrUIHandler(header);//顶部的进度条样式
        // add a footer
        final PtrClassicDefaultFooter footer = new PtrClassicDefaultFooter(this);
        // Adds 15 dp of top padding to the footer, converted to pixels for the current screen
        // density.
        footer.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrame.setFooterView(footer);
        ptrFrame.addPtrUIHandler(footer);
        ptrFrame.disableWhenHorizontalMove(true);//用来判断左右滑动
        // Refresh and load-more start only when the content can no longer scroll in that
        // direction, as judged by the library's default checks.
        ptrFrame.setPtrHandler(new PtrHandler2() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, header);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Load-more requests nothing; it only ends the footer indicator after 1500 ms.
                ptrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ptrFrame.refreshComplete();
                    }
                }, 1500);

            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // After a 1500 ms delay the list request restarts and the header indicator ends at
                // once, without waiting for the reply; the reply updates the rows whenever it
                // arrives.
                ptrFrame.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        //下拉刷新
                        inquiryAddWorkerListRequest();
                        ptrFrame.refreshComplete();
                    }
                }, 1500);
            }
        });
    }

    @OnClick({R.id.ll_back, R.id.bt_fabu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.bt_fabu:
                // Submitting with nothing picked only shows a toast; no request is sent.
                if (ids.size() == 0) {
                    ToastUtil.showToast("请先选择职员", Toast.LENGTH_LONG);
                } else {
                    inquiryAddWorkerAddRequest();
                }
                break;
        }
    }

    //职员列表
    private void inquiryAddWorkerListRequest() {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, okhttp3.Call call, Response response) {
                Log.e("chy", "inquiryAddWorkerListRequest_onSuccess: " + s);
                AddStationListBean bean = new Gson().fromJson(s, AddStationListBean.class);
                try {
                    // Only respCode 0 with non-null data replaces the list; any other reply leaves
                    // the current rows in place and shows nothing. Exceptions raised while reading
                    // the bean are logged, not rethrown.
                    if (bean.getRespCode() == 0) {
                        if (bean.getData() != null) {
                            list.clear();
                            list.addAll(bean.getData());
                            adapter.notifyDataSetChanged();
                        }
                    }
                } catch (Exception e) {
                    Log.e("chy", "AddStationWorkerActivity_inquiryAddWorkerListRequest_onSuccess: " + e);
                }

            }

            @Override
            public void onAfter(String s, Exception e) {

            }

            @Override
            public void onError(okhttp3.Call call, Response response, Exception e) {
                // List failures are only logged; the user sees no message and the old rows stay.
                Log.e("请求失败:", e.toString());
            }
        }, "https://api.backend.example/api/life/employees", OilApi.inquiryUserOrderList(CommonUtil.getUserId(), CommonUtil.getUserToken()));
    }

    /**
     * Builds a form body in which employeeIds repeats once per picked value, e.g. ids [3, 7] with
     * id 12 gives userId, token, lifeId=12, employeeIds=3, employeeIds=7. The call is
     * asynchronous, and OkHttp runs its callback on a background thread.
     */
    private void inquiryAddWorkerAddRequest() {

        OkHttpClient client = new OkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("userId", String.valueOf(CommonUtil.getUserId())).add("token", CommonUtil.getUserToken()).add("lifeId", String.valueOf(id));
        for (int i = 0; i < ids.size(); i++) {
            builder.add("employeeIds", String.valueOf(ids.get(i)));
        }
        Request request = new Request.Builder().url(net.t1234.tbo2.util.ServerUrl.of("https://api.backend.example/api/life/worker/add")).post(builder.build()).build();
        client.newCall(request).enqueue(new okhttp3.Callback() {
            // Network failures reach this empty method, so the screen stays open with no message.
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // A response body can be read only once. Reading and parsing it inside the try
                    // means parse errors and a null bean are logged instead of escaping the
                    // callback.
                    LifeAddWorkBean bean = new Gson().fromJson(response.body().string(), LifeAddWorkBean.class);
                    if (bean.getRespCode() == 0) {
                        if (bean.getData() != null) {
                            ToastUtil.showToast("添加成功", Toast.LENGTH_LONG);
                            finish();
                        }
                    } else if (bean.getRespCode() == 1003 || bean.getRespCode() == 1004 || bean.getRespCode() == 1005 || bean.getRespCode() == 1000) {
                        ToastUtil.showToast("登录已失效，请重新登录");
                        Intent i = new Intent(AddLifeWorkerActivity.this.getBaseContext(), LoginActivity.class);
                        AddLifeWorkerActivity.this.startActivity(i);
                    } else {
                        ToastUtil.showToast(bean.getRespDescription());
                    }

                } catch (Exception e) {
                    Log.e("chy", "AddStationWorkerActivity_inquiryAddWorkerAddRequest_onSuccess: " + e);
                }
            }
        });
    }

}
