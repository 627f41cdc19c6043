/*
 * Shows a paged history list for one dotId passed in through the arguments. initData reads the id,
 * requests page 1 and wires a pull frame. Pulling down resets the page counter to 1 and reloads;
 * pulling up advances the counter and appends the next page. queryTheHistory replaces the list for
 * page 1, appends for later pages, then notifies the adapter. If a later page fails, the counter
 * is rolled back so the same page is asked for again.
 */
package net.t1234.tbo2.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lzy.okgo.request.BaseRequest;

import in.srain.cube.views.ptr.PtrClassicDefaultFooter;
import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler2;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import java.util.ArrayList;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.adpter.recycleradapter.VegetablesHistoryAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.base.BaseFragment;
import net.t1234.tbo2.bean.VegetableDisHistoryBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.util.ToastUtil;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

import okhttp3.Call;
import okhttp3.Response;

public class VegetablsDisHistoryFragment extends BaseFragment {

    @BindView(R.id.rv_history_list)
    RecyclerViewEmptySupport rvList;
    @BindView(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;
    Unbinder unbinder;

    /**
     * Read from the "dotId" argument; stays 0 when no arguments were set.
     */
    int dotId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    /**
     * Stores dotId in the arguments so it survives fragment re-creation; initData reads it back.
     */
    public static VegetablsDisHistoryFragment newInstance(int dotId) {
        VegetablsDisHistoryFragment fragment = new VegetablsDisHistoryFragment();
        Bundle args = new Bundle();
        args.putInt("dotId", dotId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Changed in place by queryTheHistory and never reassigned after initData.
     */
    private ArrayList<VegetableDisHistoryBean.DataBean.ListBean> list;
    private VegetablesHistoryAdapter adapter;
    int add = 1;//加载更多 记录页数

    @Override
    protected void initData() {
        super.initData();

        Bundle args = getArguments();
        if (args != null) {
            dotId = args.getInt("dotId");
        }

        queryTheHistory(add);

        list = new ArrayList<>();
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter = new VegetablesHistoryAdapter(getActivity(),list);

        rvList.setAdapter(adapter);

        PtrClassicDefaultHeader ptrClassicDefaultHeader = new PtrClassicDefaultHeader(getContext());
        ptrFrame.setHeaderView(ptrClassicDefaultHeader);
        ptrFrame.addPtrUIHandler(ptrClassicDefaultHeader);

        PtrClassicDefaultFooter ptrClassicDefaultFooter = new PtrClassicDefaultFooter(getContext());
        ptrClassicDefaultFooter.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrame.setFooterView(ptrClassicDefaultFooter);
        ptrFrame.addPtrUIHandler(ptrClassicDefaultFooter);


        // Horizontal drags are not treated as pulls, so a sideways swipe starts neither a refresh
        // nor a load.
        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.setPtrHandler(new PtrHandler2() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame,content,header);
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame,content,footer);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // After 1500 ms it asks for the next page. refreshComplete closes the footer right
                // after the request is sent, not when the response returns.
                ptrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // unbind sets ptrFrame to null once the view is destroyed, so a delayed
                        // run after that does nothing.
                        if (ptrFrame == null) return;
                        add++;
                        queryTheHistory(add);

                        ptrFrame.refreshComplete();
                    }
                }, 1500);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                ptrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (ptrFrame == null) return;
                        // Refresh starts over at page 1, which makes queryTheHistory replace the
                        // list instead of appending.
                        add = 1;
                        queryTheHistory(add);
                        ptrFrame.refreshComplete();
                    }
                }, 1500);
            }
        });

    }

    /**
     * The parameter add hides the field. It is the page this request asked for, fixed at call
     * time, while the field may move on before the response arrives. Sends the user id, token,
     * page and dotId.
     */
    private void queryTheHistory(final int add) {
        new OilApi.MyHttpUtils(getContext()).ipUtils(new MyHttpUtilsInterface() {
            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("chy", "queryTheHistory_onSuccess: " + s);
                VegetableDisHistoryBean list = new Gson().fromJson(s, VegetableDisHistoryBean.class);
                if (list.getRespCode() == 0) {
                    // An empty page only adds a toast. The list is still replaced or appended
                    // below, so an empty page 1 clears it.
                    if (list.getData().getList().size() == 0) {
                        ToastUtil.showToast("没有更多了", Toast.LENGTH_LONG);
                    }

                    if (add == 1) {
                        VegetablsDisHistoryFragment.this.list.clear();
                        VegetablsDisHistoryFragment.this.list.addAll(list.getData().getList());
                    } else {
                        VegetablsDisHistoryFragment.this.list.addAll(list.getData().getList());
                    }
                    adapter.notifyDataSetChanged();

                } else {
                    // Roll back only if no newer request has changed the counter. Example: the
                    // field is 3 and page 3 fails, so the field becomes 2 and the next pull asks
                    // for 3 again; if a refresh has already reset it to 1, it stays 1.
                    if (add > 1 && VegetablsDisHistoryFragment.this.add == add) {
                        VegetablsDisHistoryFragment.this.add--;
                    }
                    ToastUtil.showToast(list.getRespDescription(), Toast.LENGTH_LONG);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e("请求失败:", e.toString());
                // Same rollback as for a non-zero response code.
                if (add > 1 && VegetablsDisHistoryFragment.this.add == add) {
                    VegetablsDisHistoryFragment.this.add--;
                }
            }

            @Override
            public void onAfter(String s, Exception e) {

            }
        }, "https://api.vegeshop.example/vege/history/findsendlist", OilApi.postVegetableHistoryList(CommonUtil.getUserId(), CommonUtil.getUserToken(), add, dotId));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vegetablesdis_history;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets rvList and ptrFrame to null; the delayed runnables check ptrFrame for this.
        unbinder.unbind();
    }
}
