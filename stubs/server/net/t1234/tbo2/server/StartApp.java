// Stands in for the device: starts the app in its host, Robolectric, the way a launcher would. It does the host's
// part only: starts the backend stand-in and sets tbo2.server to it (BackendRule), launches the manifest's
// launcher activity, follows the activities the app starts, then prints the screen shown with its
// visible texts and saves a screenshot to target/start.png (target/start-dialog.png for a dialog on top).
// Run: mvn -B -q test -Dtest=StartApp   (its name keeps it out of a plain mvn test)
// With -DuserType=N (1..9) a user of that type is registered and logged in first (the keys the login code
// writes) and the first-launch agreement counts as accepted, so the start reaches MainActivity.
package net.t1234.tbo2.server;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import net.t1234.tbo2.BackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    private static final int MAX_SCREENS = 10;
    private static final Duration STEP = Duration.ofMillis(500), WAIT = Duration.ofSeconds(6);

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void start() throws Exception {
        System.out.println("backend stand-in: " + System.getProperty("tbo2.server"));
        Application app = RuntimeEnvironment.getApplication();
        String userType = System.getProperty("userType");
        if (userType != null) {
            backend.signIn("13800000000", "123456", Integer.parseInt(userType));
            net.t1234.tbo2.Caiyi.util.PrefUtils.putFirstStart(app, false);
        }
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (next == null) throw new IllegalStateException("the manifest names no launcher activity");
        Activity shown = null;
        for (int n = 0; next != null && n < MAX_SCREENS; n++) {
            if (next.getComponent() == null) {   // an intent for another app (settings, dialer...): the device's part
                System.out.println("intent for another app: " + next.getAction());
                break;
            }
            Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            System.out.println("start: " + screen.getName());
            shown = Robolectric.buildActivity(screen, next).setup().get();
            next = waitForNext(app);
        }
        report(shown);
    }

    /** Lets the app run (its requests answered, its delays passed) until it starts an activity, or WAIT passes. */
    private Intent waitForNext(Application app) {
        for (Duration waited = Duration.ZERO; waited.compareTo(WAIT) < 0; waited = waited.plus(STEP)) {
            backend.settle();
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null) return started;
            shadowOf(Looper.getMainLooper()).idleFor(STEP);
        }
        return null;
    }

    private static void report(Activity shown) throws Exception {
        System.out.println("screen: " + shown.getClass().getName() + (shown.isFinishing() ? " (finishing)" : ""));
        View root = shown.getWindow().getDecorView();
        for (String text : texts(root, new ArrayList<>())) System.out.println("  " + text);
        save(root, new File("target/start.png"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View top = dialog.getWindow().getDecorView();
            System.out.println("dialog: " + dialog.getClass().getName());
            for (String text : texts(top, new ArrayList<>())) System.out.println("  " + text);
            save(top, new File("target/start-dialog.png"));
        }
        if (ShadowToast.getTextOfLatestToast() != null) System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
    }

    private static List<String> texts(View view, List<String> into) {
        if (!view.isShown()) return into;
        if (view instanceof TextView) {
            TextView t = (TextView) view;
            if (t.getText().length() > 0) into.add(t.getText().toString());
            else if (view instanceof EditText && t.getHint() != null) into.add("[" + t.getHint() + "]");
        }
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), into);
        return into;
    }

    private static void save(View view, File file) throws Exception {
        int w = view.getWidth() > 0 ? view.getWidth() : 720, h = view.getHeight() > 0 ? view.getHeight() : 1280;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
    }
}
