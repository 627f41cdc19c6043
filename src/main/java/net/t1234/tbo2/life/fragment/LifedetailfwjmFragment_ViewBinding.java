/*
 * Stores the view with id recyclerview in the target's field; unbind nulls it.
 */
package net.t1234.tbo2.life.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

/**
 * Binds the goods list of LifedetailfwjmFragment.
 */
public class LifedetailfwjmFragment_ViewBinding implements Unbinder {
  private LifedetailfwjmFragment target;

  @UiThread
  public LifedetailfwjmFragment_ViewBinding(LifedetailfwjmFragment target, View source) {
    this.target = target;

    // Throws at once if the id is absent or the view is not a RecyclerView, so the field is never
    // wrongly typed.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared before the field, so a second unbind throws IllegalStateException.
    LifedetailfwjmFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
