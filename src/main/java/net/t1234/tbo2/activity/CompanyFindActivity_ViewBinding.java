/*
 * Connects CompanyFindActivity's title, two radio buttons, list, pull-to-refresh frame, back
 * button and empty view to its layout. Three clickable views, rb_btn1, rb_btn2 and
 * flggdetail_ib_back, send taps to onViewClicked(View), so the activity must tell them apart by
 * id. ll_xiaoluohao_search calls the no-argument onViewClicked() and has no field of its own. A
 * missing view, or one of the wrong type, throws IllegalStateException during construction. unbind
 * clears seven fields and four listeners, and a second call throws.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.srain.cube.views.ptr.PtrFrameLayout;

import net.t1234.tbo2.R;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

public class CompanyFindActivity_ViewBinding implements Unbinder {
  private CompanyFindActivity target;

  /**
   * The clickable views are kept in private fields apart from target's fields, so unbind can
   * remove their listeners after those fields are nulled.
   */
  private View rbBtn1View;

  private View rbBtn2View;

  private View flggdetailIbBackView;

  private View llXiaoluohaoSearchView;

  @UiThread
  public CompanyFindActivity_ViewBinding(CompanyFindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyFindActivity_ViewBinding(final CompanyFindActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rb_btn1, "field 'rbBtn1' and method 'onViewClicked'");
    target.rbBtn1 = Utils.castView(view, R.id.rb_btn1, "field 'rbBtn1'", RadioButton.class);
    rbBtn1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three of these taps reach the same method; the view passed in carries the id that
        // tells them apart.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_btn2, "field 'rbBtn2' and method 'onViewClicked'");
    target.rbBtn2 = Utils.castView(view, R.id.rb_btn2, "field 'rbBtn2'", RadioButton.class);
    rbBtn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_find_list, "field 'rvList'", RecyclerViewEmptySupport.class);
    target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.news_rdwz_ptr_frame, "field 'ptrFrame'", PtrFrameLayout.class);
    view = Utils.findRequiredView(source, R.id.flggdetail_ib_back, "field 'flggdetailIbBack' and method 'onViewClicked'");
    target.flggdetailIbBack = Utils.castView(view, R.id.flggdetail_ib_back, "field 'flggdetailIbBack'", ImageButton.class);
    flggdetailIbBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.emptyview = Utils.findRequiredViewAsType(source, R.id.emptyview, "field 'emptyview'", LinearLayout.class);
    // Only a click method is bound here; the view is held just in llXiaoluohaoSearchView so unbind
    // can remove its listener.
    view = Utils.findRequiredView(source, R.id.ll_xiaoluohao_search, "method 'onViewClicked'");
    llXiaoluohaoSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the no-argument overload, so this tap passes no view or id.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyFindActivity target = this.target;
    // A null target means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rbBtn1 = null;
    target.rbBtn2 = null;
    target.rvList = null;
    target.ptrFrame = null;
    target.flggdetailIbBack = null;
    target.emptyview = null;

    // The four listeners are removed after target's fields are nulled, using the views kept in
    // this object's own fields.
    rbBtn1View.setOnClickListener(null);
    rbBtn1View = null;
    rbBtn2View.setOnClickListener(null);
    rbBtn2View = null;
    flggdetailIbBackView.setOnClickListener(null);
    flggdetailIbBackView = null;
    llXiaoluohaoSearchView.setOnClickListener(null);
    llXiaoluohaoSearchView = null;
  }
}
