/*
 * Binds ToApplyActivity's back button, two radio buttons, list and pull-to-refresh frame by
 * resource id. Clicks on the back button and on both radio buttons go to the activity's
 * onViewClicked. The three clickable views are stored so that unbind can detach their listeners
 * after clearing the activity's fields. unbind works only once.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.srain.cube.views.ptr.PtrFrameLayout;

import net.t1234.tbo2.R;

public class ToApplyActivity_ViewBinding implements Unbinder {
  private ToApplyActivity target;

  private View backClickView;

  private View rbBtn1ClickView;

  private View rbBtn2ClickView;

  @UiThread
  public ToApplyActivity_ViewBinding(ToApplyActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToApplyActivity_ViewBinding(final ToApplyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fenleiguanggao_ib_back, "field 'IbBack' and method 'onViewClicked'");
    target.IbBack = Utils.castView(view, R.id.fenleiguanggao_ib_back, "field 'IbBack'", ImageButton.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The radio buttons get a click listener rather than a checked-change listener, so
    // onViewClicked runs on every tap, including a tap on a button that is already checked.
    view = Utils.findRequiredView(source, R.id.rb_btn1, "field 'rbBtn1' and method 'onViewClicked'");
    target.rbBtn1 = Utils.castView(view, R.id.rb_btn1, "field 'rbBtn1'", RadioButton.class);
    rbBtn1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_btn2, "field 'rbBtn2' and method 'onViewClicked'");
    target.rbBtn2 = Utils.castView(view, R.id.rb_btn2, "field 'rbBtn2'", RadioButton.class);
    rbBtn2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_find_list, "field 'rvList'", RecyclerView.class);
    // The PtrFrameLayout is required too; a layout without news_rdwz_ptr_frame makes the
    // constructor throw.
    target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.news_rdwz_ptr_frame, "field 'ptrFrame'", PtrFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToApplyActivity target = this.target;
    // Fails on a second call, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.IbBack = null;
    target.rbBtn1 = null;
    target.rbBtn2 = null;
    target.rvList = null;
    target.ptrFrame = null;

    // Clearing each listener releases the anonymous class that captured the activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
    rbBtn1ClickView.setOnClickListener(null);
    rbBtn1ClickView = null;
    rbBtn2ClickView.setOnClickListener(null);
    rbBtn2ClickView = null;
  }
}
