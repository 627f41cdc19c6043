/*
 * Loads the shelf entries for one door identifier from the server into a list, and lets the user
 * clear the goods on a shelf after a confirmation popup. onCreate reads doorSn from the launching
 * intent, builds the adapter before the first request so a reply always has an adapter to fill,
 * then calls initData. Clearing goes through cleanGoods, which on success reloads through
 * initData; a RESULT_OK from any started activity also reloads. The field list holds the last
 * loaded data and is what adapter positions index into.
 */
package net.t1234.tbo2.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.request.BaseRequest;

import java.util.List;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.adpter.recycleradapter.VegetablesSetDataAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.SuccessBean;
import net.t1234.tbo2.bean.VegeSetDataBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.interf.SureListener;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.widget.SurePopupView;

import okhttp3.Call;
import okhttp3.Response;

public class VegetablesSetDataActivity extends AppCompatActivity {

    @BindView(R.id.rv_choose)
    RecyclerView rv_choose;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    /**
     * Null until the first reply with respCode 0 and non-null data; each such reload replaces the
     * reference rather than changing the old list.
     */
    List<VegeSetDataBean.DataBean> list;
    private VegetablesSetDataAdapter mAdapter;
    private VegeSetDataBean infoBean;
    public static final int REQUEST_SET_PRICE = 1001;
    /**
     * Read once in onCreate and sent with every list request; null when the intent has no doorSn
     * extra.
     */
    private String doorSn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vegetables_set_data);
        ButterKnife.bind(this);
        doorSn = getIntent().getStringExtra("doorSn");
        // initAdapter must run before initData, because the success callback hands data to
        // mAdapter.
        initAdapter();
        initData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any activity that returns RESULT_OK triggers a full
        // reload.
        if(resultCode == Activity.RESULT_OK){
            initData();
        }
    }

    private void initData() {
        OilApi.MyHttpUtils httpUtilsShuju = new OilApi.MyHttpUtils(this);
        httpUtilsShuju.ipUtils(new MyHttpUtilsInterface() {

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("chy", "abc_onSuccess: "+ s);
                infoBean = new Gson().fromJson(s, VegeSetDataBean.class);
                // A respCode of 0 means success; if data is null the adapter keeps its previous
                // rows. Any other code only shows the server's description.
                if (infoBean.getRespCode() == 0) {
                   if(infoBean.getData()!=null){
                       list = infoBean.getData();
                       mAdapter.setmData(list);
                   }
                } else {
                    ToastUtil.showToast(infoBean.getRespDescription());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Network failures are only logged, and the list keeps whatever it showed before.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(@Nullable String s, @Nullable Exception e) {

            }
        }, "https://api.shop.example/vege/shelves/list/doorSn", OilApi.vegeSetDataListByDoorSn(CommonUtil.getUserId(), CommonUtil.getUserToken(),doorSn));
    }

    private void initAdapter() {
        // This CleanListener is the only caller of cleanGoods; the popup holds back the request
        // until the user confirms.
        mAdapter = new VegetablesSetDataAdapter(this, new VegetablesSetDataAdapter.CleanListener() {
            @Override
            public void clean(final int postion) {
                new XPopup.Builder(VegetablesSetDataActivity.this)
                        .asCustom(new SurePopupView(VegetablesSetDataActivity.this, "确认清空货架的商品信息?", new SureListener() {
                            @Override
                            public void isOK() {
                                // postion is the adapter position that was clicked; it is looked
                                // up in list only when the user confirms, and that entry's id is
                                // sent.
                                cleanGoods(list.get(postion).getId(),postion);
                            }
                        }))
                        .show();

            }
        });
        rv_choose.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rv_choose.setAdapter(mAdapter);

    }

    private void cleanGoods(int id, final int postion) {
        OilApi.MyHttpUtils httpUtilsShuju = new OilApi.MyHttpUtils(this);
        httpUtilsShuju.ipUtils(new MyHttpUtilsInterface() {

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                // Any exception thrown while parsing or handling the reply is caught here,
                // logged, and the list is reloaded.
                try {
                    Log.e("onSuccess:", s.toString());
                    SuccessBean infoBean = new Gson().fromJson(s, SuccessBean.class);
                    // respCode 0 means the shelf was cleared; 1000, 1003, 1004 and 1005 are
                    // treated as an expired login, opening LoginActivity on top without finishing
                    // this screen.
                    if (infoBean.getRespCode() == 0) {
                        ToastUtil.showToast("清理成功");
                        // Reloading fetches the whole list from the server again instead of
                        // changing the cleared row locally.
                        initData();
                    } else if (infoBean.getRespCode() == 1003 || infoBean.getRespCode() == 1004 || infoBean.getRespCode() == 1005 || infoBean.getRespCode() == 1000) {
                        ToastUtil.showToast("登录已失效，请重新登录");
                        Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                        startActivity(intent);
                    } else {
                        ToastUtil.showToast(infoBean.getRespDescription());
                    }
                } catch (Exception e) {
                    Log.e("请求失败:", e.toString());
                    initData();
                }


            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Transport errors are only logged; unlike the parse-failure path above, no reload
                // happens here.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(@Nullable String s, @Nullable Exception e) {

            }
        }, "https://api.shop.example/vege/goods/delup", OilApi.goodsDelUpEmployee(CommonUtil.getUserId(), CommonUtil.getUserToken(), id));
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
}
