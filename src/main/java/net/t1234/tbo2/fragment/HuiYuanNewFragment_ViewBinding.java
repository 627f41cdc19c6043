/*
 * Binds the member screen's views (avatar, name, phone, VIP icon, settings button, container and
 * menu list) to HuiYuanNewFragment's fields. It sends clicks on the settings button to
 * onViewClicked. The constructor assigns each view into the fragment after a typed lookup by ID.
 * unbind nulls those fields and removes the one listener through the stored view. A second unbind
 * throws because target is already null.
 */
package net.t1234.tbo2.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;
import net.t1234.tbo2.view.CircleImageView;
import net.t1234.tbo2.view.RecyclerViewEmptySupport;

public class HuiYuanNewFragment_ViewBinding implements Unbinder {
  private HuiYuanNewFragment target;

  /**
   * Holds the settings button as a plain View, only so that unbind can remove its click listener
   * after ibHuiyuanSet has been nulled on the fragment.
   */
  private View view2131296517;

  @UiThread
  public HuiYuanNewFragment_ViewBinding(final HuiYuanNewFragment target, View source) {
    this.target = target;

    View view;
    // The avatar is bound as the project's CircleImageView. If the layout holds a different type
    // under this ID, the lookup throws instead of assigning it.
    target.ibTouxiang = Utils.findRequiredViewAsType(source, R.id.ib_touxiang, "field 'ibTouxiang'", CircleImageView.class);
    target.tvHuiyuanUsername = Utils.findRequiredViewAsType(source, R.id.tv_huiyuan_username, "field 'tvHuiyuanUsername'", TextView.class);
    target.ivVipcoin = Utils.findRequiredViewAsType(source, R.id.iv_vipcoin, "field 'ivVipcoin'", ImageView.class);
    target.tvHuiyuanUserphone = Utils.findRequiredViewAsType(source, R.id.tv_huiyuan_userphone, "field 'tvHuiyuanUserphone'", TextView.class);
    // The settings button is the only click source in this class. It needs the plain View for both
    // the stored field and the listener, so it is found first and cast second.
    view = Utils.findRequiredView(source, R.id.ib_huiyuan_set, "field 'ibHuiyuanSet' and method 'onViewClicked'");
    target.ibHuiyuanSet = Utils.castView(view, R.id.ib_huiyuan_set, "field 'ibHuiyuanSet'", ImageButton.class);
    view2131296517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llHuiyuan = Utils.findRequiredViewAsType(source, R.id.ll_huiyuan, "field 'llHuiyuan'", LinearLayout.class);
    target.rvMenu = Utils.findRequiredViewAsType(source, R.id.rv_menu, "field 'rvMenu'", RecyclerViewEmptySupport.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuiYuanNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibTouxiang = null;
    target.tvHuiyuanUsername = null;
    target.ivVipcoin = null;
    target.tvHuiyuanUserphone = null;
    target.ibHuiyuanSet = null;
    target.llHuiyuan = null;
    target.rvMenu = null;

    // The anonymous listener captures the fragment. Clearing the listener here is what releases
    // the fragment from the button, since nulling the fields alone would not.
    view2131296517.setOnClickListener(null);
    view2131296517 = null;
  }
}
