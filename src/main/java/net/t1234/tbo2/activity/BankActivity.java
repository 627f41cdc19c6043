/*
 * Bank list screen: onCreate inflates activity_bank, binds views, and builds one tab per bank
 * title plus a vertical RecyclerView. The list is backed by BankItemAdapter and falls back to an
 * empty view. The back button only finishes the activity.
 */
package net.t1234.tbo2.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import net.t1234.tbo2.R;
import net.t1234.tbo2.adpter.recycleradapter.BankItemAdapter;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

public class BankActivity extends AppCompatActivity {
    @BindView(R.id.ib_bank_back)
    ImageButton ibBack;
    @BindView(R.id.tab_bank_title)
    TabLayout tabTitle;
    @BindView(R.id.rv_bank_item)
    RecyclerViewEmptySupport rvlist;
    private View emptyview;
    private ArrayList<String> titles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank);
        ButterKnife.bind(this);
        // Inflated against the list's parent for layout params but not attached (false);
        // RecyclerViewEmptySupport takes it via setEmptyView below.
        emptyview = getLayoutInflater().inflate(R.layout.empty_view2, (ViewGroup) rvlist.getParent(), false);
        initData();
    }

    private void initData() {
        initList();
        // Tab i gets titles.get(i), so the order of initList decides tab positions.
        for (int i = 0; i < titles.size(); i++) {
            tabTitle.addTab(tabTitle.newTab());
            tabTitle.getTabAt(i).setText(titles.get(i));
        }
        // Assumes titles is non-empty; with no tabs getTabAt(0) returns null and select() would
        // throw.
        tabTitle.getTabAt(0).select();
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(this);
        rvlist.setLayoutManager(gridLayoutManager);
        rvlist.setEmptyView(emptyview);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvlist.setAdapter(new BankItemAdapter(this));
    }


    /**
     * Seven fixed labels, the last being the personal entry.
     */
    private void initList() {
        titles = new ArrayList<>();
        titles.add("工行");
        titles.add("建行");
        titles.add("农行");
        titles.add("中行");
        titles.add("交行");
        titles.add("招行");
        titles.add("个人");
    }

    @OnClick(R.id.ib_bank_back)
    public void onViewClicked() {
        finish();

    }
}
