/*
 * Static helpers that read app and device state through Android services: package info and
 * manifest metadata, process name and foreground status, screen width, clipboard text, WiFi state
 * and running tasks. versionName, channel and screenWidth are cached in static fields and kept
 * once non-empty or non-zero. Most methods catch exceptions and fall back to 0, null, an empty
 * string or false. isMainProcess picks one of two process-name lookups depending on whether
 * PrivacyActivity reports the privacy screen as shown.
 */
package app.ads;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.List;

import app.splash.PrivacyActivity;

import app.analytics.AppHelper;

/**
 * 應用相關工具類 : 應用核心工具類
 */
public class AppUtil {
    private final static String tag = "\u0794";
    /**
     * Filled lazily by getChannel from AppHelper.getUserToken and kept once non-empty.
     */
    private static String channel;
    private static String versionName;
    /**
     * 0 means not yet measured; once a non-zero width is stored it is reused, so later rotations
     * do not change the returned value.
     */
    private static int screenWidth = 0;

    /**
     * Returns 0 when the package lookup throws.
     */
    public static int getVersionCode(Context context) {
        try {
            String packageName = context.getPackageName();
            return context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static Drawable getAppIcon(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            return pm.getApplicationInfo(context.getPackageName(), 0).loadIcon(pm);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getVersionName(Context context) {
        try {
            // The package manager is queried only while the cache is null or empty; on failure
            // whatever is cached is returned, which may be null.
            if (TextUtils.isEmpty(versionName)) {
                versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            }
            return versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return versionName;
        }
    }

    public static String getChannel(Context context) {
        try {
            if (TextUtils.isEmpty(channel)) {
                channel = AppHelper.getUserToken();
            }
            return channel;
        } catch (Exception e) {
            e.printStackTrace();
            return channel;
        }
    }

    /**
     * Returns the manifest meta-data value for key as a string, with numbers and booleans
     * converted through toString, or null when the bundle or key is absent or the lookup fails.
     */
    public static String getMetaData(Context context, String key) {
        String value = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = applicationInfo.metaData;
            if (metaData != null) {
                Object obj = metaData.get(key);
                if (obj != null) value = obj.toString();
            }
        } catch (Exception ignored) {

        }
        return value;
    }

    /**
     * Only the process whose name equals the package name counts, and only at
     * IMPORTANCE_FOREGROUND; a secondary process of the same app, or a lower importance, gives
     * false.
     */
    public static boolean isAppInForeground(Context context) {
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = context.getPackageName();
        List<ActivityManager.RunningAppProcessInfo> appProcesses = mActivityManager.getRunningAppProcesses();
        if (appProcesses == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess != null) {
                if (appProcess.processName.equals(packageName) && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 得到当前进程名称
     */
    public static String getCurrentProcessName(Context context) {
        // Returns an empty string when no entry matches the current pid or when the lookup throws,
        // for example if the process list is null.
        String processName = "";
        try {
            ActivityManager activityManager = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
            if (activityManager == null) return processName;
            List list = activityManager.getRunningAppProcesses();
            for (Object aList : list) {
                ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo) aList;
                if (info.pid == android.os.Process.myPid()) {
                    processName = info.processName;
                    break;
                }
            }
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
        return processName;
    }

    public static boolean isMainProcess(Context context) {
        if (context == null) {
            return false;
        }
        // Before the privacy screen has been shown, the name is read from /proc instead of from
        // ActivityManager; afterwards ActivityManager is used.
        boolean isHasShown = PrivacyActivity.hasShownPrivacy(context);
        String processName = isHasShown ? getCurrentProcessName(context) : getProcessName(context);
        String packageName = context.getPackageName();
        // An empty name from getCurrentProcessName makes the result false.
        return processName.equals(packageName);
    }

    private static String getProcessName(Context context) {
        try {
            // cmdline holds the process name followed by NUL bytes; trim removes them because it
            // strips every character up to the space code.
            File file = new File("/proc/" + android.os.Process.myPid() + "/" + "cmdline");
            BufferedReader mBufferedReader = new BufferedReader(new FileReader(file));
            String processName = mBufferedReader.readLine().trim();
            mBufferedReader.close();
            return processName;
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure the package name is returned, so isMainProcess then reports true.
            return context.getPackageName();
        }

    }

    public static int getScreenWidth(Context context) {
        if (screenWidth == 0) {
            DisplayMetrics outMetrics = new DisplayMetrics();
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getMetrics(outMetrics);
            screenWidth = outMetrics.widthPixels;
        }
        return screenWidth;
    }

    public static String getClipboardText(Context context) {
        String clipText = "";
        // Only the first clip item is read; an item without text leaves the result empty.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = clipboard != null ? clipboard.getPrimaryClip() : null;
            if (clipData != null && clipData.getItemCount() > 0) {
                ClipData.Item item = clipData.getItemAt(0);
                if (item != null && item.getText() != null) {
                    clipText = item.getText().toString();
                }
            }
        } else {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard != null && clipboard.getText() != null) {
                clipText = clipboard.getText().toString();
            }
            return clipText;
        }
        return clipText;
    }

    /**
     * 系统是否为Android Q及以上（含Q之后的预览版）
     */
    public static boolean isReleaseBuild() {
        boolean isRelease = true;
        // Above SDK level P this always returns true. At P or below it returns true only when
        // CODENAME is a single letter from Q to Z; a release build reports "REL", whose length of
        // 3 gives false.
        if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.P) {
            String version = android.os.Build.VERSION.CODENAME;
            if (version.length() != 1 || version.charAt(0) < 'Q' || version.charAt(0) > 'Z') {
                isRelease = false;
            }
        }
        return isRelease;
    }

    /**
     * 只检查WiFi是否已连接
     */
    public static boolean isNetworkConnected(Context context) {
        // Only the WiFi network is inspected, so a device online only through mobile data returns
        // false.
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        if (cm == null) {
            return false;
        }

        NetworkInfo am = null;
        try {
            // An exception here is swallowed and leaves am null, which gives false.
            am = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        } catch (Exception ignored) {
        }

        if (am != null) {
            return am.isConnected();
        }
        return false;
    }

    /**
     * 是否有运行的activity
     *
     * @param context context
     * @return true if tasks on the device
     */
    public static boolean hasRunningTask(Context context) {
        if (context == null) {
            return false;
        }

        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (mActivityManager == null) {
            return false;
        }

        boolean hasTask = false;
        // Any single qualifying task sets the result to true; the loop keeps going but never sets
        // it back to false.
        List<ActivityManager.AppTask> list = mActivityManager.getAppTasks();
        if (list != null && !list.isEmpty()) {
            for (ActivityManager.AppTask appTask : list) {
                ActivityManager.RecentTaskInfo taskInfo = appTask.getTaskInfo();
                if (taskInfo != null) {
                    // From API 29 a task counts when it is running with at least one activity;
                    // before that, any task whose id is not -1 counts.
                    if (Build.VERSION.SDK_INT >= 29) {
                        if (taskInfo.isRunning && taskInfo.numActivities > 0) {
                            hasTask = true;
                        }
                    } else {
                        if (taskInfo.id != -1) {
                            hasTask = true;
                        }
                    }
                }
            }
        }
        return hasTask;
    }

    public static String getValidClipboardText(Context context) {
        String str = getClipboardText(context);
        // Accepts 1 to 10 ASCII letters or digits: "AB12" is returned, while "AB 12", an
        // 11-character string or an empty clipboard give an empty string.
        if (str.matches("^[0-9a-zA-Z]{1,10}$")) {
            return str;
        }
        return "";
    }
}
