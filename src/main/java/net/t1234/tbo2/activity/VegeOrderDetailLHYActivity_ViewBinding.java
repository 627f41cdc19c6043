/*
 * Looks up the views of VegeOrderDetailLHYActivity by resource id inside a root view, stores them
 * in the activity's fields, and routes clicks on the back image and both buttons to the activity's
 * single onViewClicked handler. That handler gets the clicked view and has to tell the three apart
 * by their ids. The constructor runs on the UI thread against a layout that already holds every
 * bound id. unbind reverses each assignment, and the three saved View fields exist only so it can
 * detach the listeners it attached.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class VegeOrderDetailLHYActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private VegeOrderDetailLHYActivity target;

    private View ivBackView;
    private View btSetView;
    private View btBankView;

    @UiThread
    public VegeOrderDetailLHYActivity_ViewBinding(VegeOrderDetailLHYActivity target) {
        // Uses the window's decor view as the root, so any view in the activity's content layout
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VegeOrderDetailLHYActivity_ViewBinding(final VegeOrderDetailLHYActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this description when the id is absent from the layout, so
        // a layout missing any bound id stops construction here.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
        target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        ivBackView = view;
        // All three listeners forward the clicked view to the same method, so onViewClicked must
        // branch on the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'mListView'", RecyclerView.class);
        target.tv_vege_address = Utils.findRequiredViewAsType(source, R.id.tv_vege_address, "field 'tv_vege_address'", TextView.class);
        target.tv_tally_status = Utils.findRequiredViewAsType(source, R.id.tv_tally_status, "field 'tv_tally_status'", TextView.class);
        target.tv_order_time = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tv_order_time'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_set, "field 'bt_set' and method 'onViewClicked'");
        target.bt_set = Utils.castView(view, R.id.bt_set, "field 'bt_set'", Button.class);
        btSetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_bank, "field 'bt_bank' and method 'onViewClicked'");
        target.bt_bank = Utils.castView(view, R.id.bt_bank, "field 'bt_bank'", Button.class);
        btBankView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VegeOrderDetailLHYActivity target = this.target;
        // Reading and clearing target first makes a repeated unbind throw instead of dereferencing
        // the listener fields it already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_back = null;
        target.tv_title = null;
        target.mListView = null;
        target.tv_vege_address = null;
        target.tv_tally_status = null;
        target.tv_order_time = null;
        target.bt_set = null;
        target.bt_bank = null;

        // Removing the listeners drops the anonymous classes that capture the activity, so a view
        // that outlives the activity no longer references it.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        btSetView.setOnClickListener(null);
        btSetView = null;
        btBankView.setOnClickListener(null);
        btBankView = null;
    }
}
