/*
 * Binds the views of the CompayInfoActivity layout into that activity's fields and sends taps on
 * many of them to its single onViewClicked method. The constructor looks up each view by id under
 * a root view, stores it in the matching target field, and for each tappable view also keeps it in
 * a private view7f… field and attaches a debouncing listener that forwards to
 * target.onViewClicked. unbind undoes this: it drops the target, nulls every bound field in the
 * activity and detaches each listener. The binding is created once on the UI thread after the
 * layout is set, and unbind may succeed only once.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class CompayInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it stays set until unbind, and null afterwards marks the
   * bindings as cleared.
   */
  private CompayInfoActivity target;

  /**
   * The view7f… fields keep each view that got a listener, so that unbind can detach it; views
   * bound without a click handler have no such field.
   */
  private View view7f0808f7;

  private View view7f0803ed;

  private View view7f080ba0;

  private View view7f0804c7;

  private View view7f080914;

  private View view7f0803f2;

  private View view7f080b01;

  private View view7f080489;

  private View view7f080b9a;

  private View view7f0804c5;

  private View view7f080427;

  private View view7f080426;

  private View view7f080091;

  private View view7f08043b;

  private View view7f08043c;

  private View view7f08043d;

  private View view7f08043e;

  private View view7f08023d;

  @UiThread
  public CompayInfoActivity_ViewBinding(CompayInfoActivity target) {
    // Uses the window's decor view as the lookup root, so every id in the content layout is
    // reachable; setContentView must already have run, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompayInfoActivity_ViewBinding(final CompayInfoActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a target field and a listener, so one
    // lookup serves both.
    View view;
    // findRequiredViewAsType throws IllegalStateException, with this description in the message,
    // if the id is missing from the layout or the view has another type. The layout must therefore
    // contain every id bound here.
    target.tvUsertype = Utils.findRequiredViewAsType(source, R.id.tv_usertype, "field 'tvUsertype'", TextView.class);
    target.llUsertype = Utils.findRequiredViewAsType(source, R.id.ll_usertype, "field 'llUsertype'", LinearLayout.class);
    // The tv… text fields are bound as EditText, not TextView, so the layout must declare an
    // EditText, or a subclass of it, under each of these ids.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", EditText.class);
    target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
    // Views that are both a field and a click target are found once and then cast with castView.
    // The description names both uses, so an error message shows which one failed.
    view = Utils.findRequiredView(source, R.id.tv_info, "field 'tvInfo' and method 'onViewClicked'");
    target.tvInfo = Utils.castView(view, R.id.tv_info, "field 'tvInfo'", EditText.class);
    view7f0808f7 = view;
    // Every listener in this class forwards to the same onViewClicked, which must tell the views
    // apart by id. DebouncingOnClickListener drops a click that arrives while an earlier debounced
    // click is still pending, so rapid double taps act once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The row and the text inside it both have listeners, so a tap on either reaches
    // onViewClicked, but with a different view id; the handler must cover both ids.
    view = Utils.findRequiredView(source, R.id.ll_info, "field 'llInfo' and method 'onViewClicked'");
    target.llInfo = Utils.castView(view, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    view7f0803ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_work, "field 'tvWork' and method 'onViewClicked'");
    target.tvWork = Utils.castView(view, R.id.tv_work, "field 'tvWork'", EditText.class);
    view7f080ba0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_work, "field 'llWork' and method 'onViewClicked'");
    target.llWork = Utils.castView(view, R.id.ll_work, "field 'llWork'", LinearLayout.class);
    view7f0804c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_isperson, "field 'tvIsperson' and method 'onViewClicked'");
    target.tvIsperson = Utils.castView(view, R.id.tv_isperson, "field 'tvIsperson'", EditText.class);
    view7f080914 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_isperson, "field 'llIsperson' and method 'onViewClicked'");
    target.llIsperson = Utils.castView(view, R.id.ll_isperson, "field 'llIsperson'", LinearLayout.class);
    view7f0803f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_size, "field 'tvSize' and method 'onViewClicked'");
    target.tvSize = Utils.castView(view, R.id.tv_size, "field 'tvSize'", EditText.class);
    view7f080b01 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_size, "field 'llSize' and method 'onViewClicked'");
    target.llSize = Utils.castView(view, R.id.ll_size, "field 'llSize'", LinearLayout.class);
    view7f080489 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The phone text and its row only fill fields; they get no listener, so tapping them does not
    // call onViewClicked.
    target.tvIphone = Utils.findRequiredViewAsType(source, R.id.tv_iphone, "field 'tvIphone'", EditText.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_where, "field 'tvWhere' and method 'onViewClicked'");
    target.tvWhere = Utils.castView(view, R.id.tv_where, "field 'tvWhere'", EditText.class);
    view7f080b9a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_where, "field 'llWhere' and method 'onViewClicked'");
    target.llWhere = Utils.castView(view, R.id.ll_where, "field 'llWhere'", LinearLayout.class);
    view7f0804c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Here only the row llOffer is tappable; tvOffer is bound as a field only, the same as
    // tvOaddress below.
    target.tvOffer = Utils.findRequiredViewAsType(source, R.id.tv_offer, "field 'tvOffer'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_offer, "field 'llOffer' and method 'onViewClicked'");
    target.llOffer = Utils.castView(view, R.id.ll_offer, "field 'llOffer'", LinearLayout.class);
    view7f080427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOaddress = Utils.findRequiredViewAsType(source, R.id.tv_oaddress, "field 'tvOaddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_oaddress, "field 'llOaddress' and method 'onViewClicked'");
    target.llOaddress = Utils.castView(view, R.id.ll_oaddress, "field 'llOaddress'", LinearLayout.class);
    view7f080426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The confirm button sends its click to the same onViewClicked as the rows, so submitting is
    // one more case in that method's id switch.
    view = Utils.findRequiredView(source, R.id.bt_ok, "field 'btOk' and method 'onViewClicked'");
    target.btOk = Utils.castView(view, R.id.bt_ok, "field 'btOk'", Button.class);
    view7f080091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The who text and row are bound without listeners, like the phone pair.
    target.tvWho = Utils.findRequiredViewAsType(source, R.id.tv_who, "field 'tvWho'", EditText.class);
    target.llWho = Utils.findRequiredViewAsType(source, R.id.ll_who, "field 'llWho'", LinearLayout.class);
    // Each photo ImageView is bound as a field only; the LinearLayout around it takes the tap, so
    // image taps count only if they reach that parent.
    target.ivPhoto1 = Utils.findRequiredViewAsType(source, R.id.iv_photo1, "field 'ivPhoto1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_photo1, "field 'llPhoto1' and method 'onViewClicked'");
    target.llPhoto1 = Utils.castView(view, R.id.ll_photo1, "field 'llPhoto1'", LinearLayout.class);
    view7f08043b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPhoto2 = Utils.findRequiredViewAsType(source, R.id.iv_photo2, "field 'ivPhoto2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_photo2, "field 'llPhoto2' and method 'onViewClicked'");
    target.llPhoto2 = Utils.castView(view, R.id.ll_photo2, "field 'llPhoto2'", LinearLayout.class);
    view7f08043c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPhoto3 = Utils.findRequiredViewAsType(source, R.id.iv_photo3, "field 'ivPhoto3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_photo3, "field 'llPhoto3' and method 'onViewClicked'");
    target.llPhoto3 = Utils.castView(view, R.id.ll_photo3, "field 'llPhoto3'", LinearLayout.class);
    view7f08043d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPhoto4 = Utils.findRequiredViewAsType(source, R.id.iv_photo4, "field 'ivPhoto4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_photo4, "field 'llPhoto4' and method 'onViewClicked'");
    target.llPhoto4 = Utils.castView(view, R.id.ll_photo4, "field 'llPhoto4'", LinearLayout.class);
    view7f08043e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button is bound for its click only; the activity has no field for it, so unbind
    // only detaches its listener.
    view = Utils.findRequiredView(source, R.id.flggdetail_ib_back, "method 'onViewClicked'");
    view7f08023d = view;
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
    // Copies target into a local so this.target can be cleared first, while the fields are still
    // reachable through the local.
    CompayInfoActivity target = this.target;
    // A second call to unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are all null, so code in the activity that runs after
    // unbind must not use them.
    target.tvUsertype = null;
    target.llUsertype = null;
    target.tvName = null;
    target.llName = null;
    target.tvCode = null;
    target.llCode = null;
    target.tvInfo = null;
    target.llInfo = null;
    target.tvWork = null;
    target.llWork = null;
    target.tvIsperson = null;
    target.llIsperson = null;
    target.tvSize = null;
    target.llSize = null;
    target.tvIphone = null;
    target.llPhone = null;
    target.tvWhere = null;
    target.llWhere = null;
    target.tvOffer = null;
    target.llOffer = null;
    target.tvOaddress = null;
    target.llOaddress = null;
    target.btOk = null;
    target.tvWho = null;
    target.llWho = null;
    target.ivPhoto1 = null;
    target.llPhoto1 = null;
    target.ivPhoto2 = null;
    target.llPhoto2 = null;
    target.ivPhoto3 = null;
    target.llPhoto3 = null;
    target.ivPhoto4 = null;
    target.llPhoto4 = null;

    // Each anonymous listener captured the final target, so removing it ends the link from view to
    // listener to activity; the view7f… field is then nulled as well.
    view7f0808f7.setOnClickListener(null);
    view7f0808f7 = null;
    view7f0803ed.setOnClickListener(null);
    view7f0803ed = null;
    view7f080ba0.setOnClickListener(null);
    view7f080ba0 = null;
    view7f0804c7.setOnClickListener(null);
    view7f0804c7 = null;
    view7f080914.setOnClickListener(null);
    view7f080914 = null;
    view7f0803f2.setOnClickListener(null);
    view7f0803f2 = null;
    view7f080b01.setOnClickListener(null);
    view7f080b01 = null;
    view7f080489.setOnClickListener(null);
    view7f080489 = null;
    view7f080b9a.setOnClickListener(null);
    view7f080b9a = null;
    view7f0804c5.setOnClickListener(null);
    view7f0804c5 = null;
    view7f080427.setOnClickListener(null);
    view7f080427 = null;
    view7f080426.setOnClickListener(null);
    view7f080426 = null;
    view7f080091.setOnClickListener(null);
    view7f080091 = null;
    view7f08043b.setOnClickListener(null);
    view7f08043b = null;
    view7f08043c.setOnClickListener(null);
    view7f08043c = null;
    view7f08043d.setOnClickListener(null);
    view7f08043d = null;
    view7f08043e.setOnClickListener(null);
    view7f08043e = null;
    view7f08023d.setOnClickListener(null);
    view7f08023d = null;
  }
}
