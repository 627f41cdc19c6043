/*
 * Shows a centered popup for editing a number with minus and plus buttons, and returns the final
 * value to a CountListener on confirm. The starting count goes through changeNum into the edit
 * field, and every click re-reads the field, so the field text, not a stored number, is the
 * current value. The isInt flag picks both the keyboard type and how changeNum formats the number.
 */
package net.t1234.tbo2.widget;

import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;

import net.t1234.tbo2.Caiyi.util.CommonUtil;
import net.t1234.tbo2.R;
import net.t1234.tbo2.interf.CountListener;
import net.t1234.tbo2.util.BalanceFormatUtils;
import net.t1234.tbo2.util.BalanceTextWatcher;
import net.t1234.tbo2.util.TDevice;
import net.t1234.tbo2.util.Utils;

public class CountPopupView extends CenterPopupView implements View.OnClickListener {
    private TextView tv_dialog_title;
    private EditText et_dialog_message;
    private Button mBtnCancelBcd;
    private Button mBtnSureBcd;
    private TextView tv_reduce,tv_add;

    private CountListener countListener;
    private String title;
    /**
     * Initial value only; it is not updated as the user edits or taps plus and minus.
     */
    private double count;
    private boolean isInt;


    public CountPopupView(@NonNull Context context, String title,boolean isInt,double count, CountListener countListener) {
        super(context);
        this.count = count;
        this.title = title;
        this.isInt = isInt;
        this.countListener = countListener;
    }

    @Override
    protected void onCreate() {
        et_dialog_message=findViewById(R.id.et_dialog_message);
        mBtnCancelBcd = findViewById(R.id.dialog_cancel);
        mBtnSureBcd = findViewById(R.id.dialog_sure);
        tv_dialog_title=findViewById(R.id.tv_dialog_title);
        tv_reduce=findViewById(R.id.tv_reduce);
        tv_add=findViewById(R.id.tv_add);
        mBtnSureBcd.setOnClickListener(this);
        mBtnCancelBcd.setOnClickListener(this);
        tv_reduce.setOnClickListener(this);
        tv_add.setOnClickListener(this);

        // A starting count of 0 shows an empty field rather than a zero.
        changeNum(count);
        tv_dialog_title.setText(title);
        BalanceTextWatcher.bind(et_dialog_message);
        // BalanceTextWatcher is bound in both modes; isInt only switches the input type between
        // digits-only and decimal.
        if(isInt){
            et_dialog_message.setInputType(InputType.TYPE_CLASS_NUMBER);
        }else {
            et_dialog_message.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
    }

    @Override
    public void onClick(View v) {
        // Parsed on every click, including cancel, so a plus or minus step starts from whatever
        // the user typed: with "3" in the field, plus gives 4 and minus gives 2.
        double enteredCount  = Utils.getDouble(et_dialog_message.getText().toString().trim());
        switch (v.getId()) {
            case R.id.dialog_cancel:
                TDevice.closeKeyboard(et_dialog_message);
                dismiss();
                break;
            case R.id.dialog_sure:
                TDevice.closeKeyboard(et_dialog_message);
                // The listener gets the parsed field value before the popup is dismissed.
                countListener.isSet(enteredCount);
                dismiss();
                break;
            case R.id.tv_reduce:
                enteredCount-=1D;
                // Clamps at zero: from "0.5" a minus tap gives -0.5, which becomes 0 and clears
                // the field.
                if(enteredCount<=0){
                    enteredCount=0;
                }
                changeNum(enteredCount);
                break;
            case R.id.tv_add:
                enteredCount+=1D;
                changeNum(enteredCount);
                break;
        }
    }

    /**
     * Writes a value back to the field, formatted by CommonUtil.getIntByString in integer mode or
     * BalanceFormatUtils.toStandardBalance otherwise; an exact zero clears the field instead.
     */
    private void changeNum(double enteredCount){
        if(enteredCount==0){
            et_dialog_message.setText("");
        }else {
            if(isInt) {
                et_dialog_message.setText("" + CommonUtil.getIntByString("" + enteredCount));
            }else {
                et_dialog_message.setText(""+ BalanceFormatUtils.toStandardBalance(enteredCount));
            }
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_count_add;
    }
}
