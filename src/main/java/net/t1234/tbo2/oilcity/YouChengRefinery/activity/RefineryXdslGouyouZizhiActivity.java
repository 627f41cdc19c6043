/*
 * Shows four images whose addresses arrive as the intent extras "pic1" to "pic4", and closes when
 * the back button is tapped. onCreate binds the views with ButterKnife first and only then calls
 * getData, because the ImageView fields stay null until binding fills them. No network request is
 * made here: each image is handed to ImageUtil.loadImage as soon as the screen is created.
 */
package net.t1234.tbo2.oilcity.YouChengRefinery.activity;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.t1234.tbo2.R;
import net.t1234.tbo2.activity.BaseActivity;
import net.t1234.tbo2.bean.base.ResultBean;
import net.t1234.tbo2.oilcity.YouChengRefinery.bean.XindanShouliItemBean;
import net.t1234.tbo2.util.ImageUtil;

public class RefineryXdslGouyouZizhiActivity extends BaseActivity {
    @BindView(R.id.ib_mrbj_gouyouzizhi_back)
    ImageButton ibMrbjGouyouzizhiBack;
    @BindView(R.id.iv_xdsl_gouyouzizhi1)
    ImageView ivXdslGouyouzizhi1;
    @BindView(R.id.iv_xdsl_gouyouzizhi2)
    ImageView ivXdslGouyouzizhi2;
    @BindView(R.id.iv_xdsl_gouyouzizhi3)
    ImageView ivXdslGouyouzizhi3;
    @BindView(R.id.iv_xdsl_gouyouzizhi4)
    ImageView ivXdslGouyouzizhi4;
    private ResultBean<XindanShouliItemBean> Result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Must follow ButterKnife.bind, or loadImage would receive null ImageView fields.
        getData();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_refineryxdsl_gouyouzizhi;
    }

    private void getData() {
        // getStringExtra returns null for an absent key, and that null is passed on as is; each
        // extra fills the ImageView with the same number.
        ImageUtil.loadImage(getIntent().getStringExtra("pic1"), ivXdslGouyouzizhi1);
        ImageUtil.loadImage(getIntent().getStringExtra("pic2"), ivXdslGouyouzizhi2);
        ImageUtil.loadImage(getIntent().getStringExtra("pic3"), ivXdslGouyouzizhi3);
        ImageUtil.loadImage(getIntent().getStringExtra("pic4"), ivXdslGouyouzizhi4);
    }

    /**
     * Tied by id to the back button; finishing returns to whatever screen started this one.
     */
    @OnClick(R.id.ib_mrbj_gouyouzizhi_back)
    public void onViewClicked() {
        finish();
    }
}
