package net.t1234.tbo2;

import android.content.Context;

import com.facebook.soloader.SoLoader;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the device's native-library loader that Fresco.initialize starts: the JVM has none of the app's .so
 * files (and Robolectric's ApplicationInfo no nativeLibraryDir), so SoLoader runs in its own test mode, where a
 * library counts as loaded. Registered for every test in robolectric.properties.
 */
@Implements(SoLoader.class)
public class ShadowSoLoader {

    @Implementation
    protected static void init(Context context, int flags) {
        SoLoader.setInTestMode();
    }
}
