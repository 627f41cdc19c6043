/*
 * Regroups an EditText's content into blocks of four digits on every edit and drops any character
 * that is not a digit.
 */
package net.t1234.tbo2.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Shows a card number in groups of four digits ("6222 0212 3456"); callers strip the spaces.
 */
public class BankCardTextWatcher implements TextWatcher {
    private final EditText editText;
    /**
     * Set while this watcher rewrites the text. The setText call fires afterTextChanged again, and
     * the flag stops that nested call from running.
     */
    private boolean formatting;

    private BankCardTextWatcher(EditText editText) {
        this.editText = editText;
    }

    public static void bind(EditText editText) {
        editText.addTextChangedListener(new BankCardTextWatcher(editText));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting) return;
        // Example: "62220212a3" becomes digits "622202123", then "6222 0212 3". Deleting only a
        // space gives the same digits, so the space comes back.
        String digits = s.toString().replaceAll("[^0-9]", "");
        StringBuilder grouped = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % 4 == 0) grouped.append(' ');
            grouped.append(digits.charAt(i));
        }
        // Rewriting only when the text differs leaves already grouped input, and its cursor,
        // untouched.
        if (!grouped.toString().equals(s.toString())) {
            formatting = true;
            editText.setText(grouped);
            // The cursor always moves to the end, including after an edit in the middle.
            editText.setSelection(grouped.length());
            formatting = false;
        }
    }
}
