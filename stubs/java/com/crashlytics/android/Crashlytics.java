package com.crashlytics.android;

import io.fabric.sdk.android.Fabric;

/**
 * Stand-in for the Crashlytics kit: crash reports go nowhere, there is no reporting service here.
 */
public class Crashlytics extends Fabric.Kit {
}
