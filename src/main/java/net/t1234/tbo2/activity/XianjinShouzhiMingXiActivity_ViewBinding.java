/*
 * Connects the back button, the list and the pull-to-refresh frame of a
 * XianjinShouzhiMingXiActivity found under a root view. Back-button clicks are routed to the
 * activity's no-argument onViewClicked. unbind clears those references and the listener, and it
 * can succeed only once.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.srain.cube.views.ptr.PtrFrameLayout;

import net.t1234.tbo2.R;

public class XianjinShouzhiMingXiActivity_ViewBinding implements Unbinder {
  private XianjinShouzhiMingXiActivity target;

  /**
   * This is held only so that unbind can remove the back button's click listener.
   */
  private View ibBackView;

  @UiThread
  public XianjinShouzhiMingXiActivity_ViewBinding(XianjinShouzhiMingXiActivity target) {
    // The decor view is the root, so all three ids must be in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XianjinShouzhiMingXiActivity_ViewBinding(final XianjinShouzhiMingXiActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.lvShouzhimingxi = Utils.findRequiredViewAsType(source, R.id.lv_shouzhimingxi, "field 'lvShouzhimingxi'", ListView.class);
    target.ptrFrameShouzhimingxi = Utils.findRequiredViewAsType(source, R.id.ptr_frame_shouzhimingxi, "field 'ptrFrameShouzhimingxi'", PtrFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XianjinShouzhiMingXiActivity target = this.target;
    // A second unbind throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.lvShouzhimingxi = null;
    target.ptrFrameShouzhimingxi = null;

    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
