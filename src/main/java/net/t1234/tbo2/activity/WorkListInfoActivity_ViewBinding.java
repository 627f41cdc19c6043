/*
 * Connects the views of a WorkListInfoActivity to its fields, wires four of them to the activity's
 * onViewClicked(View), and undoes all of this in unbind. The constructor looks up each id under a
 * given root view. Utils throws if an id is missing or has the wrong type. The four clickable
 * views are also kept in this object's own fields so that unbind can detach their listeners.
 * unbind can succeed only once, because it clears target before doing anything else.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.Banner;

import net.t1234.tbo2.R;

public class WorkListInfoActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity whose fields are filled. It becomes null after unbind, which is how a
   * repeated unbind is detected.
   */
  private WorkListInfoActivity target;

  /**
   * This view and the three View fields below are held only so that unbind can remove their click
   * listeners.
   */
  private View zijinyueIbBackView;

  private View ivAddressView;

  private View ivReportView;

  private View btOkView;

  @UiThread
  public WorkListInfoActivity_ViewBinding(WorkListInfoActivity target) {
    // The activity window's decor view is used as the search root, so every bound id must be
    // somewhere in the activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkListInfoActivity_ViewBinding(final WorkListInfoActivity target, View source) {
    this.target = target;

    View view;
    // The view is first fetched untyped because it serves both the typed field and the listener.
    // The message string describes the failure if the id is absent.
    view = Utils.findRequiredView(source, R.id.zijinyue_ib_back, "field 'zijinyueIbBack' and method 'onViewClicked'");
    target.zijinyueIbBack = Utils.castView(view, R.id.zijinyue_ib_back, "field 'zijinyueIbBack'", ImageButton.class);
    zijinyueIbBackView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a fast double tap gives one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same method with the clicked view, so the activity has to
        // tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    // Views that only need a typed reference are found and cast in one step and get no listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_work_title, "field 'tvTitle'", TextView.class);
    target.tvNumberAndAddress = Utils.findRequiredViewAsType(source, R.id.tv_number_and_address, "field 'tvNumberAndAddress'", TextView.class);
    target.webDuty = Utils.findRequiredViewAsType(source, R.id.web_work_duty, "field 'webDuty'", WebView.class);
    target.webSkil = Utils.findRequiredViewAsType(source, R.id.web_work_skil, "field 'webSkil'", WebView.class);
    target.webMoney = Utils.findRequiredViewAsType(source, R.id.web_work_money, "field 'webMoney'", WebView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_address, "field 'ivAddress' and method 'onViewClicked'");
    target.ivAddress = Utils.castView(view, R.id.iv_address, "field 'ivAddress'", ImageView.class);
    ivAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCompeny = Utils.findRequiredViewAsType(source, R.id.tv_compeny, "field 'tvCompeny'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_report, "field 'ivReport' and method 'onViewClicked'");
    target.ivReport = Utils.castView(view, R.id.iv_report, "field 'ivReport'", ImageView.class);
    ivReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCompenyInfo = Utils.findRequiredViewAsType(source, R.id.tv_compeny_info, "field 'tvCompenyInfo'", TextView.class);
    target.vpImages = Utils.findRequiredViewAsType(source, R.id.vp_images, "field 'vpImages'", Banner.class);
    view = Utils.findRequiredView(source, R.id.bt_ok, "field 'btOk' and method 'onViewClicked'");
    target.btOk = Utils.castView(view, R.id.bt_ok, "field 'btOk'", Button.class);
    btOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkListInfoActivity target = this.target;
    // A second unbind finds target null and throws here, before it can touch fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zijinyueIbBack = null;
    target.tvTitle = null;
    target.tvNumberAndAddress = null;
    target.webDuty = null;
    target.webSkil = null;
    target.webMoney = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.ivAddress = null;
    target.tvCompeny = null;
    target.ivReport = null;
    target.tvCompenyInfo = null;
    target.vpImages = null;
    target.btOk = null;

    // The listeners are detached before the view references are dropped. The anonymous listeners
    // capture target, so this stops the views from keeping the activity reachable.
    zijinyueIbBackView.setOnClickListener(null);
    zijinyueIbBackView = null;
    ivAddressView.setOnClickListener(null);
    ivAddressView = null;
    ivReportView.setOnClickListener(null);
    ivReportView = null;
    btOkView.setOnClickListener(null);
    btOkView = null;
  }
}
