/*
 * Shows a centered popup with one text field and confirm/cancel buttons, and passes the non-empty
 * trimmed entry to a GetDataListener. Both buttons close the keyboard before dismissing; only
 * confirm notifies the listener.
 */
package net.t1234.tbo2.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;

import net.t1234.tbo2.R;
import net.t1234.tbo2.interf.GetDataListener;
import net.t1234.tbo2.util.TDevice;
import net.t1234.tbo2.util.ToastUtil;

public class GeMsgPopupView extends CenterPopupView implements View.OnClickListener {
    private TextView mTvTitleBcd;
    private EditText mEdtBcd;
    private Button mBtnCancelBcd;
    private Button mBtnSureBcd;
    private GetDataListener getMsgListener;
    /**
     * The listener is the popup's only output; the caller supplies nothing else.
     */
    public GeMsgPopupView(@NonNull Context context, GetDataListener getMsgListener) {
        super(context);
        this.getMsgListener = getMsgListener;
    }
    @Override
    protected void onCreate() {
        mTvTitleBcd = findViewById(R.id.tv_title_bcd);
        mEdtBcd = findViewById(R.id.edt_bcd);
        mBtnCancelBcd = findViewById(R.id.btn_cancel_bcd);
        mBtnSureBcd = findViewById(R.id.btn_sure_bcd);
        mBtnSureBcd.setOnClickListener(this);
        mBtnCancelBcd.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Cancel closes the popup without calling the listener.
            case R.id.btn_cancel_bcd:
                TDevice.closeKeyboard(mEdtBcd);
                dismiss();
                break;
            case R.id.btn_sure_bcd:
                // Trimming makes an entry of only spaces count as empty, so it shows a toast and
                // keeps the popup open.
                String yzm = mEdtBcd.getText().toString().trim();
                if(TextUtils.isEmpty(yzm)){
                    ToastUtil.showToast("验证码不可为空！");
                }else {

                    TDevice.closeKeyboard(mEdtBcd);
                    // Dismisses before the callback, and the listener gets the text exactly as
                    // trimmed, with no other format check.
                    dismiss();
                    getMsgListener.data(yzm);

                }
                break;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_bank_card_get_msg;
    }


}
