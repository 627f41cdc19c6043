/*
 * Screen with a back button, several text fields, a publish button and a list whose adapter is
 * built from this activity alone. onCreate sets the layout, binds the views, then installs the
 * list in initData. Binding must follow setContentView because the bound views come from that
 * layout.
 */
package net.t1234.tbo2.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.t1234.tbo2.R;
import net.t1234.tbo2.adpter.recycleradapter.FoodOrderItemAdapter;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

public class FoodOrderActivity extends AppCompatActivity {

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.rv_food_list)
    RecyclerViewEmptySupport rvList;
    @BindView(R.id.tv_hose)
    TextView tvHose;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_person)
    TextView tvPerson;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.bt_fabu)
    Button btFabu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_order);
        ButterKnife.bind(this);
        initData();
    }

    /**
     * The adapter receives only the context, so the rows it shows come from the adapter itself,
     * not from this activity.
     */
    private void initData() {
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(new FoodOrderItemAdapter(this));
    }

    @OnClick({R.id.ib_back, R.id.bt_fabu})
    public void onViewClicked(View view) {
        // Both bound buttons share this handler and are told apart by view id; the back button
        // closes the screen.
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.bt_fabu:
                break;
        }
    }
}
