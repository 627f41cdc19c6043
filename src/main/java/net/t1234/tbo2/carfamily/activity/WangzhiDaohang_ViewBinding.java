/*
 * Connects the WangzhiDaohang activity's on-screen widgets to its fields and to its single click
 * handler, and later undoes that link. The constructor walks a fixed list of resource ids under a
 * root view. For each id it finds the widget, casts it to the declared type, stores it in the
 * activity's matching field, keeps its own copy, and attaches a debounced click listener that
 * forwards to target.onViewClicked. unbind reverses all of this and may run only once per binding.
 * Build the binding only after the activity's layout is in place, because every lookup is
 * required.
 */
package net.t1234.tbo2.carfamily.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

public class WangzhiDaohang_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set once in the constructor, and unbind clears it first, so a
   * null value here means the bindings are already gone.
   */
  private WangzhiDaohang target;

  /**
   * Separate handle on the same view that is assigned to target.ibWangzhidaohangBack. unbind nulls
   * the activity's field before it removes listeners, so this copy is the only way left to reach
   * the view and detach its listener.
   */
  private View viewIbWangzhidaohangBack;

  /**
   * This and every later view-prefixed field mirror one activity field each, for the same reason
   * as the back-button holder. Together they are exactly the views that get a listener in the
   * constructor and lose it in unbind.
   */
  private View viewTvWzdhXhs;

  private View viewTvWzdhCkxx;

  private View viewTvWzdhZhjs;

  private View viewTvWzdhFh;

  private View viewTvWzdhSh;

  private View viewTvWzdhZgjj;

  private View viewTvWzdhMrcj;

  private View viewTvWzdhDfcf;

  private View viewTvWzdhZczx;

  private View viewTvWzdhJyd;

  private View viewTvWzdhLjs;

  private View viewTvWzdhR360;

  private View viewTvWzdhSmpp;

  private View viewTvWzdhFtx;

  private View viewTvWzdhQczj;

  private View viewTvWzdhJd;

  private View viewTvWzdhTm;

  private View viewTvWzdhTb;

  private View viewTvWzdhDangdang;

  private View viewTvWzdhXm;

  private View viewTvWzdhJmyp;

  private View viewTvWzdhWph;

  private View viewTvWzdhLrlz;

  private View viewTvWzdhSfyx;

  private View viewTvWzdhBlsh;

  private View viewTvWzdhLn;

  private View viewTvWzdhMc;

  private View viewTvWzdhMkbl;

  private View viewTvWzdhAl1688;

  private View viewTvWzdhHcw;

  private View viewTvWzdhDhw;

  private View viewTvWzdhQnw;

  private View viewTvWzdhTn;

  private View viewTvWzdhXc;

  private View viewTvWzdhDidi;

  private View viewTvWzdhRj;

  private View viewTvWzdhHt;

  /**
   * The name continues straight into a digit. Names are matched literally against the activity
   * field and the R.id entry, with no rule that builds one from the other.
   */
  private View viewTvWzdh7t;

  private View viewTvWzdhS8;

  private View viewTvWzdh58;

  private View viewTvWzdhGj;

  private View viewTvWzdhMt;

  private View viewTvWzdhElm;

  private View viewTvWzdhRl;

  private View viewTvWzdhMls;

  private View viewTvWzdhHjzb;

  private View viewTvWzdhLjf;

  private View viewTvWzdhYhcq;

  private View viewTvWzdhWyzx;

  private View viewTvWzdhCgw;

  private View viewTvWzdhHqsb;

  private View viewTvWzdhQhrb;

  private View viewTvWzdhHmjj;

  private View viewTvWzdhQj;

  private View viewTvWzdhMll;

  private View viewTvWzdhGm;

  private View viewTvWzdhZl;

  private View viewTvWzdhMb;

  private View viewTvWzdhOfo;

  private View viewTvWzdhSjjy;

  private View viewTvWzdhBh;

  private View viewTvWzdhYs;

  private View viewTvWzdhYk;

  private View viewTvWzdhMusic;

  private View viewTvWzdhXq;

  private View viewTvWzdhCctv;

  private View viewTvWzdhWx;

  private View viewTvWzdhTq;

  private View viewTvWzdhTy;

  private View viewTvWzdhKd;

  private View viewTvWzdhZd;

  private View viewTvWzdhWnc;

  private View viewTvWzdhNfzm;

  private View viewTvWzdhZa;

  /**
   * Last holder in the list. It is filled last in the constructor and cleared last in unbind, so
   * adding a view means adding a field here, a block at the end of the constructor, and two lines
   * in unbind.
   */
  private View viewTvWzdhAqgy;

  /**
   * Marked for the main thread because it reads views and sets listeners on them, which Android
   * expects to happen on the UI thread.
   */
  @UiThread
  public WangzhiDaohang_ViewBinding(WangzhiDaohang target) {
    // Uses the window's decor view as the search root, so any id anywhere in the activity's window
    // can be found. This only works once the layout has been inflated into the window; otherwise
    // the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Main binding constructor. source is the root searched for every id, so callers can pass a
   * narrower view instead of the decor view. target is final because each anonymous listener below
   * captures it.
   */
  @UiThread
  public WangzhiDaohang_ViewBinding(final WangzhiDaohang target, View source) {
    // Stored before any lookup. If a later lookup throws, the constructor never returns, so no
    // caller gets a binding whose unbind could clear the fields already assigned.
    this.target = target;

    // One local is reused for every widget. Each block overwrites it right after the previous
    // block has copied it into that widget's holder field.
    View view;
    // findRequiredView searches the subtree under source for the id and throws
    // IllegalStateException if nothing matches. The description string names both the field and
    // the method because this one view feeds both, and the string only shows up in that error
    // message.
    view = Utils.findRequiredView(source, R.id.ib_wangzhidaohang_back, "field 'ibWangzhidaohangBack' and method 'onViewClicked'");
    // castView checks the found view against ImageButton and throws with the field description if
    // the layout declares another class. The activity field is written directly, so it cannot be
    // private.
    target.ibWangzhidaohangBack = Utils.castView(view, R.id.ib_wangzhidaohang_back, "field 'ibWangzhidaohangBack'", ImageButton.class);
    // Copied into this binding's own holder before the listener is attached, so unbind can reach
    // the view even after the activity's field has been nulled.
    viewIbWangzhidaohangBack = view;
    // ButterKnife's DebouncingOnClickListener calls doClick only if no other debounced click has
    // passed since the main thread last re-enabled clicks. A fast double tap therefore runs the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // v is the clicked view itself, the same object now held in target.ibWangzhidaohangBack.
        // Because every listener in this constructor calls the same method, onViewClicked has to
        // tell widgets apart by v, for example by v.getId().
        target.onViewClicked(v);
      }
    });
    // Each later block repeats the same four steps for one TextView: required lookup, checked
    // cast, holder copy, then the forwarding listener. Only the id, the activity field and the
    // holder field differ from block to block.
    view = Utils.findRequiredView(source, R.id.tv_wzdh_xhs, "field 'tvWzdhXhs' and method 'onViewClicked'");
    // The cast target is TextView, so a layout that uses a TextView subclass such as Button for
    // this id still passes. An ImageView there would throw from castView.
    target.tvWzdhXhs = Utils.castView(view, R.id.tv_wzdh_xhs, "field 'tvWzdhXhs'", TextView.class);
    viewTvWzdhXhs = view;
    // A new listener object is created for each view. Each one keeps a reference to target, so
    // every bound view keeps the activity reachable until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Blocks run in the order written. If this id were missing from the layout, the exception
    // would come after the back button and the first text field had already been assigned and
    // given listeners, and every later field would stay unset.
    view = Utils.findRequiredView(source, R.id.tv_wzdh_ckxx, "field 'tvWzdhCkxx' and method 'onViewClicked'");
    target.tvWzdhCkxx = Utils.castView(view, R.id.tv_wzdh_ckxx, "field 'tvWzdhCkxx'", TextView.class);
    viewTvWzdhCkxx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The quoted description is used only to build exception messages. Renaming the field without
    // updating the string changes the message text, not the binding.
    view = Utils.findRequiredView(source, R.id.tv_wzdh_zhjs, "field 'tvWzdhZhjs' and method 'onViewClicked'");
    target.tvWzdhZhjs = Utils.castView(view, R.id.tv_wzdh_zhjs, "field 'tvWzdhZhjs'", TextView.class);
    viewTvWzdhZhjs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The id is an int constant from the generated R class of net.t1234.tbo2. The lookup never
    // uses the field name, so the field and the id can be renamed on their own.
    view = Utils.findRequiredView(source, R.id.tv_wzdh_fh, "field 'tvWzdhFh' and method 'onViewClicked'");
    target.tvWzdhFh = Utils.castView(view, R.id.tv_wzdh_fh, "field 'tvWzdhFh'", TextView.class);
    viewTvWzdhFh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each id in this constructor is looked up once. If two blocks used the same id, both would
    // find the same view, and the second setOnClickListener would replace the first listener on
    // it.
    view = Utils.findRequiredView(source, R.id.tv_wzdh_sh, "field 'tvWzdhSh' and method 'onViewClicked'");
    target.tvWzdhSh = Utils.castView(view, R.id.tv_wzdh_sh, "field 'tvWzdhSh'", TextView.class);
    viewTvWzdhSh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Lookup works like findViewById on source. If the layout held two views with this id, only
    // the first match in the search would be bound and clickable through here.
    view = Utils.findRequiredView(source, R.id.tv_wzdh_zgjj, "field 'tvWzdhZgjj' and method 'onViewClicked'");
    target.tvWzdhZgjj = Utils.castView(view, R.id.tv_wzdh_zgjj, "field 'tvWzdhZgjj'", TextView.class);
    viewTvWzdhZgjj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Assignment order is lookup, then activity field, then holder, then listener. A cast failure
    // therefore leaves the holder and the listener untouched for this view.
    view = Utils.findRequiredView(source, R.id.tv_wzdh_mrcj, "field 'tvWzdhMrcj' and method 'onViewClicked'");
    target.tvWzdhMrcj = Utils.castView(view, R.id.tv_wzdh_mrcj, "field 'tvWzdhMrcj'", TextView.class);
    viewTvWzdhMrcj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Debouncing is shared by all these listeners, not kept per view. Tapping this entry and
    // another one within the same main-thread cycle delivers only the first tap.
    view = Utils.findRequiredView(source, R.id.tv_wzdh_dfcf, "field 'tvWzdhDfcf' and method 'onViewClicked'");
    target.tvWzdhDfcf = Utils.castView(view, R.id.tv_wzdh_dfcf, "field 'tvWzdhDfcf'", TextView.class);
    viewTvWzdhDfcf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only clicks are wired. Long presses and touches go to whatever the activity sets up itself.
    view = Utils.findRequiredView(source, R.id.tv_wzdh_zczx, "field 'tvWzdhZczx' and method 'onViewClicked'");
    target.tvWzdhZczx = Utils.castView(view, R.id.tv_wzdh_zczx, "field 'tvWzdhZczx'", TextView.class);
    viewTvWzdhZczx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The activity field is typed at least as TextView here. Narrowing it to a subclass would not
    // compile against this assignment until the cast class is changed too.
    view = Utils.findRequiredView(source, R.id.tv_wzdh_jyd, "field 'tvWzdhJyd' and method 'onViewClicked'");
    target.tvWzdhJyd = Utils.castView(view, R.id.tv_wzdh_jyd, "field 'tvWzdhJyd'", TextView.class);
    viewTvWzdhJyd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A failure message from this block would name tvWzdhLjs, which lets the missing layout entry
    // be located without a stack trace into the activity.
    view = Utils.findRequiredView(source, R.id.tv_wzdh_ljs, "field 'tvWzdhLjs' and method 'onViewClicked'");
    target.tvWzdhLjs = Utils.castView(view, R.id.tv_wzdh_ljs, "field 'tvWzdhLjs'", TextView.class);
    viewTvWzdhLjs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The digits in the name are copied literally into the id, the activity field and the holder.
    // Nothing here parses or computes them.
    view = Utils.findRequiredView(source, R.id.tv_wzdh_r360, "field 'tvWzdhR360' and method 'onViewClicked'");
    target.tvWzdhR360 = Utils.castView(view, R.id.tv_wzdh_r360, "field 'tvWzdhR360'", TextView.class);
    viewTvWzdhR360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same wiring as the blocks above. The listener forwards the view, not an index, so reordering
    // blocks does not change what onViewClicked receives.
    view = Utils.findRequiredView(source, R.id.tv_wzdh_smpp, "field 'tvWzdhSmpp' and method 'onViewClicked'");
    target.tvWzdhSmpp = Utils.castView(view, R.id.tv_wzdh_smpp, "field 'tvWzdhSmpp'", TextView.class);
    viewTvWzdhSmpp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Reassigning view here does not affect the previous widget, because the block before has
    // already stored its reference in its own holder.
    view = Utils.findRequiredView(source, R.id.tv_wzdh_ftx, "field 'tvWzdhFtx' and method 'onViewClicked'");
    target.tvWzdhFtx = Utils.castView(view, R.id.tv_wzdh_ftx, "field 'tvWzdhFtx'", TextView.class);
    viewTvWzdhFtx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wzdh_qczj, "field 'tvWzdhQczj' and method 'onViewClicked'");
    target.tvWzdhQczj = Utils.castView(view, R.id.tv_wzdh_qczj, "field 'tvWzdhQczj'", TextView.class);
    viewTvWzdhQczj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A quick tap on this entry followed by a tap on the back button in the same cycle runs
    // onViewClicked once, for this entry, because the shared debounce gate is closed.
    view = Utils.findRequiredView(source, R.id.tv_wzdh_jd, "field 'tvWzdhJd' and method 'onViewClicked'");
    target.tvWzdhJd = Utils.castView(view, R.id.tv_wzdh_jd, "field 'tvWzdhJd'", TextView.class);
    viewTvWzdhJd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wzdh_tm, "field 'tvWzdhTm' and method 'onViewClicked'");
    target.tvWzdhTm = Utils.castView(view, R.id.tv_wzdh_tm, "field 'tvWzdhTm'", TextView.class);
    viewTvWzdhTm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wzdh_tb, "field 'tvWzdhTb' and method 'onViewClicked'");
    target.tvWzdhTb = Utils.castView(view, R.id.tv_wzdh_tb, "field 'tvWzdhTb'", TextView.class);
    viewTvWzdhTb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // doClick is called from the debouncer's onClick only while clicks are enabled, so overriding
    // onClick instead would bypass the debounce.
    view = Utils.findRequiredView(source, R.id.tv_wzdh_dangdang, "field 'tvWzdhDangdang' and method 'onViewClicked'");
    target.tvWzdhDangdang = Utils.castView(view, R.id.tv_wzdh_dangdang, "field 'tvWzdhDangdang'", TextView.class);
    viewTvWzdhDangdang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wzdh_xm, "field 'tvWzdhXm' and method 'onViewClicked'");
    target.tvWzdhXm = Utils.castView(view, R.id.tv_wzdh_xm, "field 'tvWzdhXm'", TextView.class);
    viewTvWzdhXm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wzdh_jmyp, "field 'tvWzdhJmyp' and method 'onViewClicked'");
    target.tvWzdhJmyp = Utils.castView(view, R.id.tv_wzdh_jmyp, "field 'tvWzdhJmyp'", TextView.class);
    viewTvWzdhJmyp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The cast keeps the static type of the activity field consistent with the lookup.
    // findRequiredView alone returns a plain View.
    view = Utils.findRequiredView(source, R.id.tv_wzdh_wph, "field 'tvWzdhWph' and method 'onViewClicked'");
    target.tvWzdhWph = Utils.castView(view, R.id.tv_wzdh_wph, "field 'tvWzdhWph'", TextView.class);
    viewTvWzdhWph = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wzdh_lrlz, "field 'tvWzdhLrlz' and method 'onViewClicked'");
    target.tvWzdhLrlz = Utils.castView(view, R.id.tv_wzdh_lrlz, "field 'tvWzdhLrlz'", TextView.class);
    viewTvWzdhLrlz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // An IllegalStateException from any lookup here propagates out of the constructor, and the
    // activity's bind call fails at that point.
    view = Utils.findRequiredView(source, R.id.tv_wzdh_sfyx, "field 'tvWzdhSfyx' and method 'onViewClicked'");
    target.tvWzdhSfyx = Utils.castView(view, R.id.tv_wzdh_sfyx, "field 'tvWzdhSfyx'", TextView.class);
    viewTvWzdhSfyx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wzdh_blsh, "field 'tvWzdhBlsh' and method 'onViewClicked'");
    target.tvWzdhBlsh = Utils.castView(view, R.id.tv_wzdh_blsh, "field 'tvWzdhBlsh'", TextView.class);
    viewTvWzdhBlsh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wzdh_ln, "field 'tvWzdhLn' and method 'onViewClicked'");
    target.tvWzdhLn = Utils.castView(view, R.id.tv_wzdh_ln, "field 'tvWzdhLn'", TextView.class);
    viewTvWzdhLn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wzdh_mc, "field 'tvWzdhMc' and method 'onViewClicked'");
    target.tvWzdhMc = Utils.castView(view, R.id.tv_wzdh_mc, "field 'tvWzdhMc'", TextView.class);
    viewTvWzdhMc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wzdh_mkbl, "field 'tvWzdhMkbl' and method 'onViewClicked'");
    target.tvWzdhMkbl = Utils.castView(view, R.id.tv_wzdh_mkbl, "field 'tvWzdhMkbl'", TextView.class);
    viewTvWzdhMkbl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The id, the field and the holder all carry the same literal suffix. Adding a similar entry
    // means copying all three names exactly.
    view = Utils.findRequiredView(source, R.id.tv_wzdh_al1688, "field 'tvWzdhAl1688' and method 'onViewClicked'");
    target.tvWzdhAl1688 = Utils.castView(view, R.id.tv_wzdh_al1688, "field 'tvWzdhAl1688'", TextView.class);
    viewTvWzdhAl1688 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wzdh_hcw, "field 'tvWzdhHcw' and method 'onViewClicked'");
    target.tvWzdhHcw = Utils.castView(view, R.id.tv_wzdh_hcw, "field 'tvWzdhHcw'", TextView.class);
    viewTvWzdhHcw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wzdh_dhw, "field 'tvWzdhDhw' and method 'onViewClicked'");
    target.tvWzdhDhw = Utils.castView(view, R.id.tv_wzdh_dhw, "field 'tvWzdhDhw'", TextView.class);
    viewTvWzdhDhw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wzdh_qnw, "field 'tvWzdhQnw' and method 'onViewClicked'");
    target.tvWzdhQnw = Utils.castView(view, R.id.tv_wzdh_qnw, "field 'tvWzdhQnw'", TextView.class);
    viewTvWzdhQnw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Binding does not read or change text. Labels come from the layout and stay as inflated.
    view = Utils.findRequiredView(source, R.id.tv_wzdh_tn, "field 'tvWzdhTn' and method 'onViewClicked'");
    target.tvWzdhTn = Utils.castView(view, R.id.tv_wzdh_tn, "field 'tvWzdhTn'", TextView.class);
    viewTvWzdhTn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wzdh_xc, "field 'tvWzdhXc' and method 'onViewClicked'");
    target.tvWzdhXc = Utils.castView(view, R.id.tv_wzdh_xc, "field 'tvWzdhXc'", TextView.class);
    viewTvWzdhXc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The listener sees only the view. Any data tied to this entry, such as what to open, has to
    // be derived inside onViewClicked from the view or its id.
    view = Utils.findRequiredView(source, R.id.tv_wzdh_didi, "field 'tvWzdhDidi' and method 'onViewClicked'");
    target.tvWzdhDidi = Utils.castView(view, R.id.tv_wzdh_didi, "field 'tvWzdhDidi'", TextView.class);
    viewTvWzdhDidi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wzdh_rj, "field 'tvWzdhRj' and method 'onViewClicked'");
    target.tvWzdhRj = Utils.castView(view, R.id.tv_wzdh_rj, "field 'tvWzdhRj'", TextView.class);
    viewTvWzdhRj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wzdh_ht, "field 'tvWzdhHt' and method 'onViewClicked'");
    target.tvWzdhHt = Utils.castView(view, R.id.tv_wzdh_ht, "field 'tvWzdhHt'", TextView.class);
    viewTvWzdhHt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The digit right after the prefix is valid in Java names because it is not the first
    // character, so the field, the holder and the id follow the same pattern as the others.
    view = Utils.findRequiredView(source, R.id.tv_wzdh_7t, "field 'tvWzdh7t' and method 'onViewClicked'");
    target.tvWzdh7t = Utils.castView(view, R.id.tv_wzdh_7t, "field 'tvWzdh7t'", TextView.class);
    viewTvWzdh7t = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wzdh_s8, "field 'tvWzdhS8' and method 'onViewClicked'");
    target.tvWzdhS8 = Utils.castView(view, R.id.tv_wzdh_s8, "field 'tvWzdhS8'", TextView.class);
    viewTvWzdhS8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Like the entry above, the suffix is purely numeric. It still maps one to one to an id and a
    // field, with no arithmetic involved.
    view = Utils.findRequiredView(source, R.id.tv_wzdh_58, "field 'tvWzdh58' and method 'onViewClicked'");
    target.tvWzdh58 = Utils.castView(view, R.id.tv_wzdh_58, "field 'tvWzdh58'", TextView.class);
    viewTvWzdh58 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wzdh_gj, "field 'tvWzdhGj' and method 'onViewClicked'");
    target.tvWzdhGj = Utils.castView(view, R.id.tv_wzdh_gj, "field 'tvWzdhGj'", TextView.class);
    viewTvWzdhGj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wzdh_mt, "field 'tvWzdhMt' and method 'onViewClicked'");
    target.tvWzdhMt = Utils.castView(view, R.id.tv_wzdh_mt, "field 'tvWzdhMt'", TextView.class);
    viewTvWzdhMt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The listener holds target, not the binding, so the binding object itself can be collected
    // while the activity keeps the views alive.
    view = Utils.findRequiredView(source, R.id.tv_wzdh_elm, "field 'tvWzdhElm' and method 'onViewClicked'");
    target.tvWzdhElm = Utils.castView(view, R.id.tv_wzdh_elm, "field 'tvWzdhElm'", TextView.class);
    viewTvWzdhElm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wzdh_rl, "field 'tvWzdhRl' and method 'onViewClicked'");
    target.tvWzdhRl = Utils.castView(view, R.id.tv_wzdh_rl, "field 'tvWzdhRl'", TextView.class);
    viewTvWzdhRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wzdh_mls, "field 'tvWzdhMls' and method 'onViewClicked'");
    target.tvWzdhMls = Utils.castView(view, R.id.tv_wzdh_mls, "field 'tvWzdhMls'", TextView.class);
    viewTvWzdhMls = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wzdh_hjzb, "field 'tvWzdhHjzb' and method 'onViewClicked'");
    target.tvWzdhHjzb = Utils.castView(view, R.id.tv_wzdh_hjzb, "field 'tvWzdhHjzb'", TextView.class);
    viewTvWzdhHjzb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // If the layout marks this view as not clickable, calling setOnClickListener on it makes it
    // clickable again, as Android's View does for any listener set.
    view = Utils.findRequiredView(source, R.id.tv_wzdh_ljf, "field 'tvWzdhLjf' and method 'onViewClicked'");
    target.tvWzdhLjf = Utils.castView(view, R.id.tv_wzdh_ljf, "field 'tvWzdhLjf'", TextView.class);
    viewTvWzdhLjf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wzdh_yhcq, "field 'tvWzdhYhcq' and method 'onViewClicked'");
    target.tvWzdhYhcq = Utils.castView(view, R.id.tv_wzdh_yhcq, "field 'tvWzdhYhcq'", TextView.class);
    viewTvWzdhYhcq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wzdh_wyzx, "field 'tvWzdhWyzx' and method 'onViewClicked'");
    target.tvWzdhWyzx = Utils.castView(view, R.id.tv_wzdh_wyzx, "field 'tvWzdhWyzx'", TextView.class);
    viewTvWzdhWyzx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wzdh_cgw, "field 'tvWzdhCgw' and method 'onViewClicked'");
    target.tvWzdhCgw = Utils.castView(view, R.id.tv_wzdh_cgw, "field 'tvWzdhCgw'", TextView.class);
    viewTvWzdhCgw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Every block runs on the thread that calls the constructor. All work is synchronous, so the
    // activity's fields are set by the time the constructor returns.
    view = Utils.findRequiredView(source, R.id.tv_wzdh_hqsb, "field 'tvWzdhHqsb' and method 'onViewClicked'");
    target.tvWzdhHqsb = Utils.castView(view, R.id.tv_wzdh_hqsb, "field 'tvWzdhHqsb'", TextView.class);
    viewTvWzdhHqsb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wzdh_qhrb, "field 'tvWzdhQhrb' and method 'onViewClicked'");
    target.tvWzdhQhrb = Utils.castView(view, R.id.tv_wzdh_qhrb, "field 'tvWzdhQhrb'", TextView.class);
    viewTvWzdhQhrb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wzdh_hmjj, "field 'tvWzdhHmjj' and method 'onViewClicked'");
    target.tvWzdhHmjj = Utils.castView(view, R.id.tv_wzdh_hmjj, "field 'tvWzdhHmjj'", TextView.class);
    viewTvWzdhHmjj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wzdh_qj, "field 'tvWzdhQj' and method 'onViewClicked'");
    target.tvWzdhQj = Utils.castView(view, R.id.tv_wzdh_qj, "field 'tvWzdhQj'", TextView.class);
    viewTvWzdhQj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wzdh_mll, "field 'tvWzdhMll' and method 'onViewClicked'");
    target.tvWzdhMll = Utils.castView(view, R.id.tv_wzdh_mll, "field 'tvWzdhMll'", TextView.class);
    viewTvWzdhMll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wzdh_gm, "field 'tvWzdhGm' and method 'onViewClicked'");
    target.tvWzdhGm = Utils.castView(view, R.id.tv_wzdh_gm, "field 'tvWzdhGm'", TextView.class);
    viewTvWzdhGm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The same four steps again. Altogether the constructor runs 76 lookups, 76 casts and 76
    // listener attachments, one per holder field.
    view = Utils.findRequiredView(source, R.id.tv_wzdh_zl, "field 'tvWzdhZl' and method 'onViewClicked'");
    target.tvWzdhZl = Utils.castView(view, R.id.tv_wzdh_zl, "field 'tvWzdhZl'", TextView.class);
    viewTvWzdhZl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wzdh_mb, "field 'tvWzdhMb' and method 'onViewClicked'");
    target.tvWzdhMb = Utils.castView(view, R.id.tv_wzdh_mb, "field 'tvWzdhMb'", TextView.class);
    viewTvWzdhMb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wzdh_ofo, "field 'tvWzdhOfo' and method 'onViewClicked'");
    target.tvWzdhOfo = Utils.castView(view, R.id.tv_wzdh_ofo, "field 'tvWzdhOfo'", TextView.class);
    viewTvWzdhOfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wzdh_sjjy, "field 'tvWzdhSjjy' and method 'onViewClicked'");
    target.tvWzdhSjjy = Utils.castView(view, R.id.tv_wzdh_sjjy, "field 'tvWzdhSjjy'", TextView.class);
    viewTvWzdhSjjy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wzdh_bh, "field 'tvWzdhBh' and method 'onViewClicked'");
    target.tvWzdhBh = Utils.castView(view, R.id.tv_wzdh_bh, "field 'tvWzdhBh'", TextView.class);
    viewTvWzdhBh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wzdh_ys, "field 'tvWzdhYs' and method 'onViewClicked'");
    target.tvWzdhYs = Utils.castView(view, R.id.tv_wzdh_ys, "field 'tvWzdhYs'", TextView.class);
    viewTvWzdhYs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Holder and activity field refer to the same instance. Replacing the activity's field later
    // does not move the listener, which stays on the view held here.
    view = Utils.findRequiredView(source, R.id.tv_wzdh_yk, "field 'tvWzdhYk' and method 'onViewClicked'");
    target.tvWzdhYk = Utils.castView(view, R.id.tv_wzdh_yk, "field 'tvWzdhYk'", TextView.class);
    viewTvWzdhYk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wzdh_music, "field 'tvWzdhMusic' and method 'onViewClicked'");
    target.tvWzdhMusic = Utils.castView(view, R.id.tv_wzdh_music, "field 'tvWzdhMusic'", TextView.class);
    viewTvWzdhMusic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wzdh_xq, "field 'tvWzdhXq' and method 'onViewClicked'");
    target.tvWzdhXq = Utils.castView(view, R.id.tv_wzdh_xq, "field 'tvWzdhXq'", TextView.class);
    viewTvWzdhXq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wzdh_cctv, "field 'tvWzdhCctv' and method 'onViewClicked'");
    target.tvWzdhCctv = Utils.castView(view, R.id.tv_wzdh_cctv, "field 'tvWzdhCctv'", TextView.class);
    viewTvWzdhCctv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wzdh_wx, "field 'tvWzdhWx' and method 'onViewClicked'");
    target.tvWzdhWx = Utils.castView(view, R.id.tv_wzdh_wx, "field 'tvWzdhWx'", TextView.class);
    viewTvWzdhWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wzdh_tq, "field 'tvWzdhTq' and method 'onViewClicked'");
    target.tvWzdhTq = Utils.castView(view, R.id.tv_wzdh_tq, "field 'tvWzdhTq'", TextView.class);
    viewTvWzdhTq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A view removed from the window after binding keeps its listener and stays referenced by both
    // fields until unbind runs.
    view = Utils.findRequiredView(source, R.id.tv_wzdh_ty, "field 'tvWzdhTy' and method 'onViewClicked'");
    target.tvWzdhTy = Utils.castView(view, R.id.tv_wzdh_ty, "field 'tvWzdhTy'", TextView.class);
    viewTvWzdhTy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wzdh_kd, "field 'tvWzdhKd' and method 'onViewClicked'");
    target.tvWzdhKd = Utils.castView(view, R.id.tv_wzdh_kd, "field 'tvWzdhKd'", TextView.class);
    viewTvWzdhKd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wzdh_zd, "field 'tvWzdhZd' and method 'onViewClicked'");
    target.tvWzdhZd = Utils.castView(view, R.id.tv_wzdh_zd, "field 'tvWzdhZd'", TextView.class);
    viewTvWzdhZd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wzdh_wnc, "field 'tvWzdhWnc' and method 'onViewClicked'");
    target.tvWzdhWnc = Utils.castView(view, R.id.tv_wzdh_wnc, "field 'tvWzdhWnc'", TextView.class);
    viewTvWzdhWnc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wzdh_nfzm, "field 'tvWzdhNfzm' and method 'onViewClicked'");
    target.tvWzdhNfzm = Utils.castView(view, R.id.tv_wzdh_nfzm, "field 'tvWzdhNfzm'", TextView.class);
    viewTvWzdhNfzm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wzdh_za, "field 'tvWzdhZa' and method 'onViewClicked'");
    target.tvWzdhZa = Utils.castView(view, R.id.tv_wzdh_za, "field 'tvWzdhZa'", TextView.class);
    viewTvWzdhZa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Final block. After it the constructor returns, and the binding is complete only if all 76
    // lookups and casts succeeded.
    view = Utils.findRequiredView(source, R.id.tv_wzdh_aqgy, "field 'tvWzdhAqgy' and method 'onViewClicked'");
    target.tvWzdhAqgy = Utils.castView(view, R.id.tv_wzdh_aqgy, "field 'tvWzdhAqgy'", TextView.class);
    viewTvWzdhAqgy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the rest of the method can clear this.target first and still reach the
    // activity's fields.
    WangzhiDaohang target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so that if a later line throws, retrying fails at the check
    // above instead of running the teardown halfway again.
    this.target = null;

    // Nulling the activity's view fields drops its references to the view tree. Any later use of
    // these fields inside the activity hits null, so unbind belongs at the end of the activity's
    // use of its views.
    target.ibWangzhidaohangBack = null;
    target.tvWzdhXhs = null;
    target.tvWzdhCkxx = null;
    target.tvWzdhZhjs = null;
    target.tvWzdhFh = null;
    target.tvWzdhSh = null;
    target.tvWzdhZgjj = null;
    target.tvWzdhMrcj = null;
    target.tvWzdhDfcf = null;
    target.tvWzdhZczx = null;
    target.tvWzdhJyd = null;
    target.tvWzdhLjs = null;
    target.tvWzdhR360 = null;
    target.tvWzdhSmpp = null;
    target.tvWzdhFtx = null;
    target.tvWzdhQczj = null;
    target.tvWzdhJd = null;
    target.tvWzdhTm = null;
    target.tvWzdhTb = null;
    target.tvWzdhDangdang = null;
    target.tvWzdhXm = null;
    target.tvWzdhJmyp = null;
    target.tvWzdhWph = null;
    target.tvWzdhLrlz = null;
    target.tvWzdhSfyx = null;
    target.tvWzdhBlsh = null;
    target.tvWzdhLn = null;
    target.tvWzdhMc = null;
    target.tvWzdhMkbl = null;
    target.tvWzdhAl1688 = null;
    target.tvWzdhHcw = null;
    target.tvWzdhDhw = null;
    target.tvWzdhQnw = null;
    target.tvWzdhTn = null;
    target.tvWzdhXc = null;
    target.tvWzdhDidi = null;
    target.tvWzdhRj = null;
    target.tvWzdhHt = null;
    // The numeric-suffix fields are cleared like all the others. The order follows the declaration
    // list, not any grouping by type.
    target.tvWzdh7t = null;
    target.tvWzdhS8 = null;
    target.tvWzdh58 = null;
    target.tvWzdhGj = null;
    target.tvWzdhMt = null;
    target.tvWzdhElm = null;
    target.tvWzdhRl = null;
    target.tvWzdhMls = null;
    target.tvWzdhHjzb = null;
    target.tvWzdhLjf = null;
    target.tvWzdhYhcq = null;
    target.tvWzdhWyzx = null;
    target.tvWzdhCgw = null;
    target.tvWzdhHqsb = null;
    target.tvWzdhQhrb = null;
    target.tvWzdhHmjj = null;
    target.tvWzdhQj = null;
    target.tvWzdhMll = null;
    target.tvWzdhGm = null;
    target.tvWzdhZl = null;
    target.tvWzdhMb = null;
    target.tvWzdhOfo = null;
    target.tvWzdhSjjy = null;
    target.tvWzdhBh = null;
    target.tvWzdhYs = null;
    target.tvWzdhYk = null;
    target.tvWzdhMusic = null;
    target.tvWzdhXq = null;
    target.tvWzdhCctv = null;
    target.tvWzdhWx = null;
    target.tvWzdhTq = null;
    target.tvWzdhTy = null;
    target.tvWzdhKd = null;
    target.tvWzdhZd = null;
    target.tvWzdhWnc = null;
    target.tvWzdhNfzm = null;
    target.tvWzdhZa = null;
    // All 76 activity fields are now null. The views themselves are still reachable through the
    // holders below until their listeners are removed.
    target.tvWzdhAqgy = null;

    // Removing the listener breaks the link from the view to the activity that the listener
    // captured. This has to happen before the holder is nulled, because the holder is the only
    // remaining handle on the view.
    viewIbWangzhidaohangBack.setOnClickListener(null);
    viewIbWangzhidaohangBack = null;
    // Each view gets the same two steps, detach then forget. Skipping the detach would leave a
    // live debounced listener that still calls onViewClicked on an unbound activity.
    viewTvWzdhXhs.setOnClickListener(null);
    viewTvWzdhXhs = null;
    viewTvWzdhCkxx.setOnClickListener(null);
    viewTvWzdhCkxx = null;
    viewTvWzdhZhjs.setOnClickListener(null);
    viewTvWzdhZhjs = null;
    viewTvWzdhFh.setOnClickListener(null);
    viewTvWzdhFh = null;
    viewTvWzdhSh.setOnClickListener(null);
    viewTvWzdhSh = null;
    viewTvWzdhZgjj.setOnClickListener(null);
    viewTvWzdhZgjj = null;
    viewTvWzdhMrcj.setOnClickListener(null);
    viewTvWzdhMrcj = null;
    viewTvWzdhDfcf.setOnClickListener(null);
    viewTvWzdhDfcf = null;
    viewTvWzdhZczx.setOnClickListener(null);
    viewTvWzdhZczx = null;
    viewTvWzdhJyd.setOnClickListener(null);
    viewTvWzdhJyd = null;
    viewTvWzdhLjs.setOnClickListener(null);
    viewTvWzdhLjs = null;
    viewTvWzdhR360.setOnClickListener(null);
    viewTvWzdhR360 = null;
    viewTvWzdhSmpp.setOnClickListener(null);
    viewTvWzdhSmpp = null;
    viewTvWzdhFtx.setOnClickListener(null);
    viewTvWzdhFtx = null;
    viewTvWzdhQczj.setOnClickListener(null);
    viewTvWzdhQczj = null;
    viewTvWzdhJd.setOnClickListener(null);
    viewTvWzdhJd = null;
    viewTvWzdhTm.setOnClickListener(null);
    viewTvWzdhTm = null;
    viewTvWzdhTb.setOnClickListener(null);
    viewTvWzdhTb = null;
    viewTvWzdhDangdang.setOnClickListener(null);
    viewTvWzdhDangdang = null;
    viewTvWzdhXm.setOnClickListener(null);
    viewTvWzdhXm = null;
    viewTvWzdhJmyp.setOnClickListener(null);
    viewTvWzdhJmyp = null;
    viewTvWzdhWph.setOnClickListener(null);
    viewTvWzdhWph = null;
    viewTvWzdhLrlz.setOnClickListener(null);
    viewTvWzdhLrlz = null;
    viewTvWzdhSfyx.setOnClickListener(null);
    viewTvWzdhSfyx = null;
    viewTvWzdhBlsh.setOnClickListener(null);
    viewTvWzdhBlsh = null;
    viewTvWzdhLn.setOnClickListener(null);
    viewTvWzdhLn = null;
    viewTvWzdhMc.setOnClickListener(null);
    viewTvWzdhMc = null;
    viewTvWzdhMkbl.setOnClickListener(null);
    viewTvWzdhMkbl = null;
    viewTvWzdhAl1688.setOnClickListener(null);
    viewTvWzdhAl1688 = null;
    viewTvWzdhHcw.setOnClickListener(null);
    viewTvWzdhHcw = null;
    viewTvWzdhDhw.setOnClickListener(null);
    viewTvWzdhDhw = null;
    viewTvWzdhQnw.setOnClickListener(null);
    viewTvWzdhQnw = null;
    viewTvWzdhTn.setOnClickListener(null);
    viewTvWzdhTn = null;
    viewTvWzdhXc.setOnClickListener(null);
    viewTvWzdhXc = null;
    viewTvWzdhDidi.setOnClickListener(null);
    viewTvWzdhDidi = null;
    viewTvWzdhRj.setOnClickListener(null);
    viewTvWzdhRj = null;
    viewTvWzdhHt.setOnClickListener(null);
    viewTvWzdhHt = null;
    // After this pair, clicks on the view do nothing through this binding, because no listener is
    // left on it.
    viewTvWzdh7t.setOnClickListener(null);
    viewTvWzdh7t = null;
    viewTvWzdhS8.setOnClickListener(null);
    viewTvWzdhS8 = null;
    viewTvWzdh58.setOnClickListener(null);
    viewTvWzdh58 = null;
    viewTvWzdhGj.setOnClickListener(null);
    viewTvWzdhGj = null;
    viewTvWzdhMt.setOnClickListener(null);
    viewTvWzdhMt = null;
    viewTvWzdhElm.setOnClickListener(null);
    viewTvWzdhElm = null;
    viewTvWzdhRl.setOnClickListener(null);
    viewTvWzdhRl = null;
    viewTvWzdhMls.setOnClickListener(null);
    viewTvWzdhMls = null;
    viewTvWzdhHjzb.setOnClickListener(null);
    viewTvWzdhHjzb = null;
    viewTvWzdhLjf.setOnClickListener(null);
    viewTvWzdhLjf = null;
    viewTvWzdhYhcq.setOnClickListener(null);
    viewTvWzdhYhcq = null;
    viewTvWzdhWyzx.setOnClickListener(null);
    viewTvWzdhWyzx = null;
    viewTvWzdhCgw.setOnClickListener(null);
    viewTvWzdhCgw = null;
    viewTvWzdhHqsb.setOnClickListener(null);
    viewTvWzdhHqsb = null;
    viewTvWzdhQhrb.setOnClickListener(null);
    viewTvWzdhQhrb = null;
    viewTvWzdhHmjj.setOnClickListener(null);
    viewTvWzdhHmjj = null;
    viewTvWzdhQj.setOnClickListener(null);
    viewTvWzdhQj = null;
    viewTvWzdhMll.setOnClickListener(null);
    viewTvWzdhMll = null;
    viewTvWzdhGm.setOnClickListener(null);
    viewTvWzdhGm = null;
    viewTvWzdhZl.setOnClickListener(null);
    viewTvWzdhZl = null;
    viewTvWzdhMb.setOnClickListener(null);
    viewTvWzdhMb = null;
    viewTvWzdhOfo.setOnClickListener(null);
    viewTvWzdhOfo = null;
    viewTvWzdhSjjy.setOnClickListener(null);
    viewTvWzdhSjjy = null;
    viewTvWzdhBh.setOnClickListener(null);
    viewTvWzdhBh = null;
    viewTvWzdhYs.setOnClickListener(null);
    viewTvWzdhYs = null;
    viewTvWzdhYk.setOnClickListener(null);
    viewTvWzdhYk = null;
    viewTvWzdhMusic.setOnClickListener(null);
    viewTvWzdhMusic = null;
    viewTvWzdhXq.setOnClickListener(null);
    viewTvWzdhXq = null;
    viewTvWzdhCctv.setOnClickListener(null);
    viewTvWzdhCctv = null;
    viewTvWzdhWx.setOnClickListener(null);
    viewTvWzdhWx = null;
    viewTvWzdhTq.setOnClickListener(null);
    viewTvWzdhTq = null;
    viewTvWzdhTy.setOnClickListener(null);
    viewTvWzdhTy = null;
    viewTvWzdhKd.setOnClickListener(null);
    viewTvWzdhKd = null;
    viewTvWzdhZd.setOnClickListener(null);
    viewTvWzdhZd = null;
    viewTvWzdhWnc.setOnClickListener(null);
    viewTvWzdhWnc = null;
    viewTvWzdhNfzm.setOnClickListener(null);
    viewTvWzdhNfzm = null;
    viewTvWzdhZa.setOnClickListener(null);
    viewTvWzdhZa = null;
    // Last pair. When unbind returns, the binding holds no views and no target, and the 76
    // listeners have been removed.
    viewTvWzdhAqgy.setOnClickListener(null);
    viewTvWzdhAqgy = null;
  }
}
