/*
 * Binds CheduiGuanliActivity's views. The back button, the add-car text and the add-driver text
 * all get debouncing click listeners that pass the clicked view to onViewClicked(View), which
 * switches on its id. The back button and add-car text are also stored in fields together with the
 * RecyclerView, while the add-driver view gets only a listener because the activity declares no
 * field for it. unbind nulls the three fields, detaches the three listeners and throws on a second
 * call.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class CheduiGuanliActivity_ViewBinding implements Unbinder {
  private CheduiGuanliActivity target;

  /**
   * The three view fields below keep the clicked views so unbind can detach their listeners
   * independently of the activity's fields.
   */
  private View viewCheduiguanliIbBack;

  private View viewTvCheduiguanliAddnewcar;

  private View viewTvCheduiguanliAddnewdriver;

  @UiThread
  public CheduiGuanliActivity_ViewBinding(CheduiGuanliActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheduiGuanliActivity_ViewBinding(final CheduiGuanliActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cheduiguanli_ib_back, "field 'cheduiguanliIbBack' and method 'onViewClicked'");
    target.cheduiguanliIbBack = Utils.castView(view, R.id.cheduiguanli_ib_back, "field 'cheduiguanliIbBack'", ImageButton.class);
    viewCheduiguanliIbBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cheduiguanli_addnewcar, "field 'tvCheduiguanliAddnewcar' and method 'onViewClicked'");
    target.tvCheduiguanliAddnewcar = Utils.castView(view, R.id.tv_cheduiguanli_addnewcar, "field 'tvCheduiguanliAddnewcar'", TextView.class);
    viewTvCheduiguanliAddnewcar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvCheduiguanli = Utils.findRequiredViewAsType(source, R.id.rv_cheduiguanli, "field 'rvCheduiguanli'", RecyclerView.class);
    // The description names only the method, since this view exists here just to carry the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_cheduiguanli_addnewdriver, "method 'onViewClicked'");
    viewTvCheduiguanliAddnewdriver = view;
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
    CheduiGuanliActivity target = this.target;
    // target doubles as the bound flag, so a repeated unbind fails fast instead of clearing the
    // views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cheduiguanliIbBack = null;
    target.tvCheduiguanliAddnewcar = null;
    target.rvCheduiguanli = null;

    // Listeners are removed from the stored views, so the add-driver listener is detached even
    // though the activity never held that view.
    viewCheduiguanliIbBack.setOnClickListener(null);
    viewCheduiguanliIbBack = null;
    viewTvCheduiguanliAddnewcar.setOnClickListener(null);
    viewTvCheduiguanliAddnewcar = null;
    viewTvCheduiguanliAddnewdriver.setOnClickListener(null);
    viewTvCheduiguanliAddnewdriver = null;
  }
}
