/*
 * Withdrawal screen: it shows a company name passed in by the launching intent, loads the user's
 * order list into a checkable ListView, and lets the user send an SMS verification code and submit
 * the chosen orders for withdrawal. Each tap on a row toggles its checkbox in the static selection
 * map returned by MyChooseAdapter.getIsSelected() and rebuilds positionList from that map. Confirm
 * turns those positions into a comma-separated orderIds string and posts it together with the
 * typed code. All three requests parse their JSON with Gson into ResultBean, and codes 1004 or
 * 1005 clear the stored "user" preferences and open MainActivity. The user's id, token, mobile and
 * type come from the "user" SharedPreferences, and a 60-second countdown locks the code button
 * after a successful send.
 */
package net.t1234.tbo2.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.request.BaseRequest;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.t1234.tbo2.R;
import net.t1234.tbo2.adpter.MyChooseAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.OrderInvoiceListBean;
import net.t1234.tbo2.bean.RegistResultBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.BalanceFormatUtils;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 类说明：出金提现第二步
 */
public class RefineryChujinTixianSecond2Activity extends BaseActivity {

    /**
     * Views injected by ButterKnife.bind in onCreate; they are null until that call has run.
     */
    @BindView(R.id.cjtxsecond2_ib_back)
    ImageButton cjtxsecond2IbBack;
    @BindView(R.id.tv_cjtxsecond2_name)
    TextView tvCjtxsecond2Name;
    @BindView(R.id.et_cjtxsecond2_code)
    EditText etCjtxsecond2Code;
    @BindView(R.id.bt_cjtxsecond2_getcode)
    Button btCjtxsecond2Getcode;
    @BindView(R.id.bt_cjtxsecond2_confirm)
    Button btCjtxsecond2Confirm;
    @BindView(R.id.lv_cjtxsecond2)
    ListView lvCjtxsecond2;
    private RechargeListAdapter adapter;
    /**
     * Last parsed order-list response; the catch block in inquiryOrderInvoiceListRequest reads its
     * code to choose a message.
     */
    private ResultBean<OrderInvoiceListBean> Result;
    /**
     * Rows shown by MyChooseAdapter; each index in positionList is an index into this list, so
     * both must describe the same load.
     */
    private List<OrderInvoiceListBean> orderInvoiceListBeanList;
    private MyChooseAdapter mAdapter;
    /**
     * Running count of checked rows, raised or lowered on every item tap.
     */
    private int checkNum;
    /**
     * Positions whose selection flag is true, rebuilt on every tap; it stays null until the first
     * tap, and confirm refuses to submit while it is null or empty.
     */
    private List<Integer> positionList;
    /**
     * Comma-separated ids of the selected orders, built on confirm and read when the withdrawal
     * parameters are assembled.
     */
    private String orderIds;
    /**
     * Parsed response shared by the code request and the withdrawal request; each of their catch
     * blocks reads it.
     */
    ResultBean result;
    //----------------------------------    验证码相关  -------------------------------
    private MyCountDownTimer myCountDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Fills the company name first; the order list then arrives asynchronously and is bound in
        // the request's onSuccess.
        getData();
        inquiryOrderInvoiceListRequest();
        lvCjtxsecond2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row's tag is a MyChooseAdapter.ViewHolder, which gives direct access to the
                // checkbox without another findViewById.
                MyChooseAdapter.ViewHolder holder = (MyChooseAdapter.ViewHolder) view.getTag();
                //改变CheckBox的状态
                holder.checkBox.toggle();
                //将CheckBox的选中状况记录下来
                MyChooseAdapter.getIsSelected().put(position, holder.checkBox.isChecked());
                //调整选定条目
                if (holder.checkBox.isChecked() == true) {
                    // Example: checking rows 1 and 3 and then unchecking row 1 leaves checkNum at
                    // 1.
                    checkNum++;
                } else {
                    checkNum--;
                }

