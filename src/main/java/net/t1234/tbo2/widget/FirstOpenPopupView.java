/*
 * Shows a centered popup with a check box, two tappable texts and three buttons, and forwards
 * every tap to a FirstOpenListener supplied by the caller. No branch dismisses the popup, so
 * closing it is left to the listener's code.
 */
package net.t1234.tbo2.widget;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;

import net.t1234.tbo2.R;

public class FirstOpenPopupView extends CenterPopupView implements View.OnClickListener {
    Button bt_first_ok;
    CheckBox checkBox;
    TextView tv_first_yonghuxieyi,tv_first_yinsizhengce;
    Button dialog_cancel,dialog_sure;

    private FirstOpenListener firstOpenListener;

    public FirstOpenPopupView(@NonNull Context context, FirstOpenListener firstOpenListener) {
        super(context);
        this.firstOpenListener = firstOpenListener;
    }
    @Override
    protected void onCreate() {
        bt_first_ok=findViewById(R.id.bt_first_ok);
        checkBox = findViewById(R.id.checkBox);
        tv_first_yonghuxieyi = findViewById(R.id.tv_first_yonghuxieyi);
        tv_first_yinsizhengce = findViewById(R.id.tv_first_yinsizhengce);
        dialog_cancel = findViewById(R.id.dialog_cancel);
        dialog_sure = findViewById(R.id.dialog_sure);
        bt_first_ok.setOnClickListener(this);
        tv_first_yonghuxieyi.setOnClickListener(this);
        tv_first_yinsizhengce.setOnClickListener(this);
        dialog_cancel.setOnClickListener(this);
        dialog_sure.setOnClickListener(this);

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_first_open;
    }


    /**
     * Each case maps one view to one listener call; the two text views call xieyi and zhengce with
     * no arguments.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.bt_first_ok:
                // Reports the check box state at tap time, so this button can give either true or
                // false.
                firstOpenListener.ok(checkBox.isChecked());
                break;
            case R.id.tv_first_yonghuxieyi:
                firstOpenListener.xieyi();
                break;
            case R.id.tv_first_yinsizhengce:
                firstOpenListener.zhengce();
                break;

            // The cancel and sure buttons report fixed false and true values regardless of the
            // check box.
            case R.id.dialog_cancel:
                firstOpenListener.ok(false);
                break;
            case R.id.dialog_sure:
                firstOpenListener.ok(true);
                break;
        }
    }



    /**
     * Callback contract for the popup; ok receives the decision as a boolean.
     */
    public interface FirstOpenListener {
        void xieyi();
        void zhengce();
        void ok(boolean isConfirm);
    }
}
