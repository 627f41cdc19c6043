/*
 * Registers itself on an EditText and rewrites the text after each change so it reads as an
 * amount. The text is cut to at most two decimals, a lone "." becomes "0.", and a leading zero not
 * followed by "." reduces the field to "0".
 */
package net.t1234.tbo2.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class BalanceTextWatcher implements TextWatcher{
    private EditText etAmount;
    public static void bind(EditText et){
        // No reference needs to be kept, because the constructor registers the instance in the
        // EditText's listener list.
        new BalanceTextWatcher(et);
    }

    public BalanceTextWatcher(EditText et) {
        this.etAmount = et;
        this.etAmount.addTextChangedListener(this);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // 最多保留两位小数
        if (s.toString().contains(".")) {
            if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                s = s.toString().subSequence(0,s.toString().indexOf(".") + 3);
                // setText calls onTextChanged again; that second pass sees the already cut text,
                // e.g. "12.345" cut to "12.34", and changes nothing.
                etAmount.setText(s);
                etAmount.setSelection(s.length());
            }
        }
        if (s.toString().trim().equals(".")) {
            s = "0" + s;
            etAmount.setText(s);
            etAmount.setSelection(2);
        }

        if (s.toString().startsWith("0")
                && s.toString().trim().length() > 1) {
            if (!s.toString().substring(1, 2).equals(".")) {
                // Only the first character is kept, so "05" or "012" both become "0", with the
                // cursor after it.
                etAmount.setText(s.subSequence(0, 1));
                etAmount.setSelection(1);
                return;
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
