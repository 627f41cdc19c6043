/*
 * Binds the NewsDetails screen's views to its fields and click handlers through ButterKnife, and
 * can undo that binding. The constructor finds each required view under the source view, casts it
 * and assigns it to the target. Six clickable views are also kept here and get debouncing
 * listeners that call back into the target. Only one unbind call is allowed: it clears the
 * target's fields, removes those listeners and forgets the saved views.
 */
package net.t1234.tbo2.news.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JZVideoPlayerStandard;

import net.t1234.tbo2.R;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

public class NewsDetails_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect and reject a repeated
   * call.
   */
  private NewsDetails target;

  /**
   * These six fields keep the clickable views so their listeners can be detached in unbind,
   * independently of the target's own fields.
   */
  private View view7f08008f;

  private View view7f080090;

  private View view7f08041f;

  private View view7f080439;

  private View view7f08031f;

  private View view7f080cd7;

  @UiThread
  public NewsDetails_ViewBinding(NewsDetails target) {
    // Uses the window's decor view as the search root, so it only works once the activity's layout
    // has been inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsDetails_ViewBinding(final NewsDetails target, View source) {
    this.target = target;

    View view;
    // Throws if tv_newsdetails_author is not under source or is not a TextView; the description
    // string is used only in that exception's message.
    target.tvNewsdetailsAuthor = Utils.findRequiredViewAsType(source, R.id.tv_newsdetails_author, "field 'tvNewsdetailsAuthor'", TextView.class);
    target.tvNewsdetailsMobile = Utils.findRequiredViewAsType(source, R.id.tv_newsdetails_mobile, "field 'tvNewsdetailsMobile'", TextView.class);
    // The view is fetched uncast first because it is needed both as the typed field and as the
    // listener owner saved in view7f08008f.
    view = Utils.findRequiredView(source, R.id.bt_newsdetail_bt1, "field 'btNewsdetailBt1' and method 'onBtNewsdetailBt1Clicked'");
    target.btNewsdetailBt1 = Utils.castView(view, R.id.bt_newsdetail_bt1, "field 'btNewsdetailBt1'", Button.class);
    view7f08008f = view;
    // Repeat clicks arriving in quick succession are dropped by DebouncingOnClickListener, so
    // onBtNewsdetailBt1Clicked runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtNewsdetailBt1Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_newsdetail_bt2, "field 'btNewsdetailBt2' and method 'onBtNewsdetailBt2Clicked'");
    target.btNewsdetailBt2 = Utils.castView(view, R.id.bt_newsdetail_bt2, "field 'btNewsdetailBt2'", Button.class);
    view7f080090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtNewsdetailBt2Clicked();
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.new_image_list, "field 'rvList'", RecyclerViewEmptySupport.class);
    target.vVcr = Utils.findRequiredViewAsType(source, R.id.vv_news_vcr, "field 'vVcr'", JZVideoPlayerStandard.class);
    // llNet, llPhone, ivReport and zijinyueIbBack all route to onViewClicked with the clicked
    // view, so that method must branch on the view's id.
    view = Utils.findRequiredView(source, R.id.ll_net, "field 'llNet' and method 'onViewClicked'");
    target.llNet = Utils.castView(view, R.id.ll_net, "field 'llNet'", LinearLayout.class);
    view7f08041f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_phone, "field 'llPhone' and method 'onViewClicked'");
    target.llPhone = Utils.castView(view, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    view7f080439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_report, "field 'ivReport' and method 'onViewClicked'");
    target.ivReport = Utils.castView(view, R.id.iv_report, "field 'ivReport'", ImageView.class);
    view7f08031f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.zijinyue_ib_back, "field 'zijinyueIbBack' and method 'onViewClicked'");
    target.zijinyueIbBack = Utils.castView(view, R.id.zijinyue_ib_back, "field 'zijinyueIbBack'", ImageButton.class);
    view7f080cd7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNewsdetailsTitle = Utils.findRequiredViewAsType(source, R.id.tv_newsdetails_title, "field 'tvNewsdetailsTitle'", TextView.class);
    target.tvNewsdetailsTime = Utils.findRequiredViewAsType(source, R.id.tv_newsdetails_time, "field 'tvNewsdetailsTime'", TextView.class);
    // A throwing lookup anywhere above aborts construction, leaving earlier fields assigned on the
    // target and no Unbinder to clear them.
    target.wbNewsdetails = Utils.findRequiredViewAsType(source, R.id.wb_newsdetails, "field 'wbNewsdetails'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the method keep nulling the target's fields after this.target is
    // cleared; a second call throws IllegalStateException.
    NewsDetails target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields means code running on the target after unbinding must expect null
    // views.
    target.tvNewsdetailsAuthor = null;
    target.tvNewsdetailsMobile = null;
    target.btNewsdetailBt1 = null;
    target.btNewsdetailBt2 = null;
    target.rvList = null;
    target.vVcr = null;
    target.llNet = null;
    target.llPhone = null;
    target.tvTitle = null;
    target.ivReport = null;
    target.zijinyueIbBack = null;
    target.tvNewsdetailsTitle = null;
    target.tvNewsdetailsTime = null;
    target.wbNewsdetails = null;

    // Detaching uses the saved views because the target fields were already nulled; removing the
    // listeners also releases each one's captured reference to the target.
    view7f08008f.setOnClickListener(null);
    view7f08008f = null;
    view7f080090.setOnClickListener(null);
    view7f080090 = null;
    view7f08041f.setOnClickListener(null);
    view7f08041f = null;
    view7f080439.setOnClickListener(null);
    view7f080439 = null;
    view7f08031f.setOnClickListener(null);
    view7f08031f = null;
    view7f080cd7.setOnClickListener(null);
    view7f080cd7 = null;
  }
}
