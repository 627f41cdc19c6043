/*
 * Loads a station's list of life goods from the server, shows it in a RecyclerView, and lets a
 * non-merchant user pay for a tapped item after confirming in a dialog. getInfo reads the fragment
 * arguments first, because the list request needs stationId and the adapter needs the discount and
 * rebate values. An item-child tap stores the item's price in currentPrice, and the pay request
 * and the success screen both read it. Both requests parse the JSON with Gson into a ResultBean
 * and branch on its success flag and response code. User id, type and token come from the "user"
 * SharedPreferences file.
 */
package net.t1234.tbo2.life.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.request.BaseRequest;

import java.lang.reflect.Type;
import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.SampleApplicationLike;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.adpter.ChooseOilTypeListAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.base.BaseFragment;
import net.t1234.tbo2.bean.LifePayBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.gasstation.bean.OilInfoBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.life.fragment.adapter.LifeGoodListAdapter;
import net.t1234.tbo2.life.fragment.bean.LifeGoodListBean;
import net.t1234.tbo2.pay.activity.PaySuccessActivity;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

@SuppressLint("ValidFragment")
public class LifedetailfwjmFragment extends BaseFragment {


    /**
     * Last parsed list response; it is a field so the catch block can still read its response code
     * when a later step throws.
     */
    private ResultBean<LifeGoodListBean> Result;
    /**
     * Last parsed pay response, kept as a field for the same reason as the list response.
     */
    private ResultBean<LifePayBean> result;
    /**
     * The list the adapter displays. After the first load, its contents are replaced in place, so
     * the reference never changes.
     */
    private List<LifeGoodListBean> lifeGoodListBeanList;
    private LifeGoodListAdapter adapter;

    private int stationId;
    private ChooseOilTypeListAdapter chooseOilTypeListAdapter;
    private List<OilInfoBean> oilInfoBeans;
    /**
     * Set from the tapped item's price; the pay request body and the PaySuccessActivity "price"
     * extra both read it.
     */
    private double currentPrice;
    private double userRabte;
    private double consumeDiscount;

    /**
     * getInfo overwrites this with the "isEntertainment" argument. Only "1" selects the adapter
     * constructor that also takes this flag.
     */
    private String isEntertainment = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments are read before the request starts because the request body uses stationId.
        // The request's callback uses recyclerview, which ButterKnife binds just below.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        getInfo();
        inquiryLifeGoodListRequest();

        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Reads key "user_token" and returns the literal string "null" when it is absent;
     * getUserInfo("token") reads the same key.
     */
    private String getUserToken() {
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        String user_token = sharedPreferences.getString("user_token", "null");
        return user_token;
    }


