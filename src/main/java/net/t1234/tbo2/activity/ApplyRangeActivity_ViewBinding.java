/*
 * Connects ApplyRangeActivity to its layout. The constructor looks up each required view by id and
 * stores it in the activity's fields. It also sends clicks on four views to onViewClicked through
 * debouncing listeners. unbind undoes this by clearing the fields and detaching the listeners.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class ApplyRangeActivity_ViewBinding implements Unbinder {
  private ApplyRangeActivity target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners.
   */
  private View ibBackView;

  private View llAreaView;

  private View tvOkView;

  private View llKehuqvyuView;

  @UiThread
  public ApplyRangeActivity_ViewBinding(ApplyRangeActivity target) {
    // Uses the window's decor view as the root, so it can only find views after setContentView has
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyRangeActivity_ViewBinding(final ApplyRangeActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error message if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a double tap does not, for
    // example, submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_range_area, "field 'tvArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_area, "field 'llArea' and method 'onViewClicked'");
    target.llArea = Utils.castView(view, R.id.ll_area, "field 'llArea'", LinearLayout.class);
    llAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_set_ok, "field 'tvOk'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvKehuqvyu = Utils.findRequiredViewAsType(source, R.id.tv_faqi_kehuqvyu, "field 'tvKehuqvyu'", TextView.class);
    // This row gets only a click listener and no field in the activity.
    view = Utils.findRequiredView(source, R.id.ll_kehuqvyu, "method 'onViewClicked'");
    llKehuqvyuView = view;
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
    ApplyRangeActivity target = this.target;
    // A second call throws, because target is set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvArea = null;
    target.llArea = null;
    target.tvOk = null;
    target.tvKehuqvyu = null;

    ibBackView.setOnClickListener(null);
    ibBackView = null;
    llAreaView.setOnClickListener(null);
    llAreaView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
    llKehuqvyuView.setOnClickListener(null);
    llKehuqvyuView = null;
  }
}