                //位置
                HashMap<Integer, Boolean> isSelected = MyChooseAdapter.getIsSelected();
                // The whole map is scanned rather than only the tapped position, so positionList
                // always matches every row currently checked.
                Iterator<Map.Entry<Integer, Boolean>> iterator = isSelected.entrySet().iterator();
                // A fresh list on each tap, so positions that are no longer checked drop out.
                positionList = new ArrayList<>();

                while (iterator.hasNext()) {
                    Map.Entry<Integer, Boolean> integerBooleanEntry = iterator.next(); //取值
                    if (integerBooleanEntry.getValue() == true) {
                        positionList.add(integerBooleanEntry.getKey());
                    }
                }
            }
        });
    }

    private void getData() {
        Intent intent = getIntent();
        String companyName = intent.getStringExtra("companyName");
        tvCjtxsecond2Name.setText(companyName);
    }

    /**
     * One handler for the back, get-code and confirm buttons, dispatched on the clicked view's id.
     */
    @OnClick({R.id.cjtxsecond2_ib_back, R.id.bt_cjtxsecond2_getcode, R.id.bt_cjtxsecond2_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cjtxsecond2_ib_back:
                finish();
                break;
            case R.id.bt_cjtxsecond2_getcode:
                getVerifyCode();
                break;
            case R.id.bt_cjtxsecond2_confirm:
                // A selection must exist before the code field is checked.
                if (positionList == null || positionList.isEmpty()) {
                    ToastUtil.showToast("请选择订单");
                } else {
                    if (!TextUtils.isEmpty(etCjtxsecond2Code.getText().toString())) {
                        // Reset before joining, so a second confirm does not append to the ids
                        // from the first.
                        orderIds = "";
                        for (int i = 0; i < positionList.size(); i++) {
                            // Example: positionList [0, 2] with order ids 15 and 27 gives "15,27";
                            // the separator is added only from the second item on.
                            orderIds = orderIds + (i > 0 ? "," : "") + orderInvoiceListBeanList.get(positionList.get(i)).getId();
                        }
                        // The withdrawal request reads orderIds and the code field when it builds
                        // its parameters.
                        postAddAccountWithdrawRequest();
                    } else {
                        ToastUtil.showToast("请输入验证码");
                    }
                }

                break;
        }
    }

    //获取验证码
    private void getVerifyCode() {
        // Reads the stored mobile number; if none is stored, getUserInfo returns the text "null".
        String mobile = getUserInfo("mobile");
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onAfter(String s, Exception e) {

            }

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String str, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    // The anonymous TypeToken subclass keeps the generic type, so Gson builds
                    // RegistResultBean elements instead of maps.
                    Type type = new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    result = gson.fromJson(str, type);
                    // The first data element is read before isSuccess is checked; if data is null
                    // or empty this throws, and the catch block then reports from the code already
                    // parsed into result.
                    RegistResultBean resultBean = (RegistResultBean) result.getData().get(0);
                    if (result.isSuccess()) {
                        if (resultBean.isReturnStatus() == true) {
                            // Sixty seconds in one-second steps; the button is locked and
                            // relabelled on each tick until onFinish.
                            myCountDownTimer = new MyCountDownTimer(60000, 1000);
                            myCountDownTimer.start();
                            ToastUtil.showToast("获取验证码成功");
                        } else {
                            ToastUtil.showToast("获取验证码失败");
                        }

                    } else {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        // Code 1 shows the server's own description, 1004 and 1005 end the
                        // session, and any other code shows a generic error.
                        switch (respCode) {
                            case 1:
                                ToastUtil.showToast(respDescription);
                                break;
                            case 1004:
                            case 1005:
                                SharedPreferences.Editor user = getSharedPreferences("user", MODE_PRIVATE).edit();
                                user.clear();
                                // commit writes synchronously, so the cleared session is stored
                                // before MainActivity starts.
                                user.commit();
                                Intent intent = new Intent(RefineryChujinTixianSecond2Activity.this, MainActivity.class);
                                startActivity(intent);
                                break;
                            default:
                                ToastUtil.showToast("系统异常");
                                break;

                        }
                    }


                } catch (Exception e) {
                    // When fromJson itself threw, result still holds whatever an earlier request
                    // stored there, or null; null is reported as a network problem.
                    if (result != null) {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        switch (respCode) {
                            case 1:
                                ToastUtil.showToast(respDescription);
                                break;
                            case 1004:
                            case 1005:
                                SharedPreferences.Editor user = getSharedPreferences("user", MODE_PRIVATE).edit();
                                user.clear();
                                user.commit();
                                Intent intent = new Intent(RefineryChujinTixianSecond2Activity.this, MainActivity.class);
                                startActivity(intent);
                                break;
                            default:
                                ToastUtil.showToast("系统异常");
                                break;
                        }
                        Log.e("登陆异常", "ssssssss");
                        e.printStackTrace();
                    } else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }
                // The raw response is logged on every success callback, whatever branch ran above.
                Log.e("veriycode", str);

            }

            @Override
            public void onError(Call call, Response response, Exception e) {

            }
        }, "https://api.fuelshop.example/sms/code/send", OilApi.getVerify(mobile, 4));
    }

    //订单列表查询
    private void inquiryOrderInvoiceListRequest() {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onAfter(String s, Exception e) {

            }

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String str, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<OrderInvoiceListBean>>() {
                    }.getType();
                    // Stored in the field so the catch block below can still reach the parsed code
                    // after a later step throws.
                    Result = gson.fromJson(str, type);
                    if (Result.isSuccess()) {
                        if (Result.getData() != null) {
                            // On a reload the existing list object is cleared and refilled; on the
                            // first load it takes the parsed list directly.
                            if (orderInvoiceListBeanList != null) {
                                orderInvoiceListBeanList.clear();
                                orderInvoiceListBeanList.addAll(Result.getData());
                                Log.e("newList", "newList");
                            } else {
                                Log.e("oldList", "newList");
                                orderInvoiceListBeanList = Result.getData();
                            }
                            // A new adapter is set on each successful load, so the ListView is
                            // rebuilt from orderInvoiceListBeanList.
                            mAdapter = new MyChooseAdapter(orderInvoiceListBeanList, RefineryChujinTixianSecond2Activity.this);
                            lvCjtxsecond2.setAdapter(mAdapter);
                        }
                    } else {
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        switch (respCode) {
                            case 1:
                                ToastUtil.showToast(respDescription);
                                break;
                            case 1004:
                            case 1005:
                                SharedPreferences.Editor user = getSharedPreferences("user", MODE_PRIVATE).edit();
                                user.clear();
                                user.commit();
                                Intent intent = new Intent(RefineryChujinTixianSecond2Activity.this, MainActivity.class);
                                startActivity(intent);
                                break;
                            // Code 0 shows nothing here, but in the catch block below code 0 shows
                            // the server's description.
                            case 0:
                                break;
                            default:
                                ToastUtil.showToast("查询数据失败");
                                break;
                        }
                    }


                } catch (Exception e) {
                    if (Result != null) {
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        switch (respCode) {
                            case 1:
                                ToastUtil.showToast(respDescription);
                                break;
                            case 1004:
                            case 1005:
                                SharedPreferences.Editor user = getSharedPreferences("user", MODE_PRIVATE).edit();
                                user.clear();
                                user.commit();
                                Intent intent = new Intent(RefineryChujinTixianSecond2Activity.this, MainActivity.class);
                                startActivity(intent);
                                break;
                            case 0:
                                ToastUtil.showToast(respDescription);
                                break;
                            default:
                                ToastUtil.showToast("查询数据失败");
                                break;
                        }
                        e.printStackTrace();
                    } else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Transport failures are only logged; no toast is shown.
                Log.e("请求失败:", e.toString());
            }
        }, "https://app.fuelshop.example/api/order/invoice/list.json", OilApi.inquiryUserOrderList(getUserId_2(), getUserToken()));
    }

    //出金提现接口請求
    private void postAddAccountWithdrawRequest() {
        // Trimmed so that surrounding spaces do not reach Integer.parseInt when the parameters are
        // built.
        String code = etCjtxsecond2Code.getText().toString().trim();
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onAfter(String s, Exception e) {

            }

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String str, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    // Shares the result field with getVerifyCode, so whichever response parsed
                    // last is what the catch block sees.
                    result = gson.fromJson(str, type);
                    if (result.isSuccess()) {
                        // A successful response without data does nothing: no toast and the screen
                        // stays open.
                        if (result.getData() != null) {
                            RegistResultBean registResultBean = (RegistResultBean) result.getData().get(0);
                            if (registResultBean.isReturnStatus()) {
                                ToastUtil.showToast("申请成功");
                                // Closes this screen only when the server reports returnStatus
                                // true.
                                finish();
                            } else {
                                ToastUtil.showToast("申请失败");
                            }
                        }

                    } else {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        switch (respCode) {
                            case 1:
                                ToastUtil.showToast(respDescription);
                                break;
                            case 1004:
                            case 1005:
                                SharedPreferences.Editor user = getSharedPreferences("user", MODE_PRIVATE).edit();
                                user.clear();
                                user.commit();
                                Intent intent = new Intent(RefineryChujinTixianSecond2Activity.this, MainActivity.class);
                                startActivity(intent);
                                break;
                            // Unlike the order-list request, code 0 here shows the server's
                            // description.
                            case 0:
                                ToastUtil.showToast(respDescription);
                                break;
                            default:
                                ToastUtil.showToast("保存失败");
                                break;
                        }
                    }


                } catch (Exception e) {
                    if (result != null) {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        switch (respCode) {
                            case 1:
                                ToastUtil.showToast(respDescription);

                                break;
                            case 1004:
                            case 1005:
                                SharedPreferences.Editor user = getSharedPreferences("user", MODE_PRIVATE).edit();
                                user.clear();
                                user.commit();
                                Intent intent = new Intent(RefineryChujinTixianSecond2Activity.this, MainActivity.class);
                                startActivity(intent);
                                break;
                            // Code 0 is ignored in the catch path, though the normal path above
                            // shows its description.
                            case 0:
                                break;
                            default:
                                ToastUtil.showToast("保存失败");
                                break;

                        }
                        e.printStackTrace();
                    } else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }
        }, "https://app.fuelshop.example/api/account/withdraw/add.json", OilApi.postAddAccountWithdraw(getUserId_2(), getUserType(), 0,
                orderIds, getUserInfo("mobile"), Integer.parseInt(code), getUserInfo("token")));
    }

    //-------------------------------------------------验证码相关函数-----------------------------------------------//
    private class MyCountDownTimer extends CountDownTimer {
        /**
         * 参数 millisInFuture:表示以毫秒为单位 倒计时的总数
         * <p>
         * 例如 millisInFuture=1000 表示1秒
         * <p>
         * 参数 countDownInterval:表示 间隔 多少毫秒 调用一次 onTick 方法
         * <p>
         * 例如: countDownInterval =1000 ; 表示每 1000 毫秒调用一次 onTick()
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            // Hands both durations to CountDownTimer, which calls onTick on each interval and
            // onFinish when the total has elapsed.
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The color and the locked state are set again on every tick, so the button stays
            // disabled for the whole countdown.
            btCjtxsecond2Getcode.setBackgroundColor(getResources().getColor(R.color.getcodebtbg));
            btCjtxsecond2Getcode.setClickable(false); //设置不可点击
            // Whole seconds left, truncated; for example 45300 ms shows "45s".
            btCjtxsecond2Getcode.setText(millisUntilFinished / 1000 + "s");  //设置倒计时时间

        }

        @Override
        public void onFinish() {
            // Restores the label, re-enables the button and swaps back to the second background
            // color so a new code can be requested.
            btCjtxsecond2Getcode.setText("重新获取验证码");
            btCjtxsecond2Getcode.setClickable(true);//重新获得点击
            btCjtxsecond2Getcode.setBackgroundColor(getResources().getColor(R.color.getcodebtbg2));
        }

    }

    //======================获取个人信息相关；======================

    //获取string类的数据
    public String getUserInfo(String key) {
        // Keys are stored with a "user_" prefix, so "mobile" reads "user_mobile"; a missing key
        // gives the four-letter string "null", not a null reference.
        return getSharedPreferences("user", MODE_PRIVATE).getString("user_" + key, "null");
    }

    //id获取
    private int getUserId_2() {
        // A missing id reads as 0.
        return getSharedPreferences("user", MODE_PRIVATE).getInt("user_id", 0);
    }

    //token获取
    private String getUserToken() {
        // Same fallback as getUserInfo: the text "null" when no token is stored.
        String userToken = getSharedPreferences("user", MODE_PRIVATE).getString("user_token", "null");
        return userToken;
    }

    //获取个人信息--type-------》此处返回int
    public int getUserType() {
        // Integer.valueOf throws NumberFormatException if the stored text is not a decimal
        // integer.
        String shopType = getSharedPreferences("user", MODE_PRIVATE).getString("user_type", "0");
        // A missing "user_type" yields 0. A stored value such as "3" returns 3.
        return Integer.valueOf(shopType);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops later ticks from touching the button after the activity is gone; the
        // null check covers the case where no code was ever sent.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected int getContentView() {
        // This layout must contain every id bound with @BindView above, or ButterKnife.bind fails
        // in onCreate.
        return R.layout.activity_refinerychujintixiansecond2;
    }


    /**
     * 充值记录列表的adapter
     */
    public class RechargeListAdapter extends BaseAdapter {

        /**
         * Rows are read from this list in place, so changes to it appear after
         * notifyDataSetChanged or after the adapter is set again.
         */
        private List<OrderInvoiceListBean> mData;
        private List<String> mBackData;
        private LayoutInflater inflater;
        /**
         * One holder field is reused across getView calls; it only points at the row being bound
         * during the current call.
         */
        private ViewHolder viewHolder;

        /**
         * With this constructor mData and inflater stay null: getCount returns 0, so getView is
         * not reached.
         */
        public RechargeListAdapter() {
        }

        public RechargeListAdapter(List<OrderInvoiceListBean> mData, Context context) {
            this.mData = mData;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            // A null list counts as empty, so the ListView shows no rows instead of failing.
            return mData == null ? 0 : mData.size();
        }

        @Override
        public OrderInvoiceListBean getItem(int position) {
            return mData.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position doubles as its id, since the beans supply none here.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // New rows inflate the item layout and cache their child views in the tag; recycled
            // rows reuse that tag and skip the lookups.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                // Inflated with no parent, so the row's root layout parameters are not applied
                // from a parent.
                convertView = inflater.inflate(R.layout.item_cjtxsecond2, null);
                viewHolder.checkBox = (CheckBox) convertView.findViewById(R.id.cb_cjtxsecond2);
                viewHolder.userName = (TextView) convertView.findViewById(R.id.tv_cjtxsecond2_userName);
                viewHolder.goodName = (TextView) convertView.findViewById(R.id.tv_cjtxsecond2_goodName);
                viewHolder.orderNo = (TextView) convertView.findViewById(R.id.tv_cjtxsecond2_orderNo);
                viewHolder.amount = (TextView) convertView.findViewById(R.id.tv_cjtxsecond2_amount);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            OrderInvoiceListBean orderInvoiceListBean = mData.get(position);

            viewHolder.userName.setText(orderInvoiceListBean.getUserName());
            viewHolder.goodName.setText(orderInvoiceListBean.getGoodName());
            viewHolder.orderNo.setText(orderInvoiceListBean.getOrderNo());
            // The amount is shown through BalanceFormatUtils.toStandardBalance, not as the raw
            // value.
            viewHolder.amount.setText(BalanceFormatUtils.toStandardBalance(orderInvoiceListBean.getAmount()));

            return convertView;
        }


        /**
         * Holds the child views of one row so recycled rows skip findViewById.
         */
        public class ViewHolder {
            public CheckBox checkBox;
            public TextView userName;
            public TextView goodName;
            public TextView orderNo;
            public TextView amount;
        }
    }
}
