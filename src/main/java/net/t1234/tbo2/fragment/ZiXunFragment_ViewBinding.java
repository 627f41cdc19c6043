/*
 * Connects ZiXunFragment's five view fields to their views by id and clears them again. The
 * constructor looks each view up under the given root and assigns it straight into the fragment.
 * unbind drops the target and nulls those fields, and a second unbind call fails.
 */
package net.t1234.tbo2.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import net.t1234.tbo2.R;

public class ZiXunFragment_ViewBinding implements Unbinder {
  private ZiXunFragment target;

  @UiThread
  public ZiXunFragment_ViewBinding(ZiXunFragment target, View source) {
    this.target = target;

    // Each lookup must find a view of the stated class; the quoted field name goes into the error
    // raised when it does not.
    target.meiriwenzhaiIbBack = Utils.findRequiredViewAsType(source, R.id.meiriwenzhai_ib_back, "field 'meiriwenzhaiIbBack'", ImageButton.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.newsLayoutTab = Utils.findRequiredViewAsType(source, R.id.layout_tab_meiriwenzhai, "field 'newsLayoutTab'", TabLayout.class);
    target.vpNewsfragment = Utils.findRequiredViewAsType(source, R.id.vp_meiriwenzhai, "field 'vpNewsfragment'", ViewPager.class);
    target.flTab = Utils.findRequiredViewAsType(source, R.id.fl_tab, "field 'flTab'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZiXunFragment target = this.target;
    // Clearing target first makes unbind one-shot: the next call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meiriwenzhaiIbBack = null;
    target.title = null;
    target.newsLayoutTab = null;
    target.vpNewsfragment = null;
    target.flTab = null;
  }
}
