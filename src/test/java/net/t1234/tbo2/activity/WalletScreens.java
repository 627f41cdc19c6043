package net.t1234.tbo2.activity;

import android.app.Activity;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** What a wallet screen (or a dialog over it) shows: its visible texts after a layout pass. */
final class WalletScreens {
    private WalletScreens() {
    }

    /** Taps a view, then lets the main looper run (ButterKnife's taps ignore a second one until it has). */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** A dialog's texts (it holds no list, so it needs no layout pass). */
    static List<String> texts(Dialog dialog) {
        return collect(dialog.getWindow().getDecorView(), new ArrayList<>());
    }

    static List<String> texts(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        return collect(root, new ArrayList<>());
    }

    private static List<String> collect(View view, List<String> into) {
        if (view.getVisibility() != View.VISIBLE) return into;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) into.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), into);
        return into;
    }
}
