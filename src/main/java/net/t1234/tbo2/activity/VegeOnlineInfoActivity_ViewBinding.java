/*
 * Binds the views of VegeOnlineInfoActivity for Butter Knife. It looks up each view by id in a
 * source view, checks its type and stores it in the activity's fields. Seven clickable views are
 * wired through debouncing listeners that all call the activity's onViewClicked(View). unbind()
 * reverses this by clearing the activity's fields and detaching every listener. It can succeed
 * only once per binding.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class VegeOnlineInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null by unbind(), which is how a second unbind() call
   * is detected.
   */
  private VegeOnlineInfoActivity target;

  /**
   * Each clickable view is kept in its own field so that unbind() can remove its listener after
   * the activity's field has been cleared.
   */
  private View ivBackClickView;

  private View ivCodeClickView;

  private View ivShareClickView;

  private View ivInfoBtnClickView;

  private View tvPayClickView;

  private View tvBackClickView;

  private View llInfoBtnClickView;

  @UiThread
  public VegeOnlineInfoActivity_ViewBinding(VegeOnlineInfoActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set; otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VegeOnlineInfoActivity_ViewBinding(final VegeOnlineInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the field and method in this
    // description string when the id is absent from the source.
    view = Utils.findRequiredView(source, R.id.iv_info_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws with the field description if
    // the layout declares a different type.
    target.ivBack = Utils.castView(view, R.id.iv_info_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // A debouncing listener drops further clicks until the current one has been handled, so a
    // rapid double tap reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on, so the activity's single handler can tell by its id which
        // of the seven controls was pressed.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_code, "field 'iv_code' and method 'onViewClicked'");
    target.iv_code = Utils.castView(view, R.id.iv_code, "field 'iv_code'", ImageView.class);
    ivCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_info_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_info_share, "field 'ivShare'", ImageView.class);
    ivShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_info_btn, "field 'iv_info_btn' and method 'onViewClicked'");
    target.iv_info_btn = Utils.castView(view, R.id.iv_info_btn, "field 'iv_info_btn'", ImageView.class);
    ivInfoBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views only get fields and no listener, so unbind() needs no extra reference for them.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_info_name, "field 'tvName'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_info_weight, "field 'tvWeight'", TextView.class);
    target.tv_info_sent = Utils.findRequiredViewAsType(source, R.id.tv_info_sent, "field 'tv_info_sent'", TextView.class);
    target.tv_info_temp = Utils.findRequiredViewAsType(source, R.id.tv_info_temp, "field 'tv_info_temp'", TextView.class);
    target.tvGuige = Utils.findRequiredViewAsType(source, R.id.tv_info_guige, "field 'tvGuige'", TextView.class);
    target.tvJianjie = Utils.findRequiredViewAsType(source, R.id.tv_info_jianjie, "field 'tvJianjie'", TextView.class);
    target.tvChengnuo = Utils.findRequiredViewAsType(source, R.id.tv_info_chengnuo, "field 'tvChengnuo'", TextView.class);
    // The pay text is both a stored field and a click source, the same pattern as the image
    // buttons above.
    view = Utils.findRequiredView(source, R.id.tv_info_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_info_pay, "field 'tvPay'", TextView.class);
    tvPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_vege_info = Utils.findRequiredViewAsType(source, R.id.tv_vege_info, "field 'tv_vege_info'", TextView.class);
    target.rlPintuan = Utils.findRequiredViewAsType(source, R.id.rl_pintuan, "field 'rlPintuan'", RelativeLayout.class);
    target.pt_image = Utils.findRequiredViewAsType(source, R.id.pt_image, "field 'pt_image'", ImageView.class);
    target.vege_menu = Utils.findRequiredViewAsType(source, R.id.vege_menu, "field 'vege_menu'", RecyclerView.class);
    // The layout wrapping the info button gets its own listener, independent of the iv_info_btn
    // image inside it.
    view = Utils.findRequiredView(source, R.id.ll_info_btn, "field 'll_info_btn' and method 'onViewClicked'");
    target.ll_info_btn = Utils.castView(view, R.id.ll_info_btn, "field 'll_info_btn'", LinearLayout.class);
    llInfoBtnClickView = view;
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
    // Reads target into a local before clearing the field. A second call finds null and throws
    // instead of touching views again.
    VegeOnlineInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field set in the constructor is nulled, so the activity no longer references its
    // views after unbinding.
    target.ivBack = null;
    target.iv_code = null;
    target.ivShare = null;
    target.iv_info_btn = null;
    target.tvName = null;
    target.tvWeight = null;
    target.tv_info_sent = null;
    target.tv_info_temp = null;
    target.tvGuige = null;
    target.tvJianjie = null;
    target.tvChengnuo = null;
    target.tvPay = null;
    target.tvBack = null;
    target.tv_vege_info = null;
    target.rlPintuan = null;
    target.pt_image = null;
    target.vege_menu = null;
    target.ll_info_btn = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // captures the activity and would otherwise keep it reachable from the views.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    ivCodeClickView.setOnClickListener(null);
    ivCodeClickView = null;
    ivShareClickView.setOnClickListener(null);
    ivShareClickView = null;
    ivInfoBtnClickView.setOnClickListener(null);
    ivInfoBtnClickView = null;
    tvPayClickView.setOnClickListener(null);
    tvPayClickView = null;
    tvBackClickView.setOnClickListener(null);
    tvBackClickView = null;
    llInfoBtnClickView.setOnClickListener(null);
    llInfoBtnClickView = null;
  }
}
