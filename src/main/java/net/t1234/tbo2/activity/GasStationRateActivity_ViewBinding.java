/*
 * Connects GasStationRateActivity to its layout: each view is looked up by id under the source
 * view, cast to its type and stored in the activity's field. Clickable views also get a listener
 * that forwards to onViewClicked. The one-argument constructor searches the window's decor view,
 * so it needs the layout to be in place already. Clickable views are also kept here so that unbind
 * can remove their listeners and null every field, and unbind may run only once.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class GasStationRateActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already released.
   */
  private GasStationRateActivity target;

  /**
   * This and the view fields below hold the views that carry click listeners, so unbind can remove
   * them.
   */
  private View viewIbBack;

  private View viewSwitch1;

  private View viewRbYou;

  private View viewRbLiang;

  private View viewRbZhong;

  private View viewRbCha;

  private View viewRbLie;

  private View viewBtConfirm;

  @UiThread
  public GasStationRateActivity_ViewBinding(GasStationRateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GasStationRateActivity_ViewBinding(final GasStationRateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found, and the description names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.pingjiaxiangqing_ib_back, "field 'pingjiaxiangqingIbBack' and method 'onViewClicked'");
    target.pingjiaxiangqingIbBack = Utils.castView(view, R.id.pingjiaxiangqing_ib_back, "field 'pingjiaxiangqingIbBack'", ImageButton.class);
    viewIbBack = view;
    // DebouncingOnClickListener ignores a click that comes too soon after the last one it handled,
    // then passes the view on so the id switch in onViewClicked can route it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch1, "field 'switch1' and method 'onViewClicked'");
    target.switch1 = Utils.castView(view, R.id.switch1, "field 'switch1'", Switch.class);
    viewSwitch1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_gasstation_you, "field 'rbGasstationYou' and method 'onViewClicked'");
    target.rbGasstationYou = Utils.castView(view, R.id.rb_gasstation_you, "field 'rbGasstationYou'", RadioButton.class);
    viewRbYou = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_gasstation_liang, "field 'rbGasstationLiang' and method 'onViewClicked'");
    target.rbGasstationLiang = Utils.castView(view, R.id.rb_gasstation_liang, "field 'rbGasstationLiang'", RadioButton.class);
    viewRbLiang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_gasstation_zhong, "field 'rbGasstationZhong' and method 'onViewClicked'");
    target.rbGasstationZhong = Utils.castView(view, R.id.rb_gasstation_zhong, "field 'rbGasstationZhong'", RadioButton.class);
    viewRbZhong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_gasstation_cha, "field 'rbGasstationCha' and method 'onViewClicked'");
    target.rbGasstationCha = Utils.castView(view, R.id.rb_gasstation_cha, "field 'rbGasstationCha'", RadioButton.class);
    viewRbCha = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_gasstation_lie, "field 'rbGasstationLie' and method 'onViewClicked'");
    target.rbGasstationLie = Utils.castView(view, R.id.rb_gasstation_lie, "field 'rbGasstationLie'", RadioButton.class);
    viewRbLie = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The comment box and the two text views only get field bindings; they have no click listener.
    target.etGasstationComment = Utils.findRequiredViewAsType(source, R.id.et_gasstation_comment, "field 'etGasstationComment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_gasstationrate_confirm, "field 'btGasstationrateConfirm' and method 'onViewClicked'");
    target.btGasstationrateConfirm = Utils.castView(view, R.id.bt_gasstationrate_confirm, "field 'btGasstationrateConfirm'", Button.class);
    viewBtConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvGasstationrateNiming = Utils.findRequiredViewAsType(source, R.id.tv_gasstationrate_niming, "field 'tvGasstationrateNiming'", TextView.class);
    target.tvGasstationCount = Utils.findRequiredViewAsType(source, R.id.tv_gasstation_count, "field 'tvGasstationCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GasStationRateActivity target = this.target;
    // A second call stops here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pingjiaxiangqingIbBack = null;
    target.switch1 = null;
    target.rbGasstationYou = null;
    target.rbGasstationLiang = null;
    target.rbGasstationZhong = null;
    target.rbGasstationCha = null;
    target.rbGasstationLie = null;
    target.etGasstationComment = null;
    target.btGasstationrateConfirm = null;
    target.tvGasstationrateNiming = null;
    target.tvGasstationCount = null;

    // Removing the listeners drops their references to the activity before the view fields are
    // cleared.
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
    viewSwitch1.setOnClickListener(null);
    viewSwitch1 = null;
    viewRbYou.setOnClickListener(null);
    viewRbYou = null;
    viewRbLiang.setOnClickListener(null);
    viewRbLiang = null;
    viewRbZhong.setOnClickListener(null);
    viewRbZhong = null;
    viewRbCha.setOnClickListener(null);
    viewRbCha = null;
    viewRbLie.setOnClickListener(null);
    viewRbLie = null;
    viewBtConfirm.setOnClickListener(null);
    viewBtConfirm = null;
  }
}
