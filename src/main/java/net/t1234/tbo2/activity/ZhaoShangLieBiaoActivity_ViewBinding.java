/*
 * Finds the five widgets that ZhaoShangLieBiaoActivity uses under a root view and casts each one
 * into the activity's fields. Clicks on the back button and the search row are sent to
 * onViewClicked. Those two views are kept here so that unbind can remove their listeners after
 * clearing the activity's fields. unbind may run only once.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.srain.cube.views.ptr.PtrFrameLayout;

import net.t1234.tbo2.R;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

public class ZhaoShangLieBiaoActivity_ViewBinding implements Unbinder {
  private ZhaoShangLieBiaoActivity target;

  private View viewIbBack;

  private View viewLlSearch;

  @UiThread
  public ZhaoShangLieBiaoActivity_ViewBinding(ZhaoShangLieBiaoActivity target) {
    // Searches the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhaoShangLieBiaoActivity_ViewBinding(final ZhaoShangLieBiaoActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the ID is missing under source. The quoted text names the field and the method for
    // that error.
    view = Utils.findRequiredView(source, R.id.fenleiguanggao_ib_back, "field 'fenleiguanggaoIbBack' and method 'onViewClicked'");
    target.fenleiguanggaoIbBack = Utils.castView(view, R.id.fenleiguanggao_ib_back, "field 'fenleiguanggaoIbBack'", ImageButton.class);
    viewIbBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The list must be a RecyclerViewEmptySupport and the frame a PtrFrameLayout, so a layout
    // widget of any other type fails the cast here.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_guanggao_list, "field 'rvList'", RecyclerViewEmptySupport.class);
    target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.news_rdwz_ptr_frame, "field 'ptrFrame'", PtrFrameLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_xiaoluohao_search, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = Utils.castView(view, R.id.ll_xiaoluohao_search, "field 'llSearch'", LinearLayout.class);
    viewLlSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhaoShangLieBiaoActivity target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fenleiguanggaoIbBack = null;
    target.rvList = null;
    target.ptrFrame = null;
    target.title = null;
    target.llSearch = null;

    // Listeners are detached through the stored views, since the activity's fields were nulled
    // just above.
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
    viewLlSearch.setOnClickListener(null);
    viewLlSearch = null;
  }
}
