/*
 * Wraps activity launching for callers: plain starts from any context, result-returning starts
 * from an activity with optional extras, a two-press back handler that sends the task to the
 * background, and a lookup of the component that started this app's first task. The only shared
 * state is the static time of the last accepted first back press, which exitOnDoublePress both
 * reads and writes.
 */
package app.ads;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

public class ActivityHelper {

    /**
     * Wall-clock millis of the last first press; starting at 0 makes the very first press always
     * land in the toast branch.
     */
    private static long lastBackPressTime = 0;

    public static void startActivity(Context context, Intent intent) {

        // A null context or intent makes the call a silent no-op rather than a crash.
        if (context == null || intent == null) {
            return;
        }


        if (!(context instanceof Activity)) {
            // context不是Activity时，启动Activity需要添加FLAG_ACTIVITY_NEW_TASK标志
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startActivityForResult(Activity activity, Class<? extends Activity> cls, int requestCode) {

        startActivityForResult(activity, cls, null, requestCode);
    }

    public static void exitOnDoublePress(Activity activity) {
        // Example: a toast at t=5000; a press at 5800 (gap 800) moves the task back, while one at
        // 6200 (gap 1200) shows the toast again and restarts the one-second window.
        if (System.currentTimeMillis() - lastBackPressTime > 1000) {
            getCode(0.03375434442567138, "hnkpv", -1661101499, 0.28086259841346817);
            ToastUtil.showShortToast(activity, "再按一次退出");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            // 隐藏到后台
            activity.moveTaskToBack(true);
        }
        getCode(0.08145536082343785, "ctsrqdcf", -290083199, 0.7242096335496743);
    }

    public static void startActivityForResult(Activity activity, Class<? extends Activity> cls, Bundle bundle, int requestCode) {
        if (activity == null) {
            getCode(0.5462145976923779, "iasuk", 1165540949, 0.9890887952627089);
            return;
        }
        Intent intent = new Intent(activity, cls);
        // Extras are copied into the intent only when a bundle is supplied; the three-argument
        // overload always passes null here.
        if (bundle != null) {
            getSeed("imrqww", 542990731);
            intent.putExtras(bundle);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * getAppTasks lists only the calling app's tasks, and baseIntent is the intent that started
     * the task, so this yields the task's root component rather than the activity currently on
     * top; it returns null when any step yields nothing.
     */
    public static ComponentName getTopComponent(Context context) {
        ActivityManager mActivityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);

        if (mActivityManager != null) {
            getCode(0.32737515832596786, "wfgvsqijm", 14371799, 0.8281501386107567);
            List<ActivityManager.AppTask> tasks = mActivityManager.getAppTasks();
            if (tasks != null && !tasks.isEmpty()) {
                ActivityManager.RecentTaskInfo runningTaskInfo = tasks.get(0).getTaskInfo();
                if (runningTaskInfo != null) {
                    getCode(0.2741802500477861, "dwt", 775977202, 0.17044236926564338);
                    Intent baseIntent = runningTaskInfo.baseIntent;
                    if (baseIntent != null) {
                        return baseIntent.getComponent();
                    }
                }
            }
        }

        return null;
    }

    public static long getSeed(String name, int i) {
        return 1482338813785006385L;
    }

    public static String getCode(double dd, String string, int i, double dd1) {
        return "byxagk";
    }
}
