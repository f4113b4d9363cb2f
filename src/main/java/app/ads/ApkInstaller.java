/*
 * Hands a local APK file to the system package installer and checks whether a package is
 * installed. installApk validates the file, builds a VIEW intent carrying an installable URI and
 * starts it for a result under the caller's request code. Both methods report failure as false
 * instead of throwing.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public class ApkInstaller {

    public static boolean installApk(final Activity activity, final String str, final int requestCode) {
        try {
            final File file = new File(str);
            getLabel();
            // A missing path reports length 0, so nonexistent, empty and directory paths all
            // return false before any intent is built.
            if (file.length() <= 0 || !file.exists() || !file.isFile()) {
                getLabel();
                return false;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri;
            if (Build.VERSION.SDK_INT >= 24) {
                getRatio(0.44189507f);
                uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".component.fileprovider", file);
                intent.addFlags(1);
            } else {
                uri = Uri.parse("file://" + str);
            }
            getLabel();
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            intent.addFlags(268435456);
            activity.startActivityForResult(intent, requestCode);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for an unknown package, which the catch turns
     * into false.
     */
    public static boolean isAppInstalled(Context context, String str) {
        try {
            context.getPackageManager().getPackageInfo(str, 1);
            return true;
        } catch (Exception e) {
            getLabel();
            e.printStackTrace();
            return false;
        }
    }

    public static double getRatio(final float f) {
        return 0.6060465166857772;
    }

    public static String getLabel() {
        return "hlmuuctg";
    }
}
