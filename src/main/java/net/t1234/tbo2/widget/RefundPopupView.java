/*
 * Shows a centered dialog that displays the refundable amount and asks the user for a refund
 * amount. Confirm checks the entered text against that amount. Only valid input closes the dialog
 * and reaches GetDataListener.data(). Cancel closes the keyboard and dismisses without calling the
 * listener.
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
import net.t1234.tbo2.util.BalanceTextWatcher;
import net.t1234.tbo2.util.TDevice;
import net.t1234.tbo2.util.ToastUtil;

public class RefundPopupView extends CenterPopupView implements View.OnClickListener {
    private TextView mTvRefund;
    private EditText mEdtBcd;
    private Button mBtnCancelBcd;
    private Button mBtnSureBcd;
    private GetDataListener getMsgListener;
    private double balance;
    /**
     * The refundable ceiling, shown in the prompt and used as the upper limit on confirm.
     */
    private double mRefund;

    public RefundPopupView(@NonNull Context context, double balance, double refund, GetDataListener confirmListener) {
        super(context);
        this.balance = balance;
        this.getMsgListener = confirmListener;
        this.mRefund = refund;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_bank_card_refund;
    }

    @Override
    protected void onCreate() {
        mTvRefund = findViewById(R.id.tv_refund);
        mEdtBcd = findViewById(R.id.edt_bcd);
        mBtnCancelBcd = findViewById(R.id.btn_cancel_bcd);
        mBtnSureBcd = findViewById(R.id.btn_sure_bcd);
        mTvRefund.setText("您可退金额为" + mRefund + "元");
        mBtnSureBcd.setOnClickListener(this);
        mBtnCancelBcd.setOnClickListener(this);
        BalanceTextWatcher.bind(mEdtBcd);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel_bcd:
                TDevice.closeKeyboard(mEdtBcd);
                dismiss();
                break;
            case R.id.btn_sure_bcd:
                // The checks run in order: empty, then zero, then above mRefund; any failure shows
                // a toast and leaves the dialog open.
                String refund = mEdtBcd.getText().toString().trim();
                if (TextUtils.isEmpty(refund)) {
                    ToastUtil.showToast("请输入金额!");
                } else if (Double.valueOf(refund) == 0) {
                    ToastUtil.showToast("金额不可为0!");
                } else if (Double.valueOf(refund) > mRefund) {
                    ToastUtil.showToast("金额不能大于可退余额！");
                } else {
                    TDevice.closeKeyboard(mEdtBcd);
                    dismiss();
                    // The listener receives the trimmed text, not a number, after the dialog has
                    // been dismissed.
                    getMsgListener.data(refund);
                }
                break;

        }
    }
}
