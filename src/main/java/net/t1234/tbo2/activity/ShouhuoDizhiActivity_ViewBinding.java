/*
 * Wires a ShouhuoDizhiActivity to its layout. The constructor finds four views by id, stores them
 * in the activity's fields, and sends clicks on the back button and the add-address button to the
 * activity's onViewClicked. unbind reverses this: it clears those fields and both click listeners
 * so the views no longer reach the activity. It may run only once per binding.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class ShouhuoDizhiActivity_ViewBinding implements Unbinder {
  private ShouhuoDizhiActivity target;

  /**
   * Kept so unbind can remove the click listener attached here; the activity's own field is nulled
   * separately.
   */
  private View shouhuodizhiIbBackView;

  private View shouhuodizhiIbAddnewaddressView;

  @UiThread
  public ShouhuoDizhiActivity_ViewBinding(ShouhuoDizhiActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the window are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShouhuoDizhiActivity_ViewBinding(final ShouhuoDizhiActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rvShouhuodizhi = Utils.findRequiredViewAsType(source, R.id.rv_shouhuodizhi, "field 'rvShouhuodizhi'", RecyclerView.class);
    // Throws at once if the id is missing from the layout, so the field is never left null.
    view = Utils.findRequiredView(source, R.id.shouhuodizhi_ib_back, "field 'shouhuodizhiIbBack' and method 'onViewClicked'");
    target.shouhuodizhiIbBack = Utils.castView(view, R.id.shouhuodizhi_ib_back, "field 'shouhuodizhiIbBack'", ImageButton.class);
    shouhuodizhiIbBackView = view;
    // Debounced listener: a second tap that arrives before the first is handled is dropped, so the
    // activity sees one click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shouhuodizhi_ib_addnewaddress, "field 'shouhuodizhiIbAddnewaddress' and method 'onViewClicked'");
    target.shouhuodizhiIbAddnewaddress = Utils.castView(view, R.id.shouhuodizhi_ib_addnewaddress, "field 'shouhuodizhiIbAddnewaddress'", Button.class);
    shouhuodizhiIbAddnewaddressView = view;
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
    ShouhuoDizhiActivity target = this.target;
    // A second unbind call is rejected here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rvShouhuodizhi = null;
    target.shouhuodizhiIbBack = null;
    target.shouhuodizhiIbAddnewaddress = null;

    shouhuodizhiIbBackView.setOnClickListener(null);
    shouhuodizhiIbBackView = null;
    shouhuodizhiIbAddnewaddressView.setOnClickListener(null);
    shouhuodizhiIbAddnewaddressView = null;
  }
}
