/*
 * A horizontal row of text views whose background colour follows its checked state. Because it
 * implements Checkable, a ListView in choice mode can mark it checked or unchecked directly, and
 * each call goes through setChecked, which repaints the background.
 */
package net.t1234.tbo2.view;

import android.content.Context;
import android.graphics.Color;
import android.widget.Checkable;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One row of a single-choice list (the oils at a pay screen): its texts side by side, green when checked.
 */
public class ChoiceView extends LinearLayout implements Checkable {
    private boolean checked;

    public ChoiceView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        // The padding is given in raw pixels, not dp, so it looks smaller on dense screens.
        setPadding(16, 16, 16, 16);
    }

    public void setText(String... texts) {
        // Earlier texts are removed, so each call replaces the row's contents instead of adding to
        // them.
        removeAllViews();
        for (String text : texts) {
            TextView textView = new TextView(getContext());
            textView.setText(text);
            textView.setPadding(8, 0, 8, 0);
            addView(textView);
        }
        // Reapplies the background for the state currently held, so a row refilled while checked
        // stays green.
        setChecked(checked);
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        setBackgroundColor(checked ? Color.rgb(0xC8, 0xE6, 0xC9) : Color.WHITE);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }
}
