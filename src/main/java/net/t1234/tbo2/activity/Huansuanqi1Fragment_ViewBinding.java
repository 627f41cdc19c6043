/*
 * Finds the RecyclerView with id recyclerview under the given root and stores it in the fragment's
 * recyclerview field. unbind clears that field and drops the fragment reference, and a second
 * unbind throws IllegalStateException because the reference is already null.
 */
package net.t1234.tbo2.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

/**
 * Binds Huansuanqi1Fragment's oil list.
 */
public class Huansuanqi1Fragment_ViewBinding implements Unbinder {
  private Huansuanqi1Fragment target;

  @UiThread
  public Huansuanqi1Fragment_ViewBinding(Huansuanqi1Fragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Huansuanqi1Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
