/*
 * Connects ten TextView fields of a FenshiHuizongFragment to views found under a given root view,
 * and later clears them. The constructor must run after the fragment's layout has been inflated,
 * because each lookup needs its id to be present in source. unbind may run only once: it drops its
 * reference to the fragment, and a second call throws.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class FenshiHuizongFragment_ViewBinding implements Unbinder {
  private FenshiHuizongFragment target;

  @UiThread
  public FenshiHuizongFragment_ViewBinding(FenshiHuizongFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view is not a
    // TextView. A layout change that drops one of these ids therefore breaks binding as soon as it
    // runs.
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvAmountMonth = Utils.findRequiredViewAsType(source, R.id.tv_amountMonth, "field 'tvAmountMonth'", TextView.class);
    target.tvAmountLastMonth = Utils.findRequiredViewAsType(source, R.id.tv_amountLastMonth, "field 'tvAmountLastMonth'", TextView.class);
    target.tvAmountYear = Utils.findRequiredViewAsType(source, R.id.tv_amountYear, "field 'tvAmountYear'", TextView.class);
    target.tvTicket = Utils.findRequiredViewAsType(source, R.id.tv_ticket, "field 'tvTicket'", TextView.class);
    target.tvTicketMonth = Utils.findRequiredViewAsType(source, R.id.tv_ticketMonth, "field 'tvTicketMonth'", TextView.class);
    target.tvTicketLastMonth = Utils.findRequiredViewAsType(source, R.id.tv_ticketLastMonth, "field 'tvTicketLastMonth'", TextView.class);
    target.tvTicketYear = Utils.findRequiredViewAsType(source, R.id.tv_ticketYear, "field 'tvTicketYear'", TextView.class);
    target.liang = Utils.findRequiredViewAsType(source, R.id.liang, "field 'liang'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FenshiHuizongFragment target = this.target;
    // A null target means unbind already ran, so a double unbind fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the fragment holds no references to the old views.
    target.tvAmount = null;
    target.tvAmountMonth = null;
    target.tvAmountLastMonth = null;
    target.tvAmountYear = null;
    target.tvTicket = null;
    target.tvTicketMonth = null;
    target.tvTicketLastMonth = null;
    target.tvTicketYear = null;
    target.liang = null;
    target.money = null;
  }
}
