/*
 * Shows a centered dialog with two linked editable numbers, a percentage rate and a display price,
 * tied to a fixed minimum price by showPrice = minPrice / (1 - rate / 100). Editing either field,
 * by typing or with its plus and minus buttons, fires a text watcher that calls change(), and
 * change() recomputes the other field. The confirm button hands the parsed rate and price to the
 * RateListener, and the dialog closes. The popup library calls onCreate() once the layout from
 * getImplLayoutId() is inflated, and all the wiring happens there.
 */
package net.t1234.tbo2.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;

import net.t1234.tbo2.R;
import net.t1234.tbo2.interf.RateListener;
import net.t1234.tbo2.util.BalanceFormatUtils;
import net.t1234.tbo2.util.BalanceTextWatcher;
import net.t1234.tbo2.util.TDevice;
import net.t1234.tbo2.util.Utils;

public class RatePopupView extends CenterPopupView implements View.OnClickListener {
    private EditText et_dialog_rate;
    private EditText et_dialog_showprice;
    private Button mBtnCancelBcd;
    private Button mBtnSureBcd;
    private TextView tv_reduce;
    private TextView tv_add;
    private TextView tv_reduce2;
    private TextView tv_add2;
    /**
     * Working numbers, overwritten whenever change() or onClick() parses a field; rate is a
     * percentage, so 20 means 20 percent.
     */
    private double rate;
    private double showPrice;
    private double minPrice;
    /**
     * The last text each field held or was given; change() compares the live text against these to
     * tell which field the user edited.
     */
    private String currentRate = "";
    private String currentShowPrice = "";
    private RateListener rateListener;
    /**
     * Used by the show-price filter to cap typed digits after the decimal point.
     */
    private static final int DECIMAL_DIGITS = 1;

    public RatePopupView(@NonNull Context context, double rate, double minPrice, double showPrice, RateListener rateListener) {
        super(context);
        this.rate = rate;
        this.showPrice = showPrice;
        this.minPrice = minPrice;
        this.rateListener = rateListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_set_rate;
    }