    /**
     * Requires arguments to be set. A missing stationId gives 0, and missing discount or rebate
     * values give 0.0.
     */
    private void getInfo() {
        stationId = getArguments().getInt("stationId");
        isEntertainment = getArguments().getString("isEntertainment");

        consumeDiscount = getArguments().getDouble("consumeDiscount", 0);
        userRabte = getArguments().getDouble("userRabte", 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lifedetail_fwjm;
    }

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    Unbinder unbinder;


    /**
     * Releases the views bound in onCreateView; unbinder is assigned there.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * 接口调用
     */
    private void inquiryLifeGoodListRequest() {
        // Posts to the list endpoint with user id, stationId, the fixed value 99999 and the stored
        // token. The callbacks below run when the response arrives.
        new OilApi.MyHttpUtils(getActivity()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String json, Call call, Response response) {
                //  成功回调
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<LifeGoodListBean>>() {
                    }.getType();

                    Result = gson.fromJson(json, type);


                    // Only a successful result with non-null data updates the list; success with
                    // null data changes nothing.
                    if (Result.isSuccess()) {

                        if (Result.getData() != null) {
                            // First load takes the response's list directly; later loads clear and
                            // refill the existing list instead.
                            if (lifeGoodListBeanList != null) {

                                lifeGoodListBeanList.clear();
                                lifeGoodListBeanList.addAll(Result.getData());
                                Log.e("newList", "newList");
                            } else {
                                Log.e("oldList", "newList");
                                lifeGoodListBeanList = Result.getData();
                            }
                            Log.e("size", String.valueOf(lifeGoodListBeanList.size()));
                            // The layout manager and adapter are rebuilt on every successful
                            // response, not reused.
                            recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
                            if (isEntertainment != null) {
                                if (isEntertainment.equals("1")) {
                                    adapter = new LifeGoodListAdapter(R.layout.item_life_goodlist, lifeGoodListBeanList, isEntertainment,consumeDiscount,userRabte, getContext());
                                } else {
                                    adapter = new LifeGoodListAdapter(R.layout.item_life_goodlist, lifeGoodListBeanList,consumeDiscount,userRabte, getContext());
                                }
                            }

                            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


                                }
                            });
                            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                                    // position indexes the same list the adapter shows, so it
                                    // gives the tapped row's price.
                                    currentPrice = lifeGoodListBeanList.get(position).getPrice();

                                    // getUserInfo("type") reads "user_type". Type "5" gets only a
                                    // toast and never reaches the pay dialog.
                                    if (getUserInfo("type").equals("5")) {
                                        ToastUtil.showToast("商家只能浏览，若需消费支付请另行注册一个消费者账户！");
                                    } else {
                                        showTips();
                                    }

                                }

                            });

                            recyclerview.setAdapter(adapter);
                            // The refresh is posted to the UI thread via the hosting activity.
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    adapter.notifyDataSetChanged();
                                }
                            });
                        }
                    } else {
                        //其他的错误
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        // Codes 1004 and 1005 clear the whole "user" preferences file and open
                        // MainActivity. Code 1 shows the server's description, 0 shows nothing,
                        // and any other code shows a generic message.
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences msharedPreferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = msharedPreferences.edit();
                            editor.clear();
                            editor.commit();

                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {

                        } else {
                            ToastUtil.showToast("查询数据失败,请检查基本信息是否填写完整");
                        }
                    }
                } catch (Exception ex) {
                    // Result is not cleared before parsing, so if fromJson throws, this may still
                    // be an earlier response and its code is handled again.
                    if (Result != null) {
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences msharedPreferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = msharedPreferences.edit();
                            editor.clear();
                            editor.commit();

                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {

                        } else {
                            ToastUtil.showToast("查询数据失败,请检查基本信息是否填写完整");
                        }
                    }
                    ex.printStackTrace();

                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Request failures are only logged; the list stays as it was.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(@Nullable String s, @Nullable Exception e) {

            }
        }, "https://oil.example/api/life/good/list.json", OilApi.LifeGoodList(getUserId(), stationId, 99999, getUserInfo("token")));
    }

    //确认支付框
    private void showTips() {

        // Only the positive button starts the payment; the negative button just closes the dialog.
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                .setTitle("提醒")
                .setMessage("确认支付")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        postPayOfLifeRequest();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .create();
        alertDialog.show();
    }


    private void postPayOfLifeRequest() {
        // Built with the application context, and the error handling below also uses it for
        // preferences and intents rather than the activity.
        new OilApi.MyHttpUtils(SampleApplicationLike.instance.getApplication()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String json, Call call, Response response) {
                //  成功回调
                try {
                    Gson gson = new Gson();

                    Type type = new TypeToken<ResultBean<LifePayBean>>() {
                    }.getType();

                    // Clearing first means a parse failure leaves result null, which the catch
                    // block treats as a network error instead of reusing an old response.
                    result = null;
                    result = gson.fromJson(json, type);

                    // On success, the receipt fields are taken from the first element of the
                    // returned data.
                    if (result.isSuccess()) {

                        ToastUtil.showToast("支付成功");
                        Intent intent = new Intent(getActivity(), PaySuccessActivity.class);

                        intent.putExtra("types", "0");
                        // Values are passed as strings; for example, a currentPrice of 12.5
                        // becomes "12.5".
                        intent.putExtra("price", String.valueOf(currentPrice));
                        intent.putExtra("time", result.getData().get(0).getConsumeTime());
                        intent.putExtra("consumeTicket", String.valueOf(result.getData().get(0).getConsumeTicket()));
                        intent.putExtra("yuePay", String.valueOf(result.getData().get(0).getConsumeBalance()));
                        intent.putExtra("consumeNo", result.getData().get(0).getConsumeNo());
                        intent.putExtra("consumeSpecialTicket", String.valueOf(result.getData().get(0).getConsumeSpecialTicket()));
                        intent.putExtra("rebateTicket", String.valueOf(result.getData().get(0).getRebateTicket()));


                        startActivity(intent);
                    } else {

                        //错误类型
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();

                        // Same code handling as the list request, except that an unlisted code
                        // shows "保存失败".
                        if (respCode == 1004 || respCode == 1005) {

                            SharedPreferences msharedPreferences = SampleApplicationLike.instance.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = msharedPreferences.edit();
                            editor.clear();
                            editor.commit();

                            Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {

                        } else {
                            ToastUtil.showToast("保存失败");
                        }
                    }
                } catch (Exception ex) {
                    // A non-null result means parsing worked and a later step threw, so its
                    // response code is handled as in the non-success branch.
                    if (result != null) {
                        //错误类型

                            int respCode = result.getRespCode();
                            String respDescription = result.getRespDescription();

                            if (respCode == 1004 || respCode == 1005) {
                                SharedPreferences msharedPreferences = SampleApplicationLike.instance.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = msharedPreferences.edit();
                                editor.clear();
                                editor.commit();

                                Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                                startActivity(intent);
                            } else if (respCode == 1) {
                                ToastUtil.showToast(respDescription);
                            } else if (respCode == 0) {

                            } else {
                                ToastUtil.showToast("保存失败");
                            }

                        ex.printStackTrace();
                    } else {
                        // A null result means parsing itself failed.
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }


                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
                // Unlike the list request, a failed pay request also tells the user.
                ToastUtil.showToast("网络错误,请检查网络连接");
            }

            @Override
            public void onAfter(@Nullable String s, @Nullable Exception e) {

            }
        }, "https://oil.example/api/life/good/pay.json", OilApi.LifeGoodPay(getUserId(), stationId, currentPrice, getUserInfo("token")));

    }


    /**
     * Prefixes the key with "user_", so "token" reads "user_token". A missing key returns the
     * string "null", not a null reference.
     */
    public String getUserInfo(String key) {
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        return sharedPreferences.getString("user_" + key, "null");
    }

    /**
     * Returns 0 when no user id is stored; that 0 is then sent in both requests.
     */
    private int getUserId() {
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        return sharedPreferences.getInt("user_id", 0);

    }
}
