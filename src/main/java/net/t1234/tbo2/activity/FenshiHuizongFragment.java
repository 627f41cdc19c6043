/*
 * Shows a station's summary totals fetched from the server, and for user type 2 also a daily sales
 * list with summed quantity and amount. onCreateView binds the views, reads the user type from the
 * "user" preferences, and starts either the daily request plus one summary request, or only the
 * other summary request, showing or hiding the daily-report views to match. Each request builds
 * its parameters from the stored user id, sub-account id and token, sends them through
 * OilApi.MyHttpUtils, and parses the reply with Gson into a ResultBean field shared across
 * callbacks. Summary replies fill eight text views from the first list entry, and daily replies
 * rebuild the list adapter and the two sum views. Failed replies are routed by respCode either to
 * a toast or to clearing the stored user data and opening MainActivity.
 */
package net.t1234.tbo2.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.BaseRequest;

import java.lang.reflect.Type;
import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.SampleApplicationLike;
import net.t1234.tbo2.aajhf.adapter.XiaoShouRiBaoAdapter;
import net.t1234.tbo2.aajhf.bean.DailyBean;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.base.BaseFragment;
import net.t1234.tbo2.bean.FenshiHuizongBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.BalanceFormatUtils;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 分时汇总
 */

public class FenshiHuizongFragment extends BaseFragment {
    /**
     * Set in onCreateView by ButterKnife.bind and released in onDestroyView, so the bound views
     * below are usable only between those two calls.
     */
    Unbinder unbinder;
    /**
     * The eight amount/ticket views come in four pairs (plain, Month, LastMonth, Year), and every
     * summary reply fills all of them from one FenshiHuizongBean.
     */
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_ticket)
    TextView tvTicket;
    @BindView(R.id.tv_amountMonth)
    TextView tvAmountMonth;
    @BindView(R.id.tv_ticketMonth)
    TextView tvTicketMonth;
    @BindView(R.id.tv_amountLastMonth)
    TextView tvAmountLastMonth;
    @BindView(R.id.tv_ticketLastMonth)
    TextView tvTicketLastMonth;
    @BindView(R.id.tv_ticketYear)
    TextView tvTicketYear;
    @BindView(R.id.tv_amountYear)
    TextView tvAmountYear;


    /**
     * A ListView despite its name, looked up with findView rather than ButterKnife; each daily
     * reply gives it a fresh XiaoShouRiBaoAdapter.
     */
    private ListView recycle;
    /**
     * liang and money show the two-decimal sums of quantity and amount over the daily list.
     */
    @BindView(R.id.liang)
    TextView liang;
    @BindView(R.id.money)
    TextView money;

    /**
     * Shared by every summary and detail request; each callback sets it to null before parsing, so
     * its catch block can tell a failed parse (null) from a later failure (non-null).
     */
    private ResultBean<FenshiHuizongBean> Result1;
    /**
     * Written only by the daily request, so it never races with Result1 when both requests run at
     * once.
     */
    private ResultBean<DailyBean> Result2;

    private XiaoShouRiBaoAdapter adapter;
    private LinearLayoutManager mManager;
    /**
     * The first daily reply adopts the parsed list object, and later replies clear and refill that
     * same object.
     */
    private List<DailyBean> lists;


    /**
     * Filled the same way as lists: adopted on the first reply, then cleared and refilled.
     */
    private List<FenshiHuizongBean> fenshiHuizongBeanList;
    /**
     * Always element 0 of fenshiHuizongBeanList; only this entry reaches the views.
     */
    private FenshiHuizongBean fenshiHuizongBean;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fenshihuizong;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife.bind needs the root view returned here, so binding must follow this call;
        // the field lookups below would fail on a null root.
        View view = super.onCreateView(inflater, container, savedInstanceState);


        unbinder = ButterKnife.bind(this, view);

        // Looked up separately because it is not a @BindView field; it stays unused when the daily
        // views are hidden.
        recycle = (ListView) findView(R.id.ribao_list);

        // getUserType parses the stored "user_type" string, so a non-numeric value throws
        // NumberFormatException here, before any request starts.
        if (getUserType() == 2) {

            // Both requests are asynchronous and may complete in either order, which is harmless
            // because they write separate fields (Result2 and lists versus Result1 and the summary
            // views).
            initXiaoshouribao();
            inquiryStationTicketListRequest1();
            view.findViewById(R.id.xiaoshouribao).setVisibility(View.VISIBLE);
            view.findViewById(R.id.xiaoshouribaobar).setVisibility(View.VISIBLE);
            view.findViewById(R.id.ribao_list).setVisibility(View.VISIBLE);
            view.findViewById(R.id.xiaoshouribaozongji).setVisibility(View.VISIBLE);
        } else {

            // Only the summary totals are requested here, and the daily section is set to GONE so
            // the unset ListView takes no space.
            inquiryStationTicketListRequest2();


            view.findViewById(R.id.xiaoshouribao).setVisibility(View.GONE);
            view.findViewById(R.id.xiaoshouribaobar).setVisibility(View.GONE);
            view.findViewById(R.id.ribao_list).setVisibility(View.GONE);
            view.findViewById(R.id.xiaoshouribaozongji).setVisibility(View.GONE);
        }


        return view;
    }

    /**
     * 站包客销售日报
     */


    private void initXiaoshouribao() {
        // Requests the daily sales rows, then shows them in recycle and writes their quantity and
        // amount sums to liang and money.
        OilApi.MyHttpUtils httpUtils = new OilApi.MyHttpUtils(getActivity());
        MyHttpUtilsInterface httpUtilsInterface = new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson Gson = new Gson();
                    Type jsonType = new TypeToken<ResultBean<DailyBean>>() {
                    }.getType();
                    // Clearing Result2 first is what lets the catch block tell a parse failure
                    // apart from a later one.
                    Result2 = null;
                    // Gson returns null for an empty body, so isSuccess then throws a
                    // NullPointerException, and the catch shows the network-error toast because
                    // Result2 is null.
                    Result2 = Gson.fromJson(s, jsonType);
                    if (Result2.isSuccess()) {
                        Log.d("TAG", "onSuccess: isSuccess()");
                        // A successful reply with null data changes nothing, so the list and both
                        // sums keep their previous values.
                        if (Result2.getData() != null) {
                            if (lists != null) {
                                lists.clear();
                                lists.addAll(Result2.getData());
                            } else {
                                lists = Result2.getData();
                            }

                            // 设置数量值
                            double liangs = 0;
                            // 设置金额合计数据
                            double moneys = 0;
                            // Sums across every row. For example, rows with quantity 1.5 and 2.25
                            // and amount 10 and 20.125 give liangs 3.75 and moneys 30.125, shown
                            // as "3.75" and "30.13" (half-up rounding). An empty list leaves both
                            // at 0 and shows "0.00".
                            if (lists != null && lists.size() != 0) {
                                for (DailyBean De : lists) {
                                    liangs += De.getQuantity();
                                    moneys += De.getAmount();
                                }
                            }
                            // String.format uses the default locale, so the decimal separator
                            // follows the device settings.
                            liang.setText(String.format("%.2f", liangs));
                            money.setText(String.format("%.2f", moneys));

                            // A new adapter is built on every reply, wrapping the same lists
                            // object that was just refilled.
                            adapter = new XiaoShouRiBaoAdapter(lists, getContext());
                            recycle.setAdapter(adapter);


                            // Posts the refresh to the UI thread whichever thread delivered this
                            // callback.
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    adapter.notifyDataSetChanged();
                                }
                            });
                        }
                    } else {
                        Log.d("TAG", "onSuccess: else()");
                        // Routes a failed reply by its code: 1004 or 1005 resets the stored user
                        // data, 1 shows the server's description, 0 shows nothing, and any other
                        // code shows the generic failure toast.
                        int respCode = Result2.getRespCode();//返回码
                        String respDescription = Result2.getRespDescription();//返回描述

                        if (respCode == 1004 || respCode == 1005) {

                            // commit writes synchronously, so the cleared "user" preferences are
                            // on disk before MainActivity starts.
                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            // The intent is built with the application context but started from
                            // this fragment, so it opens within the fragment's own task.
                            Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {
                        } else {
                            // Covers every code not matched above, including negative values.
                            ToastUtil.showToast("查询数据失败");
                        }

                    }
                } catch (Exception e) {
                    Log.d("TAG", "onSuccess: catch()" + e.getMessage());
                    // Result2 is cleared before each parse, so on a parse failure it is null and
                    // the network-error toast shows. Otherwise the branches below act on this
                    // response's respCode.
                    if (Result2 != null) {
                        // Reached when parsing worked but a later step threw, such as a view
                        // update. The reply is then routed by its respCode exactly as in the else
                        // branch, so a code of 0 shows nothing at all.
                        int respCode = Result2.getRespCode();//返回码
                        String respDescription = Result2.getRespDescription();//返回描述
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {
                        } else {
                            ToastUtil.showToast("查询数据失败");
                        }

                        // The stack trace is printed only in this branch, so a failed parse leaves
                        // only the log line above.
                        e.printStackTrace();
                    } else {
                        // Reached when this response could not be parsed into Result2.
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }

                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Transport failures are only logged; no toast is shown and the views keep their
                // previous content.
                Log.e("请求失败:", e.toString());
            }

            // The start and finish hooks are left empty, so no progress indicator is tied to this
            // request.
            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onAfter(String s, Exception e) {
            }
        };
        //网络请求
        final HttpParams requestJsonStr = OilApi.inquiryStationConsumeDaily(getUserId(), Integer.parseInt(getUserInfo("subAccountId")), getUserToken());

        // Parameters are built on the line above, where Integer.parseInt on subAccountId throws
        // NumberFormatException if the stored value is absent (read as "null"). That exception
        // propagates out of this method and out of onCreateView.
        httpUtils.ipUtils(httpUtilsInterface, "https://api.example/api/station/consume/daily.json", requestJsonStr);
    }


    /**
     * Requests the station summary used for user type 2 and writes all eight totals from the first
     * returned entry.
     */
    private void inquiryStationTicketListRequest1() {
        OilApi.MyHttpUtils httpUtils = new OilApi.MyHttpUtils(getActivity());
        MyHttpUtilsInterface httpUtilsInterface = new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson Gson = new Gson();
                    Type jsonType = new TypeToken<ResultBean<FenshiHuizongBean>>() {
                    }.getType();

                    // Clearing the shared Result1 first keeps a stale reply from another request
                    // from being routed in the catch block.
                    Result1 = null;
                    Result1 = Gson.fromJson(s, jsonType);
                    // A null parse result (empty body) throws here and ends in the network-error
                    // toast.
                    if (Result1.isSuccess()) {
                        if (Result1.getData() != null) {
                            if (fenshiHuizongBeanList != null) {
                                fenshiHuizongBeanList.clear();
                                fenshiHuizongBeanList.addAll(Result1.getData());
                                Log.e("newList", "newList");
                            } else {
                                Log.e("oldList", "newList");
                                fenshiHuizongBeanList = Result1.getData();
                            }

                            // An empty data list makes get(0) throw IndexOutOfBoundsException, and
                            // the catch then finds a non-null Result1 and routes by its respCode.
                            fenshiHuizongBean = fenshiHuizongBeanList.get(0);


                            //销售总额
                            tvAmount.setText(BalanceFormatUtils.toStandardBalance(fenshiHuizongBean.getAmount()));

                            //收总额
                            tvTicket.setText(BalanceFormatUtils.toStandardBalance(fenshiHuizongBean.getTicket()));


                            //销售总额
                            tvAmountMonth.setText(BalanceFormatUtils.toStandardBalance(fenshiHuizongBean.getAmountMonth()));

                            //收总额
                            tvTicketMonth.setText(BalanceFormatUtils.toStandardBalance(fenshiHuizongBean.getTicketMonth()));


                            //销售总额
                            tvAmountLastMonth.setText(BalanceFormatUtils.toStandardBalance(fenshiHuizongBean.getAmountLastMonth()));

                            //收总额
                            tvTicketLastMonth.setText(BalanceFormatUtils.toStandardBalance(fenshiHuizongBean.getTicketLastMonth()));

                            //收总额
                            tvTicketYear.setText(BalanceFormatUtils.toStandardBalance(fenshiHuizongBean.getTicketYear()));

                            //销售总额
                            tvAmountYear.setText(BalanceFormatUtils.toStandardBalance(fenshiHuizongBean.getAmountYear()));


                        }
                    } else {


                        // Same code routing as the daily request: 1004 or 1005 resets the user
                        // data, 1 shows the server text, 0 is silent, and anything else shows the
                        // generic toast.
                        int respCode = Result1.getRespCode();//返回码
                        String respDescription = Result1.getRespDescription();//返回描述

                        if (respCode == 1004 || respCode == 1005) {

                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {
                        } else {
                            ToastUtil.showToast("查询数据失败");
                        }

                    }
                } catch (Exception e) {
                    // The same rule applies as in the daily request. Result1 is cleared before the
                    // parse, so a failed parse leaves it null, even though Result1 is shared by
                    // every summary request in this fragment.
                    if (Result1 != null) {
                        // Covers failures after a good parse, such as the get(0) case, and repeats
                        // the else-branch routing.
                        int respCode = Result1.getRespCode();//返回码
                        String respDescription = Result1.getRespDescription();//返回描述
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {
                        } else {
                            ToastUtil.showToast("查询数据失败");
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

            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onAfter(String s, Exception e) {
            }
        };
        //网络请求
        final HttpParams requestJsonStr = OilApi.inquiryStationConsumeStatSubList(getUserId(), Integer.parseInt(getUserInfo("subAccountId")), getUserToken());


        // Paired with the parameters from inquiryStationConsumeStatSubList; the reply must parse
        // as ResultBean of FenshiHuizongBean.
        httpUtils.ipUtils(httpUtilsInterface, "https://api.example/api/station/consume/stat/sub.json", requestJsonStr);

    }


    private void inquiryStationTicketListRequest2() {
        // Handles the reply exactly like inquiryStationTicketListRequest1 and fills the same eight
        // views; only the endpoint differs. It is used for every user type other than 2.
        OilApi.MyHttpUtils httpUtils = new OilApi.MyHttpUtils(getActivity());
        MyHttpUtilsInterface httpUtilsInterface = new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson Gson = new Gson();
                    Type jsonType = new TypeToken<ResultBean<FenshiHuizongBean>>() {
                    }.getType();

                    Result1 = null;
                    Result1 = Gson.fromJson(s, jsonType);
                    if (Result1.isSuccess()) {
                        if (Result1.getData() != null) {
                            if (fenshiHuizongBeanList != null) {
                                fenshiHuizongBeanList.clear();
                                fenshiHuizongBeanList.addAll(Result1.getData());
                                Log.e("newList", "newList");
                            } else {
                                Log.e("oldList", "newList");
                                fenshiHuizongBeanList = Result1.getData();
                            }

                            // As in the other summary request, an empty list throws here and is
                            // routed by respCode in the catch.
                            fenshiHuizongBean = fenshiHuizongBeanList.get(0);


                            //销售总额
                            tvAmount.setText(BalanceFormatUtils.toStandardBalance(fenshiHuizongBean.getAmount()));

                            //收总额
                            tvTicket.setText(BalanceFormatUtils.toStandardBalance(fenshiHuizongBean.getTicket()));


                            //销售总额
                            tvAmountMonth.setText(BalanceFormatUtils.toStandardBalance(fenshiHuizongBean.getAmountMonth()));

                            //收总额
                            tvTicketMonth.setText(BalanceFormatUtils.toStandardBalance(fenshiHuizongBean.getTicketMonth()));


                            //销售总额
                            tvAmountLastMonth.setText(BalanceFormatUtils.toStandardBalance(fenshiHuizongBean.getAmountLastMonth()));

                            //收总额
                            tvTicketLastMonth.setText(BalanceFormatUtils.toStandardBalance(fenshiHuizongBean.getTicketLastMonth()));

                            //收总额
                            tvTicketYear.setText(BalanceFormatUtils.toStandardBalance(fenshiHuizongBean.getTicketYear()));

                            //销售总额
                            tvAmountYear.setText(BalanceFormatUtils.toStandardBalance(fenshiHuizongBean.getAmountYear()));


                        }
                    } else {


                        int respCode = Result1.getRespCode();//返回码
                        String respDescription = Result1.getRespDescription();//返回描述

                        if (respCode == 1004 || respCode == 1005) {

                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {
                        } else {
                            ToastUtil.showToast("查询数据失败");
                        }

                    }
                } catch (Exception e) {
                    // Result1 is cleared before the parse, so a failed parse leaves it null.
                    if (Result1 != null) {
                        // The first reply code only reaches this point when parsing worked,
                        // because Result1 was nulled before parsing.
                        int respCode = Result1.getRespCode();//返回码
                        String respDescription = Result1.getRespDescription();//返回描述
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {
                        } else {
                            ToastUtil.showToast("查询数据失败");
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

            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onAfter(String s, Exception e) {
            }
        };
        //网络请求
        final HttpParams requestJsonStr = OilApi.inquiryStationConsumeStatSubList(getUserId(), Integer.parseInt(getUserInfo("subAccountId")), getUserToken());


        // The parameters come from the same builder as the station summary, but the request goes
        // to a different endpoint.
        httpUtils.ipUtils(httpUtilsInterface, "https://api.example/api/life/consume/stat/sub.json", requestJsonStr);

    }


    private void inquiryLifeTicketDetailListRequest() {
        // Fetches a ticket detail list into fenshiHuizongBeanList and overwrites the shared
        // Result1, but updates no views and leaves fenshiHuizongBean unchanged.
        OilApi.MyHttpUtils httpUtils = new OilApi.MyHttpUtils(getActivity());
        MyHttpUtilsInterface httpUtilsInterface = new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson Gson = new Gson();
                    Type jsonType = new TypeToken<ResultBean<FenshiHuizongBean>>() {
                    }.getType();
                    Result1 = null;
                    Result1 = Gson.fromJson(s, jsonType);
                    // A success with null data leaves the current list untouched.
                    if (Result1.isSuccess()) {
                        if (Result1.getData() != null) {
                            // Refilling in place keeps any holder of this list reference in sync
                            // with the new reply.
                            if (fenshiHuizongBeanList != null) {
                                fenshiHuizongBeanList.clear();
                                fenshiHuizongBeanList.addAll(Result1.getData());
                                Log.e("newList", "newList");
                            } else {
                                Log.e("oldList", "newList");
                                fenshiHuizongBeanList = Result1.getData();
                            }
                        }
                    } else {
                        int respCode = Result1.getRespCode();//返回码
                        String respDescription = Result1.getRespDescription();//返回描述

                        if (respCode == 1004 || respCode == 1005) {

                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {
                        } else {
                            ToastUtil.showToast("查询数据失败");
                        }

                    }
                } catch (Exception e) {
                    if (Result1 != null) {
                        int respCode = Result1.getRespCode();//返回码
                        String respDescription = Result1.getRespDescription();//返回描述
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {
                        } else {
                            ToastUtil.showToast("查询数据失败");
                        }

                        e.printStackTrace();
                    } else {
                        // This is the only request whose null-result branch also prints the stack
                        // trace before the network toast.
                        e.printStackTrace();
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }

                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onAfter(String s, Exception e) {
            }
        };
        //网络请求
        final HttpParams requestJsonStr = OilApi.inquiryStationTicketSearchList(getUserId(), 1, Integer.parseInt(getUserInfo("subAccountId")), "", 1, 99999, getUserToken());

        // The parameters come from inquiryStationTicketSearchList with fixed arguments 1, "", 1
        // and 99999 alongside the user id, sub-account id and token.
        httpUtils.ipUtils(httpUtilsInterface, "https://api.example/api/life/ticket/detail/list.json", requestJsonStr);

    }


    private int getUserId() {
        // Reads the stored int "user_id" and returns 0 when the key is missing, so requests are
        // still sent with id 0.
        return SampleApplicationLike.instance.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).getInt("user_id", 0);

    }

    private String getUserToken() {
        // Returns the literal string "null" when no token is stored, and that string is sent as
        // the token.
        return SampleApplicationLike.instance.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).getString("user_token", "null");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding here pairs with the bind in onCreateView, so binding again in a new
        // onCreateView starts from a fresh Unbinder.
        unbinder.unbind();
    }

    /**
     * 获取 userType
     */
    public int getUserType() {
        // Uses the activity's preferences, so calling this while the fragment is detached throws
        // on a null activity.
        SharedPreferences sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        // "user_type" is stored as a numeric string; a missing key reads as 0.
        return Integer.valueOf(sp.getString("user_type", "0"));
    }

    /**
     * 获取 User 的内容
     */
    public String getUserInfo(String name) {
        // Adds the "user_" prefix, so getUserInfo("subAccountId") reads the key
        // "user_subAccountId". It returns the string "null" when the key is absent.
        return SampleApplicationLike.instance.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).getString("user_" + name, "null");

    }
}
