/*
 * Drives the login screen. It prefills the username and password from the "username" preferences
 * file and offers previously used names from LitePal in a dropdown popup. On submit it posts the
 * credentials, saves each field of a successful response into the "user" preferences file and
 * hands the user to AccountHelper. After that it records the remember-password choice, sets a push
 * alias and opens MainActivity. Submit also downloads two region lists and caches them in
 * preferences, and the shared fields users, tempUsername and Result link onCreateView, the click
 * handler and the asynchronous callbacks.
 */
package net.t1234.tbo2.fragment;

import static android.content.Context.MODE_PRIVATE;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.ScaleAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.BaseRequest;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.t1234.tbo2.R;
import net.t1234.tbo2.SampleApplicationLike;
import net.t1234.tbo2.aajhf.base.InitParam;
import net.t1234.tbo2.account.AccountHelper;
import net.t1234.tbo2.activity.GetBackPasswordActivity;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.activity.RegistActivity;
import net.t1234.tbo2.activity.YinsizhengceActivity;
import net.t1234.tbo2.activity.YonghuXieyiActivity;
import net.t1234.tbo2.adpter.recycleradapter.LoginUserItemAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.base.BaseFragment;
import net.t1234.tbo2.bean.AreaListBean;
import net.t1234.tbo2.bean.Urls.Urls;
import net.t1234.tbo2.bean.User;
import net.t1234.tbo2.bean.base.ResultV2Bean;
import net.t1234.tbo2.event.LoginRefresh;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.model.LoginUsers;
import net.t1234.tbo2.util.DeviceUtil;
import net.t1234.tbo2.util.SpUtil;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.view.LoadingDialog;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

/**
 * 登录和账号选择都在此处
 */
public class LoginFragment extends BaseFragment implements View.OnFocusChangeListener {

    /**
     * The view fields below are injected by ButterKnife when bind runs in onCreateView, and
     * unbinder releases them in onDestroyView.
     */
    @BindView(R.id.et_login_username)
    EditText etLoginUsername;
    @BindView(R.id.iv_login_username_del)
    ImageView ivLoginUsernameDel;
    @BindView(R.id.ll_login_username)
    LinearLayout llLoginUsername;
    @BindView(R.id.et_login_pwd)
    EditText etLoginPwd;
    @BindView(R.id.iv_login_pwd_del)
    ImageView ivLoginPwdDel;
    @BindView(R.id.ll_login_pwd)
    LinearLayout llLoginPwd;
    @BindView(R.id.iv_login_username_icon)
    ImageView ivLoginUsernameIcon;
    @BindView(R.id.iv_login_pwd_icon)
    ImageView ivLoginPwdIcon;
    @BindView(R.id.bt_login_submit)
    Button btLoginSubmit;
    @BindView(R.id.iv_login_hold_pwd)
    CheckBox ivLoginHoldPwd;
    @BindView(R.id.tv_wangjimima)
    TextView tvWangjimima;
    @BindView(R.id.tv_login_forget_pwd)
    TextView tvLoginForgetPwd;
    @BindView(R.id.tv_logist)
    TextView tvLogist;

