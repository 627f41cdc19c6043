/*
 * Shows a station's fuel types in a list and toggles a member-price label from the station's sale
 * status. onCreateView reads stationId from the arguments and then issues two independent
 * requests. The sale-status reply sets the label's visibility and saleStatus. The fuel reply keeps
 * the entries with status 1 and binds them through ChooseOilTypeListAdapter together with the
 * current saleStatus. Tapping a row opens payActivity for this station when the stored user type
 * is "1". Failure codes from either reply clear the saved user preferences and open MainActivity,
 * or show a toast.
 */
package net.t1234.tbo2.gasstation.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.request.BaseRequest;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.adpter.ChooseOilTypeListAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.base.BaseFragment;
import net.t1234.tbo2.bean.StationSaleBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.gasstation.bean.OilInfoBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.pay.activity.payActivity;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.view.MyListView;

import okhttp3.Call;

public class StationDetailsYpjmFragment extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.tv_vipprice)
    TextView tvVipprice;
    @BindView(R.id.lv_jiayouzhandetail)
    MyListView lvJiayouzhandetail;
    private List<OilInfoBean> oilInfoBeans;
    /**
     * Subset of oilInfoBeans whose status is 1; this is what the list shows.
     */
    private List<OilInfoBean> oilInfoBeans2;
    private ResultBean<OilInfoBean> Result;
    private ResultBean<StationSaleBean> Result2;
    private ChooseOilTypeListAdapter chooseOilTypeListAdapter;
    private int stationId;
    /**
     * Holds -1 until a successful sale reply carries data.
     */
    private int saleStatus = -1;
    public interface itemClick {
        void items();//定义回调接口中的方法
    }

    private itemClick items;

    public void setItemClick(itemClick items) {
        this.items = items;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Reads stationId before the two requests, which both send it. Their callbacks write to
        // tvVipprice and lvJiayouzhandetail, which are assigned only by the bind call below.
        getStationInfo();
        inquiryStationSaleRequest();
        getOilInfoRequest();
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    private void getStationInfo() {
        stationId = getArguments().getInt("stationId");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_stationdetails_ypjm;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();    //解绑
    }

    /**
     * Fetches the station's sale status, sending the user id, stationId and the "user_token"
     * preference.
     */
    private void inquiryStationSaleRequest() {
        new OilApi.MyHttpUtils(getActivity()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String response, Call call, okhttp3.Response mresponse) {
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<StationSaleBean>>() {
                    }.getType();
                    Result2 = gson.fromJson(response, type);
                    if (Result2.isSuccess()) {
                        if (Result2.getData() != null) {
                            // Only the first entry is used. An empty data list throws here and
                            // falls into the catch, which then handles Result2's code.
                            StationSaleBean stationSaleBean = Result2.getData().get(0);
                            // Status 1 shows the member-price label; any other value hides it
                            // without keeping its space.
                            if (stationSaleBean.getSaleStatus() == 1) {
                                tvVipprice.setVisibility(View.VISIBLE);
                            } else {
                                tvVipprice.setVisibility(View.GONE);
                            }
                            // Stored for the oil-list adapter, which reads it only when the fuel
                            // reply is parsed.
                            saleStatus = stationSaleBean.getSaleStatus();
                        }
                    } else {
                        int respCode = Result2.getRespCode();
                        String respDescription = Result2.getRespDescription();
                        // 1004 or 1005 wipe the "user" preferences and start MainActivity. 1 shows
                        // the server's description, 0 stays silent, and other codes show a
                        // query-failed toast.
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            StationDetailsYpjmFragment.this.startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else {
                            if (respCode != 0) {
                                ToastUtil.showToast("查询数据失败");
                            }
                        }
                    }
                } catch (Exception e) {
                    // A parsed reply gets the same code handling as the failure branch; a null
                    // Result2 shows a network-error toast.
                    if (Result2 != null) {
                        int respCode = Result2.getRespCode();
                        String respDescription = Result2.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            StationDetailsYpjmFragment.this.startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else {
                            if (respCode != 0) {
                                ToastUtil.showToast("查询数据失败");
                            }
                        }
                        e.printStackTrace();
                    } else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }
            }

            @Override
            public void onError(Call call, okhttp3.Response response, Exception e) {
                // Transport failures are only logged here; the user sees no toast.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String response, Exception e) {
            }
        }, "https://fuelapp.example/api/station/sale.json", OilApi.userStationSale(getUserId(),
                stationId, getUserInfo("token")));
    }

    private void getOilInfoRequest() {
        new OilApi.MyHttpUtils(getActivity()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String response, Call call, okhttp3.Response mresponse) {
                Log.e("dev", "onSuccess: " + response);
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<OilInfoBean>>() {
                    }.getType();
                    // isSuccess is not checked. A reply without data throws at size() below and is
                    // handled in the catch by respCode.
                    Result = gson.fromJson(response, type);
                    oilInfoBeans = Result.getData();
                    oilInfoBeans2 = new ArrayList<>();
                    // Keeps the entries with status 1 in their original order. Example: statuses
                    // [1, 0, 1] give a two-row list.
                    for (int i = 0; i < oilInfoBeans.size(); i++) {
                        if (oilInfoBeans.get(i).getStatus() == 1) {
                            oilInfoBeans2.add(oilInfoBeans.get(i));
                        }
                    }
                    // saleStatus is read now, so it reflects the sale reply only if that reply
                    // arrived first; otherwise the adapter gets -1.
                    chooseOilTypeListAdapter = new ChooseOilTypeListAdapter(oilInfoBeans2,
                            getActivity(), saleStatus);
                    lvJiayouzhandetail.setAdapter(chooseOilTypeListAdapter);
                    lvJiayouzhandetail.setOnItemClickListener(
                            new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                                    // Only user type "1" can proceed. The default "null" never
                                    // matches, so users without a stored type see nothing happen
                                    // on taps. The tapped position is not used: every row opens
                                    // the same payActivity with just stationId, and the host
                                    // activity is finished.
                                    if (getUserInfo("type").equals("1")) {
                                    Intent intent = new Intent(getContext(), payActivity.class);
                                    intent.putExtra("stationId", stationId);
                                    startActivity(intent);
                                        getActivity().finish();
                                    }
                                }
                            });
                } catch (Exception e) {
                    // Unlike the sale handler, every code other than 1004, 1005 and 1 shows a
                    // system-error toast, 0 included.
                    if (Result != null) {
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            StationDetailsYpjmFragment.this.startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else {
                            ToastUtil.showToast("系统异常");
                        }
                    } else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }
            }

            @Override
            public void onError(Call call, okhttp3.Response response, Exception e) {
                // Logs only; no toast.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String response, Exception e) {
            }
        }, "https://fuelapp.example/api/station/oil/full.json", OilApi.getOilInfo(getUserId(),
                stationId, getUserInfo("token")));
    }

    /**
     * Returns 0 when no user id is stored.
     */
    private int getUserId() {
        SharedPreferences sp =
                getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        return sp.getInt("user_id", 0);
    }

    /***
     *用户信息
     */
    public String getUserInfo(String string) {
        // Looks up "user_" plus the given key; for example, "token" reads "user_token". A missing
        // value returns the literal string "null".
        SharedPreferences sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        return sp.getString("user_" + string, "null");        //第二个参数为默认值
    }
}
