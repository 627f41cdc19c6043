/*
 * Generated binder that looks up the fragment's three views by id and type in its constructor and
 * stores them in its fields. unbind clears those fields and works only once per binding.
 */
package net.t1234.tbo2.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class AddSalesmanFragment_ViewBinding implements Unbinder {
  private AddSalesmanFragment target;

  @UiThread
  public AddSalesmanFragment_ViewBinding(AddSalesmanFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class; the quoted field name appears in that error.
    target.tvAddsalesmanSalesmanmobile = Utils.findRequiredViewAsType(source, R.id.tv_addsalesman_salesmanmobile, "field 'tvAddsalesmanSalesmanmobile'", EditText.class);
    target.btAddsalesmanAdd = Utils.findRequiredViewAsType(source, R.id.bt_addsalesman_add, "field 'btAddsalesmanAdd'", Button.class);
    target.rvAddsalesman = Utils.findRequiredViewAsType(source, R.id.rv_addsalesman, "field 'rvAddsalesman'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddSalesmanFragment target = this.target;
    // target is nulled just below, so any repeated unbind call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddsalesmanSalesmanmobile = null;
    target.btAddsalesmanAdd = null;
    target.rvAddsalesman = null;
  }
}
