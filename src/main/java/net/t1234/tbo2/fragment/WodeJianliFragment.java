/*
 * Shows the résumé page and opens MyResumeActivity when its edit button is tapped.
 */
package net.t1234.tbo2.fragment;

import android.content.Intent;
import android.view.View;

import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.MyResumeActivity;
import net.t1234.tbo2.base.BaseFragment;

/**
 * 我的简历 page of XinxiFabuActivity: opens the résumé editor, MyResumeActivity.
 */
public class WodeJianliFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wodejianli;
    }

    @Override
    protected void initWidget(View root) {
        // The edit button must exist in fragment_wodejianli, or findViewById returns null and
        // setOnClickListener throws.
        root.findViewById(R.id.bt_wodejianli_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), MyResumeActivity.class));
            }
        });
    }
}
