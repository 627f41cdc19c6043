/*
 * Activity whose layout, activity_imgloog, holds a ViewPager; ButterKnife.bind in onCreate, after
 * super.onCreate, fills the viewpage field.
 */
package net.t1234.tbo2.aajhf.activity.oper;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import net.t1234.tbo2.R;
import net.t1234.tbo2.aajhf.tunyou.XxActivity;

public class ImageLookActivity extends XxActivity {

    @BindView(R.id.viewpage)
    ViewPager viewpage;

    @Override
    protected int getContentView() {
        return R.layout.activity_imgloog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


}
