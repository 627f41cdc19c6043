/*
 * Wires BaiduMapActivity's map view, back button and confirm panel to their fields and routes the
 * two taps to onIbBackClicked and onLlConfrimClicked. unbind reverses this once: it nulls the
 * fields and detaches the listeners.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;

import net.t1234.tbo2.R;

public class BaiduMapActivity_ViewBinding implements Unbinder {
  private BaiduMapActivity target;

  private View ibBackView;
  private View llConfrimView;

  @UiThread
  public BaiduMapActivity_ViewBinding(BaiduMapActivity target) {
    // Binds against the activity's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaiduMapActivity_ViewBinding(final BaiduMapActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView variants fail with the given description if the id is absent from the
    // layout.
    target.bmapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'bmapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onIbBackClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    // The debouncing listener swallows a second tap arriving before the first is handled, so
    // finish() or setResult is not triggered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIbBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_confrim, "field 'llConfrim' and method 'onLlConfrimClicked'");
    target.llConfrim = Utils.castView(view, R.id.ll_confrim, "field 'llConfrim'", LinearLayout.class);
    llConfrimView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlConfrimClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BaiduMapActivity target = this.target;
    // A second unbind call fails here rather than touching already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bmapView = null;
    target.ibBack = null;
    target.llConfrim = null;

    // Kept view references exist only so their listeners can be removed here.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    llConfrimView.setOnClickListener(null);
    llConfrimView = null;
  }
}
