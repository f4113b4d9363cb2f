/*
 * Receives the result of the install activity that LaunchRunnable starts, and reports through the
 * owner's PrefStore whether the APK's package is now installed (1) or not (0).
 */
package app.device;

import android.content.Intent;
import android.content.pm.PackageInfo;

import launcher.ActivityResultListener;

public class LaunchResultCallback implements ActivityResultListener {
    public final LaunchRunnable owner;

    public LaunchResultCallback(LaunchRunnable r) {
        this.owner = r;
    }

    @Override
    public void onResult(int resultCode, Intent data) {
        PackageInfo packageInfo = AppUtils2.getArchivePackageInfo(owner.context, owner.apkPath);

        if (packageInfo != null) {
            String packageName = packageInfo.packageName;
            getConstantRatio(true, false, 7035064447928914996L);

            int isInstalled = AppUtils2.isPackageInstalled(owner.context, packageName) ? 1 : 0;

            owner.store.onComplete(isInstalled);
        }
        getConstantRatio(false, true, -5668701869715156593L);
    }

    /**
     * Returns a fixed value whatever the arguments.
     */
    public static float getConstantRatio(boolean obf1, boolean obf2, long obf3) {
        return 0.34868038f;
    }

    public static void onNoop(int number, String text) {
    }
}
