/*
 * Shows one refinery provider's detail page: it reads the provider id and picture from the
 * launching Intent, then sends three requests, for provider info, the provider's goods and its
 * first comments, each signed with the user id and token kept in the "user" preferences. Each
 * response is parsed with Gson into a ResultBean and fills header text, a horizontal picture
 * strip, a goods list or a comment list. Response codes 1004 and 1005 wipe the stored preferences
 * and open MainActivity. Tapping a goods row opens a confirm dialog that posts an add request.
 * Taps on the profile row toggle the profile text between a 4-line preview and up to 100 lines.
 */
package net.t1234.tbo2.oilcity.YouChengRefinery.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Layout;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.liji.imagezoom.util.ImageZoom;
import com.lzy.okgo.request.BaseRequest;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.AllProviderCommentList;
import net.t1234.tbo2.activity.GasStationRateActivity;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.adpter.recycleradapter.ProviderRateAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.RegistResultBean;
import net.t1234.tbo2.bean.StationRateBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.oilcity.YouChengRefinery.bean.MeiriBaojiaItemBean;
import net.t1234.tbo2.oilcity.YouChengRefinery.bean.ProviderInfoBean;
import net.t1234.tbo2.oilcity.YouChengRefinery.recycleradapter.RefineryDetailZsspAdapter;
import net.t1234.tbo2.oilcity.bean.RefineryDetailSjzsBean;
import net.t1234.tbo2.oilcity.recycleradapter.RefineryDetailSjzsAdapter;
import net.t1234.tbo2.util.ImageUtil;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.widget.adapter.BigImgPopWin;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Every request callback writes into fields of this activity, so the last parsed response of each
 * kind stays readable after the callback ends.
 */
public class RefineryDetailActivity extends Activity {

    @BindView(R.id.ib_refinerydetails_back)
    ImageButton ibRefinerydetailsBack;
    @BindView(R.id.iv_jiayouzhandetail_icon)
    ImageView ivJiayouzhandetailIcon;
    @BindView(R.id.tv_lianyouchangdetail_companyName)
    TextView tvLianyouchangdetailCompanyName;
    @BindView(R.id.tv_lianyouchangdetail_address)
    TextView tvLianyouchangdetailAddress;

    @BindView(R.id.tv_lianyouchangdetail_change)
    TextView tvLianyouchangdetailChange;
    @BindView(R.id.iv_refinerydetail_shang)
    ImageView ivRefinerydetailShang;
    @BindView(R.id.iv_refinerydetail_xia)
    ImageView ivRefinerydetailXia;
    @BindView(R.id.ll_lianyouchangdetail_sjjj)
    LinearLayout llLianyouchangdetailSjjj;
    @BindView(R.id.ll_refinerydetail_allcomment)
    LinearLayout llRefinerydetailAllcomment;
    @BindView(R.id.rv_refinery_comment)
    RecyclerView rvRefineryComment;
    @BindView(R.id.ll_refinerydetail_comment)
    LinearLayout llRefinerydetailComment;
    @BindView(R.id.rv_refinery_sjzs)
    RecyclerView rvRefinerySjzs;
    @BindView(R.id.rv_refinery_zssp)
    RecyclerView rvRefineryZssp;
    @BindView(R.id.tv_lianyouchangdetail_contact)
    TextView tvLianyouchangdetailContact;
    @BindView(R.id.tv_lianyouchangdetail_contactPhone)
    TextView tvLianyouchangdetailContactPhone;
    /**
     * Set from the goods list size after each goods response: reset to 1 below 10 rows, otherwise
     * raised by 10; it starts at 0.
     */
    private int fromIndex;
    /**
     * Read from the "providerId" extra in getData; it is sent with all four requests, parsed as an
     * int for the goods request, and forwarded to the comment screens.
     */
    private String providerId;
    private String providerPic;
    /**
     * Shown by the comment adapter when the comment response has no data; it is inflated once in
     * onCreate and reused.
     */
    private View emptyview;
    /**
     * Last parsed goods response; the goods catch block reads its response code when parsing or
     * display fails.
     */
    private ResultBean<MeiriBaojiaItemBean> Result2;
    private List<MeiriBaojiaItemBean> meiriBaojiaItemBeanList;
    private RefineryDetailZsspAdapter adapter2;
    private BigImgPopWin bigImgPopWin;
    private TextView tvLianyouchangdetailSjjj;
    /**
     * True while the profile text is collapsed; each tap on the profile row flips it and applies
     * the matching line limit.
     */
    private Boolean flag = true;
    /**
     * Line count of the profile text, read in initView's posted runnable once the text has been
     * laid out.
     */
    private int lineCount;
    private List<RefineryDetailSjzsBean> refineryDetailSjzsBeanList;
    private RefineryDetailSjzsBean bean;
    private RefineryDetailSjzsAdapter adapter1;
    /**
     * Picture URLs in the same order as the strip items (pic2 to pic6), handed to ImageZoom so the
     * viewer can page through all of them.
     */
    private List<String> urls;
    /**
     * Last parsed provider-info response; its catch block reads the response code from it.
     */
    private ResultBean<ProviderInfoBean> Result1;
    /**
     * Last parsed comment response; its catch block reads the response code from it.
     */
    private ResultBean<StationRateBean> Result;
    private List<StationRateBean> stationRateBeanList;
    private ProviderRateAdapter adapter;
    private String companyAbbr;
    Bitmap bp = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The ButterKnife bind must come after setContentView, because it looks up the @BindView
        // ids in the inflated layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refinerydetails);
        ButterKnife.bind(this);
        // Passing the comment list's parent only supplies layout params; attachToRoot false leaves
        // the empty view detached until an adapter shows it.
        emptyview = getLayoutInflater().inflate(R.layout.empty_view,
                (ViewGroup) rvRefineryComment.getParent(), false);
        // getData must run before the three requests, because each one sends providerId and the
        // goods request parses it as an int.
        getData();

