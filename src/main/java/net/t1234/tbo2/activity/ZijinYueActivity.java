/*
 * Shows a user's account balances, fans-ticket balances, cow holdings and dated item rows, with
 * views hidden or shown according to the user type and sub-account flag stored in the "user"
 * SharedPreferences. onCreate sets the visibility and starts the balance, fans-balance-list and
 * vip requests, and onResume starts the server-time request plus requests for type 1 or type 7
 * users. Each request goes through OilApi.MyHttpUtils with a MyHttpUtilsInterface callback, parses
 * the body with Gson, stores the result in shared fields such as vip, currentCow and balanceBeans,
 * and updates the bound views. Response codes 1004 and 1005 wipe the stored user data and open
 * MainActivity. Refund and withdraw popups trigger follow-up requests that reload the affected
 * data, and child screens that return result code 653 cause the same reload in onActivityResult.
 */
package net.t1234.tbo2.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.request.BaseRequest;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.t1234.tbo2.Caiyi.CaiyiMainActivity;
import net.t1234.tbo2.R;
import net.t1234.tbo2.SampleApplicationLike;
import net.t1234.tbo2.account.bean.BalanceBean;
import net.t1234.tbo2.account.bean.UserFansBalanceListBean;
import net.t1234.tbo2.account.bean.UserTicketListBean;
import net.t1234.tbo2.account.recyclerAdapter.UserFansBalanceListAdapter;
import net.t1234.tbo2.account.recyclerAdapter.UserTicketListAdapter;
import net.t1234.tbo2.adpter.recycleradapter.aotuadapter.ZiJinVegeItemAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.BusinessFsqBean;
import net.t1234.tbo2.bean.CowStationBean;
import net.t1234.tbo2.bean.RefundBean;
import net.t1234.tbo2.bean.TaoQiuTimeBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.bean.base.ResultV2Bean;
import net.t1234.tbo2.bean.vipBean;
import net.t1234.tbo2.interf.GetDataListener;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.BalanceFormatUtils;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.util.Utils;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;
import net.t1234.tbo2.widget.GeDotNumPopupView;
import net.t1234.tbo2.widget.RefundPopupView;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Screen built on BaseActivity, from which it also uses the inherited loadingDialog around the
 * refund and withdraw requests.
 */
public class ZijinYueActivity extends BaseActivity {

    @BindView(R.id.zijinyue_ib_back)
    ImageButton zijinyueIbBack;
    @BindView(R.id.tv_balance_current)
    TextView tvBalanceCurrent;
    @BindView(R.id.tv_balance_current_zjye)
    TextView tvBalanceCurrentZjye;
    @BindView(R.id.tv_shangjia_chujin)
    TextView tv_shangjia_chujin;
    @BindView(R.id.tv_balance_available)
    TextView tvBalanceAvailable;
    @BindView(R.id.tv_balance_freeze)
    TextView tvBalanceFreeze;
    @BindView(R.id.tv_youpiaobalance_current)
    TextView tvYoupiaobalanceCurrent;
    @BindView(R.id.tv_zijinyue_title1)
    TextView tvTitle1;
    @BindView(R.id.tv_zijinyue_gwq)
    TextView tvZijinyueGwq;
    @BindView(R.id.tv_zijinyue_gwq_title2)
    TextView tvZijinyueGwqTitle2;
    @BindView(R.id.ll_zichanyue_gwq)
    LinearLayout llZichanyueGwq;
    @BindView(R.id.cv_zjye)
    CardView cvZijinyue;
    @BindView(R.id.cv_zichanyue_zyyp)
    CardView cvFensiquan;
    @BindView(R.id.cv_hyj)
    CardView cvHuiyuanquan;
    @BindView(R.id.ll_zichanyue_tyyp)
    LinearLayout llZichanyueTyyp;
    @BindView(R.id.tv_zijinyue_title2)
    TextView tvZijinyueTitle2;
    @BindView(R.id.tv_zijinyue_title3)
    TextView tvZijinyueTitle3;
    @BindView(R.id.tv_shucai_time)
    TextView tvShucaiTime;
    @BindView(R.id.tv_dujia_time)
    TextView tvDujiaTime;
    @BindView(R.id.tv_shucai_caozuo)
    TextView tvShucaiCaozuo;
    @BindView(R.id.tv_dujia_caozuo)
    TextView tvDujiaCaozuo;
    @BindView(R.id.ll_shangjia_chujin)
    LinearLayout ll_shangjia_chujin;
    @BindView(R.id.tv_nianka_title)
    TextView tvNiankaTitle;
    @BindView(R.id.textView19)
    TextView textView19;
    @BindView(R.id.cv_yangniuchang)
    CardView cvYangniuchang;
    @BindView(R.id.ll_shucai_item)
    LinearLayout llShucaiItem;
    @BindView(R.id.ll_dujia_item)
    LinearLayout llDujiaItem;
    @BindView(R.id.ll_ync_item)
    LinearLayout ll_ync_item;
    @BindView(R.id.ll_nianka)
    LinearLayout llNianKa;
    @BindView(R.id.tv_weixinzhigou)
    TextView tvWeixinzhigou;
    @BindView(R.id.tv_yuegouquan)
    TextView tvYuegouquan;
    @BindView(R.id.rv_zijinyue_zyyp)
    RecyclerView rvZijinyueZyyp;
    @BindView(R.id.rv_vege_list)
    RecyclerViewEmptySupport rvVegeList;
    @BindView(R.id.cv_vege)
    CardView cvVege;
    @BindView(R.id.tv_vege_tuikuan)
    TextView tvVegeTuikuan;
    @BindView(R.id.tv_vege_title1)
    TextView tvVegeTitle1;
    @BindView(R.id.by_huiyuan)
    TextView byHuiyuan;

    @BindView(R.id.by_shopping)
    TextView byShopping;
    @BindView(R.id.by_huiyuan_chujin)
    TextView by_huiyuan_chujin;

    /**
     * These three views are filled only by getBussinessFsqRequest, which onResume calls only for
     * user type 7.
     */
    @BindView(R.id.tv_fsq_dots_num)
    TextView tv_fsq_dots_num; //粉丝券 - 个数

    @BindView(R.id.tv_fsq_cus_num)
    TextView tv_fsq_cus_num; //客户数量

    @BindView(R.id.tv_fsq_je)
    TextView tv_fsq_je; //粉丝券 - 总金额

