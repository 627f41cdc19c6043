/*
 * Attaches UserBanksActivity's fields to the views in its layout, and routes clicks on the back
 * row and the add button to the activity's onViewClicked through debounced listeners. Each lookup
 * throws if an id is missing or the view has the wrong type. unbind clears the activity's six view
 * fields, removes the two listeners, and throws if it is called a second time.
 */
package net.t1234.tbo2.activity;

import android.view.View;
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

public class UserBanksActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null here to detect a repeated call.
   */
  private UserBanksActivity target;

  private View llBackView;

  private View tvAddView;

  @UiThread
  public UserBanksActivity_ViewBinding(UserBanksActivity target) {
    // Searches the window's whole decor view, which needs the layout already set as content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserBanksActivity_ViewBinding(final UserBanksActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that have no click handling are found and cast in one step.
    target.tv_bank_count = Utils.findRequiredViewAsType(source, R.id.tv_bank_count, "field 'tv_bank_count'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_bank_list, "field 'rvList'", RecyclerViewEmptySupport.class);
    target.emptyview = Utils.findRequiredViewAsType(source, R.id.emptyview, "field 'emptyview'", LinearLayout.class);
    target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserBanksActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvAdd = null;
    target.tv_bank_count = null;
    target.rvList = null;
    target.emptyview = null;
    target.ptrFrame = null;

    // Listener removal goes through the saved views, because the activity's fields were just
    // nulled.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
