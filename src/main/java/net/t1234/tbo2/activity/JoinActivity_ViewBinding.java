/*
 * Connects JoinActivity to its layout. The constructor finds each required view id in the source
 * view, casts it, and stores it in the activity's fields. The four clickable views get
 * DebouncingOnClickListener instances that forward to the matching @OnClick methods. unbind clears
 * those fields and listeners, and can run only once per binding.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class JoinActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null value marks the binding as already cleared.
   */
  private JoinActivity target;

  /**
   * The clickable views are kept separately so unbind can detach their listeners after the
   * target's fields have been cleared.
   */
  private View viewIbBack;

  private View viewCheckBox2;

  private View viewCheckBox3;

  private View viewBtConfirm;

  @UiThread
  public JoinActivity_ViewBinding(JoinActivity target) {
    // Uses the window's decor view as the search root, so ids are found anywhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JoinActivity_ViewBinding(final JoinActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The description names the field and method so
    // the error points at the missing binding.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onIbBackClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    viewIbBack = view;
    // ButterKnife's debouncing listener drops a click that arrives right after another, so one tap
    // cannot call onIbBackClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIbBackClicked();
      }
    });
    // title and tvJoinExpense have no click handler, so they are found and cast in one step.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.checkBox2, "field 'checkBox2' and method 'onCheckBox2Clicked'");
    target.checkBox2 = Utils.castView(view, R.id.checkBox2, "field 'checkBox2'", CheckBox.class);
    viewCheckBox2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckBox2Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.checkBox3, "field 'checkBox3' and method 'onCheckBox3Clicked'");
    target.checkBox3 = Utils.castView(view, R.id.checkBox3, "field 'checkBox3'", CheckBox.class);
    viewCheckBox3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckBox3Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onBtConfirmClicked'");
    target.btConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", LinearLayout.class);
    viewBtConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtConfirmClicked();
      }
    });
    target.tvJoinExpense = Utils.findRequiredViewAsType(source, R.id.tv_joinExpense, "field 'tvJoinExpense'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JoinActivity target = this.target;
    // A second unbind on the same instance throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.title = null;
    target.checkBox2 = null;
    target.checkBox3 = null;
    target.btConfirm = null;
    target.tvJoinExpense = null;

    // Listeners are removed so the views no longer hold callbacks into the released activity.
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
    viewCheckBox2.setOnClickListener(null);
    viewCheckBox2 = null;
    viewCheckBox3.setOnClickListener(null);
    viewCheckBox3 = null;
    viewBtConfirm.setOnClickListener(null);
    viewBtConfirm = null;
  }
}