    /**
     * Returned by ButterKnife.bind. onDestroyView calls unbind on it, so it must be assigned
     * before the view is destroyed.
     */
    Unbinder unbinder;
    /**
     * Dropdown of saved usernames. initPopupWindow builds it on every onCreateView, and a click on
     * the username field shows or hides it.
     */
    private PopupWindow mPW;
    private ScaleAnimation mPopupAnimation;
    /**
     * Looked up again on each hideKeyBoard call instead of being cached ahead of time.
     */
    protected InputMethodManager mInputMethodManager;
    /**
     * Rows loaded from LitePal whose getUsers strings fill users.
     */
    private List<LoginUsers> provinces;
    /**
     * The popup adapter holds this same list object, so it is cleared and refilled in place, never
     * replaced. logSucceed also checks it before saving a name, so the same name is not stored
     * twice.
     */
    private ArrayList<String> users;
    private ArrayList<String> userlist;
    private LoginUserItemAdapter loginUserItemAdapter;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login;
    }

    /**
     * Last parsed login response. It is reset to null before each parse, so the catch block can
     * tell a parse failure (still null) from a failure after parsing.
     */
    ResultV2Bean<User> Result;
    /**
     * Trimmed username captured at submit. storageCurrentUsername and logSucceed reuse it after
     * the asynchronous response, so edits to the field in the meantime do not change what is
     * saved.
     */
    private String tempUsername;
    //登录请求计数
    int loginRequestCount = 0;
    /**
     * Created at the end of onCreateView. loginRequest shows it, and both onSuccess and onError
     * dismiss it.
     */
    public LoadingDialog loadingDialog;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView;
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Reads every saved login name from the LitePal table.
        provinces = LitePal.findAll(LoginUsers.class);
        // users can survive from an earlier view of this fragment, so it is reused and emptied
        // instead of being reallocated.
        if(users == null){
            users = new ArrayList<>();
        }
        users.clear();
        // Walks the rows from last to first, so the last row returned by findAll appears at the
        // top. For example, rows [a, b, c] give users [c, b, a].
        for (int i = provinces.size() - 1; i > -1; i--) {
            users.add(provinces.get(i).getUsers());
        }
        // On a first creation the adapter is still null here. initPopupWindow, just below, then
        // creates it with the filled list.
        if (loginUserItemAdapter != null) {
            loginUserItemAdapter.notifyDataSetChanged();
        }
        initPopupWindow();
        // The preference getters return the literal string "null" when a key is absent, so that
        // string marks "nothing saved", not a Java null.
        if (!getCurrentUsername().equals("null")) {
            tempUsername = getCurrentUsername();
            etLoginUsername.setText(tempUsername);
        }
        if(getCurrentUsername().equals("null")){
            etLoginUsername.setText("");//默认为空
        }

        unbinder = ButterKnife.bind(this, rootView);//初始化Butter
        // The password field follows the same "null" marker rule as the username. A saved empty
        // string, written after a login with the box unchecked, also leaves it empty.
        if (getCurrentUserPwd().equals("null")) { //默认为空
            etLoginPwd.setText("");
        }
        if (!getCurrentUserPwd().equals("null")) { //获得密码
            etLoginPwd.setText(getCurrentUserPwd());
        }
        //判断是否记住密码
        if (getCurrentRememberPwd().equals("1")) {
            // The checkbox state is applied 200 ms later through postDelayed. If the field is null
            // by then, the view is looked up again by id in rootView. Any value other than "1" or
            // "2", including the "null" default, leaves the checkbox as the layout sets it.
            ivLoginHoldPwd.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (ivLoginHoldPwd != null) {
                        ivLoginHoldPwd.setChecked(true);
                    } else {

                        ivLoginHoldPwd = (CheckBox) rootView.findViewById(R.id.iv_login_hold_pwd);

                        ivLoginHoldPwd.setChecked(true);

                    }
                }
            }, 200);//0.2s之后

        }
        // A stored "2" means the last successful login was made with the remember box unchecked,
        // so the box is forced off.
        if (getCurrentRememberPwd().equals("2")) {
            ivLoginHoldPwd.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (ivLoginHoldPwd != null) {
                        ivLoginHoldPwd.setChecked(false);
                    } else {
                        ivLoginHoldPwd = (CheckBox) rootView.findViewById(R.id.iv_login_hold_pwd);

                        ivLoginHoldPwd.setChecked(false);
                    }
                }
            }, 200);


        }
        loadingDialog = new LoadingDialog(getActivity());

        return rootView;
    }

    /**
     * 获取用户本地的用户名
     */
    private String getCurrentUsername() {
            // All three getters read the "username" file. The login flow writes that file
            // separately from "user", so clearing "user" after an error code keeps the remembered
            // name, flag and password.
            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("username", MODE_PRIVATE);

            return sharedPreferences.getString("username_tempUsername", "null");
    }

    /**
     * Returns "1" or "2" as written by storageIsRemUserPwd, or "null" if it was never written.
     */
    private String getCurrentRememberPwd() {
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("username", MODE_PRIVATE);
        return sharedPreferences.getString("username_remember", "null");
    }

    /**
     * Returns the saved password, an empty string after a login with the box unchecked, or "null"
     * if it was never written.
     */
    private String getCurrentUserPwd() {

        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("username", MODE_PRIVATE);
        return sharedPreferences.getString("username_tempUserPwd", "null");

    }

    /**
     * 销毁
     */
    @Override
    public void onDestroyView() {
        // ButterKnife's unbind sets the injected view fields back to null, so code that runs after
        // this sees no views.
        super.onDestroyView();
        unbinder.unbind();
    }

    //监听点击
    @OnClick({R.id.tv_login_yonghuxieyi, R.id.tv_login_yinsizhengce, R.id.iv_login_username_icon, R.id.et_login_username, R.id.iv_login_username_del, R.id.ll_login_username, R.id.iv_login_pwd_icon, R.id.et_login_pwd,
            R.id.iv_login_pwd_del, R.id.ll_login_pwd, R.id.iv_login_hold_pwd, R.id.tv_login_forget_pwd, R.id.bt_login_submit, R.id.tv_wangjimima, R.id.tv_logist, 2131231477})
    public void onViewClicked(View view) {
        // ButterKnife routes clicks on every listed id here. Ids without a case below fall out of
        // the switch and do nothing.
        switch (view.getId()) {
            case R.id.et_login_username://点击用户弹出PopupWindow
                // With no saved usernames the popup is never shown. Otherwise each click toggles
                // it: it is dismissed if visible, or dropped below the field at offset 0,0 if not.
                if (users.size() == 0) {
                    break;
                } else if (mPW != null && mPW.isShowing()) {
                    mPW.dismiss();
                } else {
                    //显示PopupWindow
                    mPW.showAsDropDown(view, 0, 0);
                }
                break;
            case R.id.iv_login_pwd_del:
                // Clears the password field. The new thread only posts the setText back to the UI
                // thread, where view changes have to happen.
                new Thread(){@Override public void run(){getActivity().runOnUiThread(new Runnable() {@Override public void run() {etLoginPwd.setText(null);}});}}.start();
                break;
            case R.id.tv_logist:
                startActivity(new Intent(getActivity(), RegistActivity.class));
                break;

            case R.id.iv_login_username_del:
                // Clears the username field the same way, through a post back to the UI thread.
                new Thread(){@Override public void run(){getActivity().runOnUiThread(new Runnable() {@Override public void run() {etLoginUsername.setText(null);}});}}.start();
                break;

            case R.id.tv_wangjimima://忘记密码
                startActivity(new Intent(getActivity(), GetBackPasswordActivity.class));
                break;

            case R.id.bt_login_submit:
                // Hides the keyboard, then starts the login and both region downloads. The region
                // requests are sent even when loginRequest returns early on an empty field.
                DeviceUtil.hideIMM(btLoginSubmit);
                loginRequest();
                getAreaList();
                getNewAreaList();
                break;

            /**
             * 隐私政策
             */
            case R.id.tv_login_yinsizhengce:
                Intent intent = new Intent(getActivity(), YinsizhengceActivity.class);
                startActivity(intent);
                break;
            /**
             * 用户协议
             */
            case R.id.tv_login_yonghuxieyi:
                Intent intent2 = new Intent(getActivity(), YonghuXieyiActivity.class);
                startActivity(intent2);
                break;
        }
    }

    /**
     * Region cache built by getAreaList as three parallel levels: areas, province names per area,
     * and city names per province per area. They share indexes, so options2Items.get(i) and
     * options3Items.get(i) belong to options1Items.get(i).
     */
    private ArrayList<AreaListBean.DataBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Parsed area response. It is only reassigned when fromJson succeeds, so if parsing throws,
     * the catch block inspects the previous value, which is null on the first call.
     */
    AreaListBean result;

    /**
     * Downloads the area, province and city tree and flattens it into the three option lists and
     * three id-to-name maps. It then saves them all through SpUtil under fixed keys. Failures
     * reported by the HTTP layer are ignored; only exceptions thrown while parsing or saving reach
     * the catch block.
     */
    private void getAreaList() {
        new OilApi.MyHttpUtils(getActivity()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String bigResult, Call call, Response response) {
                //设置数据----------
                try {
                    Gson gson = new Gson();
                    //将返回结果转成javabean对象------------------
                    Type type = new TypeToken<AreaListBean>() {}.getType();
                    result = gson.fromJson(bigResult, type);
                    //第一层数据集合（地区）
                    ArrayList<AreaListBean.DataBean> data = result.getData();
                    ArrayList<String> jsonBean = new ArrayList<>();
                    // options1Items is replaced by the response list itself, while the two lower
                    // levels are cleared and rebuilt in place below.
                    options1Items = data;
                    ArrayList<ArrayList<String>> provinceList = new ArrayList<ArrayList<String>>();
                    //地区名
                    List<String> provinceStringList = new ArrayList<>();
                    ArrayList<ArrayList<String>> cityList = new ArrayList<ArrayList<String>>();

                    // Id-to-name lookups keyed by the id as a string, e.g. areaId 3 becomes key
                    // "3". A repeated id keeps the last name seen.
                    Map<String, String> areaMap = new HashMap<>();

                    Map<String, String> provinceMap = new HashMap<>();

                    Map<String, String> cityMap = new HashMap<>();

                    // Province names joined with no separator. It is only used by the log line at
                    // the end.
                    String allProvincesName="";
                    options2Items.clear();
                    options3Items.clear();


                    // Worked example: one area with provinces P1 (cities C1, C2) and P2 (city C3)
                    // gives options2Items [[P1, P2]] and options3Items [[[C1, C2], [C3]]].
                    for (int i = 0; i < data.size(); i++) {//遍历地区
                        //该地区的省名
                        ArrayList<String> provinceArray = new ArrayList<>();

                        ArrayList<ArrayList<String>> cityArrayList = new ArrayList<ArrayList<String>>();

                        AreaListBean.DataBean dataBean = data.get(i);
                        //该区域的省的列表
                        List<AreaListBean.DataBean.ProvinceListBean> provinces = dataBean.getProvinceList();

                        Integer areaId = dataBean.getAreaId();
                        String areaName = dataBean.getAreaName();
                        areaMap.put(String.valueOf(areaId),areaName);

                        provinceStringList.add(areaName);

                        // getProvinceList and getCityList must return non-null lists. A null list
                        // throws here, and the save below is skipped for this response.
                        for (int j = 0; j < provinces.size(); j++) {//遍历省

                            AreaListBean.DataBean.ProvinceListBean provinceListBean = provinces.get(j);
                            //省级
                            String provinceName = provinceListBean.getProvinceName();
                            Integer provinceCode = provinceListBean.getProvinceCode();
                            provinceMap.put(String.valueOf(provinceCode),provinceName);

                            allProvincesName = allProvincesName+provinceName;

                            provinceArray.add(provinceName);

                            ArrayList<String> cityArray = new ArrayList<>();

                            //去获得市的列表数据
                            List<AreaListBean.DataBean.ProvinceListBean.CityListBean> cities = provinceListBean
                                    .getCityList();

                            for (int k = 0; k < cities.size(); k++) {//遍历城市
                                AreaListBean.DataBean.ProvinceListBean.CityListBean cityListBean = cities.get(k);
                                //该省的城市(第三级)
                                String cityName = cityListBean.getCityName();
                                Integer cityCode = cityListBean.getCityCode();
                                cityMap.put(String.valueOf(cityCode),cityName);

                                //取得这一省的全部市
                                cityArray.add(cityName);
                            }
                            //将该省的所有市放入二级集合中
                            cityArrayList.add(cityArray);
                        }
                        //某地区所有省份
                        options2Items.add(provinceArray);
                        //某地区所有省份对应的市名
                        options3Items.add(cityArrayList);
                    }

                    //保存到本地
                    SpUtil.putList(getActivity(), "areaList", options1Items);
                    // These writes come after the loops, so an exception while walking the tree
                    // leaves the previously saved lists and maps untouched.
                    SpUtil.putList(getActivity(), "provinceList", options2Items);
                    SpUtil.putList(getActivity(), "cityList", options3Items);

                    SpUtil.putMap(getActivity(),"areaMap",areaMap);
                    SpUtil.putMap(getActivity(),"provinceMap",provinceMap);
                    SpUtil.putMap(getActivity(),"cityMap",cityMap);

                    Log.e("所有的省",allProvincesName);


                }catch(Exception e){
                    // respCode 1004 and 1005 show nothing, 1 shows the server's description, and
                    // other codes show a generic system error. With no parsed result, a network
                    // error message is shown instead.
                    if (result != null) {
                        int respCode = result.getRespCode();
                        String respDescription = result.getRespDescription();
                        if (respCode == 1005 || respCode == 1004) {

                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else {
                            ToastUtil.showToast("系统异常");
                        }
                        e.printStackTrace();
                        return;
                    }
                    ToastUtil.showToast("网络错误,请检查网络连接");
                }
            }

            // HTTP-level failures of this background request are not reported to the user.
            @Override
            public void onError(Call call, Response response, Exception e) {

            }

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        },"http://oil.service.example/api/sys/area/list.json",new HttpParams());
    }

    //省市区三级（新数据格式），简历、公司信息、发布广告的选择器读取
    private void getNewAreaList() {
        // The preferences handle is captured as final, so the callback writes through it without
        // calling getActivity again.
        final SharedPreferences newArea = getActivity().getSharedPreferences("newArea", MODE_PRIVATE);
        new OilApi.MyHttpUtils(getActivity()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // Stores the raw response body unparsed. apply writes to disk asynchronously, and
                // each success overwrites the previous copy.
                newArea.edit().putString("area", s).apply();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {

            }

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, Urls.URL_QUERYAREA, new HttpParams());
    }

    /**
     * 初始化PopupWindow
     */
    private void initPopupWindow() {
        // Builds the username dropdown from pop_login_user. The adapter receives the users list
        // itself, so later refills of that list show up after notifyDataSetChanged.
        View contentView = View.inflate(getContext(), R.layout.pop_login_user, null);
        RecyclerViewEmptySupport loginUser = (RecyclerViewEmptySupport) contentView.findViewById(R.id.rv_login_user);

        userlist= new ArrayList<>();

        loginUserItemAdapter = new LoginUserItemAdapter(getActivity(), users);
        loginUser.setLayoutManager(new LinearLayoutManager(getActivity()));

        loginUser.setAdapter(loginUserItemAdapter);
        // Picking a name copies it into the username field and closes the popup.
        loginUserItemAdapter.setmItemOnClickListener(new LoginUserItemAdapter.ItemOnClickListener() {
            @Override
            public void itemOnClickListener(String text) {
                etLoginUsername.setText(text);
                mPW.dismiss();
            }
        });
        //创建PopupWindow对象,长宽封装
        mPW = new PopupWindow(contentView, 360, 680);
        // The 360 by 680 size passed to PopupWindow is in raw pixels. The popup is not focusable,
        // so the username EditText keeps focus and the keyboard while the list is open.
        mPW.setFocusable(false);
        // A transparent background drawable together with setOutsideTouchable lets a tap outside
        // the popup dismiss it.
        mPW.setBackgroundDrawable(new ColorDrawable(0x00000000));
        mPW.setOutsideTouchable(true);
    }

    /**
     * Required by View.OnFocusChangeListener. No focus change is handled.
     */
    @Override
    public void onFocusChange(View view, boolean b) {
    }


    /**
     * 登录请求
     */
    private void loginRequest() {
        // Validates the trimmed input, shows the loading dialog and posts the credentials built by
        // OilApi.login. The callback parses the response, saves the user fields, and on success
        // hands off to logSucceed.
        tempUsername = etLoginUsername.getText().toString().trim();
        final String password = etLoginPwd.getText().toString().trim();
        // Whitespace-only input trims to empty, so a password of "  " is rejected here without
        // sending any request.
        if (TextUtils.isEmpty(password) || TextUtils.isEmpty(tempUsername)) {
            ToastUtil.showToast("账户或密码为空");
            return;
        }
        loadingDialog.show();
            Log.d("第yi个", "第yi个"+loginRequestCount++);
            new OilApi.MyHttpUtils(getActivity()).ipUtils(new MyHttpUtilsInterface() {
                @Override
                public void onSuccess(String bigResult, Call call, Response response) {
                    // Dismissed before parsing, so every onSuccess path, the catch block included,
                    // leaves the dialog closed. onError dismisses it as well.
                    loadingDialog.dismiss();
                    Log.e("返回的结果", "onSuccess");
                    Log.e("dev", "loginRequest_onSuccess");
                    // Reset so that a null Result in the catch block means fromJson itself failed.
                    Result = null;
                    try{
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultV2Bean<User>>() {
                    }.getType();
                    Result = gson.fromJson(bigResult, type);
                    User user = Result.getData();
                    // Every user field is written to the "user" preferences before
                    // AccountHelper.login runs, and each helper commits synchronously. If getData
                    // returns null while isSuccess is true, the first getter throws, and the catch
                    // block handles it with Result still set.
                    if (Result.isSuccess()) {
                    // Subscribers receive the User object before any of its fields are stored.
                    EventBus.getDefault().post(user);
                        storageareaCode(user.getAreaId());
                        storageprovinceCode(user.getProvinceCode());
                        storagevip(user.getVip());
                        storagecityCode(user.getCityCode());
                    storageUserType(user.getUserType());
                    storageUserToken(user.getToken());
                    storageUserId(user.getUserId());

                    storageUserName(user.getUserName());
                    storageLicense(user.getLicense());
                    storageCompanyName(user.getCompanyName());
                    storageAddress(user.getAddress());
                    storageMail(user.getMail());
                    storagePhone(user.getMobile());

                    storageProfile(user.getProfile());

                    storageinvoiceCompany(user.getInvoiceCompany());
                    storageincoiceIdentifyNo(user.getInvoiceIdentifyNo());
                    storagebulkPurchase(user.getBulkPurchase());
                    storagecredit(user.getCredit());
                    // fnAddOil is always stored as 0 here; it is not read from the response.
                    storagefnAddOil(0);

                    storageBusinessType(user.getBusinessType());

                    // The head picture is kept both in the static InitParam.headPic, for in-memory
                    // reads, and in preferences via storagefnAddHeadPic.
                    InitParam.headPic=user.getHeadPic();
                    Log.d("headPic-login", "onSuccess: "+InitParam.headPic);
                    storagefnAddHeadPic(user.getHeadPic());
                    storageSubAccount(user.isSubAccount());
                    storagesubAccountId(user.getSubAccountId());
                    storagesubAccountMobile(user.getSubAccountMobile());
                    storagesubAccountName(user.getSubAccountName());
                    storageStationId(user.getStationId());
                    storagejoin(user.isJoin());
                    }
                    if (Result.isSuccess()) {
                        // The username, remember flag and password are only saved when
                        // AccountHelper.login accepts the user. Otherwise a generic error toast is
                        // shown, while the fields written above stay in place.
                        if (AccountHelper.login(user)) {
                            //保存用户的电话
                            storageCurrentUsername(tempUsername);
                            // The stored password is re-read from the field at response time. With
                            // the box unchecked, the flag becomes "2" and an empty string replaces
                            // any password saved earlier.
                            if (ivLoginHoldPwd.isChecked()) {//获取密码是否被勾选 用storagecurrentuserPwd
                                //记住密码传递1
                                storageIsRemUserPwd("1");
                                storageCurrentUserPwd(etLoginPwd.getText().toString().trim());
                            } else {
                                //没记录密码传递2
                                storageIsRemUserPwd("2");
                                storageCurrentUserPwd("");
                            }
                            Log.d("TAG", "onSuccess: "+"logSucceed");
                            logSucceed(user);
                        } else {
                            ToastUtil.showToast("系统异常");
                        }
                    } else {
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        // respCode 1000 moves focus to the username field, and 1 moves it to the
                        // password field and appends the message_pwd_error string. 1003, 1004 and
                        // 1005 wipe the "user" preferences and open MainActivity. Any other code
                        // replaces the message with a generic login failure, and every branch ends
                        // with the toast below.
                        if (respCode == 1000) {
                            //解决账号焦点
                            etLoginPwd.setFocusableInTouchMode(false);
                            etLoginPwd.clearFocus();
                            etLoginUsername.requestFocus();
                            etLoginUsername.setFocusableInTouchMode(true);
                        } else if (respCode == 1) {
                            //解决密码焦点
                            etLoginUsername.setFocusableInTouchMode(false);
                            etLoginUsername.clearFocus();
                            etLoginPwd.requestFocus();
                            etLoginPwd.setFocusableInTouchMode(true);
                            respDescription = respDescription + "," + getResources().getString(R.string
                                    .message_pwd_error);
                        } else if (respCode == 1003 || respCode == 1004 || respCode == 1005) {
                            //清除用户数据
                            SharedPreferences userPreferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                            // commit writes synchronously, so the cleared state is on disk before
                            // MainActivity starts. The "username" file is left as it is.
                            SharedPreferences.Editor editor = userPreferences.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        } else{
                            respDescription="登录失败";
                        }
                        ToastUtil.showToast(respDescription);
                    }
                    } catch (Exception e) {
                        // A null Result means the body could not be parsed into ResultV2Bean, so
                        // only a generic failure toast is shown.
                        if (Result == null) {
                            ToastUtil.showToast("登录失败");
                            e.printStackTrace();
                            return;
                        }
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        // Handles the same codes as the failure branch above, but without the
                        // focus changes, and codes 1 and 1000 show the server text unchanged.
                        if (respCode == 1003 || respCode == 1004 || respCode == 1005) {
                            //清除用户数据
                            SharedPreferences user = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = user.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            startActivity(intent);
                        } else if (respCode == 1) {
                            ToastUtil.showToast(respDescription);
                        } else if (respCode == 1000) {
                            ToastUtil.showToast(respDescription);
                        } else {
                            ToastUtil.showToast("登录失败");
                        }
                        e.printStackTrace();
                    }

                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    //关闭loading
                    loadingDialog.dismiss();
                    // Shows the exception message from the HTTP layer as the toast text.
                    ToastUtil.showToast(e.getMessage());
                }

                @Override
                public void onAfter(String s, Exception e) {

                }

                @Override
                public void onStart(BaseRequest request) {

                }

            }, "https://api.service.example/user/login", OilApi.login(tempUsername, password));
        }


    /**
     * Each storage helper opens the "user" preferences and commits one key. Most numbers are saved
     * as strings via String.valueOf. The exceptions are businessType and user_id, saved with
     * putInt, and join and subAccount, saved with putBoolean; readers must use the matching
     * getter.
     */
    private void storagecredit(int credit) {
        SharedPreferences spUtils = getActivity().getSharedPreferences("user", MODE_PRIVATE);
        SharedPreferences.Editor editor = spUtils.edit();
        editor.putString("user_credit", String.valueOf(credit));
        editor.commit();
    }
    /**
     * Writes "0" in practice, since its only caller passes 0.
     */
    private void storagefnAddOil(int fnAddOil) {
        SharedPreferences spUtils = getActivity().getSharedPreferences("user", MODE_PRIVATE);
        SharedPreferences.Editor editor = spUtils.edit();
        editor.putString("user_fnAddOil", String.valueOf(fnAddOil));
        editor.commit();
    }
    private void storagevip(int vip) {
        SharedPreferences spUtils = getActivity().getSharedPreferences("user", MODE_PRIVATE);
        SharedPreferences.Editor editor = spUtils.edit();
        editor.putString("user_vip", String.valueOf(vip));
        editor.commit();
    }
    private void storagebulkPurchase(int bulkPurchase) {
        SharedPreferences spUtils = getActivity().getSharedPreferences("user", MODE_PRIVATE);
        SharedPreferences.Editor editor = spUtils.edit();
        editor.putString("user_bulkPurchase", String.valueOf(bulkPurchase));
        editor.commit();
    }

    private void storagesubAccountId(int subAccountId) {
        SharedPreferences spUtils = getActivity().getSharedPreferences("user", MODE_PRIVATE);
        SharedPreferences.Editor editor = spUtils.edit();
        editor.putString("user_subAccountId", String.valueOf(subAccountId));
        editor.commit();
    }

    private void storagesubAccountMobile(String subAccountMobile) {
        SharedPreferences spUtils = getActivity().getSharedPreferences("user", MODE_PRIVATE);
        SharedPreferences.Editor editor = spUtils.edit();
        editor.putString("user_subAccountMobile", subAccountMobile);
        editor.commit();
    }

    private void storagesubAccountName(String subAccountName) {
        SharedPreferences spUtils = getActivity().getSharedPreferences("user", MODE_PRIVATE);
        SharedPreferences.Editor editor = spUtils.edit();
        editor.putString("user_subAccountName", subAccountName);
        editor.commit();
    }

    private void storagejoin(boolean join) {
        SharedPreferences spUtils = getActivity().getSharedPreferences("user", MODE_PRIVATE);
        SharedPreferences.Editor editor = spUtils.edit();
        editor.putBoolean("user_join", join);
        editor.commit();
    }

    private void storageSubAccount(boolean subAccount) {
        SharedPreferences spUtils = getActivity().getSharedPreferences("user", MODE_PRIVATE);
        SharedPreferences.Editor editor = spUtils.edit();
        editor.putBoolean("user_subAccount", subAccount);
        editor.commit();
    }

    private void storageProfile(String profile) {
        SharedPreferences spUtils = getActivity().getSharedPreferences("user", MODE_PRIVATE);
        SharedPreferences.Editor editor = spUtils.edit();
        editor.putString("user_profile", profile);
        editor.commit();
    }

    /**
     * Stored with putInt, unlike most numeric fields here, so it must be read with getInt.
     */
    private void storageBusinessType(int businessType) {
        SharedPreferences spUtils = getActivity().getSharedPreferences("user", MODE_PRIVATE);
        SharedPreferences.Editor editor = spUtils.edit();
        editor.putInt("user_businessType", businessType);
        editor.commit();
    }

    private void storageinvoiceCompany(String invoiceCompany) {
        SharedPreferences spUtils = getActivity().getSharedPreferences("user", MODE_PRIVATE);
        SharedPreferences.Editor editor = spUtils.edit();
        editor.putString("user_invoiceCompany", invoiceCompany);
        editor.commit();
    }

    private void storageincoiceIdentifyNo(String invoiceIdentifyNo) {
        SharedPreferences spUtils = getActivity().getSharedPreferences("user", MODE_PRIVATE);
        SharedPreferences.Editor editor = spUtils.edit();
        editor.putString("user_invoiceIdentifyNo", invoiceIdentifyNo);
        editor.commit();
    }



    /**
     * This helper and the next two write the "username" file that the getters used in onCreateView
     * read back.
     */
    private void storageCurrentUsername(String username) {
        SharedPreferences spUtils = getActivity().getSharedPreferences("username", MODE_PRIVATE);
        SharedPreferences.Editor editor = spUtils.edit();
        editor.putString("username_tempUsername", username);
        editor.commit();
    }

    /**
     * The values used are "1" for remember and "2" for do not remember, matching the checks in
     * onCreateView.
     */
    private void storageIsRemUserPwd(String remember) {
        SharedPreferences spUtils = getActivity().getSharedPreferences("username", MODE_PRIVATE);
        SharedPreferences.Editor editor = spUtils.edit();
        editor.putString("username_remember", remember);
        editor.commit();
    }

    /**
     * Receives either the trimmed password or an empty string from the remember-box branch in
     * loginRequest.
     */
    private void storageCurrentUserPwd(String userPwd) {
        SharedPreferences spUtils = getActivity().getSharedPreferences("username", MODE_PRIVATE);
        SharedPreferences.Editor editor = spUtils.edit();
        editor.putString("username_tempUserPwd", userPwd);
        editor.commit();
    }



    private void storageSubAccountMobile(String subAccountMobile) {
        SharedPreferences spUtils = getActivity().getSharedPreferences("user", MODE_PRIVATE);
        SharedPreferences.Editor editor = spUtils.edit();
        editor.putString("user_subAccountMobile", subAccountMobile);
        editor.commit();
    }
    private void storageStationId(String stationId) {
        SharedPreferences spUtils = getActivity().getSharedPreferences("user", MODE_PRIVATE);
        SharedPreferences.Editor editor = spUtils.edit();
        editor.putString("user_stationId", stationId);
        editor.commit();
    }

    private void storageareaCode(String areaCode) {
        SharedPreferences spUtils = getActivity().getSharedPreferences("user", MODE_PRIVATE);
        SharedPreferences.Editor editor = spUtils.edit();
        editor.putString("user_areaCode", areaCode);
        editor.commit();
    }
    private void storageprovinceCode(String provinceCode) {
        SharedPreferences spUtils = getActivity().getSharedPreferences("user", MODE_PRIVATE);
        SharedPreferences.Editor editor = spUtils.edit();
        editor.putString("user_provinceCode", provinceCode);
        editor.commit();
    }
    private void storageprovince(String province) {
        SharedPreferences spUtils = getActivity().getSharedPreferences("user", MODE_PRIVATE);
        SharedPreferences.Editor editor = spUtils.edit();
        editor.putString("user_province", province);
        editor.commit();
    }
    private void storagecityCode(String cityCode) {
        SharedPreferences spUtils = getActivity().getSharedPreferences("user", MODE_PRIVATE);
        SharedPreferences.Editor editor = spUtils.edit();
        editor.putString("user_cityCode", cityCode);
        editor.commit();
    }
    private void storagecity(String city) {
        SharedPreferences spUtils = getActivity().getSharedPreferences("user", MODE_PRIVATE);
        SharedPreferences.Editor editor = spUtils.edit();
        editor.putString("user_city", city);
        editor.commit();
    }
    private void storagePhone(String mobile) {
        SharedPreferences spUtils = getActivity().getSharedPreferences("user", MODE_PRIVATE);
        SharedPreferences.Editor editor = spUtils.edit();
        editor.putString("user_mobile", mobile);
        editor.commit();
    }

    private void storageMail(String mail) {
        SharedPreferences spUtils = getActivity().getSharedPreferences("user", MODE_PRIVATE);
        SharedPreferences.Editor editor = spUtils.edit();
        editor.putString("user_mail", mail);
        editor.commit();
    }

    private void storageAddress(String address) {
        SharedPreferences spUtils = getActivity().getSharedPreferences("user", MODE_PRIVATE);
        SharedPreferences.Editor editor = spUtils.edit();
        editor.putString("user_address", address);
        editor.commit();
    }

    private void storageCompanyName(String companyName) {
        SharedPreferences spUtils = getActivity().getSharedPreferences("user", MODE_PRIVATE);
        SharedPreferences.Editor editor = spUtils.edit();
        editor.putString("user_companyName", companyName);
        editor.commit();
    }

    private void storageLicense(String license) {
        SharedPreferences spUtils = getActivity().getSharedPreferences("user", MODE_PRIVATE);
        SharedPreferences.Editor editor = spUtils.edit();
        editor.putString("user_license", license);
        editor.commit();
    }

    private void storageUserName(String userName) {
        SharedPreferences spUtils = getActivity().getSharedPreferences("user", MODE_PRIVATE);
        SharedPreferences.Editor editor = spUtils.edit();
        editor.putString("user_name", userName);
        editor.commit();
    }

    private void storageUserPassword(String password) {
        SharedPreferences spUtils = getActivity().getSharedPreferences("user", MODE_PRIVATE);
        SharedPreferences.Editor editor = spUtils.edit();
        editor.putString("user_passWord", password);
        editor.commit();
    }

    private void storageUserType(int userType) {
        SharedPreferences spUtils = getActivity().getSharedPreferences("user", MODE_PRIVATE);
        SharedPreferences.Editor editor = spUtils.edit();
        editor.putString("user_type", String.valueOf(userType));
        editor.commit();
    }
    /**
     * String.valueOf turns a null token into the four-character string "null" instead of storing
     * no value.
     */
    private void storageUserToken(String token) {
        SharedPreferences spUtils = getActivity().getSharedPreferences("user", MODE_PRIVATE);
        SharedPreferences.Editor editor = spUtils.edit();
        editor.putString("user_token", String.valueOf(token));
        editor.commit();
    }
    /**
     * As with the token, a null picture is saved as the string "null".
     */
    private void storagefnAddHeadPic(String headPic) {
        SharedPreferences spUtils = getActivity().getSharedPreferences("user", MODE_PRIVATE);
        SharedPreferences.Editor editor = spUtils.edit();
        editor.putString("user_header", String.valueOf(headPic));
        editor.commit();
    }

    /**
     * Stored as an int under user_id, so it must be read with getInt.
     */
    private void storageUserId(int userId) {
        SharedPreferences spUtils = getActivity().getSharedPreferences("user", MODE_PRIVATE);
        SharedPreferences.Editor editor = spUtils.edit();
        editor.putInt("user_id", userId);
        editor.commit();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 登录成功
     */
    public void logSucceed(User user) {

        // Runs after a successful login. It hides the keyboard, remembers the username, sets the
        // push alias to the user id as a string with sequence 0, posts LoginRefresh, then replaces
        // this activity with MainActivity.
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            hideKeyBoard(view.getWindowToken());
        }
        //保存新的登录账号
        if (!users.contains(tempUsername)){
            // The contains check above uses the field list built in onCreateView, and this local
            // variable shadows that field. A name saved here reaches the dropdown only when the
            // list is next reloaded from LitePal.
            LoginUsers users = new LoginUsers();
            users.setUsers( tempUsername );
            users.save();
            Log.e("dev", "containsList: "+"新建保存"+tempUsername);
        }
        //以用户ID设置推送别名
        JPushInterface.setAlias(SampleApplicationLike.instance.getApplication(),
                0,
                String.valueOf(user.getUserId()));


        // Subscribers get a LoginRefresh carrying "1". MainActivity is then started with a fixed
        // number under the "login" extra.
        EventBus.getDefault().post(new LoginRefresh("1"));
        Intent intent = new Intent(getContext(), MainActivity.class);
        //数字编码
        intent.putExtra("login",3825);
        // finish follows startActivity, so the login screen is removed and back navigation does
        // not return to it.
        startActivity(intent);
        //跳转完毕后finish------------------
        getActivity().finish();
    }


    /**
     * 隐藏软键盘
     *
     * @param token
     */
    @TargetApi(3)
    protected void hideKeyBoard(IBinder token) {
        // Returns quietly if the input service is unavailable. It only hides the keyboard when the
        // manager reports an active input, using flags 0.
        mInputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (mInputMethodManager == null) {
            return;
        }
        if (mInputMethodManager.isActive()) {
            mInputMethodManager.hideSoftInputFromWindow(token, 0);
        }
    }


}
