/*
 * Binds a TiXianJiLuListActivity's back button, title text, list, empty view and pull-to-refresh
 * frame by resource ID into its fields. It sends back-button clicks to onViewClicked through a
 * debounced listener. Every lookup is required, so a layout missing one of these IDs fails at
 * construction. unbind nulls the fields, detaches the listener and throws if called twice.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.srain.cube.views.ptr.PtrFrameLayout;

import net.t1234.tbo2.R;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

public class TiXianJiLuListActivity_ViewBinding implements Unbinder {
  private TiXianJiLuListActivity target;

  /**
   * Kept separately so unbind can still reach the view after target.iv_back is nulled.
   */
  private View ivBackView;

  @UiThread
  public TiXianJiLuListActivity_ViewBinding(TiXianJiLuListActivity target) {
    // Looks views up from the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TiXianJiLuListActivity_ViewBinding(final TiXianJiLuListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    // The debounced listener lets a quick burst of taps reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_choose, "field 'rvList'", RecyclerViewEmptySupport.class);
    target.emptyview = Utils.findRequiredViewAsType(source, R.id.emptyview, "field 'emptyview'", LinearLayout.class);
    target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TiXianJiLuListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.rvList = null;
    target.emptyview = null;
    target.ptrFrame = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
