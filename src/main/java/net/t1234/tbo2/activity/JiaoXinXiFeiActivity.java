/*
 * Shows two swipeable pages, a fee-payment fragment and a payment-history fragment, with a tab
 * strip tied to the pager and a back button that finishes the activity.
 */
package net.t1234.tbo2.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.Arrays;

import net.t1234.tbo2.R;
import net.t1234.tbo2.adpter.newsTabAdapter;
import net.t1234.tbo2.fragment.JiaoFeiLiShiFragment;
import net.t1234.tbo2.fragment.JiaoXinXiFeiFragment;

/** The information service fee, in two pages as XinxiFabuActivity hosts its own: pay the fee, and the fees paid. */
public class JiaoXinXiFeiActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the activity_fendianhuiyuan layout, so the pager, tab strip and back-button ids
        // below come from that layout.
        setContentView(R.layout.activity_fendianhuiyuan);
        ViewPager pages = findViewById(R.id.vp_fragment);
        // Titles pair with fragments by position: 缴信息费 labels JiaoXinXiFeiFragment and 缴费历史 labels
        // JiaoFeiLiShiFragment.
        pages.setAdapter(new newsTabAdapter(getSupportFragmentManager(), Arrays.<Fragment>asList(new JiaoXinXiFeiFragment(),
                new JiaoFeiLiShiFragment()), Arrays.asList("缴信息费", "缴费历史")));
        ((TabLayout) findViewById(R.id.fendianhuiyuan_layout_tab)).setupWithViewPager(pages);
        findViewById(R.id.ib_fendianhuiyuan_back).setOnClickListener(v -> finish());
    }
}
