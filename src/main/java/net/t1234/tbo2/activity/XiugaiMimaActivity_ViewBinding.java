/*
 * Binds XiugaiMimaActivity's five views. The constructor looks each id up under the source view,
 * casts it into the matching field of the target, and gives it a debouncing click listener that
 * forwards to target.onViewClicked. Each view is also kept in a field of its own so that unbind
 * can detach the listeners after clearing the target's fields. unbind works once; a second call
 * throws.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class XiugaiMimaActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null marks the bindings as already cleared.
   */
  private XiugaiMimaActivity target;

  /**
   * This and the following view fields keep the listened-to views so that unbind can still reach
   * them after the target's fields are nulled.
   */
  private View viewBack;

  private View viewOldpsw;

  private View viewNewpwd;

  private View viewNewpwdagain;

  private View viewConfirmrevise;

  @UiThread
  public XiugaiMimaActivity_ViewBinding(XiugaiMimaActivity target) {
    // Uses the window's decor view as the root, so an id anywhere in the activity's content is
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XiugaiMimaActivity_ViewBinding(final XiugaiMimaActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming this description, if the id is absent, so a layout missing
    // any of the five ids fails at bind time rather than on a click.
    view = Utils.findRequiredView(source, R.id.xiugaimima_ib_back, "field 'xiugaimimaIbBack' and method 'onViewClicked'");
    // castView checks the class; a view of another type throws, naming the field.
    target.xiugaimimaIbBack = Utils.castView(view, R.id.xiugaimima_ib_back, "field 'xiugaimimaIbBack'", ImageButton.class);
    viewBack = view;
    // The debouncing listener drops clicks that arrive before it has re-enabled itself, which
    // limits rapid repeat taps from firing onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The edit fields get the same listener, so their taps also reach onViewClicked, where their
    // cases do nothing.
    view = Utils.findRequiredView(source, R.id.oldpsw, "field 'oldpsw' and method 'onViewClicked'");
    target.oldpsw = Utils.castView(view, R.id.oldpsw, "field 'oldpsw'", EditText.class);
    viewOldpsw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.newpwd, "field 'newpwd' and method 'onViewClicked'");
    target.newpwd = Utils.castView(view, R.id.newpwd, "field 'newpwd'", EditText.class);
    viewNewpwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.newpwdagain, "field 'newpwdagain' and method 'onViewClicked'");
    target.newpwdagain = Utils.castView(view, R.id.newpwdagain, "field 'newpwdagain'", EditText.class);
    viewNewpwdagain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirmrevise, "field 'confirmrevise' and method 'onViewClicked'");
    target.confirmrevise = Utils.castView(view, R.id.confirmrevise, "field 'confirmrevise'", Button.class);
    viewConfirmrevise = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    XiugaiMimaActivity target = this.target;
    // Guards against a second unbind, since the fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The target's fields are nulled so the activity no longer holds views that have been
    // released.
    target.xiugaimimaIbBack = null;
    target.oldpsw = null;
    target.newpwd = null;
    target.newpwdagain = null;
    target.confirmrevise = null;

    // Removing each listener drops the anonymous class that captures the final target, so the
    // views stop referencing the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewOldpsw.setOnClickListener(null);
    viewOldpsw = null;
    viewNewpwd.setOnClickListener(null);
    viewNewpwd = null;
    viewNewpwdagain.setOnClickListener(null);
    viewNewpwdagain = null;
    viewConfirmrevise.setOnClickListener(null);
    viewConfirmrevise = null;
  }
}
