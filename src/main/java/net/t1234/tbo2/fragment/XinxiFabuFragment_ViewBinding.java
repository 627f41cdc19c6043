/*
 * Connects a XinxiFabuFragment to its layout. The constructor looks up three required views by id,
 * casts them into the fragment's fields and sends clicks on all three to the fragment's single
 * onViewClicked handler. It also keeps its own reference to each view so that unbind can detach
 * the listeners later. unbind runs once per binding; a second call throws.
 */
package net.t1234.tbo2.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class XinxiFabuFragment_ViewBinding implements Unbinder {
  private XinxiFabuFragment target;

  private View viewFabushangjiIbBack;

  private View viewBtFabuxinshangji;

  private View viewLlFabushangji;

  @UiThread
  public XinxiFabuFragment_ViewBinding(final XinxiFabuFragment target, View source) {
    this.target = target;

    View view;
    // The quoted description goes into the exception message that Utils throws if the id is
    // absent, or, in castView, if the view has an unexpected class.
    view = Utils.findRequiredView(source, R.id.fabushangji_ib_back, "field 'fabushangjiIbBack' and method 'onViewClicked'");
    target.fabushangjiIbBack = Utils.castView(view, R.id.fabushangji_ib_back, "field 'fabushangjiIbBack'", ImageButton.class);
    viewFabushangjiIbBack = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession. Each handler passes
    // on the clicked view, which is how onViewClicked tells the three sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_fabuxinshangji, "field 'btFabuxinshangji' and method 'onViewClicked'");
    target.btFabuxinshangji = Utils.castView(view, R.id.bt_fabuxinshangji, "field 'btFabuxinshangji'", Button.class);
    viewBtFabuxinshangji = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fabushangji, "field 'llFabushangji' and method 'onViewClicked'");
    target.llFabushangji = Utils.castView(view, R.id.ll_fabushangji, "field 'llFabushangji'", LinearLayout.class);
    viewLlFabushangji = view;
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
    XinxiFabuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else means a repeated unbind stops at the check above
    // instead of running a second time.
    this.target = null;

    target.fabushangjiIbBack = null;
    target.btFabuxinshangji = null;
    target.llFabushangji = null;

    // Removing the listeners drops the anonymous handlers, which hold the fragment captured in the
    // constructor.
    viewFabushangjiIbBack.setOnClickListener(null);
    viewFabushangjiIbBack = null;
    viewBtFabuxinshangji.setOnClickListener(null);
    viewBtFabuxinshangji = null;
    viewLlFabushangji.setOnClickListener(null);
    viewLlFabushangji = null;
  }
}
