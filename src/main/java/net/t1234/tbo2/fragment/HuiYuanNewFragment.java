/*
 * Runs the member-area screen: it fills a server-driven menu list, routes menu taps to activities
 * chosen by the stored user type, and shows the user's avatar, name, phone and VIP badge. Profile
 * values come from the private "user" SharedPreferences, where every key carries a "user_" prefix,
 * and the small getters near the end read them. Server calls go through OilApi.MyHttpUtils and
 * parse JSON with Gson; response codes 1004 and 1005 in the VIP, member-info and invite-code calls
 * clear the stored login and open MainActivity. EventBus share and invite-code events are handled
 * only between onStart and onStop, when the fragment is registered.
 */
package net.t1234.tbo2.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.request.BaseRequest;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.SampleApplicationLike;
import net.t1234.tbo2.aajhf.activity.PaiHaoChuLiActivity;
import net.t1234.tbo2.aajhf.base.InitParam;
import net.t1234.tbo2.activity.AlreadyJoinActivity;
import net.t1234.tbo2.activity.DistributorSummaryActivity;
import net.t1234.tbo2.activity.FendianHuiyuanActivity;
import net.t1234.tbo2.activity.HuiYuanSetActivity;
import net.t1234.tbo2.activity.HuiyuankaActivity;
import net.t1234.tbo2.activity.JoinActivity;
import net.t1234.tbo2.activity.LifeOrderRecordActivity;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.activity.ProcurementStatisticsActivity;
import net.t1234.tbo2.activity.SalesInfoActivity;
import net.t1234.tbo2.activity.ShouzhiMingXiActivity;
import net.t1234.tbo2.activity.StationFendianHuiyuanActivity;
import net.t1234.tbo2.activity.TiedCardActivity;
import net.t1234.tbo2.activity.XianjinShouzhiMingXiActivity;
import net.t1234.tbo2.activity.ZhuanquanHuiyuanActivity;
import net.t1234.tbo2.adpter.recycleradapter.HuiYuanMenuAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.base.BaseFragment;
import net.t1234.tbo2.bean.UserHuiYuanMenuBean;
import net.t1234.tbo2.bean.UserMemberInfo;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.bean.vipBean;
import net.t1234.tbo2.event.ShareUrlEvent;
import net.t1234.tbo2.event.ShareUrlPengyouquanEvent;
import net.t1234.tbo2.event.ShareUrlQQEvent;
import net.t1234.tbo2.event.ShareUrlWoshoucangEvent;
import net.t1234.tbo2.event.ShowInviteCodeEvent;
import net.t1234.tbo2.gasstation.activity.GasStationOrderRecord;
import net.t1234.tbo2.gasstation.activity.GasStationOrderRecord3;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ImageUtil;
import net.t1234.tbo2.util.TLog;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.view.CircleImageView;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;
import net.t1234.tbo2.widget.InviteCodePopWin;
import net.t1234.tbo2.widget.InviteFriendsTypePopWin;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment is bound with ButterKnife in onCreateView and unbound in onDestroyView, so the
 * bound views are usable only between those two calls.
 */
