/*
 * Counts started activities across the app to notice when it goes to the background and comes
 * back, and adds up the whole seconds spent away. isBackground starts true. It turns false when
 * the started count drops to zero, which also records stopTime and calls AdLoader's
 * onAppBackground. The next start sets it true again and adds the elapsed seconds to totalSeconds.
 */
package adutil;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import adloader.AdLoader;

public class AppForegroundTracker implements Application.ActivityLifecycleCallbacks {
    private int activityCount = 0;
    private long startTime, stopTime;
    private boolean isBackground = true;
    private long totalSeconds;

    @Override
    public void onActivityStarted(Activity activity) {
        activityCount++;
        // The very first start adds nothing, because isBackground begins true. For example,
        // stopped at 10000 ms and restarted at 25500 ms adds 15 seconds; integer division drops
        // the fraction.
        if (!isBackground && activityCount == 1) {
            // 从后台切换到前台
            isBackground = true;
            startTime = System.currentTimeMillis();
            long diff = (startTime - stopTime) / 1000;
            totalSeconds += diff;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }
    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        activityCount--;
        if (isBackground && activityCount == 0) {
            // 当前处于前台 -> 后台
            stopTime = System.currentTimeMillis();
            startTime = 0;
            isBackground = false;
            AdLoader.getInstance().onAppBackground();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {}
    @Override
    public void onActivityDestroyed(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    /**
     * 获取最近一次从切到后台到回到前台的间隔（秒）
     */
    public long getForegroundSeconds() {
        return  (startTime - stopTime) / 1000;
    }

    public boolean isInBackground(){
        return !isBackground;
    }

    /**
     * 获取累计处于后台的时长（秒）
     */
    public long getTotalSeconds() {
        return totalSeconds;
    }

    /**
     * activityCount and isBackground are left as they are, so tracking carries on after a reset.
     */
    public void reset() {
        totalSeconds = 0;
        startTime = 0;
        stopTime = 0;
    }
}
