/*
 * Confirms a produce order before payment. initData takes either the shared ShopCartOnline dish
 * list or, for a buy-now entry, only the cart's single bean, and shows the rows in a RecyclerView
 * whose add and remove callbacks recompute the displayed total. Each onResume fetches the user's
 * addresses and picks one: the id returned from the address list screen, otherwise the first
 * entry. Paying asks for confirmation, then builds a fastjson body of goods ids and quantities
 * taken from the cart's single map. On respCode 0 it opens the success screen with the whole
 * response as JSON.
 */
package net.t1234.tbo2.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.request.BaseRequest;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.OrderFood.adapter.SureOnlineDishAdapter;
import net.t1234.tbo2.OrderFood.imp.ShopCartOnlineImp;
import net.t1234.tbo2.OrderFood.model.ShopCartOnline;
import net.t1234.tbo2.R;
import net.t1234.tbo2.SampleApplicationLike;
import net.t1234.tbo2.aajhf.util.JsonUtils;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.VegeOnlineAddressBean;
import net.t1234.tbo2.bean.VegeOnlinePayBean;
import net.t1234.tbo2.bean.VegePageOnlineBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.interf.SureListener;
import net.t1234.tbo2.util.BalanceFormatUtils;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.widget.SurePopupView;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 页面名称:蔬果订单确认
 */
public class VegeOnlineSureActivity extends BaseActivity {

