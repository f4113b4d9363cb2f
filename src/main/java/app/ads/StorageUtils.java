package app.ads;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

/**
 * Storage state and free space (in bytes) for the APK download.
 */
public class StorageUtils {

    public static boolean isExternalStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** Free bytes in the app's external files folder, 0 when there is none. */
    public static long getExternalAvailableSpace(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = Environment.getExternalStorageDirectory();
        }
        return availableBytes(dir);
    }

    /** Free bytes on the data partition. */
    public static long getInternalAvailableSpace() {
        return availableBytes(Environment.getDataDirectory());
    }

    private static long availableBytes(File dir) {
        if (dir == null) {
            return 0L;
        }
        try {
            StatFs stat = new StatFs(dir.getPath());
            return stat.getAvailableBytes();
        } catch (Exception e) {
            return 0L;
        }
    }
}