    @Override
    protected void onCreate() {
        et_dialog_rate = findViewById(R.id.et_dialog_rate);
        et_dialog_showprice = findViewById(R.id.et_dialog_showprice);
        mBtnCancelBcd = findViewById(R.id.dialog_cancel);
        mBtnSureBcd = findViewById(R.id.dialog_sure);
        tv_reduce = findViewById(R.id.tv_reduce);
        tv_add = findViewById(R.id.tv_add);
        tv_reduce2 = findViewById(R.id.tv_reduce2);
        tv_add2 = findViewById(R.id.tv_add2);
        mBtnSureBcd.setOnClickListener(this);
        mBtnCancelBcd.setOnClickListener(this);
        tv_reduce.setOnClickListener(this);
        tv_add.setOnClickListener(this);
        tv_reduce2.setOnClickListener(this);
        tv_add2.setOnClickListener(this);
        currentRate = BalanceFormatUtils.toStandardBalance(rate);
        currentShowPrice = BalanceFormatUtils.toDot1(showPrice);
        // The texts are set before the watchers are attached below, so these calls never reach
        // change().
        et_dialog_rate.setText(currentRate);
        et_dialog_showprice.setText(currentShowPrice);
        BalanceTextWatcher.bind(et_dialog_rate);
        BalanceTextWatcher.bind(et_dialog_showprice);
        // Both watchers read both fields and pass them to change(), which decides by itself which
        // one moved.
        et_dialog_rate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String currentRate1 = et_dialog_rate.getText().toString().trim();
                String currentShowPrice1 = et_dialog_showprice.getText().toString().trim();
                change(currentRate1, currentShowPrice1);
            }

        });
        et_dialog_showprice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String currentRate1 = et_dialog_rate.getText().toString().trim();
                String currentShowPrice1 = et_dialog_showprice.getText().toString().trim();
                change(currentRate1, currentShowPrice1);
            }

        });
        // Limits what can be typed after the dot in the show-price field; a null return keeps the
        // typed text unchanged.
        InputFilter lengthfilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                                       int dstart, int dend) {
                // 删除等特殊字符，直接返回
                if ("".equals(source.toString())) {
                    return null;
                }
                String dStr = dest.toString();
                String[] splitArray = dStr.split("\\.");
                // Only typing after the dot is limited, so the whole part stays editable.
                if (splitArray.length > 1 && dstart > dStr.indexOf(".")) {
                    String dotValue = splitArray[1];
                    // With one allowed digit, dest "12.3" and a "4" typed at the end give dotValue
                    // "3" and diff 1, so an empty sequence is returned and the key is dropped;
                    // "12." splits into one part, so its first decimal digit is allowed.
                    int diff = dotValue.length() + 1 - DECIMAL_DIGITS;
                    if (diff > 0) {
                        return source.subSequence(start, end - diff);
                    }
                }
                return null;
            }
        };
        // Only the show-price field gets this filter, and setFilters replaces the field's filter
        // array with just this one.
        et_dialog_showprice.setFilters(new InputFilter[]{lengthfilter});
    }

    /**
     * The rate branch is checked first; when only the price text differs, the price branch runs.
     * Each branch stores the new strings before calling setText on the other field, so the watcher
     * that setText fires sees both texts equal to the stored ones and does nothing, which ends the
     * round trip.
     */
    private void change(String currentRate, String currentShowPrice) {
        if (!this.currentRate.equals(currentRate)) {
            rate = Utils.getDouble(currentRate);
            if (rate == 100) {
                // A rate of 100 has no display price, so the field goes back to the last rate.
                et_dialog_rate.setText(this.currentRate);
                return;
            }
            // Example: minPrice 8 and rate 20 give 8 / (1 - 0.2) = 10.
            showPrice = minPrice / (1 - rate / 100 * 1.0);
            this.currentRate = currentRate;
            this.currentShowPrice = BalanceFormatUtils.toDot1(showPrice);
            et_dialog_showprice.setText(this.currentShowPrice);
        } else if (!this.currentShowPrice.equals(currentShowPrice)) {
            showPrice = Utils.getDouble(currentShowPrice);
            // Inverse of the rate branch: minPrice 8 and showPrice 10 give (1 - 0.8) * 100 = 20.
            rate = (1 - minPrice / (showPrice * 1.0)) * 100;
            this.currentRate = BalanceFormatUtils.toStandardBalance(rate);
            this.currentShowPrice = currentShowPrice;
            et_dialog_rate.setText(this.currentRate);
        }
    }

    @Override
    public void onClick(View v) {
        // Both fields are parsed on every click, so the step buttons start from the text the user
        // sees, not from stale fields.
        String currentRate = et_dialog_rate.getText().toString().trim();
        String currentShowPrice = et_dialog_showprice.getText().toString().trim();
        rate = Utils.getDouble(currentRate);
        showPrice = Utils.getDouble(currentShowPrice);
        switch (v.getId()) {
            case R.id.dialog_cancel:
                TDevice.closeKeyboard(et_dialog_rate);
                TDevice.closeKeyboard(et_dialog_showprice);
                dismiss();
                break;
            case R.id.dialog_sure:
                // The listener gets the values parsed at the top of this method, before the dialog
                // closes.
                rateListener.isSet(rate, showPrice);
                TDevice.closeKeyboard(et_dialog_rate);
                TDevice.closeKeyboard(et_dialog_showprice);
                dismiss();
                break;
            case R.id.tv_add:
                rate = rate + 1;
                // The rate steps by 1 and is held within 0 to 100, and change() turns back 100.
                // The setText below fires the rate watcher, which recomputes the display price.
                if (rate >= 100) {
                    rate = 100;
                }
                et_dialog_rate.setText(BalanceFormatUtils.toStandardBalance(rate));
                break;
            case R.id.tv_reduce:
                rate = rate - 1;
                // The rate cannot go below 0.
                if (rate <= 0) {
                    rate = 0;
                }
                et_dialog_rate.setText(BalanceFormatUtils.toStandardBalance(rate));
                break;
            case R.id.tv_add2:
                // Unlike the rate, the display price has no upper bound; the setText fires the
                // show-price watcher, which recomputes the rate.
                showPrice = showPrice + 1;
                et_dialog_showprice.setText(BalanceFormatUtils.toDot1(showPrice));
                break;
            case R.id.tv_reduce2:
                showPrice = showPrice - 1;
                if (showPrice <= 0) {
                    showPrice = 0;
                }
                et_dialog_showprice.setText(BalanceFormatUtils.toDot1(showPrice));
                break;
        }
    }
}
