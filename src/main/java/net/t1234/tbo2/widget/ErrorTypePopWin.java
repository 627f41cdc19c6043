/*
 * Shows a centered popup for choosing one of four options, the fourth adding a free-text field,
 * and publishes the choice as an ErrorTypeEvent on the default EventBus. One shared click listener
 * built in onCreate serves the four radio buttons, their four surrounding rows, and the confirm
 * and cancel buttons. The chosen option lives in the type field, and the confirm branch reads it
 * together with the text field. Nothing is returned to the caller directly; subscribers of
 * ErrorTypeEvent receive the result.
 */
package net.t1234.tbo2.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.lxj.xpopup.core.CenterPopupView;

import net.t1234.tbo2.R;
import net.t1234.tbo2.event.ErrorTypeEvent;
import net.t1234.tbo2.util.TDevice;
import net.t1234.tbo2.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class ErrorTypePopWin extends CenterPopupView {

    private View view;
    private LinearLayout llbtn1, llbtn2, llbtn3, llbtn4;
    private RadioButton usertype1, usertype2, usertype3, usertype4;
    private EditText et_other;
    private Button btn_sure, btn_cancel;
    private View.OnClickListener clickListener;
    /**
     * Holds the selected option as 1 to 4; onCreate sets it to 3 to match the pre-checked third
     * radio button.
     */
    private int type = 3;
    private Context mContext;
    private String others;

    public ErrorTypePopWin(Context context) {
        super(context);
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        usertype1 = findViewById(R.id.rb_usertype_1);
        usertype2 = findViewById(R.id.rb_usertype_2);
        usertype3 = findViewById(R.id.rb_usertype_3);
        usertype4 = findViewById(R.id.rb_usertype_4);
        llbtn1 = findViewById(R.id.ll_btn1);
        llbtn2 = findViewById(R.id.ll_btn2);
        llbtn3 = findViewById(R.id.ll_btn3);
        llbtn4 = findViewById(R.id.ll_btn4);
        et_other = findViewById(R.id.et_other);
        btn_sure = findViewById(R.id.btn_sure);
        btn_cancel = findViewById(R.id.btn_cancel);

        // The free-text field starts hidden because the default option is the third one.
        et_other.setVisibility(View.GONE);

        type = 3;
        usertype3.setChecked(true);

        // Each option case checks its own radio button and unchecks the other three by hand, so
        // exactly one stays checked whichever view was tapped, then updates type and the text
        // field's visibility.
        clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    // A tap on the radio button and a tap on its row fall through to the same
                    // branch.
                    case R.id.rb_usertype_1:
                    case R.id.ll_btn1:
                        usertype1.setChecked(true);
                        if (usertype2.isChecked()){
                            usertype2.setChecked(false);
                        }
                        if (usertype3.isChecked()){
                            usertype3.setChecked(false);
                        }
                        if (usertype4.isChecked()){
                            usertype4.setChecked(false);
                        }
                        et_other.setVisibility(View.GONE);
                        type = 1;
                        break;
                    case R.id.rb_usertype_2:
                    case R.id.ll_btn2:
                        usertype2.setChecked(true);
                        if (usertype1.isChecked()){
                            usertype1.setChecked(false);
                        }
                        if (usertype3.isChecked()){
                            usertype3.setChecked(false);
                        }
                        if (usertype4.isChecked()){
                            usertype4.setChecked(false);
                        }
                        et_other.setVisibility(View.GONE);
                        type = 2;
                        break;
                    case R.id.rb_usertype_3:
                    case R.id.ll_btn3:
                        usertype3.setChecked(true);
                        if (usertype1.isChecked()){
                            usertype1.setChecked(false);
                        }
                        if (usertype2.isChecked()){
                            usertype2.setChecked(false);
                        }
                        if (usertype4.isChecked()){
                            usertype4.setChecked(false);
                        }
                        et_other.setVisibility(View.GONE);
                        type = 3;
                        break;
                    case R.id.rb_usertype_4:
                    case R.id.ll_btn4:
                        usertype4.setChecked(true);
                        if (usertype1.isChecked()){
                            usertype1.setChecked(false);
                        }
                        if (usertype2.isChecked()){
                            usertype2.setChecked(false);
                        }
                        if (usertype3.isChecked()){
                            usertype3.setChecked(false);
                        }
                        // the fourth option needs a free-text description
                        et_other.setVisibility(View.VISIBLE);
                        type = 4;
                        break;
                    // The text is read on every confirm, so others is posted even for options 1 to
                    // 3 and holds whatever the field contains, including text typed before
                    // switching away from option 4.
                    case R.id.btn_sure:
                        TDevice.closeKeyboard(et_other);
                        others = et_other.getText().toString().trim();
                        if (type == -1) {
                            ToastUtil.showToast("请选择一种异常");
                        } else if (type == 4 && TextUtils.isEmpty(others)) {
                            ToastUtil.showToast("请输入异常");
                        } else {
                            // For example, choosing option 2 and confirming posts
                            // ErrorTypeEvent(2, others) and closes the popup; only EventBus
                            // subscribers see the result.
                            EventBus.getDefault().post(new ErrorTypeEvent(type,others));
                            dismiss();
                        }
                        break;
                    case R.id.btn_cancel:
                        // Cancel closes the popup without posting any event.
                        dismiss();
                        TDevice.closeKeyboard(et_other);
                        break;
                }
            }
        };
        usertype1.setOnClickListener(clickListener);
        usertype2.setOnClickListener(clickListener);
        usertype3.setOnClickListener(clickListener);
        usertype4.setOnClickListener(clickListener);
        llbtn1.setOnClickListener(clickListener);
        llbtn2.setOnClickListener(clickListener);
        llbtn3.setOnClickListener(clickListener);
        llbtn4.setOnClickListener(clickListener);
        btn_sure.setOnClickListener(clickListener);
        btn_cancel.setOnClickListener(clickListener);
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.choose_error_pop;
    }

}