    @BindView(R.id.tv_zidong_chujin)
    TextView tv_zidong_chujin;
    @BindView(R.id.ll_user_fsq)
    LinearLayout ll_user_fsq;
    @BindView(R.id.ll_business_fsq)
    LinearLayout ll_business_fsq;
    /**
     * Adapter over the times list. It is attached to rvVegeList only for type 1 users, but
     * taoqiudujiaRequest refreshes it for every user type.
     */
    private ZiJinVegeItemAdapter timeAdapter;

    /**
     * Paging offset for the ticket list. It goes back to 1 when a page returns fewer than 10 items
     * and otherwise grows by 10; for example, a full page of 10 at offset 1 moves it to 11.
     */
    private int fromIndex = 1;
    /**
     * The ticket list is kept as one object across responses, because the adapter built over it
     * reads the same reference.
     */
    private List<UserTicketListBean> list;
    private UserTicketListAdapter adapter;

    /**
     * Holds the one formatted date string shown by timeAdapter; it is filled by taoqiudujiaRequest
     * and must not be reassigned, since the adapter keeps this instance.
     */
    private ArrayList<String> times;
    /**
     * Shared by checkBalanceRequest and checkYoupiaoRequest. If a later parse throws, the field
     * still holds the earlier response, and the catch branches read that one.
     */
    private ResultBean<BalanceBean> Result;
    private ResultBean<UserTicketListBean> Result2;
    /**
     * First element of the balance data. It stays null until a balance response is parsed, and
     * onChujinClicked does nothing while it is null.
     */
    private BalanceBean balanceBeans;
    private RecyclerView recyclerView;
    private RecyclerView fansBalanceRecyclerView;
    /**
     * Shared by ticketRefund and businessWithdraw, whose catch blocks read the codes from
     * whichever response was parsed last.
     */
    private RefundBean refundBean;
    private UserFansBalanceListAdapter fansBalanceAdapter;
    private ResultBean<UserFansBalanceListBean> vegeBalanceListResult;

    /**
     * Holds only the fans-balance entries with a positive balance. It is cleared at the start of
     * each checkVegeBalanceListRequest, and the click handlers index into it by adapter position.
     */
    private List<UserFansBalanceListBean> vegebalencelist;
    private ResultBean<vipBean> vipResult;
    /**
     * Cow count from the last cow-station response. The tv_ync_back button opens the cow screen
     * only when this is above zero.
     */
    private int currentCow = 0;
    private CowStationBean cowStationBean = null;
    /**
     * Starts at 0. For type 1 it is seeded from stored preferences in onResume and then
     * overwritten by the vip response. It is pushed into fansBalanceAdapter and gates the refund
     * click.
     */
    private int vip = 0;

    /**
     * Starts the child screen with request code 653. onActivityResult compares resultCode, not
     * requestCode, with 653, so a reload happens only if the child sets result 653.
     */
    @OnClick(R.id.tv_fsq_cqkh)
    public void onBusinessFsqClicked() {
        Intent intent = new Intent(this, ChiQuanKeHuListActivity.class);
        startActivityForResult(intent, 653);
    }


    @OnClick(R.id.tv_yuegouquan)
    public void onTvYuegouquanClicked() {
        Intent intent = new Intent(this, YueGouquanActivity.class);
        startActivityForResult(intent, 653);
    }

    @OnClick(R.id.tv_weixinzhigou)
    public void onTvWeixinzhigouClicked() {
        Intent intent = new Intent(this, ChurujinActivity.class);
        startActivityForResult(intent, 653);
    }

