/*
 * Binds the views of YangNiuChangActivity's layout to its fields, wires up click handling, and
 * undoes both on unbind. The constructor looks up each id under the source view, casts it to the
 * field's type and stores it on the target. The four clickable views (back row, add and remove
 * icons, pay row) all forward to the single target.onViewClicked(View), so that method must tell
 * them apart by id. Those four views are also kept here so unbind can detach their listeners after
 * the target fields are nulled. Construction must come after the activity's content view is set,
 * and unbind may run only once.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class YangNiuChangActivity_ViewBinding implements Unbinder {
    private YangNiuChangActivity target;

    /**
     * These are kept only so unbind can remove the click listeners. The target's fields are
     * cleared separately.
     */
    private View viewLlBack;
    private View viewIvAdd;
    private View viewIvRemove;
    private View viewLlPay;

    @UiThread
    public YangNiuChangActivity_ViewBinding(YangNiuChangActivity target) {
        // Uses the window's decor view as the search root, so every bound id must be somewhere in
        // the activity's inflated content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public YangNiuChangActivity_ViewBinding(final YangNiuChangActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception naming this field and method when the id is absent
        // from the layout. A layout change that drops ll_back therefore breaks binding at startup
        // instead of leaving a null field.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        viewLlBack = view;
        // The debouncing listener passes the clicked view on, which lets onViewClicked switch on
        // its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tv_ync_price = Utils.findRequiredViewAsType(source, R.id.tv_ync_price, "field 'tv_ync_price'", TextView.class);
        target.tv_ync_num = Utils.findRequiredViewAsType(source, R.id.tv_ync_num, "field 'tv_ync_num'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_pintuan_add, "field 'ivAdd' and method 'onViewClicked'");
        target.ivAdd = Utils.castView(view, R.id.iv_pintuan_add, "field 'ivAdd'", ImageView.class);
        viewIvAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_pintuan_number, "field 'etNumber'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_pintuan_remove, "field 'ivRemove' and method 'onViewClicked'");
        target.ivRemove = Utils.castView(view, R.id.iv_pintuan_remove, "field 'ivRemove'", ImageView.class);
        viewIvRemove = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_pay, "field 'llPay' and method 'onViewClicked'");
        target.llPay = Utils.castView(view, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
        viewLlPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tv_already_buy = Utils.findRequiredViewAsType(source, R.id.tv_already_buy, "field 'tv_already_buy'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        YangNiuChangActivity target = this.target;
        // A second call throws, because target was cleared on the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.llBack = null;
        target.tvTitle = null;
        target.tv_ync_price = null;
        target.tv_ync_num = null;
        target.ivAdd = null;
        target.etNumber = null;
        target.ivRemove = null;
        target.llPay = null;
        target.tv_already_buy = null;

        // Listeners are removed through the stored views, not through the target, because the
        // target's fields were just set to null.
        viewLlBack.setOnClickListener(null);
        viewLlBack = null;
        viewIvAdd.setOnClickListener(null);
        viewIvAdd = null;
        viewIvRemove.setOnClickListener(null);
        viewIvRemove = null;
        viewLlPay.setOnClickListener(null);
        viewLlPay = null;
    }
}
