/*
 * Shows a centered yes/no dialog built from the dialog_sure layout, with its title passed in the
 * constructor. Sure calls SureListener.isOK() when a listener exists and then dismisses. Cancel
 * dismisses without calling the listener, so callers learn only of a confirmation.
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

public class SurePopupView extends CenterPopupView implements View.OnClickListener {
    private Button mBtnCancelBcd;
    private Button mBtnSureBcd;
    private SureListener sureListener;
    private TextView tv_dialog_title;
    private String title;

    public SurePopupView(@NonNull Context context, String title, SureListener sureListener) {
        super(context);
        this.title = title;
        this.sureListener = sureListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_sure;
    }

    @Override
    protected void onCreate() {
        mBtnCancelBcd = findViewById(R.id.dialog_cancel);
        mBtnSureBcd = findViewById(R.id.dialog_sure);
        tv_dialog_title = findViewById(R.id.tv_dialog_title);
        mBtnSureBcd.setOnClickListener(this);
        mBtnCancelBcd.setOnClickListener(this);
        // The stored title is applied once the layout's views exist.
        tv_dialog_title.setText(title);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_cancel:
                dismiss();
                break;
            case R.id.dialog_sure:
                // Skipping a null listener lets the dialog serve as a plain notice.
                if (sureListener != null)
                    sureListener.isOK();
                dismiss();
                break;
        }
    }
}
