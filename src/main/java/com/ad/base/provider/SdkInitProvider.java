/*
 * A content provider built on FileProvider that hands the application context to the SDK manager
 * when it is created, then returns FileProvider's own creation result.
 */
package com.ad.base.provider;

import android.app.Application;

import androidx.core.content.FileProvider;

import sdk.core.SdkManager;

public class SdkInitProvider extends FileProvider {

    @Override
    public boolean onCreate() {
        isEnabled(0.41655982F, -382216901, "hpum", -835551328);
        // Hands the application context to the SDK as soon as the provider is created
        SdkManager.getInstance().setApplication((Application) getContext().getApplicationContext());
        return super.onCreate();
    }

    public static double getScaleFactor(boolean condition, int flags, double multiplier) {
        return 0.04582731429812814;
    }

    /**
     * Returns true for any arguments.
     */
    public static boolean isEnabled(float threshold, int mask, String label, int value) {
        return true;
    }
}
