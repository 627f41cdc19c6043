/*
 * Lists the user's branch accounts in a RecyclerView and lets the user edit, enable or disable,
 * relocate, or add workers to each one. When the view is created, it binds the views and fetches
 * the list. Each list response rebuilds the adapter, whose row buttons either launch activities or
 * send a status request. Status and location requests reload the list when the server confirms
 * them, and activity results with code 610 or 643 trigger a reload or a location request. The
 * field id carries the chosen row from the click to the request built from it, including across
 * the map activity's result.
 */
package net.t1234.tbo2.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.request.BaseRequest;

import java.lang.reflect.Type;
import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.SampleApplicationLike;
import net.t1234.tbo2.activity.BaiduMapActivity;
import net.t1234.tbo2.activity.LifeAddNewActivity;
import net.t1234.tbo2.activity.LifeStationWorkerActivity;
import net.t1234.tbo2.activity.LifeUpdateActivity;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.adpter.recycleradapter.LifeFdzhListAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.base.BaseFragment;
import net.t1234.tbo2.bean.LifeListBean;
import net.t1234.tbo2.bean.RegistResultBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

public class FendianZhanghuFragment extends BaseFragment {
    @BindView(R.id.rv_fendianzhanghu)
    RecyclerView rvFendianzhanghu;
    @BindView(R.id.bt_add)
    Button btAdd;
    /**
     * Handle returned by ButterKnife.bind in onCreateView, kept so onDestroyView can release the
     * bound views and the bt_add click listener.
     */
    Unbinder unbinder;
    /**
     * Last parsed list response. It is a field so the catch block in inquiryLifeListRequest can
     * tell a failed parse (null) from a failure after parsing.
     */
    private ResultBean<LifeListBean> Result;
    /**
     * Rows the adapter shows. The first load with data adopts the parsed list itself; later loads
     * clear and refill that same object; a load with no data sets it back to null.
     */
    private List<LifeListBean> lifeListBeanList;
    private LifeFdzhListAdapter adapter;
    /**
     * Placeholder the adapter shows when there are no rows. It is inflated once and moved from
     * adapter to adapter.
     */
    private View emptyview;
    /**
     * Server id of the row last acted on. A row click sets it, and the status or location request
     * reads it when it is built, so each request uses whichever row set it last.
     */
    private int id;
    /**
     * Coordinates returned by the map activity, rounded to six decimals and sent as strings by
     * postLifeLocationRequest.
     */
    private double myLat;
    private double myLon;
    /**
     * Shared by the status and location requests. Each response clears it before parsing, so the
     * catch blocks read only that response's result.
     */
    private ResultBean result;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fendianzhanghu;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding has to come before the next line, which reads rvFendianzhanghu's parent.
        unbinder = ButterKnife.bind(this, view);
        // The list's parent is passed only for layout params; with attachToRoot false the empty
        // view starts with no parent.
        emptyview = getActivity().getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) rvFendianzhanghu.getParent(), false);
        // The list is fetched again every time the view is created.
        inquiryLifeListRequest();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.bt_add)
    public void onViewClicked() {
        // Opens the add screen with request code 610. onActivityResult reloads the list only when
        // the child finishes with result code 610.
        startActivityForResult(new Intent(SampleApplicationLike.instance.getApplication(), LifeAddNewActivity.class), 610);
    }

    private void inquiryLifeListRequest() {
        // A new request helper bound to the host activity is built for every call.
        OilApi.MyHttpUtils wktsOilRecordingUtils = new OilApi.MyHttpUtils(getActivity());
        wktsOilRecordingUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest baseRequest) {

            }


            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("chy", "inquiryLifeListRequest_onSuccess");


                try {
                    Gson gson = new Gson();
                    // The TypeToken keeps the generic type ResultBean<LifeListBean>, so Gson fills
                    // data with LifeListBean items instead of untyped maps.
                    Type type = new TypeToken<ResultBean<LifeListBean>>() {
                    }.getType();
                    // Result is cleared first, so a failed parse leaves it null. For an empty body
                    // Gson returns null, and the next line then throws into the catch.
                    Result = null;
                    Result = gson.fromJson(s, type);
                    // Success with data rebuilds the adapter, success without data shows the empty
                    // view, and a non-success is dispatched on respCode.
                    if (Result.isSuccess()) {
                        if (Result.getData() != null) {
                            if (lifeListBeanList != null) {
                                lifeListBeanList.clear();
                                lifeListBeanList.addAll(Result.getData());
                                Log.e("newList", "newList");
                            } else {
                                Log.e("oldList", "newList");
                                lifeListBeanList = Result.getData();
                            }
                            Log.e("size", String.valueOf(lifeListBeanList.size()));
                            // The layout manager and adapter are replaced on every load with data,
                            // so the click listener below always reads the current
                            // lifeListBeanList.
                            rvFendianzhanghu.setLayoutManager(new LinearLayoutManager(getActivity()));
                            adapter = new LifeFdzhListAdapter(R.layout.item_lifelist, lifeListBeanList);
                            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                    // Each click looks up the four buttons of the clicked row and
                                    // compares each with the clicked view. A lookup that returns
                                    // null never equals it, so that branch is skipped.
                                    Button btUpdate = (Button) adapter.getViewByPosition(rvFendianzhanghu, position, R.id.bt_update);
                                    Button btStatus = (Button) adapter.getViewByPosition(rvFendianzhanghu, position, R.id.bt_status);
                                    Button btLocation = (Button) adapter.getViewByPosition(rvFendianzhanghu, position, R.id.bt_location);
                                    // This is the row's own bt_add button, which shadows the
                                    // fragment field of the same name. It opens the worker screen
                                    // for the row.
                                    Button btAdd = (Button) adapter.getViewByPosition(rvFendianzhanghu, position, R.id.bt_add);
                                    LifeListBean bean = lifeListBeanList.get(position);
                                    if (view.equals(btUpdate)) {
                                        // Each row field goes into an extra under its own name,
                                        // except getAveAmount, which goes under ave. Request code
                                        // 610 shares the reload path with the add screen.
                                        startActivityForResult(new Intent(SampleApplicationLike.instance.getApplication(), LifeUpdateActivity.class)
                                                .putExtra("id", bean.getId())
                                                .putExtra("stationName", bean.getStationName())
                                                .putExtra("subAccount", bean.getSubAccount())
                                                .putExtra("subPassword", bean.getSubPassword())
                                                .putExtra("pic1", bean.getPic1())
                                                .putExtra("pic2", bean.getPic2())
                                                .putExtra("pic3", bean.getPic3())
                                                .putExtra("pic4", bean.getPic4())
                                                .putExtra("pic5", bean.getPic5())
                                                .putExtra("pic6", bean.getPic6())
                                                .putExtra("type", bean.getType())
                                                .putExtra("subType", bean.getSubType())
                                                .putExtra("areaId", bean.getAreaId())
                                                .putExtra("provinceCode", bean.getProvinceCode())
                                                .putExtra("cityCode", bean.getCityCode())
                                                .putExtra("address", bean.getAddress())
                                                .putExtra("contact", bean.getContact())
                                                .putExtra("contactPhone", bean.getContactPhone())
                                                .putExtra("profile", bean.getProfile())
                                                .putExtra("delStatus", bean.getDelStatus())
                                                .putExtra("ave", bean.getAveAmount())
                                        , 610);
                                    }
                                    // Toggles the row: delStatus 0 sends 1, 1 sends 0, and any
                                    // other value sends nothing. id is set first because
                                    // postStationStatusRequest reads it when building the request.
                                    if (view.equals(btStatus)) {
                                        if (bean.getDelStatus() == 0) {
                                            id = bean.getId();
                                            postStationStatusRequest(1);
                                        } else if (bean.getDelStatus() == 1) {
                                            id = bean.getId();
                                            postStationStatusRequest(0);
                                        }
                                    }
                                    // Only id is stored here. The location request is sent later,
                                    // from onActivityResult, when the map activity returns result
                                    // code 643.
                                    if (view.equals(btLocation)) {
                                        id = bean.getId();
                                        startActivityForResult(new Intent(SampleApplicationLike.instance.getApplication(), BaiduMapActivity.class), 643);
                                    }
                                    if (view.equals(btAdd)) {
                                        id = bean.getId();
                                        // The worker screen gets only the row id and is started
                                        // without a result, so returning from it does not reload
                                        // the list.
                                        Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), LifeStationWorkerActivity.class);
                                        intent.putExtra("id", id);
                                        startActivity(intent);
                                    }
                                }
                            });
                            rvFendianzhanghu.setAdapter(adapter);
                            // Posts the refresh to the UI thread through the host activity, after
                            // the new adapter is set.
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    adapter.notifyDataSetChanged();
                                }
                            });
                        } else {
                            // A list was shown before: it is dropped, and a new adapter built with
                            // null data, so the old rows disappear.
                            if (lifeListBeanList != null) {
                                lifeListBeanList = null;
                                rvFendianzhanghu.setLayoutManager(new LinearLayoutManager(getActivity()));
                                adapter = new LifeFdzhListAdapter(R.layout.item_lifelist, lifeListBeanList);
                                rvFendianzhanghu.setAdapter(adapter);
                                // A view can have only one parent, so the empty view is detached
                                // from the previous adapter's hierarchy before it is attached
                                // again.
                                if (emptyview.getParent() != null) {
                                    ((ViewGroup) emptyview.getParent()).removeView(emptyview);
                                }
                                adapter.setEmptyView(emptyview);
                            } else {
                                rvFendianzhanghu.setLayoutManager(new LinearLayoutManager(getActivity()));
                                if (adapter == null) {
                                    adapter = new LifeFdzhListAdapter(R.layout.item_lifelist, lifeListBeanList);
                                }
                                rvFendianzhanghu.setAdapter(adapter);
                                // When no list was shown before, the adapter is reused and the
                                // empty view attached to it.
                                adapter.setEmptyView(emptyview);
                            }
                        }
                    } else {
                        // respCode 1004 or 1005 clears the stored login and opens MainActivity; 1
                        // toasts the server's description; 0 shows nothing; any other code shows a
                        // generic query-failed toast.
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences preferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor e = preferences.edit().clear();
                            // commit writes synchronously, so user_id and user_token are already
                            // gone when MainActivity starts, and getUserId and getUserToken then
                            // fall back to their defaults.
                            e.commit();
                            Intent intent1 = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent1);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {
                        } else {
                            ToastUtil.showToast("查询数据失败");
                        }
                    }
                } catch (Exception e) {
                    // Non-null means parsing worked, so the
                    // response codes are handled as in the else branch above. Null means no parse
                    // result at all, reported as a network error.
                    if (Result != null) {
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences preferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor e1 = preferences.edit().clear();
                            e1.commit();
                            Intent intent1 = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent1);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {
                        } else {
                            ToastUtil.showToast("查询数据失败");
                        }
                        // The trace is printed only when a parsed response failed later. A failed
                        // parse ends in the toast below instead.
                        e.printStackTrace();
                    } else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }

                }

            }

            @Override
            public void onAfter(String s, Exception e) {

            }


            @Override
            public void onError(Call call, Response response, Exception e) {
                // Transport failures are only logged; the list on screen is left as it was.
                Log.e("请求失败:", e.toString());
            }
        }, "https://api.example/api/life/list.json", OilApi.LifeList(getUserId(), 1, 99999, getUserToken()));
    }


    /**
     * Sends the new delStatus for the row in id. On success the list reloads to show it.
     */
    private void postStationStatusRequest(int delStatus) {
        OilApi.MyHttpUtils wktsOilRecordingUtils = new OilApi.MyHttpUtils(getActivity());
        wktsOilRecordingUtils.ipUtils(new MyHttpUtilsInterface() {

            @Override
            public void onStart(BaseRequest baseRequest) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {

                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    result = null;
                    // Uses the same clear-then-parse order as the list request, so the catch below
                    // sees null only when parsing itself failed.
                    result = gson.fromJson(s, type);
                    if (result.isSuccess()) {
                        if (result.getData() != null) {
                            // Only the first element of data is read. An empty data list throws
                            // here, and because result is non-null, the catch then handles
                            // respCode as the non-success branch would.
                            boolean returnStatus = ((RegistResultBean) result.getData().get(0)).isReturnStatus();
                            if (returnStatus) {
                                // The reload rebuilds the list so the row shows its new delStatus.
                                // The toast follows without waiting for the reload.
                                inquiryLifeListRequest();
                                ToastUtil.showToast("设置成功");
                            } else {
                                ToastUtil.showToast("设置失败");
                            }
                        }
                    } else {
                        // Dispatches on respCode as in the list request, except that the fallback
                        // toast reports a failed save.
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences preferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor e1 = preferences.edit().clear();
                            e1.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {
                        } else {
                            ToastUtil.showToast("保存失败");
                        }
                    }

                } catch (Exception e) {
                    // Repeats the non-success dispatch above for responses that parsed but failed
                    // afterwards.
                    if (result != null) {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences preferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor e1 = preferences.edit().clear();
                            e1.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {
                        } else {
                            ToastUtil.showToast("保存失败");
                        }
                        e.printStackTrace();
                    } else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }

                }

            }

            @Override
            public void onAfter(String s, Exception e) {

            }


            @Override
            public void onError(Call call, Response response, Exception e) {
                // Only logged; the user sees no toast for a transport failure.
                Log.e("请求失败:", e.toString());
            }
        }, "https://api.example/api/life/status.json", OilApi.postLifeStatus(getUserId(), getUserToken(), id, delStatus));
    }

    /**
     * Sends myLon and myLat for the row in id. onActivityResult sets both just before calling
     * this, and the location button click set id earlier.
     */
    private void postLifeLocationRequest() {
        OilApi.MyHttpUtils wktsOilRecordingUtils = new OilApi.MyHttpUtils(getActivity());
        wktsOilRecordingUtils.ipUtils(new MyHttpUtilsInterface() {

            @Override
            public void onStart(BaseRequest baseRequest) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {

                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    result = null;
                    // Same clear-then-parse order as the status request, so the catch reads only
                    // this response's result.
                    result = gson.fromJson(s, type);
                    if (result.isSuccess()) {
                        if (result.getData() != null) {
                            // Same first-element check as the status request; a confirmed update
                            // reloads the list and toasts success.
                            boolean returnStatus = ((RegistResultBean) result.getData().get(0)).isReturnStatus();
                            if (returnStatus) {
                                inquiryLifeListRequest();
                                ToastUtil.showToast("定位成功");
                            } else {
                                ToastUtil.showToast("定位失败");
                            }
                        }
                    } else {
                        // A non-success goes through the same respCode dispatch as the other
                        // requests, with a failed-save toast as the fallback.
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences preferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor e1 = preferences.edit().clear();
                            e1.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {
                        } else {
                            ToastUtil.showToast("保存失败");
                        }
                    }

                } catch (Exception e) {
                    // Parsed but failed afterwards: respCode is handled as above. Null means
                    // parsing failed.
                    if (result != null) {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences preferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor e1 = preferences.edit().clear();
                            e1.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {
                        } else {
                            ToastUtil.showToast("保存失败");
                        }
                        e.printStackTrace();
                    } else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }

                }

            }

            @Override
            public void onAfter(String s, Exception e) {

            }


            @Override
            public void onError(Call call, Response response, Exception e) {
                // Transport failures are only logged; myLat and myLon keep their values until the
                // next map result.
                Log.e("请求失败:", e.toString());
            }
        }, "https://api.example/api/life/location.json", OilApi.postLifeLocation(getUserId(), getUserToken(), id, String.valueOf(myLon), String.valueOf(myLat)));
    }

    private String getUserToken() {
        // Both user helpers read the same user preferences that the 1004/1005 handling clears.
        SharedPreferences preferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        // When user_token is absent, this returns the literal string null, and that string is sent
        // as the token.
        String userToken = preferences.getString("user_token", "null");
        return userToken;
    }

    private int getUserId() {
        SharedPreferences preferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        // Returns 0 when no user_id is stored.
        int userID = preferences.getInt("user_id", 0);
        return userID;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // These branches test the result code, not the request code, so a child activity must
        // finish with 610 or 643 as its result code to be handled here.
        if (resultCode == 610) {
            inquiryLifeListRequest();
        }
        // data is read directly, so the map activity must return a non-null Intent along with this
        // code.
        if (resultCode == 643) {
            // round coordinates to six decimal places
            myLat = (double) Math.round(data.getDoubleExtra("myLay", -1) * 1000000) / 1000000;
            myLon = (double) Math.round(data.getDoubleExtra("myLon", -1) * 1000000) / 1000000;
            Log.e("lat", myLat + "     " + myLon);
            // The coordinates are stored before the call because postLifeLocationRequest reads the
            // fields, not parameters.
            postLifeLocationRequest();
        }
    }
}
