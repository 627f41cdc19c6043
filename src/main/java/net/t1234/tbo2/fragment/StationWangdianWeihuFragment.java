/*
 * Shows the user's stations in a list and lets the user add, edit, enable or disable and relocate
 * them, or open a station's worker screen. onCreateView binds the views and loads the list. Each
 * row button either starts another activity or posts a status change, and the status and location
 * posts reload the list when the server reports success. Every request carries the user id and
 * token read from the "user" preferences, and response codes 1004 and 1005 wipe those preferences
 * and open MainActivity. The shared id field must be set from a row before a status or location
 * post builds its parameters, and myLat and myLon must be set before the location post.
 */
package net.t1234.tbo2.fragment;

import android.app.Activity;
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
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.activity.StationAddActivity;
import net.t1234.tbo2.activity.StationUpdateActivity;
import net.t1234.tbo2.activity.StationWorkerActivity;
import net.t1234.tbo2.adpter.recycleradapter.StationListAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.base.BaseFragment;
import net.t1234.tbo2.bean.RegistResultBean;
import net.t1234.tbo2.bean.StationListBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 网点维护
 */
public class StationWangdianWeihuFragment extends BaseFragment {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Set in onCreateView and released in onDestroyView. After unbind the bound view fields are
     * null, so nothing may touch recyclerview once the view is destroyed.
     */
    Unbinder unbinder;
    @BindView(R.id.bt_add)
    Button btAdd;
    /**
     * The list the adapter shows. Before the first successful load it is null, and the first load
     * adopts the parsed list directly. Later loads clear and refill this same instance. A
     * successful reply with null data sets it back to null.
     */
    private List<StationListBean> stationListBeanList;
    /**
     * Result and result differ only by case. Result keeps the last list response, result the last
     * status or location response. The catch blocks read these fields; each is cleared before
     * its parse, so a response that does not parse leaves it null.
     */
    private ResultBean<StationListBean> Result;
    private ResultBean<RegistResultBean> result;
    /**
     * Rebuilt on every successful load with data, so listeners must be set again each time; see
     * the success branch of inquiryStationListRequest.
     */
    private StationListAdapter adapter;
    /**
     * Inflated once and reused as the adapter's empty view. Before each reuse it is detached from
     * any earlier parent.
     */
    private View emptyview;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_station_wangdianweihu;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // The returned view is the one ButterKnife binds. Its layout must contain recyclerview and
        // bt_add, because the required-view lookups in the binding class fail if either is
        // missing.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // Must follow bind, since it reads recyclerview's parent to get layout params. With
        // attachToRoot false the view is not added to that parent here.
        emptyview = getActivity().getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerview.getParent(), false);
        // The list is fetched anew each time the view is created, for example when the fragment
        // comes back from the back stack.
        inquiryStationListRequest();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.bt_add)
    public void onViewClicked() {
        // Uses request code 610. The list reloads afterwards only if StationAddActivity returns
        // result code 610, because onActivityResult branches on resultCode.
        startActivityForResult(new Intent(SampleApplicationLike.instance.getApplication(), StationAddActivity.class), 610);
    }
    /**
     * Loads the station list, passing the user id, the values 1 and 999, and the token. On success
     * with data it rebuilds the adapter and row click handling. On success with null data it shows
     * the empty view. On a failure code it runs the shared code handling. Any exception inside
     * onSuccess goes to the catch, which decides between code handling and the network message by
     * whether Result was parsed.
     */
    private void inquiryStationListRequest() {
        new OilApi.MyHttpUtils(getActivity()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("dev", "inquiryStationListRequest_onSuccess");
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<StationListBean>>() {
                    }.getType();
                    Result = null;
                    Result = gson.fromJson(s, type);
                    // Gson returns null for an empty body. In that case this call throws, and the
                    // catch shows the network message because Result is still null.
                    if (Result.isSuccess()) {
                        if (Result.getData() != null) {
                            // Refilling in place keeps the same list object, which the row
                            // listener below indexes into.
                            if (stationListBeanList != null) {
                                stationListBeanList.clear();
                                stationListBeanList.addAll(Result.getData());
                                Log.e("newList", "newList");
                            } else {
                                Log.e("oldList", "newList");
                                stationListBeanList = Result.getData();
                            }
                            Log.e("size", String.valueOf(stationListBeanList.size()));
                            // A new layout manager and adapter are installed on every load, so
                            // scroll position is not kept across reloads.
                            recyclerview.setLayoutManager(new LinearLayoutManager(StationWangdianWeihuFragment.this.getActivity()));
                            adapter = new StationListAdapter(R.layout.item_stationlist, stationListBeanList);
                            // Finds which row button was hit by comparing the clicked view with
                            // the views looked up at that position. A lookup that finds nothing
                            // gives null, and equals on null is false, so only the matching branch
                            // runs.
                            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                    Button bt_update = (Button) adapter.getViewByPosition(recyclerview, position, R.id.bt_update);
                                    Button bt_status = (Button) adapter.getViewByPosition(recyclerview, position, R.id.bt_status);
                                    Button bt_location = (Button) adapter.getViewByPosition(recyclerview, position, R.id.bt_location);
                                    Button bt_add = (Button) adapter.getViewByPosition(recyclerview, position, R.id.bt_add);
                                    // position indexes stationListBeanList, which is the list the
                                    // adapter was built with, so both stay aligned.
                                    final StationListBean stationListBean = stationListBeanList.get(position);
                                    if (view.equals(bt_update)) {
                                        // Passes every editable field to the edit screen with
                                        // request code 610. The reload happens only when that
                                        // screen returns result code 610.
                                        startActivityForResult(new Intent(SampleApplicationLike.instance.getApplication(), StationUpdateActivity.class).
                                                putExtra("id", stationListBean.getId()).
                                                putExtra("stationName", stationListBean.getStationName()).
                                                putExtra("brand", stationListBean.getBrand()).
                                                putExtra("subAccount", stationListBean.getSubAccount()).
                                                putExtra("pic1", stationListBean.getPic1()).
                                                putExtra("pic2", stationListBean.getPic2()).
                                                putExtra("gas", stationListBean.getGas()).
                                                putExtra("charging", stationListBean.getCharging()).
                                                putExtra("subPassword", stationListBean.getSubPassword()).
                                                putExtra("areaId", stationListBean.getAreaId()).
                                                putExtra("provinceCode", stationListBean.getProvinceCode()).
                                                putExtra("cityCode", stationListBean.getCityCode()).
                                                putExtra("address", stationListBean.getAddress()), 610);
                                    }
                                    if (view.equals(bt_status)) {
                                        // Flips delStatus. Example: a row with delStatus 0 posts
                                        // status 1, and a row with 1 posts 0. Any other value
                                        // posts nothing.
                                        if (stationListBean.getDelStatus() == 0) {
                                            // id is read by postStationStatusRequest when it
                                            // builds its parameters, so it must be assigned before
                                            // the call.
                                            id = stationListBean.getId();
                                            postStationStatusRequest(1);

                                        } else if (stationListBean.getDelStatus() == 1) {
                                            id = stationListBean.getId();
                                            postStationStatusRequest(0);
                                        }
                                    }
                                    if (view.equals(bt_location)) {
                                        // Stores the station id for the later location post. The
                                        // map screen gets the current coordinates, and its reply
                                        // arrives in onActivityResult, which posts the location
                                        // when the result code is 643.
                                        id = stationListBean.getId();
                                        Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), BaiduMapActivity.class);
                                        intent.putExtra("lat", stationListBean.getLatitude());
                                        intent.putExtra("lng", stationListBean.getLongitude());
                                        startActivityForResult(intent, 643);

                                    }
                                    // This is the row's own bt_add view, not the fragment's btAdd
                                    // field. It opens the worker screen for that station without
                                    // expecting a result.
                                    if (view.equals(bt_add)) {
                                        id = stationListBean.getId();
                                        Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), StationWorkerActivity.class);
                                        intent.putExtra("id", id);
                                        startActivity(intent);
                                    }

                                }
                            });
                            recyclerview.setAdapter(adapter);
                            // The notify call is posted to the UI thread's queue, so it runs after
                            // this callback returns.
                            getActivity().runOnUiThread(new Runnable() {
                                public void run() {
                                    adapter.notifyDataSetChanged();
                                }
                            });
                        } else {
                            // Success with no data. If a list was shown, it is dropped and a fresh
                            // adapter with no data is installed, so the empty view replaces the
                            // old rows.
                            if (stationListBeanList != null) {
                                stationListBeanList = null;
                                recyclerview.setLayoutManager(new LinearLayoutManager(StationWangdianWeihuFragment.this.getActivity()));
                                adapter = new StationListAdapter(R.layout.item_stationlist, stationListBeanList);
                                recyclerview.setAdapter(adapter);
                                // A view may have only one parent. Removing emptyview from where
                                // an earlier adapter placed it lets setEmptyView attach it again
                                // without an exception.
                                if (emptyview.getParent() != null) {
                                    ((ViewGroup) emptyview.getParent()).removeView(emptyview);
                                }
                                adapter.setEmptyView(emptyview);
                            } else {
                                // No list has been shown yet. The existing adapter is reused if
                                // there is one, otherwise an adapter with no data is created.
                                recyclerview.setLayoutManager(new LinearLayoutManager(StationWangdianWeihuFragment.this.getActivity()));
                                if (adapter == null) {
                                    adapter = new StationListAdapter(R.layout.item_stationlist, stationListBeanList);
                                }
                                recyclerview.setAdapter(adapter);
                                adapter.setEmptyView(emptyview);
                            }
                        }
                    } else {
                        // Failure handling shared by all three requests. Codes 1004 and 1005 clear
                        // every "user" preference and start MainActivity. Code 1 shows the
                        // server's description, code 0 shows nothing, and any other code shows a
                        // fixed toast.
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        if (respCode == 1004) {
                            SharedPreferences.Editor edit = getActivity().getSharedPreferences("user", Activity.MODE_PRIVATE).edit();

                            edit.clear();

                            // commit writes synchronously, so the cleared preferences are stored
                            // before MainActivity starts.
                            edit.commit();

                            Intent intent = new Intent(getActivity(), MainActivity.class);

                            startActivity(intent);

                        } else if (respCode == 1005) {
                            SharedPreferences.Editor edit = getActivity().getSharedPreferences("user", Activity.MODE_PRIVATE).edit();

                            edit.clear();

                            edit.commit();

                            Intent intent = new Intent(getActivity(), MainActivity.class);

                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {
                        } else {
                            ToastUtil.showToast("查询数据失败");
                        }
                    }
                } catch (Exception e) {
                    // The catch covers UI work inside try as well as parsing. A null Result means
                    // this response did not parse, so the network message is shown.
                    if (Result != null) {
                        // Result parsed, so the exception came after parsing, for example from the
                        // UI work. Even a reply that reported success is then handled by its
                        // response code.
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        if (respCode == 1004) {
                            SharedPreferences.Editor edit = getActivity().getSharedPreferences("user", Activity.MODE_PRIVATE).edit();

                            edit.clear();

                            edit.commit();

                            Intent intent = new Intent(getActivity(), MainActivity.class);

                            startActivity(intent);

                        } else if (respCode == 1005) {
                            SharedPreferences.Editor edit = getActivity().getSharedPreferences("user", Activity.MODE_PRIVATE).edit();

                            edit.clear();

                            edit.commit();

                            Intent intent = new Intent(getActivity(), MainActivity.class);

                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 0) {
                        } else {
                            ToastUtil.showToast("查询数据失败");
                        }
                        // The stack trace is printed only when Result parsed. A parse failure
                        // shows only the toast below.
                        e.printStackTrace();
                    } else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }
            }

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onAfter(String s, Exception e) {

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Transport errors are only logged; the user sees no message here.
                Log.e("请求失败:", e.toString());
            }
        }, "https://station-service.example/api/station/list.json", OilApi.lifeTicketList(getUserId(), 1, 999, getUserToken()));
    }

    /**
     * Shared by the row listener and both post methods. It holds the id of the row most recently
     * clicked for update, status, location or worker, and stays 0 until then.
     */
    private int id = 0;

    /**
     * Posts the station id and the new status. The parameters, including id, are read when this
     * method runs, not when the reply arrives. If the first data element reports true, the list
     * reloads and a success toast appears; false shows a failure toast. Failure codes use the same
     * handling as the list request.
     */
    private void postStationStatusRequest(int status) {
        new OilApi.MyHttpUtils(getActivity()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onAfter(String s, Exception e) {

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    result = null;
                    result = gson.fromJson(s, type);
                    // A successful reply with null data does nothing, with no toast and no reload.
                    if (result.isSuccess()) {
                        if (result.getData() != null) {
                            // Only the first data element is checked. An empty data list throws
                            // here and is handled in the catch by response code, because result
                            // has already parsed.
                            if (result.getData().get(0).isReturnStatus()) {
                                inquiryStationListRequest();
                                ToastUtil.showToast("设置成功");
                            } else {
                                ToastUtil.showToast("设置失败");
                            }
                        }
                    } else {

                        // Same code handling as the list request; only the fallback toast text
                        // differs.
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode == 1004) {
                            SharedPreferences.Editor edit = getActivity().getSharedPreferences("user", Activity.MODE_PRIVATE).edit();

                            edit.clear();

                            edit.commit();

                            Intent intent = new Intent(getActivity(), MainActivity.class);

                            startActivity(intent);

                        } else if (respCode == 1005) {
                            SharedPreferences.Editor edit = getActivity().getSharedPreferences("user", Activity.MODE_PRIVATE).edit();

                            edit.clear();

                            edit.commit();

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
                    // Reached with result non-null when the exception came after parsing. It then
                    // follows the same branches as the failure path above.
                    if (result != null) {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode == 1004) {
                            SharedPreferences.Editor edit = getActivity().getSharedPreferences("user", Activity.MODE_PRIVATE).edit();

                            edit.clear();

                            edit.commit();

                            Intent intent = new Intent(getActivity(), MainActivity.class);

                            startActivity(intent);

                        } else if (respCode == 1005) {
                            SharedPreferences.Editor edit = getActivity().getSharedPreferences("user", Activity.MODE_PRIVATE).edit();

                            edit.clear();

                            edit.commit();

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
        }, "https://station-service.example/api/station/status.json", OilApi.postLifeStatus(getUserId(), getUserToken(), id, status));
    }

    /**
     * Set only in onActivityResult, rounded to six decimals, and read when
     * postStationLocationRequest builds its parameters.
     */
    private double myLat, myLon;

    //定位
    private void postStationLocationRequest() {
        // Posts the location for the station in id, passing the value 2, then longitude and then
        // latitude as strings. Example: myLon 121.4737 and myLat 31.2304 are sent as "121.4737"
        // and "31.2304". Replies are handled like the status post, and success reloads the list.
        new OilApi.MyHttpUtils(getActivity()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onAfter(String s, Exception e) {

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("dev", "onSuccess: " + s);
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    result = null;
                    result = gson.fromJson(s, type);
                    if (result.isSuccess()) {
                        if (result.getData() != null) {
                            // As in the status post, only the first data element decides the toast
                            // and the reload.
                            if (result.getData().get(0).isReturnStatus()) {
                                inquiryStationListRequest();
                                ToastUtil.showToast("定位成功");
                            } else {
                                ToastUtil.showToast("定位失败");
                            }
                        }
                    } else {

                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode == 1004) {
                            SharedPreferences.Editor edit = getActivity().getSharedPreferences("user", Activity.MODE_PRIVATE).edit();

                            edit.clear();

                            edit.commit();

                            Intent intent = new Intent(getActivity(), MainActivity.class);

                            startActivity(intent);

                        } else if (respCode == 1005) {
                            SharedPreferences.Editor edit = getActivity().getSharedPreferences("user", Activity.MODE_PRIVATE).edit();

                            edit.clear();

                            edit.commit();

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
                    // The catch mirrors the status post's handling, including the fixed toast for
                    // unknown codes.
                    if (result != null) {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode == 1004) {
                            SharedPreferences.Editor edit = getActivity().getSharedPreferences("user", Activity.MODE_PRIVATE).edit();

                            edit.clear();

                            edit.commit();

                            Intent intent = new Intent(getActivity(), MainActivity.class);

                            startActivity(intent);

                        } else if (respCode == 1005) {
                            SharedPreferences.Editor edit = getActivity().getSharedPreferences("user", Activity.MODE_PRIVATE).edit();

                            edit.clear();

                            edit.commit();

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
        }, "https://station-service.example/api/station/location.json", OilApi.postLifeLocation(getUserId(), getUserToken(), id, 2, String.valueOf(myLon), String.valueOf(myLat)));
    }

    private String getUserToken() {
        // Returns the literal string "null" when no token is stored, and the request is still sent
        // with it.
        return getActivity().getSharedPreferences("user", Activity.MODE_PRIVATE).getString("user_token", "null");
    }

    private int getUserId() {
        // Returns 0 when no user id is stored.
        return getActivity().getSharedPreferences("user", Activity.MODE_PRIVATE).getInt("user_id", 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both checks test resultCode, so each branch depends on the code the started activity
        // returns. A result of 610 reloads the list.
        if (resultCode == 610) {
            inquiryStationListRequest();
        }
        if (resultCode == 643) {
            // Rounds to six decimals. Example: 31.2304165 becomes 31230416.5 after scaling,
            // Math.round makes that 31230417, and dividing gives 31.230417. A missing extra gives
            // -1, which stays -1. The latitude is read from the key "myLay".
            myLat = Math.round(data.getDoubleExtra("myLay", -1) * 1e6) / 1e6;
            myLon = Math.round(data.getDoubleExtra("myLon", -1) * 1e6) / 1e6;
            Log.e("lat", myLat + "     " + myLon);
            // The coordinates are stored before this call, which reads them together with id.
            postStationLocationRequest();
        }
    }

}
