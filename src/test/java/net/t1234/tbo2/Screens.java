package net.t1234.tbo2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.RandomAccessFile;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** What a test does on a screen: read its texts, tap what shows a text, follow the screen it opens, pick a photo. */
public final class Screens {
    private Screens() {
    }

    /** Lets requests be answered and the screen lay itself out. */
    public static void settle(BackendRule backend) {
        backend.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        backend.settle();
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent, BackendRule backend) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle(backend);
        return activity;
    }

    public static <T extends Activity> T open(Class<T> screen, BackendRule backend) {
        return open(screen, new Intent(org.robolectric.RuntimeEnvironment.getApplication(), screen), backend);
    }

    /** The screen the activity asked to start next, opened; fails when it asked for another one. */
    public static <T extends Activity> T follow(Activity from, Class<T> expected, BackendRule backend) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !next.getComponent().getClassName().equals(expected.getName()))
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + next);
        return open(expected, next, backend);
    }

    /** Measures and lays out a view that is not in a laid-out window (a popup's content), screen-sized. */
    public static void layout(View view) {
        int w = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST);
        int h = View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST);
        view.measure(w, h);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    /** Drags the pull-to-refresh frame up, as a finger asking for more rows, and waits for the rows. */
    public static void pullUp(View frame, BackendRule backend) {
        long t = SystemClock.uptimeMillis();
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 1000, 0));
        for (int y : new int[]{950, 200}) frame.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000 - y, MotionEvent.ACTION_MOVE, 100, y, 0));
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t + 900, MotionEvent.ACTION_UP, 100, 200, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        settle(backend);
    }

    public static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The top dialog's content. */
    public static View dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing()) throw new AssertionError("no dialog shown");
        return d.getWindow().getDecorView();
    }

    /** Every text shown under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    public static TextView withText(View root, String text) {
        TextView found = find(root, text);
        if (found == null) throw new AssertionError("no \"" + text + "\" in " + texts(root));
        return found;
    }

    private static TextView find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        return null;
    }

    /** Taps what shows text: the view itself, the nearest enclosing view that takes taps, or its list row. */
    public static void tap(View root, String text) {
        View v = withText(root, text);
        while (!v.hasOnClickListeners() && !(v.getParent() instanceof AdapterView) && v.getParent() instanceof View)
            v = (View) v.getParent();
        if (v.getParent() instanceof AdapterView && !v.hasOnClickListeners()) {
            AdapterView<?> list = (AdapterView<?>) v.getParent();
            int position = list.getPositionForView(v);
            list.performItemClick(v, position, list.getItemIdAtPosition(position));
            shadowOf(Looper.getMainLooper()).idle();
        } else {
            click(v);
        }
    }

    public static void tap(View root, int id) {
        View v = root.findViewById(id);
        if (v == null) throw new AssertionError("no view " + id);
        click(v);
    }

    /**
     * Scrolls what holds v until v shows, as a person scrolls a form; fails when the screen can't show it whole (laid
     * out 0 high, or below the bottom with nothing to scroll).
     */
    public static void reach(View v) {
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        Rect shown = new Rect();
        if (!v.isShown() || v.getHeight() == 0 || !v.getGlobalVisibleRect(shown) || shown.height() < v.getHeight())
            throw new AssertionError(v.getResources().getResourceEntryName(v.getId()) + " is not shown whole: " + shown
                    + " of " + v.getHeight() + " high");
    }

    /** ButterKnife's listeners take one tap until the main looper runs again, as between real taps. */
    private static void click(View v) {
        ViewTexts.allowClicks();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps what opens PictureSelector's picker and answers it the way the library does: one picked, compressed
     * file of that many bytes (a photo, or a video when the name ends in .mp4), written for the test.
     * The picker ignores a call within 800 ms (wall clock) of its last one (DoubleUtils), so the test waits as a
     * person would.
     */
    public static void pick(Activity screen, int opener, String name, long bytes) throws Exception {
        Thread.sleep(850);
        tap(root(screen), opener);
        ShadowActivity.IntentForResult started;
        do started = shadowOf(screen).getNextStartedActivityForResult();
        while (started != null && !started.intent.getComponent().getClassName().equals(PictureSelectorActivity.class.getName()));
        if (started == null) throw new AssertionError("no photo picker started");
        File file = new File(screen.getCacheDir(), name);
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(bytes);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setCompressPath(file.getPath());
        media.setCompressed(true);
        media.setMimeType(name.endsWith(".mp4") ? "video/mp4" : "image/png");
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
    }
}
