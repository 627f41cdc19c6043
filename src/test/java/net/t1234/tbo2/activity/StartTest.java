package net.t1234.tbo2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;

import java.time.Duration;

import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.Caiyi.util.PrefUtils;
import net.t1234.tbo2.R;
import net.t1234.tbo2.fragment.HomePageNewFragment;
import net.t1234.tbo2.fragment.VegetablePageNewFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The start: Splash's first-launch agreement, and MainActivity's tabs for the stored user type. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Rule
    public BackendRule backend = new BackendRule();

    private final Application app = RuntimeEnvironment.getApplication();

    private Dialog splashUntilPopup() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        backend.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void firstStartShowsTheAgreementAndAcceptingOpensLogin() {
        Dialog popup = splashUntilPopup();
        assertNotNull("the agreement popup shows on first start", popup);
        popup.findViewById(R.id.tv_first_yonghuxieyi).performClick();
        assertEquals(YonghuXieyiActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        popup.findViewById(R.id.tv_first_yinsizhengce).performClick();
        assertEquals(YinsizhengceActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        popup.findViewById(R.id.dialog_sure).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(PrefUtils.getFirstStart(app));
    }

    @Test
    public void returningUsersGoToMainWithTheTabsOfTheirType() {
        PrefUtils.putFirstStart(app, false);
        assertTrue(splashUntilPopup() == null || !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        backend.signIn("13800000001", "abc123", 1);
        MainActivity consumer = Robolectric.buildActivity(MainActivity.class).setup().get();
        backend.settle();
        assertShown(consumer, R.id.vegetables, R.id.shenghuo, R.id.chezu, R.id.huiyuan);
        assertHidden(consumer, R.id.shouye, R.id.maiyou, R.id.youcheng);
        assertTrue(consumer.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof VegetablePageNewFragment));

        backend.signIn("13800000003", "abc123", 3);
        MainActivity wholesaler = Robolectric.buildActivity(MainActivity.class).setup().get();
        backend.settle();
        assertShown(wholesaler, R.id.shouye, R.id.youcheng, R.id.maiyou, R.id.huiyuan);
        assertHidden(wholesaler, R.id.vegetables, R.id.shenghuo, R.id.wuliu);
        assertEquals("购油", ((RadioButton) wholesaler.findViewById(R.id.youcheng)).getText().toString());
        assertTrue(wholesaler.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof HomePageNewFragment));
    }

    private static void assertShown(MainActivity main, int... tabs) {
        for (int tab : tabs) {
            assertEquals(main.getResources().getResourceEntryName(tab), View.VISIBLE, main.findViewById(tab).getVisibility());
        }
    }

    private static void assertHidden(MainActivity main, int... tabs) {
        for (int tab : tabs) {
            assertEquals(main.getResources().getResourceEntryName(tab), View.GONE, main.findViewById(tab).getVisibility());
        }
    }
}
