/*
 * Builds a tab of shortcut tiles that open other screens, in-app web pages or a QR scanner, and
 * can check whether the signed-in user's account information is complete. onCreateView binds the
 * views with ButterKnife and then sets which tiles are visible; onHiddenChanged applies the same
 * tile visibility again whenever the fragment is shown. Every user value (type, id, token, name)
 * is read on demand from the private "user" SharedPreferences file, which the server check also
 * clears when the session is rejected. The completeness check parses the server reply into the
 * shared result field. Depending on the outcome, it dismisses or raises a reusable dialog whose
 * buttons and text depend on the user type.
 */
package net.t1234.tbo2.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.request.BaseRequest;

import java.lang.reflect.Type;

import net.t1234.tbo2.Caiyi.CaiyiMainActivity;
import net.t1234.tbo2.R;
import net.t1234.tbo2.aajhf.activity.TouFangGuangGaoSelectActivity;
import net.t1234.tbo2.activity.FenleiGuanggaoActivity;
import net.t1234.tbo2.activity.JibenXinxiActivity;
import net.t1234.tbo2.activity.LuGoCardActivity;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.activity.QiuzhiZhaopinActivity;
import net.t1234.tbo2.activity.ScanOrderFood2Activity;
import net.t1234.tbo2.activity.TunYouBaoActivity;
import net.t1234.tbo2.activity.XiaoLuoHaoActivity;
import net.t1234.tbo2.activity.ZiXunActivity;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.base.BaseFragment;
import net.t1234.tbo2.bean.RegistResultBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.carfamily.activity.MeiriWenzhaiActivity;
import net.t1234.tbo2.carfamily.activity.ShangjiActivity;
import net.t1234.tbo2.carfamily.activity.ShihuaZixunActivity;
import net.t1234.tbo2.carfamily.activity.WangzhiDaohang;
import net.t1234.tbo2.carfamily.activity.WzdhWeb;
import net.t1234.tbo2.carfamily.activity.ZhongyanShihuaActivity;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

import zxing.android.CaptureActivity;

/**
 * Most fields are filled by ButterKnife.bind in onCreateView, so they are null before that call
 * and again after onDestroyView unbinds them.
 */
public class CheZuFragment extends BaseFragment {

    /**
     * The framework recreates fragments through this no-argument constructor, so it must stay
     * public and take no arguments.
     */
    public CheZuFragment() {
    }