    /**
     * Boolean intent extra. When true, the order holds only ShopCartOnline's single bean instead
     * of the cart's dish list.
     */
    public static final String BUY_ONE = "BUY_ONE";
    public static final String BUY_ONE_TYPE = "BUY_ONE_TYPE";

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_pintuan_zhifu)
    TextView tvZhifu;
    @BindView(R.id.tv_pintuan_wuliu)
    TextView tvWuliu;
    @BindView(R.id.tv_pintuan_dingjin)
    TextView tvDingjin;
    @BindView(R.id.tv_pintuan_dizhi)
    TextView tvDizhi;
    @BindView(R.id.tv_pintuan_person)
    TextView tvPerson;
    @BindView(R.id.rv_pintuan_dizhi)
    RelativeLayout rvDizhi;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;

    @BindView(R.id.vege_dish_list)
    RecyclerView vege_dish_list;

    /**
     * Rows that are displayed and ordered. In cart mode initData sets this field to whatever
     * getDishList returns, replacing the ArrayList it created first.
     */
    private List<VegePageOnlineBean.DataBean.ListBean> dataList;
    private SureOnlineDishAdapter adapter;
    private VegePageOnlineBean.DataBean.ListBean singleBean;

    /**
     * Addresses from the last successful fetch. Once this list exists, later responses are copied
     * into it instead of replacing the reference.
     */
    private List<VegeOnlineAddressBean> shippingAddressBeanList;
    private ResultBean<VegeOnlineAddressBean> addressResult;

    /**
     * -1 means no address is selected. getOrderAddRequest refuses to order while the value is -1,
     * and setAddress sets it back to -1 when the id is not in the fetched list.
     */
    private int addressChooseId = -1;   //选择的地址ID
    private VegeOnlineAddressBean chooseAddress = null; //选择的地址

    private String shi;
    private String sheqv;
    private String city;

    private boolean isBuyOne = false;   //是否是立即购买的商品

    @Override
    protected void initData() {
        dataList = new ArrayList<>();

        isBuyOne = getIntent().getBooleanExtra(BUY_ONE, false);
        tvTitle.setText("购物筐清单");

        // In buy-now mode the list is built here holding just the single bean, so the adapter,
        // changeData and the order loop all see exactly one row.
        if (!isBuyOne) {
            dataList = ShopCartOnline.getInstance().getDishList();
        }else{
            singleBean = ShopCartOnline.getInstance().getSingleBean();
            dataList.add(singleBean);
        }
        adapter = new SureOnlineDishAdapter(this, dataList, ShopCartOnline.getInstance(), -1);
        // Quantity changes in the adapter only call changeData, which reads the totals again from
        // ShopCartOnline.
        adapter.setShopCartImp(new ShopCartOnlineImp() {

            @Override
            public void add(View view, int position, String str, Bitmap bitmap) {
                changeData();
            }

            @Override
            public void remove(View view, int position, String str) {
                changeData();
            }
        });
        vege_dish_list.setLayoutManager(new LinearLayoutManager(this));
        vege_dish_list.setAdapter(adapter);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_vege_online_sure;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ll_back, R.id.rv_pintuan_dizhi, R.id.ll_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.rv_pintuan_dizhi: //编辑配送地址
                // The chosen id comes back through onActivityResult. Android delivers that result
                // before onResume, so the refetch in onResume then applies it.
                startActivityForResult(new Intent(this, VegeOnlineAddressListActivity.class), VegeOnlineAddressListActivity.REQUEST_CODE_CHOOSE_ADDRESS);
                break;
            case R.id.ll_pay:    //支付
                // The order is placed only from the dialog listener's isOK callback. Dismissing
                // the popup sends nothing.
                new XPopup.Builder(this).asCustom(new SurePopupView(this, "您确定要支付吗?", new SureListener() {
                    @Override
                    public void isOK() {
                        getOrderAddRequest();
                    }
                })).show();
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK answer to the address request changes the selection; cancelling keeps
        // the previous id.
        if (requestCode == VegeOnlineAddressListActivity.REQUEST_CODE_CHOOSE_ADDRESS && resultCode == Activity.RESULT_OK) {
            // A result without the extra gives -1, which clears the selection and blocks ordering.
            addressChooseId = data.getIntExtra("CHOOSE_ADDRESS_ID", -1);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This refetch runs on every resume, so addresses edited on the list screen are picked up.
        // The new id is checked against the list only once the asynchronous reply arrives and
        // setAddress runs.
        getUserAddressRequest();
        changeData();
    }

    /**
     * Cart mode shows ShopCartOnline's total price. Buy-now mode multiplies the single bean's
     * quantity from the single map by its price: 3 units at 2.5 display as 7.5 after
     * toStandardBalanceOneZero.
     */
    private void changeData() {
        if (!isBuyOne) {
            tvDingjin.setText(BalanceFormatUtils.toStandardBalanceOneZero(ShopCartOnline.getInstance().getShoppingTotalPrice()));
        } else {
            Map<VegePageOnlineBean.DataBean.ListBean, Integer> shoppingSingleMap = ShopCartOnline.getInstance().getShoppingSingleMap();
            double num = 0;
            // A bean missing from the map counts as quantity 0, so the total shows zero instead of
            // failing on an unboxed null.
            if(shoppingSingleMap.containsKey(singleBean)){
                num = shoppingSingleMap.get(singleBean);
            }
            double totalNum = num * singleBean.getPrice();
            tvDingjin.setText(BalanceFormatUtils.toStandardBalanceOneZero(totalNum));
        }
    }


    /**
     * Sends the user id and token through OilApi and parses the reply with Gson into a ResultBean
     * of addresses.
     */
    private void getUserAddressRequest() {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            // s 即为所需要的结果
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("chy", "getUserInfoRequest_onSuccess: " + s);
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<VegeOnlineAddressBean>>() {
                    }.getType();

                    addressResult = gson.fromJson(s, type);
                    // If the response failed or has no data, the previous list stays as it was.
                    // setAddress still runs and checks the selection against it.
                    if (addressResult.isSuccess()) {
                        if (addressResult.getData() != null) {
                            if (shippingAddressBeanList != null) {
                                shippingAddressBeanList.clear();
                                shippingAddressBeanList.addAll(addressResult.getData());
                                Log.e("newList", "newList");
                            }else{
                                Log.e("oldList", "newList");
                                shippingAddressBeanList = addressResult.getData();
                            }
                        }
                    }
                    setAddress();

                } catch (Exception e) {
                    Log.e("chy", "getUserInfoRequest_error: " + e);
                }

            }

            @Override
            public void onAfter(String s, Exception e) {

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }
        }, "https://api.vegeshop.example/vege/agent/address/list", OilApi.inquiryVegeOnlineAddressList(CommonUtil.getUserId(), CommonUtil.getUserToken()));
    }

    //购买
    private void getOrderAddRequest() {
        // Two guards before ordering: an address must be selected, and the listed beans must add
        // up to at least one unit in the single map.
        if (addressChooseId == -1) {
            ToastUtil.showToast("请选择配送地址");
            return;
        }
        // Sums the quantities of listed beans found in the single map. For example, two beans with
        // 2 and 1 give 3, so ordering continues. Beans missing from the map add nothing.
        int num = 0;
        for(VegePageOnlineBean.DataBean.ListBean bean : dataList){
            if(ShopCartOnline.getInstance().getShoppingSingleMap().containsKey(bean)){
                num = num + ShopCartOnline.getInstance().getShoppingSingleMap().get(bean);
            }
        }
        if(num <= 0){
            ToastUtil.showToast("您尚未勾选商品！");
            return;
        }

        // Body fields are userId, token, addressId and a goods array. Integer.valueOf throws
        // NumberFormatException if the stored user id is not numeric.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userId", Integer.valueOf(CommonUtil.getUserId()));
        jsonObject.put("token", CommonUtil.getUserToken());
        jsonObject.put("addressId", addressChooseId);
        JSONArray jsonArray = new JSONArray();
        // Each listed bean present in the single map becomes one goods entry holding its id and
        // quantity, in dataList order. Beans absent from the map are left out.
        for(VegePageOnlineBean.DataBean.ListBean bean : dataList){
            if(ShopCartOnline.getInstance().getShoppingSingleMap().containsKey(bean)){
                JSONObject jsonObject2 = new JSONObject();
                jsonObject2.put("goodsId", bean.getId());
                jsonObject2.put("number", ShopCartOnline.getInstance().getShoppingSingleMap().get(bean));
                jsonArray.add(jsonObject2);
            }
        }
        jsonObject.put("goods", jsonArray);

        new OilApi.MyHttpUtils(this).ipUtilsByBody(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            // s 即为所需要的结果
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("chy", "getOrderAddRequest_onSuccess: " + s);
                try {
                    VegeOnlinePayBean bean = new Gson().fromJson(s, VegeOnlinePayBean.class);
                    // respCode 0 means success. The response goes to VegeOnlineSuccessActivity as
                    // JSON and this screen finishes, so pressing back does not return to an order
                    // that is already paid.
                    if (bean.getRespCode() == 0) {
                        Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), VegeOnlineSuccessActivity.class);
                        intent.putExtra(VegeOnlineSuccessActivity.DATA_BEAN, JsonUtils.toJson(bean));
                        startActivity(intent);
                        finish();
                    } else {
                        // Any other code shows the server's description as a long toast.
                        ToastUtil.showToast(bean.getRespDescription(), Toast.LENGTH_LONG);
                    }


                } catch (Exception e) {
                    // If the reply cannot be parsed, the order may or may not exist, so the toast
                    // reports the result as unknown and points to the order status.
                    Log.e("chy", "getOrderAddRequest_error: " + e);
                    ToastUtil.showToast("下单结果未知，请查看订单状态");
                }
            }

            @Override
            public void onAfter(String s, Exception e) {

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Network failures are only logged; the user gets no toast here.
                Log.e("请求失败:", e.toString());
            }
        }, "https://api.vegeshop.example/vege/agent/order/buy", jsonObject.toJSONString());
    }


    //选择地址，如果尚未选择，则默认选择第一条
    private void setAddress() {
        // chooseAddress is cleared before each resolution, so a missing match leaves it null.
        chooseAddress = null;
        // With no addresses, the selection and both text views are cleared.
        if (shippingAddressBeanList == null || shippingAddressBeanList.size() < 1) {
            addressChooseId = -1;
            tvDizhi.setText("");
            tvPerson.setText("");
            return;
        }

        // With no prior choice, the first fetched address becomes the default.
        if (addressChooseId == -1) {
            //默认选择第一条
            addressChooseId = shippingAddressBeanList.get(0).getId();
        }

        // Linear search by id that stops at the first match.
        for (int i = 0; i < shippingAddressBeanList.size(); i++) {
            if (shippingAddressBeanList.get(i).getId() == addressChooseId) {
                chooseAddress = shippingAddressBeanList.get(i);
                break;
            }
        }

        if (chooseAddress != null) {
            // The full address joins province, city, district and place names with no separator.
            // The person line is the name, two spaces, then the phone.
            String allDizhi = chooseAddress.getProvinceName() +
                    chooseAddress.getCityName() +
                    chooseAddress.getDistrictName() +
                    chooseAddress.getPlaceName();
            tvDizhi.setText(allDizhi);
            String person = chooseAddress.getName() + "  " + chooseAddress.getPhone();
            tvPerson.setText(person);
        } else {
            // The chosen id is not in the fetched list, so the selection is reset to -1 rather
            // than keeping an id the list does not contain.
            addressChooseId = -1;
            tvDizhi.setText("");
            tvPerson.setText("");
        }

    }
}
