/*
 * Binds FansAddActivity's views from its layout. Each of the seven annotated fields is looked up
 * by id and cast to its declared type. The back button, the time label and the add label also get
 * a click listener that forwards to the activity's onViewClicked. Those three views are held in
 * view1 to view3 so unbind can strip their listeners after clearing the activity's fields. A
 * binding is single-use: unbind throws if it is called a second time.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class FansAddActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind.
     */
    private FansAddActivity target;

    private View view1;
    private View view2;
    private View view3;

    @UiThread
    public FansAddActivity_ViewBinding(FansAddActivity target) {
        // Binds against the whole decor view, so the ids are searched across the activity's entire
        // view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FansAddActivity_ViewBinding(final FansAddActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing; the description string is what the error message reports.
        view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
        // castView fails if the found view is not an ImageButton, so changing the widget type in
        // the layout means changing the field type too.
        target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        view1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Fields with no listener use findRequiredViewAsType, which does the lookup and the cast
        // in one step.
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_fans_name, "field 'etName'", EditText.class);
        target.etId = Utils.findRequiredViewAsType(source, R.id.et_fans_id, "field 'etId'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_fans_time, "field 'tvTime' and method 'onViewClicked'");
        target.tvTime = Utils.castView(view, R.id.tv_fans_time, "field 'tvTime'", TextView.class);
        view2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_fans_address, "field 'etAddress'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_fans_add, "field 'tvAdd' and method 'onViewClicked'");
        target.tvAdd = Utils.castView(view, R.id.tv_fans_add, "field 'tvAdd'", TextView.class);
        view3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llView = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'llView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FansAddActivity target = this.target;
        // A second unbind fails here because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ibBack = null;
        target.etName = null;
        target.etId = null;
        target.tvTime = null;
        target.etAddress = null;
        target.tvAdd = null;
        target.llView = null;

        // Detaching the listeners drops the references from the views back to the activity.
        view1.setOnClickListener(null);
        view1 = null;
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
    }
}
