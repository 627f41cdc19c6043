package net.t1234.tbo2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * What a screen shows, and a tap on what it shows: the visible texts under a view, and the confirm button
 * ("确定") of the picker dialog shown last.
 */
public class ViewTexts {

    public static List<String> of(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(of(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    public static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Confirms the picker on top with its first options. */
    public static void confirmPicker(String confirm) {
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), confirm).performClick();
    }

    /**
     * ButterKnife takes one tap per main-looper turn (a static switch it turns back on with a posted task); a test
     * that ended before that task ran leaves it off for the tests after it. BackendRule calls it before each test.
     */
    public static void allowClicks() {
        try {
            java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
