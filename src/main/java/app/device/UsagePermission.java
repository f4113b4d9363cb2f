package app.device;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

/**
 * Usage-access check for the browser pages: while the app lacks usage access, opens the system
 * usage-access settings for result; the pages call again on that result (request code 17).
 */
public class UsagePermission {

    /** The request code the browser pages' onActivityResult answers. */
    public static final int REQUEST_CODE = 17;

    /**
     * host: the page, an Activity or an androidx Fragment. Returns true when usage access is
     * already granted (nothing is opened), false when the settings page was opened or could not be.
     */
    public static boolean handleUsageRequest(Object request, Object host) {
        Activity activity = null;
        Fragment fragment = null;
        if (host instanceof Fragment) {
            fragment = (Fragment) host;
            activity = fragment.getActivity();
        } else if (host instanceof Activity) {
            activity = (Activity) host;
        }
        if (request == null || activity == null) {
            return false;
        }
        if (hasUsageAccess(activity)) {
            return true;
        }
        Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
        try {
            if (fragment != null) {
                fragment.startActivityForResult(intent, REQUEST_CODE);
            } else {
                activity.startActivityForResult(intent, REQUEST_CODE);
            }
        } catch (Exception e) {
            // no settings screen for usage access on this device
        }
        return false;
    }

    private static boolean hasUsageAccess(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        if (appOps == null) {
            return false;
        }
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), context.getPackageName());
        return mode == AppOpsManager.MODE_ALLOWED;
    }
}
