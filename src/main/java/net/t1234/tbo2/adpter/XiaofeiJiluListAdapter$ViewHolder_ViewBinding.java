/*
 * Links XiaofeiJiluListAdapter.ViewHolder's button field to its view in a row and clears it on
 * unbind. The binding looks up bt_huiyuan_xfjl_pingjia and requires it to be a Button. unbind may
 * run only once.
 */
package net.t1234.tbo2.adpter;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class XiaofeiJiluListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private XiaofeiJiluListAdapter.ViewHolder target;

  @UiThread
  public XiaofeiJiluListAdapter$ViewHolder_ViewBinding(XiaofeiJiluListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails at bind time if the view is missing or is not a Button.
    target.btHuiyuanXfjlPingjia = Utils.findRequiredViewAsType(source, R.id.bt_huiyuan_xfjl_pingjia, "field 'btHuiyuanXfjlPingjia'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XiaofeiJiluListAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target is set to null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btHuiyuanXfjlPingjia = null;
  }
}
