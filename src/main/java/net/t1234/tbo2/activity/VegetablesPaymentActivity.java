/*
 * Shows a payment list: onCreate sets the layout, binds the views and then sets up the list, and
 * the back button closes the screen.
 */
package net.t1234.tbo2.activity;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.t1234.tbo2.R;
import net.t1234.tbo2.adpter.recycleradapter.VegetablesPaymentAdapter;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

public class VegetablesPaymentActivity extends AppCompatActivity {
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.rv_payment_list)
    RecyclerViewEmptySupport rvList;
    @BindView(R.id.emptyview)
    LinearLayout emptyview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vegetables_payment);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        // The empty view is registered before the adapter is attached. The adapter receives only
        // this activity, and no list data is passed to it here.
        rvList.setEmptyView(emptyview);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(new VegetablesPaymentAdapter(this));
    }

    @OnClick(R.id.ib_back)
    public void onViewClicked() {
        finish();
    }
}
