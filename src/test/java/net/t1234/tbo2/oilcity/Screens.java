package net.t1234.tbo2.oilcity;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * What a screen shows (the texts of its shown views, lists included) and its list rows.
 */
final class Screens {
    private Screens() {
    }

    static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    /** Whether some shown text contains part. */
    static boolean shows(View root, String part) {
        for (String t : texts(root)) {
            if (t.contains(part)) {
                return true;
            }
        }
        return false;
    }

    static boolean shows(Activity activity, String part) {
        return shows(activity.getWindow().getDecorView(), part);
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    /** The shown list row (a child of a RecyclerView or ListView) with a text containing part, or null. */
    static View row(Activity activity, String part) {
        return row(activity.getWindow().getDecorView(), part);
    }

    static View row(View v, String part) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View child = g.getChildAt(i);
                if ((g instanceof RecyclerView || g instanceof AbsListView) && shows(child, part)) {
                    return child;
                }
                View found = row(child, part);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Confirms the picker (or any dialog) shown last with its 确定. */
    static void confirmPicker() {
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
    }

    /** Turns the first wheel of the picker shown last to position and confirms it. */
    static void pick(int position) {
        wheel(ShadowDialog.getLatestDialog().getWindow().getDecorView()).setValue(position);
        confirmPicker();
    }

    /** The items on the first wheel of the picker shown last. */
    static List<String> pickerItems() {
        return Arrays.asList(wheel(ShadowDialog.getLatestDialog().getWindow().getDecorView()).getDisplayedValues());
    }

    private static NumberPicker wheel(View v) {
        if (v instanceof NumberPicker) {
            return (NumberPicker) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            NumberPicker found = wheel(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The shown view whose text is text, or null. */
    static View withText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = withText(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Selects the tab titled title (a TabLayout tab: its text sits in the tab's view). */
    static void tab(Activity activity, String title) {
        ((View) withText(activity.getWindow().getDecorView(), title).getParent()).performClick();
    }

    static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Whether the test showed that toast (a late answer to an earlier request may toast after it). */
    static boolean toasted(String text) {
        return ShadowToast.showedToast(text);
    }
}
