/*
 * Lists fans in a recycler view inside a pull-to-refresh frame, and links to the bank, fan search
 * and add-fan screens. onCreate binds the views before initData, which attaches the adapter and
 * then sets up the frame in refreshAndLoadMore. Pulling down and pulling up only play the
 * indicator: each ends itself after 1500 ms without asking for new data.
 */
package net.t1234.tbo2.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.srain.cube.views.ptr.PtrClassicDefaultFooter;
import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler2;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import net.t1234.tbo2.R;
import net.t1234.tbo2.adpter.recycleradapter.VegetablesFansAdapter;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

//蔬菜铺子-粉丝
public class VeagtablesFansActivity extends AppCompatActivity {
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_fans_add)
    TextView tvAdd;
    @BindView(R.id.rv_fans_list)
    RecyclerViewEmptySupport rvList;
    @BindView(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_veagtables_fans);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        rvList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets only the context, so no list data is passed in from this activity.
        rvList.setAdapter(new VegetablesFansAdapter(this));
        refreshAndLoadMore();
    }

    /**
     * 刷新
     * */
    private void refreshAndLoadMore() {
        // The header and footer are each set as views and also registered as UI handlers, which is
        // how they learn of pull progress and state changes.
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);
        ptrFrame.setHeaderView(header);
        ptrFrame.addPtrUIHandler(header);
        //这里要设置上拉加载更多
        PtrClassicDefaultFooter footer = new PtrClassicDefaultFooter(this);
        // The 15 dp top padding is converted to pixels for the screen density; for example, at
        // density 3.0 it becomes 45 px.
        footer.setPadding(0, PtrLocalDisplay.dp2px(15f), 0, 0);
        ptrFrame.setFooterView(footer);
        ptrFrame.addPtrUIHandler(footer);
        // A sideways drag is left to the content instead of starting a pull.
        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.setPtrHandler(new PtrHandler2() {

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-down starts only when the list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // Pull-up starts only when the list is scrolled to its bottom.
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
            }

            @Override
            public void onLoadMoreBegin(final PtrFrameLayout frame) {
                // The delay is posted on ptrFrame, the same layout this handler is set on, so it
                // matches the frame argument.
                ptrFrame.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        // refreshComplete also closes the footer after a load-more.
                        ptrFrame.refreshComplete();
                    }
                }, 1500);
            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                ptrFrame.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        ptrFrame.refreshComplete();
                    }
                }, 1500);
            }
        });
    }

    @OnClick({R.id.ib_back, R.id.title, R.id.iv_find, R.id.tv_fans_add})
    public void onViewClicked(View view) {
        // The title text opens VegetablesBankActivity. iv_find has no bound field but is still
        // clickable through the @OnClick list.
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.title:
                startActivity(new Intent(VeagtablesFansActivity.this, VegetablesBankActivity.class));
                break;
            case R.id.iv_find:
                startActivity(new Intent(VeagtablesFansActivity.this,SeachFansActivity.class));
                break;
            case R.id.tv_fans_add:
                startActivity(new Intent(VeagtablesFansActivity.this, FansAddActivity.class));
                break;
        }
    }
}
