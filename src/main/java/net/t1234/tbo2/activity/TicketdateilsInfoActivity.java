/*
 * Shows a list of ticket detail records for the mobile number passed in the launching Intent.
 * onCreate first builds an empty list, its adapter and an empty view. initData then reads the
 * number, and queryTicket sends it with the stored user id and token to a remote endpoint. On
 * success the parsed records replace the contents of the shared dataBeans list and the adapter
 * redraws. On error a toast appears and the list keeps what it had.
 */
package net.t1234.tbo2.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.request.BaseRequest;

import java.util.ArrayList;

import net.t1234.tbo2.R;
import net.t1234.tbo2.adpter.recycleradapter.TicketDateilsAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.TicketDetailsBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

import okhttp3.Call;
import okhttp3.Response;

public class TicketdateilsInfoActivity extends AppCompatActivity {

    @BindView(R.id.rv_list)
    RecyclerViewEmptySupport rvList;
    @BindView(R.id.ib_fendianhuiyuan_back)
    ImageButton ibFendianhuiyuanBack;
    /**
     * The same list instance the adapter holds, so it is refilled in place, never reassigned.
     */
    private ArrayList<TicketDetailsBean.DataBean> dataBeans;
    private TicketDateilsAdapter adapter;
    private String mobile;
    private View emptyview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticketdateils_info);
        ButterKnife.bind(this);

        // Inflated with the RecyclerView's parent only to resolve layout params, without attaching
        // it, then registered as rvList's empty view.
        emptyview = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) rvList.getParent(), false);
        rvList.setEmptyView(emptyview);

        dataBeans = new ArrayList<>();
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TicketDateilsAdapter(this, dataBeans);
        rvList.setAdapter(adapter);


        // The adapter is installed before the request, so the callback only has to refill
        // dataBeans.
        initData();
    }

    private void initData() {
        mobile = getIntent().getStringExtra("mobile");
        queryTicket();
    }

    private void queryTicket() {

        // Parameters come from lifeTicketDetailsList with the stored user id, the literal 1, the
        // mobile number from the Intent and the stored token.
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                TicketDetailsBean ticketDetailsBean = new Gson().fromJson(s, TicketDetailsBean.class);
                // Clearing first means a repeated query replaces the rows rather than appending to
                // them.
                dataBeans.clear();
                dataBeans.addAll(ticketDetailsBean.getData());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
                Toast.makeText(TicketdateilsInfoActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://station-host.example/api/station/ticket/detail/list.json", OilApi.lifeTicketDetailsList(getUserId_2(),1,mobile,getUserToken()));
    }

    @OnClick(R.id.ib_fendianhuiyuan_back)
    public void onViewClicked() {
        finish();
    }

    private String getUserToken() {
        // Falls back to the literal string "null" when no token is stored, so the request always
        // carries some token value.
        return getSharedPreferences("user", MODE_PRIVATE).getString("user_token", "null");
    }

    private int getUserId_2() {
        // Defaults to 0 when no user id is stored.
        return getSharedPreferences("user", MODE_PRIVATE).getInt("user_id", 0);
    }
}
