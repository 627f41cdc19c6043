/*
 * Looks up the views of TouFangGuangGao2Activity's layout by resource id, stores each one in the
 * matching field of the activity, and clears those fields again on unbind. Both constructors end
 * in the two-argument one, which does every lookup in a single pass. No click listeners are
 * attached here, so the binding holds only the target activity as state. unbind undoes the lookups
 * and may run only once per binding.
 */
package net.t1234.tbo2.aajhf.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

/**
 * Each instance serves one activity. The owner keeps it as an Unbinder and calls unbind when the
 * views are released. The target field doubles as the bound or cleared flag that unbind checks.
 */
public class TouFangGuangGao2Activity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind and null afterwards, which is how a repeated unbind is
   * detected.
   */
  private TouFangGuangGao2Activity target;

  /**
   * Searches from the window's decor view, so this only works once the activity's content view has
   * been set. Called earlier, the first required lookup below finds nothing and throws.
   */
  @UiThread
  public TouFangGuangGao2Activity_ViewBinding(TouFangGuangGao2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. A missing id, or a view that is not of the requested class, makes
   * the Utils call throw an exception whose message includes the quoted field description.
   * Construction therefore either fills every field or stops at the first failure, leaving the
   * fields bound before it already set on the activity.
   */
  @UiThread
  public TouFangGuangGao2Activity_ViewBinding(TouFangGuangGao2Activity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.layoutShangchuanjiezhi = Utils.findRequiredViewAsType(source, R.id.layout_shangchuanjiezhi, "field 'layoutShangchuanjiezhi'", LinearLayout.class);
    // edtext is requested as a TextView, so any TextView subclass with this id in the layout, an
    // EditText included, passes the type check.
    target.edtext = Utils.findRequiredViewAsType(source, R.id.edtext, "field 'edtext'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageButton.class);
    target.rithtImg = Utils.findRequiredViewAsType(source, R.id.ritht_img, "field 'rithtImg'", ImageView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", LinearLayout.class);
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
    target.layoutToufangquyu = Utils.findRequiredViewAsType(source, R.id.layout_toufangquyu, "field 'layoutToufangquyu'", LinearLayout.class);
    target.titleToufangqudao = Utils.findRequiredViewAsType(source, R.id.title_toufangqudao, "field 'titleToufangqudao'", TextView.class);
    target.smallToufangqudao = Utils.findRequiredViewAsType(source, R.id.small_toufangqudao, "field 'smallToufangqudao'", TextView.class);
    target.tvToufangqudao = Utils.findRequiredViewAsType(source, R.id.tv_toufangqudao, "field 'tvToufangqudao'", TextView.class);
    target.layoutToufangqudao = Utils.findRequiredViewAsType(source, R.id.layout_toufangqudao, "field 'layoutToufangqudao'", LinearLayout.class);
    target.titleJieshaoren = Utils.findRequiredViewAsType(source, R.id.title_jieshaoren, "field 'titleJieshaoren'", TextView.class);
    target.smallJieshaoren = Utils.findRequiredViewAsType(source, R.id.small_jieshaoren, "field 'smallJieshaoren'", TextView.class);
    target.tvJieshaoren = Utils.findRequiredViewAsType(source, R.id.tv_jieshaoren, "field 'tvJieshaoren'", TextView.class);
    target.layoutJieshaoren = Utils.findRequiredViewAsType(source, R.id.layout_jieshaoren, "field 'layoutJieshaoren'", LinearLayout.class);
    target.titleToufangshichang = Utils.findRequiredViewAsType(source, R.id.title_toufangshichang, "field 'titleToufangshichang'", TextView.class);
    target.smallToufangshichang = Utils.findRequiredViewAsType(source, R.id.small_toufangshichang, "field 'smallToufangshichang'", TextView.class);
    target.tvToufangshichang = Utils.findRequiredViewAsType(source, R.id.tv_toufangshichang, "field 'tvToufangshichang'", TextView.class);
    target.tvQi = Utils.findRequiredViewAsType(source, R.id.tv_qi, "field 'tvQi'", TextView.class);
    target.layoutToufangshichang = Utils.findRequiredViewAsType(source, R.id.layout_toufangshichang, "field 'layoutToufangshichang'", LinearLayout.class);
    target.titleGuanggaojine = Utils.findRequiredViewAsType(source, R.id.title_guanggaojine, "field 'titleGuanggaojine'", TextView.class);
    target.smallGuanggaojine = Utils.findRequiredViewAsType(source, R.id.small_guanggaojine, "field 'smallGuanggaojine'", TextView.class);
    target.tvGuanggaojine = Utils.findRequiredViewAsType(source, R.id.tv_guanggaojine, "field 'tvGuanggaojine'", TextView.class);
    target.layoutGuanggaojine = Utils.findRequiredViewAsType(source, R.id.layout_guanggaojine, "field 'layoutGuanggaojine'", LinearLayout.class);
    target.titleGuanggaojiezhi = Utils.findRequiredViewAsType(source, R.id.title_guanggaojiezhi, "field 'titleGuanggaojiezhi'", TextView.class);
    target.smallGuanggaojiezhi = Utils.findRequiredViewAsType(source, R.id.small_guanggaojiezhi, "field 'smallGuanggaojiezhi'", TextView.class);
    target.tvGuanggaojiezhi = Utils.findRequiredViewAsType(source, R.id.tv_guanggaojiezhi, "field 'tvGuanggaojiezhi'", TextView.class);
    target.layoutGuanggaojiezhi = Utils.findRequiredViewAsType(source, R.id.layout_guanggaojiezhi, "field 'layoutGuanggaojiezhi'", LinearLayout.class);
    // The recyclerView field is filled from the view whose id is also recyclerView in this layout.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.titleShangchuanjiezhi = Utils.findRequiredViewAsType(source, R.id.title_shangchuanjiezhi, "field 'titleShangchuanjiezhi'", TextView.class);
    target.smallShangchuanjiezhi = Utils.findRequiredViewAsType(source, R.id.small_shangchuanjiezhi, "field 'smallShangchuanjiezhi'", TextView.class);
    target.tvShangchuanjiezhi = Utils.findRequiredViewAsType(source, R.id.tv_shangchuanjiezhi, "field 'tvShangchuanjiezhi'", TextView.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", TextView.class);
    target.textNumber = Utils.findRequiredViewAsType(source, R.id.text_number, "field 'textNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled before any clearing. A second call
    // then finds null and fails fast with IllegalStateException instead of silently doing nothing.
    TouFangGuangGao2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference means the activity no longer points at this view tree. Any use
    // of these fields after unbind sees null, so code running after unbind must check them first.
    target.title = null;
    target.layoutShangchuanjiezhi = null;
    target.edtext = null;
    target.back = null;
    target.rithtImg = null;
    target.right = null;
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
    target.tvQi = null;
    target.layoutToufangshichang = null;
    target.titleGuanggaojine = null;
    target.smallGuanggaojine = null;
    target.tvGuanggaojine = null;
    target.layoutGuanggaojine = null;
    target.titleGuanggaojiezhi = null;
    target.smallGuanggaojiezhi = null;
    target.tvGuanggaojiezhi = null;
    target.layoutGuanggaojiezhi = null;
    target.recyclerView = null;
    target.titleShangchuanjiezhi = null;
    target.smallShangchuanjiezhi = null;
    target.tvShangchuanjiezhi = null;
    target.line = null;
    target.textNumber = null;
  }
}
