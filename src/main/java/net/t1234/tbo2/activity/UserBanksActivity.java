/*
 * Shows the user's bank list in a recycler view with an empty placeholder, inside a
 * pull-to-refresh frame that supports both pulling down and pulling up. onCreate inflates the
 * layout and binds views, then initData wires the list and the frame; binding must come first
 * because initData uses the bound fields. Refresh and load-more each only end their indicator
 * after 1500 ms and request no data. The back row closes the screen, and the add button opens
 * UserBankAddActivity.
 */
package net.t1234.tbo2.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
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
import net.t1234.tbo2.adpter.recycleradapter.UserBanksItemAdapter;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

/*
 *  银行列表界面
 * */
public class UserBanksActivity extends AppCompatActivity{

    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_bank_count)
    TextView tv_bank_count;
    @BindView(R.id.rv_bank_list)
    RecyclerViewEmptySupport rvList;
    @BindView(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;
    @BindView(R.id.emptyview)
    LinearLayout emptyview;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_banks);
        // Fills the @BindView fields; initData would meet null views if it ran before this.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setEmptyView(emptyview);
        rvList.setAdapter(new UserBanksItemAdapter(this));

        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);
        ptrFrame.setHeaderView(header);
        // The header is also registered as a UI handler so it receives the frame's pull and
        // refresh state changes and can update itself.
        ptrFrame.addPtrUIHandler(header);
        //这里要设置上拉加载更多
        PtrClassicDefaultFooter footer = new PtrClassicDefaultFooter(this);
        // The 15 dp top padding is converted to pixels for the screen density; for example, at
        // density 2.0 it becomes 30 px.
        footer.setPadding(0, PtrLocalDisplay.dp2px(15f), 0, 0);
        ptrFrame.setFooterView(footer);
        ptrFrame.addPtrUIHandler(footer);
        // A horizontal drag does not start a pull, so sideways gestures stay with the content.
        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.setPtrHandler(new PtrHandler2() {

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Refresh may start only when the content is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // Load-more may start only when the content is scrolled to its bottom.
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, content, footer);
            }

            @Override
            public void onLoadMoreBegin(final PtrFrameLayout frame) {
                ptrFrame.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        // refreshComplete also ends the load-more state. Posting it 1500 ms later
                        // keeps the indicator on screen for that long.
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

    @OnClick({R.id.ll_back, R.id.tv_add})
    public void onViewClicked(View view) {
        // Only the two ids in the @OnClick list reach here; any other id matches no case and does
        // nothing.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_add:
                Intent intent = new Intent(UserBanksActivity.this, UserBankAddActivity.class);
                startActivity(intent);
                break;
        }
    }
}
