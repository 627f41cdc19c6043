/*
 * Shows an employee's shelf list in a paged RecyclerView with pull-to-refresh, and lets the
 * employee clear a shelf's goods. onCreate binds the views, initData builds the list, adapter and
 * pull handlers, and page 1 is then requested. Each later pull-down or pull-up calls
 * inquiryPinTuanListRequest, whose callback fills the list. The list, mPageNum and haveMore are
 * shared by the request callbacks, the pull handler and onActivityResult, and the adapter reads
 * the same list object, so each change is followed by notifyDataSetChanged. Clearing a shelf goes
 * through a confirm popup and then cleanGoods, which blanks the row locally on success.
 */
package net.t1234.tbo2.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.request.BaseRequest;

import in.srain.cube.views.ptr.PtrClassicDefaultFooter;
import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler2;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import java.util.ArrayList;
import java.util.List;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.aajhf.util.JsonUtils;
import net.t1234.tbo2.adpter.recycleradapter.VegetablesSetDataEmployeeAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.SuccessBean;
import net.t1234.tbo2.bean.VegeSetDataEmloyeeBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.interf.SureListener;
import net.t1234.tbo2.util.TLog;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;
import net.t1234.tbo2.widget.SurePopupView;

import okhttp3.Call;
import okhttp3.Response;

