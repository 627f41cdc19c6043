/*
 * Looks up RegistActivity's views under a root view, assigns 46 of them to the activity's fields,
 * and gives 44 a debouncing click listener that calls the activity's single onViewClicked(View).
 * tab_regist, ll_isshow and pop_layout are assigned without a listener, while
 * tv_regist_yinsizhengce gets a listener but no field. Each clickable view is also kept in a field
 * here, because unbind needs it to remove the listener after the activity's fields are cleared. A
 * missing id or a mismatched view type throws during construction, and unbind can run only once.
 */
package net.t1234.tbo2.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import com.androidkun.xtablayout.XTabLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.t1234.tbo2.R;

/**
 * Binds the views of RegistActivity's layout to its fields and routes their clicks to its handlers.
 */
public class RegistActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, where the null check depends on it; the
   * listeners capture the constructor's parameter instead of this field, so they keep calling the
   * activity until they are detached.
   */
  private RegistActivity target;

  /**
   * Each View field below keeps one clickable view only so that unbind can take its listener off;
   * each holds the same object as the matching activity field, except the last, which has no
   * activity field.
   */
  private View viewEtRegistUserphone;
  private View viewIvRegistUserphoneIcon;
  private View viewIvRegistUserphoneDel;
  private View viewLlRegistUserphone;
  private View viewEtRegistCode;
  private View viewIvRegistCodeIcon;
  private View viewIvRegistCodeDel;
  private View viewLlRegistCode;
  private View viewIvRegistPasswordIcon;
  private View viewEtRegistPassword;
  private View viewIvRegistPasswordDel;
  private View viewLlRegistPassword;
  private View viewIbChooseusertype;
  private View viewIvRegistChooseusertype;
  private View viewTvRegistChooseusertype;
  private View viewIvRegistChooseusertypeDel;
  private View viewLlRegistChooseusertype;
  private View viewBtRegistSubmit;
  private View viewRegistGetcode;
  private View viewRegistIbBack;
  private View viewTvRegistYonghuxieyi;
  private View viewEtRegistCheckpassword;
  private View viewIvRegistCheckpasswordIcon;
  private View viewIvRegistCheckpasswordDel;
  private View viewLlRegistCheckpassword;
  /**
   * The nine rb_usertype_N radio buttons and their ll_btnN containers are stored in pairs, and
   * unbind releases them in the same pair order.
   */
  private View viewRbUsertype1;
  private View viewLlBtn1;
  private View viewRbUsertype2;
  private View viewLlBtn2;
  private View viewRbUsertype3;
  private View viewLlBtn3;
  private View viewRbUsertype4;
  private View viewLlBtn4;
  private View viewRbUsertype5;
  private View viewLlBtn5;
  private View viewRbUsertype6;
  private View viewLlBtn6;
  private View viewRbUsertype7;
  private View viewLlBtn7;
  private View viewRbUsertype8;
  private View viewLlBtn8;
  private View viewRbUsertype9;
  private View viewLlBtn9;
  /**
   * The only reference kept to tv_regist_yinsizhengce; no activity field is assigned for it.
   */
  private View viewTvRegistYinsizhengce;

  @UiThread
  public RegistActivity_ViewBinding(RegistActivity target) {
    // The decor view is the window's root, so the lookups reach every view of the content layout
    // once it has been set; calling this earlier makes the first lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Marked UiThread because it reads views and attaches listeners; target is final so that each
   * anonymous listener can capture it.
   */
  @UiThread
  public RegistActivity_ViewBinding(final RegistActivity target, View source) {
    // If a lookup below throws partway, the activity fields assigned so far stay set and no
    // Unbinder comes back to clear them.
    this.target = target;

    // view is reused for each clickable lookup: found as a plain View, cast into the activity's
    // field, saved in this binding, then given its listener.
    View view;
    // The quoted text is used only in the exception message when the id is missing, naming the
    // field and the handler that need it.
    view = Utils.findRequiredView(source, R.id.et_regist_userphone, "field 'etRegistUserphone' and method 'onViewClicked'");
    // castView throws IllegalStateException when the found view is not an EditText, so a change of
    // widget type in the layout shows up at binding time.
    target.etRegistUserphone = Utils.castView(view, R.id.et_regist_userphone, "field 'etRegistUserphone'", EditText.class);
    viewEtRegistUserphone = view;
    // A DebouncingOnClickListener ignores clicks that arrive in the same frame as an earlier one
    // on any view that uses it, so a fast double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this binding calls this one method, so the handler can tell the
        // sources apart only by the View passed in.
        target.onViewClicked(p0);
      }
    });
    // The icon next to the phone field is clickable on its own, so a tap on it reaches the handler
    // with the icon's view and not the edit text's.
    view = Utils.findRequiredView(source, R.id.iv_regist_userphone_icon, "field 'ivRegistUserphoneIcon' and method 'onViewClicked'");
    target.ivRegistUserphoneIcon = Utils.castView(view, R.id.iv_regist_userphone_icon, "field 'ivRegistUserphoneIcon'", ImageView.class);
    viewIvRegistUserphoneIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_regist_userphone_del, "field 'ivRegistUserphoneDel' and method 'onViewClicked'");
    target.ivRegistUserphoneDel = Utils.castView(view, R.id.iv_regist_userphone_del, "field 'ivRegistUserphoneDel'", ImageView.class);
    viewIvRegistUserphoneDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The container is clickable as well as its children, so taps on the row and on each child all
    // arrive at the same handler, each with its own view.
    view = Utils.findRequiredView(source, R.id.ll_regist_userphone, "field 'llRegistUserphone' and method 'onViewClicked'");
    target.llRegistUserphone = Utils.castView(view, R.id.ll_regist_userphone, "field 'llRegistUserphone'", LinearLayout.class);
    viewLlRegistUserphone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The code row repeats the phone row's four bindings: edit text, icon, delete icon and
    // container, each with a listener.
    view = Utils.findRequiredView(source, R.id.et_regist_code, "field 'etRegistCode' and method 'onViewClicked'");
    target.etRegistCode = Utils.castView(view, R.id.et_regist_code, "field 'etRegistCode'", EditText.class);
    viewEtRegistCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_regist_code_icon, "field 'ivRegistCodeIcon' and method 'onViewClicked'");
    target.ivRegistCodeIcon = Utils.castView(view, R.id.iv_regist_code_icon, "field 'ivRegistCodeIcon'", ImageView.class);
    viewIvRegistCodeIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_regist_code_del, "field 'ivRegistCodeDel' and method 'onViewClicked'");
    target.ivRegistCodeDel = Utils.castView(view, R.id.iv_regist_code_del, "field 'ivRegistCodeDel'", ImageView.class);
    viewIvRegistCodeDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_regist_code, "field 'llRegistCode' and method 'onViewClicked'");
    target.llRegistCode = Utils.castView(view, R.id.ll_regist_code, "field 'llRegistCode'", LinearLayout.class);
    viewLlRegistCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // In the password row the icon is bound before the edit text, unlike the phone and code rows;
    // this changes only the order of lookups, not which fields end up set.
    view = Utils.findRequiredView(source, R.id.iv_regist_password_icon, "field 'ivRegistPasswordIcon' and method 'onViewClicked'");
    target.ivRegistPasswordIcon = Utils.castView(view, R.id.iv_regist_password_icon, "field 'ivRegistPasswordIcon'", ImageView.class);
    viewIvRegistPasswordIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_regist_password, "field 'etRegistPassword' and method 'onViewClicked'");
    target.etRegistPassword = Utils.castView(view, R.id.et_regist_password, "field 'etRegistPassword'", EditText.class);
    viewEtRegistPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_regist_password_del, "field 'ivRegistPasswordDel' and method 'onViewClicked'");
    target.ivRegistPasswordDel = Utils.castView(view, R.id.iv_regist_password_del, "field 'ivRegistPasswordDel'", ImageView.class);
    viewIvRegistPasswordDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_regist_password, "field 'llRegistPassword' and method 'onViewClicked'");
    target.llRegistPassword = Utils.castView(view, R.id.ll_regist_password, "field 'llRegistPassword'", LinearLayout.class);
    viewLlRegistPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The five views around the user-type choice, from ib_chooseusertype to the
    // ll_regist_chooseusertype container, are all clickable and all call the same handler.
    view = Utils.findRequiredView(source, R.id.ib_chooseusertype, "field 'ibChooseusertype' and method 'onViewClicked'");
    target.ibChooseusertype = Utils.castView(view, R.id.ib_chooseusertype, "field 'ibChooseusertype'", ImageButton.class);
    viewIbChooseusertype = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_regist_chooseusertype, "field 'ivRegistChooseusertype' and method 'onViewClicked'");
    target.ivRegistChooseusertype = Utils.castView(view, R.id.iv_regist_chooseusertype, "field 'ivRegistChooseusertype'", ImageView.class);
    viewIvRegistChooseusertype = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_regist_chooseusertype, "field 'tvRegistChooseusertype' and method 'onViewClicked'");
    target.tvRegistChooseusertype = Utils.castView(view, R.id.tv_regist_chooseusertype, "field 'tvRegistChooseusertype'", TextView.class);
    viewTvRegistChooseusertype = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_regist_chooseusertype_del, "field 'ivRegistChooseusertypeDel' and method 'onViewClicked'");
    target.ivRegistChooseusertypeDel = Utils.castView(view, R.id.iv_regist_chooseusertype_del, "field 'ivRegistChooseusertypeDel'", ImageView.class);
    viewIvRegistChooseusertypeDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_regist_chooseusertype, "field 'llRegistChooseusertype' and method 'onViewClicked'");
    target.llRegistChooseusertype = Utils.castView(view, R.id.ll_regist_chooseusertype, "field 'llRegistChooseusertype'", LinearLayout.class);
    viewLlRegistChooseusertype = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit, get-code and back lookups cast to Button, Button and ImageButton, so those ids
    // must be those widget types in the layout or binding throws.
    view = Utils.findRequiredView(source, R.id.bt_regist_submit, "field 'btRegistSubmit' and method 'onViewClicked'");
    target.btRegistSubmit = Utils.castView(view, R.id.bt_regist_submit, "field 'btRegistSubmit'", Button.class);
    viewBtRegistSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.regist_getcode, "field 'registGetcode' and method 'onViewClicked'");
    target.registGetcode = Utils.castView(view, R.id.regist_getcode, "field 'registGetcode'", Button.class);
    viewRegistGetcode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.regist_ib_back, "field 'registIbBack' and method 'onViewClicked'");
    target.registIbBack = Utils.castView(view, R.id.regist_ib_back, "field 'registIbBack'", ImageButton.class);
    viewRegistIbBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_regist_yonghuxieyi is bound as a TextView with a listener, so the handler also receives
    // taps on plain text here.
    view = Utils.findRequiredView(source, R.id.tv_regist_yonghuxieyi, "field 'tvRegistYonghuxieyi' and method 'onViewClicked'");
    target.tvRegistYonghuxieyi = Utils.castView(view, R.id.tv_regist_yonghuxieyi, "field 'tvRegistYonghuxieyi'", TextView.class);
    viewTvRegistYonghuxieyi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views are only assigned, so taps on them never reach onViewClicked; tabRegist
    // must be an XTabLayout from the xtablayout library.
    target.tabRegist = Utils.findRequiredViewAsType(source, R.id.tab_regist, "field 'tabRegist'", XTabLayout.class);
    target.llIsshow = Utils.findRequiredViewAsType(source, R.id.ll_isshow, "field 'llIsshow'", LinearLayout.class);
    target.popLayout = Utils.findRequiredViewAsType(source, R.id.pop_layout, "field 'popLayout'", LinearLayout.class);
    // The check-password row comes after the views without listeners but binds the same four kinds
    // of view as the password row.
    view = Utils.findRequiredView(source, R.id.et_regist_checkpassword, "field 'etRegistCheckpassword' and method 'onViewClicked'");
    target.etRegistCheckpassword = Utils.castView(view, R.id.et_regist_checkpassword, "field 'etRegistCheckpassword'", EditText.class);
    viewEtRegistCheckpassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_regist_checkpassword_icon, "field 'ivRegistCheckpasswordIcon' and method 'onViewClicked'");
    target.ivRegistCheckpasswordIcon = Utils.castView(view, R.id.iv_regist_checkpassword_icon, "field 'ivRegistCheckpasswordIcon'", ImageView.class);
    viewIvRegistCheckpasswordIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_regist_checkpassword_del, "field 'ivRegistCheckpasswordDel' and method 'onViewClicked'");
    target.ivRegistCheckpasswordDel = Utils.castView(view, R.id.iv_regist_checkpassword_del, "field 'ivRegistCheckpasswordDel'", ImageView.class);
    viewIvRegistCheckpasswordDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_regist_checkpassword, "field 'llRegistCheckpassword' and method 'onViewClicked'");
    target.llRegistCheckpassword = Utils.castView(view, R.id.ll_regist_checkpassword, "field 'llRegistCheckpassword'", LinearLayout.class);
    viewLlRegistCheckpassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rb_usertype_N and ll_btnN are bound as pairs for N from 1 to 9, both clickable, so the radio
    // button and its container each report their own view to the handler.
    view = Utils.findRequiredView(source, R.id.rb_usertype_1, "field 'rbUsertype1' and method 'onViewClicked'");
    target.rbUsertype1 = Utils.castView(view, R.id.rb_usertype_1, "field 'rbUsertype1'", RadioButton.class);
    viewRbUsertype1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both views of a pair have their own listener, so one tap raises one handler call, with
    // whichever of the two views received the tap.
    view = Utils.findRequiredView(source, R.id.ll_btn1, "field 'llBtn1' and method 'onViewClicked'");
    target.llBtn1 = Utils.castView(view, R.id.ll_btn1, "field 'llBtn1'", LinearLayout.class);
    viewLlBtn1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_usertype_2, "field 'rbUsertype2' and method 'onViewClicked'");
    target.rbUsertype2 = Utils.castView(view, R.id.rb_usertype_2, "field 'rbUsertype2'", RadioButton.class);
    viewRbUsertype2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_btn2, "field 'llBtn2' and method 'onViewClicked'");
    target.llBtn2 = Utils.castView(view, R.id.ll_btn2, "field 'llBtn2'", LinearLayout.class);
    viewLlBtn2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_usertype_3, "field 'rbUsertype3' and method 'onViewClicked'");
    target.rbUsertype3 = Utils.castView(view, R.id.rb_usertype_3, "field 'rbUsertype3'", RadioButton.class);
    viewRbUsertype3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_btn3, "field 'llBtn3' and method 'onViewClicked'");
    target.llBtn3 = Utils.castView(view, R.id.ll_btn3, "field 'llBtn3'", LinearLayout.class);
    viewLlBtn3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_usertype_4, "field 'rbUsertype4' and method 'onViewClicked'");
    target.rbUsertype4 = Utils.castView(view, R.id.rb_usertype_4, "field 'rbUsertype4'", RadioButton.class);
    viewRbUsertype4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_btn4, "field 'llBtn4' and method 'onViewClicked'");
    target.llBtn4 = Utils.castView(view, R.id.ll_btn4, "field 'llBtn4'", LinearLayout.class);
    viewLlBtn4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_usertype_5, "field 'rbUsertype5' and method 'onViewClicked'");
    target.rbUsertype5 = Utils.castView(view, R.id.rb_usertype_5, "field 'rbUsertype5'", RadioButton.class);
    viewRbUsertype5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_btn5, "field 'llBtn5' and method 'onViewClicked'");
    target.llBtn5 = Utils.castView(view, R.id.ll_btn5, "field 'llBtn5'", LinearLayout.class);
    viewLlBtn5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_usertype_6, "field 'rbUsertype6' and method 'onViewClicked'");
    target.rbUsertype6 = Utils.castView(view, R.id.rb_usertype_6, "field 'rbUsertype6'", RadioButton.class);
    viewRbUsertype6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_btn6, "field 'llBtn6' and method 'onViewClicked'");
    target.llBtn6 = Utils.castView(view, R.id.ll_btn6, "field 'llBtn6'", LinearLayout.class);
    viewLlBtn6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_usertype_7, "field 'rbUsertype7' and method 'onViewClicked'");
    target.rbUsertype7 = Utils.castView(view, R.id.rb_usertype_7, "field 'rbUsertype7'", RadioButton.class);
    viewRbUsertype7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_btn7, "field 'llBtn7' and method 'onViewClicked'");
    target.llBtn7 = Utils.castView(view, R.id.ll_btn7, "field 'llBtn7'", LinearLayout.class);
    viewLlBtn7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_usertype_8, "field 'rbUsertype8' and method 'onViewClicked'");
    target.rbUsertype8 = Utils.castView(view, R.id.rb_usertype_8, "field 'rbUsertype8'", RadioButton.class);
    viewRbUsertype8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_btn8, "field 'llBtn8' and method 'onViewClicked'");
    target.llBtn8 = Utils.castView(view, R.id.ll_btn8, "field 'llBtn8'", LinearLayout.class);
    viewLlBtn8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The ninth pair closes the user-type block; another pair would need a field, a lookup, a
    // listener and two unbind lines for each of its views.
    view = Utils.findRequiredView(source, R.id.rb_usertype_9, "field 'rbUsertype9' and method 'onViewClicked'");
    target.rbUsertype9 = Utils.castView(view, R.id.rb_usertype_9, "field 'rbUsertype9'", RadioButton.class);
    viewRbUsertype9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_btn9, "field 'llBtn9' and method 'onViewClicked'");
    target.llBtn9 = Utils.castView(view, R.id.ll_btn9, "field 'llBtn9'", LinearLayout.class);
    viewLlBtn9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a listener is set here: the description names just the method, and no activity field
    // receives this view, so unbind has no activity field to clear for it.
    view = Utils.findRequiredView(source, R.id.tv_regist_yinsizhengce, "method 'onViewClicked'");
    viewTvRegistYinsizhengce = view;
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
    // Copying and then nulling this.target first means a repeated call hits the null check and
    // throws IllegalStateException without touching the views again.
    RegistActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 46 activity fields assigned in the constructor are reset here, so the activity must not
    // use them after unbind returns.
    target.etRegistUserphone = null;
    target.ivRegistUserphoneIcon = null;
    target.ivRegistUserphoneDel = null;
    target.llRegistUserphone = null;
    target.etRegistCode = null;
    target.ivRegistCodeIcon = null;
    target.ivRegistCodeDel = null;
    target.llRegistCode = null;
    target.ivRegistPasswordIcon = null;
    target.etRegistPassword = null;
    target.ivRegistPasswordDel = null;
    target.llRegistPassword = null;
    target.ibChooseusertype = null;
    target.ivRegistChooseusertype = null;
    target.tvRegistChooseusertype = null;
    target.ivRegistChooseusertypeDel = null;
    target.llRegistChooseusertype = null;
    target.btRegistSubmit = null;
    target.registGetcode = null;
    target.registIbBack = null;
    target.tvRegistYonghuxieyi = null;
    // tabRegist, llIsshow and popLayout have no listener, so clearing the activity field is all
    // the cleanup they get.
    target.tabRegist = null;
    target.llIsshow = null;
    target.popLayout = null;
    target.etRegistCheckpassword = null;
    target.ivRegistCheckpasswordIcon = null;
    target.ivRegistCheckpasswordDel = null;
    target.llRegistCheckpassword = null;
    target.rbUsertype1 = null;
    target.llBtn1 = null;
    target.rbUsertype2 = null;
    target.llBtn2 = null;
    target.rbUsertype3 = null;
    target.llBtn3 = null;
    target.rbUsertype4 = null;
    target.llBtn4 = null;
    target.rbUsertype5 = null;
    target.llBtn5 = null;
    target.rbUsertype6 = null;
    target.llBtn6 = null;
    target.rbUsertype7 = null;
    target.llBtn7 = null;
    target.rbUsertype8 = null;
    target.llBtn8 = null;
    target.rbUsertype9 = null;
    target.llBtn9 = null;
    // Each stored view gets a null listener before its reference is dropped; the old listeners
    // hold the activity, so detaching them stops the views from keeping it reachable.
    viewEtRegistUserphone.setOnClickListener(null);
    viewEtRegistUserphone = null;
    viewIvRegistUserphoneIcon.setOnClickListener(null);
    viewIvRegistUserphoneIcon = null;
    viewIvRegistUserphoneDel.setOnClickListener(null);
    viewIvRegistUserphoneDel = null;
    viewLlRegistUserphone.setOnClickListener(null);
    viewLlRegistUserphone = null;
    viewEtRegistCode.setOnClickListener(null);
    viewEtRegistCode = null;
    viewIvRegistCodeIcon.setOnClickListener(null);
    viewIvRegistCodeIcon = null;
    viewIvRegistCodeDel.setOnClickListener(null);
    viewIvRegistCodeDel = null;
    viewLlRegistCode.setOnClickListener(null);
    viewLlRegistCode = null;
    viewIvRegistPasswordIcon.setOnClickListener(null);
    viewIvRegistPasswordIcon = null;
    viewEtRegistPassword.setOnClickListener(null);
    viewEtRegistPassword = null;
    viewIvRegistPasswordDel.setOnClickListener(null);
    viewIvRegistPasswordDel = null;
    viewLlRegistPassword.setOnClickListener(null);
    viewLlRegistPassword = null;
    viewIbChooseusertype.setOnClickListener(null);
    viewIbChooseusertype = null;
    viewIvRegistChooseusertype.setOnClickListener(null);
    viewIvRegistChooseusertype = null;
    viewTvRegistChooseusertype.setOnClickListener(null);
    viewTvRegistChooseusertype = null;
    viewIvRegistChooseusertypeDel.setOnClickListener(null);
    viewIvRegistChooseusertypeDel = null;
    viewLlRegistChooseusertype.setOnClickListener(null);
    viewLlRegistChooseusertype = null;
    viewBtRegistSubmit.setOnClickListener(null);
    viewBtRegistSubmit = null;
    viewRegistGetcode.setOnClickListener(null);
    viewRegistGetcode = null;
    viewRegistIbBack.setOnClickListener(null);
    viewRegistIbBack = null;
    viewTvRegistYonghuxieyi.setOnClickListener(null);
    viewTvRegistYonghuxieyi = null;
    viewEtRegistCheckpassword.setOnClickListener(null);
    viewEtRegistCheckpassword = null;
    viewIvRegistCheckpasswordIcon.setOnClickListener(null);
    viewIvRegistCheckpasswordIcon = null;
    viewIvRegistCheckpasswordDel.setOnClickListener(null);
    viewIvRegistCheckpasswordDel = null;
    viewLlRegistCheckpassword.setOnClickListener(null);
    viewLlRegistCheckpassword = null;
    // The radio buttons and their containers are released pair by pair, in the order they were
    // bound.
    viewRbUsertype1.setOnClickListener(null);
    viewRbUsertype1 = null;
    viewLlBtn1.setOnClickListener(null);
    viewLlBtn1 = null;
    viewRbUsertype2.setOnClickListener(null);
    viewRbUsertype2 = null;
    viewLlBtn2.setOnClickListener(null);
    viewLlBtn2 = null;
    viewRbUsertype3.setOnClickListener(null);
    viewRbUsertype3 = null;
    viewLlBtn3.setOnClickListener(null);
    viewLlBtn3 = null;
    viewRbUsertype4.setOnClickListener(null);
    viewRbUsertype4 = null;
    viewLlBtn4.setOnClickListener(null);
    viewLlBtn4 = null;
    viewRbUsertype5.setOnClickListener(null);
    viewRbUsertype5 = null;
    viewLlBtn5.setOnClickListener(null);
    viewLlBtn5 = null;
    viewRbUsertype6.setOnClickListener(null);
    viewRbUsertype6 = null;
    viewLlBtn6.setOnClickListener(null);
    viewLlBtn6 = null;
    viewRbUsertype7.setOnClickListener(null);
    viewRbUsertype7 = null;
    viewLlBtn7.setOnClickListener(null);
    viewLlBtn7 = null;
    viewRbUsertype8.setOnClickListener(null);
    viewRbUsertype8 = null;
    viewLlBtn8.setOnClickListener(null);
    viewLlBtn8 = null;
    viewRbUsertype9.setOnClickListener(null);
    viewRbUsertype9 = null;
    viewLlBtn9.setOnClickListener(null);
    viewLlBtn9 = null;
    // This view has no activity field, so detaching its listener and dropping the reference kept
    // here is all its cleanup.
    viewTvRegistYinsizhengce.setOnClickListener(null);
    viewTvRegistYinsizhengce = null;
  }
}