    @BindView(R.id.ll_chezu_zixun)
    LinearLayout llChezuZixun;
    @BindView(R.id.tv_chezu_yinyue)
    TextView tvChezuYinyue;
    @BindView(R.id.tv_chezu_yingshi)
    TextView tvChezuYingshi;
    @BindView(R.id.tv_chezu_game)
    TextView tvChezuGame;
    @BindView(R.id.tv_chezu_gushi)
    TextView tvChezuGushi;
    @BindView(R.id.tv_chezu_gaoxiao)
    TextView tvChezuGaoxiao;
    @BindView(R.id.ll_chezu_shangji)
    LinearLayout llChezuShangji;
    @BindView(R.id.ll_chezu_xiaolaba)
    LinearLayout llChezuXiaolaba;
    @BindView(R.id.ll_chezu_zhongyanshihua)
    LinearLayout llChezuZhongyanshihua;
    @BindView(R.id.ll_chezu_shihuazixun)
    LinearLayout llChezuShihuazixun;
    @BindView(R.id.ll_chezu_wangzhidaohang)
    LinearLayout llChezuWangzhidaohang;
    /**
     * Handle returned by ButterKnife.bind; onDestroyView releases the bindings through it.
     */
    Unbinder unbinder;
    /**
     * Looked up with findViewById rather than bound by ButterKnife, and given its own click
     * listener in onCreateView.
     */
    private LinearLayout ll_guanggao;
    @BindView(R.id.tv_zixun)
    TextView tvZixun;
    @BindView(R.id.tv_fenleiguanggao)
    TextView tvFenleiguanggao;
    @BindView(R.id.tv_saomadiancan)
    TextView tvSaomadiancan;
    @BindView(R.id.tv_qiuzhizhaopin)
    TextView tvQiuzhizhaopin;
    @BindView(R.id.ll_chezu_saoyisao)
    LinearLayout llChezuSaoyisao;
    @BindView(R.id.tv_chezu_saoyisaofengexian)
    TextView tvChezuSaoyisaofengexian;
    @BindView(R.id.ll_shihua_item)
    LinearLayout llShihuaItem;
    /**
     * Created by showUserIncompleteTips on its first run and reused after that; it is null until
     * then.
     */
    private AlertDialog alertDialog;
    private Fragment mCurrentFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The root view comes from BaseFragment, and binding must follow right away, because every
        // @BindView field used below stays null until ButterKnife.bind runs.
        View view = super.onCreateView(inflater,container,savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        ll_guanggao = (LinearLayout) view.findViewById(R.id.ll_guanggao);
        // Sets this tab's tile visibility: the scan tile and its divider are shown, while
        // llShihuaItem, tvZixun, ll_luming, ll_shucai, tunyouBtn and zaixianjiaofeiBtn are hidden.
        // onHiddenChanged repeats exactly this set.
        llChezuSaoyisao.setVisibility(View.VISIBLE);
        tvChezuSaoyisaofengexian.setVisibility(View.VISIBLE);
        llShihuaItem.setVisibility(View.GONE);
        tvZixun.setVisibility(View.GONE);
        ll_luming.setVisibility(View.GONE);
        ll_shucai.setVisibility(View.GONE);
        tunyouBtn.setVisibility(View.GONE);
        zaixianjiaofeiBtn.setVisibility(View.GONE);

        // getUserType parses a stored string. Type 1 hides the monitor tile, and every other value
        // shows it, including the default 0 when nothing is stored.
        if(getUserType() == 1){
            llMonitor.setVisibility(View.GONE);
        }else{
            llMonitor.setVisibility(View.VISIBLE);
        }

        // Opens TouFangGuangGaoSelectActivity with no extras.
        ll_guanggao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), TouFangGuangGaoSelectActivity.class);
                startActivity(intent);
            }
        });
        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chezu;
    }

    /**
     * One handler serves every id listed here, and the switch picks the target by view id. Listed
     * ids that have no case (ll_chezu_fujinderen, ll_chezu_chuyou, ll_chezu_chehou, ll_chezu_yule)
     * reach no branch, so clicking them does nothing.
     */
    @OnClick({R.id.ll_chezu_zixun, R.id.tv_chezu_yingshi,R.id.tv_chezu_yinyue, R.id.tv_chezu_game,
            R.id.tv_chezu_gaoxiao, R.id.ll_chezu_meiriwenzhai, R.id.ll_chezu_xiaolaba,
            R.id.tv_fenleiguanggao, R.id.tv_saomadiancan, R.id.tv_qiuzhizhaopin, R.id.tv_zhaoshangjiameng,
            R.id.ll_chezu_saoyisao, R.id.tv_chezu_gushi, R.id.ll_chezu_fujinderen, R.id.ll_chezu_zhongyanshihua,R.id.ll_chezu_shihuazixun,
            R.id.ll_chezu_wangzhidaohang,R.id.ll_chezu_shangji,R.id.tv_chezu_weizhang,R.id.tv_chezu_taobao,R.id.tv_chezu_jingdong,
            R.id.tv_chezu_chexian,R.id.ll_chezu_chuyou,R.id.ll_chezu_chehou,R.id.ll_chezu_bianlidian,R.id.ll_chezu_shucai,R.id.ll_chezu_luming,
            R.id.tunyou_btn,R.id.zaixianjiaofei_btn,R.id.ll_chezu_yule,R.id.tv_chezu_etc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_chezu_bianlidian:
                // Only this target receives the user token, passed as the "token" extra. When no
                // token is stored, the extra holds the string "null".
                Intent caiyiIntent = new Intent(getActivity(), CaiyiMainActivity.class);
                caiyiIntent.putExtra("token", getUserToken());
                startActivity(caiyiIntent);
                break;
            case R.id.ll_chezu_luming:
                // ll_chezu_luming, ll_chezu_shucai and zaixianjiaofei_btn only show a long toast.
                // The same three tiles are hidden in onCreateView and onHiddenChanged.
                ToastUtil.showToast("即将上线，敬请期待！", Toast.LENGTH_LONG);
                break;
            case R.id.ll_chezu_shucai:
                ToastUtil.showToast("即将上线，敬请期待！", Toast.LENGTH_LONG);
                break;
            case R.id.tunyou_btn:
                startActivity(new Intent(getContext(), TunYouBaoActivity.class));
                break;
            case R.id.zaixianjiaofei_btn:
                ToastUtil.showToast("即将上线，敬请期待！", Toast.LENGTH_LONG);
                break;
            case R.id.tv_chezu_game:
                // Every web-page tile goes through WzdhWeb with the same two string extras,
                // "title" and "url". A new web tile needs both keys spelled exactly this way.
                Intent intentGame = new Intent(getActivity(), WzdhWeb.class);
                intentGame.putExtra("title", "游戏");
                intentGame.putExtra("url", "https://m.9187.cn/games");
                startActivity(intentGame);
                break;
            case R.id.tv_chezu_gushi:
                Intent intentGushi = new Intent(getActivity(), WzdhWeb.class);
                intentGushi.putExtra("title", "古诗");
                intentGushi.putExtra("url", "http://m.gushiwen.org");
                startActivity(intentGushi);
                break;
            case R.id.tv_chezu_gaoxiao:
                Intent intentGaoxiao = new Intent(getActivity(), WzdhWeb.class);
                intentGaoxiao.putExtra("title", "搞笑");
                intentGaoxiao.putExtra("url", "http://m.iqiyi.com/fun/");
                startActivity(intentGaoxiao);
                break;
            case R.id.ll_chezu_meiriwenzhai:
                startActivity(new Intent(getActivity(), MeiriWenzhaiActivity.class));
                break;
            case R.id.ll_chezu_saoyisao:
                // Started through the host activity with request code 5, so the scan result
                // arrives in that activity's onActivityResult, not in this fragment's.
                Intent intent = new Intent(getActivity(), CaptureActivity.class);
                getActivity().startActivityForResult(intent, 5);
                break;
            case R.id.ll_chezu_shangji:
                startActivity(new Intent(getActivity(), ShangjiActivity.class));
                break;
            case R.id.ll_chezu_wangzhidaohang:
                startActivity(new Intent(getActivity(), WangzhiDaohang.class));
                break;
            case R.id.ll_chezu_shihuazixun:
                startActivity(new Intent(getActivity(), ShihuaZixunActivity.class));
                break;
            case R.id.ll_chezu_zixun:
                startActivity(new Intent(getActivity(), ZiXunActivity.class));
                break;
            // Shares its target with ll_chezu_shangji; both open ShangjiActivity with no extras.
            case R.id.tv_zhaoshangjiameng:
                startActivity(new Intent(getActivity(), ShangjiActivity.class));

                break;
            case R.id.tv_fenleiguanggao:
                startActivity(new Intent(getActivity(), FenleiGuanggaoActivity.class));
                break;
            case R.id.tv_chezu_taobao:
                Intent intentTaobao = new Intent(getActivity(), WzdhWeb.class);
                intentTaobao.putExtra("title", "淘宝");
                intentTaobao.putExtra("url", "https://m.taobao.com");
                startActivity(intentTaobao);
                break;
            case R.id.tv_chezu_jingdong:
                Intent intentJingdong = new Intent(getActivity(), WzdhWeb.class);
                intentJingdong.putExtra("title", "京东");
                intentJingdong.putExtra("url", "https://m.jd.com/");
                startActivity(intentJingdong);
                break;
            case R.id.ll_chezu_xiaolaba:
                // Launched through the host activity instead of the fragment. No result is
                // expected, so the screen opened is the same either way.
                Intent intentXiaolaba = new Intent(getActivity(), XiaoLuoHaoActivity.class);
                getActivity().startActivity(intentXiaolaba);
                break;
            case R.id.ll_chezu_zhongyanshihua:
                startActivity(new Intent(getActivity(), ZhongyanShihuaActivity.class));
                break;
            case R.id.tv_saomadiancan:
                startActivity(new Intent(getActivity(), ScanOrderFood2Activity.class));
                break;
            case R.id.tv_qiuzhizhaopin:
                startActivity(new Intent(getActivity(), QiuzhiZhaopinActivity.class));
                break;
            case R.id.tv_chezu_weizhang:
                Intent intentWeizhang = new Intent(getActivity(), WzdhWeb.class);
                intentWeizhang.putExtra("title", "违章");
                intentWeizhang.putExtra("url", "http://www.12123.com");
                startActivity(intentWeizhang);
                break;
            case R.id.tv_chezu_yinyue:
                Intent intentYinyue = new Intent(getActivity(), WzdhWeb.class);
                intentYinyue.putExtra("title", "音乐");
                intentYinyue.putExtra("url", "http://music.baidu.com/top/dayhot");
                startActivity(intentYinyue);
                break;
            case R.id.tv_chezu_yingshi:
                Intent intentYingshi = new Intent(getActivity(), WzdhWeb.class);
                intentYingshi.putExtra("title", "影视");
                intentYingshi.putExtra("url", "http://www.dapian8.com/");
                startActivity(intentYingshi);
                break;
            case R.id.tv_chezu_chexian:
                Intent intentChexian = new Intent(getActivity(), WzdhWeb.class);
                intentChexian.putExtra("title", "车险");
                intentChexian.putExtra("url", "http://m.cpic.com.cn/mcar/pages/carInsurance.html?sourceType=T&otherSource=&channel=01&isShow=1&hit=ShouyeDhCsQcbx");
                startActivity(intentChexian);
                break;
            case R.id.tv_chezu_etc:
                startActivity(new Intent(getActivity(),LuGoCardActivity.class));
                break;
        }
    }


    /**
     * tv_chezu_shufa has its own no-argument overload of onViewClicked. It opens WzdhWeb with its
     * own "title" and "url" extras, the same pattern as the web tiles in the switch.
     */
    @OnClick(R.id.tv_chezu_shufa)
    public void onViewClicked() {
        Intent intentShufa = new Intent(getActivity(), WzdhWeb.class);
        intentShufa.putExtra("title", "书法");
        intentShufa.putExtra("url", "http://m.yac8.com/");
        startActivity(intentShufa);
    }



    /**
     * Sends the stored user id and token to the user-info check endpoint through
     * OilApi.MyHttpUtils, and all handling happens in onSuccess. onStart and onAfter are empty and
     * onError only logs, so a transport failure changes neither the dialog nor the preferences.
     */
    private void checkUserInfoComplete() {
        new OilApi.MyHttpUtils(getActivity())
                .ipUtils(new MyHttpUtilsInterface() {
                    @Override
                    public void onStart(BaseRequest request) {

                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            Gson gson = new Gson();

                            Type jsonType = new TypeToken<ResultBean<RegistResultBean>>() {
                            }.getType();
                            // The parsed reply is kept in the result field so that the catch block
                            // can still read the response code when a later step throws. For
                            // example, when getData() is an empty list, get(0) fails and control
                            // jumps to the catch block.
                            result = gson.fromJson(s, jsonType);
                            if (result.isSuccess()) {
                                if (result.getData() != null) {
                                    // Only the first element of data is checked. A true
                                    // returnStatus dismisses the dialog; otherwise users of every
                                    // type except 1 get the reminder dialog.
                                    if (((RegistResultBean) result.getData().get(0)).isReturnStatus()) {
                                        alertDialog.dismiss();
                                    } else {
                                        if (getUserType() != 1) {
                                            showUserIncompleteTips();
                                        }
                                    }
                                }
                            } else {
                                int respCode = result.getRespCode();
                                String respDescription = result.getRespDescription();
                                // Codes 1004 and 1005 clear the whole "user" preferences file, so
                                // every getter below falls back to its default, and then
                                // MainActivity is opened. Code 1 shows the server's description,
                                // code 0 shows nothing, and any other code shows a generic failure
                                // toast.
                                if (respCode == 1004 || respCode == 1005) {
                                    SharedPreferences.Editor spUser = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                                    spUser.clear();
                                    spUser.commit();
                                    Intent intentMain = new Intent(getActivity(), MainActivity.class);
                                    startActivity(intentMain);
                                } else if (respCode == 1) {
                                    ToastUtil.showToast(respDescription);
                                } else if (respCode == 0) {
                                    // code 0: nothing is shown
                                } else {
                                    ToastUtil.showToast("查询失败");
                                }
                            }
                        } catch (Exception e) {
                            // result is non-null only if this or an earlier call finished parsing.
                            // On a first call whose reply fails to parse, result stays null and
                            // the network-error toast appears. When result is set, the same code
                            // handling as above runs, whatever isSuccess returned.
                            if (result != null) {
                                int respCode = result.getRespCode();
                                String respDescription = result.getRespDescription();
                                if (respCode == 1004 || respCode == 1005) {
                                    SharedPreferences.Editor spUser = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                                    spUser.clear();
                                    spUser.commit();
                                    Intent intentMain = new Intent(getActivity(), MainActivity.class);
                                    startActivity(intentMain);
                                } else if (respCode == 1) {
                                    ToastUtil.showToast(respDescription);
                                } else if (respCode == 0) {
                                    // code 0: nothing is shown
                                } else {
                                    ToastUtil.showToast("查询失败");
                                }
                                e.printStackTrace();
                            } else {
                                ToastUtil.showToast("网络错误,请检查网络连接");
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // Only logs the exception; the user sees no toast or dialog for a
                        // transport failure.
                        Log.e("请求失败:", e.toString());
                    }

                    @Override
                    public void onAfter(String s, Exception e) {

                    }
                }, "https://oil.backend.example/api/user/info/check.json", OilApi.checkUserInfo(getUserId(), getUserToken()));
    }

    /**
     * Shared between onSuccess and its catch block, and it keeps the last parsed reply between
     * calls.
     */
    private ResultBean result;

    /**
     * Builds the dialog once and reuses it, so repeated calls never stack dialogs. show() must
     * come first, because an AlertDialog installs its own content when first shown, which would
     * replace a custom layout set earlier on its window. The layout's views are then looked up
     * from the window, and each call inflates them afresh.
     */
    private void showUserIncompleteTips() {
        if (alertDialog == null) {
            alertDialog = new AlertDialog.Builder(getActivity()).create();
        }
       alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.dialog_pickup);
        TextView tvTitle = (TextView) window.findViewById(R.id.tv_dialog_title);
        tvTitle.setText("提示");
        TextView tvMessage = (TextView) window.findViewById(R.id.tv_dialog_message);
        Button btnCancel = (Button) window.findViewById(R.id.dialog_cancel);
        btnCancel.setText("退出");
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The relabeled cancel button ends the whole process with System.exit(0) instead
                // of closing the dialog.
                System.exit(0);
            }
        });

        Button btnSure = (Button) window.findViewById(R.id.dialog_sure);
        // For type 1, back and outside touches cannot dismiss the dialog, and the confirm button
        // opens JibenXinxiActivity while leaving the dialog up. Every other type gets a confirm
        // button that only dismisses it.
        if(getUserType()==1){
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.setCancelable(false);
            btnSure.setText("去填");
            btnSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(getActivity(), JibenXinxiActivity.class);
                    startActivity(intent);

                }
            });
        }else{
            btnSure.setText("忽略");
            btnSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                }
            });
        }
        // The message is chosen for user types 3, 4, 2, 1 and 6. Any other type keeps whatever
        // text the freshly inflated layout provides.
        if (getUserType() == 3) {
            tvMessage.setText("　　请完善您的帐户信息，使用电脑访问官网，填写公司名址、上传证件图片、绑定收款帐户、发布商品价格、填报发货仓库！");
        } else if (getUserType() == 4) {
            tvMessage.setText("　　请完善您的帐户信息，使用电脑访问官网，填写公司名址、绑定收款帐户、录入车队信息，并联系客服申请安装云导航！");
        } else if (getUserType() == 2) {
            tvMessage.setText("　　请点击【我的-基本信息】填写帐户信息，便不再打扰您！");
        } else if(getUserType() == 1){
            // A name counts as present only when it is neither empty nor the string "null", which
            // is what getUserInfo returns for a missing key. With a name present, the message asks
            // for the remaining fields; otherwise it asks for the name.
            if(!TextUtils.isEmpty(getUserInfo("name")) && !"null".equals(getUserInfo("name"))){
                tvMessage.setText("　　请完善您的帐户信息，点击[我的—基本信息]，填写个人昵称、车牌号码，发票抬头、税号！");
            }else{
                tvMessage.setText("　　请完善您的帐户信息，点击[我的—基本信息]，填写姓名！");
            }
        } else if (getUserType() == 6) {
            if(!TextUtils.isEmpty(getUserInfo("name")) && !"null".equals(getUserInfo("name"))){
                tvMessage.setText("　　请完善您的帐户信息，点击[我的—基本信息]，填写个公司名址、车牌号码，发票抬头、税号！");
            }else{
                tvMessage.setText("　　请完善您的帐户信息，点击[我的—基本信息]，填写公司名址！");
            }
        }
    }

    /**
     * The type is stored as a string and parsed here. A missing value yields 0, and a non-numeric
     * value makes Integer.valueOf throw NumberFormatException. Each call rereads the preferences,
     * so a cleared file is reflected at once.
     */
    public int getUserType() {
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        return Integer.valueOf(sharedPreferences.getString("user_type", "0"));
    }

    private String getUserToken() {
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        // A missing token yields the literal string "null", not a Java null.
        return sharedPreferences.getString("user_token", "null");
    }

    private int getUserId() {
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        // Read as an int, unlike the type, which is stored as a string; returns 0 when no id is
        // stored.
        return sharedPreferences.getInt("user_id", 0);
    }

    public String getUserInfo(String param) {
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        // Keys are prefixed with "user_", so getUserInfo("name") reads "user_name". A missing key
        // yields the string "null".
        return sharedPreferences.getString("user_" + param, "null");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings once the view is gone; the bound fields must not be
        // used again until the next onCreateView binds them.
        unbinder.unbind();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Runs when a fragment transaction shows this fragment again (hidden becomes false). Any
        // open reminder dialog is dismissed, and the tile visibility from onCreateView is applied
        // again. The user-type rule for llMonitor is not applied here.
        if (!hidden) {
            Log.e("hiden", "111");
            if (alertDialog != null) {
                alertDialog.dismiss();
            }
            llChezuSaoyisao.setVisibility(View.VISIBLE);
            llShihuaItem.setVisibility(View.GONE);
            tvZixun.setVisibility(View.GONE);
            tvChezuSaoyisaofengexian.setVisibility(View.VISIBLE);

            ll_luming.setVisibility(View.GONE);
            ll_shucai.setVisibility(View.GONE);
            tunyouBtn.setVisibility(View.GONE);
            zaixianjiaofeiBtn.setVisibility(View.GONE);
        }
    }
    /**
     * These fields are bound by ButterKnife like the ones above, even though they are declared at
     * the end of the class. Several of them (ll_luming, ll_shucai, llMonitor, tunyouBtn,
     * zaixianjiaofeiBtn) are used in onCreateView and onHiddenChanged.
     */
    @BindView(R.id.ll_chezu_chuyou)
    LinearLayout llChezuChuyou;
    @BindView(R.id.ll_chezu_chehou)
    LinearLayout llChezuChehou;
    @BindView(R.id.ll_chezu_yule)
    LinearLayout llChezuYule;
    @BindView(R.id.ll_chezu_bianlidian)
    LinearLayout llChezuBianlidian;
    @BindView(R.id.ll_chezu_meiriwenzhai)
    LinearLayout llChezuMeiriwenzhai;
    @BindView(R.id.ll_chezu_fujinderen)
    LinearLayout llChezuFujinderen;
    @BindView(R.id.imageView4)
    ImageView imageView4;
    @BindView(R.id.ll_chezu_shucai)
    LinearLayout ll_shucai;
    @BindView(R.id.ll_chezu_luming)
    LinearLayout ll_luming;
    @BindView(R.id.ll_monitor)
    LinearLayout llMonitor;
    @BindView(R.id.tunyou_btn)
    LinearLayout tunyouBtn;
    @BindView(R.id.zaixianjiaofei_btn)
    LinearLayout zaixianjiaofeiBtn;
    @BindView(R.id.tv_chezu_chexian)
    TextView tvChezuChexian;
    @BindView(R.id.tv_chezu_etc)
    TextView tvChezuEtc;
    @BindView(R.id.tv_chezu_jingdong)
    TextView tvChezuJingdong;
    @BindView(R.id.tv_chezu_shufa)
    TextView tvChezuShufa;
    @BindView(R.id.tv_chezu_taobao)
    TextView tvChezuTaobao;
    @BindView(R.id.tv_chezu_test)
    TextView tvChezuTest;
    @BindView(R.id.tv_chezu_weizhang)
    TextView tvChezuWeizhang;

}
