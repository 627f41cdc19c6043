/*
 * Binds the views of PaiHaoSuccessActivity's layout into the activity's fields and sends clicks on
 * the back, confirm and daohangguoqu buttons to the activity's one onViewClicked handler. The
 * constructor finds and casts each view and attaches its listener. unbind reverses this once: it
 * clears the fields and detaches the listeners.
 */
package net.t1234.tbo2.aajhf.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class PaiHaoSuccessActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here is how a second unbind call is detected.
   */
  private PaiHaoSuccessActivity target;

  /**
   * The clickable views are kept apart from the activity's fields so unbind can still detach their
   * listeners after those fields are nulled.
   */
  private View ibBackView;

  private View btConfirmView;

  private View daohangguoquView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * activity window.
   */
  @UiThread
  public PaiHaoSuccessActivity_ViewBinding(PaiHaoSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaiHaoSuccessActivity_ViewBinding(PaiHaoSuccessActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the field and method if the id is absent
    // from the layout, so a renamed id breaks binding at startup rather than at click time.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, which keeps a
    // double tap from running the handler twice; all three buttons share onViewClicked, which must
    // tell them apart by the passed view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.paihaonumber = Utils.findRequiredViewAsType(source, R.id.paihaonumber, "field 'paihaonumber'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onViewClicked'");
    target.btConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", Button.class);
    btConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.daohangguoqu, "field 'daohangguoqu' and method 'onViewClicked'");
    target.daohangguoqu = Utils.castView(view, R.id.daohangguoqu, "field 'daohangguoqu'", Button.class);
    daohangguoquView = view;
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
    PaiHaoSuccessActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.title = null;
    target.paihaonumber = null;
    target.number = null;
    target.time = null;
    target.btConfirm = null;
    target.daohangguoqu = null;

    // Removing the listeners drops the anonymous classes that reference target, so the views no
    // longer hold the activity.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    btConfirmView.setOnClickListener(null);
    btConfirmView = null;
    daohangguoquView.setOnClickListener(null);
    daohangguoquView = null;
  }
}
