/*
 * Binds the five annotated views of FabuZhaopinXinxiActivity and wires two click listeners. Unlike
 * a single shared handler, each listener calls its own no-argument method on the activity:
 * onIbBackClicked or onBtTianxiezhaopinxinxiClicked. The two clickable views are kept in private
 * fields, so unbind() can detach their listeners after clearing the activity's five fields. A
 * second unbind() call throws.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class FabuZhaopinXinxiActivity_ViewBinding implements Unbinder {
  private FabuZhaopinXinxiActivity target;

  private View ibBackView;

  private View btTianxiezhaopinxinxiView;

  @UiThread
  public FabuZhaopinXinxiActivity_ViewBinding(FabuZhaopinXinxiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FabuZhaopinXinxiActivity_ViewBinding(final FabuZhaopinXinxiActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onIbBackClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is discarded because each listener targets a dedicated handler that
        // takes no arguments.
        target.onIbBackClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.llXiaoluohaoSearch = Utils.findRequiredViewAsType(source, R.id.ll_xiaoluohao_search, "field 'llXiaoluohaoSearch'", LinearLayout.class);
    target.textView21 = Utils.findRequiredViewAsType(source, R.id.textView21, "field 'textView21'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_tianxiezhaopinxinxi, "field 'btTianxiezhaopinxinxi' and method 'onBtTianxiezhaopinxinxiClicked'");
    target.btTianxiezhaopinxinxi = Utils.castView(view, R.id.bt_tianxiezhaopinxinxi, "field 'btTianxiezhaopinxinxi'", Button.class);
    btTianxiezhaopinxinxiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtTianxiezhaopinxinxiClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FabuZhaopinXinxiActivity target = this.target;
    // A null target means unbind() already ran once, so calling it again is rejected with an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.title = null;
    target.llXiaoluohaoSearch = null;
    target.textView21 = null;
    target.btTianxiezhaopinxinxi = null;

    // Only the two views that carry listeners are stored, so only these two need detaching here.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    btTianxiezhaopinxinxiView.setOnClickListener(null);
    btTianxiezhaopinxinxiView = null;
  }
}
