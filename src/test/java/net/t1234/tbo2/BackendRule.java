package net.t1234.tbo2;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.t1234.tbo2.server.BackendStandIn;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/**
 * Starts the backend stand-in on a free port for each test and points the app at it (system property
 * tbo2.server), which it clears afterwards, and turns ButterKnife's clicks back on (ViewTexts.allowClicks).
 * Use as {@code @Rule public BackendRule backend = new BackendRule();}
 * Paths are request paths as the app sends them, host left out (e.g. "/api/user/address/list.json"): a record
 * put there is one that request lists.
 */
public class BackendRule extends ExternalResource {
    private BackendStandIn server;
    private final java.util.Set<android.app.Activity> resumed = new java.util.LinkedHashSet<>();
    private final java.util.Set<android.app.Activity> covered = new java.util.LinkedHashSet<>();
    private final android.app.Application.ActivityLifecycleCallbacks tracker = new android.app.Application.ActivityLifecycleCallbacks() {
        @Override public void onActivityResumed(android.app.Activity a) {
            // As on a phone, the main screen pauses under a screen opened over it, which ends its home page's
            // real-time refresh Timer (whose toasts would otherwise land on the later screens).
            for (android.app.Activity m : new java.util.ArrayList<>(resumed)) {
                if (m instanceof net.t1234.tbo2.activity.MainActivity && !(a instanceof net.t1234.tbo2.activity.MainActivity)) {
                    androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(m);
                    covered.add(m);
                }
            }
            resumed.add(a);
        }
        @Override public void onActivityPaused(android.app.Activity a) { resumed.remove(a); }
        @Override public void onActivityCreated(android.app.Activity a, android.os.Bundle b) { }
        @Override public void onActivityStarted(android.app.Activity a) { }
        @Override public void onActivityStopped(android.app.Activity a) { }
        @Override public void onActivitySaveInstanceState(android.app.Activity a, android.os.Bundle b) { }
        @Override public void onActivityDestroyed(android.app.Activity a) { }
    };

    @Override
    protected void before() throws Throwable {
        server = BackendStandIn.start(0);
        System.setProperty("tbo2.server", server.url());
        ViewTexts.allowClicks();
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(tracker);
    }

    @Override
    protected void after() {
        // Pauses and stops the screens a test left open, so what they started (the home page's refresh Timer,
        // EventBus subscriptions, which end in onPause/onStop) doesn't run on into later tests.
        covered.removeAll(resumed);
        for (android.app.Activity a : new java.util.ArrayList<>(resumed)) {
            try {
                androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(a);
                androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnStop(a);
            } catch (RuntimeException ignored) {
            }
        }
        for (android.app.Activity a : covered) {
            try {
                androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnStop(a);
            } catch (RuntimeException ignored) {
            }
        }
        resumed.clear();
        covered.clear();
        RuntimeEnvironment.getApplication().unregisterActivityLifecycleCallbacks(tracker);
        System.clearProperty("tbo2.server");
        server.stop();
    }

    public BackendStandIn server() {
        return server;
    }

    /** Stores a record, given as JSON object text, in the collection path uses; returns it with its id. */
    public JsonObject put(String path, String json) {
        return server.put(path, JsonParser.parseString(json).getAsJsonObject());
    }

    /** The records of the collection path uses, oldest first. */
    public List<JsonObject> records(String path) {
        return server.records(path);
    }

    /** A registered user (mobile, password, userType) who can log in; returns it with id/userId and token. */
    public JsonObject addUser(String mobile, String password, int userType) {
        JsonObject u = new JsonObject();
        u.addProperty("mobile", mobile);
        u.addProperty("password", password);
        u.addProperty("userType", userType);
        u.addProperty("token", "token" + mobile);
        return server.addUser(u);
    }

    /** addUser, then the keys LoginFragment stores after a login ("user" preferences), as if logged in. */
    public JsonObject signIn(String mobile, String password, int userType) {
        JsonObject u = addUser(mobile, password, userType);
        RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).edit()
                .putInt("user_id", u.get("userId").getAsInt())
                .putString("user_token", u.get("token").getAsString())
                .putString("user_type", String.valueOf(userType))
                .putString("user_mobile", mobile)
                .commit();
        return u;
    }

    /** The SMS code the stand-in last "sent" to mobile, or null. */
    public String smsCode(String mobile) {
        return server.smsCode(mobile);
    }

    /**
     * Runs the main looper until the app's requests are answered and their callbacks have run: no call left in
     * OkGo's client, no new request at the stand-in and nothing due on the main looper for a while (at most ~10 s).
     * Delays the code posts (postDelayed) still need ShadowLooper.idleFor first.
     */
    public void settle() {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        int quiet = 0, seen = -1;
        for (int i = 0; i < 500 && quiet < 10; i++) {
            main.idle();
            int handled = server.handled();
            quiet = handled == seen && okGoCalls() == 0 && main.isIdle() ? quiet + 1 : 0;
            seen = handled;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        main.idle();
    }

    /** Calls running or queued in OkGo's client (0 when the okgo replacement is not there). */
    private static int okGoCalls() {
        try {
            okhttp3.OkHttpClient client = (okhttp3.OkHttpClient) Class.forName("com.lzy.okgo.OkGo")
                    .getMethod("getOkHttpClient").invoke(null);
            return client.dispatcher().runningCallsCount() + client.dispatcher().queuedCallsCount();
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }
}
