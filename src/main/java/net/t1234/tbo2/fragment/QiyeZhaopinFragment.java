/*
 * Shows a page with two buttons, each opening a separate activity through a plain intent with no
 * extras: one posts a new job opening, the other lists the openings already posted.
 */
package net.t1234.tbo2.fragment;

import android.content.Intent;
import android.view.View;

import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.ZhaoPinLieBiaoActivity;
import net.t1234.tbo2.activity.ZhaoPinNewActivity;
import net.t1234.tbo2.base.BaseFragment;

/**
 * 企业招聘 page of XinxiFabuActivity: posts a new opening (ZhaoPinNewActivity) or opens the
 * company's posted openings (ZhaoPinLieBiaoActivity).
 */
public class QiyeZhaopinFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        // Both button ids used in initWidget must exist in this layout, or findViewById returns
        // null and setting the listener throws.
        return R.layout.fragment_qiyezhaopin;
    }

    @Override
    protected void initWidget(View root) {
        root.findViewById(R.id.bt_qiyezhaopin_new).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), ZhaoPinNewActivity.class));
            }
        });
        root.findViewById(R.id.bt_qiyezhaopin_list).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), ZhaoPinLieBiaoActivity.class));
            }
        });
    }
}
