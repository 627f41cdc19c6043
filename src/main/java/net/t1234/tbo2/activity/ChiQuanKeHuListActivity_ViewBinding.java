/*
 * Connects ChiQuanKeHuListActivity's annotated fields to views in its layout using Butter Knife
 * helpers. The one-argument constructor searches the activity window's decor view. The
 * two-argument constructor looks up each id and throws IllegalStateException if a required view is
 * missing or has the wrong type. It also sends taps on iv_back to onViewClicked(View). unbind
 * nulls the fields and removes the click listener, and it throws if called a second time.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.srain.cube.views.ptr.PtrFrameLayout;

import net.t1234.tbo2.R;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

public class ChiQuanKeHuListActivity_ViewBinding implements Unbinder {
  private ChiQuanKeHuListActivity target;

  /**
   * The clickable view is kept here as well as in target's field, so unbind can still remove its
   * listener after the field is cleared.
   */
  private View ivBackView;

  @UiThread
  public ChiQuanKeHuListActivity_ViewBinding(ChiQuanKeHuListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChiQuanKeHuListActivity_ViewBinding(final ChiQuanKeHuListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores repeat clicks that arrive before its posted reset runs, so
    // one burst of taps calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_choose, "field 'rvList'", RecyclerViewEmptySupport.class);
    target.emptyview = Utils.findRequiredViewAsType(source, R.id.emptyview, "field 'emptyview'", LinearLayout.class);
    target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChiQuanKeHuListActivity target = this.target;
    // target is the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.rvList = null;
    target.emptyview = null;
    target.ptrFrame = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
