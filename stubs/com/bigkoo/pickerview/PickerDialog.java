// Part of the stand-in for Android-PickerView 3.x (com.bigkoo.pickerview; not served by the registry): the bottom
// dialog both pickers show, a bar with cancel, title and confirm over a row of NumberPicker wheels.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

abstract class PickerDialog {

    final Context mContext;
    final LinearLayout mRoot, mBar, mWheelRow;
    final TextView mCancel, mTitle, mSubmit;
    private int mContentSize, mContentColor;
    private Dialog mDialog;

    PickerDialog(Context context) {
        mContext = context;
        mRoot = new LinearLayout(context);
        mRoot.setOrientation(LinearLayout.VERTICAL);
        mRoot.setBackgroundColor(Color.WHITE);
        mBar = new LinearLayout(context);
        mBar.setBackgroundColor(0xFFF5F5F5);
        mCancel = barText("取消");
        mTitle = barText("");
        mSubmit = barText("确定");
        mBar.addView(mCancel);
        mBar.addView(mTitle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        mBar.addView(mSubmit);
        mWheelRow = new LinearLayout(context);
        mWheelRow.setGravity(Gravity.CENTER);
        mRoot.addView(mBar);
        mRoot.addView(mWheelRow);
        mCancel.setOnClickListener(v -> dismiss());
        mSubmit.setOnClickListener(v -> {
            onSubmit(v);
            dismiss();
        });
    }

    private TextView barText(String text) {
        TextView view = new TextView(mContext);
        int pad = (int) (12 * mContext.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        view.setTextColor(0xFF0083FF);
        return view;
    }

    /** Called with the confirm button when the user confirms; the dialog closes afterwards. */
    abstract void onSubmit(View v);

    NumberPicker newWheel() {
        NumberPicker wheel = new NumberPicker(mContext);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // Text size and colour need the Android 10 NumberPicker methods, so on older versions the
        // content style is ignored, while the library applies it on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (mContentSize > 0) wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                    mContentSize, mContext.getResources().getDisplayMetrics()));
            if (mContentColor != 0) wheel.setTextColor(mContentColor);
        }
        mWheelRow.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /** Shows values on the wheel (one empty row when there are none), keeping its position where it can. */
    static void setValues(NumberPicker wheel, String[] values) {
        int old = wheel.getValue();
        if (values.length == 0) values = new String[]{""};
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(values.length - 1);
        wheel.setDisplayedValues(values);
        wheel.setWrapSelectorWheel(false);
        wheel.setValue(Math.min(old, values.length - 1));
    }

    void setContentStyle(int sizeSp, int color) {
        mContentSize = sizeSp;
        mContentColor = color;
    }

    public void show() {
        // Always a Dialog here; by default the library attaches the picker to the activity's decor
        // view instead.
        if (mDialog == null) {
            mDialog = new Dialog(mContext);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setContentView(mRoot);
            Window window = mDialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        mDialog.show();
    }

    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    public void dismiss() {
        if (mDialog != null) mDialog.dismiss();
    }
}
