/*
 * Shows the home screen: a two-column grid of recommended goods, a back button, a search bar and
 * eight category tiles. `initEventAndData` asks the presenter for recommended goods. The presenter
 * answers through the `getHomeRecommendData*` callbacks, which append to `dataMore`. That list is
 * shared by the adapter and both click handlers, so a grid position always indexes it directly.
 * Tapping a card opens product details from that entry, and tapping a child view of a card asks
 * the presenter to add the item to the cart. The reply comes back through the `getInsertCart*`
 * callbacks.
 */
package net.t1234.tbo2.Caiyi.view.home;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import net.t1234.tbo2.Caiyi.base.BaseFragment;
import net.t1234.tbo2.Caiyi.module.RecommendGoodsBean;
import net.t1234.tbo2.Caiyi.module.home.InsertCartBean;
import net.t1234.tbo2.Caiyi.presenter.home.HomePagerPrecenter;
import net.t1234.tbo2.Caiyi.presenter.home.contract.HomePageContract;
import net.t1234.tbo2.Caiyi.view.home.activity.ProductActivity;
import net.t1234.tbo2.Caiyi.view.home.activity.SearchActivity;
import net.t1234.tbo2.Caiyi.view.home.activity.SubSalesListActivity;
import net.t1234.tbo2.Caiyi.view.home.adapter.HomeHotGoodsAdapter;
import net.t1234.tbo2.R;
import net.t1234.tbo2.SampleApplicationLike;
import net.t1234.tbo2.activity.LoginActivity;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.util.ToastUtil;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment<HomePagerPrecenter> implements HomePageContract.View, OnRefreshListener,OnLoadmoreListener{

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.home_1)
    LinearLayout home1;
    @BindView(R.id.home_2)
    LinearLayout home2;
    @BindView(R.id.home_3)
    LinearLayout home3;
    @BindView(R.id.home_4)
    LinearLayout home4;
    @BindView(R.id.home_5)
    LinearLayout home5;
    @BindView(R.id.home_6)
    LinearLayout home6;
    @BindView(R.id.home_7)
    LinearLayout home7;
    @BindView(R.id.home_8)
    LinearLayout home8;
    private HomeHotGoodsAdapter adapter;
    /**
     * Backing list for the grid, also handed to the adapter by reference, so appending here and
     * notifying is enough to update the screen.
     */
    private List<RecommendGoodsBean.DataBean> dataMore = new ArrayList<>();
    private String token;

    Unbinder unbinder;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The returned `Unbinder` is kept so `onDestroyView` can release these view bindings.
        unbinder = ButterKnife.bind(this, view);
        return view;

    }
    @Override
    protected void initPresenter() {
        mPresenter = new HomePagerPrecenter();
    }

    @Override
    protected void initEventAndData() {
        // The reply does not come back here; it arrives later in `getHomeRecommendDataSuccess` or
        // `getHomeRecommendDataError`.
        mPresenter.getHomeRecommendData("sales/list.json", "0");

        refreshLayout.setOnRefreshListener(this);// 刷新监听
        refreshLayout.setOnLoadmoreListener(this);// 加载更多监听

        // 设置界面的布局方向
        GridLayoutManager layoutManager = new GridLayoutManager(SampleApplicationLike.instance.getApplication(), 2);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);
        Log.e("data", dataMore.toString());

        // Passing `dataMore` itself, not a copy, is what lets `getHomeRecommendDataSuccess`
        // refresh the grid with just `notifyDataSetChanged`.
        adapter = new HomeHotGoodsAdapter(R.layout.item_home_hot_goods, dataMore);
        recyclerview.setAdapter(adapter);
        // 设置item点击响应
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), ProductActivity.class);
                // `position` indexes `dataMore` because the adapter shows that same list, so the
                // extras always describe the tapped card.
                intent.putExtra("id", dataMore.get(position).id);
                intent.putExtra("name", dataMore.get(position).name);
                intent.putExtra("price", dataMore.get(position).price);
                intent.putExtra("ticket", dataMore.get(position).ticket);
                intent.putExtra("unit", dataMore.get(position).unit);
                intent.putExtra("spec", dataMore.get(position).spec);
                intent.putExtra("imgBig", dataMore.get(position).imgBig);
                intent.putExtra("des", dataMore.get(position).des);
                startActivity(intent);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the item id is sent; the outcome is reported to `getInsertCartSuccess` or
                // `getInsertCartError`.
                mPresenter.getInsertCartData("sales/cart/insert.json",dataMore.get(position).id);
            }
        });

    }
    @Override
    public void getHomeRecommendDataSuccess(List<RecommendGoodsBean.DataBean> data){
        // New items are appended, not swapped in, so 6 loaded items plus a reply of 4 gives 10
        // cards.
        dataMore.addAll(data); //把动态数据放进
        // Clears the caller's list after copying; `dataMore` keeps its own entries, so the grid is
        // unaffected.
        data.clear();
        adapter.notifyDataSetChanged();

    }

    @Override
    public void getHomeRecommendDataError(String message) {
        // A null message is ignored entirely.
        if (message!=null) {
            // Only this exact server text sends the user to login; any other message is shown as a
            // toast.
            if(message.equals("token失效")){
                startActivity(new Intent(SampleApplicationLike.instance.getApplication(), LoginActivity.class));
            }else {
                ToastUtil.showToast(message);
            }
        }

    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {

    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {

    }

    @Override
    public void getInsertCartSuccess(List<InsertCartBean.DataBean> data) {
        // Only the first entry's status decides the toast, so the list must hold at least one
        // element.
        if(data.get(0).isReturnStatus()){
            ToastUtil.showToast("添加购物车成功");
        }else {
            ToastUtil.showToast("添加购物车失败");
        }

    }

    @Override
    public void getInsertCartError(String message) {
        // `message` is dereferenced directly, so it must not be null on this path.
        if(message.equals("token失效")){
            startActivity(new Intent(SampleApplicationLike.instance.getApplication(), LoginActivity.class));
        }else {
            ToastUtil.showToast(message);
        }
    }

    @Override
    protected int initContentView() {
        // Layout inflated by the base fragment; it must contain every id bound above.
        return R.layout.fragment_home;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after `super` so bindings are dropped only once the view is torn down; the fields
        // must not be used afterwards.
        unbinder.unbind();
    }

    @OnClick(R.id.iv_back)
    public void onIvBackClicked() {
        // Starts `MainActivity` as a new screen rather than finishing this one.
        startActivity(new Intent(SampleApplicationLike.instance.getApplication(), MainActivity.class));

    }

    @OnClick(R.id.ll_search)
    public void onLlSearchClicked() {
        // Search is handled entirely by `SearchActivity`; nothing is passed to it.
        startActivity(new Intent(SampleApplicationLike.instance.getApplication(), SearchActivity.class));

    }
    //顶部8个分类
    @OnClick(R.id.home_1)
    public void onHome1Clicked() {
        // Each of the eight tiles opens the same list screen, differing only in a two-digit
        // `subType` matching the tile number ("01" to "08") and the heading text.
        startActivity(new Intent(SampleApplicationLike.instance.getApplication(), SubSalesListActivity.class).putExtra("subType","01").putExtra("title", "食品饮料"));
    }

    @OnClick(R.id.home_2)
    public void onHome2Clicked() {
        startActivity(new Intent(SampleApplicationLike.instance.getApplication(), SubSalesListActivity.class).putExtra("subType","02").putExtra("title", "日杂百货"));

    }

    @OnClick(R.id.home_3)
    public void onHome3Clicked() {
        startActivity(new Intent(SampleApplicationLike.instance.getApplication(), SubSalesListActivity.class).putExtra("subType","03").putExtra("title", "户外健身"));

    }

    @OnClick(R.id.home_4)
    public void onHome4Clicked() {
        startActivity(new Intent(SampleApplicationLike.instance.getApplication(), SubSalesListActivity.class).putExtra("subType","04").putExtra("title", "汽车用品"));

    }

    @OnClick(R.id.home_5)
    public void onHome5Clicked() {
        startActivity(new Intent(SampleApplicationLike.instance.getApplication(), SubSalesListActivity.class).putExtra("subType","05").putExtra("title", "服装鞋帽"));

    }

    @OnClick(R.id.home_6)
    public void onHome6Clicked() {
        startActivity(new Intent(SampleApplicationLike.instance.getApplication(), SubSalesListActivity.class).putExtra("subType","06").putExtra("title", "数码家电"));

    }

    @OnClick(R.id.home_7)
    public void onHome7Clicked() {
        startActivity(new Intent(SampleApplicationLike.instance.getApplication(), SubSalesListActivity.class).putExtra("subType","07").putExtra("title", "家居家纺"));

    }

    @OnClick(R.id.home_8)
    public void onHome8Clicked() {
        // Last tile, `subType` "08"; a new category needs a new bound view, id and handler in this
        // same pattern.
        startActivity(new Intent(SampleApplicationLike.instance.getApplication(), SubSalesListActivity.class).putExtra("subType","08").putExtra("title", "地方特产"));

    }
}
