/*
 * Binds BindBanksActivity's list, three image previews with their upload rows, a photo container,
 * a hint text and four more controls. Clicks from seven of these views go to the activity's
 * onViewClicked(View). Each clickable view is fetched, cast into the activity's field, kept in a
 * view7f… field and given a debouncing listener. unbind reverses this by nulling the activity's
 * fields and removing those seven listeners. The binding can be released once: unbind nulls target
 * first, and a second call throws.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.Button;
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

public class BindBanksActivity_ViewBinding implements Unbinder {
  private BindBanksActivity target;

  private View view7f09032f;

  private View view7f090331;

  private View view7f0901eb;

  private View view7f090332;

  private View view7f090054;

  private View view7f0901f7;

  private View view7f09031f;

  @UiThread
  public BindBanksActivity_ViewBinding(BindBanksActivity target) {
    // The content layout must already be set, since every lookup starts from the window's decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindBanksActivity_ViewBinding(final BindBanksActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class makes these lookups throw IllegalStateException
    // naming the quoted field, so the layout and the activity's fields must match.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_bank_list, "field 'rvList'", RecyclerView.class);
    target.ivImage1 = Utils.findRequiredViewAsType(source, R.id.iv_image1, "field 'ivImage1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.upload1, "field 'upload1' and method 'onViewClicked'");
    target.upload1 = Utils.castView(view, R.id.upload1, "field 'upload1'", LinearLayout.class);
    view7f09032f = view;
    // All seven listeners call the same method with the clicked view. onViewClicked must therefore
    // tell upload1, upload2, upload3, tvJump, btBankConfrim, ibOperationBack and tvAdd apart from
    // that argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivImage2 = Utils.findRequiredViewAsType(source, R.id.iv_image2, "field 'ivImage2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.upload2, "field 'upload2' and method 'onViewClicked'");
    target.upload2 = Utils.castView(view, R.id.upload2, "field 'upload2'", LinearLayout.class);
    view7f090331 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jump, "field 'tvJump' and method 'onViewClicked'");
    target.tvJump = Utils.castView(view, R.id.tv_jump, "field 'tvJump'", TextView.class);
    view7f0901eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivImage3 = Utils.findRequiredViewAsType(source, R.id.iv_image3, "field 'ivImage3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.upload3, "field 'upload3' and method 'onViewClicked'");
    target.upload3 = Utils.castView(view, R.id.upload3, "field 'upload3'", LinearLayout.class);
    view7f090332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llPhotos and the ImageViews get no listener here; only their upload rows are clickable
    // through this binding.
    target.llPhotos = Utils.findRequiredViewAsType(source, R.id.ll_photos, "field 'llPhotos'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_bank_confrim, "field 'btBankConfrim' and method 'onViewClicked'");
    target.btBankConfrim = Utils.castView(view, R.id.bt_bank_confrim, "field 'btBankConfrim'", Button.class);
    view7f090054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_operation_back, "field 'ibOperationBack' and method 'onViewClicked'");
    target.ibOperationBack = Utils.castView(view, R.id.ib_operation_back, "field 'ibOperationBack'", ImageButton.class);
    view7f0901f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvAdd is bound to the tv_operation_add id, so the field name and id differ; any lookup error
    // quotes the field name.
    view = Utils.findRequiredView(source, R.id.tv_operation_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_operation_add, "field 'tvAdd'", TextView.class);
    view7f09031f = view;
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
    // Copying the target locally and then nulling the field turns a repeated unbind into an
    // immediate IllegalStateException.
    BindBanksActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.ivImage1 = null;
    target.upload1 = null;
    target.ivImage2 = null;
    target.upload2 = null;
    target.tvJump = null;
    target.ivImage3 = null;
    target.upload3 = null;
    target.llPhotos = null;
    target.btBankConfrim = null;
    target.tvHint = null;
    target.ibOperationBack = null;
    target.tvAdd = null;

    // Each listener holds the final target, so clearing it stops the views from keeping the
    // activity reachable after unbind.
    view7f09032f.setOnClickListener(null);
    view7f09032f = null;
    view7f090331.setOnClickListener(null);
    view7f090331 = null;
    view7f0901eb.setOnClickListener(null);
    view7f0901eb = null;
    view7f090332.setOnClickListener(null);
    view7f090332 = null;
    view7f090054.setOnClickListener(null);
    view7f090054 = null;
    view7f0901f7.setOnClickListener(null);
    view7f0901f7 = null;
    view7f09031f.setOnClickListener(null);
    view7f09031f = null;
  }
}
