/*
 * Builds a two-pane ordering screen: a vertical category list on the left, driven by SortAdapter,
 * and a SortDetailFragment placed in the frame container. initEventAndData sets up the list's
 * layout manager and divider, fills the adapter, then adds the fragment. Selection flows both ways
 * through setChecked. A tap on a category calls it with true, which moves the fragment to a
 * computed index. The fragment reports back through check with false. The isMoved and
 * targetPosition fields carry a category tap over to the fragment's next callback.
 */
package net.t1234.tbo2.life.fragment.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.t1234.tbo2.Caiyi.base.BaseActivity;
import net.t1234.tbo2.R;
import net.t1234.tbo2.bean.CategoryTempBean;
import net.t1234.tbo2.life.fragment.SortDetailFragment;
import net.t1234.tbo2.life.fragment.adapter.CheckListener;
import net.t1234.tbo2.life.fragment.adapter.ItemHeaderDecoration;
import net.t1234.tbo2.life.fragment.adapter.RvListener;
import net.t1234.tbo2.life.fragment.adapter.SortAdapter;
import net.t1234.tbo2.life.fragment.bean.CategroyBean;

public class ScanOrderFoodActivity extends BaseActivity implements CheckListener {

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rv_sort)
    RecyclerView rvSort;
    @BindView(R.id.lin_fragment)
    FrameLayout linFragment;
    @BindView(R.id.tv_go_to_pay)
    TextView tvGoToPay;

    private SortAdapter mSortAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    private SortDetailFragment mSortDetailFragment;
    private List<CategroyBean.DataBean> data;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks views up in the current window, so it runs after super.onCreate.
        ButterKnife.bind(this);


    }

    @Override
    protected void initEventAndData() {

        // initView comes first so mLinearLayoutManager exists before any selection reaches
        // moveToCenter, which reads it.
        initView();
        initData();
    }


    private void initData() {
        List<CategoryTempBean> sortBean = new ArrayList<>();

        // The category list is ten identical entries sharing one fixed title.
        for (int i = 0; i < 10; i++) {
            CategoryTempBean sortDataBean = new CategoryTempBean();
            sortDataBean.setTitle("777");
            sortBean.add(sortDataBean);
        }

        mSortAdapter = new SortAdapter(mContext, sortBean, new RvListener() {
            @Override
            public void onItemClick(int absP, int p) {
                // Taps are ignored until createFragment has run. Otherwise isMoved is set, so the
                // fragment's next unchecked report does not override this selection.
                if (mSortDetailFragment != null) {
                    isMoved = true;
                    targetPosition = p;
                    setChecked(p, true);
                }
            }
        });
        rvSort.setAdapter(mSortAdapter);

        // Called last, so once initData returns both the adapter and the fragment exist, and
        // setChecked needs both.
        createFragment();


    }

    public void createFragment() {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        mSortDetailFragment = new SortDetailFragment();
        Bundle bundle = new Bundle();
        // The list is stored under the key "right". The cast lets Bundle accept it, and it fails
        // at runtime if the list's class is not Serializable.
        bundle.putSerializable("right", (Serializable) data);
        mSortDetailFragment.setArguments(bundle);
        mSortDetailFragment.setListener(this);
        transaction.add(R.id.lin_fragment, mSortDetailFragment);
        // commit is asynchronous, so the fragment's views may not exist yet when this method
        // returns.
        transaction.commit();
    }

    private void initView() {
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        rvSort.setLayoutManager(mLinearLayoutManager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        rvSort.addItemDecoration(itemDecoration);
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected int initContentView() {
        return R.layout.activity_scanorderfood;
    }

    @Override
    public void check(int p, boolean b) {
        // Callback from the fragment; its flag passes straight through to setChecked.
        setChecked(p, b);
    }

    private boolean isMoved;
    private int targetPosition;

    /**
     * true means the selection came from the category list: highlight p, move the fragment and tag
     * with targetPosition. false means the fragment reported a position: highlight p unless a
     * category tap just set isMoved, which is consumed here. Both paths end by scrolling the
     * category row toward the middle.
     */
    private void setChecked(int p, boolean isRightCheck) {
        Log.d("p-------->", p + "");
        if (isRightCheck) {
            int count = 0;
            mSortAdapter.setCheckedPosition(p);
            // count ends as 5 * p, so the fragment index is 6 * p. For p = 2 the loop adds 5
            // twice, count is 10 and setData gets 12.
            for (int i = 0; i < p; i++) {
                count += 5;
            }
            mSortDetailFragment.setData(p + count);

            ItemHeaderDecoration.setCurrentTag(String.valueOf(targetPosition));
        } else {

            if (isMoved) {
                isMoved = false;
            } else {
                mSortAdapter.setCheckedPosition(p);

            }

            ItemHeaderDecoration.setCurrentTag(String.valueOf(p));

        }
        moveToCenter(p);
    }

    private void moveToCenter(int position) {
        // RecyclerView children are only the laid-out rows, so the adapter position is shifted by
        // the first visible one. A row off screen gives null and no scroll happens.
        View childAt = rvSort.getChildAt(position - mLinearLayoutManager.findFirstVisibleItemPosition());
        if (childAt != null) {
            // Scrolls by the row's top minus half the list height. A top of 600 in an 800-tall
            // list scrolls by 200, bringing that top edge to the centre.
            int y = (childAt.getTop() - rvSort.getHeight() / 2);
            rvSort.smoothScrollBy(0, y);
        }
    }





    @OnClick(R.id.ib_back)
    public void onIbBackClicked() {
        this.finish();
    }

    @OnClick(R.id.tv_go_to_pay)
    public void onTvGoToPayClicked() {

    }
}
