/*
 * Binds GuangGaoLieBiaoActivity's back button, advertisement list and pull-to-refresh frame to its
 * fields, searching from the activity's decor view. The back button gets a debounced listener that
 * calls onViewClicked(). unbind clears the fields and that listener, and it may run only once.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.srain.cube.views.ptr.PtrFrameLayout;

import net.t1234.tbo2.R;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

public class GuangGaoLieBiaoActivity_ViewBinding implements Unbinder {
  private GuangGaoLieBiaoActivity target;

  /**
   * Kept so unbind can remove the back button's listener after the activity's field has been
   * cleared.
   */
  private View viewFenleiguanggaoIbBack;

  @UiThread
  public GuangGaoLieBiaoActivity_ViewBinding(GuangGaoLieBiaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuangGaoLieBiaoActivity_ViewBinding(final GuangGaoLieBiaoActivity target, View source) {
    this.target = target;

    View view;
    // Throws an IllegalStateException quoting this description if the layout has no view with this
    // id.
    view = Utils.findRequiredView(source, R.id.fenleiguanggao_ib_back, "field 'fenleiguanggaoIbBack' and method 'onViewClicked'");
    target.fenleiguanggaoIbBack = Utils.castView(view, R.id.fenleiguanggao_ib_back, "field 'fenleiguanggaoIbBack'", ImageButton.class);
    viewFenleiguanggaoIbBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the no-argument onViewClicked, matching the handler's signature in the activity.
        target.onViewClicked();
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_guanggao_list, "field 'rvList'", RecyclerViewEmptySupport.class);
    target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.news_rdwz_ptr_frame, "field 'ptrFrame'", PtrFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuangGaoLieBiaoActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fenleiguanggaoIbBack = null;
    target.rvList = null;
    target.ptrFrame = null;

    viewFenleiguanggaoIbBack.setOnClickListener(null);
    viewFenleiguanggaoIbBack = null;
  }
}
