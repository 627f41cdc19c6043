/*
 * Fragment that shows the fragment_empty layout and does nothing else; its initData, view-creation
 * and view-destruction overrides add no behaviour to the base class.
 */
package net.t1234.tbo2.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.t1234.tbo2.R;
import net.t1234.tbo2.base.BaseFragment;

public class EmptyFragment extends BaseFragment {

    private static final String TAG = "EmptyFragment";

    /**
     * Attaches an empty argument Bundle, so getArguments on the new instance returns a Bundle
     * rather than null.
     */
    public static EmptyFragment newInstance() {
        EmptyFragment outtakeFragment = new EmptyFragment();
        outtakeFragment.setArguments(new Bundle());
        return outtakeFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_empty;
    }

    @Override
    protected void initData() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
