/*
 * Binds the station-details layout into a StationDetails activity. The constructor finds each view
 * by id, casts it to its field's type, attaches debounced click listeners to nine of them and
 * remembers those nine views in private fields. Most clickable views share one handler,
 * onViewClicked(View), which receives the tapped view; the recharge text calls a separate
 * no-argument onViewClicked(), and the how-vip text and back button have their own methods.
 * unbind() may run only once: it clears the activity's injected fields and then removes the
 * listeners it installed.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class StationDetails_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a repeated unbind() is detected.
   */
  private StationDetails target;

  /**
   * Views that received a listener, kept so unbind() can clear exactly those listeners.
   */
  private View tvQudaoClickView;

  private View btFollowClickView;

  private View tvHowvipClickView;

  private View tvRechargeClickView;

  private View rbYpjmClickView;

  private View rbSmzfClickView;

  private View rbLlplClickView;

  private View rbWydpClickView;

  private View ibBackClickView;

  @UiThread
  public StationDetails_ViewBinding(StationDetails target) {
    // Uses the window decor view as the search root; any id missing from the activity's layout
    // makes findRequiredView throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StationDetails_ViewBinding(final StationDetails target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_jiayouzhandetail_qudao, "field 'tvJiayouzhandetailQudao' and method 'onViewClicked'");
    target.tvJiayouzhandetailQudao = Utils.castView(view, R.id.tv_jiayouzhandetail_qudao, "field 'tvJiayouzhandetailQudao'", TextView.class);
    tvQudaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view p0 through; the channel text, the follow image and the four
        // radio buttons all call this same method, so p0 is what tells them apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_stationdetail_follow, "field 'btStationdetailFollow' and method 'onViewClicked'");
    // The follow control is bound as an ImageView; castView throws if the layout declares an
    // incompatible type under this id.
    target.btStationdetailFollow = Utils.castView(view, R.id.bt_stationdetail_follow, "field 'btStationdetailFollow'", ImageView.class);
    btFollowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_howvip, "field 'tvHowvip' and method 'onTvHowvipClicked'");
    target.tvHowvip = Utils.castView(view, R.id.tv_howvip, "field 'tvHowvip'", TextView.class);
    tvHowvipClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvHowvipClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'tvRecharge' and method 'onViewClicked'");
    target.tvRecharge = Utils.castView(view, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
    tvRechargeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike its neighbours, the recharge click calls the overload without a View argument, so
        // it does not go through the shared view-based dispatch.
        target.onViewClicked();
      }
    });
    // The hint row and the unback image are bound as fields only, with no click handling.
    target.llStationdetailhint = Utils.findRequiredViewAsType(source, R.id.ll_stationdetailhint, "field 'llStationdetailhint'", LinearLayout.class);
    target.unback = Utils.findRequiredViewAsType(source, R.id.unback, "field 'unback'", ImageView.class);
    // Each of the four radio buttons gets its own listener instance, and all four forward to
    // onViewClicked(View).
    view = Utils.findRequiredView(source, R.id.rb_stationdetail_ypjm, "field 'rbStationdetailYpjm' and method 'onViewClicked'");
    target.rbStationdetailYpjm = Utils.castView(view, R.id.rb_stationdetail_ypjm, "field 'rbStationdetailYpjm'", RadioButton.class);
    rbYpjmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_stationdetail_smzf, "field 'rbStationdetailSmzf' and method 'onViewClicked'");
    target.rbStationdetailSmzf = Utils.castView(view, R.id.rb_stationdetail_smzf, "field 'rbStationdetailSmzf'", RadioButton.class);
    rbSmzfClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_stationdetail_llpl, "field 'rbStationdetailLlpl' and method 'onViewClicked'");
    target.rbStationdetailLlpl = Utils.castView(view, R.id.rb_stationdetail_llpl, "field 'rbStationdetailLlpl'", RadioButton.class);
    rbLlplClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_stationdetail_wydp, "field 'rbStationdetailWydp' and method 'onViewClicked'");
    target.rbStationdetailWydp = Utils.castView(view, R.id.rb_stationdetail_wydp, "field 'rbStationdetailWydp'", RadioButton.class);
    rbWydpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.stationdetailsFrameLayout = Utils.findRequiredViewAsType(source, R.id.stationdetails_frame_layout, "field 'stationdetailsFrameLayout'", FrameLayout.class);
    // The back button uses its own handler, onIbStationdetailsBackClicked, rather than the shared
    // one.
    view = Utils.findRequiredView(source, R.id.ib_stationdetails_back, "field 'ibStationdetailsBack' and method 'onIbStationdetailsBackClicked'");
    target.ibStationdetailsBack = Utils.castView(view, R.id.ib_stationdetails_back, "field 'ibStationdetailsBack'", ImageButton.class);
    ibBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIbStationdetailsBackClicked();
      }
    });
    // The remaining header and item views are display-only bindings with no listeners.
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.ivJiayouzhandetailIcon = Utils.findRequiredViewAsType(source, R.id.iv_jiayouzhandetail_icon, "field 'ivJiayouzhandetailIcon'", ImageView.class);
    target.tvJiayouzhandetailName = Utils.findRequiredViewAsType(source, R.id.tv_jiayouzhandetail_name, "field 'tvJiayouzhandetailName'", TextView.class);
    target.ivFan = Utils.findRequiredViewAsType(source, R.id.iv_fan, "field 'ivFan'", ImageView.class);
    target.ivPingjia = Utils.findRequiredViewAsType(source, R.id.iv_pingjia, "field 'ivPingjia'", ImageView.class);
    target.llJiayoudetailItem = Utils.findRequiredViewAsType(source, R.id.ll_jiayoudetail_item, "field 'llJiayoudetailItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clears target before anything else, so a second call throws IllegalStateException instead of
    // nulling the fields twice.
    StationDetails target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvJiayouzhandetailQudao = null;
    target.btStationdetailFollow = null;
    target.tvHowvip = null;
    target.tvRecharge = null;
    target.llStationdetailhint = null;
    target.unback = null;
    target.rbStationdetailYpjm = null;
    target.rbStationdetailSmzf = null;
    target.rbStationdetailLlpl = null;
    target.rbStationdetailWydp = null;
    target.stationdetailsFrameLayout = null;
    target.ibStationdetailsBack = null;
    target.textView2 = null;
    target.ivJiayouzhandetailIcon = null;
    target.tvJiayouzhandetailName = null;
    target.ivFan = null;
    target.ivPingjia = null;
    target.llJiayoudetailItem = null;

    // Removes the listeners, which capture target, so the views stop referencing the activity;
    // this list matches the nine views given listeners in the constructor.
    tvQudaoClickView.setOnClickListener(null);
    tvQudaoClickView = null;
    btFollowClickView.setOnClickListener(null);
    btFollowClickView = null;
    tvHowvipClickView.setOnClickListener(null);
    tvHowvipClickView = null;
    tvRechargeClickView.setOnClickListener(null);
    tvRechargeClickView = null;
    rbYpjmClickView.setOnClickListener(null);
    rbYpjmClickView = null;
    rbSmzfClickView.setOnClickListener(null);
    rbSmzfClickView = null;
    rbLlplClickView.setOnClickListener(null);
    rbLlplClickView = null;
    rbWydpClickView.setOnClickListener(null);
    rbWydpClickView = null;
    ibBackClickView.setOnClickListener(null);
    ibBackClickView = null;
  }
}
