/*
 * Drives the splash screen's first-launch terms popup. Accepting opens the login screen and clears
 * the stored first-start flag. Refusing finishes the activity and starts nothing, and the flag
 * stays true. Once the flag is false, a launch goes straight to the main screen. Each test settles
 * the backend and then advances the main looper two seconds before it looks for the popup or the
 * next activity.
 */
package net.t1234.tbo2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;

import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.Caiyi.util.PrefUtils;
import net.t1234.tbo2.R;
import net.t1234.tbo2.ViewTexts;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Job: accept the terms on the first launch. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void allowClicks() {
        ViewTexts.allowClicks();
    }

    private Dialog firstOpenPopup(SplashActivity splash) {
        backend.settle();
        // idleFor runs the main-looper tasks that fall due within the next two seconds, and only
        // then is the latest dialog taken.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void acceptingTheTermsOpensTheLoginAndIsRemembered() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog popup = firstOpenPopup(splash);
        ((CheckBox) popup.findViewById(R.id.checkBox)).setChecked(true);
        popup.findViewById(R.id.bt_first_ok).performClick();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // With a default of true, a missing extra would fail the check, so this proves the extra
        // is present and false.
        assertFalse(next.getBooleanExtra(LoginActivity.IS_FROM_MAIN, true));
        assertFalse(PrefUtils.getFirstStart(splash));
    }

    @Test
    public void refusingTheTermsClosesTheApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        firstOpenPopup(splash).findViewById(R.id.dialog_cancel).performClick();

        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // A refusal must not clear the first-start flag, so the next launch asks again.
        assertTrue(PrefUtils.getFirstStart(splash));
    }

    @Test
    public void laterLaunchesGoStraightToTheMainScreen() {
        // The flag is stored false before the activity is built, so this run behaves as a later
        // launch.
        PrefUtils.putFirstStart(RuntimeEnvironment.getApplication(), false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        backend.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
