/*
 * Shows a food-order screen from the fragment_food_check layout. After the base fragment inflates
 * the layout, ButterKnife binds the list, the order text views and the two buttons, and initData
 * attaches a vertical list adapter. The bindings are released when the view is destroyed, and
 * clicks on the add and payment controls both arrive in onViewClicked.
 */
package net.t1234.tbo2.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import net.t1234.tbo2.R;
import net.t1234.tbo2.adpter.recycleradapter.FoodOrderItemAdapter;
import net.t1234.tbo2.base.BaseFragment;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

public class FoodNotCheckFragment extends BaseFragment {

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
    @BindView(R.id.tv_order_code)
    TextView tvOrderCode;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_order_name)
    TextView tvOrderName;
    @BindView(R.id.tv_order_all)
    TextView tvOrderAll;
    @BindView(R.id.bt_addfood)
    Button btAddfood;
    @BindView(R.id.bt_payment)
    LinearLayout btPayment;
    /**
     * Holds the binding made in onCreateView; onDestroyView calls unbind on it, so it must be set
     * before the view is torn down.
     */
    Unbinder unbinder;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_food_check;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view= super.onCreateView(inflater, container, savedInstanceState);
        // Binding uses the view returned by the base class, so it has to follow the super call;
        // the bound fields stay null until this line runs.
        unbinder = ButterKnife.bind(this,view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every bound field and removes both click listeners, so no bound view is
        // reached after this.
        unbinder.unbind();
    }

    @Override
    protected void initData() {
        super.initData();
        // rvList must already be bound here, so this relies on ButterKnife.bind having run in
        // onCreateView.
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(new FoodOrderItemAdapter(getActivity()));

    }

    @OnClick({R.id.bt_addfood, R.id.bt_payment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_addfood:
                break;
            case R.id.bt_payment:
                break;
        }
    }
}
