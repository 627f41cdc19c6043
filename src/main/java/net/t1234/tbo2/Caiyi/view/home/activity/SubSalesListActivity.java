/*
 * Shows one product category as a two-column grid and opens a product screen for the tapped item.
 * On start it reads the category key and the title from the launching intent, then asks the
 * presenter for "sales/list.json" filtered by that key. The presenter answers through
 * getSearchDataSuccess, which builds the grid and its click handling, or through
 * getSearchDataError, which opens login on a token-expiry message and shows any other message as a
 * toast. The back button finishes the activity.
 */
package net.t1234.tbo2.Caiyi.view.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import net.t1234.tbo2.Caiyi.base.BaseActivity;
import net.t1234.tbo2.Caiyi.module.home.SearchListBean;
import net.t1234.tbo2.Caiyi.presenter.home.contract.SearchContract;
import net.t1234.tbo2.Caiyi.presenter.home.contract.SubListPrecenter;
import net.t1234.tbo2.Caiyi.view.home.adapter.SearchListAdapter;
import net.t1234.tbo2.R;
import net.t1234.tbo2.SampleApplicationLike;
import net.t1234.tbo2.activity.LoginActivity;
import net.t1234.tbo2.util.ToastUtil;

public class SubSalesListActivity extends BaseActivity<SubListPrecenter> implements SearchContract.View {


    @BindView(R.id.ib_editshippingaddress_back)
    ImageButton ibEditshippingaddressBack;
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Holds the list the presenter last delivered. Item clicks index into it by adapter position,
     * so it must stay the same list the adapter shows.
     */
    private List<SearchListBean.DataBean> dataMore = new ArrayList<>();
    private SearchListAdapter adapter;
    /**
     * Category key from the "subType" extra; it is null if the launcher sent none, and it is
     * passed on to the request unchanged.
     */
    private String type;

    @Override
    protected int initContentView() {
        return R.layout.caiyi_activity_subsaleslist;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new SubListPrecenter();
    }

    @Override
    protected void initEventAndData() {
        // Must run before the request so that type is filled from the intent.
        getData();

        mPresenter.getSearchData("sales/list.json", type);

    }

    private void getData() {
        Intent intent = getIntent();
        type = intent.getStringExtra("subType");
        String title = intent.getStringExtra("title");
        tvSubTitle.setText(title);
    }


    @Override
    public void getSearchDataError(String msg) {

        // Only an exact match on this message opens login. msg must be non-null here, since equals
        // is called on it.
        if (msg.equals("token失效")) {
            startActivity(new Intent(SampleApplicationLike.instance.getApplication(), LoginActivity.class));
        } else {
            ToastUtil.showToast(msg);

        }

    }

    @Override
    public void getSearchDataSuccess(List<SearchListBean.DataBean> data) {
        // Each success replaces the list and builds a fresh layout manager and adapter, so a
        // repeated load shows only the newest result.
        dataMore = data;
        // Two spans give two columns, which matches the half-screen item width the adapter sets.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(SampleApplicationLike.instance.getApplication(), 2);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(gridLayoutManager);
        Log.e("data", dataMore.toString());
        adapter = new SearchListAdapter(R.layout.item_home_hot_goods, dataMore);
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(SampleApplicationLike.instance.getApplication(), ProductActivity.class);
                // Eight product fields go to ProductActivity as extras, each read from the tapped
                // entry in dataMore.
                intent.putExtra("id",dataMore.get(position).id);
                intent.putExtra("name",dataMore.get(position).name);
                intent.putExtra("price",dataMore.get(position).price);
                intent.putExtra("ticket",dataMore.get(position).ticket);
                intent.putExtra("unit",dataMore.get(position).unit);
                intent.putExtra("spec",dataMore.get(position).spec);
                intent.putExtra("imgBig",dataMore.get(position).imgBig);
                intent.putExtra("des",dataMore.get(position).des);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and the back-button click through the generated binding, with
        // the window's decor view as the root.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.ib_editshippingaddress_back)
    public void onViewClicked() {
        finish();
    }
}
