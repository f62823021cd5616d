package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Fabric crash-reporting host: no crash-reporting service is reachable here, so
 * with() only records the kits it was given, in the log, and hands back the instance.
 */
public class Fabric {
    private static Fabric singleton;

    public static Fabric with(Context context, Kit... kits) {
        if (singleton == null) {
            singleton = new Fabric();
        }
        for (Kit kit : kits) {
            Log.i("Fabric", "kit " + kit.getClass().getSimpleName() + " set up for " + context.getPackageName());
        }
        return singleton;
    }

    /** A kit that Fabric sets up. */
    public abstract static class Kit {
    }
}
