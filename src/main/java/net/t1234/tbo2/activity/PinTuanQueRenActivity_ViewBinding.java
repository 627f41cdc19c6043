/*
 * Binds PinTuanQueRenActivity to its layout. The constructor finds each required view by resource
 * id under a root view and assigns it to the matching activity field. The back, add, remove,
 * address and pay views get click listeners that forward to the activity's single onViewClicked,
 * which switches on the view id. Those five views are also kept here so unbind can detach their
 * listeners after clearing the activity's fields. A view that is missing from the layout, or is of
 * the wrong type, makes the lookup fail with an exception whose message names the field.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.t1234.tbo2.R;

public class PinTuanQueRenActivity_ViewBinding implements Unbinder {

    /**
     * Nulled by unbind; that null state is what makes a second unbind throw.
     */
    private PinTuanQueRenActivity target;

    /**
     * One reference per clickable view, needed because unbind clears the activity's own fields
     * before it removes the listeners.
     */
    private View llBackView;
    private View ivAddView;
    private View ivRemoveView;
    private View rvDizhiView;
    private View llPayView;


    @UiThread
    public PinTuanQueRenActivity_ViewBinding(PinTuanQueRenActivity target) {
        // Uses the decor view as the search root, so this must run after setContentView, as the
        // activity's onCreate does before calling ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PinTuanQueRenActivity_ViewBinding(final PinTuanQueRenActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackView = view;
        // All five listeners share onViewClicked, and the activity tells them apart by view id.
        // Debouncing ignores a click that arrives too soon after the previous one, so a quick
        // double tap on add raises the quantity by one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tv_pintuan_price = Utils.findRequiredViewAsType(source, R.id.tv_pintuan_price, "field 'tv_pintuan_price'", TextView.class);
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_pintuan_image, "field 'ivImage'", SimpleDraweeView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_pintuan_name, "field 'tvName'", TextView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_pintuan_info, "field 'tvInfo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_pintuan_add, "field 'ivAdd' and method 'onViewClicked'");
        target.ivAdd = Utils.castView(view, R.id.iv_pintuan_add, "field 'ivAdd'", ImageView.class);
        ivAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // etNumber gets no listener. The activity reads its text on every click and again when the
        // order request is built.
        target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_pintuan_number, "field 'etNumber'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_pintuan_remove, "field 'ivRemove' and method 'onViewClicked'");
        target.ivRemove = Utils.castView(view, R.id.iv_pintuan_remove, "field 'ivRemove'", ImageView.class);
        ivRemoveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvZhifu = Utils.findRequiredViewAsType(source, R.id.tv_pintuan_zhifu, "field 'tvZhifu'", TextView.class);
        target.tvWuliu = Utils.findRequiredViewAsType(source, R.id.tv_pintuan_wuliu, "field 'tvWuliu'", TextView.class);
        target.tvRiqi = Utils.findRequiredViewAsType(source, R.id.tv_pintuan_riqi, "field 'tvRiqi'", TextView.class);
        target.tvDingjin = Utils.findRequiredViewAsType(source, R.id.tv_pintuan_dingjin, "field 'tvDingjin'", TextView.class);
        target.tvDizhi = Utils.findRequiredViewAsType(source, R.id.tv_pintuan_dizhi, "field 'tvDizhi'", TextView.class);
        target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_pintuan_person, "field 'tvPerson'", TextView.class);
        // The address row is bound as a RelativeLayout; if the layout declares another type, the
        // cast fails at bind time.
        view = Utils.findRequiredView(source, R.id.rv_pintuan_dizhi, "field 'rvDizhi' and method 'onViewClicked'");
        target.rvDizhi = Utils.castView(view, R.id.rv_pintuan_dizhi, "field 'rvDizhi'", RelativeLayout.class);
        rvDizhiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_pay, "field 'llPay' and method 'onViewClicked'");
        target.llPay = Utils.castView(view, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
        llPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tvDanwei is looked up last, yet before onCreate calls initData, which writes the unit
        // into it.
        target.tvDanwei = Utils.findRequiredViewAsType(source, R.id.tv_danwei, "field 'tvDanwei'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PinTuanQueRenActivity target = this.target;
        // Throws on a second call because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any activity code that touches these fields would meet null, so unbind
        // belongs after the activity's last view access.
        target.llBack = null;
        target.tvTitle = null;
        target.tv_pintuan_price = null;
        target.ivImage = null;
        target.tvName = null;
        target.tvInfo = null;
        target.ivAdd = null;
        target.etNumber = null;
        target.ivRemove = null;
        target.tvZhifu = null;
        target.tvWuliu = null;
        target.tvRiqi = null;
        target.tvDingjin = null;
        target.tvDizhi = null;
        target.tvPerson = null;
        target.rvDizhi = null;
        target.llPay = null;
        target.tvDanwei = null;

        // Detaching the listeners lets go of the anonymous listeners that hold the activity, so
        // the views no longer reach it.
        llBackView.setOnClickListener(null);
        llBackView = null;
        ivAddView.setOnClickListener(null);
        ivAddView = null;
        ivRemoveView.setOnClickListener(null);
        ivRemoveView = null;
        rvDizhiView.setOnClickListener(null);
        rvDizhiView = null;
        llPayView.setOnClickListener(null);
        llPayView = null;

    }
}
