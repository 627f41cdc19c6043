/*
 * Wires PinTuanXiangQingActivity's layout to its fields. The two-argument constructor looks up
 * each view by id under a root view, casts it to the field's type and stores it on the target. It
 * also attaches debouncing click listeners to four views, all forwarding to
 * target.onViewClicked(View). The fields stay set until unbind() nulls them and detaches those
 * four listeners, and unbind() may run only once per binding.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JZVideoPlayerStandard;

import net.t1234.tbo2.R;

/**
 * One instance serves one activity; the target reference is both where every lookup is stored and
 * the marker that the binding is still live.
 */
public class PinTuanXiangQingActivity_ViewBinding implements Unbinder {
    private PinTuanXiangQingActivity target;
    /**
     * The clickable views are kept here, apart from the target's fields, so unbind() can still
     * reach them to remove their listeners after those fields are cleared.
     */
    private View viewTvBack;
    private View viewIvInfoBack;
    private View viewIvInfoShare;
    private View viewTvInfoPay;

    @UiThread
    public PinTuanXiangQingActivity_ViewBinding(PinTuanXiangQingActivity target) {
        // Uses the window's decor view as the search root, so every bound id must already be in
        // the activity's view hierarchy, meaning after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PinTuanXiangQingActivity_ViewBinding(final PinTuanXiangQingActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws IllegalStateException, quoting the description string,
        // when the id is missing or the view has another class, so a layout change fails here at
        // bind time.
        target.video = Utils.findRequiredViewAsType(source, R.id.video, "field 'video'", JZVideoPlayerStandard.class);
        // Views that both fill a field and take clicks are found once and then cast separately, so
        // the same View object gets the field and the listener.
        View view = Utils.findRequiredView(source, R.id.iv_info_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_info_back, "field 'ivBack'", ImageView.class);
        this.viewIvInfoBack = view;
        // DebouncingOnClickListener ignores further clicks on any debounced view until the main
        // thread runs its re-enable post, so a double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All four listeners call the same handler with the clicked View, so the activity
                // must tell them apart by id.
                target.onViewClicked(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.iv_info_share, "field 'ivShare' and method 'onViewClicked'");
        target.ivShare = Utils.castView(view2, R.id.iv_info_share, "field 'ivShare'", ImageView.class);
        this.viewIvInfoShare = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_info_name, "field 'tvName'", TextView.class);
        target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_info_weight, "field 'tvWeight'", TextView.class);
        target.tvJindu = Utils.findRequiredViewAsType(source, R.id.tv_info_jindu, "field 'tvJindu'", TextView.class);
        target.tvShengyu = Utils.findRequiredViewAsType(source, R.id.tv_info_shengyu, "field 'tvShengyu'", TextView.class);
        target.pbJindutiao = Utils.findRequiredViewAsType(source, R.id.pb_info_jindutiao, "field 'pbJindutiao'", ProgressBar.class);
        target.tvChandi = Utils.findRequiredViewAsType(source, R.id.tv_info_chandi, "field 'tvChandi'", TextView.class);
        target.tvGuige = Utils.findRequiredViewAsType(source, R.id.tv_info_guige, "field 'tvGuige'", TextView.class);
        target.tvWuliu = Utils.findRequiredViewAsType(source, R.id.tv_info_wuliu, "field 'tvWuliu'", TextView.class);
        target.tvRiqi = Utils.findRequiredViewAsType(source, R.id.tv_info_riqi, "field 'tvRiqi'", TextView.class);
        target.tvShiChang = Utils.findRequiredViewAsType(source, R.id.tv_info_shichang, "field 'tvShiChang'", TextView.class);
        target.tvJianjie = Utils.findRequiredViewAsType(source, R.id.tv_info_jianjie, "field 'tvJianjie'", TextView.class);
        target.tvFanwei = Utils.findRequiredViewAsType(source, R.id.tv_info_fanwei, "field 'tvFanwei'", TextView.class);
        target.llFanwei = Utils.findRequiredViewAsType(source, R.id.ll_fanwei, "field 'llFanwei'", LinearLayout.class);
        target.tvChengnuo = Utils.findRequiredViewAsType(source, R.id.tv_info_chengnuo, "field 'tvChengnuo'", TextView.class);
        target.tvTiaojian = Utils.findRequiredViewAsType(source, R.id.tv_info_tiaojian, "field 'tvTiaojian'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_info_number, "field 'tvNumber'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_info_money, "field 'tvMoney'", TextView.class);
        View view3 = Utils.findRequiredView(source, R.id.tv_info_pay, "field 'tvPay' and method 'onViewClicked'");
        target.tvPay = Utils.castView(view3, R.id.tv_info_pay, "field 'tvPay'", TextView.class);
        this.viewTvInfoPay = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvPin = Utils.findRequiredViewAsType(source, R.id.tv_info_pin, "field 'tvPin'", TextView.class);
        View view4 = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = Utils.castView(view4, R.id.tv_back, "field 'tvBack'", TextView.class);
        this.viewTvBack = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlPintuan = Utils.findRequiredViewAsType(source, R.id.rl_pintuan, "field 'rlPintuan'", RelativeLayout.class);
        target.pt_image = Utils.findRequiredViewAsType(source, R.id.pt_image, "field 'pt_image'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target locally before nulling the field, so the lines below can still clear it
        // while a second unbind() sees null and throws.
        PinTuanXiangQingActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.video = null;
        target.ivBack = null;
        target.ivShare = null;
        target.tvName = null;
        target.tvWeight = null;
        target.tvJindu = null;
        target.tvShengyu = null;
        target.pbJindutiao = null;
        target.tvChandi = null;
        target.tvGuige = null;
        target.tvWuliu = null;
        target.tvRiqi = null;
        target.tvShiChang = null;
        target.tvJianjie = null;
        target.tvFanwei = null;
        target.llFanwei = null;
        target.tvChengnuo = null;
        target.tvTiaojian = null;
        target.tvNumber = null;
        target.tvMoney = null;
        target.tvPay = null;
        target.tvPin = null;
        target.tvBack = null;
        target.rlPintuan = null;
        target.pt_image = null;
        // Listeners are removed through the saved views because the target's fields are already
        // null above; dropping the anonymous listeners also releases their captured reference to
        // the activity.
        this.viewIvInfoBack.setOnClickListener(null);
        this.viewIvInfoBack = null;
        this.viewIvInfoShare.setOnClickListener(null);
        this.viewIvInfoShare = null;
        this.viewTvInfoPay.setOnClickListener(null);
        this.viewTvInfoPay = null;
        this.viewTvBack.setOnClickListener(null);
        this.viewTvBack = null;
    }
}
