/*
 * Shows a four-column grid of ad type entries fetched from a remote dictionary list, and opens
 * either ad posting or the user's own ad list from two buttons. onCreateView binds the views
 * through ButterKnife and then calls initView. initView builds the backing list and adapter,
 * starts queryTypes and attaches the adapter to the grid. The request's success callback fills
 * that same list and refreshes the adapter. onDestroyView releases the bindings so the view fields
 * do not outlive the view.
 */
package net.t1234.tbo2.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.request.BaseRequest;

import java.util.ArrayList;
import java.util.List;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.SampleApplicationLike;
import net.t1234.tbo2.activity.FenleiGuanggaoDetailActivity;
import net.t1234.tbo2.activity.GuangGaoLieBiaoActivity;
import net.t1234.tbo2.activity.GuangGaoNewActivity;
import net.t1234.tbo2.adpter.recycleradapter.FenleiGuanggaoListAdapter;
import net.t1234.tbo2.adpter.recycleradapter.GuangGaoNewItemAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.base.BaseFragment;
import net.t1234.tbo2.bean.AdTypeBean;
import net.t1234.tbo2.bean.TypeListBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.view.SimpleItemDivider;

import okhttp3.Call;
import okhttp3.Response;

public class FenleiGuanggaoFragment extends BaseFragment {

    private FenleiGuanggaoListAdapter adapter;
    private List<String> dataMore;
    Unbinder unbinder;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private List<AdTypeBean> adTypeBeanList;
    private ResultBean result2;
    private List<String> adTypeNameList;
    @BindView(R.id.bt_fabu)
    Button btFabu;
    @BindView(R.id.ll_bg)
    LinearLayout llBg;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must happen before initView, because initView uses recyclerview, which stays
        // null until ButterKnife assigns it.
        View v= super.onCreateView(inflater, container, savedInstanceState);
         unbinder = ButterKnife.bind(this, v);
        initView();
        return v;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fenleiguanggao;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling unbinder after the first unbind stops a later call from unbinding again, which
        // the binding rejects with an IllegalStateException once its target is cleared.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
    private ArrayList<TypeListBean.DataBean> adTypeBeanList2;
    private GuangGaoNewItemAdapter newAdapter;
    private void initView() {

        // A fresh list and adapter are made on every view creation, so entries from an earlier
        // view are not carried over; the query below fills this list.
        adTypeBeanList2=new ArrayList<>();
        newAdapter=new GuangGaoNewItemAdapter(getActivity(),adTypeBeanList2);
        // The response is handled in the callback defined in queryTypes, which writes into
        // adTypeBeanList2 and notifies newAdapter.
        queryTypes();
        // Four cells per row, laid out top to bottom.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(SampleApplicationLike.instance.getApplication(),4);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerview.setLayoutManager(gridLayoutManager);
        SimpleItemDivider decoration1=new SimpleItemDivider(SampleApplicationLike.instance.getApplication(),1);
        SimpleItemDivider decoration2=new SimpleItemDivider(SampleApplicationLike.instance.getApplication(),0);
        adapter = new FenleiGuanggaoListAdapter(R.layout.item_fenleiguanggaolist,adTypeNameList);
        recyclerview.addItemDecoration(decoration1);
        recyclerview.addItemDecoration(decoration2);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //item的点击事件
                startActivity(new Intent( SampleApplicationLike.instance.getApplication(),
                        FenleiGuanggaoDetailActivity.class)
                        .putExtra("title",adTypeNameList.get(position))
                .putExtra("subType",adTypeBeanList.get(position).getType()));
            }
        });
        // The grid shows newAdapter, backed by adTypeBeanList2.
        recyclerview.setAdapter(newAdapter);
    }

    @OnClick(R.id.bt_fabu)
    public void onBtFabuClicked() {
        // Opens the screen for publishing a new ad, built from the application context.
        startActivity(new Intent( SampleApplicationLike.instance.getApplication(),
                GuangGaoNewActivity.class));
    }

    /**
     * Sends the user id, token and the "classify_id" key to the dictionary list endpoint; on
     * success it appends the returned entries to adTypeBeanList2 and refreshes newAdapter.
     */
    private void queryTypes() {
        MyHttpUtilsInterface myHttpUtilsInterface = new MyHttpUtilsInterface() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("FenleiGuanggao", "onSuccess: "+s );

                TypeListBean allBean = new Gson().fromJson(s,TypeListBean.class);
                // Only respCode 0 counts as success; any other code leaves the list and grid
                // unchanged and shows no message.
                if (allBean.getRespCode()==0) {
                    adTypeBeanList2.addAll(allBean.getData());
                    newAdapter.notifyDataSetChanged();
                }

            }
            @Override
            public void onError(Call call, Response response, Exception e) {
                // Failures are only logged, so the grid keeps whatever it held, which is empty on
                // a newly created view.
                Log.e("请求失败:",e.toString());
            }

            @Override
            public void onAfter(String s, Exception e) {

            }

            @Override
            public void onStart(BaseRequest request) {

            }


        };
        new OilApi.MyHttpUtils(getActivity()).ipUtils(myHttpUtilsInterface,"https://api.oilshop.example/info/dict/findList", OilApi.queryTypesList(CommonUtil.getUserId(),CommonUtil.getUserToken(),"classify_id"));
    }

    @OnClick(R.id.bt_my_fabu)
    public void onViewClicked() {
        startActivity(new Intent( getActivity(),
                GuangGaoLieBiaoActivity.class));
    }
}
