/*
 * Binds the views of a layout to fields of JibenXinxiActivity and sends clicks on fourteen of
 * those views to the activity's onViewClicked. Both constructors end in the two-argument one. It
 * looks up each id under a root view, casts the result, stores it in an activity field, and for
 * clickable ids also keeps the raw View in a private field. unbind() later walks the same set in
 * reverse roles: it nulls every activity field, then detaches and drops each stored clickable
 * view. The shared state is the target reference, which is set by construction and cleared by the
 * first unbind, so unbind can run only once per binding.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

/**
 * Keeps the target activity and one View reference per clickable id, so that unbind can remove
 * exactly the listeners this class installed.
 */
public class JibenXinxiActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind uses its null state as the "already
   * cleared" marker.
   */
  private JibenXinxiActivity target;

  /**
   * Each view7f… field holds the same View object that was given a click listener in the
   * constructor. That keeps the listener removable even after the matching activity field has been
   * nulled, and each is used once in unbind.
   */
  private View view7f080216;

  private View view7f0800a4;

  private View view7f0800b6;

  private View view7f080094;

  private View view7f0800a5;

  private View view7f0800a1;

  private View view7f0800a2;

  private View view7f080075;

  private View view7f0800b3;

  private View view7f0800b5;

  private View view7f08007a;

  private View view7f0800b0;

  private View view7f080095;

  private View view7f0803fa;

  @UiThread
  public JibenXinxiActivity_ViewBinding(JibenXinxiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JibenXinxiActivity_ViewBinding(final JibenXinxiActivity target, View source) {
    this.target = target;

    // One local is reused for every clickable id; it holds the found view just long enough to cast
    // it, store it and attach a listener.
    View view;
    // The description names both the field and the handler, so a missing view reports which
    // binding needed it.
    view = Utils.findRequiredView(source, R.id.jibenxinxi_ib_back, "field 'jibenxinxiIbBack' and method 'onViewClicked'");
    // castView checks the found view against ImageButton and throws if the layout gives that id
    // another type.
    target.jibenxinxiIbBack = Utils.castView(view, R.id.jibenxinxi_ib_back, "field 'jibenxinxiIbBack'", ImageButton.class);
    // Stored as a plain View so unbind can clear its listener without relying on the activity
    // field, which unbind nulls first.
    view7f080216 = view;
    // The debouncing listener lets one click through and ignores further clicks until it
    // re-enables itself on a later posted step, so a fast double tap reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view shares this single handler and passes the clicked view, so the
        // activity must tell the fourteen sources apart from that argument alone.
        target.onViewClicked(p0);
      }
    });
    // The same four-step pattern follows for each clickable row: required lookup, typed cast into
    // the activity field, a copy kept here, and a debounced listener.
    view = Utils.findRequiredView(source, R.id.ll_jibenxinxi_name, "field 'llJibenxinxiName' and method 'onViewClicked'");
    target.llJibenxinxiName = Utils.castView(view, R.id.ll_jibenxinxi_name, "field 'llJibenxinxiName'", LinearLayout.class);
    view7f0800a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jibenxinxi_phone, "field 'llJibenxinxiPhone' and method 'onViewClicked'");
    target.llJibenxinxiPhone = Utils.castView(view, R.id.ll_jibenxinxi_phone, "field 'llJibenxinxiPhone'", LinearLayout.class);
    view7f0800b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jibenxinxi_chepainumber, "field 'llJibenxinxiChepainumber' and method 'onViewClicked'");
    target.llJibenxinxiChepainumber = Utils.castView(view, R.id.ll_jibenxinxi_chepainumber, "field 'llJibenxinxiChepainumber'", LinearLayout.class);
    view7f080094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jibenxinxi_mail, "field 'llJibenxinxiMail' and method 'onViewClicked'");
    target.llJibenxinxiMail = Utils.castView(view, R.id.ll_jibenxinxi_mail, "field 'llJibenxinxiMail'", LinearLayout.class);
    view7f0800a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jibenxinxi_address, "field 'llJibenxinxiAddress' and method 'onViewClicked'");
    target.llJibenxinxiAddress = Utils.castView(view, R.id.ll_jibenxinxi_address, "field 'llJibenxinxiAddress'", LinearLayout.class);
    view7f0800a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jibenxinxi_compenyname, "field 'llJibenxinxiCompenyname' and method 'onViewClicked'");
    target.llJibenxinxiCompenyname = Utils.castView(view, R.id.ll_jibenxinxi_compenyname, "field 'llJibenxinxiCompenyname'", LinearLayout.class);
    view7f0800a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jibenxinxi_bangongaddress, "field 'llJibenxinxiBangongaddress' and method 'onViewClicked'");
    target.llJibenxinxiBangongaddress = Utils.castView(view, R.id.ll_jibenxinxi_bangongaddress, "field 'llJibenxinxiBangongaddress'", LinearLayout.class);
    view7f080075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are found and cast in one call and get no listener, so they need no
    // private copy and unbind only nulls their activity field.
    target.tvJibenxinxiUsertype = Utils.findRequiredViewAsType(source, R.id.tv_jibenxinxi_usertype, "field 'tvJibenxinxiUsertype'", TextView.class);
    target.tvJibenxinxiCompenyname = Utils.findRequiredViewAsType(source, R.id.tv_jibenxinxi_compenyname, "field 'tvJibenxinxiCompenyname'", TextView.class);
    target.tvJibenxinxiUsername = Utils.findRequiredViewAsType(source, R.id.tv_jibenxinxi_username, "field 'tvJibenxinxiUsername'", TextView.class);
    target.tvJibenxinxiPhone = Utils.findRequiredViewAsType(source, R.id.tv_jibenxinxi_phone, "field 'tvJibenxinxiPhone'", TextView.class);
    target.tvJibenxinxiChepainumber = Utils.findRequiredViewAsType(source, R.id.tv_jibenxinxi_chepainumber, "field 'tvJibenxinxiChepainumber'", TextView.class);
    target.tvJibenxinxiMail = Utils.findRequiredViewAsType(source, R.id.tv_jibenxinxi_mail, "field 'tvJibenxinxiMail'", TextView.class);
    target.tvJibenxinxiXiaofeiaddress = Utils.findRequiredViewAsType(source, R.id.tv_jibenxinxi_xiaofeiaddress, "field 'tvJibenxinxiXiaofeiaddress'", TextView.class);
    target.tvJibenxinxiCompenyaddress = Utils.findRequiredViewAsType(source, R.id.tv_jibenxinxi_compenyaddress, "field 'tvJibenxinxiCompenyaddress'", TextView.class);
    // The Button is bound like the row layouts; a click on it goes to the same handler as the
    // rows.
    view = Utils.findRequiredView(source, R.id.bt_jibenxinxi_baocun, "field 'btJibenxinxiBaocun' and method 'onViewClicked'");
    target.btJibenxinxiBaocun = Utils.castView(view, R.id.bt_jibenxinxi_baocun, "field 'btJibenxinxiBaocun'", Button.class);
    view7f0800b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The views bound from here on are required as well, so a layout missing any of them fails
    // binding just like a clickable one.
    target.tvCompenynameFengexian = Utils.findRequiredViewAsType(source, R.id.tv_compenyname_fengexian, "field 'tvCompenynameFengexian'", TextView.class);
    target.tvCompenysummaryFengexian = Utils.findRequiredViewAsType(source, R.id.tv_compenysummary_fengexian, "field 'tvCompenysummaryFengexian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_jibenxinxi_compenyprofile, "field 'llJibenxinxiCompenyprofile' and method 'onViewClicked'");
    target.llJibenxinxiCompenyprofile = Utils.castView(view, R.id.ll_jibenxinxi_compenyprofile, "field 'llJibenxinxiCompenyprofile'", LinearLayout.class);
    view7f0800b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvJibenxinxiCompenyprofile = Utils.findRequiredViewAsType(source, R.id.tv_jibenxinxi_compenyprofile, "field 'tvJibenxinxiCompenyprofile'", TextView.class);
    target.tvJibenxinxiUsernametitle = Utils.findRequiredViewAsType(source, R.id.tv_jibenxinxi_usernametitle, "field 'tvJibenxinxiUsernametitle'", TextView.class);
    target.tvJibenxinxiTyshxiahuaxian = Utils.findRequiredViewAsType(source, R.id.tv_jibenxinxi_tyshxiahuaxian, "field 'tvJibenxinxiTyshxiahuaxian'", TextView.class);
    target.tvJibenxinxiTysh = Utils.findRequiredViewAsType(source, R.id.tv_jibenxinxi_tysh, "field 'tvJibenxinxiTysh'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_jibenxinxi_tysh, "field 'llJibenxinxiTysh' and method 'onViewClicked'");
    target.llJibenxinxiTysh = Utils.castView(view, R.id.ll_jibenxinxi_tysh, "field 'llJibenxinxiTysh'", LinearLayout.class);
    view7f08007a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    target.tvJibenxinxiKpttxiahuaxian = Utils.findRequiredViewAsType(source, R.id.tv_jibenxinxi_kpttxiahuaxian, "field 'tvJibenxinxiKpttxiahuaxian'", TextView.class);
    target.tvJibenxinxiKptt = Utils.findRequiredViewAsType(source, R.id.tv_jibenxinxi_kptt, "field 'tvJibenxinxiKptt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_jibenxinxi_kptt, "field 'llJibenxinxiKptt' and method 'onViewClicked'");
    target.llJibenxinxiKptt = Utils.castView(view, R.id.ll_jibenxinxi_kptt, "field 'llJibenxinxiKptt'", LinearLayout.class);
    view7f0800b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvJibenxinxiUsernamdec = Utils.findRequiredViewAsType(source, R.id.tv_jibenxinxi_usernamdec, "field 'tvJibenxinxiUsernamdec'", TextView.class);
    target.tvJibenxinxiCredit = Utils.findRequiredViewAsType(source, R.id.tv_jibenxinxi_credit, "field 'tvJibenxinxiCredit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_jibenxinxi_credit, "field 'llJibenxinxiCredit' and method 'onViewClicked'");
    target.llJibenxinxiCredit = Utils.castView(view, R.id.ll_jibenxinxi_credit, "field 'llJibenxinxiCredit'", LinearLayout.class);
    view7f080095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCreditFengexian = Utils.findRequiredViewAsType(source, R.id.tv_credit_fengexian, "field 'tvCreditFengexian'", TextView.class);
    target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
    target.tvJibenxinxiFaction = Utils.findRequiredViewAsType(source, R.id.tv_jibenxinxi_faction, "field 'tvJibenxinxiFaction'", TextView.class);
    target.tvJibenxinxiFactionfengexian = Utils.findRequiredViewAsType(source, R.id.tv_jibenxinxi_factionfengexian, "field 'tvJibenxinxiFactionfengexian'", TextView.class);
    // These LinearLayouts are bound without a listener, so clicks on them never reach
    // onViewClicked through this binding.
    target.llJibenxinxiFaction = Utils.findRequiredViewAsType(source, R.id.ll_jibenxinxi_faction, "field 'llJibenxinxiFaction'", LinearLayout.class);
    target.tvJibenxinxiJoin = Utils.findRequiredViewAsType(source, R.id.tv_jibenxinxi_join, "field 'tvJibenxinxiJoin'", TextView.class);
    target.llJibenxinxiPpsy = Utils.findRequiredViewAsType(source, R.id.ll_jibenxinxi_ppsy, "field 'llJibenxinxiPpsy'", LinearLayout.class);
    target.tvJibenxinxiMailtitle = Utils.findRequiredViewAsType(source, R.id.tv_jibenxinxi_mailtitle, "field 'tvJibenxinxiMailtitle'", TextView.class);
    target.tvJibenxinxiVip = Utils.findRequiredViewAsType(source, R.id.tv_jibenxinxi_vip, "field 'tvJibenxinxiVip'", TextView.class);
    target.llJibenxinxiVip = Utils.findRequiredViewAsType(source, R.id.ll_jibenxinxi_vip, "field 'llJibenxinxiVip'", LinearLayout.class);
    // The field name does not follow the id's naming here, so an error message for this id names
    // llCarCode, not the id-based form.
    view = Utils.findRequiredView(source, R.id.ll_jibenxinxi_carcode, "field 'llCarCode' and method 'onViewClicked'");
    target.llCarCode = Utils.castView(view, R.id.ll_jibenxinxi_carcode, "field 'llCarCode'", LinearLayout.class);
    view7f0803fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The TextView shares the carcode part of its id with the row above, but it is a separate
    // required view with its own id.
    target.tvCarCode = Utils.findRequiredViewAsType(source, R.id.tv_jibenxinxi_carcode, "field 'tvCarCode'", TextView.class);
    target.tvRongyu = Utils.findRequiredViewAsType(source, R.id.tv_rongyu, "field 'tvRongyu'", TextView.class);
    // Last lookup; once it returns, all 46 activity fields hold views and all 14 clickable views
    // have listeners.
    target.tvGuilei = Utils.findRequiredViewAsType(source, R.id.tv_guilei, "field 'tvGuilei'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local before clearing it, so the activity can still be reached for
    // nulling its fields below.
    JibenXinxiActivity target = this.target;
    // A second unbind, or one after a failed constructor left target unset, fails here instead of
    // running the detach steps again on null references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the remaining steps, so if a later step throws, the binding still counts as
    // cleared and is not retried.
    this.target = null;

    // Nulling the activity's fields stops it from holding on to the view tree after unbind; code
    // in the activity that reads them afterwards gets null.
    target.jibenxinxiIbBack = null;
    target.llJibenxinxiName = null;
    target.llJibenxinxiPhone = null;
    target.llJibenxinxiChepainumber = null;
    target.llJibenxinxiMail = null;
    target.llJibenxinxiAddress = null;
    target.llJibenxinxiCompenyname = null;
    target.llJibenxinxiBangongaddress = null;
    target.tvJibenxinxiUsertype = null;
    target.tvJibenxinxiCompenyname = null;
    target.tvJibenxinxiUsername = null;
    target.tvJibenxinxiPhone = null;
    target.tvJibenxinxiChepainumber = null;
    target.tvJibenxinxiMail = null;
    target.tvJibenxinxiXiaofeiaddress = null;
    target.tvJibenxinxiCompenyaddress = null;
    target.btJibenxinxiBaocun = null;
    target.tvCompenynameFengexian = null;
    target.tvCompenysummaryFengexian = null;
    target.llJibenxinxiCompenyprofile = null;
    target.tvJibenxinxiCompenyprofile = null;
    target.tvJibenxinxiUsernametitle = null;
    target.tvJibenxinxiTyshxiahuaxian = null;
    target.tvJibenxinxiTysh = null;
    target.llJibenxinxiTysh = null;
    target.textView4 = null;
    target.tvJibenxinxiKpttxiahuaxian = null;
    target.tvJibenxinxiKptt = null;
    target.llJibenxinxiKptt = null;
    target.tvJibenxinxiUsernamdec = null;
    target.tvJibenxinxiCredit = null;
    target.llJibenxinxiCredit = null;
    target.tvCreditFengexian = null;
    target.textView5 = null;
    target.tvJibenxinxiFaction = null;
    target.tvJibenxinxiFactionfengexian = null;
    target.llJibenxinxiFaction = null;
    target.tvJibenxinxiJoin = null;
    target.llJibenxinxiPpsy = null;
    target.tvJibenxinxiMailtitle = null;
    target.tvJibenxinxiVip = null;
    target.llJibenxinxiVip = null;
    target.llCarCode = null;
    target.tvCarCode = null;
    target.tvRongyu = null;
    target.tvGuilei = null;

    // Each listener is an anonymous class that captures target, so removing it drops the view's
    // path back to the activity. The stored reference is then nulled, and the same two steps
    // repeat for all fourteen clickable views.
    view7f080216.setOnClickListener(null);
    view7f080216 = null;
    view7f0800a4.setOnClickListener(null);
    view7f0800a4 = null;
    view7f0800b6.setOnClickListener(null);
    view7f0800b6 = null;
    view7f080094.setOnClickListener(null);
    view7f080094 = null;
    view7f0800a5.setOnClickListener(null);
    view7f0800a5 = null;
    view7f0800a1.setOnClickListener(null);
    view7f0800a1 = null;
    view7f0800a2.setOnClickListener(null);
    view7f0800a2 = null;
    view7f080075.setOnClickListener(null);
    view7f080075 = null;
    view7f0800b3.setOnClickListener(null);
    view7f0800b3 = null;
    view7f0800b5.setOnClickListener(null);
    view7f0800b5 = null;
    view7f08007a.setOnClickListener(null);
    view7f08007a = null;
    view7f0800b0.setOnClickListener(null);
    view7f0800b0 = null;
    view7f080095.setOnClickListener(null);
    view7f080095 = null;
    // Last of the fourteen clickable views; after this the binding holds no references to the
    // activity or its views.
    view7f0803fa.setOnClickListener(null);
    view7f0803fa = null;
  }
}
