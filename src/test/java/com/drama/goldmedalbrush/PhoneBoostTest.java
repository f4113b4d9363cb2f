package com.drama.goldmedalbrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.ringtone.setting.RingtoneSettingModule;
import app.speedup.SpeedUpManager;
import qlib.core.system.R;
import qlib.core.system.boost.activity.QfqBoostActivity;
import qlib.core.system.boost.activity.QfqScanRamActivity;

/** Phone boost, QfqScanRamActivity (SpeedUpManager's estimate, scan, rocket) handing over to QfqBoostActivity
 * (the boost page itself is not built: its ripple animations draw frames without end here). */
@RunWith(RobolectricTestRunner.class)
@Config(application = RingtoneSettingModule.class)
public class PhoneBoostTest {

    private static final long GB = 1024L * 1024 * 1024;

    @Before
    public void memory() {
        setMemory(RuntimeEnvironment.getApplication());
    }

    private static void setMemory(Context context) {
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        mi.totalMem = 4 * GB;
        mi.availMem = 1 * GB;
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(mi);
    }

    @Test
    public void scanRunsToTheBoostResultWithTheFreedFigure() {
        ActivityController<QfqScanRamActivity> scan = Robolectric.buildActivity(QfqScanRamActivity.class);
        setMemory(scan.get()); // the page's own ActivityManager
        scan.setup();
        QfqScanRamActivity page = scan.get();
        TextView status = page.findViewById(R.id.tv_status);
        // Count-up, then the scan steps; bounded: at most 10 s of looper time in 100 ms steps.
        for (int i = 0; i < 100 && !"正在加速".contentEquals(status.getText()); i++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        assertEquals("正在加速", status.getText().toString()); // scan done: count-down and rocket
        // The rocket flight is frame-driven (too slow to draw here); its animation end hands over.
        page.onAnimationEnd(null);
        Intent next = shadowOf(page).getNextStartedActivity();
        assertNotNull("the scan never handed over", next);
        assertEquals(QfqBoostActivity.class.getName(), next.getComponent().getClassName());
        long freed = next.getLongExtra("FAKE_MEMORY", 0);
        // SpeedUpManager's estimate: 4 GB with 75% in use frees 25/z * 0.75 * 25% of it, z in 50..69
        // (the page works in float: a margin of 1/1000 for its rounding).
        assertTrue(String.valueOf(freed), freed >= 4 * GB * 25.0 / 69 * 0.75 * 0.25 * 0.999
                && freed <= 4 * GB * 25.0 / 50 * 0.75 * 0.25 * 1.001);
        assertEquals(0, next.getIntExtra("REWARD_COIN", -1)); // no ad loader: no video, no coins
        assertTrue(scan.get().isFinishing());
    }

    /** The 12-hour rule: a speed-up in the last 12 h leaves only 5% of the estimate. */
    @Test
    public void recentSpeedUpShrinksTheEstimate() {
        Application app = RuntimeEnvironment.getApplication();
        SpeedUpManager manager = new SpeedUpManager();
        app.getSharedPreferences("vipcSystem", Context.MODE_PRIVATE).edit().remove("LAST_SPEED_UP").commit();
        long fresh = 0;
        for (int i = 0; i < 5; i++) { // the estimate has a random factor; take its smallest
            manager.estimateFreedBytes(app);
            fresh = i == 0 ? manager.getFreedBytes() : Math.min(fresh, manager.getFreedBytes());
        }
        app.getSharedPreferences("vipcSystem", Context.MODE_PRIVATE).edit()
                .putLong("LAST_SPEED_UP", System.currentTimeMillis()).commit();
        manager.estimateFreedBytes(app);
        assertTrue(manager.getFreedBytes() > 0);
        assertTrue(manager.getFreedBytes() * 10 < fresh);
    }
}
