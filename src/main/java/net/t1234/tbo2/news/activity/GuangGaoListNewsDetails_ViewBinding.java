/*
 * Connects a news-detail screen to its layout: it looks up every required view under one root,
 * stores each one in a field of the screen object, and routes clicks on two buttons and three
 * other views to the screen's handlers. The constructor must run after the layout has been
 * inflated, or the lookups fail. unbind() undoes this by clearing the screen's view fields and
 * detaching each listener. The five clickable views are also kept here, so their listeners can
 * still be removed after the screen's own fields are nulled.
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

public class GuangGaoListNewsDetails_ViewBinding implements Unbinder {
  private GuangGaoListNewsDetails target;

  private View btNewsdetailBt1View;

  private View btNewsdetailBt2View;

  private View llNetView;

  private View llPhoneView;

  private View zijinyueIbBackView;

  @UiThread
  public GuangGaoListNewsDetails_ViewBinding(GuangGaoListNewsDetails target) {
    // With no root given, the search starts at the window's decor view, so the content view must
    // already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuangGaoListNewsDetails_ViewBinding(final GuangGaoListNewsDetails target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws at once if the id is missing or the view has another type; the
    // quoted field name shows up in that error.
    target.tvNewsdetailsAuthor = Utils.findRequiredViewAsType(source, R.id.tv_newsdetails_author, "field 'tvNewsdetailsAuthor'", TextView.class);
    target.tvNewsdetailsMobile = Utils.findRequiredViewAsType(source, R.id.tv_newsdetails_mobile, "field 'tvNewsdetailsMobile'", TextView.class);
    // Lookup and cast are split here so the untyped view can also be kept in a field of this class
    // for removing the listener later.
    view = Utils.findRequiredView(source, R.id.bt_newsdetail_bt1, "field 'btNewsdetailBt1' and method 'onBtNewsdetailBt1Clicked'");
    target.btNewsdetailBt1 = Utils.castView(view, R.id.bt_newsdetail_bt1, "field 'btNewsdetailBt1'", Button.class);
    btNewsdetailBt1View = view;
    // The debouncing listener drops quick repeat clicks, so one tap cannot run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtNewsdetailBt1Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_newsdetail_bt2, "field 'btNewsdetailBt2' and method 'onBtNewsdetailBt2Clicked'");
    target.btNewsdetailBt2 = Utils.castView(view, R.id.bt_newsdetail_bt2, "field 'btNewsdetailBt2'", Button.class);
    btNewsdetailBt2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtNewsdetailBt2Clicked();
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.new_image_list, "field 'rvList'", RecyclerViewEmptySupport.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.vv_news_vcr, "field 'videoPlayer'", JZVideoPlayerStandard.class);
    view = Utils.findRequiredView(source, R.id.ll_net, "field 'llNet' and method 'onViewClicked'");
    target.llNet = Utils.castView(view, R.id.ll_net, "field 'llNet'", LinearLayout.class);
    llNetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // llNet and llPhone share the handler that takes a View; the clicked view is passed on so
        // the screen can tell them apart by id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_phone, "field 'llPhone' and method 'onViewClicked'");
    target.llPhone = Utils.castView(view, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    llPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivReport = Utils.findRequiredViewAsType(source, R.id.iv_report, "field 'ivReport'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.zijinyue_ib_back, "field 'zijinyueIbBack' and method 'onViewClicked'");
    target.zijinyueIbBack = Utils.castView(view, R.id.zijinyue_ib_back, "field 'zijinyueIbBack'", ImageButton.class);
    zijinyueIbBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The back button calls the overload with no arguments, unlike the other two onViewClicked
        // bindings.
        target.onViewClicked();
      }
    });
    target.tvNewsdetailsTitle = Utils.findRequiredViewAsType(source, R.id.tv_newsdetails_title, "field 'tvNewsdetailsTitle'", TextView.class);
    target.tvNewsdetailsTime = Utils.findRequiredViewAsType(source, R.id.tv_newsdetails_time, "field 'tvNewsdetailsTime'", TextView.class);
    target.wbNewsdetails = Utils.findRequiredViewAsType(source, R.id.wb_newsdetails, "field 'wbNewsdetails'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuangGaoListNewsDetails target = this.target;
    // A second call to unbind() fails here, because the target was already cleared by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before anything else, so this binding object no longer holds
    // the screen.
    this.target = null;

    // Nulling the screen's view fields lets the view tree be collected while the screen object is
    // still alive.
    target.tvNewsdetailsAuthor = null;
    target.tvNewsdetailsMobile = null;
    target.btNewsdetailBt1 = null;
    target.btNewsdetailBt2 = null;
    target.rvList = null;
    target.videoPlayer = null;
    target.llNet = null;
    target.llPhone = null;
    target.tvTitle = null;
    target.ivReport = null;
    target.zijinyueIbBack = null;
    target.tvNewsdetailsTitle = null;
    target.tvNewsdetailsTime = null;
    target.wbNewsdetails = null;

    // Each anonymous listener holds the target, so leaving it on the view would keep the screen
    // reachable through the view.
    btNewsdetailBt1View.setOnClickListener(null);
    btNewsdetailBt1View = null;
    btNewsdetailBt2View.setOnClickListener(null);
    btNewsdetailBt2View = null;
    llNetView.setOnClickListener(null);
    llNetView = null;
    llPhoneView.setOnClickListener(null);
    llPhoneView = null;
    zijinyueIbBackView.setOnClickListener(null);
    zijinyueIbBackView = null;
  }
}