public class VegetablesSetDataEmployeeActivity extends AppCompatActivity {
    private static final String TAG = "VegetablesSetDataEmployeeActivity";
    Unbinder unbinder;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.rv_choose)
    RecyclerViewEmptySupport rvList;
    @BindView(R.id.emptyview)
    LinearLayout emptyview;
    @BindView(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;
    /**
     * Last page whose data was merged into the list. Load-more asks for mPageNum + 1, and only a
     * successful load-more reply advances it, so a failed request leaves it in place and the next
     * pull-up asks for the same page again.
     */
    private int mPageNum = 1;
    /**
     * Becomes false once a page comes back short or empty, and from then on pull-up only closes
     * the footer. Only a pull-down refresh sets it back to true.
     */
    private boolean haveMore = true;
    /**
     * Created once in initData and handed to the adapter, which keeps this same object. The list
     * is therefore changed in place with clear, addAll and set, and is never replaced.
     */
    private List<VegeSetDataEmloyeeBean.DataInfo.DataBean> list;
    private VegetablesSetDataEmployeeAdapter adapter;
    /**
     * A pull refresh empties the list before adding the reply. A load more appends to the list and
     * commits the new page number.
     */
    private static final int TYPE_PULLREFRESH = 1;
    private static final int TYPE_UPLOADREFRESH = 2;
    private VegeSetDataEmloyeeBean infoBean;
    public static final int REQUEST_SET_PRICE = 1002;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vegetables_set_data_employee);
        // Binding must run before initData, because initData uses rvList, emptyview and ptrFrame.
        ButterKnife.bind(this);
        initData();
        inquiryPinTuanListRequest(1, TYPE_PULLREFRESH);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // The row at VEGE_INDEX (0 if the extra is absent) is replaced with the goods object
            // parsed from the JSON in the goods extra. The edited values then show without
            // reloading the page.
            int itemIndex = data.getIntExtra("VEGE_INDEX", 0);
            String dataStr = data.getStringExtra("goods");
            VegeSetDataEmloyeeBean.DataInfo.DataBean goods = (VegeSetDataEmloyeeBean.DataInfo.DataBean) JsonUtils.getObjByGson(dataStr, VegeSetDataEmloyeeBean.DataInfo.DataBean.class);
            list.set(itemIndex, goods);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Requests one page of the shelf list and merges it into list according to type. A reply with
     * code 0 and data updates the list, and any of the four listed codes opens LoginActivity. Any
     * other code toasts the server's description. Parse or handling exceptions are caught and
     * logged, and the pull frame is still completed.
     */
    private void inquiryPinTuanListRequest(final int pageNum, final int type) {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", (e.toString()));
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Log.e("onSuccess:", (s.toString()));

                    Gson gson = new Gson();
                    VegeSetDataEmloyeeBean bean = gson.fromJson(s, VegeSetDataEmloyeeBean.class);
                    if (bean.getRespCode() == 0) {
                        if (bean.getData() != null) {
                            if (type == TYPE_PULLREFRESH) {
                                list.clear();
                            }
                            // mPageNum changes only here, after data has arrived for a load more,
                            // so a failed load more keeps the old page.
                            if (type == TYPE_UPLOADREFRESH) {
                                mPageNum = pageNum;
                            }
                            List<VegeSetDataEmloyeeBean.DataInfo.DataBean> tempList = bean.getData().getList();
                            // A short page ends paging. For example, if getLength() returns 10 and
                            // the reply holds 7 items or none, haveMore becomes false and later
                            // pull-ups stop sending requests.
                            if (tempList == null || tempList.size() == 0 || tempList.size() < bean.getData().getLength()) {
                                haveMore = false;
                            }
                            if (tempList != null) {
                                list.addAll(tempList);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    } else if (bean.getRespCode() == 1003 || bean.getRespCode() == 1004 || bean.getRespCode() == 1005 || bean.getRespCode() == 1000) {
                        ToastUtil.showToast("登录已失效，请重新登录");
                        Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                        startActivity(intent);
                    } else {
                        ToastUtil.showToast(bean.getRespDescription());
                    }
                } catch (Exception e) {
                    TLog.e(TAG, "inquiryPinTuanListRequest_error: " + e);
                }
                // Runs after both success and caught exceptions, so the header or footer animation
                // stops either way.
                ptrFrame.refreshComplete();
            }

            @Override
            public void onAfter(String data, Exception e) {
            }
        }, "https://api.shop.example/vege/shelves/employee/list", OilApi.vegeSetDataListEmployee(CommonUtil.getUserId(), CommonUtil.getUserToken(), pageNum));
    }

    /**
     * Asks the server to clear the shelf with goodsId. On code 0 it blanks that row's code, type
     * name and goods name and sets its show price to 0 in place rather than reloading. postion
     * must still point to the same row when the reply arrives.
     */
    private void cleanGoods(final int goodsId, final int postion) {
        new OilApi.MyHttpUtils(this).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", (e.toString()));
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Log.e("onSuccess:", (s.toString()));

                    Gson gson = new Gson();
                    SuccessBean bean = gson.fromJson(s, SuccessBean.class);
                    if (bean.getRespCode() == 0) {
                        ToastUtil.showToast("清理成功");
                        list.get(postion).setCode("");
                        list.get(postion).setTypeName("");
                        list.get(postion).setGoodsName("");
                        list.get(postion).setShowPrice(0);
                        adapter.notifyDataSetChanged();
                    } else if (bean.getRespCode() == 1003 || bean.getRespCode() == 1004 || bean.getRespCode() == 1005 || bean.getRespCode() == 1000) {
                        ToastUtil.showToast("登录已失效，请重新登录");
                        Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                        startActivity(intent);
                    } else {
                        ToastUtil.showToast(bean.getRespDescription());
                    }
                } catch (Exception e) {
                    TLog.e(TAG, "inquiryPinTuanListRequest_error: " + e);
                }
                ptrFrame.refreshComplete();
            }

            @Override
            public void onAfter(String data, Exception e) {
            }
        }, "https://api.shop.example/vege/goods/delup", OilApi.goodsDelUpEmployee(CommonUtil.getUserId(), CommonUtil.getUserToken(), goodsId));
    }

    private void initData() {
        list = new ArrayList<>();
        rvList.setLayoutManager(new LinearLayoutManager(this.getApplication()));
        rvList.setEmptyView(emptyview);

        // The adapter's clean callback passes a row position. A confirm popup appears first, and
        // only on confirmation is the row's id read and cleanGoods called.
        adapter = new VegetablesSetDataEmployeeAdapter(this, new VegetablesSetDataEmployeeAdapter.CleanListener() {
            @Override
            public void clean(final int postion) {
                new XPopup.Builder(VegetablesSetDataEmployeeActivity.this)
                        .asCustom(new SurePopupView(VegetablesSetDataEmployeeActivity.this, "确认清空货架的商品信息?", new SureListener() {
                            @Override
                            public void isOK() {
                                cleanGoods(list.get(postion).getId(), postion);
                            }
                        }))
                        .show();
            }
        });
        // The adapter gets the same list reference, which is why the request callbacks only need
        // to change list and notify.
        adapter.setmData(list);
        rvList.setAdapter(adapter);
        // 下拉刷新
        final PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);
        ptrFrame.setHeaderView(header);
        ptrFrame.addPtrUIHandler(header);

        PtrClassicDefaultFooter footer = new PtrClassicDefaultFooter(this);
        // The footer gets 15 dp of top padding, converted to pixels for the screen density.
        footer.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrame.setFooterView(footer);
        ptrFrame.addPtrUIHandler(footer);

        // Horizontal swipes are not treated as pulls, so sideways gestures inside the content are
        // left alone.
        ptrFrame.disableWhenHorizontalMove(true);

        //上拉加载
        ptrFrame.autoLoadMore(false);
        // Both check methods use the library's default tests, which allow a pull only when the
        // content is scrolled to its top or its bottom.
        ptrFrame.setPtrHandler(new PtrHandler2() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // After a 1500 ms delay, paging is reset to page 1 with haveMore true, and page 1
                // is requested as a pull refresh, which clears the list when the reply arrives.
                ptrFrame.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        mPageNum = 1;
                        haveMore = true;
                        inquiryPinTuanListRequest(mPageNum, TYPE_PULLREFRESH);
                        ptrFrame.refreshComplete();
                    }
                }, 1500);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // With no more pages, no request is made and the footer is closed at once.
                if (haveMore) {
                    ptrFrame.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The next page is requested; the page number moves forward once it arrives.
                            inquiryPinTuanListRequest(mPageNum + 1, TYPE_UPLOADREFRESH);
                            ptrFrame.refreshComplete();
                        }
                    }, 1500);
                } else {
                    ptrFrame.refreshComplete();
                }
            }
        });
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        // Only the back arrow is routed here, and it closes the screen.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
