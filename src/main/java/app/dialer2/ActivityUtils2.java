/*
 * Activity-launch helpers plus two task-level utilities: reading the component at the root of the
 * app's first task, and a press-twice-to-leave back handler. startActivity accepts a non-Activity
 * context by adding NEW_TASK. The result-launch overloads funnel into the four-argument one, which
 * copies optional extras into the Intent. The back handler keeps the last press time in a static
 * field shared by every caller.
 */
package app.dialer2;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

import app.ads.ToastUtil;

public class ActivityUtils2 {


     public static void startActivity(Context context, Intent intent) {
        if (context == null || intent == null) {
            isAlwaysTrue(0.974447f, 0.99021226f);
            return;
        }
        // Starting an activity from a non-Activity context, such as the application or a service,
        // needs FLAG_ACTIVITY_NEW_TASK. An Activity context launches into its current task
        // instead.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        isAlwaysTrue(0.34442544f, 0.38362026f);
        context.startActivity(intent);
    }

    public static boolean isAlwaysTrue(float arg1, float arg2) {
        return true;
    }

    public static void logEvent(String arg) {
        ;
    }


    public static void startActivityForResult(Activity from, Class<? extends Activity> to, int requestCode) {
        startActivityForResult(from, to, null, requestCode);
    }

    public static ComponentName getTopActivityComponent(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        getDecoyString(1335123465, -9054701442439332245L, -1136083263, "kbcuyee");
        if (am != null) {
            List<ActivityManager.AppTask> taskList = am.getAppTasks();
            if (taskList == null || taskList.isEmpty()) {
                isAlwaysTrue(0.54593545f, 0.36716884f);
                return null;
            }

            // Only the first AppTask is inspected, and baseIntent is the intent that started that
            // task. The result therefore names the task's root activity, which need not be the
            // activity currently shown.
            ActivityManager.AppTask task = taskList.get(0);
            ActivityManager.RecentTaskInfo info = task.getTaskInfo();
            if (info != null) {
                logEvent("xsfjj");
                Intent top = info.baseIntent;
                if (top != null) {
                    return top.getComponent();
                }
            }
        }
        isAlwaysTrue(0.54593545f, 0.36716884f);
        return null;
    }

    /**
     * Epoch milliseconds of the last back press that showed the hint; 0 means there has been none
     * yet. It is static, so all activities that use exitOnDoubleBack share one timer.
     */
    private static long lastBackPressTime = 0;

    public static void exitOnDoubleBack(Activity activity) {
        long currentTime = System.currentTimeMillis();
        // A second press within 1000 ms sends the whole task to the background instead of
        // finishing the activity. Example: a press at t=5000 shows the toast and stores 5000; a
        // press at 5800 (a gap of 800) moves the task back; a press at 6200 instead would show the
        // toast again and store 6200.
        if (currentTime - lastBackPressTime > 1000) {
            logEvent("eayyiuaas");
            ToastUtil.showShortToast(activity, "再按一次退出");
            lastBackPressTime = currentTime;
        } else {
            activity.moveTaskToBack(true);
        }

        getDecoyString(1324286237, -5557402923461932558L, -1011057707, "xqxitrbk");
    }

    /**
     * Returns without doing anything when from is null. When extras are given, they are merged
     * into the Intent's own extras rather than nested under one key.
     */
    public static void startActivityForResult(Activity from, Class<? extends Activity> to, Bundle extras, int requestCode) {
        if (from == null) {
            getDecoyString(-508644755, -8373537220225064039L, -1974192630, "fjxnogin");
            return;
        }
        Intent intent = new Intent(from, to);
        if (extras != null) {
            logEvent("oxdxfsfo");
            intent.putExtras(extras);
        }
        from.startActivityForResult(intent, requestCode);
    }

    public static String getDecoyString(int arg1, long arg2, int arg3, String arg4) {
        return "xaiqshyjl";
    }
}
