/*
 * Shows a paged list of shelf goods for one station and commodity name, fetched from the server,
 * with pull-to-refresh and pull-up load-more. initData reads the arguments, hands one shared list
 * to the adapter, configures the refresh frame and loads page 1. inquiryPinTuanListRequest either
 * replaces the list (TYPE_PULLREFRESH) or appends to it (TYPE_UPLOADREFRESH), and stops paging
 * once a page comes back short. Clearing a row first asks for confirmation, then calls cleanGoods,
 * which blanks that entry in place. onActivityResult swaps one entry for the edited copy returned
 * by the price-setting screen.
 */
package net.t1234.tbo2.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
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
import net.t1234.tbo2.adpter.recycleradapter.VegetablesSetDataUploadAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.base.BaseFragment;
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

public class VegetablesUploadFragment extends BaseFragment {
    /**
     * Binding handle kept so onDestroyView can release the bound views.
     */
    Unbinder unbinder;
    private static final String TAG = "VegetablesUploadFragment";
    /**
     * onActivityResult matches this code; the result intent must carry the row index as
     * "VEGE_INDEX" and the edited row as JSON under "goods".
     */
    public static final int REQUEST_SET_PRICE = 1003;//修改定价--修改品种

    @BindView(R.id.rv_choose)
    RecyclerViewEmptySupport rvList;
    @BindView(R.id.emptyview)
    LinearLayout emptyview;
    @BindView(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;

    /**
     * Read from the arguments in initData and sent, together with commName, on every list request.
     */
    int dotId;//油站id
    String commName;//商品名称

    //商品列表
    private VegeSetDataEmloyeeBean infoBean;
    /**
     * The adapter receives this same instance through setmData, so changing it and then calling
     * notifyDataSetChanged updates the screen; cleanGoods and onActivityResult index into it by
     * adapter position.
     */
    private List<VegeSetDataEmloyeeBean.DataInfo.DataBean> list;
    private VegetablesSetDataUploadAdapter adapter;

    /**
     * Tells the response handler whether to replace the list (pull-refresh) or append to it
     * (load-more).
     */
    private static final int TYPE_PULLREFRESH = 1;
    private static final int TYPE_UPLOADREFRESH = 2;

    //分页
    private int mPageNum = 1;
    /**
     * Cleared when a response page comes back short; only a pull-to-refresh sets it back to true.
     */
    private boolean haveMore = true;

    /**
     * The bundle keys used here must match the ones initData reads.
     */
    public static VegetablesUploadFragment newInstance(int dotId, String commName) {
        VegetablesUploadFragment fragment = new VegetablesUploadFragment();
        Bundle args = new Bundle();
        args.putInt("dotId",dotId);
        args.putString("commName",commName);
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vegetables_upload;

    }

    @Override
    protected void initData() {
        super.initData();
        Bundle args = getArguments();
        // Without arguments, dotId stays 0 and commName stays null, and both are sent as they are.
        if (args!=null){
            dotId = args.getInt("dotId");
            commName = args.getString("commName");
        }

        list = new ArrayList<>();
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setEmptyView(emptyview);
        // The adapter reports a row position; a confirmation popup appears before any network call
        // is made.
        adapter = new VegetablesSetDataUploadAdapter(this, new VegetablesSetDataUploadAdapter.CleanListener() {
            @Override
            public void clean(int position) {
                new XPopup.Builder(getContext())
                        .asCustom(new SurePopupView(getActivity(), "确认清空货架的商品信息?", new SureListener() {
                            @Override
                            public void isOK() {
                                // The goods id is read from the list when the user confirms, and
                                // the position is passed on so cleanGoods blanks that same row.
                                cleanGoods(list.get(position).getId(), position);
                            }
                        }))
                        .show();
            }


        });
        adapter.setmData(list);
        rvList.setAdapter(adapter);

        // header
        final PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getContext());
        ptrFrame.setHeaderView(header);
        ptrFrame.addPtrUIHandler(header);

        // footer
        final PtrClassicDefaultFooter footer = new PtrClassicDefaultFooter(getContext());
        // Adds a 15dp top gap above the footer, converted to pixels.
        footer.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrame.setFooterView(footer);
        ptrFrame.addPtrUIHandler(footer);
        // Horizontal drags do not start a pull, and load-more runs only on an explicit pull-up,
        // never automatically.
        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.autoLoadMore(false);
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
            public void onLoadMoreBegin(final PtrFrameLayout frame) {

                // Once the last page has been reached, the footer closes straight away and no
                // request is sent.
                if (haveMore) {
                    ptrFrame.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The page number is advanced before the request and rolled back by
                            // the handlers if that request fails. Example: on page 2 a pull-up
                            // sets it to 3 and asks for page 3; if that fails, it returns to 2.
                            mPageNum = mPageNum + 1;
                            inquiryPinTuanListRequest(mPageNum, TYPE_UPLOADREFRESH);
                            // The indicator closes right after the asynchronous request starts,
                            // and the success handler closes it again. The null check covers the
                            // views having been unbound during the 1.5 s delay.
                            if (ptrFrame != null)
                                ptrFrame.refreshComplete();
                        }
                    }, 1500);

                } else {
                    ptrFrame.refreshComplete();
                }
            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {

                ptrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Resetting to page 1 means the next load-more asks for page 2.
                        mPageNum = 1;
                        haveMore = true;
                        inquiryPinTuanListRequest(mPageNum, TYPE_PULLREFRESH);
                        if (ptrFrame != null)
                            ptrFrame.refreshComplete();
                    }
                }, 1500);

            }

        });
        // Initial load of page 1 as a replacing load.
        inquiryPinTuanListRequest(mPageNum, TYPE_PULLREFRESH);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //修改定价--修改品种
        if (resultCode == Activity.RESULT_OK){
            if (requestCode == REQUEST_SET_PRICE){
                int position = data.getIntExtra("VEGE_INDEX", 0);
                VegeSetDataEmloyeeBean.DataInfo.DataBean goodsInfo = (VegeSetDataEmloyeeBean.DataInfo.DataBean) JsonUtils.getObjByGson(data.getStringExtra("goods"),
                        VegeSetDataEmloyeeBean.DataInfo.DataBean.class);
                // Replaces the row in place; the index must still be valid for the current list.
                list.set(position, goodsInfo);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 查询油站货品信息列表
     */
    private void inquiryPinTuanListRequest(int page,int type) {
        // Posts the user id, token, page, dotId and commName, and handles the reply
        // asynchronously.
        new OilApi.MyHttpUtils(getContext()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Log.e("onSuccess:", s
                            .toString());
                    Gson gson = new Gson();
                    VegeSetDataEmloyeeBean vegeSetDataEmloyeeBean = gson.fromJson(s, VegeSetDataEmloyeeBean.class);
                    // respCode 0 means success; any other code shows the server's description as a
                    // toast.
                    if (vegeSetDataEmloyeeBean.getRespCode() == 0) {
                        // 查询成功
                        if (vegeSetDataEmloyeeBean.getData() != null){
                            // The list is cleared only after a successful response that has data,
                            // so a failed refresh keeps the old rows on screen.
                            if (type == TYPE_PULLREFRESH) {
                                list.clear();
                            }
                            List<VegeSetDataEmloyeeBean.DataInfo.DataBean> info =
                                    vegeSetDataEmloyeeBean.getData().getList();
                            // A page is treated as the last one when it is empty or smaller than
                            // the server-reported length. Example: length 10 and 7 items returned
                            // gives haveMore false; 10 items returned leaves it true.
                            if (info == null || info.size() == 0
                                    || info.size() < vegeSetDataEmloyeeBean.getData().getLength()) {
                                haveMore = false;
                            }
                            if (info != null) list.addAll(info);
                            adapter.notifyDataSetChanged();
                        }

                    } else {
                        ToastUtil.showToast(vegeSetDataEmloyeeBean.getRespDescription());
                        // The page is rolled back only if mPageNum still equals this request's
                        // page, so a later increment is not undone.
                        if (type == TYPE_UPLOADREFRESH && mPageNum == page) {
                            mPageNum--;
                        }
                    }
                } catch (Exception e) {
                    // A parse failure is only logged; control still reaches refreshComplete below.
                    TLog.e(TAG, "inquiryPinTuanListRequest_error: " + e);
                }
                if (ptrFrame != null)
                    ptrFrame.refreshComplete();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
                // Same rollback rule as the server-error branch, applied on a network failure.
                if (type == TYPE_UPLOADREFRESH && mPageNum == page) {
                    mPageNum--;
                }
            }

            @Override
            public void onAfter(String s, Exception e) {

            }

        }, "https://api.shop.example/vege/shelves/list", OilApi.vegeSetDataList(CommonUtil.getUserId(),
                CommonUtil.getUserToken(),page,dotId,commName));

    }

    /**
     * 清空货架
     */
    private void cleanGoods(int goodsId, final int index) {
        // Posts the user id, token and the goods id of the row being cleared.
        new OilApi.MyHttpUtils(getContext()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Log.e("onSuccess:", s
                            .toString());
                    Gson gson = new Gson();
                    SuccessBean successBean = gson.fromJson(s, SuccessBean.class);
                    if (successBean.getRespCode() == 0) {
                        // 清空成功
                        ToastUtil.showToast("清理成功");
                        // The row stays in the list as an empty shelf slot: code, type name and
                        // goods name are set to empty strings and the price to 0.0.
                        list.get(index).setCode("");
                        list.get(index).setTypeName("");
                        list.get(index).setGoodsName("");
                        list.get(index).setShowPrice(0.0);
                        adapter.notifyDataSetChanged();
                    } else {
                        ToastUtil.showToast(successBean.getRespDescription());
                    }
                } catch (Exception e) {
                    TLog.e(TAG, "inquiryPinTuanListRequest_error: " + e);
                }
                if (ptrFrame != null)
                    ptrFrame.refreshComplete();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }

        }, "https://api.shop.example/vege/goods/delup", OilApi.goodsDelUpEmployee(CommonUtil.getUserId(),
                CommonUtil.getUserToken(), goodsId));

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound view fields back to null; a second unbind would throw.
        unbinder.unbind();
    }



}
