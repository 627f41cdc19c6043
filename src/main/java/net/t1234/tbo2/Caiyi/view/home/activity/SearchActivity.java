/*
 * Lets the user type a query and sends it through SearchPrecenter when the search text is tapped.
 * Results appear in a two-column grid, and tapping an item opens ProductActivity with that item's
 * fields. The presenter reports back through the SearchContract.View callbacks
 * getSearchDataSuccess or getSearchDataError. An error carrying the token message sends the user
 * to MainActivity; other errors appear as a toast.
 */
package net.t1234.tbo2.Caiyi.view.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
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
import net.t1234.tbo2.Caiyi.presenter.home.SearchPrecenter;
import net.t1234.tbo2.Caiyi.presenter.home.contract.SearchContract;
import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.Caiyi.view.home.adapter.SearchListAdapter;
import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.MainActivity;
import net.t1234.tbo2.util.ToastUtil;

public class SearchActivity extends BaseActivity<SearchPrecenter>
        implements SearchContract.View {

    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.toolbar2)
    Toolbar toolbar2;
    @BindView(R.id.rv_search)
    RecyclerView rvSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ib_search_back)
    ImageButton ibSearchBack;

    /**
     * Holds the latest result list; the item click handler indexes into it, so it must be the same
     * list the adapter displays.
     */
    private List<SearchListBean.DataBean> dataMore = new ArrayList<>();
    private SearchListAdapter adapter;

    @Override
    protected void initPresenter() {
        mPresenter = new SearchPrecenter();
    }

    @Override
    protected void initEventAndData() {
        CommonUtil.SystemBarColor(this);
        //延时加载正确的键盘
        etSearch.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(etSearch, 0);
            }
        }, 200);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.ib_search_back)
    public void onIbSearchBackClicked() {
        finish();
    }

    @OnClick(R.id.tv_search)
    public void onTvSearchClicked() {
        // The query is trimmed, so "  rice " is sent as "rice"; an empty field still sends an
        // empty string along with the relative endpoint path.
        mPresenter.getSearchData("sales/search.json", etSearch.getText().toString().trim());
    }

    /**
     * Expects a non-null list: an empty one hides the grid, otherwise the grid is shown. The
     * layout manager and adapter are rebuilt on every call, replacing the previous results.
     */
    @Override
    public void getSearchDataSuccess(List<SearchListBean.DataBean> data) {
        if(data.size()>0){
            rvSearch.setVisibility(View.VISIBLE);
        }else {
            rvSearch.setVisibility(View.GONE);
        }
        dataMore = data;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplication(), 2);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rvSearch.setLayoutManager(gridLayoutManager);
        Log.e("data", dataMore.toString());
        adapter = new SearchListAdapter(R.layout.item_home_hot_goods, dataMore);
        rvSearch.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(SearchActivity.this, ProductActivity.class);
                // These extra keys match the ones ProductActivity.getData reads; position comes
                // from the adapter, which is backed by dataMore.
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
    }

    @Override
    public void getSearchDataError(String msg) {
        // Only an exact match on the token message opens MainActivity; a null msg would throw
        // here.
        if(msg.equals("token失效")){
            Intent intent = new Intent(SearchActivity.this, MainActivity.class);
            startActivity(intent);
        }else {
            ToastUtil.showToast(msg);
        }
    }

    @Override
    protected int initContentView() {
        return R.layout.caiyi_activity_search;
    }

}