public class HuiYuanNewFragment extends BaseFragment {
    private static final String TAG = "HuiYuanNewFragment";
    /**
     * This request code is passed to the host activity's startActivityForResult, so the settings
     * result goes to the activity's onActivityResult.
     */
    public static int REQUEST_GO_SETTING = 2001;


    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.ib_huiyuan_set)
    ImageButton ibHuiyuanSet;
    @BindView(R.id.ib_touxiang)
    CircleImageView ibTouxiang;
    @BindView(R.id.tv_huiyuan_username)
    TextView tvHuiyuanUsername;
    @BindView(R.id.tv_huiyuan_userphone)
    TextView tvHuiyuanUserphone;
    @BindView(R.id.iv_vipcoin)
    ImageView ivVipcoin;
    @BindView(R.id.rv_menu)
    RecyclerViewEmptySupport rvMenu;

    /**
     * Built once in initView around the same menus list that inquiryUserMenu refills in place, so
     * a notifyDataSetChanged call is enough to redraw.
     */
    private HuiYuanMenuAdapter menuAdapter;
    /**
     * Window attributes shared by all three popup helpers: alpha is lowered to 0.7 while a popup
     * is shown and set back to 1 in its dismiss listener.
     */
    private WindowManager.LayoutParams params;

    /**
     * Status of the first member-info record, set only after a successful
     * inquiryUserMemberInfoRequest.
     */
    private int status;
    /**
     * The parsed responses are kept in fields so each catch block can still read the response code
     * after the parse has succeeded.
     */
    private ResultBean<UserMemberInfo> Result2;
    private ResultBean<String> Result3;
    private ResultBean<vipBean> Result4;
    /**
     * Created from the first member-info response and then cleared and refilled in place on later
     * responses, so the same list instance is kept.
     */
    private List<UserMemberInfo> userMemberInfoList;
    private List<String> userCodeBeanList;
    /**
     * Holds the most recent popup from the two InviteCodePopWin overloads; the ShowInviteCodeEvent
     * handler shows it again, or builds a new one when it is null.
     */
    private InviteCodePopWin inviteCodePopWin;

    /**
     * Invite-friends popup kept after its first display and reused on later invite-code responses,
     * so it keeps the code it was first built with.
     */
    private InviteFriendsTypePopWin mCurrentPop;
    /**
     * First string of the invite-code response; the WEIXIN and QQ share handlers append it to the
     * register link, and it is null until that response arrives.
     */
    private String inviteCode;
    private String url;

    /**
     * Passed as the popup to reuse by menu item "9"; when it is null the called overload builds a
     * new InviteCodePopWin.
     */
    private InviteCodePopWin inviteCodePopWin2;

    @BindView(R.id.ll_huiyuan)
    LinearLayout llHuiyuan;
    /**
     * The title and description below are shared by all four share handlers; the favorite handler
     * swaps the description in as the title unless its message is "1".
     */
    private final String shareTitle = "帮我砍一刀，奖您2个咸鸭蛋，免费的哟！";
    private final String shareDescription = "楼下扫码取现货，新鲜卫生又便宜；开个户，就能买...";
    private UMShareListener umShareListener;
    /**
     * Owned by this fragment and shared with menuAdapter; it must be changed in place (clear and
     * addAll) rather than replaced, or the adapter keeps showing the old list.
     */
    private ArrayList<UserHuiYuanMenuBean.DataBean.OwnMenusBean> menus;


    /**
     * Supplies the layout resource; the view returned by super.onCreateView in onCreateView is the
     * one bound by ButterKnife.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_huiyuan_new;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding has to happen before initView, which uses rvMenu.
        unbinder = ButterKnife.bind(this, view);

        // initView only sets up an empty list; the menu entries arrive later from inquiryUserMenu
        // in onStart.
        initView();
        return view;

    }

    /**
     * Sets a vertical LinearLayoutManager and an adapter over the empty menus list, and forwards
     * each item's childrenNext code to handleMenuClick.
     */
    private void initView() {
        menus = new ArrayList<>();
        rvMenu.setLayoutManager(new LinearLayoutManager(getContext()));
        menuAdapter = new HuiYuanMenuAdapter(getActivity(), menus);
        // The adapter reports a tapped child entry by its childrenNext code string, which is the
        // key handleMenuClick switches on.
        menuAdapter.setmItemOnClickListener(new HuiYuanMenuAdapter.ItemOnClickListener() {
            @Override
            public void itemOnClickListener(String childrenNext) {
                Log.e("chy", "initView: " + childrenNext);
                handleMenuClick(childrenNext);
            }
        });
        rvMenu.setAdapter(menuAdapter);
    }

    /**
     * Maps a menu code string "1" to "11" to a target screen, usually picking the activity from
     * getUserType and sometimes getBusinessType; any other code, or a type no branch covers, does
     * nothing. For example code "2" with user type 1 and business type 5 opens
     * FendianHuiyuanActivity, while business type -1 (nothing stored) opens nothing.
     */
    private void handleMenuClick(String childrenNext) {
        switch (childrenNext) {
            // User type 1 opens one ledger screen; every other type, including 0 when no type is
            // stored, opens the cash ledger.
            case "1":
                //资金明细
                if (getUserType() == 1)
                    startActivity(new Intent(getActivity(), ShouzhiMingXiActivity.class));
                else
                    startActivity(new Intent(SampleApplicationLike.instance.getApplication(), XianjinShouzhiMingXiActivity.class));
                break;
            // Types 2 and 5 choose directly; type 1 falls back to the stored business type with
            // the same 2/5 mapping.
            case "2":
                //分店会员
                if (getUserType() == 2) {
                    startActivity(new Intent(SampleApplicationLike.instance.getApplication(), StationFendianHuiyuanActivity.class));
                } else if (getUserType() == 5) {
                    startActivity(new Intent(getActivity(), FendianHuiyuanActivity.class));
                } else if (getUserType() == 1) {
                    if (getBusinessType() == 2) {
                        startActivity(new Intent(SampleApplicationLike.instance.getApplication(), StationFendianHuiyuanActivity.class));
                    } else if (getBusinessType() == 5) {
                        startActivity(new Intent(getActivity(), FendianHuiyuanActivity.class));
                    }
                }
                break;
            // Starts the invite-code request; the popup appears only when that response succeeds
            // and carries data.
            case "3":
                //我的户主
                inquiryUserCodeRequest();
                break;
            // Type 5 and type 3 each have their own screen; every other type, including 0, opens
            // ZhuanquanHuiyuanActivity.
            case "4":
                //增加会员
                if (getUserType() == 5) {
                    startActivity(new Intent(getActivity(), FendianHuiyuanActivity.class));
                } else if (getUserType() == 3) {
                    startActivity(new Intent(getActivity(), HuiyuankaActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), ZhuanquanHuiyuanActivity.class));
                }
                break;
            // Only types 7 and 8 have a statistics screen here; other types get no reaction.
            case "5":
                //进货统计
                if (getUserType() == 7) {
                    startActivity(new Intent(SampleApplicationLike.instance.getApplication(), ProcurementStatisticsActivity.class));
                } else if (getUserType() == 8) {
                    startActivity(new Intent(SampleApplicationLike.instance.getApplication(), DistributorSummaryActivity.class));
                }
                break;
            // The two order screens receive different extras: "intype" as the int 2, or
            // "isbulkPurchase" as the string "1".
            case "6":
                //订单记录
                if (getUserType() == 1) {
                    Intent recordIntent = new Intent(SampleApplicationLike.instance.getApplication(), LifeOrderRecordActivity.class);
                    recordIntent.putExtra("intype", 2);
                    startActivity(recordIntent);
                } else {
                    Intent recordIntent = new Intent(getActivity(), GasStationOrderRecord.class);
                    recordIntent.putExtra("isbulkPurchase", "1");
                    startActivity(recordIntent);
                }
                break;
            case "7":
                //转单记录
                Intent intent1 = new Intent(getActivity(), GasStationOrderRecord3.class);
                // Same extra key as the order-record branch, with "0" instead of "1".
                intent1.putExtra("isbulkPurchase", "0");
                startActivity(intent1);
                break;
            // Only type 5 opens the sales screen.
            case "8":
                //销售信息
                if (getUserType() == 5) {
                    startActivity(new Intent(SampleApplicationLike.instance.getApplication(), SalesInfoActivity.class));
                }
                break;
            // Requires user_subAccountId to hold an integer string, since Integer.parseInt throws
            // NumberFormatException otherwise. Types 2 and 5 pass their own type as the popup
            // mode; other types pass the stored business type, which is -1 when none is stored.
            case "9":
                //邀请朋友
                if (getUserType() == 2) {
                    showPopFormBottom(inviteCodePopWin2, Integer.parseInt(getUserInfo("subAccountId")), 2);
                } else if (getUserType() == 5) {
                    showPopFormBottom(inviteCodePopWin2, Integer.parseInt(getUserInfo("subAccountId")), 5);
                } else {
                    showPopFormBottom(inviteCodePopWin2, Integer.parseInt(getUserInfo("subAccountId")), getBusinessType());
                }
                break;
            // The stored join flag decides whether the already-joined screen or the join form
            // opens.
            case "10":
                //申请加入
                if (getUserisJoin("join")) {
                    startActivity(new Intent(getActivity(), AlreadyJoinActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), JoinActivity.class));
                }
                break;
            case "11":
                //订单处理
                Intent phoneIntent=new Intent(getContext(), PaiHaoChuLiActivity.class);
                // The sub-account id goes into the static InitParam.lifeId before the activity
                // starts, so the new screen can read it from there.
                InitParam.lifeId = Integer.parseInt(getUserInfo("subAccountId"));
                startActivity(phoneIntent);
                break;
        }
    }

    /**
     * Each start refreshes the menu from the server and then fills the header area from stored
     * preferences.
     */
    @Override
    public void onStart() {
        super.onStart();
        inquiryUserMenu();
        // Registration pairs with unregister in onStop; EventBus rejects a second registration of
        // the same subscriber, so the two calls must stay balanced.
        EventBus.getDefault().register(this);
        //获取头像
        ImageUtil.loadImageJhf(getUserHeader(), ibTouxiang, R.drawable.testusericon);
        //获取用户名
        if (getUserisSubAccount("subAccount")) {
            // Sub-accounts show their own name and mobile instead of the main account's.
            tvHuiyuanUsername.setText(getUserInfo("subAccountName"));
            tvHuiyuanUserphone.setText(getUserInfo("subAccountMobile"));
        } else {
            tvHuiyuanUsername.setText(getUserInfo("name"));
            tvHuiyuanUserphone.setText(getUserInfo("mobile"));
        }
        // Type "2" users get the vip2 badge driven by the join flag. All other types use the
        // stored vip string, which hides the badge only when it equals "0"; an absent value reads
        // as "null" and so shows ic_vip.
        if (getUserInfo("type").equals("2")) {
            //获取vip标志
            if (getUserisJoin("join")) {
                ivVipcoin.setVisibility(View.VISIBLE);
                ivVipcoin.setImageResource(R.drawable.vip2);
            } else ivVipcoin.setVisibility(View.GONE);
        } else {
            //获取vip标志
            if (getUserInfo("vip").equals("0")) {
                ivVipcoin.setVisibility(View.GONE);
            } else {
                ivVipcoin.setVisibility(View.VISIBLE);
                ivVipcoin.setImageResource(R.mipmap.ic_vip);
            }
        }
    }

    @Override
    public void onStop() {
        // Unregistering before super.onStop stops share events from reaching a stopped fragment.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView; the bound views must not be touched after this point.
        unbinder.unbind();
    }

    /**
     * Only the settings button is bound here, so the default branch is never reached from this
     * binding.
     */
    @OnClick({R.id.ib_huiyuan_set})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_huiyuan_set:
                //会员设置
                Intent setIntent = new Intent(getActivity(), HuiYuanSetActivity.class);
                // Launched through the activity, so the REQUEST_GO_SETTING result is delivered to
                // the activity rather than to this fragment.
                getActivity().startActivityForResult(setIntent, REQUEST_GO_SETTING);
                break;
            default:
                break;
        }
    }

    /**
     * Called when the fragment is shown or hidden through a transaction. On showing, it
     * re-requests member info and refreshes name and phone, but does not reload the menu or avatar
     * the way onStart does.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            //请求会员信息
            inquiryUserMemberInfoRequest();
            //获取用户名
            if (getUserisSubAccount("subAccount")) {
                tvHuiyuanUsername.setText(getUserInfo("subAccountName"));
                tvHuiyuanUserphone.setText(getUserInfo("subAccountMobile"));
            } else {
                tvHuiyuanUsername.setText(getUserInfo("name"));
                tvHuiyuanUserphone.setText(getUserInfo("mobile"));
            }
            // The server is asked only when the stored vip string is not "1"; once
            // postUserVipRequest stores "1", later showings skip the request.
            if (!getUserInfo("vip").equals("1")) {
                //判断是否是vip
                postUserVipRequest();
            }
        }
    }


    /**
     * 查询用户vip
     */
    private void postUserVipRequest() {
        // Sends the user id and token to the VIP endpoint. Only a successful response whose first
        // record has vip 1 changes anything: it shows ic_vip and stores "1". A vip of 0 leaves the
        // badge as it is.
        OilApi.MyHttpUtils myhttpUtils = new OilApi.MyHttpUtils(getActivity());
        myhttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type jsonType = new TypeToken<ResultBean<vipBean>>() {
                    }.getType();
                    // The TypeToken keeps the generic ResultBean<vipBean> type, which Gson needs
                    // to build the data list elements as vipBean.
                    Result4 = gson.fromJson(s, jsonType);
                    if (Result4.isSuccess()) {
                        // Only the first element of the data list is checked.
                        if (Result4.getData() != null && Result4.getData().get(0).getVip() == 1) {
                            ivVipcoin.setVisibility(View.VISIBLE);
                            ivVipcoin.setImageResource(R.mipmap.ic_vip);
                            // Persisting the flag lets onStart show the badge and lets
                            // onHiddenChanged skip this request next time.
                            storagevip(1);
                        }
                    } else {
                        //获取错误信息并提示
                        //失败提示
                        int respCode = Result4.getRespCode();
                        //获取错误信息
                        String respDescription = Result4.getRespDescription();
                        // Shared response-code handling: 0 is ignored, 1004 and 1005 log the user
                        // out, 1 shows the server's description, and any other code shows a
                        // generic failure toast.
                        switch (respCode) {
                            case 0:
                                break;
                            case 1004:
                            case 1005:
                                //清除本地登录信息
                                SharedPreferences.Editor editor = getActivity().getSharedPreferences("user",
                                        Context.MODE_PRIVATE).edit();
                                // Clearing the whole "user" file removes every stored profile
                                // value, not only the token; commit writes it synchronously before
                                // MainActivity starts.
                                editor.clear();
                                editor.commit();
                                //跳转到首页
                                Intent intent = new Intent(getActivity(), MainActivity.class);
                                startActivity(intent);
                                break;
                            case 1://错误信息提示
                                ToastUtil.showToast(respDescription);
                                break;
                            default:
                                ToastUtil.showToast("保存失败");
                                break;
                        }
                    }
                } catch (Exception e) {
                    // A non-null result means the JSON was parsed and the exception came later, so
                    // the code dispatch runs again; a null result means parsing itself failed,
                    // which is reported as a network error.
                    if (Result4 != null) {
                        //获取错误信息并提示
                        //失败提示
                        int respCode = Result4.getRespCode();
                        //获取错误信息
                        String respDescription = Result4.getRespDescription();
                        switch (respCode) {
                            case 0:
                                break;
                            case 1004:
                            case 1005:
                                //清除本地登录信息
                                SharedPreferences.Editor editor = getActivity().getSharedPreferences("user",
                                        Context.MODE_PRIVATE).edit();
                                editor.clear();
                                editor.commit();
                                //跳转到首页
                                Intent intent = new Intent(getActivity(), MainActivity.class);
                                startActivity(intent);
                                break;

                            case 1://错误信息提示
                                ToastUtil.showToast(respDescription);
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
                // Transport failures are only logged; the badge stays unchanged.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://shop.example/api/user/vip.json", OilApi.userVip(CommonUtil.getUserId(), CommonUtil.getUserToken()));
    }


    /**
     * 查询会员信息
     *
     */
    private void inquiryUserMemberInfoRequest() {
        // Requests member records with the user id and token and caches them in
        // userMemberInfoList; a successful response with null data opens TiedCardActivity.
        OilApi.MyHttpUtils myhttpUtils = new OilApi.MyHttpUtils(getActivity());
        myhttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    // Resetting to null lets the catch block tell a failed parse (still null)
                    // apart from a failure after parsing.
                    Result2 = null;
                    Gson gson = new Gson();
                    Type jsonType = new TypeToken<ResultBean<UserMemberInfo>>() {
                    }.getType();
                    Result2 = gson.fromJson(s, jsonType);
                    // When data is null the user is sent to the card-binding screen instead of
                    // being shown a list.
                    if (Result2.isSuccess()) {
                        if (Result2.getData() != null) {
                            // Clearing and refilling the list in place keeps any holder of this
                            // list reference up to date.
                            if (userMemberInfoList != null) {
                                userMemberInfoList.clear();
                                userMemberInfoList.addAll(Result2.getData());
                                Log.e("newList", "newList");
                            } else {
                                Log.e("oldList", "newList");
                                userMemberInfoList = Result2.getData();
                            }
                            // Takes the status of the first record only.
                            status = userMemberInfoList.get(0).getStatus();
                            //请求成功
                        } else {
                            //如果一次都没有绑定过卡,提示绑卡
                            Intent intent = new Intent(getActivity(), TiedCardActivity.class);
                            startActivity(intent);
                        }
                    } else {
                        //获取错误信息并提示
                        //失败提示
                        int respCode = Result2.getRespCode();
                        //获取错误信息
                        String respDescription = Result2.getRespDescription();
                        // Same code mapping as the VIP request, except the generic message for
                        // unknown codes reads as a query failure.
                        switch (respCode) {
                            case 0:
                                break;
                            case 1004:
                            case 1005:
                                //清除本地登录信息
                                SharedPreferences.Editor editor = getActivity().getSharedPreferences("user",
                                        Context.MODE_PRIVATE).edit();
                                editor.clear();
                                editor.commit();
                                //跳转到首页
                                Intent intent = new Intent(getActivity(), MainActivity.class);
                                startActivity(intent);
                                break;
                            case 1://错误信息提示
                                ToastUtil.showToast(respDescription);
                                break;

                            default:
                                ToastUtil.showToast("查询数据失败");
                                break;
                        }
                    }
                } catch (Exception e) {
                    // Dispatches by code only for a parsed, unsuccessful result; an exception
                    // after a successful parse falls through to the network-error toast.
                    if (Result2 != null && !Result2.isSuccess()) {
                        //获取错误信息并提示
                        //失败提示
                        int respCode = Result2.getRespCode();
                        //获取错误信息
                        String respDescription = Result2.getRespDescription();
                        switch (respCode) {
                            case 0:
                                break;
                            case 1004:
                            case 1005:
                                //清除本地登录信息
                                SharedPreferences.Editor editor = getActivity().getSharedPreferences("user",
                                        Context.MODE_PRIVATE).edit();
                                editor.clear();
                                editor.commit();
                                //跳转到首页
                                Intent intent = new Intent(getActivity(), MainActivity.class);
                                startActivity(intent);
                                break;

                            case 1://错误信息提示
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
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://shop.example/api/user/member/info.json", OilApi.inquiryUserOrderList(CommonUtil.getUserId(), CommonUtil.getUserToken()));
    }

    //查询用户的可用菜单
    private void inquiryUserMenu(){
        // Loads the menu tree for the current user and replaces the contents of menus with the
        // menus of the first data element. This callback has no try/catch, so a parse failure is
        // not turned into a toast here.
        OilApi.MyHttpUtils myhttpUtils = new OilApi.MyHttpUtils(getActivity());
        myhttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                TLog.e("HuiYuanNewFragment", "inquiryUserMenu_onSuccess: " + s);
                // Code 0 is treated as success here, instead of calling isSuccess as the other
                // requests do.
                UserHuiYuanMenuBean userHuiYuanMenuBean = new Gson().fromJson(s, UserHuiYuanMenuBean.class);
                if (userHuiYuanMenuBean.getRespCode() == 0) {
                    menus.clear();
                    // Only the first data element's menus are used; clear before addAll keeps the
                    // same list instance the adapter holds.
                    menus.addAll(userHuiYuanMenuBean.getData().get(0).getMenus());
                    // For user type 7, child entries whose appName equals "食品上架" are removed from
                    // each group before display.
                    if (getUserType() == 7) {
                        for (int i = 0; i <menus .size() ; i++) {
                            List<UserHuiYuanMenuBean.DataBean.OwnMenusBean.ChildrenBean> child = menus.get(i).getChildren();
                            for (int j = 0; j <child .size() ; j++) {
                                if (child.get(j).getAppName().equals("食品上架")){
                                    menus.get(i).getChildren().remove(j);
                                }
                            }

                        }

                    }
                    // The adapter is told once, after both the refill and the type-7 filtering are
                    // finished.
                    menuAdapter.notifyDataSetChanged();
                } else if (userHuiYuanMenuBean.getRespCode() == 1003 ||
                        userHuiYuanMenuBean.getRespCode() == 1004 ||
                        userHuiYuanMenuBean.getRespCode() == 1005 ||
                        userHuiYuanMenuBean.getRespCode() == 1000) {
                    // These four session codes only show a re-login toast; unlike the other
                    // requests, this one does not clear the stored preferences or open
                    // MainActivity.
                    TLog.e("HuiYuanNewFragment", "error_onSuccess: " + userHuiYuanMenuBean.getRespDescription());
                    ToastUtil.showToast("登录已失效，请重新登录");
                } else {
                    ToastUtil.showToast(userHuiYuanMenuBean.getRespDescription());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Transport errors are only logged; the previous menu contents stay on screen.
                TLog.e("HuiYuanNewFragment", "请求失败:" + e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://shop.example/api/member/menu.json", OilApi.inquiryUserOrderList(CommonUtil.getUserId(), CommonUtil.getUserToken()));
    }

    /**
     * Reads the string stored under "user_" plus key; for example getUserInfo("mobile") reads
     * user_mobile. A missing key returns the literal string "null", so callers can call equals
     * safely but must not parse it as a number.
     */
    public String getUserInfo(String key) {
        SharedPreferences sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        return sp.getString("user_" + key, "null");
    }


    /**
     * The business type is stored as an int; -1 is returned when none is stored and matches no
     * branch in handleMenuClick.
     */
    public int getBusinessType() {
        SharedPreferences sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        int businessType = sp.getInt("user_businessType", -1);
        return businessType;
    }

    /**
     * Returns the stored avatar reference, or the string "null" when absent, which is passed on to
     * ImageUtil along with the placeholder drawable.
     */
    private String getUserHeader() {
        SharedPreferences sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        String header = sp.getString("user_header", "null");
        return header;
    }

    /**
     * Stores the VIP flag as a string, matching how getUserInfo("vip") reads it and compares it to
     * "0" and "1"; commit is synchronous, so later reads see it right away.
     */
    private void storagevip(int vip) {
        SharedPreferences.Editor preferences = getActivity().getSharedPreferences("user",
                Context.MODE_PRIVATE).edit();
        //存入数据
        preferences.putString("user_vip", String.valueOf(vip));
        //提交
        preferences.commit();

    }

    /**
     * Boolean flag under "user_" plus key, false when absent; the boxed result is unboxed wherever
     * it is used in an if.
     */
    public Boolean getUserisJoin(String key) {
        SharedPreferences sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        Boolean isJoin = sp.getBoolean("user_" + key, false);
        return isJoin;
    }

    public Boolean getUserisSubAccount(String key) {
        SharedPreferences sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        Boolean isSubAccount = sp.getBoolean("user_" + key, false);
        return isSubAccount;
    }

    /**
     * The type is stored as a string and parsed here. Absent means "0", hence 0, which falls into
     * the "else" branches of handleMenuClick; a non-numeric stored value throws
     * NumberFormatException.
     */
    public int getUserType() {
        SharedPreferences sp = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        // Note the key is "user_type", the same entry that getUserInfo("type") reads in onStart.
        int userType = Integer.valueOf(sp.getString("user_" + "type", "0"));
        return userType;
    }

    /**
     * Shows the invite-friends popup at the bottom centre of ll_huiyuan, dims the window while it
     * is open, and keeps it in mCurrentPop for reuse.
     */
    public void showPopFormBottom(InviteFriendsTypePopWin friendsTypePopWin, String inviteCode) {
        // A popup is built only when none is passed in, so a reused popup keeps the invite code it
        // was constructed with.
        if (friendsTypePopWin == null) {
            friendsTypePopWin = new InviteFriendsTypePopWin(getContext(), inviteCode);
        }
        // The anchor is looked up through the activity's view tree, so ll_huiyuan must be attached
        // to that activity's window when this runs.
        friendsTypePopWin.showAtLocation((View) getActivity().findViewById(R.id.ll_huiyuan),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // The same params field is rewritten on show and on dismiss; dimming works on the whole
        // activity window, not only this fragment.
        params = getActivity().getWindow().getAttributes();
        params.alpha = 0.7f;
        getActivity().getWindow().setAttributes(params);
        // The dismiss listener restores full opacity, so a popup that is never dismissed leaves
        // the window dimmed at 0.7.
        friendsTypePopWin.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params = getActivity().getWindow().getAttributes();
                params.alpha = 1f;
                getActivity().getWindow().setAttributes(params);
            }
        });
        // Storing the popup lets the next invite-code response reuse it instead of building
        // another one.
        mCurrentPop = friendsTypePopWin;
    }

    /**
     * Centre-screen variant that builds the popup from a string code and a mode int; the result is
     * kept in the inviteCodePopWin field for the ShowInviteCodeEvent handler.
     */
    public void showPopFormBottom(InviteCodePopWin inviteCodePopWin, String inviteCode, int i) {
        if (inviteCodePopWin == null) {
            inviteCodePopWin = new InviteCodePopWin(getContext(), inviteCode, i);
        }
        inviteCodePopWin.showAtLocation((View) getActivity().findViewById(R.id.ll_huiyuan),
                Gravity.CENTER, 0, 0);
        params = getActivity().getWindow().getAttributes();
        params.alpha = 0.7f;
        getActivity().getWindow().setAttributes(params);
        inviteCodePopWin.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params = getActivity().getWindow().getAttributes();
                params.alpha = 1f;
                getActivity().getWindow().setAttributes(params);
            }
        });
        // this is needed because the parameter has the same name as the field.
        this.inviteCodePopWin = inviteCodePopWin;
    }

    /**
     * Same as the previous overload, but the popup is built from a numeric id instead of a code
     * string; menu item "9" uses this overload with the sub-account id.
     */
    public void showPopFormBottom(InviteCodePopWin inviteCodePopWin, int id, int i) {
        if (inviteCodePopWin == null) {
            inviteCodePopWin = new InviteCodePopWin(getContext(), id, i);
        }
        inviteCodePopWin.showAtLocation((View) getActivity().findViewById(R.id.ll_huiyuan),
                Gravity.CENTER, 0, 0);
        params = getActivity().getWindow().getAttributes();
        params.alpha = 0.7f;
        getActivity().getWindow().setAttributes(params);
        inviteCodePopWin.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params = getActivity().getWindow().getAttributes();
                params.alpha = 1f;
                getActivity().getWindow().setAttributes(params);
            }
        });
        this.inviteCodePopWin = inviteCodePopWin;
    }

    /**
     * The following handlers run on the main thread because they show popups and start share
     * actions.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShowInviteCodeEvent showInviteCodeEvent) {
        // Mode 1 is passed with the current inviteCode; if inviteCode is still null, the new popup
        // is built with null.
        showPopFormBottom(inviteCodePopWin, inviteCode, 1);
        Log.e("inviteCodePopWin", "来了");
    }

    /**
     * Builds a web share of the register link plus the invite code, with the shared title,
     * description and thumbnail, and sends it to the WEIXIN platform through ShareAction.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShareUrlEvent shareUrlEvent) {
        // If no invite-code response has arrived yet, inviteCode is null and string concatenation
        // appends the text "null".
        url = "http://shop.example/web/register?code=" + inviteCode;
        UMWeb umWeb = new UMWeb(url);
        UMImage umImage = new UMImage(getActivity(), R.drawable.tbofenxiang_bai);
        umWeb.setTitle(shareTitle);
        umWeb.setThumb(umImage);
        umWeb.setDescription(shareDescription);
        // umShareListener receives the share result callbacks.
        new ShareAction(getActivity())
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .withMedia(umWeb)
                .setCallback(umShareListener)
                .share();
        Log.e("inviteCodePopWin", "来了");
    }

    /**
     * Same link and content as the WEIXIN handler, sent to the QQ platform.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShareUrlQQEvent shareUrlQQEvent) {
        url = "http://shop.example/web/register?code=" + inviteCode;
        UMWeb umWeb = new UMWeb(url);
        UMImage umImage = new UMImage(getActivity(), R.drawable.tbofenxiang_bai);
        umWeb.setTitle(shareTitle);
        umWeb.setThumb(umImage);
        umWeb.setDescription(shareDescription);
        new ShareAction(getActivity())
                .setPlatform(SHARE_MEDIA.QQ)
                .withMedia(umWeb)
                .setCallback(umShareListener)
                .share();
        Log.e("inviteCodePopWin", "来了");
    }

    /**
     * Shares to WEIXIN_CIRCLE a fixed page chosen by user type (type 1 or any other), so no invite
     * code is included.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShareUrlPengyouquanEvent shareUrlPengyouquanEvent) {
        if (getUserType() == 1)
            url = "https://h.eqxiu.com/s/S5lok2QN";
        else
            url = "https://i.eqxiu.com/s/SKEyj70X";
        UMWeb umWeb = new UMWeb(url);
        UMImage umImage = new UMImage(getActivity(), R.drawable.tbofenxiang_bai);
        umWeb.setTitle(shareTitle);
        umWeb.setThumb(umImage);
        umWeb.setDescription(shareDescription);
        new ShareAction(getActivity())
                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .withMedia(umWeb)
                .setCallback(umShareListener)
                .share();
        Log.e("inviteCodePopWin", "来了");
    }

    /**
     * Shares to WEIXIN_FAVORITE; the event message "1" selects the first fixed page with
     * shareTitle, and any other message selects the second page with shareDescription as title.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShareUrlWoshoucangEvent shareUrlShoucangEvent) {
        String message = shareUrlShoucangEvent.getMessage();
        if (message.equals("1"))
            url = "https://h.eqxiu.com/s/S5lok2QN";
        else
            url = "https://i.eqxiu.com/s/SKEyj70X";
        UMWeb umWeb = new UMWeb(url);
        UMImage umImage = new UMImage(getActivity(), R.drawable.tbofenxiang_bai);
        if (message.equals("1"))
            umWeb.setTitle(shareTitle);
        else
            umWeb.setTitle(shareDescription);
        umWeb.setThumb(umImage);
        // The description is a fixed string here, unlike in the other handlers.
        umWeb.setDescription("采驿APP");
        new ShareAction(getActivity())
                .setPlatform(SHARE_MEDIA.WEIXIN_FAVORITE)
                .withMedia(umWeb)
                .setCallback(umShareListener)
                .share();
        Log.e("inviteCodePopWin", "来了");
    }

    /**
     * Requests the invite code with the user id, token and stored mobile; when a successful
     * response carries data, its first string becomes inviteCode and the invite-friends popup is
     * shown.
     */
    private void inquiryUserCodeRequest() {
        OilApi.MyHttpUtils myhttpUtils = new OilApi.MyHttpUtils(getActivity());
        myhttpUtils.ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("chy", "inquiryUserCodeRequest_onSuccess: " + s);
                try {
                    Gson gson = new Gson();
                    Type jsonType = new TypeToken<ResultBean<String>>() {
                    }.getType();
                    // Data is parsed as a list of strings; only its first element is used.
                    Result3 = gson.fromJson(s, jsonType);
                    if (Result3.isSuccess()) {
                        // A successful response with null data shows nothing and gives no message.
                        if (Result3.getData() != null) {
                            if (userCodeBeanList != null) {
                                userCodeBeanList.clear();
                                userCodeBeanList.addAll(Result3.getData());
                                Log.e("newList", "newList");
                            } else {
                                Log.e("oldList", "newList");
                                userCodeBeanList = Result3.getData();
                            }
                            // Setting inviteCode here also affects later WEIXIN and QQ shares,
                            // which read the same field.
                            inviteCode = userCodeBeanList.get(0);
                            // Passing mCurrentPop means only the first response builds a popup;
                            // later ones show the stored popup again.
                            showPopFormBottom(mCurrentPop, inviteCode);
                        }
                    } else {
                        //获取错误信息并提示
                        //失败提示
                        int respCode = Result3.getRespCode();
                        //获取错误信息
                        String respDescription = Result3.getRespDescription();
                        switch (respCode) {
                            case 0:
                                break;
                            case 1004:
                            case 1005:
                                //清除本地登录信息
                                SharedPreferences.Editor editor = getActivity().getSharedPreferences("user",
                                        Context.MODE_PRIVATE).edit();
                                editor.clear();
                                editor.commit();
                                //跳转到首页
                                Intent intent = new Intent(getActivity(), MainActivity.class);
                                startActivity(intent);
                                break;
                            case 1://错误信息提示
                                ToastUtil.showToast(respDescription);
                                break;

                            default:
                                ToastUtil.showToast("查询数据失败");
                                break;
                        }
                    }
                } catch (Exception e) {
                    // Result3 is reused between calls, so a non-null value here leads to the code
                    // dispatch; only a null value produces the network-error toast.
                    if (Result3 != null) {
                        //获取错误信息并提示
                        //失败提示
                        int respCode = Result3.getRespCode();
                        //获取错误信息
                        String respDescription = Result3.getRespDescription();
                        switch (respCode) {
                            case 0:
                                break;
                            case 1004:
                            case 1005:
                                //清除本地登录信息
                                SharedPreferences.Editor editor = getActivity().getSharedPreferences("user",
                                        Context.MODE_PRIVATE).edit();
                                editor.clear();
                                editor.commit();
                                //跳转到首页
                                Intent intent = new Intent(getActivity(), MainActivity.class);
                                startActivity(intent);
                                break;

                            case 1://错误信息提示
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
                // Request errors are only logged, and no popup is shown.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://shop.example/api/user/get/inv", OilApi.inquiryUserOrderListCode(CommonUtil.getUserId(), CommonUtil.getUserToken(), getUserInfo("mobile")));
    }

}
