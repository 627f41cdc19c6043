/*
 * A horizontal bar built in code. The title comes from the layout's android:text attribute, and
 * the centre view takes all spare width through weight 1. The right-hand text view starts empty;
 * the screen fills it and wires its click through the two setters.
 */
package net.t1234.tbo2.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A screen's title bar: a back button that closes the screen, the title (android:text in the
 * layout) and a text action on the right.
 */
public class TemplateTitle extends LinearLayout {
    private final TextView moreText2;

    public TemplateTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Only android:text is requested, so index 0 is that attribute; it is null when the layout
        // sets none, which leaves the title empty.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        CharSequence title = a.getText(0);
        a.recycle();

        TextView back = new TextView(context);
        back.setText("返回");
        back.setOnClickListener(v -> {
            // Closes the screen only when the view's context is an Activity; in any other context
            // the back text does nothing.
            if (context instanceof Activity) ((Activity) context).finish();
        });
        addView(back);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        moreText2 = new TextView(context);
        addView(moreText2);
    }

    public void setMoreText2Content(String text) {
        moreText2.setText(text);
    }

    public void setMoreText2Action(View.OnClickListener listener) {
        moreText2.setOnClickListener(listener);
    }
}
