/*
 * The constructor looks up eight views into a TunYouBaoActivity's fields, and five of them also
 * get a debounced click listener. unbind() clears those fields, detaches the five listeners and
 * may run only once. All lookups are required, so a layout lacking any of the ids fails while the
 * binding is built rather than at the first use of the missing view.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

/**
 * Binding for TunYouBaoActivity: its views, and the back, rules, coupon, buy and sell taps to
 * onViewClicked.
 */
public class TunYouBaoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses it as its already-cleared flag.
   */
  private TunYouBaoActivity target;

  /**
   * Kept so unbind() can still reach the clickable views after the activity's own fields have been
   * nulled.
   */
  private View ibBackView;
  private View tvIntroductionView;
  private View tvTunQuanView;
  private View tvTunBuyView;
  private View tvTunSellView;

  @UiThread
  public TunYouBaoActivity_ViewBinding(TunYouBaoActivity target) {
    // Searches the whole window from its decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TunYouBaoActivity_ViewBinding(final TunYouBaoActivity target, View source) {
    this.target = target;

    View view;
    // ib_back is found once and cast to ImageButton, so the ibBack field and ibBackView are the
    // same View.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Forwards the tapped view itself, so onViewClicked receives which of the five sources was
        // tapped.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_introduction, "field 'tvIntroduction' and method 'onViewClicked'");
    target.tvIntroduction = Utils.castView(view, R.id.tv_introduction, "field 'tvIntroduction'", TextView.class);
    tvIntroductionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // title, tvFund and tvNumber are display-only: they are bound as fields with no listener.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvFund = Utils.findRequiredViewAsType(source, R.id.tv_fund, "field 'tvFund'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tun_quan, "field 'tvTunQuan' and method 'onViewClicked'");
    target.tvTunQuan = Utils.castView(view, R.id.tv_tun_quan, "field 'tvTunQuan'", TextView.class);
    tvTunQuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tun_buy, "field 'tvTunBuy' and method 'onViewClicked'");
    target.tvTunBuy = Utils.castView(view, R.id.tv_tun_buy, "field 'tvTunBuy'", TextView.class);
    tvTunBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tun_sell, "field 'tvTunSell' and method 'onViewClicked'");
    target.tvTunSell = Utils.castView(view, R.id.tv_tun_sell, "field 'tvTunSell'", TextView.class);
    tvTunSellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TunYouBaoActivity target = this.target;
    // A second unbind() finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields first works because the listener views are held separately below.
    target.ibBack = null;
    target.tvIntroduction = null;
    target.title = null;
    target.tvFund = null;
    target.tvNumber = null;
    target.tvTunQuan = null;
    target.tvTunBuy = null;
    target.tvTunSell = null;

    // Detaching the listeners stops later clicks from reaching an unbound activity and drops the
    // listeners' reference to it.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    tvIntroductionView.setOnClickListener(null);
    tvIntroductionView = null;
    tvTunQuanView.setOnClickListener(null);
    tvTunQuanView = null;
    tvTunBuyView.setOnClickListener(null);
    tvTunBuyView = null;
    tvTunSellView.setOnClickListener(null);
    tvTunSellView = null;
  }
}
