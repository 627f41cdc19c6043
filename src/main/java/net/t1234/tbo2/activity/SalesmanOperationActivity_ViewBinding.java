/*
 * Binds the salesman form's back button, delete text, three text fields and confirm button from a
 * root view. All three clickable views go to SalesmanOperationActivity.onViewClicked(View), which
 * switches on the view id. unbind() undoes this once: it nulls the six fields and removes the
 * three listeners saved in viewIbBack, viewTvDel and viewBtConfrim.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class SalesmanOperationActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); a null here makes a second unbind() throw.
   */
  private SalesmanOperationActivity target;

  private View viewIbBack;

  private View viewTvDel;

  private View viewBtConfrim;

  @UiThread
  public SalesmanOperationActivity_ViewBinding(SalesmanOperationActivity target) {
    // Uses the decor view as lookup root, so this must run after setContentView. Every id below is
    // required, and a missing one throws at bind time.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesmanOperationActivity_ViewBinding(final SalesmanOperationActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_operation_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_operation_back, "field 'ibBack'", ImageButton.class);
    viewIbBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The delete control is bound and given a listener even though the activity may hide it right
    // after binding; a hidden view receives no clicks.
    view = Utils.findRequiredView(source, R.id.tv_operation_del, "field 'tvDel' and method 'onViewClicked'");
    target.tvDel = Utils.castView(view, R.id.tv_operation_del, "field 'tvDel'", TextView.class);
    viewTvDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The edit fields get no listener; the activity reads their text only when confirm is clicked.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_operation_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_operation_phone, "field 'etPhone'", EditText.class);
    target.etInfo = Utils.findRequiredViewAsType(source, R.id.et_operation_info, "field 'etInfo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_opreation_confrim, "field 'btConfrim' and method 'onViewClicked'");
    target.btConfrim = Utils.castView(view, R.id.bt_opreation_confrim, "field 'btConfrim'", Button.class);
    viewBtConfrim = view;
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
    SalesmanOperationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvDel = null;
    target.etName = null;
    target.etPhone = null;
    target.etInfo = null;
    target.btConfrim = null;

    // The listeners are removed through these saved references because the activity's own fields
    // were already nulled above.
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
    viewTvDel.setOnClickListener(null);
    viewTvDel = null;
    viewBtConfrim.setOnClickListener(null);
    viewBtConfrim = null;
  }
}
