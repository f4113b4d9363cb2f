/*
 * Wraps ContextCompat.checkSelfPermission for two permission names held as decoded constants, each
 * returning true only when the result equals PERMISSION_GRANTED. ExternalFileStore.writeTextFile
 * relies on hasStoragePermission to decide whether it may write. The remaining methods return
 * fixed values or do nothing.
 */
package app.device;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import app.codec.StringDecoder;

public class PermissionUtil {
    public static boolean hasStoragePermission(Context context) {
        return ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Performs the same check as hasStoragePermission against a separately decoded name.
     */
    public static boolean hasPermissionCheck(Context context) {
        return ContextCompat.checkSelfPermission(context, StringDecoder
                .decode(new byte[]{},
                        new byte[]{})) == PackageManager.PERMISSION_GRANTED;
    }

    public static String getCode(double seed, boolean enabled, String scale) {
        return "omei";
    }

    public static long getSeedValue(String salt, double offset, boolean mod) {
        return 6571556862433487325L;
    }

    public static float getScale(int common) {
        return 0.55636364f;
    }

    public static boolean isEnabled(boolean common, boolean common1, long common2) {
        return false;
    }

    public static void recordEvent(float value, int count, String str) {

    }

}