        // The three requests are started back to back with no ordering between them, so each
        // callback fills only its own part of the page.
        inquiryProviderInfoRequest();
        inquiryProviderGoodListRequest();
        inquiryProviderCommentListRequest();
        // initView looks up the profile TextView that the info callback later writes to.
        initView();
        initData();
    }

    /**
     * Neither extra is checked; a missing providerId stays null and is sent that way, except that
     * the goods request needs it to be numeric.
     */
    private void getData() {
        Intent intent = getIntent();
        providerId = intent.getStringExtra("providerId");
        providerPic = intent.getStringExtra("providerPic");
    }

    /**
     * 获取炼厂商户详情
     */
    private void inquiryProviderInfoRequest() {
        // Sends the user id, providerId and token, and on success fills the header, the profile
        // text and a five-picture strip from the first data item.
        new OilApi.MyHttpUtils(this).ipUtils(
                new MyHttpUtilsInterface() {
                    @Override
                    public void onStart(BaseRequest baseRequest) {
                    }

                    public void onSuccess(String s, Call call, Response response) {
                        Log.e("chy", "inquiryProviderInfoRequest_onSuccess: " + s);
                        try {
                            Gson gson = new Gson();
                            // The anonymous TypeToken subclass keeps the generic type
                            // ResultBean<ProviderInfoBean>, so Gson builds ProviderInfoBean items
                            // and not maps.
                            Type type = new TypeToken<ResultBean<ProviderInfoBean>>() {
                            }.getType();
                            // Stored in the field before any check, so the catch block below can
                            // still read the response code if a later step throws.
                            Result1 = gson.fromJson(s, type);
                            if (Result1.isSuccess()) {
                                // A null or empty data list leaves the header unchanged and shows
                                // no message.
                                if (Result1.getData() != null && !Result1.getData().isEmpty()) {
                                    // Only the first item is used; any further items are ignored.
                                    ProviderInfoBean providerInfoBean = Result1.getData().get(0);
                                    ImageUtil.loadImage(providerInfoBean.getPic1(), ivJiayouzhandetailIcon);
                                    companyAbbr = providerInfoBean.getCompanyAbbr();
                                    tvLianyouchangdetailCompanyName.setText(providerInfoBean.getCompanyName());
                                    tvLianyouchangdetailContact.setText(providerInfoBean.getContact());
                                    tvLianyouchangdetailAddress.setText(providerInfoBean.getAddress());
                                    // Two ideographic spaces (U+3000) indent the first line of the
                                    // profile; a null profile becomes just the indent, and trim
                                    // removes stray whitespace around the text.
                                    tvLianyouchangdetailSjjj.setText("\u3000\u3000" + (providerInfoBean.getCompanyProfile() == null ? "" : providerInfoBean.getCompanyProfile().trim()));
                                    // Running initView again after the text changes queues a new
                                    // line measurement, so the expand toggle reflects the new
                                    // profile and not the empty one.
                                    initView();
                                    tvLianyouchangdetailContactPhone.setText(providerInfoBean.getContactPhone());

                                    // Builds exactly five strip items from pic2 to pic6 in that
                                    // order; null pictures are added as well, so the strip always
                                    // has five entries.
                                    refineryDetailSjzsBeanList = new ArrayList<RefineryDetailSjzsBean>();
                                    RefineryDetailSjzsBean refineryDetailSjzsBean = new RefineryDetailSjzsBean();
                                    refineryDetailSjzsBean.setResource(providerInfoBean.getPic2());
                                    refineryDetailSjzsBeanList.add(refineryDetailSjzsBean);
                                    RefineryDetailSjzsBean refineryDetailSjzsBean1 = new RefineryDetailSjzsBean();
                                    refineryDetailSjzsBean1.setResource(providerInfoBean.getPic3());
                                    refineryDetailSjzsBeanList.add(refineryDetailSjzsBean1);
                                    RefineryDetailSjzsBean refineryDetailSjzsBean2 = new RefineryDetailSjzsBean();
                                    refineryDetailSjzsBean2.setResource(providerInfoBean.getPic4());
                                    refineryDetailSjzsBeanList.add(refineryDetailSjzsBean2);
                                    RefineryDetailSjzsBean refineryDetailSjzsBean3 = new RefineryDetailSjzsBean();
                                    refineryDetailSjzsBean3.setResource(providerInfoBean.getPic5());
                                    refineryDetailSjzsBeanList.add(refineryDetailSjzsBean3);
                                    RefineryDetailSjzsBean refineryDetailSjzsBean4 = new RefineryDetailSjzsBean();
                                    refineryDetailSjzsBean4.setResource(providerInfoBean.getPic6());
                                    refineryDetailSjzsBeanList.add(refineryDetailSjzsBean4);

                                    // Rebuilt on every info response, with the same order and
                                    // length as refineryDetailSjzsBeanList, so a strip position
                                    // matches its URL index.
                                    urls = new ArrayList<>();
                                    for (RefineryDetailSjzsBean bean : refineryDetailSjzsBeanList
                                    ) {
                                        urls.add(bean.getResource());
                                    }

                                    // HORIZONTAL orientation makes the five pictures scroll
                                    // sideways in one row.
                                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(RefineryDetailActivity.this);
                                    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                                    rvRefinerySjzs.setLayoutManager(linearLayoutManager);
                                    adapter1 = new RefineryDetailSjzsAdapter(R.layout.item_refinery_sjzs, refineryDetailSjzsBeanList);
                                    adapter1.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                        @Override
                                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                            // Opens the zoom viewer at the tapped picture's URL
                                            // with the full URL list; for example, tapping
                                            // position 2 opens pic4 among all five.
                                            ImageZoom.show(RefineryDetailActivity.this, refineryDetailSjzsBeanList.get(position).getResource(), urls);

                                        }
                                    });
                                    rvRefinerySjzs.setAdapter(adapter1);
                                }

                            } else {
                                // Failure path: 1004 or 1005 signs out, 1 shows the server's own
                                // description, 0 is silently ignored, and any other code shows a
                                // generic failure toast.
                                final int respCode = Result1.getRespCode();
                                String respDescription = Result1.getRespDescription();
                                // The whole "user" preferences file is cleared, not only the
                                // token, so the user id is lost too; MainActivity is started on
                                // top and this screen stays open.
                                if (respCode == 1004 || respCode == 1005) {
                                    // 令牌过期 token过期
                                    SharedPreferences.Editor editor = getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                                    //清空userToken
                                    editor.clear();
                                    editor.commit();
                                    Intent intent = new Intent(RefineryDetailActivity.this, MainActivity.class);
                                    startActivity(intent);

                                } else if (respCode == 1) {
                                    ToastUtil.showToast(respDescription);
                                } else if (respCode == 0) {

                                } else {
                                    ToastUtil.showToast("查询数据失败");
                                }
                            }
                        } catch (Exception e) {
                            // Reached when parsing or filling the views throws; if a result was
                            // parsed it is handled by the same code rules as the failure path,
                            // otherwise a network error toast is shown.
                            if (Result1 != null) {
                                final int respCode = Result1.getRespCode();
                                String respDescription = Result1.getRespDescription();
                                if (respCode == 1004 || respCode == 1005) {
                                    // 令牌过期 token过期
                                    SharedPreferences.Editor editor = getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                                    //清空userToken
                                    editor.clear();
                                    editor.commit();
                                    Intent intent = new Intent(RefineryDetailActivity.this, MainActivity.class);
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

                    // Transport failures are only logged; the page keeps whatever it already
                    // shows.
                    public void onError(Call call, okhttp3.Response response, Exception e) {
                        Log.e("请求失败:", e.toString());
                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                    }
                }, "https://service.example/api/user/provider/info.json", OilApi.inquiryProviderInfo(getUserId_2(), providerId, getUserToken()
                ));
    }

    /**
     * 获取商户所提供的油品
     */
    private void inquiryProviderGoodListRequest() {
        // Integer.parseInt(providerId) runs while this request is being built, so a null or
        // non-numeric id throws NumberFormatException right here in onCreate and not inside the
        // callback.
        new OilApi.MyHttpUtils(this).ipUtils(
                new MyHttpUtilsInterface() {
                    @Override
                    public void onStart(BaseRequest baseRequest) {
                    }

                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            Gson gson = new Gson();
                            Type type = new TypeToken<ResultBean<MeiriBaojiaItemBean>>() {
                            }.getType();
                            // Kept in a field like the other results so the catch block can read
                            // its response code.
                            Result2 = gson.fromJson(s, type);
                            if (Result2.isSuccess()) {
                                // A null data list on success leaves the goods list as it was,
                                // with no message.
                                if (Result2.getData() != null) {
                                    /* 判断listsize是否为空
                                     * 不为空则赋值*/
                                    if (meiriBaojiaItemBeanList != null) {
                                        meiriBaojiaItemBeanList.clear();
                                        meiriBaojiaItemBeanList.addAll(Result2.getData());
                                        Log.e("newList", "newList");
                                    } else {
                                        Log.e("oldList", "newList");
                                        meiriBaojiaItemBeanList = Result2.getData();
                                    }

                                    // A vertical LinearLayoutManager and a new adapter are set on
                                    // each response, bound to meiriBaojiaItemBeanList.
                                    rvRefineryZssp.setLayoutManager(new LinearLayoutManager(RefineryDetailActivity.this));
                                    adapter2 = new RefineryDetailZsspAdapter(R.layout.item_youcheng_refinerydetail_zssp, meiriBaojiaItemBeanList);
                                    adapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                        @Override
                                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                            // Only the tapped row's code goes to the confirm
                                            // dialog; nothing is added until the user confirms
                                            // there.
                                            showReceiveTips(meiriBaojiaItemBeanList.get(position).getCode());
                                        }
                                    });
                                    rvRefineryZssp.setAdapter(adapter2);
                                    // runOnUiThread runs at once when already on the main thread,
                                    // or posts to it otherwise, so the refresh always happens on
                                    // the UI thread.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            adapter2.notifyDataSetChanged();
                                        }
                                    });
                                    if (fromIndex > 1) {
                                        meiriBaojiaItemBeanList.addAll(Result2.getData());
                                        adapter2.notifyDataSetChanged();
                                    }

                                /*
                                 * 列表不足10条则fromIndex重置为1
                                 * 否则fromIndex加10*/
                                    if (meiriBaojiaItemBeanList.size() < 10) {
                                        fromIndex = 1;
                                    } else {
                                        fromIndex = fromIndex + 10;
                                    }
                                }
                            } else {
                                // Same code rules as the info request; here MainActivity is
                                // started through the outer activity reference.
                                final int respCode = Result2.getRespCode();
                                String respDescription = Result2.getRespDescription();
                                if (respCode == 1004 || respCode == 1005) {
                                    // 令牌过期 token过期
                                    SharedPreferences.Editor editor = getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                                    //清空userToken
                                    editor.clear();
                                    editor.commit();
                                    Intent intent = new Intent(RefineryDetailActivity.this, MainActivity.class);
                                    RefineryDetailActivity.this.startActivity(intent);

                                } else if (respCode == 1) {
                                    ToastUtil.showToast(respDescription);
                                } else if (respCode == 0) {

                                } else {
                                    ToastUtil.showToast("查询数据失败");
                                }
                            }
                        } catch (Exception e) {
                            // Reads the code of the last parsed goods response; if none was ever
                            // parsed it shows the network error toast.
                            if (Result2 != null) {
                                final int respCode = Result2.getRespCode();
                                String respDescription = Result2.getRespDescription();
                                if (respCode == 1004 || respCode == 1005) {
                                    // 令牌过期 token过期
                                    SharedPreferences.Editor editor = getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                                    //清空userToken
                                    editor.clear();
                                    editor.commit();
                                    Intent intent = new Intent(RefineryDetailActivity.this, MainActivity.class);
                                    RefineryDetailActivity.this.startActivity(intent);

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

                    // Only logged; the goods list keeps its current contents.
                    public void onError(Call call, okhttp3.Response response, Exception e) {
                        Log.e("请求失败:", e.toString());
                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                    }
                }, "https://service.example/api/good/provider/list.json", OilApi.inquiryProviderGoodList(getUserId_2(), Integer.parseInt(providerId), getUserToken()));
    }

    /**
     * Called from onCreate and again after each profile update, so it has to stay safe to run more
     * than once: it only looks views up, sets the ellipsis and queues a measurement.
     */
    private void initView() {
        // Looked up by hand because this field has no @BindView; the info callback writes to it,
        // so initView must run before that response arrives.
        tvLianyouchangdetailSjjj = findViewById(R.id.tv_lianyouchangdetail_sjjj);
        // End ellipsis marks a cut profile with "…" on its last visible line; the check in the
        // posted runnable depends on this.
        tvLianyouchangdetailSjjj.setEllipsize(TextUtils.TruncateAt.END);

        llLianyouchangdetailSjjj = findViewById(R.id.ll_lianyouchangdetail_sjjj);

        // post delays the check until after layout, when getLineCount and getLayout give real
        // values; before layout getLayout can be null and the count 0.
        tvLianyouchangdetailSjjj.post(new Runnable() {
            @Override
            public void run() {
                lineCount = tvLianyouchangdetailSjjj.getLineCount();
                Log.e("line", String.valueOf(lineCount));
                Layout layout = tvLianyouchangdetailSjjj.getLayout();
                // Cut is true only when a layout exists, at least one line is shown, and the last
                // shown line has ellipsized characters, which means text is hidden past the line
                // limit.
                boolean cut = layout != null && lineCount > 0 && layout.getEllipsisCount(lineCount - 1) > 0;
                // Example: a 3-line profile with nothing ellipsized hides the toggle row and down
                // arrow; a profile whose fourth line ends in an ellipsis shows both, though
                // lineCount is only 4.
                if (lineCount <= 4 && !cut) {
                    llLianyouchangdetailSjjj.setVisibility(View.GONE);
                    ivRefinerydetailXia.setVisibility(View.GONE);
                } else {
                    ivRefinerydetailXia.setVisibility(View.VISIBLE);
                    llLianyouchangdetailSjjj.setVisibility(View.VISIBLE);
                }
            }
        });

    }


    /**
     * Shows the picture passed in the Intent as a placeholder; the info response later loads pic1
     * into the same ImageView.
     */
    protected void initData() {
        ImageUtil.loadImage(providerPic, ivJiayouzhandetailIcon);
    }

    /**
     * 加入自选确认对话框
     */
    private void showReceiveTips(String code) {
        // Builds a one-off confirm dialog for the given goods code; confirming sends the add
        // request and closes the dialog, cancelling only closes it.
        AlertDialog alertDialog2 = new AlertDialog.Builder(this).create();
        // show must come before setContentView, because the dialog sets up its window content on
        // show; the custom layout set afterwards replaces it.
        alertDialog2.show();
        Window window = alertDialog2.getWindow();
        window.setContentView(R.layout.dialog_pickup);
        TextView tvDialogTitle = window.findViewById(R.id.tv_dialog_title);
        // The shared dialog_pickup layout has a title view that this prompt does not use, so it is
        // hidden.
        tvDialogTitle.setVisibility(View.GONE);
        TextView tvDialogMessage = (TextView) window.findViewById(R.id.tv_dialog_message);
        final Button dialogCancel = window.findViewById(R.id.dialog_cancel);
        dialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog2.dismiss();
            }
        });
        final Button dialogSure = window.findViewById(R.id.dialog_sure);
        dialogSure.setText("确定");
        dialogSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is started before dismiss; its result arrives later as a toast,
                // whether or not the dialog is still visible.
                inquiryAddZixuanRequest(code);
                alertDialog2.dismiss();
            }
        });
        tvDialogMessage.setText("\u3000\u3000是否将该商品加入[下单自选]栏？！");
    }

    /**
     * 添加自选商品
     */
    private void inquiryAddZixuanRequest(String code) {
        // Posts the user id, goods code and token; the outcome is shown only as a toast, and no
        // list on this page changes.
        new OilApi.MyHttpUtils(this).ipUtils(
                new MyHttpUtilsInterface() {
                    // Raw ResultBean field of this callback object, so the catch block can read
                    // the parsed code; the data item has to be cast below.
                    private ResultBean ResultModer;

                    @Override
                    public void onStart(BaseRequest baseRequest) {
                    }

                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            Gson gson = new Gson();
                            Type type = new TypeToken<ResultBean<RegistResultBean>>() {
                            }.getType();
                            ResultModer = gson.fromJson(s, type);
                            if (ResultModer.isSuccess()) {
                                // A non-null but empty data list makes get(0) throw, which falls
                                // into the catch block and is handled by the parsed response code.
                                if (ResultModer.getData() != null) {
                                    RegistResultBean registResultBean = ((RegistResultBean) ResultModer.getData().get(0));
                                    // The item's return status picks one of two fixed toast texts;
                                    // the server's description is not shown in this case.
                                    if (registResultBean.isReturnStatus()) {
                                        ToastUtil.showToast("\u52a0\u5165\u81ea\u9009\u6210\u529f");
                                    } else {
                                        ToastUtil.showToast("\u52a0\u5165\u81ea\u9009\u5931\u8d25");
                                    }
                                }

                            } else {
                                // Same code rules as the other requests, except that any code
                                // other than 1004, 1005 and 0 shows the server's description
                                // instead of a generic message.
                                final int respCode = ResultModer.getRespCode();
                                String respDescription = ResultModer.getRespDescription();
                                if (respCode == 1004 || respCode == 1005) {
                                    // 令牌过期 token过期
                                    SharedPreferences.Editor editor = getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                                    //清空userToken
                                    editor.clear();
                                    editor.commit();
                                    // Started from the application context here and from the base
                                    // context in the catch block; both Intents target MainActivity
                                    // and are launched from this activity.
                                    Intent intent = new Intent(RefineryDetailActivity.this.getApplicationContext(), MainActivity.class);
                                    RefineryDetailActivity.this.startActivity(intent);

                                } else if (respCode == 1) {
                                    ToastUtil.showToast(respDescription);
                                } else if (respCode == 0) {

                                } else {
                                    ToastUtil.showToast(respDescription);
                                }
                            }
                        } catch (Exception e) {
                            // If parsing never produced a result, only the network error toast is
                            // shown.
                            if (ResultModer != null) {
                                final int respCode = ResultModer.getRespCode();
                                String respDescription = ResultModer.getRespDescription();
                                if (respCode == 1004 || respCode == 1005) {
                                    // 令牌过期 token过期
                                    SharedPreferences.Editor editor = getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                                    //清空userToken
                                    editor.clear();
                                    editor.commit();
                                    Intent intent = new Intent(RefineryDetailActivity.this.getBaseContext(), MainActivity.class);
                                    RefineryDetailActivity.this.startActivity(intent);

                                } else if (respCode == 1) {
                                    ToastUtil.showToast(respDescription);
                                } else if (respCode == 0) {

                                } else {
                                    ToastUtil.showToast(respDescription);
                                }
                                e.printStackTrace();
                            } else {
                                ToastUtil.showToast("网络错误,请检查网络连接");
                            }
                        }

                    }

                    public void onError(Call call, okhttp3.Response response, Exception e) {
                        Log.e("请求失败:", e.toString());
                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                    }
                }, "https://service.example/api/good/optional/add.json", OilApi.inquiryAddZixuan(getUserId_2(), code, getUserToken())
        );
    }

    /**
     * ButterKnife sends taps on the five listed views here; the switch matches on the tapped
     * view's id.
     */
    @OnClick({R.id.ib_refinerydetails_back, R.id.tv_lianyouchangdetail_contactPhone, R.id.ll_lianyouchangdetail_sjjj
            , R.id.ll_refinerydetail_allcomment, R.id.ll_refinerydetail_comment
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_refinerydetails_back:
                finish();
                break;
            case R.id.tv_lianyouchangdetail_contactPhone:
                // ACTION_DIAL opens the dialer with the shown number filled in and does not place
                // the call; the text is used as it is, with no check.
                Intent intentPhone = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tvLianyouchangdetailContactPhone.getText()));
                // NEW_TASK starts the dialer as its own task rather than on this activity's back
                // stack.
                intentPhone.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intentPhone);
                break;
            case R.id.ll_lianyouchangdetail_sjjj:
                // While collapsed, a tap expands: up arrow shown, down arrow hidden, limit raised,
                // ellipsis removed; the next tap undoes each step.
                if (flag) {
                    Log.e("展开", "展开");
                    flag = false;
                    tvLianyouchangdetailChange.setText("收起");
                    ivRefinerydetailShang.setVisibility(View.VISIBLE);
                    ivRefinerydetailXia.setVisibility(View.GONE);
                    // 100 is the expanded cap; a profile longer than 100 lines stays cut, with no
                    // ellipsis because ellipsize is cleared next.
                    tvLianyouchangdetailSjjj.setMaxLines(100);
                    llLianyouchangdetailSjjj.setVisibility(View.VISIBLE);
                    tvLianyouchangdetailSjjj.setEllipsize(null);
                } else {
                    Log.e("收齐", "收起");
                    flag = true;
                    tvLianyouchangdetailChange.setText("查看更多简介");
                    ivRefinerydetailXia.setVisibility(View.VISIBLE);
                    ivRefinerydetailShang.setVisibility(View.GONE);
                    // Collapsing goes back to a 4-line preview, matching the 4-line threshold that
                    // initView uses to decide whether to show the toggle.
                    tvLianyouchangdetailSjjj.setMaxLines(4);
                    llLianyouchangdetailSjjj.setVisibility(View.VISIBLE);
                    tvLianyouchangdetailSjjj.setEllipsize(TextUtils.TruncateAt.END);
                }
                break;
            case R.id.ll_refinerydetail_allcomment:
                // Passes providerId and the short company name from the info response; companyAbbr
                // is still null if that response has not arrived or failed.
                Intent intentAll = new Intent(this, AllProviderCommentList.class);
                intentAll.putExtra("providerId", providerId);
                intentAll.putExtra("companyAbbr", companyAbbr);
                startActivity(intentAll);
                break;
            case R.id.ll_refinerydetail_comment:
                Intent intent1gas = new Intent(this, GasStationRateActivity.class);
                // isStation 2 is passed to the rating screen along with providerId; that screen
                // reads both.
                intent1gas.putExtra("isStation", 2);
                intent1gas.putExtra("providerId", providerId);
                startActivity(intent1gas);
                break;
        }
    }

    /**
     * 获取商户评价列表
     */
    private void inquiryProviderCommentListRequest() {
        // Fetches comments with fixed arguments 1 and 3 after the provider id, fills the comment
        // list on data, and shows the shared empty view when data is null.
        new OilApi.MyHttpUtils(this).ipUtils(
                new MyHttpUtilsInterface() {
                    @Override
                    public void onStart(BaseRequest baseRequest) {
                    }

                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            Gson gson = new Gson();
                            Type type = new TypeToken<ResultBean<StationRateBean>>() {
                            }.getType();
                            // Kept in a field so the catch block can read the response code.
                            Result = gson.fromJson(s, type);
                            if (Result.isSuccess()) {
                                if (Result.getData() != null) {
                                    // As with the goods list, later responses refill the existing
                                    // list object while the first one takes the parsed list
                                    // directly.
                                    if (stationRateBeanList != null) {
                                        stationRateBeanList.clear();
                                        stationRateBeanList.addAll(Result.getData());
                                        Log.e("newList", "newList");
                                    } else {
                                        Log.e("oldList", "newList");
                                        stationRateBeanList = Result.getData();
                                    }
                                    Log.e("size", String.valueOf(stationRateBeanList.size()));
                                    // A new layout manager and a new adapter are set on each
                                    // non-null response, bound to stationRateBeanList.
                                    rvRefineryComment.setLayoutManager(new LinearLayoutManager(RefineryDetailActivity.this));
                                    adapter = new ProviderRateAdapter(R.layout.item_jiayou_stationcommentlist, stationRateBeanList);
                                    rvRefineryComment.setAdapter(adapter);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            adapter.notifyDataSetChanged();
                                        }
                                    });
                                } else {
                                    // A null data list after earlier comments drops the stored
                                    // list and sets a fresh adapter that shows the empty view.
                                    if (stationRateBeanList != null) {
                                        stationRateBeanList = null;
                                        rvRefineryComment.setLayoutManager(new LinearLayoutManager(RefineryDetailActivity.this));
                                        adapter = new ProviderRateAdapter(R.layout.item_jiayou_stationcommentlist, stationRateBeanList);
                                        rvRefineryComment.setAdapter(adapter);
                                        // A View can have only one parent, and Android throws if
                                        // it is attached twice, so the shared empty view is
                                        // detached from any earlier adapter first.
                                        if (emptyview.getParent() != null) {
                                            ((ViewGroup) emptyview.getParent()).removeView(emptyview);
                                        }
                                        adapter.setEmptyView(emptyview);
                                    } else {
                                        // Without earlier comments the current adapter is reused
                                        // if one exists, otherwise one is created, and then it is
                                        // given the empty view.
                                        rvRefineryComment.setLayoutManager(new LinearLayoutManager(RefineryDetailActivity.this));
                                        if (adapter == null) {
                                            adapter = new ProviderRateAdapter(R.layout.item_jiayou_stationcommentlist, stationRateBeanList);
                                        }
                                        rvRefineryComment.setAdapter(adapter);
                                        adapter.setEmptyView(emptyview);
                                    }
                                }
                            } else {
                                // Same code rules as the other requests, with a generic toast for
                                // any unlisted code.
                                final int respCode = Result.getRespCode();
                                String respDescription = Result.getRespDescription();
                                if (respCode == 1004 || respCode == 1005) {
                                    // 令牌过期 token过期
                                    SharedPreferences.Editor editor = getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                                    //清空userToken
                                    editor.clear();
                                    editor.commit();
                                    Intent intent = new Intent(RefineryDetailActivity.this, MainActivity.class);
                                    RefineryDetailActivity.this.startActivity(intent);

                                } else if (respCode == 1) {
                                    ToastUtil.showToast(respDescription);
                                } else if (respCode == 0) {

                                } else {
                                    ToastUtil.showToast("查询数据失败");
                                }
                            }
                        } catch (Exception e) {
                            // Without a parsed result the failure is shown as a network error.
                            if (Result != null) {
                                final int respCode = Result.getRespCode();
                                String respDescription = Result.getRespDescription();
                                if (respCode == 1004 || respCode == 1005) {
                                    // 令牌过期 token过期
                                    SharedPreferences.Editor editor = getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                                    //清空userToken
                                    editor.clear();
                                    editor.commit();
                                    Intent intent = new Intent(RefineryDetailActivity.this, MainActivity.class);
                                    RefineryDetailActivity.this.startActivity(intent);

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

                    public void onError(Call call, okhttp3.Response response, Exception e) {
                        Log.e("请求失败:", e.toString());
                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                    }
                }, "https://service.example/api/comment/provider/list.json", OilApi.inquiryProviderCommentList(getUserId_2(), providerId, 1, 3, getUserToken())
        );
    }

    /**
     * Read on each request rather than cached, so a token cleared by the sign-out branch is seen
     * by the next request.
     */
    private String getUserToken() {
        SharedPreferences sharedPreferences = getSharedPreferences("user", Context.MODE_PRIVATE);
        // A missing token comes back as the four-letter text "null", not a Java null, and is sent
        // that way.
        String userToken = sharedPreferences.getString("user_token", "null");
        return userToken;
    }

    private int getUserId_2() {
        SharedPreferences sharedPreferences = getSharedPreferences("user", Context.MODE_PRIVATE);
        // A missing user id comes back as 0 and is sent that way.
        int userID = sharedPreferences.getInt("user_id", 0);
        return userID;
    }

    /**
     * Shared by showPopFormBottom and the dismiss listener: one dims the window, the other
     * restores it.
     */
    private WindowManager.LayoutParams params;

    /**
     * 显示图片
     *
     * @param bigImgPopWin
     */
    public void showPopFormBottom(BigImgPopWin bigImgPopWin, String imgurl) {
        // Only the local parameter is replaced when null; the popup is created for imgurl and
        // nothing outside this method keeps it.
        if (bigImgPopWin == null) {
            bigImgPopWin = new BigImgPopWin(this, imgurl);
        }
        // Centred over the ll_refinerydetail_title view, which must exist in the current layout or
        // findViewById returns null.
        bigImgPopWin.showAtLocation((View) findViewById(R.id.ll_refinerydetail_title), Gravity.CENTER, 0, 0);
        // Window alpha 0.7 dims the whole activity while the popup shows; the dismiss listener set
        // below puts it back to 1.
        params = getWindow().getAttributes();
        params.alpha = 0.7f;
        getWindow().setAttributes(params);
        //添加pop窗口关闭事件
        bigImgPopWin.setOnDismissListener(new poponDismissListener());
    }

    /**
     * 影藏图片
     */
    class poponDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            // Reads the current window attributes again instead of trusting the shared field, then
            // sets alpha back to 1 so the page is no longer dimmed after the popup closes.
            params = getWindow().getAttributes();
            params.alpha = 1f;
            getWindow().setAttributes(params);
        }
    }
}
