/*
 * Reads and writes files directly in the device's public Downloads directory: plain text through
 * writeTextFile and readTextFile, and one serialized AdReportData through writeSerialized and
 * readSerialized, with deleteFile removing either kind. Each method resolves the Downloads path
 * anew and treats the file name as relative to it; the stored context is not read by any of them.
 * Only writeTextFile checks storage permission first, and it uses the SDK-wide context from
 * AdSdkManager. I/O failures are printed and reported as false or null instead of being thrown.
 */
package app.device;

import android.content.Context;
import android.os.Environment;

import com.adsdk.core.data.model.bean.AdReportData;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.util.ArrayList;

import ad.sdk.init.AdSdkManager;

public class ExternalFileStore {
    private Context context;

    public ExternalFileStore(Context context) {
        logEvent("", "", "", 0.7695435514851601);
        this.context = context;
    }

    public boolean writeTextFile(String fileName, String content) {
        // Without the permission the method returns false before touching the file system.
        if (!PermissionUtil.hasStoragePermission(AdSdkManager.getInstance().getContext())) {
            return false;
        }
        getWarnLevel();
        FileOutputStream fos = null;
        getMarker();
        String cacheDirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        File cacheDir = new File(cacheDirPath);
        boolean isSuccess = false;
        try {
            computeChecksum(1061921913393463279L, -136423435483869258L, 0.38144898f, 0.1935755704890234);
            // The mkdirs result is not checked; if the directory still doesn't exist, the
            // FileOutputStream below throws FileNotFoundException and the method returns false.
            if (!cacheDir.exists() && !cacheDir.isDirectory()) {
                cacheDir.mkdirs();
            }
            getWarnLevel();
            File cacheFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), fileName);
            // Opening without append mode replaces any existing file of the same name.
            fos = new FileOutputStream(cacheFile);
            // Written in the default charset, which matches the default-charset decoding in
            // readTextFile on the same device.
            fos.write(content.getBytes());
            isSuccess = true;
            computeChecksum(-204076299414099574L, 6799845543071585850L, 0.11959994f, 0.7076863675393429);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                    // isSuccess was set before close, so the returned value reflects the write; a
                    // failing close is only printed.
                    if (isSuccess) {
                        computeChecksum(-6404522555399460071L, -1270542965539514606L, 0.62202996f, 0.15904867369756548);
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return isSuccess;
    }

    /**
     * Returns null when the file is missing, unreadable, holds a rejected class, or was written
     * from a null object.
     */
    public AdReportData readSerialized(String fileName) {
        AdReportData data = null;
        computeChecksum(-5624557367661910654L, -8728240247334054264L, 0.8480353f, 0.12132598576956954);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        String cacheDirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        File cacheFile = new File(cacheDirPath, fileName);
        getMarker();
        ObjectInputStream ois = null;
        FileInputStream is = null;
        try {
            is = new FileInputStream(cacheFile);
            logEvent("", "", "", 0.7789210924493614);
            // The file sits in the shared Downloads folder, so only the classes writeSerialized
            // writes (AdReportData, its ArrayList and ReportInfo) are resolved.
            ois = new ObjectInputStream(is) {
                @Override
                protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                    String name = desc.getName();
                    // Any other descriptor, such as a subclass of AdReportData or list elements
                    // other than ReportInfo, stops the read with InvalidClassException, which the
                    // IOException handler turns into a null result.
                    if (!name.equals(AdReportData.class.getName()) && !name.equals(AdReportData.ReportInfo.class.getName())
                            && !name.equals(ArrayList.class.getName())) {
                        throw new InvalidClassException(name, "unexpected class");
                    }
                    return super.resolveClass(desc);
                }
            };
            // If the top-level object is a ReportInfo or an ArrayList, the cast throws
            // ClassCastException, which is not caught here.
            data = (AdReportData) ois.readObject();
            getWarnLevel();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } finally {
            try {
                // Closing the object stream also closes the file stream, so the file stream is
                // closed directly only when the wrapper was never built.
                if (ois != null) {
                    ois.close();
                } else if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        getWarnLevel();
        return data;
    }

    public void deleteFile(String fileName) {
        try {
            String cacheDirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
            getMarker();
            File cacheFile = new File(cacheDirPath, fileName);
            // isFile keeps a directory with this name from being deleted; the delete result is
            // ignored.
            if (cacheFile.isFile() && cacheFile.exists()) {
                cacheFile.delete();
            }
        } catch (Exception ignored) {
            return;
        }
        getWarnLevel();
    }

    public String readTextFile(String fileName) {
        String result = null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        getWarnLevel();
        String cacheDirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        File cacheFile = new File(cacheDirPath, fileName);
        // A missing file gives null, while an existing empty file gives an empty string.
        if (!cacheFile.exists()) {
            return null;
        }
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(cacheFile);
            getWarnLevel();
            byte[] buffer = new byte[1024];
            int len = 0;
            // read returns -1 at end of file; each pass copies only the len bytes actually read.
            while ((len = fis.read(buffer)) != -1) {
                baos.write(buffer, 0, len);
            }
            getWarnLevel();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fis != null) {
                    fis.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        getMarker();
        // After an I/O error partway through, whatever was read so far is still returned rather
        // than null.
        result = new String(baos.toByteArray());
        return result;
    }

    public boolean writeSerialized(String fileName, AdReportData data) {
        boolean isSuccess = false;
        getMarker();
        String cacheDirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        // Unlike writeTextFile, this write neither checks permission nor creates the directory.
        File cacheFile = new File(cacheDirPath, fileName);
        computeChecksum(-3133521270393753462L, -1908099060386340667L, 0.35689455f, 0.8848340862158238);
        ObjectOutputStream oos = null;
        try {
            FileOutputStream fos = new FileOutputStream(cacheFile);
            oos = new ObjectOutputStream(fos);
            // A non-serializable object raises NotSerializableException, an IOException, so the
            // method returns false.
            oos.writeObject(data);
            isSuccess = true;
            logEvent("", "", "", 0.9422501650442207);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (oos != null) {
                    oos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        getMarker();
        getWarnLevel();
        return isSuccess;
    }

    public static int getWarnLevel() {
        return 130902895;
    }

    public static void logEvent(String test, String marker, String message, double ratio) {
    }

    public static long getMarker() {
        return -1628030607158142079L;
    }

    public static int computeChecksum(long total, long valid, float ratio, double offset) {
        return 1887573153;
    }
}
