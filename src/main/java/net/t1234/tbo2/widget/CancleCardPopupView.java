/*
 * Centered XPopup confirmation dialog with a caller-supplied title. The constructor stores the
 * title and the SureListener, and onCreate binds them to the inflated layout. A confirm tap calls
 * the listener's isOK before dismissing; cancel only dismisses.
 */
package net.t1234.tbo2.widget;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;

import net.t1234.tbo2.R;
import net.t1234.tbo2.interf.SureListener;

public class CancleCardPopupView extends CenterPopupView implements View.OnClickListener {
    private String title;
    private Button mBtnCancelBcd;
    private Button mBtnSureBcd;
    private TextView tv_dialog_title;
    private SureListener sureListener;

    public CancleCardPopupView(@NonNull Context context, String title, SureListener sureListener) {
        super(context);
        this.title = title;
        this.sureListener = sureListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_sure_cancle_card;
    }

    @Override
    protected void onCreate() {
        // The Bcd-named fields are bound to this layout's dialog_cancel and dialog_sure ids.
        mBtnCancelBcd = (Button) findViewById(R.id.dialog_cancel);
        mBtnSureBcd = (Button) findViewById(R.id.dialog_sure);
        tv_dialog_title = (TextView) findViewById(R.id.tv_dialog_title);
        mBtnSureBcd.setOnClickListener(this);
        mBtnCancelBcd.setOnClickListener(this);
        tv_dialog_title.setText(title);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_cancel:
                dismiss();
                break;
            case R.id.dialog_sure:
                // A null SureListener is allowed, and confirm then just closes the dialog. The
                // callback runs while the dialog is still showing.
                if (sureListener != null)
                    sureListener.isOK();
                dismiss();
                break;
            default:
                break;
        }
    }
}
