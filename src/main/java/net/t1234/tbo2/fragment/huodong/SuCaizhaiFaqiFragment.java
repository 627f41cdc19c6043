/*
 * Lazily initialized fragment that only inflates its layout and binds ButterKnife in lazyInitView.
 * initData does nothing, and isDataEmpty always returns false.
 */
package net.t1234.tbo2.fragment.huodong;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import net.t1234.tbo2.R;
import net.t1234.tbo2.fragment.lazy.LazyFragment;

/********************
 * 发起采摘
 ***************/
public class SuCaizhaiFaqiFragment extends LazyFragment {
    Unbinder unbinder;

    public static SuCaizhaiFaqiFragment newInstance() {
        SuCaizhaiFaqiFragment fragment = new SuCaizhaiFaqiFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void lazyInitView(View view, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_su_caizhai_faqi;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected boolean isDataEmpty() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbinder is set only once lazyInitView has run, so a fragment destroyed before lazy
        // initialization has nothing to release.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }


}
