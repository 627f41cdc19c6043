/*
 * Binds the home screen's views to HomePageNewFragment's fields, and sends clicks on fourteen of
 * them to its single onViewClicked method. The constructor looks up each view by resource ID under
 * the given root and assigns it, already cast, to a fragment field. For each clickable view it
 * also installs a debouncing listener and keeps the view in one of this object's own fields.
 * unbind reverses both steps. It nulls the fragment fields and then removes the listeners through
 * the stored views, because those views are what still refer back to the fragment. Construction
 * comes first, and a second unbind throws.
 */
package net.t1234.tbo2.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JZVideoPlayerStandard;

import com.facebook.drawee.view.SimpleDraweeView;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;
import com.zhy.view.flowlayout.TagFlowLayout;

import in.srain.cube.views.ptr.PtrFrameLayout;

import net.t1234.tbo2.R;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

public class HomePageNewFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value means the bindings have already
   * been released.
   */
  private HomePageNewFragment target;

  /**
   * One field per clickable view, fourteen in all. Each is kept only so that unbind can detach
   * that view's click listener. They are assigned in the constructor in the same order as the
   * fields are declared here.
   */
  private View view2131297141;

  private View view2131297249;

  private View view2131297252;

  private View view2131297254;

  private View view2131297253;

  private View view2131297255;

  private View view2131297256;

  private View view2131297257;

  private View view2131296634;

  private View view2131296662;

  private View view2131296665;

  private View view2131296481;

  private View view2131296649;

  private View view2131297444;

  /**
   * Must be called on the UI thread with the fragment's inflated root view. A required ID that is
   * missing or has the wrong type throws, and any fields before it are left assigned.
   */
  @UiThread
  public HomePageNewFragment_ViewBinding(final HomePageNewFragment target, View source) {
    this.target = target;

    View view;
    // The tvBtn view is needed both as a field and as a click source. It is therefore fetched as a
    // plain View, cast for the field, and kept in view2131297141 for unbind.
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onViewClicked'");
    target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    view2131297141 = view;
    // Every clickable view in this class gets its own DebouncingOnClickListener, and each one
    // calls the same onViewClicked method. The handler receives the clicked view, so it can tell
    // the sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields that need no click handling are filled with the one-step typed lookup. Those from
    // here to tvDujiaTime are only displayed or filled in by the fragment.
    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", Banner.class);
    // The three time and name pairs, and the three number and item pairs, are separate IDs. Each
    // pair is bound independently, and any one of them missing fails the whole binding.
    target.tvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'tvTime1'", TextView.class);
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tvName1'", TextView.class);
    target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tvTime2'", TextView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
    target.tvTime3 = Utils.findRequiredViewAsType(source, R.id.tv_time3, "field 'tvTime3'", TextView.class);
    target.tvName3 = Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'tvName3'", TextView.class);
    target.tvNumber1 = Utils.findRequiredViewAsType(source, R.id.tv_number1, "field 'tvNumber1'", TextView.class);
    target.tvItem1 = Utils.findRequiredViewAsType(source, R.id.tv_item1, "field 'tvItem1'", TextView.class);
    target.tvNumber2 = Utils.findRequiredViewAsType(source, R.id.tv_number2, "field 'tvNumber2'", TextView.class);
    target.tvItem2 = Utils.findRequiredViewAsType(source, R.id.tv_item2, "field 'tvItem2'", TextView.class);
    target.tvNumber3 = Utils.findRequiredViewAsType(source, R.id.tv_number3, "field 'tvNumber3'", TextView.class);
    target.tvItem3 = Utils.findRequiredViewAsType(source, R.id.tv_item3, "field 'tvItem3'", TextView.class);
    // The car, luohao and dujia groups each bind one SimpleDraweeView plus title, author and time
    // text views. All four IDs in a group must exist in the layout.
    target.ivCarImage = Utils.findRequiredViewAsType(source, R.id.iv_car_image, "field 'ivCarImage'", SimpleDraweeView.class);
    target.tvCarTitle = Utils.findRequiredViewAsType(source, R.id.tv_car_title, "field 'tvCarTitle'", TextView.class);
    target.tvCarAuthor = Utils.findRequiredViewAsType(source, R.id.tv_car_author, "field 'tvCarAuthor'", TextView.class);
    target.tvCarTime = Utils.findRequiredViewAsType(source, R.id.tv_car_time, "field 'tvCarTime'", TextView.class);
    target.ivLuohaoImage = Utils.findRequiredViewAsType(source, R.id.iv_luohao_image, "field 'ivLuohaoImage'", SimpleDraweeView.class);
    target.tvLuohaoTitle = Utils.findRequiredViewAsType(source, R.id.tv_luohao_title, "field 'tvLuohaoTitle'", TextView.class);
    target.tvLuohaoAuthor = Utils.findRequiredViewAsType(source, R.id.tv_luohao_author, "field 'tvLuohaoAuthor'", TextView.class);
    target.tvLuohaoTime = Utils.findRequiredViewAsType(source, R.id.tv_luohao_time, "field 'tvLuohaoTime'", TextView.class);
    target.ivDujiaImage = Utils.findRequiredViewAsType(source, R.id.iv_dujia_image, "field 'ivDujiaImage'", SimpleDraweeView.class);
    target.tvDujiaTitle = Utils.findRequiredViewAsType(source, R.id.tv_dujia_title, "field 'tvDujiaTitle'", TextView.class);
    target.tvDujiaAuthor = Utils.findRequiredViewAsType(source, R.id.tv_dujia_author, "field 'tvDujiaAuthor'", TextView.class);
    target.tvDujiaTime = Utils.findRequiredViewAsType(source, R.id.tv_dujia_time, "field 'tvDujiaTime'", TextView.class);
    // tvCaozuoInfo1 is the first clickable view after the plain bindings. Like tvBtn, it is kept
    // in a stored view field so that its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.tv_caozuo_info1, "field 'tvCaozuoInfo1' and method 'onViewClicked'");
    target.tvCaozuoInfo1 = Utils.castView(view, R.id.tv_caozuo_info1, "field 'tvCaozuoInfo1'", TextView.class);
    view2131297249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ptrFrame is bound without a listener, so its behaviour comes only from whatever the fragment
    // sets on it.
    target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrFrameLayout.class);
    // The six "more" views are bound one after another in the same way. Each has its own stored
    // view field and its own listener, all leading to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_more1, "field 'tvMore1' and method 'onViewClicked'");
    target.tvMore1 = Utils.castView(view, R.id.tv_more1, "field 'tvMore1'", TextView.class);
    view2131297252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more2, "field 'tvMore2' and method 'onViewClicked'");
    target.tvMore2 = Utils.castView(view, R.id.tv_more2, "field 'tvMore2'", TextView.class);
    view2131297254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more3, "field 'tvMore3' and method 'onViewClicked'");
    target.tvMore3 = Utils.castView(view, R.id.tv_more3, "field 'tvMore3'", TextView.class);
    // tvMore3 is stored in view2131297253 and tvMore2 in view2131297254. unbind clears these
    // fields by name, not by their position in this sequence.
    view2131297253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more4, "field 'tvMore4' and method 'onViewClicked'");
    target.tvMore4 = Utils.castView(view, R.id.tv_more4, "field 'tvMore4'", TextView.class);
    view2131297255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more5, "field 'tvMore5' and method 'onViewClicked'");
    target.tvMore5 = Utils.castView(view, R.id.tv_more5, "field 'tvMore5'", TextView.class);
    view2131297256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more6, "field 'tvMore6' and method 'onViewClicked'");
    target.tvMore6 = Utils.castView(view, R.id.tv_more6, "field 'tvMore6'", TextView.class);
    view2131297257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // marqueeview only gets a field. It has no click binding in this class.
    target.marqueeview = Utils.findRequiredViewAsType(source, R.id.marqueeview, "field 'marqueeview'", MarqueeView.class);
    // llGo1, llGo3 and llGo6 are clickable rows that share the same handler. Only these three of
    // the go rows are bound here.
    view = Utils.findRequiredView(source, R.id.ll_go1, "field 'llGo1' and method 'onViewClicked'");
    target.llGo1 = Utils.castView(view, R.id.ll_go1, "field 'llGo1'", LinearLayout.class);
    view2131296634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rvVegeList is bound by type only. Its adapter and items are not set in this class.
    target.rvVegeList = Utils.findRequiredViewAsType(source, R.id.rv_vege_list, "field 'rvVegeList'", RecyclerViewEmptySupport.class);
    view = Utils.findRequiredView(source, R.id.ll_go3, "field 'llGo3' and method 'onViewClicked'");
    target.llGo3 = Utils.castView(view, R.id.ll_go3, "field 'llGo3'", LinearLayout.class);
    view2131296662 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_go6, "field 'llGo6' and method 'onViewClicked'");
    target.llGo6 = Utils.castView(view, R.id.ll_go6, "field 'llGo6'", LinearLayout.class);
    view2131296665 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The video player, the life title and time, the link flow layout and the shihua item are
    // field-only bindings. Their content is managed by the fragment.
    target.videoplayer = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'videoplayer'", JZVideoPlayerStandard.class);
    target.tvLifeTitle = Utils.findRequiredViewAsType(source, R.id.tv_life_title, "field 'tvLifeTitle'", TextView.class);
    target.tvLifeTime = Utils.findRequiredViewAsType(source, R.id.tv_life_time, "field 'tvLifeTime'", TextView.class);
    target.flLink = Utils.findRequiredViewAsType(source, R.id.fl_link, "field 'flLink'", TagFlowLayout.class);
    target.tvShihuaItem = Utils.findRequiredViewAsType(source, R.id.tv_shihua_item, "field 'tvShihuaItem'", TextView.class);
    // ivLifeImage is bound as a plain ImageView field but also gets a click listener, so taps on
    // the image reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_life_image, "field 'ivLifeImage' and method 'onViewClicked'");
    target.ivLifeImage = Utils.castView(view, R.id.iv_life_image, "field 'ivLifeImage'", ImageView.class);
    view2131296481 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llLife is the last clickable view that is also stored in a fragment field.
    view = Utils.findRequiredView(source, R.id.ll_life, "field 'llLife' and method 'onViewClicked'");
    target.llLife = Utils.castView(view, R.id.ll_life, "field 'llLife'", LinearLayout.class);
    view2131296649 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // view_life is bound only for its click. It has no fragment field, so unbind has nothing to
    // null for it on the target, but still removes its listener through view2131297444.
    view = Utils.findRequiredView(source, R.id.view_life, "method 'onViewClicked'");
    view2131297444 = view;
    // This listener captures the final constructor parameter target. Until unbind removes it, the
    // view keeps the fragment reachable.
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
    // The target is copied into a local variable first, so that this.target can be cleared before
    // the field assignments below, while the fragment's fields can still be reached.
    HomePageNewFragment target = this.target;
    // A second call finds this.target already null and throws, so the release runs only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Exactly the fields assigned in the constructor are nulled here, so that the fragment stops
    // referring to the views. view_life has no fragment field and is therefore absent from this
    // list.
    target.tvBtn = null;
    target.homeBanner = null;
    target.tvTime1 = null;
    target.tvName1 = null;
    target.tvTime2 = null;
    target.tvName2 = null;
    target.tvTime3 = null;
    target.tvName3 = null;
    target.tvNumber1 = null;
    target.tvItem1 = null;
    target.tvNumber2 = null;
    target.tvItem2 = null;
    target.tvNumber3 = null;
    target.tvItem3 = null;
    target.ivCarImage = null;
    target.tvCarTitle = null;
    target.tvCarAuthor = null;
    target.tvCarTime = null;
    target.ivLuohaoImage = null;
    target.tvLuohaoTitle = null;
    target.tvLuohaoAuthor = null;
    target.tvLuohaoTime = null;
    target.ivDujiaImage = null;
    target.tvDujiaTitle = null;
    target.tvDujiaAuthor = null;
    target.tvDujiaTime = null;
    target.tvCaozuoInfo1 = null;
    target.ptrFrame = null;
    target.tvMore1 = null;
    target.tvMore2 = null;
    target.tvMore3 = null;
    target.tvMore4 = null;
    target.tvMore5 = null;
    target.tvMore6 = null;
    target.marqueeview = null;
    target.llGo1 = null;
    target.rvVegeList = null;
    target.llGo3 = null;
    target.llGo6 = null;
    target.videoplayer = null;
    target.tvLifeTitle = null;
    target.tvLifeTime = null;
    target.flLink = null;
    target.tvShihuaItem = null;
    target.ivLifeImage = null;
    // llLife is the last fragment field. The listener removal below covers all fourteen stored
    // clickable views, including view_life.
    target.llLife = null;

    // Each stored view has its listener replaced with null before the field itself is dropped.
    // Without this the view would keep the captured fragment reachable through the anonymous
    // listener.
    view2131297141.setOnClickListener(null);
    view2131297141 = null;
    view2131297249.setOnClickListener(null);
    view2131297249 = null;
    view2131297252.setOnClickListener(null);
    view2131297252 = null;
    view2131297254.setOnClickListener(null);
    view2131297254 = null;
    view2131297253.setOnClickListener(null);
    view2131297253 = null;
    view2131297255.setOnClickListener(null);
    view2131297255 = null;
    view2131297256.setOnClickListener(null);
    view2131297256 = null;
    view2131297257.setOnClickListener(null);
    view2131297257 = null;
    view2131296634.setOnClickListener(null);
    view2131296634 = null;
    view2131296662.setOnClickListener(null);
    view2131296662 = null;
    view2131296665.setOnClickListener(null);
    view2131296665 = null;
    view2131296481.setOnClickListener(null);
    view2131296481 = null;
    view2131296649.setOnClickListener(null);
    view2131296649 = null;
    // view_life's stored reference is cleared last, and after this the binding holds no views.
    view2131297444.setOnClickListener(null);
    view2131297444 = null;
  }
}
