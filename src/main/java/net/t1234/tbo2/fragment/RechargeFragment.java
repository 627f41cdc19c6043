/*
 * Shows the signed-in account's customers in a searchable single-select list and starts a recharge
 * or a deletion for them. Which list request runs depends on the stored sub-account flag and user
 * type; each request parses a ResultBean, fills userCustomerBeanList, builds a new
 * RechargeListAdapter and installs a SearchView listener that drives the adapter's filter. Row
 * clicks record the selection in positionMap, which getView reads back to tick the check boxes,
 * and the three buttons read either that map or the full list. Recharge passes comma-joined ids
 * and mobiles to RechargeNewActivity, while delete calls the server and then reloads the list.
 * Account data such as id, token, mobile, name and type all come from the "user" SharedPreferences
 * file.
 */
package net.t1234.tbo2.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.request.BaseRequest;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.activity.RechargeNewActivity;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.base.BaseFragment;
import net.t1234.tbo2.bean.RegistResultBean;
import net.t1234.tbo2.bean.UserCustomerBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.GetDataListener;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.widget.ConfirmPopupView2;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 客户充值
 */
public class RechargeFragment extends BaseFragment {
    /**
     * Customer ids sent to RechargeNewActivity as the "ids" extra. The buttons append to it and
     * only onResume resets it. The all-customers path leaves a trailing comma, e.g. ids 7 and 9
     * give "7,9,".
     */
    private String rechargeId = "";
    /**
     * Name and mobile of the single chosen customer, passed as the "PAY_TO_ACC" extra; emptied at
     * the start of each chosen-recharge click.
     */
    private String pay_to_acc = "";
    @BindView(R.id.lv_recharge)
    ListView lvRecharge;
    @BindView(R.id.bt_recharge_allrecharge)
    Button btRechargeAllrecharge;
    @BindView(R.id.bt_recharge_chooserecharge)
    Button btRechargeChooserecharge;
    /**
     * Last parsed list response. This one field is shared by all three list requests, so a catch
     * block sees whichever response was parsed most recently.
     */
    private ResultBean<UserCustomerBean> Result;
    private List<UserCustomerBean> mData = new ArrayList<>();
    /**
     * Customer mobiles, joined the same way as rechargeId and sent as the "idphone" extra; reset
     * only in onResume.
     */
    private String phone = "";
    @BindView(R.id.searchView)
    SearchView searchView;
    /**
     * Parsed response of the delete request, read by both its success path and its catch path.
     */
    private ResultBean result;
    /**
     * Query string for the delete call in the form id=<bean id>. It is set in the confirm callback
     * just before delCustomerRequest and cleared after a successful delete.
     */
    private String delId = "";
    @BindView(R.id.bt_recharge_deleteclient)
    Button btRechargeDeleteclient;
    private RechargeListAdapter adapter;
    /**
     * Customer list shared by the fragment, the adapter and MyFilter. It is null until the first
     * list response that carries data; later responses refill it in place instead of replacing it.
     */
    private List<UserCustomerBean> userCustomerBeanList;
    /**
     * Current selection, keyed by UserCustomerBean.getId(). onItemClick clears it before adding,
     * so it holds zero or one entry; getView uses it as the only source of each row's checked
     * state.
     */
    private Map<Integer, UserCustomerBean> positionMap;
    /**
     * Holds the ButterKnife binding made in onCreateView; released in onDestroyView.
     */
    Unbinder unbinder;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recharge;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // super.onCreateView supplies the root view, which ButterKnife must bind before any
        // @BindView field below is used.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        //绑定
        unbinder = ButterKnife.bind(this, view);
        // Chooses the list request. A sub-account of type 5 calls inquiryLifeCustomerListRequest
        // and any other sub-account calls inquiryStationCustomerListRequest. A main account calls
        // inquiryUserCustomerListRequest unless its type is 5, in which case nothing is loaded.
        // setUserVisibleHint repeats the same choice.
        if (getUserisSubAccount("subAccount")) {
            if (getUserType() == 5) {
                inquiryLifeCustomerListRequest();
            } else {
                inquiryStationCustomerListRequest();
            }
        } else {
            if (getUserType() != 5) {
                inquiryUserCustomerListRequest();
            }
        }

