/*
 * Binds the fragment's recyclerview and bt_add views and sends bt_add clicks to onViewClicked.
 * unbind undoes all of this and can run only once per binding.
 */
package net.t1234.tbo2.fragment;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class StationWangdianWeihuFragment_ViewBinding implements Unbinder {
  private StationWangdianWeihuFragment target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View btAddView;

  @UiThread
  public StationWangdianWeihuFragment_ViewBinding(final StationWangdianWeihuFragment target,
      View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_add, "field 'btAdd' and method 'onViewClicked'");
    target.btAdd = Utils.castView(view, R.id.bt_add, "field 'btAdd'", Button.class);
    btAddView = view;
    // The debouncing listener ignores a click that arrives right after another one, so a double
    // tap starts StationAddActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StationWangdianWeihuFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.btAdd = null;

    // Removing the listener stops the view from holding a reference to the fragment after unbind.
    btAddView.setOnClickListener(null);
    btAddView = null;
  }
}
