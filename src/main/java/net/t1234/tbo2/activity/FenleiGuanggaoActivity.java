/*
 * Lists advertisement categories fetched from the server in a four-column grid. Back closes the
 * screen, the publish button opens GuangGaoNewActivity, and the view with id imageView opens
 * GuangGaoLieBiaoActivity. onCreate creates the backing list and GuangGaoNewItemAdapter, starts
 * queryTypes, then sets up the grid and its dividers. The query's success callback appends the
 * returned TypeListBean entries to that shared list and refreshes the adapter, so the grid stays
 * empty until a reply with code 0 arrives.
 */
package net.t1234.tbo2.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.BaseRequest;

import java.util.ArrayList;
import java.util.List;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.SampleApplicationLike;
import net.t1234.tbo2.adpter.recycleradapter.FenleiGuanggaoListAdapter;
import net.t1234.tbo2.adpter.recycleradapter.GuangGaoNewItemAdapter;
import net.t1234.tbo2.api.OilApi;
import net.t1234.tbo2.bean.AdTypeBean;
import net.t1234.tbo2.bean.TypeListBean;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.interf.MyHttpUtilsInterface;
import net.t1234.tbo2.view.SimpleItemDivider;

import okhttp3.Call;
import okhttp3.Response;

public class FenleiGuanggaoActivity extends AppCompatActivity {

    @BindView(R.id.fenleiguanggao_ib_back)
    ImageButton fenleiguanggaoIbBack;
    @BindView(R.id.bt_fabu)
    Button btFabu;
    @BindView(R.id.ll_bg)
    LinearLayout llBg;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;


    private List<String> adTypeNameList;
    private List<AdTypeBean> adTypeBeanList;
    private FenleiGuanggaoListAdapter adapter;
    private List<String> dataMore;

    /**
     * Backing list shared by newAdapter and the queryTypes callback; it is created once and only
     * appended to.
     */
    private ArrayList<TypeListBean.DataBean> adTypeBeanList2;
    private GuangGaoNewItemAdapter newAdapter;

    private ResultBean result2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fenleiguanggao);
        ButterKnife.bind(this);
        // The list and adapter are created before queryTypes runs, because its success callback
        // writes into both.
        adTypeBeanList2 = new ArrayList<>();
        newAdapter = new GuangGaoNewItemAdapter(this, adTypeBeanList2);
        queryTypes();
        // Four columns laid out vertically fill a row of four before starting the next, so 9
        // categories take three rows (4, 4, 1).
        GridLayoutManager manager = new GridLayoutManager(SampleApplicationLike.instance.getApplication(), 4);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(manager);
        SimpleItemDivider itemDecoration = new SimpleItemDivider(SampleApplicationLike.instance.getApplication(), DividerItemDecoration.VERTICAL);
        SimpleItemDivider itemDecoration2 = new SimpleItemDivider(SampleApplicationLike.instance.getApplication(), DividerItemDecoration.HORIZONTAL);
        adapter = new FenleiGuanggaoListAdapter(R.layout.item_fenleiguanggaolist, adTypeNameList);
        recyclerview.addItemDecoration(itemDecoration);
        recyclerview.addItemDecoration(itemDecoration2);
        BaseQuickAdapter.OnItemClickListener itemClickListener = new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(SampleApplicationLike.instance.getApplication(), FenleiGuanggaoDetailActivity.class).putExtra("title", adTypeNameList.get(position)).putExtra("subType", adTypeBeanList.get(position).getType()));
            }
        };
        adapter.setOnItemClickListener(itemClickListener);

        // The grid displays newAdapter, whose contents come from adTypeBeanList2.
        recyclerview.setAdapter(newAdapter);


    }

    @OnClick(R.id.fenleiguanggao_ib_back)
    public void onFenleiguanggaoIbBackClicked() {
        finish();
    }

    @OnClick(R.id.bt_fabu)
    public void onBtFabuClicked() {
        // The application context only names the package for this explicit Intent; the activity's
        // own startActivity launches it.
        startActivity(new Intent(SampleApplicationLike.instance.getApplication(), GuangGaoNewActivity.class));
    }

    /**
     * Asks the dictionary list service for entries under "classify_id", sending the user id and
     * token from CommonUtil.
     */
    private void queryTypes() {
        MyHttpUtilsInterface ipUtils = new MyHttpUtilsInterface() {

            @Override
            public void onStart(BaseRequest request) {

            }

            @Override
            public void onSuccess(String response, Call call, Response response1) {
                Log.e("chy", "onSuccess: " + response);
                Gson gson = new Gson();
                TypeListBean resultBean = gson.fromJson(response,
                        TypeListBean.class);

                int respCode = resultBean.getRespCode();
                // Only code 0 changes the grid; any other code leaves it as it was and shows no
                // message. addAll appends after the entries already shown, and queryTypes is
                // called once, from onCreate.
                if (respCode == 0) {
                    adTypeBeanList2.addAll(resultBean.getData());
                    newAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Failures are only logged, and the user sees an empty grid.
                Log.e("请求失败:", e.toString());
            }

            @Override
            public void onAfter(String cacheData, Exception e) {

            }
        };
        HttpParams apiMap = OilApi.queryTypesList(CommonUtil.getUserId(), CommonUtil.getUserToken(), "classify_id");
        new OilApi.MyHttpUtils(this).ipUtils(ipUtils, "https://api.example/info/dict/findList", apiMap);
    }



    /*
    广告列表
     */
    @OnClick(R.id.imageView)
    public void onViewClicked() {
        startActivity(new Intent(this, GuangGaoLieBiaoActivity.class));
    }
}
