/*
 * Shows a tab strip of five category titles above a list whose row count changes with the selected
 * tab. onCreate binds the views, then initData builds the titles through initList, adds one tab
 * per title, selects the first tab and attaches an adapter over one shared list of placeholder
 * strings. The tab listener clears and refills that same list instance with a per-tab number of
 * rows and then notifies the adapter, so the adapter must keep the reference it was given. The
 * back button finishes the activity.
 */
package net.t1234.tbo2.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;

import java.util.ArrayList;

import net.t1234.tbo2.R;
import net.t1234.tbo2.adpter.recycleradapter.VegetablesRatioAdapter;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

public class VegetablesRatioActivity extends AppCompatActivity {

    @BindView(R.id.tab_ratio_title)
    XTabLayout tabTitle;
    @BindView(R.id.rv_ratio_list)
    RecyclerViewEmptySupport rvList;
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    /**
     * Tab labels in display order; tab position i is labelled titles.get(i), and the switch in the
     * listener assumes positions 0 to 4 in this order.
     */
    private ArrayList<String> titles;
    private VegetablesRatioAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vegetables_ratio);
        // Binding must come after setContentView, because it looks views up in the inflated
        // layout, and before initData, which uses tabTitle and rvList.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        // initList has to run first, since titles is null until it is built.
        initList();
        for (int i = 0; i < titles.size(); i++) {
            tabTitle.addTab(tabTitle.newTab().setText(titles.get(i)));
        }
        // The listener is not attached yet, so selecting tab 0 here does not run onTabSelected;
        // the ten-row list built next gives the same row count that case 0 would.
        tabTitle.getTabAt(0).select();
        rvList.setLayoutManager(new LinearLayoutManager(this));
        // Declared final so the anonymous listener can capture it; each tab change clears and
        // refills this one instance rather than replacing it, so the adapter keeps seeing the
        // current rows.
        final ArrayList<String> list = new ArrayList<>();
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        adapter = new VegetablesRatioAdapter(this, list);
        rvList.setAdapter(adapter);


        tabTitle.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Rows per position: 0 gives 10, 1 gives 3, 2 gives 4, 3 gives 2 and 4 gives 1. A
                // position outside 0 to 4 leaves the list untouched and sends no notification.
                switch (tab.getPosition()) {
                    case 0:
                        list.clear();
                        list.add("");
                        list.add("");
                        list.add("");
                        list.add("");
                        list.add("");
                        list.add("");
                        list.add("");
                        list.add("");
                        list.add("");
                        list.add("");
                        adapter.notifyDataSetChanged();
                        break;
                    case 1:
                        list.clear();
                        list.add("");
                        list.add("");
                        list.add("");
                        adapter.notifyDataSetChanged();
                        break;
                    case 2:
                        list.clear();
                        list.add("");
                        list.add("");
                        list.add("");
                        list.add("");
                        adapter.notifyDataSetChanged();
                        break;
                    case 3:
                        list.clear();
                        list.add("");
                        list.add("");
                        adapter.notifyDataSetChanged();
                        break;
                    case 4:
                        list.clear();
                        list.add("");
                        adapter.notifyDataSetChanged();
                        break;
                }


            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }

    private void initList() {
        titles = new ArrayList<>();
        titles.add("全部");
        titles.add("特价菜");
        titles.add("叶菜类");
        titles.add("豆荚类");
        titles.add("瓜果类");
    }

    @OnClick(R.id.ib_back)
    public void onViewClicked(View view) {
        // The binding routes only ib_back clicks to this method.
        if (view.getId() == R.id.ib_back) {
            finish();
        }
    }
}
