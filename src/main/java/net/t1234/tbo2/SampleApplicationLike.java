package net.t1234.tbo2;

import android.app.Application;

/**
 * Holds the running Application for code that has no Context at hand
 * (SampleApplicationLike.instance.getApplication()). TboApplication sets the instance when it is created.
 */
public class SampleApplicationLike {

    public static SampleApplicationLike instance;

    private final Application application;

    public SampleApplicationLike(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }
}
