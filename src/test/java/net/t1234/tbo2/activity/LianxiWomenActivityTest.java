/*
 * A Robolectric test that opens the contact screen from a type-1 user's "联系我们" menu entry and
 * reads the page its WebView loaded. It then checks that the page's title and customer-service
 * number appear in the bundled asset.
 */
package net.t1234.tbo2.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import net.t1234.tbo2.BackendRule;
import net.t1234.tbo2.R;
import net.t1234.tbo2.gasstation.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 联系我们 from the member menu: the page it loads is shipped and gives the customer-service number. */
@RunWith(RobolectricTestRunner.class)
public class LianxiWomenActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void theContactPageShowsTheServiceNumber() throws Exception {
        MainActivity main = Screens.openMain(backend, 1);
        LianxiWomenActivity screen = Robolectric.buildActivity(LianxiWomenActivity.class,
                Screens.openMenuScreen(backend, main, "联系我们", LianxiWomenActivity.class)).setup().get();
        String url = shadowOf((WebView) screen.findViewById(R.id.Wv_huiyuan_czzn)).getLastLoadedUrl();
        String page;
        try (InputStream in = screen.getAssets().open(url.replace("file:///android_asset/", ""))) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // The page text is passed as the failure message, so a mismatch prints what was actually
        // shipped.
        assertTrue(page, page.contains("<title>联系我们</title>") && page.contains("客服电话：0000-00000000"));
    }
}
