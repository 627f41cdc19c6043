/*
 * Connects LifeDetails to its layout. The constructor finds each required view under the given
 * root, stores it in the activity's fields, and wires the back button to onViewClicked. unbind
 * reverses this by clearing the fields and the button's listener, and it may run only once per
 * binding.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

/**
 * Created by Butterknife.
 */
public class LifeDetails_ViewBinding implements Unbinder {
  private LifeDetails target;

  /**
   * Keeps the back button so unbind can still remove its click listener after the activity's own
   * field is cleared.
   */
  private View view7f080281;

  @UiThread
  public LifeDetails_ViewBinding(LifeDetails target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LifeDetails_ViewBinding(final LifeDetails target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, so a layout lacking any of these views fails
    // at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.ib_refinerydetails_back, "field 'ibRefinerydetailsBack' and method 'onViewClicked'");
    target.ibRefinerydetailsBack = Utils.castView(view, R.id.ib_refinerydetails_back, "field 'ibRefinerydetailsBack'", ImageButton.class);
    view7f080281 = view;
    // DebouncingOnClickListener ignores further clicks until the first one has been handled, so a
    // quick double tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.ivStationPic = Utils.findRequiredViewAsType(source, R.id.iv_stationPic, "field 'ivStationPic'", ImageView.class);
    target.tvStationName = Utils.findRequiredViewAsType(source, R.id.tv_stationName, "field 'tvStationName'", TextView.class);
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", TextView.class);
    target.tvContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_contactPhone, "field 'tvContactPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvSubType = Utils.findRequiredViewAsType(source, R.id.tv_subType, "field 'tvSubType'", TextView.class);
    target.tvAveAmount = Utils.findRequiredViewAsType(source, R.id.tv_aveAmount, "field 'tvAveAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LifeDetails target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibRefinerydetailsBack = null;
    target.ivStationPic = null;
    target.tvStationName = null;
    target.tvContact = null;
    target.tvContactPhone = null;
    target.tvAddress = null;
    target.tvSubType = null;
    target.tvAveAmount = null;

    view7f080281.setOnClickListener(null);
    view7f080281 = null;
  }
}
