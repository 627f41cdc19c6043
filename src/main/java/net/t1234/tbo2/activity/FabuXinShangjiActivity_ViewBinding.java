/*
 * Binds twelve views of a FabuXinShangjiActivity screen to the activity's fields: text views, two
 * edit texts, an image view and several layouts. Six of those views also get a click listener. All
 * six listeners forward to the same onViewClicked(View) method, so the activity tells them apart
 * by view id. Only the clickable views are kept in private fields, because unbind() needs them to
 * remove the listeners. unbind() clears all twelve activity fields and throws if called a second
 * time.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class FabuXinShangjiActivity_ViewBinding implements Unbinder {
  private FabuXinShangjiActivity target;

  private View tvFabuxinshangjiTijiaoView;

  private View llChooseimgView;

  private View fabuxinshangjiIbBackView;

  private View llFabushangjiView;

  private View flFabuxinshangji1View;

  private View flFabuxinshangji2View;

  @UiThread
  public FabuXinShangjiActivity_ViewBinding(FabuXinShangjiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FabuXinShangjiActivity_ViewBinding(final FabuXinShangjiActivity target, View source) {
    this.target = target;

    View view;
    // Views with no click handler are fetched and type-checked in one step. Nothing is kept for
    // them here, since there is no listener to remove later.
    target.tvFabuxinshangjiFabudao = Utils.findRequiredViewAsType(source, R.id.tv_fabuxinshangji_fabudao, "field 'tvFabuxinshangjiFabudao'", TextView.class);
    target.llFabuxinshangjiChooseimg = Utils.findRequiredViewAsType(source, R.id.ll_fabuxinshangji_chooseimg, "field 'llFabuxinshangjiChooseimg'", LinearLayout.class);
    target.tvFabuxinshangjiFabudao2 = Utils.findRequiredViewAsType(source, R.id.tv_fabuxinshangji_fabudao2, "field 'tvFabuxinshangjiFabudao2'", TextView.class);
    // Clickable views take two steps: an untyped lookup whose message names both the field and the
    // method, then a cast. The untyped view is kept in a field for unbind().
    view = Utils.findRequiredView(source, R.id.tv_fabuxinshangji_tijiao, "field 'tvFabuxinshangjiTijiao' and method 'onViewClicked'");
    target.tvFabuxinshangjiTijiao = Utils.castView(view, R.id.tv_fabuxinshangji_tijiao, "field 'tvFabuxinshangjiTijiao'", TextView.class);
    tvFabuxinshangjiTijiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etFabuxinshangjiTitle = Utils.findRequiredViewAsType(source, R.id.et_fabuxinshangji_title, "field 'etFabuxinshangjiTitle'", EditText.class);
    target.etFabuxinshangjiContent = Utils.findRequiredViewAsType(source, R.id.et_fabuxinshangji_content, "field 'etFabuxinshangjiContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_chooseimg, "field 'llChooseimg' and method 'onViewClicked'");
    target.llChooseimg = Utils.castView(view, R.id.ll_chooseimg, "field 'llChooseimg'", LinearLayout.class);
    llChooseimgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivFabuxinshangjiImg = Utils.findRequiredViewAsType(source, R.id.iv_fabuxinshangji_img, "field 'ivFabuxinshangjiImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fabuxinshangji_ib_back, "field 'fabuxinshangjiIbBack' and method 'onViewClicked'");
    // This view is cast to TextView, so whatever element carries this id in the layout must be a
    // TextView or a subclass, or binding throws.
    target.fabuxinshangjiIbBack = Utils.castView(view, R.id.fabuxinshangji_ib_back, "field 'fabuxinshangjiIbBack'", TextView.class);
    fabuxinshangjiIbBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fabushangji, "field 'llFabushangji' and method 'onViewClicked'");
    target.llFabushangji = Utils.castView(view, R.id.ll_fabushangji, "field 'llFabushangji'", LinearLayout.class);
    llFabushangjiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two frame layouts are wired exactly like the other clickable views. Each passes itself
    // to onViewClicked, so the handler needs a distinct case for each id.
    view = Utils.findRequiredView(source, R.id.fl_fabuxinshangji_1, "field 'flFabuxinshangji1' and method 'onViewClicked'");
    target.flFabuxinshangji1 = Utils.castView(view, R.id.fl_fabuxinshangji_1, "field 'flFabuxinshangji1'", FrameLayout.class);
    flFabuxinshangji1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_fabuxinshangji_2, "field 'flFabuxinshangji2' and method 'onViewClicked'");
    target.flFabuxinshangji2 = Utils.castView(view, R.id.fl_fabuxinshangji_2, "field 'flFabuxinshangji2'", FrameLayout.class);
    flFabuxinshangji2View = view;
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
    FabuXinShangjiActivity target = this.target;
    // Reading target into a local and nulling the field first means a repeated unbind() fails fast
    // instead of running the clearing steps twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, including the non-clickable ones, so
    // the activity keeps no view references after unbinding.
    target.tvFabuxinshangjiFabudao = null;
    target.llFabuxinshangjiChooseimg = null;
    target.tvFabuxinshangjiFabudao2 = null;
    target.tvFabuxinshangjiTijiao = null;
    target.etFabuxinshangjiTitle = null;
    target.etFabuxinshangjiContent = null;
    target.llChooseimg = null;
    target.ivFabuxinshangjiImg = null;
    target.fabuxinshangjiIbBack = null;
    target.llFabushangji = null;
    target.flFabuxinshangji1 = null;
    target.flFabuxinshangji2 = null;

    // Exactly the six views that received listeners in the constructor are detached here. Each
    // stored field is then dropped.
    tvFabuxinshangjiTijiaoView.setOnClickListener(null);
    tvFabuxinshangjiTijiaoView = null;
    llChooseimgView.setOnClickListener(null);
    llChooseimgView = null;
    fabuxinshangjiIbBackView.setOnClickListener(null);
    fabuxinshangjiIbBackView = null;
    llFabushangjiView.setOnClickListener(null);
    llFabushangjiView = null;
    flFabuxinshangji1View.setOnClickListener(null);
    flFabuxinshangji1View = null;
    flFabuxinshangji2View.setOnClickListener(null);
    flFabuxinshangji2View = null;
  }
}
