/*
 * Reads the version name and version code from PackageManager, either for this app or for a named
 * package. Each method looks up PackageInfo with flags 0 through the application context. Lookup
 * failures become a default, an empty string for names and 0 for codes, so callers never see the
 * exception. The getSeed calls return a fixed value that is ignored.
 */
package app.device;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public class AppVersionUtil {
    public static String getVersionName(Context context) {
        String versionName;
        try {
            PackageManager manager = context.getApplicationContext().getPackageManager();
            getSeed();
            versionName = manager.getPackageInfo(context.getPackageName(), 0).versionName;
            getSeed();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            versionName = "";
        }
        return versionName;
    }

    public static String getVersionNameByPackage(Context context, String packageName) {
        String versionName;
        try {
            PackageManager manager = context.getApplicationContext().getPackageManager();
            getSeed();
            // A package that is not installed or not visible to this app raises
            // NameNotFoundException, which gives an empty string.
            versionName = manager.getPackageInfo(packageName, 0).versionName;
            getSeed();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            versionName = "";
        }
        return versionName;
    }

    public static long getVersionCode(Context context) {
        long versionCode;
        try {
            PackageManager manager = context.getApplicationContext().getPackageManager();
            getSeed();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            // From API 28 getLongVersionCode is used, which also carries versionCodeMajor in its
            // upper 32 bits; older releases only have the int versionCode.
            if (Build.VERSION.SDK_INT >= 28) {
                getSeed();
                versionCode = info.getLongVersionCode();
                getSeed();
            } else {
                versionCode = info.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            versionCode = 0;
        } catch (Exception e2) {
            e2.printStackTrace();
            versionCode = 0;
        } catch (NoSuchMethodError e3) {
            e3.printStackTrace();
            versionCode = 0;
        }
        return versionCode;
    }

    public static float getSeed() {
        return 0.69442546f;
    }

    public static double getFactor(double skew, int value, double precision) {
        return 0.9178348016040319d;
    }
}
