/*
 * Shows a list backed by a BindBankNewItemAdapter in a RecyclerViewEmptySupport that has emptyview
 * registered with it. The back and add controls share one click method. onCreate inflates the
 * layout and binds the views. initData then gives the list a vertical layout manager, its empty
 * view and the adapter.
 */
package net.t1234.tbo2.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.t1234.tbo2.R;
import net.t1234.tbo2.adpter.recycleradapter.BindBankNewItemAdapter;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

public class BindBanksNewActivity extends AppCompatActivity {

    @BindView(R.id.ib_banks_back)
    ImageButton ibBack;
    @BindView(R.id.tv_bnaks_add)
    TextView tvAdd;
    @BindView(R.id.rv_banks_list)
    RecyclerViewEmptySupport rvList;
    @BindView(R.id.emptyview)
    LinearLayout emptyview;

    private BindBankNewItemAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_banks_new);
        // Binding must follow setContentView, and initData must follow binding, since it uses
        // rvList and emptyview.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setEmptyView(emptyview);
        adapter = new BindBankNewItemAdapter(this);
        rvList.setAdapter(adapter);
    }


    @OnClick({R.id.ib_banks_back, R.id.tv_bnaks_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_banks_back:
                finish();
                break;
        }
    }
}
