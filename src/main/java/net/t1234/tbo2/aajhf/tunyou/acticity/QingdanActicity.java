/*
 * List screen that fills a ListView with ten identical rows of fixed sample data. onCreate builds
 * the rows and then wraps them in a SimpleAdapter, which copies each row's values for the keys in
 * from into the views whose ids are in to, matched by position. The back button closes the screen.
 */
package net.t1234.tbo2.aajhf.tunyou.acticity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.t1234.tbo2.R;
import net.t1234.tbo2.aajhf.tunyou.XxActivity;

public class QingdanActicity extends XxActivity {
    @BindView(R.id.editaddress_ib_back)
    ImageButton editaddressIbBack;
    @BindView(R.id.list)
    ListView list;

    /**
     * Matched by index with to: from[i] fills to[i], so the two arrays must keep the same length
     * and order, e.g. "date" goes to list_riqi.
     */
    private String[] from = new String[]{"date", "fangxiang",
            "number", "money"};
    private int[] to = new int[]{R.id.list_riqi, R.id.list_fangxiang, R.id.list_shuliang,
            R.id.list_jine};
    private SimpleAdapter simpleAdapter;
    private List<Map<String, String>> lists;
    /**
     * Reassigned to a new HashMap on each loop pass, so every row is a separate map.
     */
    private Map<String, String> map;

    @Override
    protected int getContentView() {
        return R.layout.acticity_tunyou_qingdan;
    }

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);

        // Must run before the adapter is created, because lists stays null until initAdapter
        // assigns it.
        initAdapter();
        simpleAdapter = new SimpleAdapter(this, lists,
                R.layout.adapter_tunyou_qingdan, from, to);
        list.setAdapter(simpleAdapter);
    }

    private void initAdapter() {
        lists = new ArrayList<>();
        // Ten rows, each with the same four keys that from lists.
        for (int i = 0; i < 10; i++) {
            map = new HashMap<>();
            map.put("date", "2017-06-11");
            map.put("fangxiang", "买入");
            map.put("number", "12升");
            map.put("money", "1036元");
            lists.add(map);
        }
    }

    @OnClick(R.id.editaddress_ib_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.editaddress_ib_back:
                finish();
                break;
        }
    }

}
