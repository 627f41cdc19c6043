/*
 * Binds RefineryDetailActivity's fifteen layout views into its fields: three RecyclerViews plus
 * text views, image views, layouts and a back button. Five of them (the comment and all-comment
 * layouts, the contact phone text, the back button and the sjjj layout) send clicks to the
 * activity's single onViewClicked(View). Those five views are also held here so unbind can detach
 * their listeners. The constructor resolves every id under the source view and throws on the first
 * missing one. unbind clears all fields and listeners and may run only once.
 */
package net.t1234.tbo2.oilcity.YouChengRefinery.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class RefineryDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a repeated call.
   */
  private RefineryDetailActivity target;

  /**
   * One of five view references that are kept only so unbind can remove their listeners.
   */
  private View viewComment;

  private View viewAllComment;

  private View viewContactPhone;

  private View viewBack;

  private View viewSjjj;

  @UiThread
  public RefineryDetailActivity_ViewBinding(RefineryDetailActivity target) {
    // Without an explicit source, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefineryDetailActivity_ViewBinding(final RefineryDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each id is resolved on its own under source, so the lookup order does not change the result;
    // a missing id throws before any later field is set.
    target.rvRefineryZssp = Utils.findRequiredViewAsType(source, R.id.rv_refinery_zssp, "field 'rvRefineryZssp'", RecyclerView.class);
    // Clickable views use findRequiredView and then castView, because the untyped view is needed
    // for the listener and the stored field, while the cast result goes to the activity field.
    view = Utils.findRequiredView(source, R.id.ll_refinerydetail_comment, "field 'llRefinerydetailComment' and method 'onViewClicked'");
    target.llRefinerydetailComment = Utils.castView(view, R.id.ll_refinerydetail_comment, "field 'llRefinerydetailComment'", LinearLayout.class);
    viewComment = view;
    // One onViewClicked(View) is shared by all five clickable views, so the handler has to tell
    // them apart from the view passed in; a new clickable view needs a matching case there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_refinerydetail_allcomment, "field 'llRefinerydetailAllcomment' and method 'onViewClicked'");
    target.llRefinerydetailAllcomment = Utils.castView(view, R.id.ll_refinerydetail_allcomment, "field 'llRefinerydetailAllcomment'", LinearLayout.class);
    viewAllComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvRefineryComment = Utils.findRequiredViewAsType(source, R.id.rv_refinery_comment, "field 'rvRefineryComment'", RecyclerView.class);
    target.tvLianyouchangdetailCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_lianyouchangdetail_companyName, "field 'tvLianyouchangdetailCompanyName'", TextView.class);
    target.tvLianyouchangdetailContact = Utils.findRequiredViewAsType(source, R.id.tv_lianyouchangdetail_contact, "field 'tvLianyouchangdetailContact'", TextView.class);
    // The phone text takes clicks as well as showing text, unlike the company name, contact and
    // address texts bound around it.
    view = Utils.findRequiredView(source, R.id.tv_lianyouchangdetail_contactPhone, "field 'tvLianyouchangdetailContactPhone' and method 'onViewClicked'");
    target.tvLianyouchangdetailContactPhone = Utils.castView(view, R.id.tv_lianyouchangdetail_contactPhone, "field 'tvLianyouchangdetailContactPhone'", TextView.class);
    viewContactPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvLianyouchangdetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_lianyouchangdetail_address, "field 'tvLianyouchangdetailAddress'", TextView.class);
    target.tvLianyouchangdetailChange = Utils.findRequiredViewAsType(source, R.id.tv_lianyouchangdetail_change, "field 'tvLianyouchangdetailChange'", TextView.class);
    target.ivRefinerydetailShang = Utils.findRequiredViewAsType(source, R.id.iv_refinerydetail_shang, "field 'ivRefinerydetailShang'", ImageView.class);
    target.ivRefinerydetailXia = Utils.findRequiredViewAsType(source, R.id.iv_refinerydetail_xia, "field 'ivRefinerydetailXia'", ImageView.class);
    target.ivJiayouzhandetailIcon = Utils.findRequiredViewAsType(source, R.id.iv_jiayouzhandetail_icon, "field 'ivJiayouzhandetailIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ib_refinerydetails_back, "field 'ibRefinerydetailsBack' and method 'onViewClicked'");
    target.ibRefinerydetailsBack = Utils.castView(view, R.id.ib_refinerydetails_back, "field 'ibRefinerydetailsBack'", ImageButton.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lianyouchangdetail_sjjj, "field 'llLianyouchangdetailSjjj' and method 'onViewClicked'");
    target.llLianyouchangdetailSjjj = Utils.castView(view, R.id.ll_lianyouchangdetail_sjjj, "field 'llLianyouchangdetailSjjj'", LinearLayout.class);
    viewSjjj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last lookup; if any earlier id is missing this field stays unset, because the constructor
    // has already thrown.
    target.rvRefinerySjzs = Utils.findRequiredViewAsType(source, R.id.rv_refinery_sjzs, "field 'rvRefinerySjzs'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefineryDetailActivity target = this.target;
    // Thrown on a second unbind, because the first one nulled target before clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRefineryZssp = null;
    target.llRefinerydetailComment = null;
    target.llRefinerydetailAllcomment = null;
    target.rvRefineryComment = null;
    target.tvLianyouchangdetailCompanyName = null;
    target.tvLianyouchangdetailContact = null;
    target.tvLianyouchangdetailContactPhone = null;
    target.tvLianyouchangdetailAddress = null;
    target.tvLianyouchangdetailChange = null;
    target.ivRefinerydetailShang = null;
    target.ivRefinerydetailXia = null;
    target.ivJiayouzhandetailIcon = null;
    target.ibRefinerydetailsBack = null;
    target.llLianyouchangdetailSjjj = null;
    target.rvRefinerySjzs = null;

    // Each kept view has its listener removed and is then dropped, matching the five listeners set
    // in the constructor.
    viewComment.setOnClickListener(null);
    viewComment = null;
    viewAllComment.setOnClickListener(null);
    viewAllComment = null;
    viewContactPhone.setOnClickListener(null);
    viewContactPhone = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSjjj.setOnClickListener(null);
    viewSjjj = null;
  }
}
