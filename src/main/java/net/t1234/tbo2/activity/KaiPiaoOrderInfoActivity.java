/*
 * Shows the invoice details of one record. onCreate inflates the layout, binds the views and calls
 * initData, which reads the record id from the launching intent and sends one request with that id
 * appended to the invoice-info path. The response is parsed with Gson. On response code 0 the
 * first data element fills five text views. On a session-expired code the user is sent to
 * LoginActivity and this screen closes. Any other code shows the server's description in a toast.
 * The back row only finishes the activity.
 */
package net.t1234.tbo2.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.request.BaseRequest;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.KaiPiaoInfoBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

public class KaiPiaoOrderInfoActivity extends AppCompatActivity {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    /**
     * Record id from the intent extra "id"; it is -1 when the launcher supplied none, and that
     * value still goes into the request URL.
     */
    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kai_piao_order_info);
        // Must follow setContentView, since binding looks the views up in the inflated layout.
        ButterKnife.bind(this);

        initData();
    }

    private void initData() {
        // Read before the request is built, because the URL is formed from this field.
        id = getIntent().getIntExtra("id",-1);
        tvTitle.setText("开票详情");
        inquiryOrderInfoRequest();
    }


    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }

    private void inquiryOrderInfoRequest() {
        // The request body carries the stored user id and token built by
        // OilApi.inquiryUserOrderList; results come back through the MyHttpUtilsInterface
        // callbacks, of which onStart and onAfter do nothing here.
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("chy", "inquiryOrderInfoRequest_onSuccess: "+s);
                Gson gson = new Gson();
                KaiPiaoInfoBean bean = gson.fromJson(s, KaiPiaoInfoBean.class);
                // Exceptions raised inside this block, such as reaching get(0) on an empty data
                // list, are only logged, and the text views keep their layout text.
                try {
                    if(bean.getRespCode()==0){
                        // Only the first element of the data list is shown; any further entries
                        // are ignored.
                        if(bean.getData()!=null){
                            tvName.setText(bean.getData().get(0).getCompany());
                            tvCode.setText(bean.getData().get(0).getIdentifyNo());
                            tvPhone.setText(bean.getData().get(0).getAddress());
                            tvAccount.setText(bean.getData().get(0).getBank());
                            tvAddress.setText(bean.getData().get(0).getMailAddress());
                        }
                    }else if (bean.getRespCode()==1003 || bean.getRespCode() == 1004 || bean.getRespCode()==1005 ||bean.getRespCode()==1000){
                        ToastUtil.showToast("登录已失效，请重新登录");
                        Intent intent = new Intent(getBaseContext(),LoginActivity.class);
                        startActivity(intent);
                        // finish removes this screen from the back stack, so leaving the login
                        // screen does not come back here.
                        finish();
                    }else{
                        ToastUtil.showToast(bean.getRespDescription());
                    }
                }catch (Exception e){
                    Log.e("chy", "KaiPiaoOrderActivity_inquiryOrderInfoRequest_onSuccess: "+e);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // A failed request is only logged; the views stay unfilled and no retry is made.
                Log.e("请求失败:",e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        },"https://backend.example/api/invoiceinfo/"+id,OilApi.inquiryUserOrderList(CommonUtil.getUserId(),CommonUtil.getUserToken()));
    }
}