        // Must exist before any row click, getView call or button handler reads it.
        positionMap = new HashMap<>();

        // Single-selection toggle: clicking the checked row clears the selection, and clicking any
        // other row replaces it. Example: with row A selected, clicking B leaves positionMap =
        // {B.id: B}, and clicking B again leaves it empty. notifyDataSetChanged then redraws every
        // check box from positionMap.
        lvRecharge.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads from the adapter's current mData, which is the filtered list while a
                // search is active, so the position matches the visible row.
                UserCustomerBean info = adapter.mData.get(position);
                if (info.getCheck()) {
                    info.setCheck(false);
                    positionMap.clear();
                } else {
                    info.setCheck(true);
                    positionMap.clear();
                    positionMap.put(info.getId(), info);
                }
                adapter.notifyDataSetChanged();
            }
        });
        return view;
    }

    @OnClick({R.id.bt_recharge_deleteclient, R.id.bt_recharge_allrecharge, R.id.bt_recharge_chooserecharge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_recharge_allrecharge:
                // The confirm popup needs a live activity; userCustomerBeanList is null until the
                // first successful response, which is treated as having no customers.
                if (getActivity() == null) return;
                //所有客户充值
                if (userCustomerBeanList != null && userCustomerBeanList.size() != 0) {
                    // dismissOnTouchOutside(false) keeps the popup open when the user taps outside
                    // it; the recharge work is done inside the GetDataListener given to
                    // ConfirmPopupView2.
                    new XPopup.Builder(getActivity()).dismissOnTouchOutside(false)
                            .asCustom(new ConfirmPopupView2(getActivity(), "确认给所有客户充值？", new GetDataListener() {
                                @Override
                                public void data(String s) {
                                    // Walks the full list, not the filtered view, including any
                                    // self entry added by inquiryUserCustomerListRequest. Each id
                                    // and mobile is followed by a comma, e.g. ids 7 and 9 with
                                    // mobiles a and b give ids "7,9," and idphone "a,b,".
                                    for (int i = 0; i < userCustomerBeanList.size(); i++) {
                                        rechargeId += userCustomerBeanList.get(i).getCustomerId() + ",";
                                        phone += userCustomerBeanList.get(i).getCustomerMobile() + ",";
                                    }
                                    // Because rechargeId and phone are emptied only in onResume, a
                                    // second run without the fragment resuming appends to the
                                    // earlier values.
                                    Intent intent = new Intent(getActivity(), RechargeNewActivity.class);
                                    intent.putExtra("ids", rechargeId);
                                    intent.putExtra("idphone", phone);
                                    startActivity(intent);
                                }
                            })).show();
                } else {
                    // Shown when the list is still null or holds no customers.
                    ToastUtil.showToast("请添加客户帐号！");
                }
                break;
            case R.id.bt_recharge_chooserecharge:
                if (getActivity() == null) return;
                //所选客户充值
                if (positionMap.size() != 0) {
                    // Cleared here, unlike rechargeId and phone, which wait for onResume.
                    pay_to_acc = "";
                    // positionMap holds at most one entry, so this loop and the size check below
                    // show one confirm popup, for the selected customer.
                    for (final UserCustomerBean bean : positionMap.values()) {
                        if (positionMap.size() == 1) {
                            new XPopup.Builder(getActivity()).dismissOnTouchOutside(false)
                                    .asCustom(new ConfirmPopupView2(getActivity(), "您确定勾选帐户",
                                            "        " + bean.getCustomerName() + "(账号"
                                                    + bean.getCustomerMobile() + ")准确无误吗？", new GetDataListener() {
                                        @Override
                                        public void data(String s) {
                                            // No comma is added for a single customer, so ids is
                                            // just that customer's id, e.g. "7".
                                            rechargeId += bean.getCustomerId();
                                            phone += bean.getCustomerMobile();
                                            // Name and mobile separated by four spaces, shown by
                                            // the receiving activity as the payee.
                                            pay_to_acc += bean.getCustomerName()+"    "
                                                    + bean.getCustomerMobile();

                                            Intent intent = new Intent(getActivity(), RechargeNewActivity.class);
                                            intent.putExtra("ids", rechargeId);
                                            intent.putExtra("PAY_TO_ACC", pay_to_acc);
                                            intent.putExtra("idphone", phone);
                                            startActivity(intent);
                                        }
                                    })).show();
                        }
                    }
                } else {
                    ToastUtil.showToast("请选择目标客户帐号！");
                }
                break;
            case R.id.bt_recharge_deleteclient:
                if (getActivity() == null) return;
                //删除客户
                if (positionMap.size() != 0) {
                    // Compared with each selected customer's customerId so the account cannot
                    // delete its own entry.
                    int userId = CommonUtil.getUserId();
                    for (final UserCustomerBean bean : positionMap.values()) {
                        if (userId != bean.getCustomerId()) {
                            if (positionMap.size() == 1) {
                                new XPopup.Builder(getActivity()).dismissOnTouchOutside(false)
                                        .asCustom(new ConfirmPopupView2(getActivity(), "您确定勾选帐户",
                                                "        " + bean.getCustomerName() + "(账户"
                                                        + bean.getCustomerMobile() + ")准确无误吗？", new GetDataListener() {
                                            @Override
                                            public void data(String s) {
                                                // Uses the bean's own id, which is the positionMap
                                                // key, not its customerId; e.g. id 42 gives the
                                                // query string "id=42".
                                                delId = "id=" + bean.getId();
                                                delCustomerRequest();
                                            }
                                        })).show();
                            }
                        } else {
                            // Returns at once, so no popup is shown for this selection.
                            ToastUtil.showToast("不可删除自己");
                            return;
                        }
                    }
                } else {
                    ToastUtil.showToast("请选择想要删除的客户");
                }
                break;
            default:
        }
    }

    /*
     * 查询个人客户列表
     * */
    private void inquiryUserCustomerListRequest() {
        // Posts the personal-customer query with the stored user id and token. The callback fills
        // the list, adds the current user when absent and wires up the search box; onStart and
        // onAfter do nothing.
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(getActivity());
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("recharge", "inquiryUserCustomerListRequest_onSuccess: " + s);
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<UserCustomerBean>>() {
                    }.getType();
                    // Assigned to the shared Result field before isSuccess is checked, so the
                    // catch block can still read the response code if a later step throws.
                    Result = gson.fromJson(s, type);
                    if (Result.isSuccess()) {
                        if (Result.getData() != null) {
                            // Refilling in place keeps the same list object that MyFilter and any
                            // earlier adapter refer to. The first response adopts the parsed list
                            // object itself.
                            if (userCustomerBeanList != null) {
                                userCustomerBeanList.clear();
                                userCustomerBeanList.addAll(Result.getData());
                                Log.e("newList", "newList");
                            } else {
                                Log.e("oldList", "newList");
                                userCustomerBeanList = Result.getData();
                            }

                            lvRecharge.setTextFilterEnabled(true);
                            lvRecharge.dispatchDisplayHint(View.INVISIBLE);
                            // A new adapter is built on every response. It takes a fresh snapshot
                            // of mobiles into mBackData and drops the filter state of the previous
                            // adapter.
                            adapter = new RechargeListAdapter(userCustomerBeanList, getActivity());
                            lvRecharge.setAdapter(adapter);
                            String userMobile = getUserPhone();
                            boolean userInList = false;
                            // Looks for the current user's stored mobile among the customers,
                            // stopping at the first match.
                            for (UserCustomerBean bean : userCustomerBeanList) {
                                if (bean.getCustomerMobile().equals(userMobile)) {
                                    userInList = true;
                                    break;
                                }
                            }
                            // 列表中没有当前用户时，把自己加入列表
                            if (!userInList) {
                                // The self entry uses the user id for both id and customerId, so
                                // it can be selected and it is the entry the delete button
                                // refuses. It is appended after the adapter was created, so it
                                // appears in the unfiltered list but is not in mBackData, and no
                                // search query matches it.
                                UserCustomerBean bean = new UserCustomerBean();
                                bean.setId(getUserId());
                                bean.setCustomerId(getUserId());
                                bean.setCustomerMobile(userMobile);
                                bean.setCustomerName(getUserName());
                                userCustomerBeanList.add(bean);
                            }

                            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                                @Override
                                public boolean onQueryTextSubmit(String query) {
                                    return false;
                                }

                                @Override
                                public boolean onQueryTextChange(String newText) {
                                    // Any text change drops the selection here, so a row hidden by
                                    // the filter cannot stay chosen. The listeners in the station
                                    // and life-customer requests leave positionMap as it is.
                                    if (positionMap != null) {
                                        positionMap.clear();
                                    }
                                    // An empty query filters with "", which MyFilter maps back to
                                    // the whole userCustomerBeanList.
                                    if (!TextUtils.isEmpty(newText)) {
                                        adapter.getFilter().filter(newText.toString());
                                    } else {
                                        lvRecharge.clearTextFilter();
                                        adapter.getFilter().filter("");
                                    }
                                    // Returning false leaves the SearchView's default handling,
                                    // such as showing suggestions, in place.
                                    return false;
                                }
                            });
                        }
                    } else {
                        // For a non-success response, codes 1004 and 1005 clear the whole "user"
                        // preferences file and open MainActivity. Code 1 shows the server's
                        // description, code 0 shows nothing, and any other code shows a generic
                        // failure toast.
                        int i = Result.getRespCode();
                        String msg = Result.getRespDescription();
                        if (i == 1004 || i == 1005) {
                            //退出账号并跳转到登陆页面
                            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        } else if (i == 1) {
                            ToastUtil.showToast(msg);
                        } else if (i != 0) {
                            ToastUtil.showToast("查询数据失败");
                        }
                    }
                } catch (Exception e) {
                    // Reached when parsing or list handling throws. A non-null Result gets the
                    // same code handling as above; if nothing has parsed yet, the user sees a
                    // network-error toast instead.
                    if (Result != null) {
                        int i = Result.getRespCode();
                        String msg = Result.getRespDescription();
                        if (i == 1004 || i == 1005) {
                            //退出账号并跳转到登陆页面
                            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        } else if (i == 1) {
                            ToastUtil.showToast(msg);
                        } else if (i != 0) {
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
                // Transport failures are only logged, and the list stays as it was.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://service.example/api/customer/list", OilApi.inquiryUserOrderList(getUserId(), getUserToken()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind();
    }

    /*
     * 查询加盟商客户列表
     */
    private void inquiryStationCustomerListRequest() {
        // Posts the station-customer query with the user id, the stored subAccountId parsed as an
        // int, and the token. Handling matches inquiryUserCustomerListRequest, except that no self
        // entry is added and the search listener does not clear positionMap.
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(getActivity());
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<UserCustomerBean>>() {
                    }.getType();
                    Result = gson.fromJson(s, type);
                    if (Result.isSuccess()) {
                        if (Result.getData() != null) {
                            if (userCustomerBeanList != null) {
                                userCustomerBeanList.clear();
                                userCustomerBeanList.addAll(Result.getData());
                                Log.e("newList", "newList");
                            } else {
                                Log.e("oldList", "newList");
                                userCustomerBeanList = Result.getData();
                            }
                            lvRecharge.setTextFilterEnabled(true);
                            lvRecharge.dispatchDisplayHint(View.INVISIBLE);
                            adapter = new RechargeListAdapter(userCustomerBeanList, getActivity());
                            lvRecharge.setAdapter(adapter);
                            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                                @Override
                                public boolean onQueryTextSubmit(String query) {
                                    return false;
                                }

                                @Override
                                public boolean onQueryTextChange(String newText) {
                                    Log.e("111", "search");
                                    if (!TextUtils.isEmpty(newText)) {
                                        adapter.getFilter().filter(newText.toString());
                                    } else {
                                        lvRecharge.clearTextFilter();
                                        adapter.getFilter().filter("");
                                    }
                                    return false;
                                }
                            });
                        }
                    } else {
                        int i = Result.getRespCode();
                        String msg = Result.getRespDescription();
                        if (i == 1004 || i == 1005) {
                            //退出账号并跳转到登陆页面
                            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        } else if (i == 1) {
                            ToastUtil.showToast(msg);
                        } else if (i != 0) {
                            ToastUtil.showToast("查询数据失败");
                        }
                    }
                } catch (Exception e) {
                    if (Result != null) {
                        int i = Result.getRespCode();
                        String msg = Result.getRespDescription();
                        if (i == 1004 || i == 1005) {
                            //退出账号并跳转到登陆页面
                            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        } else if (i == 1) {
                            ToastUtil.showToast(msg);
                        } else if (i != 0) {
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
            public void onAfter(String s, Exception e) {

            }
        }, "https://service.example/api/customer/list", OilApi.inquiryStationCustomer(getUserId(), Integer.parseInt(getUserInfo("subAccountId")), getUserToken()));
    }

    /*
     * 查询加生命圈商客户列表
     */
    private void inquiryLifeCustomerListRequest() {
        // Sends the same request builder and parameters as inquiryStationCustomerListRequest and
        // handles the response the same way. Only the caller's branch differs: this one is used
        // for type 5 sub-accounts.
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(getActivity());
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<UserCustomerBean>>() {
                    }.getType();
                    Result = gson.fromJson(s, type);
                    if (Result.isSuccess()) {
                        if (Result.getData() != null) {
                            if (userCustomerBeanList != null) {
                                userCustomerBeanList.clear();
                                userCustomerBeanList.addAll(Result.getData());
                                Log.e("newList", "newList");
                            } else {
                                Log.e("oldList", "newList");
                                userCustomerBeanList = Result.getData();
                            }
                            lvRecharge.setTextFilterEnabled(true);
                            lvRecharge.dispatchDisplayHint(View.INVISIBLE);
                            adapter = new RechargeListAdapter(userCustomerBeanList, getActivity());
                            lvRecharge.setAdapter(adapter);
                            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                                @Override
                                public boolean onQueryTextSubmit(String query) {
                                    return false;
                                }

                                @Override
                                public boolean onQueryTextChange(String newText) {
                                    Log.e("111", "search");
                                    if (!TextUtils.isEmpty(newText)) {
                                        adapter.getFilter().filter(newText.toString());
                                    } else {
                                        lvRecharge.clearTextFilter();
                                        adapter.getFilter().filter("");
                                    }
                                    return false;
                                }
                            });

                        }
                    } else {
                        int i = Result.getRespCode();
                        String msg = Result.getRespDescription();
                        if (i == 1004 || i == 1005) {
                            //退出账号并跳转到登陆页面
                            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        } else if (i == 1) {
                            ToastUtil.showToast(msg);
                        } else if (i != 0) {
                            ToastUtil.showToast("查询数据失败");
                        }
                    }
                } catch (Exception e) {
                    if (Result != null) {
                        int i = Result.getRespCode();
                        String msg = Result.getRespDescription();
                        if (i == 1004 || i == 1005) {
                            //退出账号并跳转到登陆页面
                            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        } else if (i == 1) {
                            ToastUtil.showToast(msg);
                        } else if (i != 0) {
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
            public void onAfter(String s, Exception e) {

            }
        }, "https://service.example/api/customer/list", OilApi.inquiryStationCustomer(getUserId(), Integer.parseInt(getUserInfo("subAccountId")), getUserToken()));
    }

    /*
     * 删除客户--
     */
    private void delCustomerRequest() {
        // Appends delId to the address as the query and sends the user id and token as parameters.
        // delId must be set before this runs.
        OilApi.MyHttpUtils myHttpUtils = new OilApi.MyHttpUtils(getActivity());
        String url = "https://service.example/api/customer/del?" + delId;
        myHttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    // The delete outcome is read from the first data element's returnStatus, cast
                    // to RegistResultBean.
                    result = gson.fromJson(s, type);
                    if (result.isSuccess()) {
                        if (result.getData() != null) {
                            // If data is empty, get(0) throws and the catch block handles the
                            // response by its code.
                            boolean returnStatus = ((RegistResultBean) result.getData().get(0)).isReturnStatus();
                            if (returnStatus == true) {
                                ToastUtil.showToast("删除成功");
                                // After a successful delete the selection and delId are cleared so
                                // the next delete starts empty, and the customer list for the
                                // account is reloaded.
                                positionMap.clear();
                                delId = "";
                                // Reloads with the same branching as onCreateView, except that a
                                // main account here always calls inquiryUserCustomerListRequest,
                                // whatever its user type.
                                if (getUserisSubAccount("subAccount")) {
                                    if (getUserType() == 5) {
                                        inquiryLifeCustomerListRequest();
                                    } else {
                                        inquiryStationCustomerListRequest();
                                    }
                                } else {
                                    inquiryUserCustomerListRequest();
                                }
                            } else {
                                ToastUtil.showToast("删除失败");
                            }
                        }
                    } else {
                        int i = result.getRespCode();
                        String msg = result.getRespDescription();
                        if (i == 1004 || i == 1005) {
                            //退出账号并跳转到登陆页面
                            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        } else if (i == 1) {
                            ToastUtil.showToast(msg);
                        } else if (i != 0) {
                            ToastUtil.showToast("保存失败");
                        }
                    }
                } catch (Exception e) {
                    // Same fallback as the list requests: it uses the codes of a parsed result if
                    // there is one, otherwise it shows a network-error toast.
                    if (result != null) {
                        int i = result.getRespCode();
                        String msg = result.getRespDescription();
                        if (i == 1004 || i == 1005) {
                            //退出账号并跳转到登陆页面
                            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        } else if (i == 1) {
                            ToastUtil.showToast(msg);
                        } else if (i != 0) {
                            ToastUtil.showToast("保存失败");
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
            public void onAfter(String s, Exception e) {

            }
        }, url, OilApi.postDelCustomer(getUserId(), getUserToken()));
    }

    /**
     * Returns the stored token, or the text "null" when none is saved; it is sent with every
     * request in this class.
     */
    private String getUserToken() {
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        String user_token = sharedPreferences.getString("user_token", "null");
        return user_token;
    }

    /**
     * Returns 0 when no user_id is stored; used for the request parameters and for the self
     * entry's ids.
     */
    private int getUserId() {
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        int user_id = sharedPreferences.getInt("user_id", 0);
        return user_id;
    }

    /**
     * Returns the text "null" when no mobile is stored. The result is compared with customer
     * mobiles to decide whether the self entry is added.
     */
    private String getUserPhone() {
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        String userPhone = sharedPreferences.getString("user_mobile", "null");
        return userPhone;
    }

    private String getUserName() {
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        String userName = sharedPreferences.getString("user_name", "null");
        return userName;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the fragment resumes, for example on return from RechargeNewActivity, so
        // the next recharge starts with empty ids and mobiles.
        rechargeId = "";
        phone = "";
    }

    public String getUserInfo(String key) {
        // Reads the string key "user_" + key, e.g. "subAccountId" reads user_subAccountId; a
        // missing key gives the text "null".
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        return sharedPreferences.getString("user_" + key, "null");
    }

    /**
     * user_type is stored as a numeric string; a missing key reads as 0.
     */
    public int getUserType() {
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        String userType = sharedPreferences.getString("user_type", "0");
        return (Integer.valueOf(userType)).intValue();
    }

    public Boolean getUserisSubAccount(String key) {
        // Reads the boolean "user_" + key. A missing key reads as false, which the callers treat
        // as a main account.
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("user_" + key, false);
    }

    /**
     * Adapter whose mData is the list on screen: either the full customer list or a subset set by
     * MyFilter. mBackData holds the customers' mobiles taken at construction, and searches are
     * matched against it.
     */
    public class RechargeListAdapter extends BaseAdapter implements Filterable {

        private List<UserCustomerBean> mData;
        private List<String> mBackData;
        private LayoutInflater inflater;
        private MyFilter mFilter;
        private ViewHolder viewHolder;

        /**
         * Leaves mData, inflater and mBackData null. getCount then reports 0, but getView and
         * filtering need the two-argument constructor.
         */
        public RechargeListAdapter() {
        }

        /**
         * Keeps a reference to data rather than a copy, so changes to that list show through.
         * mBackData is a separate list of mobiles in the same order as data.
         */
        public RechargeListAdapter(List<UserCustomerBean> data, Context context) {
            this.mData = data;
            this.inflater = LayoutInflater.from(context);
            mBackData = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                mBackData.add(data.get(i).getCustomerMobile());
            }
        }

        @Override
        public int getCount() {
            return mData == null ? 0 : mData.size();
        }

        @Override
        public UserCustomerBean getItem(int position) {
            return mData.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Uses the position as the id, so a row's id changes whenever the filter changes the
            // list.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // View-holder pattern: a recycled row reuses the views stored in its tag instead of
            // looking them up again. viewHolder is a field, so it only refers to the row currently
            // being bound.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = inflater.inflate(R.layout.item_recharge_list, null);
                viewHolder.checkBox = convertView.findViewById(R.id.cb_recharge);
                viewHolder.name = convertView.findViewById(R.id.tv_recharge_name);
                viewHolder.mobile = convertView.findViewById(R.id.tv_recharge_mobile);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            final UserCustomerBean info = mData.get(position);
            viewHolder.name.setText(info.getCustomerName());
            viewHolder.mobile.setText(info.getCustomerMobile());

            // The check state comes only from positionMap and is written back to the bean. This
            // keeps onItemClick's getCheck in step with what is drawn, even after a recycled row
            // was used for another customer.
            if (positionMap.containsKey(info.getId())) {
                viewHolder.checkBox.setChecked(true);
                info.setCheck(true);
            } else {
                viewHolder.checkBox.setChecked(false);
                info.setCheck(false);
            }
            return convertView;
        }

        public class ViewHolder {
            public CheckBox checkBox;
            public TextView name;
            public TextView mobile;
            public TextView salesmanName;
            public TextView salesmanMobile;
        }

        @Override
        public Filter getFilter() {
            // Created once per adapter and reused for every query.
            if (mFilter == null) {
                mFilter = new MyFilter();
            }
            return mFilter;
        }

        class MyFilter extends Filter {

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                List<UserCustomerBean> newValues = new ArrayList<>();
                // Matching is a case-insensitive substring test on mobiles after trimming, e.g.
                // the query " 80 " becomes "80" and matches "5801".
                String filterString = constraint.toString().trim().toLowerCase();
                if (TextUtils.isEmpty(filterString)) {
                    // An empty query returns userCustomerBeanList itself, so after the search is
                    // cleared, mData is the shared list again.
                    newValues = userCustomerBeanList;
                } else {
                    // For each stored mobile that matches, every customer with that exact mobile
                    // is added. Two customers with the same mobile put it into mBackData twice, so
                    // both are added twice, e.g. two beans with "5801" and the query "80" yield
                    // four rows.
                    for (String s : mBackData) {
                        if (s.toLowerCase().contains(filterString)) {
                            for (int i = 0; i < userCustomerBeanList.size(); i++) {
                                if (s.equals(userCustomerBeanList.get(i).getCustomerMobile())) {
                                    newValues.add(userCustomerBeanList.get(i));
                                    Log.e("mobile", userCustomerBeanList.get(i).getCustomerMobile());
                                }
                            }
                        }
                    }
                }
                filterResults.values = newValues;
                filterResults.count = newValues.size();
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs after performFiltering. Replacing mData changes what getCount, getItem and
                // onItemClick see.
                mData = (List<UserCustomerBean>) results.values;
                // A non-empty result refreshes the rows; an empty one marks the data as
                // invalidated while getCount reports 0.
                if (results.count > 0) {
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.notifyDataSetInvalidated();
                }
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The visibility hint can arrive while the fragment has no activity; the preference reads
        // below need one, so such calls are ignored.
        if (getActivity() == null) return;
        if (isVisibleToUser) {
            // Each time the page becomes visible, this reloads with the same choice as
            // onCreateView and drops the selection, since the rows are rebuilt.
            if (getUserisSubAccount("subAccount")) {
                if (getUserType() == 5) {
                    inquiryLifeCustomerListRequest();
                } else {
                    inquiryStationCustomerListRequest();
                }
            } else {
                if (getUserType() != 5) {
                    inquiryUserCustomerListRequest();
                }
            }
            positionMap.clear();
        }
    }
}
