/*
 * Connects ZhaoPinNewActivity to its layout. The constructor looks up each required view by id in
 * source, casts it into the matching activity field, and gives six views a debouncing click
 * listener that forwards to onViewClicked. The view fields keep those six views so unbind can
 * later detach their listeners. unbind nulls the activity's fields and the listeners and may run
 * once; a second call throws.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.Button;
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

public class ZhaoPinNewActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the binding as already released.
     */
    private ZhaoPinNewActivity target;

    /**
     * Each holds one clickable view so unbind can detach its listener; the one for
     * ll_xiaoluohao_search has no matching activity field.
     */
    private View view7f080260;
    private View view7f08040a;
    private View view7f080409;
    private View view7f080408;
    private View view7f080070;
    private View view7f0804cb;

    @UiThread
    public ZhaoPinNewActivity_ViewBinding(ZhaoPinNewActivity target) {
        // Uses the window's decor view as the lookup root, so any id inside the content layout can
        // be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZhaoPinNewActivity_ViewBinding(final ZhaoPinNewActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description when the id is missing, so the layout
        // must contain every id bound here.
        view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
        target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        view7f080260 = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap on submit
        // does not send two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click binding are found and cast in a single call.
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_job_type, "field 'tvType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_job_type, "field 'llType' and method 'onViewClicked'");
        target.llType = Utils.castView(view, R.id.ll_job_type, "field 'llType'", LinearLayout.class);
        view7f08040a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_job_name, "field 'tvName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_job_name, "field 'llName' and method 'onViewClicked'");
        target.llName = Utils.castView(view, R.id.ll_job_name, "field 'llName'", LinearLayout.class);
        view7f080409 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_job_money, "field 'tvMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_job_money, "field 'llMoney' and method 'onViewClicked'");
        target.llMoney = Utils.castView(view, R.id.ll_job_money, "field 'llMoney'", LinearLayout.class);
        view7f080408 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etDuty = Utils.findRequiredViewAsType(source, R.id.et_job_duty, "field 'etDuty'", EditText.class);
        target.etLike = Utils.findRequiredViewAsType(source, R.id.et_job_like, "field 'etLike'", EditText.class);
        view = Utils.findRequiredView(source, R.id.bt_fabu, "field 'btFabu' and method 'onViewClicked'");
        target.btFabu = Utils.castView(view, R.id.bt_fabu, "field 'btFabu'", Button.class);
        view7f080070 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etRequire = Utils.findRequiredViewAsType(source, R.id.et_job_require, "field 'etRequire'", EditText.class);
        // This view gets only the click binding and no field, so no cast is needed.
        view = Utils.findRequiredView(source, R.id.ll_xiaoluohao_search, "method 'onViewClicked'");
        view7f0804cb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ZhaoPinNewActivity target = this.target;
        // The target reference is the only record of whether bindings are live, so it is checked
        // and cleared before anything else.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.ibBack = null;
        target.tvType = null;
        target.llType = null;
        target.tvName = null;
        target.llName = null;
        target.etNumber = null;
        target.tvMoney = null;
        target.llMoney = null;
        target.etDuty = null;
        target.etLike = null;
        target.btFabu = null;
        target.etRequire = null;

        // Each anonymous listener holds the activity, so removing it breaks the link from the view
        // back to the activity.
        view7f080260.setOnClickListener(null);
        view7f080260 = null;
        view7f08040a.setOnClickListener(null);
        view7f08040a = null;
        view7f080409.setOnClickListener(null);
        view7f080409 = null;
        view7f080408.setOnClickListener(null);
        view7f080408 = null;
        view7f080070.setOnClickListener(null);
        view7f080070 = null;
        view7f0804cb.setOnClickListener(null);
        view7f0804cb = null;
    }
}
