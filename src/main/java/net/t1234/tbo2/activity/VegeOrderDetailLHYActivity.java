/*
 * Shows the tally details of one vegetable record. onCreate inflates and binds its own layout,
 * reads the "id" extra, builds the list adapter and then requests the tally detail. The response
 * fills the adapter with the goods list and commName, and sets the address, open time and a tally
 * status label. It also keeps infoBean for the settings button, which opens
 * VegetablesSetDataActivity with the doorSn value. The back and bank buttons both close the
 * screen.
 */
package net.t1234.tbo2.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.request.BaseRequest;

import java.util.List;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.aajhf.util.JsonUtils;
import net.t1234.tbo2.adpter.recycleradapter.VegetablesChooseLHYAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.VegeChooseLHYBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.TimeUtils;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

public class VegeOrderDetailLHYActivity extends AppCompatActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rv_order_list)
    RecyclerView mListView;
    @BindView(R.id.tv_vege_address)
    TextView tv_vege_address;
    @BindView(R.id.tv_order_time)
    TextView tv_order_time;
    @BindView(R.id.bt_set)
    Button bt_set;
    @BindView(R.id.bt_bank)
    Button bt_bank;
    @BindView(R.id.tv_tally_status)
    TextView tv_tally_status;

    private VegetablesChooseLHYAdapter mAdapter;
    /**
     * Null until a successful response arrives. The settings button reads doorSn from it.
     */
    private VegeChooseLHYBean infoBean;
    /**
     * From the "id" Intent extra, 0 when absent; sent as the record id in the tally request.
     */
    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vege_order_detail_lhy);
        // Must follow setContentView so the bound views exist, and must precede initAdapter, which
        // uses mListView.
        ButterKnife.bind(this);

        id = getIntent().getIntExtra("id", 0);

        initAdapter();
        initData();
    }

    private void initData() {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String response, Call call, Response response2) {
                Log.e("chy", "abc_onSuccess: " + response);

                infoBean = new Gson().fromJson(response, VegeChooseLHYBean.class);
                // As in the order screen, the UI changes only for respCode 0 with non-null data;
                // any other code shows the server description.
                if (infoBean.getRespCode() == 0) {
                    if (infoBean.getData() != null) {

                        List goodslist = infoBean.getData().getEquTallyDetailList();
                        Log.e("chy", "data: " + JsonUtils.toJson(infoBean));
                        Log.e("chy", "data: " + JsonUtils.toJson(goodslist));
                        // The adapter gets the commodity name together with the goods list from
                        // the same response.
                        mAdapter.setCommName(infoBean.getData().getCommName());
                        mAdapter.setmData(goodslist);

                        tv_vege_address.setText(infoBean.getData().getPlaceName() + "[" + infoBean.getData().getEquCode() + "]");
                        tv_order_time.setText("开门时间: " + TimeUtils.stampToDate(infoBean.getData().getOpenTime()));
                        // Only status 1 (tally details) and status 4 (tallying in progress) change
                        // the label; any other value leaves it as laid out.
                        if (infoBean.getData().getTallyStatus() == 1) {
                            tv_tally_status.setText("理货明细！");
                            tv_tally_status.setTextColor(Color.RED);
                        } else if (infoBean.getData().getTallyStatus() == 4) {
                            tv_tally_status.setText("理货中");
                            tv_tally_status.setTextColor(Color.GREEN);
                        }
                    }
                } else {
                    ToastUtil.showToast(infoBean.getRespDescription());
                }
            }

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
                // On failure this screen also tells the user, besides logging the error.
                ToastUtil.showToast("请求失败");
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://api.vegeshop.example/vege/equ/tallyDetail", OilApi.inquiryVegeTallyDetail(CommonUtil.getUserId(), CommonUtil.getUserToken(), id));
    }

    private void initAdapter() {
        mAdapter = new VegetablesChooseLHYAdapter();
        mListView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mListView.setAdapter(mAdapter);
    }

    @OnClick({R.id.iv_back, R.id.bt_set, R.id.bt_bank})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back: //返回
                finish();
                break;
            case R.id.bt_set: //设置
                // Ignored until a response has stored infoBean with data, so doorSn is only read
                // from a loaded record.
                if (infoBean == null || infoBean.getData() == null) {
                    break;
                }
                Intent intent = new Intent(this, VegetablesSetDataActivity.class);
                // The target screen receives the door value under the extra key "doorSn".
                intent.putExtra("doorSn", infoBean.getData().getDoorSn());
                startActivity(intent);
                break;
            case R.id.bt_bank: //返回
                finish();
                break;
        }
    }
}