    /**
     * tv_hyq_mx and tv_zjye_mx open the same screen. The fans-ticket detail screen is chosen by
     * user type: type 1 gets the user list and every other type gets the business list.
     */
    @OnClick({R.id.tv_hyq_mx, R.id.tv_zjye_mx, R.id.tv_fsq_mx, R.id.tv_djc_mx, R.id.tv_ync_ry})
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_hyq_mx:
                startActivity(new Intent(ZijinYueActivity.this, FansOrderListHYQActivity.class));
                break;
            case R.id.tv_zjye_mx:
                startActivity(new Intent(ZijinYueActivity.this, FansOrderListHYQActivity.class));
                break;
            case R.id.tv_fsq_mx:
                if (getUserType() == 1) {
                    startActivity(new Intent(this, FansOrderListActivity.class));
                } else {
                    startActivity(new Intent(this, FansOrderListBusinessActivity.class));
                }
                break;
            case R.id.tv_djc_mx:
                startActivity(new Intent(this, DuJiaXiangQingActivity.class));
                break;
            case R.id.tv_ync_ry:
                startActivity(new Intent(this, YangNiuChangActivity.class));
                break;
        }
    }

    /**
     * Returning cows needs at least one cow from the last station response; otherwise only a toast
     * shows. Buying always opens the cow screen.
     */
    @OnClick({R.id.tv_ync_back, R.id.tv_ync_buy})
    public void onYNCClick(View view) {
        switch (view.getId()) {
            case R.id.tv_ync_back:
                if (currentCow > 0) {
                    startActivity(new Intent(ZijinYueActivity.this, YangNiuChangActivity.class));
                } else {
                    ToastUtil.showToast("暂无奶牛可退");
                }
                break;
            case R.id.tv_ync_buy:
                startActivity(new Intent(ZijinYueActivity.this, YangNiuChangActivity.class));
                break;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_zijinyue;
    }

    /**
     * The visibility setup below decides which cards each user type sees before any request
     * answers. The three requests at the end then fill those cards asynchronously.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before the first use of a bound field such as cvYangniuchang below.
        ButterKnife.bind(this);

        recyclerView = findViewById(R.id.rv_zijinyue_zyyp);
        fansBalanceRecyclerView = findViewById(R.id.rv_zijinyue_zyyp_fans_balance);
        fromIndex = 1;
        times = new ArrayList<>();
        vegebalencelist = new ArrayList<>();
        // The adapter keeps a reference to times, so taoqiudujiaRequest changes that list in place
        // instead of replacing it.
        timeAdapter = new ZiJinVegeItemAdapter(this, times);

        // The cow card is hidden by default and shown again only in the type 1 branch just below,
        // so every other type never sees it.
        cvYangniuchang.setVisibility(View.GONE);
        // Type 1 sees the fans card, cow card, vege list and member-ticket card. All other types
        // see the funds card instead. The later checks only adjust views for types 2 to 6, and any
        // other type keeps what this branch and the layout set.
        if (getUserType() == 1) {

            cvFensiquan.setVisibility(View.VISIBLE);

            llZichanyueGwq.setVisibility(View.GONE);

            cvYangniuchang.setVisibility(View.VISIBLE);
            llNianKa.setVisibility(View.GONE);

            // The view is hidden, but it still gets a listener, so making it visible again is
            // enough to enable the ChurujinActivity shortcut.
            findViewById(R.id.by_huiyuan).setVisibility(View.GONE);
            findViewById(R.id.by_huiyuan).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), ChurujinActivity.class);
                    startActivity(intent);
                }
            });

            cvVege.setVisibility(View.VISIBLE);
            // The vege list uses timeAdapter, so it shows the single date row produced by
            // taoqiudujiaRequest.
            rvVegeList.setLayoutManager(new LinearLayoutManager(this));
            rvVegeList.setAdapter(timeAdapter);

            cvZijinyue.setVisibility(View.GONE);
            cvHuiyuanquan.setVisibility(View.VISIBLE);
        } else {
            llZichanyueGwq.setVisibility(View.GONE);

            llNianKa.setVisibility(View.GONE);
            cvVege.setVisibility(View.GONE);

            cvZijinyue.setVisibility(View.VISIBLE);
            cvHuiyuanquan.setVisibility(View.GONE);
        }

        // Type 3 hides the fans card and the tyyp row and relabels the third title.
        if (getUserType() == 3) {

            cvFensiquan.setVisibility(View.GONE);

            llZichanyueTyyp.setVisibility(View.GONE);

            tvZijinyueTitle3.setText("2.专用粉丝券");
        }
        // For types 4, 2 and 6, both the sub-account branch and the main-account branch hide the
        // same two views. Only type 5 treats a main account differently, leaving llZichanyueTyyp
        // as it was.
        if (getUserType() == 4) {

            // getUserisSubAccount builds the key "user_subAccount" from this argument and defaults
            // to false when it is absent.
            if (getUserisSubAccount("subAccount")) {    //子账户

                llZichanyueTyyp.setVisibility(View.GONE);
                cvFensiquan.setVisibility(View.GONE);
            } else {
                llZichanyueTyyp.setVisibility(View.GONE);
                cvFensiquan.setVisibility(View.GONE);
            }
        }
        if (getUserType() == 2) {

            if (getUserisSubAccount("subAccount")) {    //子账户
                llZichanyueTyyp.setVisibility(View.GONE);
                cvFensiquan.setVisibility(View.GONE);
            } else {
                llZichanyueTyyp.setVisibility(View.GONE);
                cvFensiquan.setVisibility(View.GONE);
            }
        }

        if (getUserType() == 5) {

            if (getUserisSubAccount("subAccount")) {    //子账户
                llZichanyueTyyp.setVisibility(View.GONE);
                cvFensiquan.setVisibility(View.GONE);
            } else {
                cvFensiquan.setVisibility(View.GONE);
            }
        }
        if (getUserType() == 6) {

            if (getUserisSubAccount("subAccount")) {    //子账户
                llZichanyueTyyp.setVisibility(View.GONE);
                cvFensiquan.setVisibility(View.GONE);
            } else {
                llZichanyueTyyp.setVisibility(View.GONE);
                cvFensiquan.setVisibility(View.GONE);
            }
        }


        // The three requests run without waiting for each other. checkVegeBalanceListRequest reads
        // vip when it builds its adapter, and postVipRequest pushes vip into that adapter if it
        // already exists, so the adapter ends up with the latest vip whichever response comes
        // first.
        checkBalanceRequest();
        checkVegeBalanceListRequest();

        postVipRequest();

        // The shopping screen gets the stored token as an extra; if no token is stored, it
        // receives the literal string "null" that getUserToken returns as its default.
        findViewById(R.id.by_shopping).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ZijinYueActivity.this, CaiyiMainActivity.class);
                intent.putExtra("token", getUserToken());
                startActivity(intent);
            }
        });
    }

    /**
     * Runs after onCreate and again every time the screen returns to the foreground, so these
     * requests repeat on each return while the onCreate ones do not.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // Runs for every user type, which refreshes the single date row even when the vege list is
        // hidden.
        taoqiudujiaRequest();

        if (getUserType() == 1) {
            // Seeds vip from the stored value so the adapter and the refund rule have a value
            // before the vip response arrives. A stored value that is not numeric makes
            // Integer.valueOf throw here.
            vip = Integer.valueOf(Utils.getUserVIP(getBaseContext()));
            getCowInfoRequest();
            // For type 1 this is a second vip request on first display, because onCreate has
            // already sent one.
            postVipRequest();
            getCowListRequest();
        }

        // Type 7 sees the business fans summary and the automatic-withdraw label, and its summary
        // is requested here. Every other type sees the manual withdraw button and the user fans
        // section.
        if (getUserType() != 7) {
            by_huiyuan_chujin.setVisibility(View.VISIBLE);
            tv_zidong_chujin.setVisibility(View.INVISIBLE);
            ll_business_fsq.setVisibility(View.GONE);
            ll_user_fsq.setVisibility(View.VISIBLE);
        } else {
            by_huiyuan_chujin.setVisibility(View.GONE);
            tv_zidong_chujin.setVisibility(View.VISIBLE);
            ll_business_fsq.setVisibility(View.VISIBLE);
            ll_user_fsq.setVisibility(View.GONE);
            getBussinessFsqRequest();
        }


    }


    /**
     * Fetches the vip flag for the stored user id and token. On success it takes the first element
     * of the data list, stores 1 in preferences when it is set, and updates the field and the fans
     * adapter. A value of 0 is not written to preferences, so a stored 1 stays until something
     * else overwrites it.
     */
    private void postVipRequest() {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {

            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<vipBean>>() {
                    }.getType();
                    vipResult = gson.fromJson(s, type);
                    if (vipResult.isSuccess()) {
                        if (vipResult.getData() != null) {
                            // An empty data list makes get(0) throw, and control goes to the catch
                            // block, which then reads the codes of the parsed response.
                            vipBean bean = vipResult.getData().get(0);
                            if (bean.getVip() == 1) {
                                storagevip(1);
                            }

                            vip = bean.getVip();

                            // The adapter exists only after a fans-balance response has been
                            // handled. Before that, the new vip reaches it when
                            // checkVegeBalanceListRequest builds it.
                            if (fansBalanceAdapter != null) {
                                fansBalanceAdapter.setVip(vip);
                                fansBalanceAdapter.notifyDataSetChanged();
                            }

                        }

                    } else {
                        // Error codes are handled like this: 1004 and 1005 clear the whole "user"
                        // preference file and go to MainActivity, 1 shows the server text, 0 shows
                        // nothing, and any other code shows a fixed failure toast.
                        int respCode = vipResult.getRespCode();
                        String respDescription = vipResult.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences sharedPreferences = getBaseContext().getSharedPreferences("user",
                                    MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            // clear followed by commit removes the token, id and type
                            // synchronously, so MainActivity and later reads see no stored user.
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(getBaseContext(), MainActivity.class);
                            startActivity(intent);
                        } else {
                            if (respCode == 1) {
                                ToastUtil.showToast(respDescription, Toast.LENGTH_SHORT);
                            } else {
                                if (respCode != 0) {
                                    ToastUtil.showToast("保存失败", Toast.LENGTH_SHORT);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // A non-null vipResult means a response was parsed before the exception, on
                    // this call or an earlier one, so its codes get the same handling as above.
                    // Null means nothing was ever parsed, and only a network-error toast is shown.
                    if (vipResult != null) {
                        int respCode = vipResult.getRespCode();
                        String respDescription = vipResult.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences sharedPreferences = getBaseContext().getSharedPreferences("user",
                                    MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(getBaseContext(), MainActivity.class);
                            startActivity(intent);
                        } else {
                            if (respCode == 1) {
                                ToastUtil.showToast(respDescription);
                            } else {
                                if (respCode != 0) {
                                    ToastUtil.showToast("保存失败");
                                }
                            }
                        }
                        e.printStackTrace();
                    } else {
                        ToastUtil.showToast("网络错误,请检查网络连接");
                    }
                }

            }

            // Transport failures are only logged; no view changes and no toast appears.
            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://portal.app.example/api/user/vip.json", OilApi.userVip(getUserId_2(), getUserToken()));

    }


    /**
     * 获取奶牛信息
     */
    private void getCowInfoRequest() {
        // Fetches the cow station for the stored user. When respCode is 0 and data is present, it
        // records the adopted count and shows it in red through an HTML font tag. The amount shown
        // is price times count, so a price of 1200 with 3 cows passes 3600 to the formatter.
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
                                                 @Override
                                                 public void onStart(BaseRequest request) {

                                                 }

                                                 @Override
                                                 public void onSuccess(String s, Call call, Response response) {
                                                     Log.e("chy", "getCowInfoRequest_onSuccess: " + s);
                                                     try {
                                                         Gson gson = new Gson();
                                                         CowStationBean bean = gson.fromJson(s, CowStationBean.class);
                                                         if (bean.getRespCode() == 0 && bean.getData() != null) {
                                                             currentCow = bean.getData().getUserAdopted();
                                                             Spanned text = Html.fromHtml("奶牛"
                                                                     + "<font color='" + "#ff4444" + "'>"
                                                                     + currentCow
                                                                     + "</font>"
                                                                     + "头");
                                                             tv_ync_num.setText(text);
                                                             tv_ync_balance.setText(BalanceFormatUtils.toStandardBalance(bean.getData().getPrice() * currentCow));
                                                         } else {
                                                             // Only 1004 and 1005 are acted on here; any other
                                                             // nonzero code leaves the views unchanged with no
                                                             // toast.
                                                             if (bean.getRespCode() == 1004 || bean.getRespCode() == 1005) {
                                                                 //清除用户信息
                                                                 SharedPreferences sharedPreferences = getSharedPreferences("user",
                                                                         MODE_PRIVATE);
                                                                 SharedPreferences.Editor editor = sharedPreferences.edit();
                                                                 editor.clear();
                                                                 editor.commit();
                                                                 Intent intent = new Intent(SampleApplicationLike.instance.getApplication(),
                                                                         MainActivity.class);
                                                                 startActivity(intent);
                                                             }
                                                         }

                                                     } catch (Exception e) {
                                                         // Any parse or view failure is only logged, so the
                                                         // count and amount keep their previous text.
                                                         Log.e("chy", "getUserInfoRequest_error: " + e);
                                                     }
                                                 }

                                                 @Override
                                                 public void onError(Call call, Response response, Exception e) {
                                                     Log.e("请求失败:", e.toString());
                                                 }

                                                 @Override
                                                 public void onAfter(String s, Exception e) {

                                                 }
                                             },
                "https://gateway.app.example/vege/cow/station", OilApi.inquiryCowStation(getUserId_2(), getUserToken()));
    }

    /**
     * These cow views are declared here but bound by the same ButterKnife.bind call in onCreate,
     * and both cow callbacks write to them.
     */
    @BindView(R.id.tv_ync_num)
    TextView tv_ync_num; //奶牛数量
    @BindView(R.id.tv_ync_balance)
    TextView tv_ync_balance;//奶牛金额
    @BindView(R.id.tv_ync_back)
    TextView tv_ync_back;
    @BindView(R.id.tv_ync_buy)
    TextView tv_ync_buy;

    /**
     * The response body is only logged, and nothing on screen depends on it.
     */
    private void getCowListRequest() {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
                                                 @Override
                                                 public void onStart(BaseRequest request) {

                                                 }

                                                 @Override
                                                 public void onSuccess(String s, Call call, Response response) {
                                                     Log.e("chy", "getCowListRequest_onSuccess: " + s);
                                                 }

                                                 @Override
                                                 public void onError(Call call, Response response, Exception e) {
                                                     Log.e("请求失败:", e.toString());
                                                 }

                                                 @Override
                                                 public void onAfter(String s, Exception e) {

                                                 }
                                             },
                "https://gateway.app.example/vege/cow/user/list", OilApi.inquiryCowUserList(getUserId_2(), getUserToken()));
    }

    /**
     * Fetches the business fans summary for type 7 users with the same parameters used by the cow
     * list request. On respCode 0 with data, it fills the count, customer and total-amount views.
     * Codes 1004 and 1005 log the user out, and other codes show the server text.
     */
    private void getBussinessFsqRequest() {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
                                                 @Override
                                                 public void onStart(BaseRequest request) {

                                                 }

                                                 @Override
                                                 public void onSuccess(String s, Call call, Response response) {
                                                     Log.e("chy", "getBussinessFsqRequest_onSuccess: " + s);
                                                     try {
                                                         Gson gson = new Gson();
                                                         BusinessFsqBean bean = gson.fromJson(s, BusinessFsqBean.class);
                                                         if (bean.getRespCode() == 0 && bean.getData() != null) {
                                                             // Concatenating with "" turns each value into a
                                                             // String, so setText never receives an int, which it
                                                             // would treat as a resource id.
                                                             tv_fsq_dots_num.setText("" + bean.getData().getDots());
                                                             tv_fsq_cus_num.setText("" + bean.getData().getCustomers());
                                                             tv_fsq_je.setText(BalanceFormatUtils.toStandardBalance(bean.getData().getTotalBalance()));
                                                         } else {
                                                             if (bean.getRespCode() == 1004 || bean.getRespCode() == 1005) {
                                                                 //清除用户信息
                                                                 SharedPreferences sharedPreferences = getSharedPreferences("user",
                                                                         MODE_PRIVATE);
                                                                 SharedPreferences.Editor editor = sharedPreferences.edit();
                                                                 editor.clear();
                                                                 editor.commit();
                                                                 Intent intent = new Intent(SampleApplicationLike.instance.getApplication(),
                                                                         MainActivity.class);
                                                                 startActivity(intent);
                                                             } else {
                                                                 ToastUtil.showToast(bean.getRespDescription(), Toast.LENGTH_LONG);
                                                             }
                                                         }

                                                     } catch (Exception e) {
                                                         Log.e("chy", "getBussinessFsqRequest_error: " + e);
                                                     }
                                                 }

                                                 @Override
                                                 public void onError(Call call, Response response, Exception e) {
                                                     Log.e("请求失败:", e.toString());
                                                 }

                                                 @Override
                                                 public void onAfter(String s, Exception e) {

                                                 }
                                             },
                "https://gateway.app.example/vege/equ/query/retail/collect", OilApi.inquiryCowUserList(getUserId_2(), getUserToken()));
    }

    /**
     * 奶牛退款
     *
     * @param refundId
     */
    private void refundCowRequest(long refundId) {
        // Sends a cow refund for refundId and handles the reply as a cow-station response. On
        // success it redraws the count and amount the same way getCowInfoRequest does. Codes 1004
        // and 1005 log the user out, and other codes show the server text.
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
                                                 @Override
                                                 public void onStart(BaseRequest request) {

                                                 }

                                                 @Override
                                                 public void onSuccess(String s, Call call, Response response) {
                                                     Log.e("chy", "getCowInfoRequest_onSuccess: " + s);
                                                     try {
                                                         Gson gson = new Gson();
                                                         CowStationBean bean = gson.fromJson(s, CowStationBean.class);
                                                         if (bean.getRespCode() == 0 && bean.getData() != null) {
                                                             currentCow = bean.getData().getUserAdopted();
                                                             Spanned text = Html.fromHtml("奶牛"
                                                                     + "<font color='" + "#ff4444" + "'>"
                                                                     + currentCow
                                                                     + "</font>"
                                                                     + "头");
                                                             tv_ync_num.setText(text);
                                                             tv_ync_balance.setText(BalanceFormatUtils.toStandardBalance(bean.getData().getPrice() * currentCow));
                                                         } else {
                                                             if (bean.getRespCode() == 1004 || bean.getRespCode() == 1005) {
                                                                 //清除用户信息
                                                                 SharedPreferences sharedPreferences = getSharedPreferences("user",
                                                                         MODE_PRIVATE);
                                                                 SharedPreferences.Editor editor = sharedPreferences.edit();
                                                                 editor.clear();
                                                                 editor.commit();
                                                                 Intent intent = new Intent(SampleApplicationLike.instance.getApplication(),
                                                                         MainActivity.class);
                                                                 startActivity(intent);
                                                             } else {
                                                                 ToastUtil.showToast(bean.getRespDescription(), Toast.LENGTH_LONG);
                                                             }
                                                         }

                                                     } catch (Exception e) {
                                                         Log.e("chy", "getUserInfoRequest_error: " + e);
                                                     }
                                                 }

                                                 @Override
                                                 public void onError(Call call, Response response, Exception e) {
                                                     Log.e("请求失败:", e.toString());
                                                 }

                                                 @Override
                                                 public void onAfter(String s, Exception e) {

                                                 }
                                             },
                "https://gateway.app.example/vege/cow/refund", OilApi.inquiryCowRefund(getUserId_2(), getUserToken(), refundId));
    }

    /**
     * 查询专用粉丝券
     */
    private void checkZhuanyongYoupiaoRequest() {
        // Fetches the user's ticket list and rebuilds its adapter on each response. The
        // child-click handler routes by ticket type: "life" opens LifeActivity2, "station" opens
        // StationDetails, "vege" does nothing, and the renew button opens ScanRechargeActivity for
        // any type except "vege".
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {

            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<UserTicketListBean>>() {
                    }.getType();
                    Result2 = gson.fromJson(s, type);
                    if (Result2.isSuccess()) {
                        if (Result2.getData() != null) {

                            // Refilling the existing list in place keeps the same object that any
                            // earlier adapter still holds. The first response simply adopts the
                            // parsed list.
                            if (list != null) {
                                list.clear();
                                list.addAll(Result2.getData());
                                Log.e("newList", "newList");
                            } else {
                                Log.e("oldList", "newList");
                                list = Result2.getData();
                            }
                            recyclerView.setLayoutManager(new LinearLayoutManager(ZijinYueActivity.this));
                            adapter = new UserTicketListAdapter(R.layout.item_user_ticket_list, list);
                            // The clicked child is identified by comparing it with the views
                            // looked up at position i, since one listener serves both buttons of a
                            // row.
                            adapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
                                TextView tv = (TextView) baseQuickAdapter.getViewByPosition(recyclerView, i, R.id.tv_userticket_faxingdanwei);
                                TextView xufei = (TextView) baseQuickAdapter.getViewByPosition(recyclerView, i, R.id.tv_userticket_xufei);
                                if (view.equals(tv)) {
                                    if (list.get(i).getType().equals("life")) {
                                        startActivityForResult(new Intent(SampleApplicationLike.instance.getApplication(), LifeActivity2.class)
                                                .putExtra("stationId", list.get(i).getStationId())
                                                .putExtra("stationName", list.get(i).getStationName()), 653);
                                    } else if (list.get(i).getType().equals("station")) {
                                        startActivityForResult(new Intent(SampleApplicationLike.instance.getApplication(), StationDetails.class)
                                                .putExtra("stationId", list.get(i).getStationId())
                                                .putExtra("stationName", list.get(i).getStationName()), 653);
                                    } else if (list.get(i).getType().equals("vege")) {
                                    }
                                } else if (view.equals(xufei)) {
                                    if (!list.get(i).getType().equals("vege")) {
                                        startActivityForResult(new Intent(SampleApplicationLike.instance.getApplication(), ScanRechargeActivity.class)
                                                .putExtra("stationId", list.get(i).getStationId())
                                                .putExtra("type", list.get(i).getType()), 653);
                                    }
                                }
                            });
                            recyclerView.setAdapter(adapter);
                            // The refresh is posted to the UI thread through runOnUiThread, so it
                            // runs there whichever thread delivered the callback.
                            runOnUiThread(() -> {
                                adapter.notifyDataSetChanged();
                            });
                            if (fromIndex > 1) {
                                adapter.notifyDataSetChanged();
                            }
                            // For example, 7 tickets reset the offset to 1, while 10 tickets at
                            // offset 11 move it to 21.
                            if (list.size() < 10) {
                                fromIndex = 1;
                            } else {
                                fromIndex = fromIndex + 10;
                            }

                        } else {
                            // A successful response without data hides the whole fans card.
                            cvFensiquan.setVisibility(View.GONE);
                        }

                    } else {
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences sharedPreferences = getSharedPreferences("user",
                                    MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(ZijinYueActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else {
                            if (respCode == 1) {
                                ToastUtil.showToast(respDescription);
                            } else {
                                if (respCode != 0) {

                                    ToastUtil.showToast(respDescription);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    if (Result != null) {
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences sharedPreferences = getSharedPreferences("user",
                                    MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(ZijinYueActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else {
                            if (respCode == 1) {
                                ToastUtil.showToast(respDescription);
                            } else {
                                if (respCode != 0) {
                                    ToastUtil.showToast(respDescription);
                                }
                            }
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
        }, "https://portal.app.example/api/user/ticket/list.json", OilApi.checkBalance(getUserId_2(), getUserToken()));
    }


    /**
     * 查询粉丝券余额列表
     */
    private void checkVegeBalanceListRequest() {
        // Clearing the list and notifying the old adapter first removes stale rows from the screen
        // while the new request is pending.
        vegebalencelist.clear();
        if (fansBalanceAdapter != null) {
            fansBalanceAdapter.notifyDataSetChanged();
        }
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {

            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("chy", "checkVegeBalanceListRequest_onSuccess: " + s);
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<UserFansBalanceListBean>>() {
                    }.getType();
                    vegeBalanceListResult = gson.fromJson(s, type);
                    if (vegeBalanceListResult.isSuccess()) {
                        if (vegeBalanceListResult.getData() != null) {

                            // Only positive balances are kept; for example, balances of 0, 12.5
                            // and -1 leave a single row for 12.5.
                            for (UserFansBalanceListBean bean : vegeBalanceListResult.getData()) {
                                if (bean.getBalance() > 0) {
                                    vegebalencelist.add(bean);
                                }
                            }
                            fansBalanceRecyclerView.setLayoutManager(new LinearLayoutManager(ZijinYueActivity.this));
                            // A new adapter is built over the same list on each response and given
                            // the current vip, so its rows reflect the latest vip value known at
                            // this point.
                            fansBalanceAdapter = new UserFansBalanceListAdapter(R.layout.item_fans_balance_list, vegebalencelist);
                            fansBalanceAdapter.setVip(vip);
                            fansBalanceAdapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
                                TextView xufei = (TextView) baseQuickAdapter.getViewByPosition(fansBalanceRecyclerView, i, R.id.tv_userticket_xufei);
                                TextView tuikuan = (TextView) baseQuickAdapter.getViewByPosition(fansBalanceRecyclerView, i, R.id.tv_userticket_back);
                                TextView tv = (TextView) baseQuickAdapter.getViewByPosition(fansBalanceRecyclerView, i, R.id.tv_userticket_faxingdanwei);
                                // Renew opens the recharge screen with the entry's businessId,
                                // equCode and dotId, using request code 653 so that a child
                                // returning 653 triggers a reload.
                                if (view.equals(xufei)) {
                                    Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), FansVegeRechargeActivity.class);
                                    intent.putExtra("businessId", vegebalencelist.get(i).getBusinessId());
                                    intent.putExtra("equCode", vegebalencelist.get(i).getEquCode());
                                    intent.putExtra("dotId", vegebalencelist.get(i).getDotId());
                                    startActivityForResult(intent, 653);
                                } else if (view.equals(tuikuan)) {
                                    // For vip users, a refund click on a balance of 30 or more
                                    // does nothing. With vip 1 a balance of 45 is ignored and 20
                                    // opens the popup; with vip 0 every balance opens it.
                                    if (vip == 1) {
                                        if (vegebalencelist.get(i).getBalance() >= 30) {
                                            return;
                                        }
                                    }
                                    // The popup gets the balance and the enableRefund value from
                                    // the clicked entry. Its listener parses the entered text with
                                    // Double.valueOf, which throws NumberFormatException on
                                    // non-numeric text, and then sends the refund for that entry's
                                    // businessId.
                                    new XPopup.Builder(ZijinYueActivity.this)
                                            .dismissOnTouchOutside(false)
                                            .asCustom(new RefundPopupView(ZijinYueActivity.this, vegebalencelist.get(i).getBalance(),
                                                    vegebalencelist.get(i).getEnableRefund(), new GetDataListener() {
                                                @Override
                                                public void data(String s) {
                                                    ticketRefund(Double.valueOf(s), vegebalencelist.get(i).getBusinessId());
                                                }
                                            }))
                                            .show();
                                } else if (view.equals(tv)) {
                                    // The price screen gets the place names, and the equ code and
                                    // dot id as strings.
                                    Intent intent = new Intent(ZijinYueActivity.this, VegePriceActivity.class);
                                    intent.putExtra("name", vegebalencelist.get(i).getPlaceNames());
                                    intent.putExtra("code", "" + vegebalencelist.get(i).getEquCode());
                                    intent.putExtra("key_equ_sn", "" + vegebalencelist.get(i).getDotId());
                                    startActivity(intent);
                                }
                            });
                            fansBalanceRecyclerView.setAdapter(fansBalanceAdapter);
                            runOnUiThread(() -> {
                                fansBalanceAdapter.notifyDataSetChanged();
                            });

                        } else {
                            // A successful response without data hides the fans card.
                            cvFensiquan.setVisibility(View.GONE);
                        }

                    } else {
                        // Same code handling as postVipRequest, except that a nonzero code other
                        // than 1 shows the server description instead of a fixed message.
                        int respCode = vegeBalanceListResult.getRespCode();
                        String respDescription = vegeBalanceListResult.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences sharedPreferences = getSharedPreferences("user",
                                    MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(ZijinYueActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else {
                            if (respCode == 1) {
                                ToastUtil.showToast(respDescription);
                            } else {
                                if (respCode != 0) {

                                    ToastUtil.showToast(respDescription);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // A non-null result means an earlier parse succeeded, so its codes are handled
                    // again. Null gives the network-error toast.
                    if (vegeBalanceListResult != null) {
                        int respCode = vegeBalanceListResult.getRespCode();
                        String respDescription = vegeBalanceListResult.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences sharedPreferences = getSharedPreferences("user",
                                    MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(ZijinYueActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else {
                            if (respCode == 1) {
                                ToastUtil.showToast(respDescription);
                            } else {
                                if (respCode != 0) {
                                    ToastUtil.showToast(respDescription);
                                }
                            }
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
        }, "https://gateway.app.example/vege/equ/query/balance", OilApi.getVegeBalanceList(getUserId_2(), getUserToken()));
    }


    /**
     * 查询油票
     */
    private void checkYoupiaoRequest() {
        // Parses the account response into the shared Result and balanceBeans without checking
        // isSuccess. A missing or empty data list makes the get(0) call throw, and the catch
        // handles the codes. Here every code other than 1004 or 1005, including 0, shows the
        // server description.
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {

            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<BalanceBean>>() {
                    }.getType();
                    Result = gson.fromJson(s, type);
                    balanceBeans = Result.getData().get(0);
                    Log.e("查询余额成功", s);
                } catch (Exception e) {
                    if (Result != null) {
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences sharedPreferences = getSharedPreferences("user",
                                    MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(ZijinYueActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else {
                            if (respCode == 1) {
                                ToastUtil.showToast(respDescription);
                            } else {

                                ToastUtil.showToast(respDescription);
                            }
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

            // Transport errors are ignored here with no log and no toast.
            @Override
            public void onError(Call call, Response response, Exception e) {

            }
        }, "https://gateway.app.example/finance/account", OilApi.checkBalance(getUserId_2(), getUserToken()));
    }

    /**
     * Fetches the server time and shows the day before it as a yyyy-MM-dd string in the single row
     * of timeAdapter. Only respCode 0 changes the list; any other code leaves the previous date.
     */
    private void taoqiudujiaRequest() {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {

            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("chy", "taoqiudujiaRequest_onSuccess: " + s);
                Gson gson = new Gson();
                TaoQiuTimeBean bean = gson.fromJson(s, TaoQiuTimeBean.class);
                if (bean.getRespCode() == 0) {
                    // 服务器时间的前一天
                    long time = bean.getData().get(0).getTime() - 1000 * 60 * 60 * 24;

                    String cd_time = Utils.getDateToString(time, "yyyy-MM-dd");

                    // Clearing first keeps the list at exactly one entry however many times
                    // onResume runs.
                    times.clear();
                    times.add(cd_time);

                    timeAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onAfter(String s, Exception e) {

            }

            @Override
            public void onError(Call call, Response response, Exception e) {

            }
        }, "https://portal.app.example/api/sys/time.json", OilApi.checkBalance(getUserId_2(), getUserToken()));
    }


    /**
     * 查询余额
     */
    private void checkBalanceRequest() {
        // Fetches the account balances. On success it shows the first data element: balance goes
        // to the current and available views with two different formatters, yoyiBalance goes to
        // the funds view, and yoyiAvaBalance goes to the withdrawable view. It also stores the
        // bean that onChujinClicked reads.
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {

            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ResultBean<BalanceBean>>() {
                    }.getType();
                    Result = gson.fromJson(s, type);
                    if (Result.isSuccess()) {
                        // An empty data list throws here and is handled by the catch block below,
                        // which reads the codes of the response just parsed.
                        balanceBeans = Result.getData().get(0);
                        double balance = balanceBeans.getBalance();
                        double yoyiBalance = balanceBeans.getYoyiBalance();
                        double yoyiAvaBalance = balanceBeans.getYoyiAvaBalance();

                        tvBalanceCurrent.setText(BalanceFormatUtils.toStandardBalanceOneZero(balance));
                        tvBalanceCurrentZjye.setText(BalanceFormatUtils.toStandardBalanceOneZero(yoyiBalance));
                        tv_shangjia_chujin.setText(BalanceFormatUtils.toStandardBalanceOneZero(yoyiAvaBalance));
                        tvBalanceAvailable.setText(BalanceFormatUtils.toStandardBalance(balance));
                    } else {
                        // Codes 1004 and 1005 log the user out; every other code shows the server
                        // description.
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences sharedPreferences = getSharedPreferences("user",
                                    MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(ZijinYueActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else {
                            if (respCode == 1) {
                                ToastUtil.showToast(respDescription);
                            } else {
                                ToastUtil.showToast(respDescription);
                            }
                        }
                    }

                } catch (Exception e) {
                    // If the parse itself failed, Result may still hold the previous balance
                    // response, and its codes are what this block acts on.
                    if (Result != null) {
                        int respCode = Result.getRespCode();
                        String respDescription = Result.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences sharedPreferences = getSharedPreferences("user",
                                    MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(ZijinYueActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else {
                            if (respCode == 1) {
                                ToastUtil.showToast(respDescription);
                            } else {
                                ToastUtil.showToast(respDescription);
                            }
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

            // Transport errors are ignored with no log and no toast, so the balance views keep
            // their earlier text.
            @Override
            public void onError(Call call, Response response, Exception e) {

            }
        }, "https://gateway.app.example/finance/account", OilApi.checkBalance(getUserId_2(), getUserToken()));
    }

    /**
     * 粉丝券
     * 退款
     *
     * @param amount
     */
    private void ticketRefund(double amount, int businessId) {
        // The loading dialog is shown before the call and dismissed either at the start of
        // onSuccess or in onError, so both outcomes close it. On a true result it reloads the fans
        // list and vip so the refunded balance and the refund limit are current.
        loadingDialog.show();
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {

            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    // Dismissing before parsing ensures a parse exception in the lines below does
                    // not leave the dialog on screen.
                    loadingDialog.dismiss();
                    Gson gson = new Gson();
                    refundBean = gson.fromJson(s, RefundBean.class);
                    // A missing data object throws here, and the catch then handles codes from
                    // refundBean, which holds the response just parsed.
                    if (refundBean.getData().isResult()) {
                        ToastUtil.showToast("退款已提交！");
                        checkVegeBalanceListRequest();
                        postVipRequest();

                    } else {
                        ToastUtil.showToast("退款失败");
                    }
                } catch (Exception e) {
                    if (refundBean != null) {
                        int respCode = refundBean.getRespCode();
                        String respDescription = refundBean.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences sharedPreferences = getSharedPreferences("user",
                                    MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(ZijinYueActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else {
                            if (respCode == 1) {
                                ToastUtil.showToast(respDescription);
                            } else {
                                ToastUtil.showToast(respDescription);
                            }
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
                loadingDialog.dismiss();
            }
        }, "https://gateway.app.example/ticket/refund", OilApi.vegeTicketRefund(getUserId_2(), getUserToken(), amount, businessId));
    }

    /**
     * 出金
     *
     * @param amount
     */
    private void businessWithdraw(double amount, int userId) {
        // Sends a withdrawal of amount for userId, with the same dialog handling as ticketRefund.
        // A true result shows a success toast and reloads the balances; a false result shows the
        // server description.
        loadingDialog.show();
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {

            @Override
            public void onStart(BaseRequest request) {
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    loadingDialog.dismiss();
                    Gson gson = new Gson();
                    refundBean = gson.fromJson(s, RefundBean.class);
                    if (refundBean.getData().isResult()) {
                        ToastUtil.showToast("出金成功");

                        // Reloading the balances updates yoyiAvaBalance, which caps the next
                        // withdrawal popup.
                        checkBalanceRequest();
                    } else {
                        ToastUtil.showToast(refundBean.getRespDescription());
                    }
                } catch (Exception e) {
                    if (refundBean != null) {
                        int respCode = refundBean.getRespCode();
                        String respDescription = refundBean.getRespDescription();
                        if (respCode == 1004 || respCode == 1005) {
                            SharedPreferences sharedPreferences = getSharedPreferences("user",
                                    MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.clear();
                            editor.commit();
                            Intent intent = new Intent(ZijinYueActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else {
                            if (respCode == 1) {
                                ToastUtil.showToast(respDescription);
                            } else {
                                ToastUtil.showToast(respDescription);
                            }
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
                loadingDialog.dismiss();
            }
        }, "https://gateway.app.example/finance/account/withdraw", OilApi.vegeWithdraw(getUserId_2(), getUserToken(), amount, userId));
    }

    @OnClick({R.id.zijinyue_ib_back})
    public void onViewClicked() {
        finish();
    }


    /**
     * Does nothing until a balance response has set balanceBeans. The popup gets the withdrawable
     * amount and a prompt, and its listener parses the entered text with Double.valueOf and
     * withdraws it for the stored user id.
     */
    @OnClick(R.id.by_huiyuan_chujin)
    public void onChujinClicked() {
        if (balanceBeans == null) {
            return;
        }
        new XPopup.Builder(ZijinYueActivity.this)
                .dismissOnTouchOutside(false)
                .asCustom(new GeDotNumPopupView(ZijinYueActivity.this, balanceBeans.getYoyiAvaBalance(), new GetDataListener() {
                    @Override
                    public void data(String s) {
                        businessWithdraw(Double.valueOf(s), getUserId_2());
                    }
                }, "请输入金额"))
                .show();
    }

    /**
     * Reloads the balances, the fans list and vip only when the child returned result code 653,
     * whatever request code started it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == 653) {
            checkBalanceRequest();
            checkVegeBalanceListRequest();
            postVipRequest();
        }
    }

    /**
     * When no token is stored, the four-character string "null" is returned and sent to the server
     * as the token.
     */
    private String getUserToken() {
        SharedPreferences preferences = getSharedPreferences("user", MODE_PRIVATE);
        return preferences.getString("user_token", "null");
    }

    /**
     * Returns 0 when no id is stored; every request uses this value as the user id.
     */
    private int getUserId_2() {
        SharedPreferences preferences = getSharedPreferences("user", MODE_PRIVATE);
        return preferences.getInt("user_id", 0);
    }


    /**
     * The type is stored as a string and parsed here. When it is absent the default "0" gives 0,
     * which takes the non-type-1 branches; a non-numeric stored value makes Integer.valueOf throw.
     */
    public int getUserType() {
        SharedPreferences preferences = getSharedPreferences("user", MODE_PRIVATE);
        return Integer.valueOf(preferences.getString("user_type", "0"));

    }


    /**
     * The key is "user_" plus the argument, so "subAccount" reads "user_subAccount"; absent keys
     * read as false.
     */
    public Boolean getUserisSubAccount(String id) {
        SharedPreferences preferences = getSharedPreferences("user", MODE_PRIVATE);
        return preferences.getBoolean("user_" + id, false);
    }

    /**
     * Stores vip as a string under "user_vip" and commits it synchronously. postVipRequest calls
     * it only when the value is 1.
     */
    private void storagevip(int vip) {
        SharedPreferences preferences = getSharedPreferences("user", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("user_vip", "" + vip);
        editor.commit();
    }


    /**
     * Both buttons open NianFeiChongZhiActivity; they differ only in the "vip" extra string passed
     * to it.
     */
    @OnClick({R.id.tv_dujia_caozuo, R.id.tv_shucai_caozuo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_dujia_caozuo:
                Intent intent4 = new Intent(this, NianFeiChongZhiActivity.class);
                intent4.putExtra("vip", "[云溪度假]");
                startActivity(intent4);
                break;
            case R.id.tv_shucai_caozuo:
                Intent intent3 = new Intent(this, NianFeiChongZhiActivity.class);
                intent3.putExtra("vip", "[垄上蔬菜]");
                startActivity(intent3);
                break;
        }
    }
}
