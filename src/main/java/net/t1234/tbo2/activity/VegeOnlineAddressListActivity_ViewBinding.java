/*
 * Connects VegeOnlineAddressListActivity's annotated fields and click handler to its layout. The
 * constructor looks up title, the RecyclerView and both buttons under the window decor view or a
 * given root, fails when a required view is absent or has the wrong type, and sends clicks on both
 * buttons to onViewClicked through debouncing listeners. unbind reverses this and may run once.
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

public class VegeOnlineAddressListActivity_ViewBinding implements Unbinder {
  private VegeOnlineAddressListActivity target;

  /**
   * The button views are kept so that unbind can detach their listeners.
   */
  private View view2131232409;

  private View view2131232408;

  @UiThread
  public VegeOnlineAddressListActivity_ViewBinding(VegeOnlineAddressListActivity target) {
    // With no explicit root, the lookup searches the whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VegeOnlineAddressListActivity_ViewBinding(final VegeOnlineAddressListActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rvShouhuodizhi = Utils.findRequiredViewAsType(source, R.id.rv_shouhuodizhi, "field 'rvShouhuodizhi'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.shouhuodizhi_ib_back, "field 'shouhuodizhiIbBack' and method 'onViewClicked'");
    target.shouhuodizhiIbBack = Utils.castView(view, R.id.shouhuodizhi_ib_back, "field 'shouhuodizhiIbBack'", ImageButton.class);
    view2131232409 = view;
    // DebouncingOnClickListener drops clicks that follow one another too fast, which stops a quick
    // double tap from starting two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shouhuodizhi_ib_addnewaddress, "field 'shouhuodizhiIbAddnewaddress' and method 'onViewClicked'");
    target.shouhuodizhiIbAddnewaddress = Utils.castView(view, R.id.shouhuodizhi_ib_addnewaddress, "field 'shouhuodizhiIbAddnewaddress'", Button.class);
    view2131232408 = view;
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
    VegeOnlineAddressListActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rvShouhuodizhi = null;
    target.shouhuodizhiIbBack = null;
    target.shouhuodizhiIbAddnewaddress = null;

    view2131232409.setOnClickListener(null);
    view2131232409 = null;
    view2131232408.setOnClickListener(null);
    view2131232408 = null;
  }
}
