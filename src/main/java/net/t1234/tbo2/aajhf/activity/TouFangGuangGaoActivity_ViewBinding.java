/*
 * Binds TouFangGuangGaoActivity's layout views to its fields and sends clicks on seven of them to
 * the activity's single onViewClicked(View) handler, which tells the sources apart by the view it
 * receives. The two-argument constructor does all the lookups in one pass. For each clickable view
 * it also keeps a private View reference, so that unbind can detach the listener. unbind first
 * nulls the activity's fields, then removes the listeners, and may run only once.
 */
package net.t1234.tbo2.aajhf.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

/**
 * The owner keeps this instance as an Unbinder and calls unbind when the views are released.
 */
public class TouFangGuangGaoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind treats null as a sign that it has already
   * run.
   */
  private TouFangGuangGaoActivity target;

  /**
   * This and the six View fields below are kept apart from the activity's fields, so that unbind
   * can still reach each clickable view to remove its listener after target's fields have been set
   * to null.
   */
  private View backView;

  private View layoutToufangquyuView;

  private View layoutToufangqudaoView;

  private View layoutJieshaorenView;

  private View layoutToufangshichangView;

  private View layoutGuanggaojiezhiView;

  private View btConfirmView;

  /**
   * Searches from the window's decor view, so this must run after the activity's content view is
   * set. Otherwise the first required lookup throws.
   */
  @UiThread
  public TouFangGuangGaoActivity_ViewBinding(TouFangGuangGaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every anonymous listener below captures it. That captured reference
   * keeps the activity reachable from its views, which is why unbind must clear the listeners.
   */
  @UiThread
  public TouFangGuangGaoActivity_ViewBinding(final TouFangGuangGaoActivity target, View source) {
    this.target = target;

    // view is a scratch variable reused for each clickable lookup. findRequiredView fetches it,
    // castView checks it against the field's class, and the raw View is kept for unbind.
    View view;
    // The description names both the field and the handler, so an exception for a missing id
    // reports both.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageButton.class);
    backView = view;
    // DebouncingOnClickListener forwards to doClick only while clicks are enabled. After a click
    // it disables clicks for every such listener until a re-enable step, posted to the view's
    // message queue, has run. A fast double tap therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls the same handler with the clicked view, so the activity has
        // to branch on the view's id.
        target.onViewClicked(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.titleShoukuandanwei = Utils.findRequiredViewAsType(source, R.id.title_shoukuandanwei, "field 'titleShoukuandanwei'", TextView.class);
    target.smallShoukuandanwei = Utils.findRequiredViewAsType(source, R.id.small_shoukuandanwei, "field 'smallShoukuandanwei'", TextView.class);
    target.tvShoukuandanwei = Utils.findRequiredViewAsType(source, R.id.tv_shoukuandanwei, "field 'tvShoukuandanwei'", TextView.class);
    target.layoutShoukuandanwei = Utils.findRequiredViewAsType(source, R.id.layout_shoukuandanwei, "field 'layoutShoukuandanwei'", LinearLayout.class);
    target.titleToufangmeiti = Utils.findRequiredViewAsType(source, R.id.title_toufangmeiti, "field 'titleToufangmeiti'", TextView.class);
    target.smallToufangmeiti = Utils.findRequiredViewAsType(source, R.id.small_toufangmeiti, "field 'smallToufangmeiti'", TextView.class);
    target.tvToufangmeiti = Utils.findRequiredViewAsType(source, R.id.tv_toufangmeiti, "field 'tvToufangmeiti'", TextView.class);
    target.layoutToufangmeiti = Utils.findRequiredViewAsType(source, R.id.layout_toufangmeiti, "field 'layoutToufangmeiti'", LinearLayout.class);
    target.titleToufangquyu = Utils.findRequiredViewAsType(source, R.id.title_toufangquyu, "field 'titleToufangquyu'", TextView.class);
    target.smallToufangquyu = Utils.findRequiredViewAsType(source, R.id.small_toufangquyu, "field 'smallToufangquyu'", TextView.class);
    target.tvToufangquyu = Utils.findRequiredViewAsType(source, R.id.tv_toufangquyu, "field 'tvToufangquyu'", TextView.class);
    target.tvToufangquyu2 = Utils.findRequiredViewAsType(source, R.id.tv_toufangquyu2, "field 'tvToufangquyu2'", TextView.class);
    // Same find, cast, store and listen steps as for back. Here the row container takes the click,
    // while the title, small and value TextViews bound just before it get no listener.
    view = Utils.findRequiredView(source, R.id.layout_toufangquyu, "field 'layoutToufangquyu' and method 'onViewClicked'");
    target.layoutToufangquyu = Utils.castView(view, R.id.layout_toufangquyu, "field 'layoutToufangquyu'", LinearLayout.class);
    layoutToufangquyuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleToufangqudao = Utils.findRequiredViewAsType(source, R.id.title_toufangqudao, "field 'titleToufangqudao'", TextView.class);
    target.smallToufangqudao = Utils.findRequiredViewAsType(source, R.id.small_toufangqudao, "field 'smallToufangqudao'", TextView.class);
    target.tvToufangqudao = Utils.findRequiredViewAsType(source, R.id.tv_toufangqudao, "field 'tvToufangqudao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_toufangqudao, "field 'layoutToufangqudao' and method 'onViewClicked'");
    target.layoutToufangqudao = Utils.castView(view, R.id.layout_toufangqudao, "field 'layoutToufangqudao'", LinearLayout.class);
    layoutToufangqudaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleJieshaoren = Utils.findRequiredViewAsType(source, R.id.title_jieshaoren, "field 'titleJieshaoren'", TextView.class);
    target.smallJieshaoren = Utils.findRequiredViewAsType(source, R.id.small_jieshaoren, "field 'smallJieshaoren'", TextView.class);
    target.tvJieshaoren = Utils.findRequiredViewAsType(source, R.id.tv_jieshaoren, "field 'tvJieshaoren'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_jieshaoren, "field 'layoutJieshaoren' and method 'onViewClicked'");
    target.layoutJieshaoren = Utils.castView(view, R.id.layout_jieshaoren, "field 'layoutJieshaoren'", LinearLayout.class);
    layoutJieshaorenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleToufangshichang = Utils.findRequiredViewAsType(source, R.id.title_toufangshichang, "field 'titleToufangshichang'", TextView.class);
    target.smallToufangshichang = Utils.findRequiredViewAsType(source, R.id.small_toufangshichang, "field 'smallToufangshichang'", TextView.class);
    target.tvToufangshichang = Utils.findRequiredViewAsType(source, R.id.tv_toufangshichang, "field 'tvToufangshichang'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_toufangshichang, "field 'layoutToufangshichang' and method 'onViewClicked'");
    target.layoutToufangshichang = Utils.castView(view, R.id.layout_toufangshichang, "field 'layoutToufangshichang'", LinearLayout.class);
    layoutToufangshichangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleGuanggaojine = Utils.findRequiredViewAsType(source, R.id.title_guanggaojine, "field 'titleGuanggaojine'", TextView.class);
    target.smallGuanggaojine = Utils.findRequiredViewAsType(source, R.id.small_guanggaojine, "field 'smallGuanggaojine'", TextView.class);
    target.tvGuanggaojine = Utils.findRequiredViewAsType(source, R.id.tv_guanggaojine, "field 'tvGuanggaojine'", TextView.class);
    // layoutGuanggaojine is bound without a click listener, unlike the rows around it, so this
    // binding routes none of its taps to onViewClicked.
    target.layoutGuanggaojine = Utils.findRequiredViewAsType(source, R.id.layout_guanggaojine, "field 'layoutGuanggaojine'", LinearLayout.class);
    target.titleGuanggaojiezhi = Utils.findRequiredViewAsType(source, R.id.title_guanggaojiezhi, "field 'titleGuanggaojiezhi'", TextView.class);
    target.smallGuanggaojiezhi = Utils.findRequiredViewAsType(source, R.id.small_guanggaojiezhi, "field 'smallGuanggaojiezhi'", TextView.class);
    target.tvGuanggaojiezhi = Utils.findRequiredViewAsType(source, R.id.tv_guanggaojiezhi, "field 'tvGuanggaojiezhi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_guanggaojiezhi, "field 'layoutGuanggaojiezhi' and method 'onViewClicked'");
    target.layoutGuanggaojiezhi = Utils.castView(view, R.id.layout_guanggaojiezhi, "field 'layoutGuanggaojiezhi'", LinearLayout.class);
    layoutGuanggaojiezhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleShangchuanjiezhi = Utils.findRequiredViewAsType(source, R.id.title_shangchuanjiezhi, "field 'titleShangchuanjiezhi'", TextView.class);
    target.smallShangchuanjiezhi = Utils.findRequiredViewAsType(source, R.id.small_shangchuanjiezhi, "field 'smallShangchuanjiezhi'", TextView.class);
    target.tvShangchuanjiezhi = Utils.findRequiredViewAsType(source, R.id.tv_shangchuanjiezhi, "field 'tvShangchuanjiezhi'", TextView.class);
    target.layoutShangchuanjiezhi = Utils.findRequiredViewAsType(source, R.id.layout_shangchuanjiezhi, "field 'layoutShangchuanjiezhi'", LinearLayout.class);
    // edtext is requested as an EditText here, so a view with this id that is only a plain
    // TextView makes the cast throw during binding.
    target.edtext = Utils.findRequiredViewAsType(source, R.id.edtext, "field 'edtext'", EditText.class);
    target.textNumber = Utils.findRequiredViewAsType(source, R.id.text_number, "field 'textNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onViewClicked'");
    target.btConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", Button.class);
    btConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The recyclerView field is filled from the view with id lv, not from an id named
    // recyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.lv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling the field before clearing means a second call hits the null check and throws
    // IllegalStateException rather than repeating the work.
    TouFangGuangGaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every activity field set in the constructor, btConfirm included, so later code sees
    // null instead of a view from a released layout.
    target.back = null;
    target.title = null;
    target.titleShoukuandanwei = null;
    target.smallShoukuandanwei = null;
    target.tvShoukuandanwei = null;
    target.layoutShoukuandanwei = null;
    target.titleToufangmeiti = null;
    target.smallToufangmeiti = null;
    target.tvToufangmeiti = null;
    target.layoutToufangmeiti = null;
    target.titleToufangquyu = null;
    target.smallToufangquyu = null;
    target.tvToufangquyu = null;
    target.tvToufangquyu2 = null;
    target.layoutToufangquyu = null;
    target.titleToufangqudao = null;
    target.smallToufangqudao = null;
    target.tvToufangqudao = null;
    target.layoutToufangqudao = null;
    target.titleJieshaoren = null;
    target.smallJieshaoren = null;
    target.tvJieshaoren = null;
    target.layoutJieshaoren = null;
    target.titleToufangshichang = null;
    target.smallToufangshichang = null;
    target.tvToufangshichang = null;
    target.layoutToufangshichang = null;
    target.titleGuanggaojine = null;
    target.smallGuanggaojine = null;
    target.tvGuanggaojine = null;
    target.layoutGuanggaojine = null;
    target.titleGuanggaojiezhi = null;
    target.smallGuanggaojiezhi = null;
    target.tvGuanggaojiezhi = null;
    target.layoutGuanggaojiezhi = null;
    target.titleShangchuanjiezhi = null;
    target.smallShangchuanjiezhi = null;
    target.tvShangchuanjiezhi = null;
    target.layoutShangchuanjiezhi = null;
    target.edtext = null;
    target.textNumber = null;
    target.btConfirm = null;
    target.recyclerView = null;

    // These calls rely on the private View fields, which construction always sets before it can
    // finish. Removing each listener drops the anonymous class and its captured activity
    // reference, so the views no longer keep the activity reachable.
    backView.setOnClickListener(null);
    backView = null;
    layoutToufangquyuView.setOnClickListener(null);
    layoutToufangquyuView = null;
    layoutToufangqudaoView.setOnClickListener(null);
    layoutToufangqudaoView = null;
    layoutJieshaorenView.setOnClickListener(null);
    layoutJieshaorenView = null;
    layoutToufangshichangView.setOnClickListener(null);
    layoutToufangshichangView = null;
    layoutGuanggaojiezhiView.setOnClickListener(null);
    layoutGuanggaojiezhiView = null;
    btConfirmView.setOnClickListener(null);
    btConfirmView = null;
  }
}
