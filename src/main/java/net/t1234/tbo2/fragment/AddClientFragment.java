/*
 * Lets a signed-in user register a customer by mobile number, optionally on behalf of a salesman
 * chosen from a picker. onCreateView binds the views, reads the user's type from the "user"
 * SharedPreferences and hides the salesman row. A tap on submit with a non-blank number calls
 * UserAddCustomerRequest, which posts the number together with the user's id, type and token and
 * the stored salesman id and type. The JSON reply is parsed with Gson into the shared result
 * field, and its response code decides between a success toast, the server's message, a generic
 * failure toast, or clearing the stored user and opening MainActivity. showPicker sets
 * currentSalesManId and currentSalesManType, so a salesman must be picked before submitting for
 * the request to carry that choice.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.BaseRequest;

import java.lang.reflect.Type;
import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.base.BaseFragment;
import net.t1234.tbo2.bean.RegistResultBean;
import net.t1234.tbo2.bean.UserAllSalesmanBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

public class AddClientFragment extends BaseFragment {
    /**
     * Holds the binding made in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.et_addclient_mobile)
    EditText etAddclientMobile;
    @BindView(R.id.ll_addclient_salsman)
    LinearLayout llAddclientSalsman;
    @BindView(R.id.bt_addclient_submit)
    Button btAddclientSubmit;
    @BindView(R.id.tv_addclient_salesmanName)
    TextView tvAddclientSalesmanName;
    //选择业务员
    private List<String> salesManList;
    //业务员列表
    private List<UserAllSalesmanBean> userAllSalesmanBeanList;
    //业务员全部数据接口返回结果
    private ResultBean<UserAllSalesmanBean> salesmanResult;
    //本页条目的结果
    private ResultBean result;

    private int fromIndex;

    //用户类型
    private int userType;
    /**
     * 当前业务员的id和type
     */
    private int currentSalesManId;
    /**
     * Both stay at the int default 0 until showPicker stores a choice; the request sends them as
     * decimal strings.
     */
    private int currentSalesManType;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_addclient;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The binding has to follow super.onCreateView, because it looks the bound views up in the
        // inflated layout. Until then, every bound field is null.
        unbinder = ButterKnife.bind(this, view);

        fromIndex = 1;
        // getUserType goes through getActivity(), so this only works while the fragment is
        // attached.
        userType = getUserType();


        //默认隐藏业务员选择
        llAddclientSalsman.setVisibility(View.GONE);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Once this runs, the bound view fields are null and the click listeners are removed.
        unbinder.unbind();
    }

    /**
     * Both views route here through debounced listeners, so a quick second tap inside the debounce
     * window is ignored.
     */
    @OnClick({R.id.bt_addclient_submit, R.id.ll_addclient_salsman})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_addclient_submit:
                //判断手机号是否为空

                if (!etAddclientMobile.getText().toString().trim().isEmpty()) {
                    //手机不为空,申请添加
                    UserAddCustomerRequest();

                } else {
                    //手机为空
                    ToastUtil.showToast("请输入客户手机号码");
                }

                break;
            case R.id.ll_addclient_salsman:
                // The picker opens only once salesManList has been set. Before that, tapping the
                // row does nothing.
                if (salesManList != null) {
                    showPicker();

                }

                break;

        }
    }

    /**
     * 以当前选中的业务员添加客户
     */
    private void UserAddCustomerRequest() {
        // Trimmed in the same way as the emptiness check in onViewClicked, so the value sent is
        // never blank.
        String mobile = etAddclientMobile.getText().toString().trim();
        //业务员名字
        String salesManName = tvAddclientSalesmanName.getText().toString().trim();

        OilApi.MyHttpUtils httpUtils = new OilApi.MyHttpUtils(getActivity());
        // Gives every network outcome a user-visible result. Success and business errors come
        // through onSuccess, and transport failures come through onError.
        MyHttpUtilsInterface httpUtilsInterface = new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    //本页的请求基类
                    Type mType = new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    // result is a field, so it is cleared before each parse and then holds only
                    // this response once parsed.
                    result = null;
                    // A reply that is not valid JSON of this shape throws inside this try. result
                    // then stays null and the catch shows the network-error toast.
                    result = gson.fromJson(s, mType);

                    //请求成功
                    if (result.isSuccess()) {
                        ToastUtil.showToast("添加客户成功");
                        // Clearing the field means a repeat tap without a new number is stopped by
                        // the empty check.
                        etAddclientMobile.setText("");

                    } else {
                        //请求状态错误
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();


                        // Only a non-success reply reaches here. Codes 1004 and 1005 log the user
                        // out, 1 shows the server's text, 0 stays silent, and any other code gets
                        // the generic failure toast.
                        switch (respCode) {
                            //状态表示重新登录
                            case 1004:
                            case 1005:
                                //清空用户信息
                                SharedPreferences.Editor edit = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                                edit.clear();
                                // commit writes synchronously, so the preferences are already
                                // empty when MainActivity starts and reads them.
                                edit.commit();
                                // Starts MainActivity on top. This fragment's activity is not
                                // finished here.
                                Intent intent = new Intent(getActivity(), MainActivity.class);
                                startActivity(intent);
                                break;

                            case 1:
                                //返回错误信息
                                ToastUtil.showToast(respDescription);
                                break;
                            case 0:
                                break;

                            default:
                                ToastUtil.showToast("添加客户失败");
                                break;

                        }
                    }
                } catch (Exception e) {

                    // result is non-null only if parsing finished before the exception, for
                    // example when a later UI call threw. In that case the reply's code gets the
                    // same handling as above.
                    if (result != null) {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();


                        switch (respCode) {
                            //状态表示重新登录
                            case 1004:
                            case 1005:
                                //清空用户信息
                                SharedPreferences.Editor edit = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                                edit.clear();
                                edit.commit();
                                Intent intent = new Intent(getActivity(), MainActivity.class);
                                startActivity(intent);
                                break;

                            case 1:
                                //返回错误信息
                                ToastUtil.showToast(respDescription);
                                break;
                            case 0:
                                break;

                            default:
                                ToastUtil.showToast("添加客户失败");
                                break;

                        }
                        e.printStackTrace();
                    } else {
                        // A null result means the reply could not be parsed, and that case is
                        // reported as a network error.
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // A transport failure is logged and reported to the user with a toast.
                Log.e("请求失败:", e.toString());
                ToastUtil.showToast("网络错误,请检查网络连接");

            }

            // onAfter and onStart are empty, so no progress indicator is shown or hidden around
            // the request.
            @Override
            public void onAfter(String s, Exception e) {

            }

            @Override
            public void onStart(BaseRequest baseRequest) {

            }
        };
        // The argument order is user id, user type, mobile, salesman id, salesman type, token.
        // With salesman id 12 and type 3 picked, the salesman arguments are "12" and "3".
        HttpParams postJsonString = OilApi.AddCustomer(getUserId(), getUserType(), mobile, String.valueOf(currentSalesManId), String.valueOf(currentSalesManType), getUserToken());
        // Posts the parameters to the customer-add endpoint. The outcome comes back through
        // httpUtilsInterface.
        httpUtils.ipUtils(httpUtilsInterface, "https://service.example/api/customer/add", postJsonString);
    }

    /**
     * 以本人账号添加客户
     */
    private void UserAddCustomerRequest14() {
        String mobile = etAddclientMobile.getText().toString().trim();
        //业务员名字
        String salesManName = tvAddclientSalesmanName.getText().toString().trim();

        OilApi.MyHttpUtils httpUtils = new OilApi.MyHttpUtils(getActivity());
        // Unlike UserAddCustomerRequest, success here also depends on the returnStatus flag of the
        // first item in the reply's data list.
        MyHttpUtilsInterface httpUtilsInterface = new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    //本页的请求基类
                    Type mType = new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    result = gson.fromJson(s, mType);

                    //请求成功
                    if (result.isSuccess()) {
                        // When data is null, no toast is shown at all.
                        if (result.getData() != null) {
                            // An empty data list throws at get(0). The catch then handles result's
                            // response code, even though the reply was marked successful.
                            if (((RegistResultBean) result.getData().get(0)).isReturnStatus()) {
                                ToastUtil.showToast("添加客户成功");
                                etAddclientMobile.setText("");
                            } else {
                                ToastUtil.showToast("添加客户失败");
                            }
                        }
                    } else {
                        //请求状态错误
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();


                        switch (respCode) {
                            //状态表示重新登录
                            case 1004:
                            case 1005:
                                //清空用户信息
                                SharedPreferences.Editor edit = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                                edit.clear();
                                edit.commit();
                                Intent intent = new Intent(getActivity(), MainActivity.class);
                                startActivity(intent);
                                break;

                            case 1:
                                //返回错误信息
                                ToastUtil.showToast(respDescription);
                                break;
                            case 0:
                                break;

                            default:
                                ToastUtil.showToast("添加客户失败");
                                break;

                        }
                    }
                } catch (Exception e) {
                    int respCode = result.getRespCode();
                    String respDescription = result.getRespDescription();


                    switch (respCode) {
                        //状态表示重新登录
                        case 1004:
                        case 1005:
                            //清空用户信息
                            SharedPreferences.Editor edit = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                            break;

                        case 1:
                            //返回错误信息
                            ToastUtil.showToast(respDescription);
                            break;
                        case 0:
                            break;

                        default:
                            ToastUtil.showToast("添加客户失败");
                            break;

                    }
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Only logs the failure, so a transport error shows nothing to the user.
                Log.e("请求失败:", e.toString());

            }

            @Override
            public void onAfter(String s, Exception e) {

            }

            @Override
            public void onStart(BaseRequest baseRequest) {

            }
        };
        // The user's own id goes in the salesman-id slot with type "0". For example, user id 57
        // sends "57" and "0".
        HttpParams postJsonString = OilApi.AddCustomer(getUserId(), getUserType(), mobile, String.valueOf(getUserId()), "0", getUserToken());
        httpUtils.ipUtils(httpUtilsInterface, "https://service.example/api/customer/add", postJsonString);
    }

    /**
     * 以子账号添加客户(类型1)
     */
    private void UserAddCustomerRequestSub() {
        String mobile = etAddclientMobile.getText().toString().trim();
        //业务员名字
        String salesManName = tvAddclientSalesmanName.getText().toString().trim();

        OilApi.MyHttpUtils httpUtils = new OilApi.MyHttpUtils(getActivity());
        MyHttpUtilsInterface httpUtilsInterface = new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    //本页的请求基类
                    Type mType = new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    result = gson.fromJson(s, mType);

                    //请求成功
                    if (result.isSuccess()) {
                        if (result.getData() != null) {
                            // The same first-item returnStatus check decides between the success
                            // and failure toasts.
                            if (((RegistResultBean) result.getData().get(0)).isReturnStatus()) {
                                ToastUtil.showToast("添加客户成功");
                                etAddclientMobile.setText("");
                            } else {
                                ToastUtil.showToast("添加客户失败");
                            }
                        }
                    } else {
                        //请求状态错误
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();


                        switch (respCode) {
                            //状态表示重新登录
                            case 1004:
                            case 1005:
                                //清空用户信息
                                SharedPreferences.Editor edit = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                                edit.clear();
                                edit.commit();
                                Intent intent = new Intent(getActivity(), MainActivity.class);
                                startActivity(intent);
                                break;

                            case 1:
                                //返回错误信息
                                ToastUtil.showToast(respDescription);
                                break;
                            case 0:
                                break;

                            default:
                                ToastUtil.showToast("添加客户失败");
                                break;

                        }
                    }
                } catch (Exception e) {
                    int respCode = result.getRespCode();
                    String respDescription = result.getRespDescription();


                    switch (respCode) {
                        //状态表示重新登录
                        case 1004:
                        case 1005:
                            //清空用户信息
                            SharedPreferences.Editor edit = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                            break;

                        case 1:
                            //返回错误信息
                            ToastUtil.showToast(respDescription);
                            break;
                        case 0:
                            break;

                        default:
                            ToastUtil.showToast("添加客户失败");
                            break;

                    }
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());

            }

            @Override
            public void onAfter(String s, Exception e) {

            }

            @Override
            public void onStart(BaseRequest baseRequest) {

            }
        };
        // The salesman id is the stored "subAccountId" string, and the type is "1". If the key is
        // missing, getUserInfo returns the text "null", and that text is what gets sent.
        HttpParams postJsonString = OilApi.AddCustomer(getUserId(), getUserType(), mobile, String.valueOf(getUserInfo("subAccountId")), "1", getUserToken());
        httpUtils.ipUtils(httpUtilsInterface, "https://service.example/api/customer/add", postJsonString);
    }

    /**
     * 以子账号添加客户(类型2)
     */
    private void UserAddCustomerRequestSubOfLife() {
        String mobile = etAddclientMobile.getText().toString().trim();
        //业务员名字
        String salesManName = tvAddclientSalesmanName.getText().toString().trim();

        OilApi.MyHttpUtils httpUtils = new OilApi.MyHttpUtils(getActivity());
        MyHttpUtilsInterface httpUtilsInterface = new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    //本页的请求基类
                    Type mType = new TypeToken<ResultBean<RegistResultBean>>() {
                    }.getType();
                    result = gson.fromJson(s, mType);

                    //请求成功
                    if (result.isSuccess()) {
                        if (result.getData() != null) {
                            if (((RegistResultBean) result.getData().get(0)).isReturnStatus()) {
                                ToastUtil.showToast("添加客户成功");
                                etAddclientMobile.setText("");
                            } else {
                                ToastUtil.showToast("添加客户失败");
                            }
                        }
                    } else {
                        //请求状态错误
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();


                        switch (respCode) {
                            //状态表示重新登录
                            case 1004:
                            case 1005:
                                //清空用户信息
                                SharedPreferences.Editor edit = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                                edit.clear();
                                edit.commit();
                                Intent intent = new Intent(getActivity(), MainActivity.class);
                                startActivity(intent);
                                break;

                            case 1:
                                //返回错误信息
                                ToastUtil.showToast(respDescription);
                                break;
                            case 0:
                                break;

                            default:
                                ToastUtil.showToast("添加客户失败");
                                break;

                        }
                    }
                } catch (Exception e) {
                    int respCode = result.getRespCode();
                    String respDescription = result.getRespDescription();


                    switch (respCode) {
                        //状态表示重新登录
                        case 1004:
                        case 1005:
                            //清空用户信息
                            SharedPreferences.Editor edit = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            edit.clear();
                            edit.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                            break;

                        case 1:
                            //返回错误信息
                            ToastUtil.showToast(respDescription);
                            break;
                        case 0:
                            break;

                        default:
                            ToastUtil.showToast("添加客户失败");
                            break;

                    }
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());

            }

            @Override
            public void onAfter(String s, Exception e) {

            }

            @Override
            public void onStart(BaseRequest baseRequest) {

            }
        };
        // Same as the type-"1" request except that the salesman type sent is "2".
        HttpParams postJsonString = OilApi.AddCustomer(getUserId(), getUserType(), mobile, String.valueOf(getUserInfo("subAccountId")), "2", getUserToken());
        httpUtils.ipUtils(httpUtilsInterface, "https://service.example/api/customer/add", postJsonString);
    }

    /**
     * Shows a one-level picker over salesManList and records the chosen entry. The selected index
     * is applied to both salesManList and userAllSalesmanBeanList, so the two lists must be the
     * same length and in the same order.
     */
    private void showPicker() {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置


                String tx = salesManList.get(options1);
                //保存当前选中的id，发送申请时候用并显示名字
                currentSalesManId = userAllSalesmanBeanList.get(options1).getSalesmanId();
                currentSalesManType = userAllSalesmanBeanList.get(options1).getSalesmanType();
                // The displayed name comes from salesManList, while the id and type come from the
                // bean list.
                tvAddclientSalesmanName.setText(tx);
            }
        })
                .build();

        // Only one list is given, so only the first picker column is shown, and options2 and
        // options3 carry no meaning here.
        pvOptions.setPicker(salesManList);//一级选择器

        pvOptions.show();
    }

    /**
     * 获取指定的用户信息
     *
     * @param key 用户信息的key
     */
    public Boolean getUserisSubAccount(String key) {

        // Reads a boolean stored under "user_" plus key, and returns false when it is absent.
        return getActivity().getSharedPreferences("user", Context.MODE_PRIVATE)
                .getBoolean("user_" + key, false);

    }


    private String getUserToken() {

        // A missing token comes back as the four-letter string "null", not as a Java null, and
        // that string is sent with requests.
        return getActivity().getSharedPreferences("user", Context.MODE_PRIVATE)
                .getString("user_" + "token", "null");

    }

    /**
     * 获取用户id
     */
    private int getUserId() {

        // A missing id yields 0, which is then sent as the user id.
        return getActivity().getSharedPreferences("user", Context.MODE_PRIVATE)
                .getInt("user_" + "id", 0);

    }

    /**
     * 获取用户类型
     */
    public int getUserType() {

        // The type must be stored as a decimal string. A missing key yields the default "0", like
        // getUserId, and onCreateView calls this before the view is returned.
        return Integer.valueOf(getActivity().getSharedPreferences("user", Context.MODE_PRIVATE)
                .getString("user_" + "type", "0"));

    }

    /**
     * 获取指定的用户信息
     *
     * @param type 用户信息的key
     */
    public String getUserInfo(String type) {

        // Looks up "user_" plus type. Like the token, a missing entry comes back as the string
        // "null".
        return getActivity().getSharedPreferences("user", Context.MODE_PRIVATE)
                .getString("user_" + type, "null");

    }
}
