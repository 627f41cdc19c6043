/*
 * Profile screen with five bound rows. Three rows open MyAllOrderActivity, one opens
 * ShippingAddressActivity and one opens the phone dialer. The fragment has no presenter and loads
 * no data. ButterKnife binds the rows and their click handlers in onCreateView and releases them
 * in onDestroyView.
 */
package net.t1234.tbo2.Caiyi.view.percenal.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import net.t1234.tbo2.Caiyi.base.BaseFragment;
import net.t1234.tbo2.Caiyi.view.percenal.activity.MyAllOrderActivity;
import net.t1234.tbo2.Caiyi.view.percenal.activity.ShippingAddressActivity;
import net.t1234.tbo2.R;
import net.t1234.tbo2.SampleApplicationLike;

public class PercenalFragment extends BaseFragment {


    @BindView(R.id.ll_percenal_allorder)
    LinearLayout llPercenalAllorder;
    @BindView(R.id.ll_percenal_daifahuo)
    LinearLayout llPercenalDaifahuo;
    @BindView(R.id.ll_percenal_yiwancheng)
    LinearLayout llPercenalYiwancheng;
    @BindView(R.id.ll_percenal_address)
    LinearLayout llPercenalAddress;
    @BindView(R.id.ll_percenal_lianxikefu)
    LinearLayout llPercenalLianxikefu;
    /**
     * Set in onCreateView and used in onDestroyView, so it stays null until the view exists.
     */
    Unbinder unbinder;

    @Override
    protected int initContentView() {
        return R.layout.fragment_percenal;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @OnClick(R.id.ll_percenal_allorder)
    public void onLlPercenalAllorderClicked() {
        // No currentPosition extra is sent here, so the activity picks its own starting page. The
        // next two rows pass 1 and 2.
        startActivity(new Intent(SampleApplicationLike.instance.getApplication(), MyAllOrderActivity.class));
    }

    @OnClick(R.id.ll_percenal_daifahuo)
    public void onLlPercenalDaifahuoClicked() {
        startActivity(new Intent(SampleApplicationLike.instance.getApplication(), MyAllOrderActivity.class).putExtra("currentPosition", 1));
    }

    @OnClick(R.id.ll_percenal_yiwancheng)
    public void onLlPercenalYiwanchengClicked() {
        startActivity(new Intent(SampleApplicationLike.instance.getApplication(), MyAllOrderActivity.class).putExtra("currentPosition", 2));
    }

    @OnClick(R.id.ll_percenal_address)
    public void onLlPercenalAddressClicked() {
        startActivity(new Intent(SampleApplicationLike.instance.getApplication(), ShippingAddressActivity.class));
    }

    @OnClick(R.id.ll_percenal_lianxikefu)
    public void onLlPercenalLianxikefuClicked() {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
        // no call permission is requested here.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:0000-00000000"));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
