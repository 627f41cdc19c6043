/*
 * Shows VegetablesSignAdapter rows and passes row taps outward: the adapter reports (position,
 * childPosition), and only childPosition reaches the VegetablesMsgInterface set on this fragment.
 */
package net.t1234.tbo2.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import net.t1234.tbo2.R;
import net.t1234.tbo2.adpter.recycleradapter.VegetablesSignAdapter;
import net.t1234.tbo2.base.BaseFragment;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

/**
 * The retailer's sign-for page: the rows of VegetablesSignAdapter; a tap on a row asks the host to switch to
 * the tab the row leads to.
 */
public class VegetablesSignFragment extends BaseFragment {
    /**
     * May stay null; it is read at tap time, not when initData runs, so a listener set later still
     * gets taps.
     */
    private VegetablesMsgInterface mItemOnClickListener;

    public interface VegetablesMsgInterface {
        void theMsg(int msg);
    }

    public void setmItemOnClickListener(VegetablesMsgInterface mItemOnClickListener) {
        this.mItemOnClickListener = mItemOnClickListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vegetable_shop_list;
    }

    @Override
    protected void initData() {
        super.initData();
        RecyclerViewEmptySupport list = mRoot.findViewById(R.id.rv_shop_list);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        VegetablesSignAdapter adapter = new VegetablesSignAdapter(getActivity());
        adapter.setmItemOnClickListener(new VegetablesSignAdapter.ItemOnClickListener() {
            @Override
            public void itemOnClickListener(int position, int childPosition) {
                // With no listener set, the tap is dropped. position is never forwarded, so theMsg
                // gets only childPosition: a tap reported as (3, 1) sends 1.
                if (mItemOnClickListener != null) {
                    mItemOnClickListener.theMsg(childPosition);
                }
            }
        });
        list.setAdapter(adapter);
    }
}
